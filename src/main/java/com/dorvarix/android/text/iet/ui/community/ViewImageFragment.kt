/*
 * Shows a full-screen, swipeable gallery of post images with a "current / total" counter. It logs
 * Firebase analytics events when the user swipes or closes the gallery. Its state comes either
 * from fields set directly by newInstance or from a Bundle built by createBundle; if that Bundle
 * holds a display model, its values replace the list, position and item id. onCreateView inflates
 * the binding first, then onViewCreated reads the arguments before building the header, listeners
 * and pager, because those steps all read imageList and currentPosition. Closing the gallery pops
 * the back stack or triggers the activity's back press, depending on where the gallery was opened
 * from.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.community.ImageViewPagerAdapter
import com.dorvarix.android.text.iet.model.community.displaymodel.ViewImageDisplayModel
import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunityViewpicBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Hilt injects firebaseAnalytics when the fragment attaches, so logFirebaseEvent can only run
 * after that point.
 */
@AndroidEntryPoint
class ViewImageFragment : Hilt_ViewImageFragment() {

    private val TAG = ViewImageFragment::class.java.simpleName

    companion object {
        /**
         * Copies every value straight into fields and sets no arguments, so initBundleValue finds
         * nothing and leaves these fields as given. This overload sets isFromSearch, which changes
         * how close behaves and whether the host header is touched.
         */
        @JvmStatic
        fun newInstance(
            mContext: Context,
            imageList: ArrayList<String>,
            imageNameList: ArrayList<String>,
            currentPosition: Int,
            isFromDetail: Boolean = false,
            mainStockId: String? = null,
            stockName: String? = null,
            stockMainTag: String? = null,
            postIdAndCommentId: String? = null,
            authorId: String? = null,
            isFromSearch: Boolean = false,
            isFromTemplateCommunity: Boolean = false,
            postCategory: String = ""
        ) = ViewImageFragment().apply {
            this.mContext = mContext
            this.imageList = imageList
            this.currentPosition = currentPosition
            this.isFromDetail = isFromDetail
            this.mainStockId = mainStockId
            this.postIdAndCommentId = postIdAndCommentId
            this.stockName = stockName
            this.stockMainTag = stockMainTag
            this.authorId = authorId
            this.imageNameList = imageNameList
            this.isFromSearch = isFromSearch
            this.isFromTemplateCommunity = isFromTemplateCommunity
            this.postCategory = postCategory
        }

        /**
         * Works like the overload above, but takes isFromRecommendPost and a header/footer
         * callback in place of isFromSearch; the callback is invoked with false on close.
         */
        @JvmStatic
        fun newInstance(
            mContext: Context,
            imageList: ArrayList<String>,
            imageNameList: ArrayList<String>,
            currentPosition: Int,
            isFromDetail: Boolean = false,
            mainStockId: String? = null,
            stockName: String? = null,
            stockMainTag: String? = null,
            postIdAndCommentId: String? = null,
            authorId: String? = null,
            isFromRecommendPost: Boolean = false,
            showHFCAllBack: PortfolioCommunityFragment.HideHFCallBack?=null,
            isFromTemplateCommunity: Boolean = false,
            postCategory: String = ""
        ) = ViewImageFragment().apply {
            this.mContext = mContext
            this.imageList = imageList
            this.currentPosition = currentPosition
            this.isFromDetail = isFromDetail
            this.mainStockId = mainStockId
            this.postIdAndCommentId = postIdAndCommentId
            this.stockName = stockName
            this.stockMainTag = stockMainTag
            this.authorId = authorId
            this.imageNameList = imageNameList
            this.isFromRecommendPost = isFromRecommendPost
            this.showHFCAllBack = showHFCAllBack
            this.isFromTemplateCommunity = isFromTemplateCommunity
            this.postCategory = postCategory
        }
        const val POST_CATEGORY = "POST_CATEGORY"
        /**
         * The keys written here must match the ones initBundleValue reads, or those values
         * silently fall back to defaults.
         */
        fun createBundle(displayModel: ViewImageDisplayModel, isFromTemplateCommunity: Boolean = false, postCategory: String = ""): Bundle {
            return Bundle().apply {
                putSerializable(
                    "DISPLAY_MODEL",
                    displayModel)
                putBoolean("KEY_FROM_TEMPLATE_COMMUNITY", isFromTemplateCommunity)
                putString(POST_CATEGORY, postCategory)
            }
        }
    }

    private lateinit var binding: FragmentCommunityViewpicBinding
    private lateinit var mContext: Context
    /**
     * Holds the image sources handed to the pager adapter; its size is the total shown in the
     * header.
     */
    private var imageList: ArrayList<String> = arrayListOf()
    /**
     * Matched to imageList by index; each logged event reads imageNameList[currentPosition], so it
     * must be at least as long as imageList.
     */
    private var imageNameList: ArrayList<String> = arrayListOf()
    /**
     * Zero-based index of the page on screen, updated on every page selection and read by the
     * next/previous buttons.
     */
    private var currentPosition: Int = 0
    private var mainStockId: String ?= null
    private var postIdAndCommentId: String ?= null
    private var stockName: String ?= null
    private var stockMainTag: String ?= null
    private var authorId: String ?= null
    public var isFromDetail: Boolean = false
    lateinit var backButton: TextView
    var isFromSearch: Boolean = false
    var isFromRecommendPost: Boolean = false
    /**
     * An empty themeName or themeTagId means no theme is set; both must be non-empty for the theme
     * tags to be logged.
     */
    var themeName = ""
    var themeTagId = ""
    public var isFromTemplateCommunity: Boolean = false
    var postCategory: String = ""
    var displayModel: ViewImageDisplayModel? = null
    private var showHFCAllBack: PortfolioCommunityFragment.HideHFCallBack? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces any context passed to newInstance with the host's context, so the adapter
        // always gets a live one.
        mContext = requireContext()
        binding = FragmentCommunityViewpicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, since the header, listeners and pager all depend on the list and
        // position it may overwrite.
        initBundleValue()
        initHeader()
        initListener()
        initViewPager()
        // Inside StockActivity, the host's own back button is hidden while the gallery is open;
        // the close handler shows it again under the same conditions.
        if (!isFromSearch) {
            if (activity is StockActivity) {
                currentActivity = StockActivity()
                backButton = requireActivity().findViewById<View>(R.id.header_back) as TextView
                backButton.visibility = View.GONE
                backButton.isClickable = false
            }
        }

    }

    override fun lazyLoad() {
    }

    private fun initBundleValue() {
        arguments?.let {
            try {
                // A missing display model throws here and skips the remaining arguments
                val data = it.getSerializable("DISPLAY_MODEL") as ViewImageDisplayModel
                imageList = data.imageList
                imageNameList = data.imageNameList
                currentPosition = data.currentPosition
                postIdAndCommentId = data.postIdAndCommentId
                // A missing key gives false and the next line turns a missing category into an
                // empty string.
                isFromTemplateCommunity = it.getBoolean("KEY_FROM_TEMPLATE_COMMUNITY")
                postCategory = it.getString(POST_CATEGORY) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only affects events logged after this call, and only the 4804 "back" event reads these
     * values.
     */
    public fun setThemeTagInfo(themeName: String,themeTagId: String){
        this.themeName = themeName
        this.themeTagId = themeTagId
    }

    private fun initHeader() {
        // Shown one-based: position 0 displays "1", so with 4 images the header reads 1 through 4.
        binding.currentImage.text = (currentPosition + 1).toString()
        binding.allImage.text = imageList.size.toString()
    }

    private fun initListener() {
        binding.closeViewImage.setOnClickListener {
            // Each branch logs two events with the same event id, one with the "back" name and one
            // unnamed carrying the target screen, then leaves. Search mode leaves without logging.
            if (isFromDetail) { //for post detail call
                ViewPostDetailActivity.detachType = "back"
                logFirebaseEvent(
                    "4802",
                    "back",
                    null,
                    imageNameList[currentPosition],
                    null,
                    null,
                    null,
                    null,
                    false, null,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                logFirebaseEvent(
                    "4802",
                    null,
                    "community_detail",
                    null,
                    null,
                    authorId,
                    null,
                    null,
                    false, null,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                // Pops synchronously, so the previous fragment is back on screen before the checks
                // below run.
                parentFragmentManager.popBackStackImmediate()
            } else if (isFromSearch) {
                parentFragmentManager.popBackStackImmediate()
            } else {
                logFirebaseEvent(
                    "4804",
                    "back",
                    null,
                    imageNameList[currentPosition],
                    null,
                    null,
                    null,
                    null,
                    false, null,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                // Unlike the others, this event sets isFilterItemId to true, so it carries no
                // item_id, and it sends postCategory as top_tab.
                logFirebaseEvent(
                    "4804",
                    null,
                    "community_listing",
                    null,
                    "報價",
                    null,
                    mContext.getString(R.string.community),
                    null,
                    true, postCategory,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                // Outside the detail and search cases, leaving is delegated to the activity's back
                // handling instead of this fragment manager.
                activity?.onBackPressed()
            }
            // Restores the header button hidden in onViewCreated; backButton is only assigned on
            // that same StockActivity path with isFromSearch false.
            if (currentActivity is StockActivity && !isFromSearch) {
                backButton.visibility = View.VISIBLE
                backButton.isClickable = true
            }
            if(isFromRecommendPost){
                showHFCAllBack?.hideHeaderFooterCallBack(false)
            }
        }

        binding.apply {

            nextImage.setOnClickListener {
                // Guards the last index: with 5 images the positions are 0 to 4, so at 4 the tap
                // does nothing. The counter itself is updated in onPageSelected, not here.
                if (currentPosition < imageList.size - 1) {
                    viewImageViewpager.setCurrentItem(currentPosition + 1, true)
                }
            }

            lastImage.setOnClickListener {
                // At the first page the tap is ignored. Otherwise the pager moves back one page,
                // and onPageSelected updates currentPosition.
                if (currentPosition != 0) {
                    viewImageViewpager.setCurrentItem(currentPosition - 1, true)
                }
            }


        }
    }


    private fun initViewPager() {
        // The adapter also receives the starting index; the pager is moved to that same index
        // below.
        val adapter = ImageViewPagerAdapter.newInstance(mContext, imageList, currentPosition)
        binding.viewImageViewpager.adapter = adapter
        // Jumps without animation so opening at image 3 does not scroll through 1 and 2 or fire a
        // swipe for each.
        binding.viewImageViewpager.setCurrentItem(currentPosition, false)
        binding.viewImageViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Worked out before currentPosition is overwritten. Moving from 3 to 2 gives 0
                // (backward); moving from 2 to 3 gives 1 (forward). Reselecting the same index
                // also counts as 1.
                val direction = if (currentPosition > position) 0 else 1
                currentPosition = position
                // Each page change logs a named "gallery_swipe" event and an unnamed one with the
                // same fields.
                logFirebaseEvent(
                    "4801",
                    "gallery_swipe",
                    null,
                    imageNameList[currentPosition],
                    null,
                    null,
                    null,
                    direction,
                    false, null,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                logFirebaseEvent(
                    "4801",
                    null,
                    null,
                    imageNameList[currentPosition],
                    null,
                    null,
                    null,
                    direction,
                    false, null,
                    if (isFromTemplateCommunity) getString(R.string.community) else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                )
                binding.currentImage.text = (currentPosition + 1).toString()
            }
        })
    }

    /**
     * Builds one analytics payload from the arguments and the fragment's stock, theme and post
     * fields, then sends it. Null arguments are skipped rather than sent empty.
     */
    private fun logFirebaseEvent(
        event_id: String,
        event_name: String?,
        screen_name: String?,
        img_name: String?,
        main_tab: String?,
        author_id: String?,
        sub_tab: String?,
        swipe: Int?,
        isFilterItemId: Boolean,
        top_tab: String?,
        bot_tab: String?
    ) {
        FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            clear()
            // An absent or empty screen name falls back to the gallery's own screen name.
            if (screen_name != null && screen_name.isNotEmpty()) {
                putString("screen_name", screen_name)
            } else {
                putString("screen_name", "community_image")
            }
            putString("content_type", "post")

            bot_tab?.let {
                putString("bot_tab", it)
            }
            top_tab?.let {
                putString("top_tab", it)
            }
            // Read from the field, not an argument, so every event carries the stock given at
            // creation, if any.
            mainStockId?.let {
                putString("stock", it)
            }
            main_tab?.let {
                putString("main_tab", it)
            }
            swipe?.let {
                putString("swipe", it.toString())
            }
            sub_tab?.let {
                putString("sub_tab", it)
            }
            img_name?.let {
                putString("img_name", it)
            }
            author_id?.let {
                putString("author_id", it)
            }
            // Only the 4804 "back" event with both theme values set swaps the stock source tags
            // for theme tags and forces the portfolio bottom tab, replacing the bot_tab put above.
            // Every other event uses stockName and stockMainTag instead.
            if (themeName != "" && themeTagId != "" && event_name == "back" && event_id == "4804"){
                putString("theme_tag", themeName)
                putString("source_tag", themeName)
                putString("source_tag_id", themeTagId)
                putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
            }else{
                stockName?.let {
                    putString("source_tag", it)
                }
                stockMainTag?.let {
                    putString("source_tag_id", it)
                }
            }
            // When item_id is kept and postIdAndCommentId is null, the literal text "null" is
            // sent, so the key is always present.
            if (!isFilterItemId) {
                postIdAndCommentId?.let {
                    putString("item_id", it)
                } ?: putString("item_id", "null")
            }
            putString("event_id", event_id)
            // A null or empty event name uses the no-argument logEvent overload instead of naming
            // the event.
            if (!event_name.isNullOrEmpty()) {
                logEvent(event_name)
            } else logEvent()
        }

    }
}
