/*
 * Shows a paged article list for the user's chosen topics, with a horizontal tag filter,
 * pull-to-refresh, a list style toggle and a back-to-top button. initFetch asks
 * MyTopicNewsViewModel for the tag names and page 1 of all topics, and two LiveData observers
 * rebuild the filter and article adapters whenever new values arrive. Filter clicks, refresh and
 * bottom-of-scroll paging call back into the view model using the shared fields pageNo and
 * selectedArticleListId, which each path sets before fetching. An OK result from
 * CustomMyTopickActivity runs initFetch again, and analytics events are logged on resume and on
 * back-to-top.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.common.FilterAdapter
import com.dorvarix.android.text.iet.ui.member.personal.topic.edit.CustomMyTopickActivity
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MyNewsListTopBarBinding
import com.dorvarix.news.databinding.MyTopicNewsFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyTopicNewsFragment : Hilt_MyTopicNewsFragment(), FilterAdapter.OnFilterClickCallback {

    val TAG = "MyTopicNewsFragment"

    private lateinit var mContext: Context
    private lateinit var binding: MyTopicNewsFragmentBinding
    private var topBinding: MyNewsListTopBarBinding? = null

    private val myTopicNewsViewModel: MyTopicNewsViewModel by viewModels()
    private lateinit var articleListAdapter: ArticleSegmentListAdapter
    private lateinit var pd: ProgressDialog
    private lateinit var filterAdapter: FilterAdapter
    /**
     * Holds the id of the last topic whose name matched in onFilterClick; it keeps its value
     * between clicks.
     */
    private var findArticleListId = 0
    /**
     * Running sum of vertical scroll deltas from the recycler view, compared against triggerHeight
     * to show or hide the fab; for example scrolling down 30 then 20 gives 50, which is above 45,
     * so the fab appears.
     */
    private var scrolled = 0
    private val triggerHeight = 45
    /**
     * One-based page number; every fresh fetch resets it to 1 and loadMore increments it.
     */
    private var pageNo = 1
    /**
     * Zero means the all-topics list; any other value is a topic id passed to
     * getRelatedArticleList.
     */
    private var selectedArticleListId = 0
    private val SMALL = ArticleSegmentListAdapter.ViewHolderType.NEWS_SMALL
    private val TEXT = ArticleSegmentListAdapter.ViewHolderType.NEWS_TEXT
    private val LARGE = ArticleSegmentListAdapter.ViewHolderType.NEWS_LARGE
    /**
     * Current list style, starting at SMALL and cycled by the style toggle; the article observer
     * reapplies it to each new adapter.
     */
    private var newStyleType = SMALL

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil : FirebaseLogUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Captured here, so any use of mContext before onCreateView would fail the lateinit check.
        mContext = requireContext()
        binding = MyTopicNewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
        // The fetch runs last, after the views, listeners and observers it relies on are set up.
        initFetch()
    }

    private fun initObserver() {
        // Each emission replaces the filter adapter with a new one built from the latest tag
        // names; this fragment is passed as the click callback, so onFilterClick positions index
        // into this same list.
        myTopicNewsViewModel.selectedTagNames.observe(viewLifecycleOwner) {
            binding.filterRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                filterAdapter = FilterAdapter(
                    mContext,
                    it,
                    this@MyTopicNewsFragment,
                    "#",
                    true
                )
                adapter = filterAdapter
            }
        }

        // Each emission builds a new adapter and submits the whole list, so newStyleType must be
        // reapplied below, or the style chosen with the toggle would not carry over.
        myTopicNewsViewModel.relatedArticleList.observe(viewLifecycleOwner) {
            binding.apply {

                if (it.isEmpty()) {
                    emptyTopickContainer.visibility = View.VISIBLE
                } else {
                    emptyTopickContainer.visibility = View.GONE

                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    articleListAdapter = ArticleSegmentListAdapter(
                        mContext, preferencesUtils
                    )

                    articleListAdapter.submitList(it)
                    recyclerView.adapter = articleListAdapter
                    articleListAdapter.updateNewsType(newStyleType)
                    // Only a first-page load scrolls the page back up to the list, so loading
                    // later pages keeps the reader's position.
                    if (pageNo == 1) {
                        scrollView.smoothScrollTo(0, recyclerView.top)
                    }
                }
                // Runs for both empty and non-empty results, so the refresh spinner always stops
                // once data arrives.
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "mine")
        firebaseLogUtil.putString("content_type", "article")
        firebaseLogUtil.putString("main_tab", "我的主題")
        firebaseLogUtil.putString("bot_tab", "我的")
        // A selectedType of "low" is reported as "none"; every other value is logged as it stands.
        if (myTopicNewsViewModel.selectedType  == "low") {
            firebaseLogUtil.putString("image_dis", "none")
        } else{
            firebaseLogUtil.putString("image_dis", myTopicNewsViewModel.selectedType)
        }
        firebaseLogUtil.logEvent()
    }

    private fun initView() {
        pd = ProgressDialog(mContext, R.style.StyledDialog)
        pd.setMessage("載入中")
    }

    private fun initListener() {
        binding.apply {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy is negative when scrolling up, so the sum falls back below the threshold
                    // as the user returns to the top.
                    scrolled += dy
                    // The visibility checks make the fab change only when the sum crosses
                    // triggerHeight, not on every scroll event.
                    if (scrolled > triggerHeight && fab.visibility == View.GONE) {
                        fab.visibility = View.VISIBLE
                    } else if (scrolled <= triggerHeight && fab.visibility == View.VISIBLE) {
                        fab.visibility = View.GONE
                    }
                }
            })

            fab.setOnClickListener {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "mine")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.putString("main_tab", "我的主題")
                firebaseLogUtil.putString("bot_tab", "我的")
                firebaseLogUtil.putString("image_dis", myTopicNewsViewModel.selectedType)
                firebaseLogUtil.logEvent("back_top")
                firebaseLogUtil.logEvent()
                recyclerView.smoothScrollToPosition(0)
            }

            refreshLayout.isEnabled = true

            // Reloads page 1 of whichever filter is active. The toast and the spinner reset run
            // right after the request is made, without waiting for its result.
            refreshLayout.setOnRefreshListener {
                pageNo = 1
                if (selectedArticleListId == 0) {
                    myTopicNewsViewModel.getAllRelatedArticleList(1)
                } else {
                    myTopicNewsViewModel.getRelatedArticleList(selectedArticleListId, 1)
                }
                Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show()
                refreshLayout.isRefreshing = false
            }

            // This and addTopickBtn both open the topic editor through the same launcher, whose
            // result is handled where launchCustomMyTopickActivity is declared.
            root.findViewById<TextView>(R.id.otherTopic).setOnClickListener {
                val intent = Intent(mContext, CustomMyTopickActivity::class.java)
                launchCustomMyTopickActivity.launch(intent)
            }

            // Loads the icon font and sets the glyph that changeNewListStyle uses for SMALL,
            // matching the initial newStyleType.
            root.findViewById<TextView>(R.id.image).typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            binding.root.findViewById<TextView>(R.id.image).text = "\ue928"
            // Cycles the list style: small -> large -> text -> small
            root.findViewById<TextView>(R.id.image).setOnClickListener {
                Log.d(TAG, "display type:" + newStyleType)
                if (newStyleType == SMALL) {
                    newStyleType = LARGE
                } else if (newStyleType == LARGE) {
                    newStyleType = TEXT
                } else if (newStyleType == TEXT) {
                    newStyleType = SMALL
                }
                changeNewListStyle(newStyleType)
            }

            addTopickBtn.setOnClickListener {
                val intent = Intent(mContext, CustomMyTopickActivity::class.java)
                launchCustomMyTopickActivity.launch(intent)
            }

            // Loads the next page once the scroll view reaches its bottom
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    loadMore()
                }
            })
        }
    }

    /**
     * Does nothing while canLoadMore is false. Otherwise pageNo is incremented before the call, so
     * the next page is requested for the same filter that is currently selected.
     */
    private fun loadMore() {
        if (myTopicNewsViewModel.canLoadMore) {
            pageNo++
            if (selectedArticleListId == 0) {
                myTopicNewsViewModel.getAllRelatedArticleList(pageNo)
            } else {
                myTopicNewsViewModel.getRelatedArticleList(selectedArticleListId, pageNo)
            }
        }
    }

    /**
     * Each style sets its own glyph and passes the style to the adapter. If no articles have
     * arrived yet, the adapter does not exist, so only the icon changes and the article observer
     * applies newStyleType later. Null or any other value changes nothing.
     */
    private fun changeNewListStyle(styleTypeList: ArticleSegmentListAdapter.ViewHolderType?) {
        if (styleTypeList == SMALL) {
            binding.root.findViewById<TextView>(R.id.image).typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            binding.root.findViewById<TextView>(R.id.image).text = "\ue928"
            if (::articleListAdapter.isInitialized) articleListAdapter.updateNewsType(SMALL)
        } else if (styleTypeList == LARGE) {
            binding.root.findViewById<TextView>(R.id.image).typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            binding.root.findViewById<TextView>(R.id.image).text = "\ue92a"
            if (::articleListAdapter.isInitialized) articleListAdapter.updateNewsType(LARGE)
        } else if (styleTypeList == TEXT) {
            binding.root.findViewById<TextView>(R.id.image).typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            binding.root.findViewById<TextView>(R.id.image).text = "\ue929"
            if (::articleListAdapter.isInitialized) articleListAdapter.updateNewsType(TEXT)
        }
    }

    /**
     * This fetches page 1 of every topic.
     */
    private fun initFetch() {
        // Resets to the all-topics filter, then requests both the tag names for the filter bar and
        // the first page of articles.
        pageNo = 1
        selectedArticleListId = 0
        myTopicNewsViewModel.getMySelectedTagName()
        myTopicNewsViewModel.getAllRelatedArticleList(pageNo)
    }

    /**
     * Retry re-runs initFetch. Offline read opens OfflineArticleActivity with a
     * slide-in-from-bottom transition.
     */
    private fun showOfflineDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(R.string.no_network_title)
        builder.setPositiveButton(
            R.string.retry
        ) { dialog, which -> initFetch() }
        builder.setNegativeButton(
            R.string.offline_read
        ) { dialog, which ->
            startActivity(Intent(context, OfflineArticleActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
        builder.create().show()
    }

    override fun onFilterClick(position: Int, sectionName: String) {
        myTopicNewsViewModel.apply {
            // The position indexes the tag names last emitted by selectedTagNames, which are the
            // names the filter adapter shows.
            val selectedTagName: String? = selectedTagNames.value?.get(position)
            pageNo = 1

            // The tag named 全部 returns to the all-topics list and stores 0 as the selected id.
            if (selectedTagName == "全部") {
                getAllRelatedArticleList(pageNo)
                selectedArticleListId = 0
            } else {
                // Requires allTagList to hold a value, because of the `!!`. Every topic is
                // scanned, so if several share the name, the last match wins; if none match,
                // findArticleListId keeps whatever it held before.
                for (topic in allTagList.value!!) {
                    if (topic.name == selectedTagName) {
                        findArticleListId = topic.id
                    }
                }
                getRelatedArticleList(findArticleListId, pageNo)
                selectedArticleListId = findArticleListId
            }
            // Set to true again, so the newly chosen filter can page even if the previous one had
            // reached its end.
            canLoadMore = true
        }
    }

    /**
     * Registered as a property initializer, so it is registered while the fragment is being
     * constructed, before it starts, as the Activity Result API requires. Only RESULT_OK triggers
     * a refetch; cancelled or other results are ignored.
     */
    var launchCustomMyTopickActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initFetch()
            }
        }
}
