/*
 * Shows a store of mini programs, grouped into sections, inside a fragment with a header, a search
 * bar, a filter row and a pull-to-refresh list. When the view is created, the fragment sets up the
 * header, builds the network callback, posts a request for the store, and attaches the observers
 * and listeners. The store request is a POST whose JSON reply the callback parses into a
 * MiniProgramStore. That reply fills the filter chips, the section list and the promo banner. The
 * full section list is kept in a field so filter taps can rebuild the list without a new request,
 * and a pull-to-refresh runs the same request again. The search bar shows hot words fetched
 * separately, cycling through them with a self-reposting runnable that onDestroyView removes.
 */
package com.dorvarix.android.text.iet.ui.miniProgram

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.MiniProgramSectionAdapter
import com.dorvarix.android.text.iet.adapter.common.FilterAdapter
import com.dorvarix.android.text.iet.base.HotWordsAsyncTask
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramSection
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramStore
import com.dorvarix.android.text.iet.model.notification.NotificationType
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentMiniProgramBinding
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@Deprecated("use NewMiniProgramFragment")
@AndroidEntryPoint
class MiniProgramFragment: Hilt_MiniProgramFragment(), FilterAdapter.OnFilterClickCallback
{
    private lateinit var binding: FragmentMiniProgramBinding
    private val TAG = this::class.java.simpleName
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mContext: Context
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private lateinit var callback: JsonStringPostAsyncTask.StringAsyncCallback
    // Set only by pull-to-refresh, so the callback shows the "updated" toast only for user
    // refreshes and not for the first load; the callback clears it again.
    private var refresh = false
    // Unfiltered sections from the latest store reply; onFilterClick always filters from this
    // list, never from what is currently shown.
    private var currentMiniProgramSectionList = ArrayList<MiniProgramSection>()
    var searchBarView: EditTextBackEvent? = null
    // Kept so onDestroyView can remove the exact runnable instance, which otherwise keeps
    // reposting itself on the search bar every 3 seconds.
    private var hotWordsRunnable: Runnable? = null
    private lateinit var hotWordsAsyncCallback: HotWordsAsyncTask.HotWordsAsyncCallback
    private val hotWordsUrl = Constant.URL_HOT_WORDS

    private val viewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        binding = FragmentMiniProgramBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the pending post stops the hot-word cycle from touching searchBarView after the
        // view is gone.
        hotWordsRunnable?.let { searchBarView?.removeCallbacks(it) }
        hotWordsRunnable = null
        super.onDestroyView()
    }

    private fun initMainPageSetUp() {
        try {
            // Header and footer are set to the service mode only when hosted by MainActivity; in
            // any other host this step is skipped, and any exception is swallowed.
            if (requireActivity() is MainActivity) {
                HeaderUtil.mainPageHeaderSet(
                    requireActivity() as MainActivity,
                    true,
                    "serviceReplace"
                )
                FooterUtil.footerSet(requireActivity() as MainActivity, "serviceReplace")
            }
        } catch (e: Exception) {}
    }

    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // mContext must be set before initHeader, because initSearchBar passes it to
        // HotWordsAsyncTask, and before the filter and list adapters are built.
        mContext = requireActivity()
        initMainPageSetUp()
        Log.d(TAG, "mContext $mContext")

        initHeader()
        // initCallback has to run before fetchData, since fetchData passes the lateinit callback
        // to the task and would throw if it were unset.
        initCallback()
        fetchData()
        setAppBar()
        initObserver()
        initListener()
    }

    private fun initObserver() {
        // Mirrors the activity-wide badge flag onto this header's badge; the notification observer
        // below can override it, and whichever emits last decides visibility.
        MainActivity.hasNewNotificationBadge.observe(viewLifecycleOwner) {
            if (it) {
                binding.miniProgramHeader.hidRight.notificationBadge.visibility = View.VISIBLE
            } else {
                binding.miniProgramHeader.hidRight.notificationBadge.visibility = View.GONE
            }
        }
        viewModel.notificationLiveData.observe(viewLifecycleOwner) {
            val notiBadge = binding.miniProgramHeader.hidRight.notificationBadge
            val hasNewBadge = it?.any { !it.isRead } ?: false
            // When logged in, the count sums unReadNumber over every notification; a guest counts
            // only DEVICE_BASE notifications. For example, a guest with DEVICE_BASE counts 2 and 1
            // plus another type with 5 sees 3.
            val numUnread =
                if (loginUtil.isLogin()) it?.sumOf { it.unReadNumber } ?: 0 //一般user
                else it?.filter { it.type == NotificationType.DEVICE_BASE }
                    ?.sumOf { it.unReadNumber } ?: 0 //GUEST

            // The badge shows only if the global flag is true and at least one notification is
            // unread; a null list gives hasNewBadge false and hides it.
            if (MainActivity.hasNewNotificationBadge.value == true && hasNewBadge) {
                notiBadge.visibility = View.VISIBLE
                notiBadge.text = "$numUnread"
            } else {
                notiBadge.visibility = View.GONE
            }
        }
    }

    private fun initHeader() {
        binding.miniProgramHeader.hidLeft.headerLogoButton.visibility = View.VISIBLE
        // The logo returns to the main tabs page through ContentFragmentUtil using the
        // "tabsReplace" mode.
        binding.miniProgramHeader.hidLeft.headerLogoButton.setOnClickListener {
            ContentFragmentUtil.mainPageFragmentSet(
                null,
                requireActivity() as MainActivity,
                "tabsReplace"
            )
        }

        binding.miniProgramHeader.hidRight.notificationCenterBtn.visibility = View.VISIBLE
        val notificationCenterView = binding.miniProgramHeader.hidRight.notificationCenter
        // hideNCFunction is an integer setting converted to a boolean, defaulting to false, so the
        // notification button stays visible unless the setting says to hide it.
        val hideNcfunction =
            IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideNCFunction, false)
        if (hideNcfunction) {
            notificationCenterView.visibility = View.GONE
        } else {
            notificationCenterView.visibility = View.VISIBLE
            TTFUtil.setTTFView(notificationCenterView, '\uE9B5', resources)
            notificationCenterView.setOnClickListener {
                // The shared logger is cleared before each of the two events, so keys from the
                // first event (such as main_tab) do not carry into the "notification_tap" event.
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "notification")
                firebaseLogUtil.putString("main_tab", "消息中心")
                firebaseLogUtil.putString("bot_tab", "新聞")
                firebaseLogUtil.putString("event_id", "6020")
                firebaseLogUtil.logEvent()
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "listing")
                firebaseLogUtil.putString("content_type", "notification")
                firebaseLogUtil.putString("bot_tab", "服務")
                firebaseLogUtil.putString("event_id", "6020")
                firebaseLogUtil.logEvent("notification_tap")

                ContentFragmentUtil.mainPageFragmentSet(
                    null,
                    requireActivity() as MainActivity,
                    "notificationCenterReplace"
                )
                // FROM_WHERE tells the notification center destination which bottom tab opened it,
                // here the service tab label.
                val bundle =
                    bundleOf("FROM_WHERE" to getString(R.string.foot_service))
                activity?.findNavController(R.id.nav_host_fragment)
                    ?.navigate(R.id.notification_center_dest, bundle)

                disableScrollHideHeader()
            }
        }

        try {
            // is not on main page
            if (requireActivity() !is MainActivity) {
                HeaderUtil.headerTypeSetUp(
                    requireActivity(),
                    binding.miniProgramHeader,
                    "normalBack",
                    PreferencesUtils.getInstance(context)
                )
                binding.miniProgramHeader.hidLeft.headerBack.setOnClickListener {
                    val firebaseLogHelper = FirebaseLogHelper(context)
                    firebaseLogHelper.putString("screen_name", "mastore")
                    firebaseLogHelper.putString("content_type", "miniapp")
                    firebaseLogHelper.logEvent("back")
                    requireActivity().finish()
                }
            }
        } catch (e: Exception) {}
        initSearchBar()
    }

    // Builds the horizontal chip row; this fragment is the click callback, so each chip tap
    // reaches onFilterClick with the chip's label.
    private fun initFilterList(filterList: ArrayList<String>){
        val adapter = FilterAdapter(
            mContext,
            filterList,
            this,
        )
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * These labels are compared against section names from the server reply; ALL_SECTION is a
         * local label that is always first and is never matched against data.
         */
        const val ALL_SECTION = "全部"
        const val PROPERTY = "地產"
        const val HOT = "熱門"
        const val LIFE = "生活"
        const val INVEST = "財經"
        const val MEMBER = "會員專享"
        @JvmStatic
        fun newInstance() = MiniProgramFragment()
    }

    // Rebuilds the section list from currentMiniProgramSectionList. "全部" keeps every section, and
    // each other known label keeps only sections whose name equals it exactly. A label outside
    // these constants matches no branch and leaves an empty list.
    override fun onFilterClick(position: Int, sectionName: String) {
        val tempList = ArrayList<MiniProgramSection>()
        when (sectionName){
            ALL_SECTION -> {
                tempList.addAll(currentMiniProgramSectionList)
            }
            PROPERTY -> {
                tempList.addAll(currentMiniProgramSectionList.filter {
                    it.name == PROPERTY
                })
            }
            HOT -> {
                tempList.addAll(currentMiniProgramSectionList.filter {
                    it.name == HOT
                })
            }
            LIFE -> {
                tempList.addAll(currentMiniProgramSectionList.filter {
                    it.name == LIFE
                })
            }
            INVEST -> {
                tempList.addAll(currentMiniProgramSectionList.filter {
                    it.name == INVEST
                })
            }
            MEMBER -> {
                tempList.addAll(currentMiniProgramSectionList.filter {
                    it.name == MEMBER
                })
            }
        }

        // A new adapter replaces the old one on each tap. The filter adapter is then told to
        // redraw, and the app bar is expanded so the filtered list starts in view.
        binding.programRecyclerView.adapter = MiniProgramSectionAdapter(mContext, tempList)
        binding.filterRecyclerView.adapter!!.notifyDataSetChanged()
        binding.appBar.setExpanded(true)
    }

    private fun initMiniProgramSection(miniProgramList: ArrayList<MiniProgramSection>){
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.programRecyclerView.layoutManager = linearLayoutManager
        binding.programRecyclerView.adapter = MiniProgramSectionAdapter(mContext, miniProgramList)
    }

    private fun initCallback(){
        // Runs with the raw store response. Gson maps it to MiniProgramStore, and the filter
        // labels are "全部" followed by the name of every section marked isDisplay. The unfiltered
        // data is stored for later filtering.
        callback = JsonStringPostAsyncTask.StringAsyncCallback { result ->
            Log.d(TAG, result.toString())
            val gson = Gson()
            val type = object : TypeToken<MiniProgramStore>(){}.type
            val store: MiniProgramStore = gson.fromJson(result.toString(), type)
            val filterList = ArrayList<String>()
            filterList.add(ALL_SECTION)
            store.data.forEach {
                    if (it.isDisplay) {
                        filterList.add(it.name)
                    }
            }
            // All sections are kept and listed, including ones with isDisplay false; the isDisplay
            // flag only decides whether a section gets a chip.
            currentMiniProgramSectionList = store.data
            initFilterList(filterList)
            initMiniProgramSection(store.data)
            Picasso.get().load(store.bannerImageUrl).into(binding.promoBanner)
            binding.promoBanner.setOnClickListener {
                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "ma_"+store.bannerEnglishName)
                firebaseLogHelper.putString("content_type", "miniapp")
                firebaseLogHelper.logEvent()
                val firebaseLogHelper2 = FirebaseLogHelper(mContext)
                firebaseLogHelper2.putString("ma_name", store.bannerEnglishName)
                firebaseLogHelper2.putString("screen_name", "mastore")
                firebaseLogHelper2.putString("content_type", "miniapp")
                firebaseLogHelper2.logEvent("ma_tap")
                // The banner is opened as a MiniProgram built from the banner fields of the store,
                // with empty strings and false for the values the store does not supply.
                val miniProgram = MiniProgram("", store.bannerImageUrl, store.bannerSignatureCode,
                    store.bannerShowName, store.bannerUrl, "", false)
                ToPageUtil.miniProgramToPage(mContext, miniProgram)
            }
            if (refresh) {
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
            }
            // Stops the refresh spinner whether this was the first load or a user refresh.
            binding.miniProgramRefresh.isRefreshing = false
            refresh = false
        }
    }
    private fun fetchData(){
        // UrlUtil formats the store endpoint for a POST request; the reply goes to the callback
        // built in initCallback.
        val jsonStringUrl = UrlUtil.formatUrl(
            mContext,
            "https://textapp.newsapp.example/news-app/text-api-v5/miniprogram/getStoreDetail",
            "POST"
        )
        val AsyncTask = JsonStringPostAsyncTask(callback)
        Log.d(tag, "URL_GET_MINI_PROGRAM_STORE_DETAIL = $jsonStringUrl")
        AsyncTask.execute(jsonStringUrl)
    }

    private fun setAppBar(){
        try {
            // Clearing the scroll flags on the activity's header keeps it pinned instead of
            // scrolling away, and the activity app bar is forced open. Hosts without these views
            // throw, and the exception is only logged.
            val mLayoutParams = requireActivity().findViewById<LinearLayout>(R.id.header_root).layoutParams as AppBarLayout.LayoutParams
            mLayoutParams.scrollFlags = 0
            requireActivity().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error ${e.message}")
        }
    }

    private fun initSearchBar() {
        binding.miniProgramHeader.headerSearchBar.headerSearchBarLayout.visibility = View.VISIBLE
        searchBarView = binding.miniProgramHeader.headerSearchBar.searchBarView
        searchBarView?.isClickable = true
        // Not focusable, so tapping does not raise the keyboard; the tap opens SearchActivity
        // instead, with a slide-in animation set through the API for the running SDK level.
        searchBarView?.isFocusable = false
        searchBarView?.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_bottom,
                    R.anim.fade_out,
                    resources.getColor(R.color.backgroundMain)
                )
            } else {
                this.activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
        hotWordsAsyncCallback = HotWordsAsyncTask.HotWordsAsyncCallback { result ->
            initHotWords(result)
        }
        val task = HotWordsAsyncTask(hotWordsAsyncCallback, mContext)
        // The thread pool executor lets the hot-word request run alongside other AsyncTasks
        // instead of waiting in the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hotWordsUrl)
    }

    private fun initHotWords(response: ArrayList<String>?) {
        // cycles the search bar text through the hot words every 3 seconds
        val runnable = object : Runnable {
            override fun run() {
                // Picks the word after the one currently shown, wrapping to the first. With
                // ["a","b","c"], text "b" yields "c" and text "c" yields "a". Text matching none,
                // such as the initial empty text, also ends on "a", so the first run shows
                // response[0].
                var nextWord = ""
                try {
                    if (response != null) {
                        for (i in 0 until response.size) {
                            val next = i + 1
                            if (next < response.size) {
                                val word = response[i]
                                if (word.equals(searchBarView!!.text.toString(), ignoreCase = true)) {
                                    nextWord = response[next]
                                    break
                                }
                            }
                            // Reached only on the last index, so unless an earlier match broke out
                            // of the loop, nextWord falls back to the first word.
                            if (next == response.size) {
                                nextWord = response[0]
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A null or empty response leaves nextWord empty, so the bar is cleared and the
                // runnable still reposts itself every 3000 ms.
                searchBarView!!.setText(nextWord)
                searchBarView!!.postDelayed(this, 3000)
            }
        }
        if (response != null) {
            if (response.size != 0) {
                // The first hot word also becomes the hint, and only when the list is non-empty.
                searchBarView!!.hint = response[0]
            }
        }

        hotWordsRunnable = runnable
        // The first run is posted immediately, and each run then schedules the next one.
        searchBarView!!.post(runnable)
    }

    private fun initListener(){
        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0; any
        // collapse disables it so a downward drag scrolls the bar first. If totalScrollRange is 0,
        // offset 0 hits the first branch and refresh stays disabled.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout != null &&
                Math.abs(verticalOffset) == appBarLayout.totalScrollRange
            ) {
                binding.miniProgramRefresh.isEnabled = false
            } else if (verticalOffset == 0) {
                binding.miniProgramRefresh.isEnabled = true
            } else {
                binding.miniProgramRefresh.isEnabled = false
            }
        }
        // A refresh logs two analytics events, shows the spinner, sets refresh so the callback
        // shows the success toast, then reruns the same store request.
        binding.miniProgramRefresh.setOnRefreshListener {
            val firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "mastore")
            firebaseLogHelper.putString("content_type", "miniapp")
            firebaseLogHelper.logEvent()
            val firebaseLogHelper2 = FirebaseLogHelper(mContext)
            firebaseLogHelper2.putString("screen_name", "mastore")
            firebaseLogHelper2.putString("content_type", "miniapp")
            firebaseLogHelper2.logEvent("refresh")
            binding.miniProgramRefresh.isRefreshing = true
            refresh = true
            fetchData()
        }

        // Logs one screen event each time the view is created, since initListener runs from
        // onViewCreated.
        firebaseLogUtil.clear()
            .putString("screen_name", "mastore")
            .putString("content_type", "miniapp")
            .putString("event_id", "2019")
            .logEvent()
    }

}
