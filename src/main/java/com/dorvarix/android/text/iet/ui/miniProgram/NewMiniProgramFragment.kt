/*
 * Shows a store page of mini programs with three parts: a promo banner, a horizontal row of filter
 * names and a vertical listing, all fed by LiveData from MiniProgramViewModel. onViewCreated reads
 * the arguments, sets up the headers, registers the observers and listeners, then starts the first
 * fetch. A pull to refresh sets isRefresh and fetches again, and the observers show a success
 * toast and clear that flag when results arrive. The filter widget fills
 * currentMiniProgramSectionList and the filter row, whose taps index back into that list and
 * filter the listing kept from the listing observer.
 */
package com.dorvarix.android.text.iet.ui.miniProgram

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.adapter.common.FilterAdapter
import com.dorvarix.android.text.iet.base.HotWordsAsyncTask
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentMiniProgramNewBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The Hilt entry point lets the viewModels() delegate below be created through Hilt. The class
 * also serves as the FilterAdapter callback for taps in the filter row.
 */
@AndroidEntryPoint
class NewMiniProgramFragment : BaseListingFragment(), FilterAdapter.OnFilterClickCallback {
    private lateinit var binding: FragmentMiniProgramNewBinding
    private var linearLayoutManager: LinearLayoutManager? = null
    var searchBarView: EditTextBackEvent? = null
    val TAG = "MiniProgramFragment"
    /**
     * Sections from the last filter widget. onFilterClick indexes this with the tapped filter
     * position, so the two lists are read as lining up by index.
     */
    var currentMiniProgramSectionList: List<TemplateMiniProgramSection> = emptyList()
    /**
     * Section name passed as topTab when a navigation is opened. It is reset to the first
     * section's name, or to empty when there are no sections, each time a filter widget arrives.
     */
    var currentMiniProgramTab = ""
    /**
     * Latest listing with its banner row removed. It is null until the first listing arrives, and
     * until then filter taps leave the listing unchanged.
     */
    var mCombineListModel: CombineListModel? = null

    private var callback: JsonStringPostAsyncTask.StringAsyncCallback? =
        null
    private var hotWordsAsyncCallback: HotWordsAsyncTask.HotWordsAsyncCallback? =
        null

    private val hotWordsUrl = Constant.URL_HOT_WORDS

    private val viewModel: MiniProgramViewModel by viewModels()

    /**
     * Filter name from the SELECT_TYPE argument to preselect in the filter row; empty means no
     * preselection.
     */
    private var selectType = ""


    companion object {

        const val ALL_SECTION = "全部"

        fun newInstance(): NewMiniProgramFragment {
            return NewMiniProgramFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        binding = FragmentMiniProgramNewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // mContext must be set before the init calls, because the header, the filter adapter and
        // the navigation calls all use it.
        mContext = requireActivity()
        // Must run before initHeader and initOnBackPressed, which both branch on fromWhere.
        initArguments()
        initMainPageSetUp();Log.d(TAG, "mContext $mContext")
        initHeader()
        setAppBar()
        initObserver();initListener();initFetch();initOnBackPressed()
    }

    private fun initMainPageSetUp() {
        // Any exception from the header setup is caught and ignored, so the rest of the page still
        // builds.
        try {
            if (requireActivity() is MainActivity) {
                HeaderUtil.mainPageHeaderSet(activity as MainActivity, true, "serviceReplace")
            }
        } catch (e: Exception) {
        }
    }

    private fun initArguments() {
        // Missing keys give empty strings, which match neither the ListMenuFragment check nor any
        // filter name.
        selectType = arguments?.getString("SELECT_TYPE") ?: ""
        fromWhere = arguments?.getString("FROM_WHERE") ?: ""
    }
    private fun initObserver() {
        // Shows or hides the badge in this page's own header each time the shared flag on
        // MainActivity changes, for as long as the view lives.
        MainActivity.hasNewNotificationBadge.observe(viewLifecycleOwner){ hasNewNotificationBadge ->
            if (hasNewNotificationBadge) {
                binding.newMiniProgHeader.hidRight.notificationBadge.visibility = View.VISIBLE
            }else {
                binding.newMiniProgHeader.hidRight.notificationBadge.visibility = View.GONE
            }
        }
        viewModel.mpStoreBannerWidget.observe(viewLifecycleOwner) {
            // null when the page has no banner row: the banner shown before is hidden
            if (it != null) initBanner(it) else binding.llPromoBanner.visibility = View.GONE
            Log.d(TAG, "mpStoreBannerWidget:$it")
        }
        viewModel.mpStoreFilterWidget.observe(viewLifecycleOwner) {
            Log.d(TAG, "mpStoreFilterWidget:$it")
            // Whichever of this observer and the listing observer fires first during a refresh
            // shows the toast and clears isRefresh. For example, if the filter widget arrives
            // first, the toast appears here and the listing observer then skips its own.
            if(isRefresh){
                Toast.makeText(context, R.string.updateSucess,Toast.LENGTH_SHORT).show()
            }
            binding.miniProgramRefresh.isRefreshing = false
            isRefresh = false
            currentMiniProgramSectionList = it.sectionList
            currentMiniProgramTab = currentMiniProgramSectionList.firstOrNull()?.name ?: ""
            // Copied into an ArrayList for FilterAdapter. A new adapter replaces the old one on
            // every update, so setSelectFilter reapplies the SELECT_TYPE choice right after.
            this.initFilterList(ArrayList(it.filterList))
            this.setSelectFilter(it.filterList)
        }
        viewModel.combineListModel.observe(viewLifecycleOwner) { combineListModel ->
            binding.miniProgramRefresh.isRefreshing = false
            // Drop the first banner widget from the listing
            val rows = combineListModel.fullList.toMutableList()
            // The loop removes only the first row of that type because of the break, so later rows
            // of that type stay in the listing, and a listing with no such row is kept whole.
            val iterator = rows.iterator()
            while (iterator.hasNext()){
                val model = iterator.next()
                if (model.type == "mp_store_banner_widget"){
                    iterator.remove()
                    break
                }
            }
            // Writes the trimmed rows back into the model itself, so mCombineListModel and later
            // filter taps both work on the listing without that row.
            combineListModel.fullList = rows

            mCombineListModel = combineListModel
            initAdapter(binding.programRecyclerView, combineListModel, null)
            if (isRefresh) {
                initAdapter(binding.programRecyclerView, combineListModel, null)
                Toast.makeText(context, R.string.updateSucess,Toast.LENGTH_SHORT).show()
            }
            // Routes banner taps inside the listing to bannerCallBack. The call comes after
            // initAdapter so that it applies to whatever adapter that call left in place.
            newsMainListAdapter?.setBannerCallBack(bannerCallBack)
            isRefresh = false
        }
    }
    private fun initHeader(){
        try{
            HeaderUtil.headerTypeSetUp(requireActivity(),
                binding.newMiniProgHeader, "normalBack", PreferencesUtils.getInstance(context))
            binding.newMiniProgHeader.hidMid.headerText.visibility = View.VISIBLE
            binding.newMiniProgHeader.hidMid.headerText.text = mContext.getString(R.string.all_mini_program)
            // Coming from the list menu, the back arrow goes to home_dest, which matches
            // initOnBackPressed for system back. From anywhere else, the arrow logs a back event
            // and then calls navBack.
            if (fromWhere == "ListMenuFragment") {
                binding.newMiniProgHeader.hidLeft.headerBack.setOnClickListener(Navigation.createNavigateOnClickListener(com.dorvarix.news.R.id.home_dest))
            } else {
                binding.newMiniProgHeader.hidLeft.headerBack.setOnClickListener {
                    FirebaseLogHelper(context).apply {
                        putString("screen_name", "mastore")
                        putString("content_type", "miniapp")
                        logEvent("back")
                    }
                    navBack()
                }

            }
        }catch (e:Exception){}
    }

    /**
     * Makes the banner row visible, loads its image with Picasso, and on a tap logs two events.
     * The tap opens the banner's appNav only when one is present; with a null appNav it just logs.
     */
    internal fun initBanner(mpBanner: MiniProgramBannerDisplayModel) {
        binding.llPromoBanner.visibility = View.VISIBLE
        Picasso.get()
            .load(mpBanner.bannerImageUrl)
            .into(binding.promoBanner)
        binding.promoBanner.setOnClickListener {
            Log.d(TAG, "promoBanner:${mpBanner.appNav}")
            firebaseLogUtil.clear().putString("content_type", "miniapp").logEvent()
            firebaseLogUtil.clear().putString("screen_name", "mastore").putString("content_type", "miniapp").logEvent("ma_tap")
            mpBanner.appNav?.let { appNav ->
                ToPageUtil.openAppNavigation(
                    mContext,
                    appNav,
                    fromWhereEnum = FromWhereEnum.maStore,
                    topTab = currentMiniProgramTab,
                    mainTab = getString(R.string.all_mini_program)
                )
            }
        }
    }

    /**
     * Click handler for banners shown inside the listing. Banners with a null appNav are ignored.
     * When the open method is OS_SETTING, an extra open_noti_tap event is logged before the
     * navigation opens.
     */
    val bannerCallBack = object :
        BannerViewCreator.BannerOnItemClickListener {
        override fun onItemClick(model: MiniProgramBannerDisplayModel) {
            if (model.appNav != null){
                if (model.appNav!!.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "2056",
                        "open_noti_tap",
                        "article",
                        "listing",
                        botTab = MainActivity.currentBottomTab,
                        subTab = ""
                    )
                }
                ToPageUtil.openAppNavigation(
                    mContext,
                    model.appNav!!,
                    fromWhereEnum = FromWhereEnum.maStore,
                    topTab = currentMiniProgramTab,
                    mainTab = getString(R.string.all_mini_program)
                )
            }
        }
    }

    internal fun initFilterList(list: ArrayList<String>) {
        // Builds a fresh adapter on each call, with this fragment receiving the filter taps.
        val adapter = FilterAdapter(mContext, list, this)
        binding.filterRecyclerView.visibility = View.VISIBLE
        binding.filterRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.adapter = adapter
    }

    /**
     * Filters the kept listing by the tapped section name and records that section as the current
     * tab. The app bar is expanded on every tap, even when no listing has arrived yet.
     */
    override fun onFilterClick(position: Int, sectionName: String) {
        mCombineListModel?.let { combineListModel ->
            updateMiniProgramFilterList(sectionName, combineListModel)
            // position must be a valid index into currentMiniProgramSectionList; if the filter row
            // holds more entries than that list, this lookup throws.
            currentMiniProgramTab = currentMiniProgramSectionList[position].name
        }
        binding.appBar.setExpanded(true)
    }

    private fun initFetch() {
        // The fetch runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed. Its results come back only through the LiveData observers.
        lifecycleScope.launch {
            viewModel.getTemplateResultList("800")
        }
    }

    private fun setAppBar() {
        try {
            val params = requireActivity().findViewById<LinearLayout>(R.id.header_root)
                .layoutParams as AppBarLayout.LayoutParams
            // Clearing the scroll flags stops the activity's header from scrolling away, and the
            // expand keeps it fully shown while this page is open. If either view is missing or
            // has other layout params, the error is only logged.
            params.scrollFlags = 0
            val barLayout = requireActivity().findViewById<AppBarLayout>(R.id.appbar)
            barLayout.setExpanded(true)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "appBarLayout error ${e.message}")
        }
    }

    private fun initListener() {
        // Pull to refresh is enabled only while the page's app bar is fully expanded. With
        // totalScrollRange 200, an offset of -200 or -50 disables it and 0 enables it. When the
        // range is 0, an offset of 0 matches the first branch, so refresh stays disabled.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                    binding.miniProgramRefresh.isEnabled = false
                }
                verticalOffset == 0 -> {
                    binding.miniProgramRefresh.isEnabled = true
                }
                else -> {
                    binding.miniProgramRefresh.isEnabled = false
                }
            }
        })
        binding.miniProgramRefresh.setOnRefreshListener {
            FirebaseLogHelper(mContext).apply {
                putString("screen_name", "mastore")
                putString("content_type", "miniapp")
                logEvent()
            }
            FirebaseLogHelper(mContext).apply {
                putString("screen_name", "mastore")
                putString("content_type", "miniapp")
                logEvent("refresh")
            }
            // The spinner and the flag are set before fetching, so the observers can tell that the
            // results come from a refresh.
            binding.miniProgramRefresh.isRefreshing = true
            isRefresh = true
            initFetch()
        }
        // Logs the screen event once each time the view is created, since initListener runs from
        // onViewCreated.
        firebaseLogUtil.clear().putString("screen_name", "mastore").putString("content_type", "miniapp").putString("event_id", "2019")
            .logEvent()
    }

    /**
     * Does nothing before initFilterList has set an adapter, or when there is no SELECT_TYPE.
     * Otherwise, every entry equal to selectType is passed to the adapter by its index.
     */
    internal fun setSelectFilter(filterList: List<String>) {
        if (binding.filterRecyclerView.adapter != null) {
            if (selectType.isNotEmpty()) {
                filterList.forEachIndexed { index, s ->
                    if (s == selectType) {
                        (binding.filterRecyclerView.adapter as FilterAdapter).setSelectFilter(index)
                    }
                }
            }
        }
    }

    /**
     * Registered only when the page was opened from the list menu, and tied to viewLifecycleOwner
     * so it is removed with the view. The first back press disables the callback and goes to
     * home_dest, so later presses fall through to the dispatcher's other callbacks.
     */
    private fun initOnBackPressed(){
        if (fromWhere == "ListMenuFragment"){
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    Log.d(TAG, "Fragment back pressed invoked")
                    if (isEnabled) {
                        isEnabled = false
                        navToPage(R.id.home_dest)
                    }
                }
            })
        }
    }
    /**
     * Does nothing; loading starts in onViewCreated through initFetch.
     */
    override fun lazyLoad() {

    }
}
