package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.adapter.common.FormalTagAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.widget.article.FeedbackCreator
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

  lateinit var binding: NewArticleFragmentBinding
  private lateinit var mContext : Context
  private var activity : Activity? = null
  private var title: String? = null
  private var articleContentModel: ArticleContentModel? = null

  @Inject lateinit var firebaseLogUtil: FirebaseLogUtil

  private lateinit var feedbackManager: FeedbackManager

  private var relativeStockList: List<CustomInformationStock>? = null
  private var filterRecyclerView: RecyclerView? = null
  private var articleStockFilterAdapter: ArticleStockFilterAdapter? = null
  private var formalTagLayout: LinearLayout? = null

  private var selectedPosition = 0
  private var articleId: String? = ""
  private val filterList = ArrayList<String>()

  private fun initFormalTag() {
    try {
      // A null tag chain makes this check throw rather than return false, and the catch below
      // swallows it, so the tag section is just skipped.
      if (articleContentModel != null && articleContentModel?.articleInformation?.tag?.formalTags?.isNotEmpty()!!) {
        val formalTagBinding = binding.icArticleFormalTapLayout
        val formalTagRecyclerView = formalTagBinding.rvFormalTag
        // Lets the tag list scroll with the enclosing page instead of on its own.
        formalTagRecyclerView.isNestedScrollingEnabled = false

        formalTagLayout?.addView(formalTagRecyclerView)

        val formalTags =
            articleContentModel!!.articleInformation.tag.formalTags.map { formalTag -> formalTag.name }
                .toMutableList()
        // Tags are sorted by name so the first three shown are stable across loads.
        if (formalTags.size > 1) {
          formalTags.sort()
        }

        // Lays tags out left to right in rows, aligned to the start.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        formalTagRecyclerView.layoutManager = layoutManager

        // Only the first three tags are shown until the list is expanded
        val formalTagsMin = formalTags.take(3).toMutableList()

        // The expand button appears only when there are more than three tags. With three or fewer,
        // the first three already hold every tag.
        if (formalTags.size > 3) {
          binding.icArticleFormalTapLayout.btnExpand.visibility = View.VISIBLE
          val lp = binding.icArticleFormalTapLayout.btnExpand.layoutParams as ViewGroup.MarginLayoutParams
          // These margins are raw pixels, not dp.
          lp.setMargins(0, 16, 16, 0)
          binding.icArticleFormalTapLayout.btnExpand.layoutParams = lp

          // This expand state lives in the click listener's closure, so each call of initFormalTag
          // starts collapsed with its own flag.
          var isExpanded = false

          // Each toggle swaps in a new adapter holding either the full list or the first three,
          // and flips the arrow icon to match.
          binding.icArticleFormalTapLayout.btnExpand.setOnClickListener {
            if (isExpanded) {
              isExpanded = false
              binding.icArticleFormalTapLayout.tvArrow.text =
                  resources.getString(R.string.general_icon_arrow_down)
              formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTagsMin,
                  firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
                  getSectionId(), getSectionName())
            } else {
              isExpanded = true
              binding.icArticleFormalTapLayout.tvArrow.text =
                  resources.getString(R.string.general_icon_arrow_up)
              formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTags,
                  firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
                  getSectionId(), getSectionName())
            }
          }
        } else {
          binding.icArticleFormalTapLayout.btnExpand.visibility = View.GONE
        }

        // The initial adapter always gets the collapsed list, which keeps it in step with
        // isExpanded starting as false.
        formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTagsMin,
            firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
            getSectionId(), getSectionName())
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun initStockFilterList(list: List<CustomInformationStock>) {
    // Clears entries from an earlier call so a repeated call does not append a second copy of the
    // stocks.
    filterList.removeAll(filterList)
    try {
      // Only the first component (the stock number) of each entry is used.
      for ((no) in list) {
        // Stock numbers are zero-padded to five digits, so "700" becomes "00700". A non-numeric
        // number throws here and is logged below, leaving the adapter unset.
        filterList.add(String.format("%05d", no.toInt()))
      }
      val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
      articleStockFilterAdapter = ArticleStockFilterAdapter(mContext, filterList, this)
      filterRecyclerView!!.layoutManager = linearLayoutManager
      filterRecyclerView!!.adapter = articleStockFilterAdapter
    } catch (e: Exception) {
      Log.e("NewArticleFragment", "" + e)
    }
  }

  private fun initFeedbackRating() {
      // The rating prompt needs both this fragment's flag and the feedback manager to agree.
      if(currentShowRating && feedbackManager.needShowRating()){
          feedbackManager.showRating()
      }
  }
  private var currentShowRating = false
  private fun initFeedbackWidget() {
      if(feedbackManager.isShowFeedback.not()){
          return
      }
      // The widget is built only when the hosting activity supplies a bottom sheet container.
      // Otherwise nothing is shown.
      getArticleActivity()?.fyBottomSheetBehaviorContainer()?.let {
          FeedbackCreator(
              requireActivity(),
              binding.llFeedbackLayout,
              it,
              object : FeedbackCreator.FeedbackListener {
                  override fun onLookGoodClick(tapElement: String) {
                      // Any answer in the feedback widget sets the flag to false, so no rating
                      // prompt is shown afterwards.
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onNoCommentClick(tapElement: String) {
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onSuggestionClick(tapElement: String) {
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onSubmitSuggestClick(category: String, content: String) {
                      currentShowRating = false
                      firebaseLogUtil.apply {
                          // Clearing first keeps parameters from a previous event out of this one.
                          clear()
                          putString("content_type", "article")
                          putString("screen_name", "detail")
                          putString("content_id", getArticleId() ?: "")
                          putString("title", getMainHeadline())
                          putString("content_import", getContentImportName())
                          putString("source_sec", getSectionName())
                          putString("section_id", getSectionId())
                          putString("main_tab", getSectionName())
                          putString("bot_tab", "新聞")
                          // The submit event sends the chosen category as tap_element and has no
                          // widget_name, unlike widget_tap.
                          putString("tap_element", category)
                          putString("event_id", "9112")
                      }
                      firebaseLogUtil.logEvent("feedback_submit_tap")
                      viewModel.sendFeedback(category, content, SystemUtils.getVersionName(mContext))
                  }

                  // Pauses and hides the banner and player while the suggestion sheet is open.
                  // onCloseSuggestionSheet resumes them.
                  override fun onOpenSuggestionSheet() {
                      val liveBannerUtil = (getActivity() as ArticleActivity?)?.mLiveBannerUtil
                      val svpPlayerCreator = (getActivity() as ArticleActivity?)?.svpPlayerCreator
                      liveBannerUtil?.hideAndPauseBanner()
                      svpPlayerCreator?.hideAndPauseBanner()
                  }

                  override fun onCloseSuggestionSheet() {
                      val liveBannerUtil = (getActivity() as ArticleActivity?)?.mLiveBannerUtil
                      val svpPlayerCreator = (getActivity() as ArticleActivity?)?.svpPlayerCreator
                      liveBannerUtil?.showAndResumeBanner()
                      svpPlayerCreator?.showAndResumeBanner()
                  }
              }
          )
      }
  }

  fun feedbackFirebaseLog(tapElement: String) {
      firebaseLogUtil.apply {
          clear()
          putString("content_type", "article")
          putString("screen_name", "detail")
          putString("content_id", articleId ?: "")
          putString("title", getMainHeadline())
          putString("content_import", getContentImportName())
          putString("source_sec", getSectionName())
          putString("section_id", getSectionId())
          putString("main_tab", getSectionName())
          putString("bot_tab", "新聞")
          putString("tap_element", tapElement)
          putString("widget_name", "feedback")
          putString("event_id", "9111")
      }
      firebaseLogUtil.logEvent("widget_tap")
  }

  /**
   * Supplies the stock filter adapter with the selected index, which starts at 0.
   */
  override fun getselectedPosition(): Int {
    return selectedPosition
  }
}
