/*
 * Runs the e-book shelf screen: a timed slider of featured books, two copies of a horizontal
 * filter list, a two-column book grid and a details overlay. Each list is filled by collecting a
 * Flow from EBookViewModel in lifecycleScope; every emission builds a new adapter and swaps it
 * into its RecyclerView. A sticky bar holding the second filter list and sort controls appears
 * once the scroll view passes 250dp, and both filter adapters answer selection queries through the
 * same selectedPosition. Swipe-to-refresh reloads all three data sources and counts completions
 * down through refreshCall before the spinner stops. Tapping a book goes through
 * eBookWatchOnClick, which checks login state and user type before opening the book in WebActivity
 * or showing a gate dialog.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.ebook.EBookFilterAdapter
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.widget.dialog.PopUpDialog
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityEBookBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the callback for both filter adapters and the book list adapter, so filter taps,
 * selection queries, detail taps and watch taps from the adapters all come back to this activity.
 */
@AndroidEntryPoint
class EBookActivity : Hilt_EBookActivity(), EBookFilterAdapter.EBookFilterCallBack,EBookListAdapter.EBookListCallBack {

    val TAG = "EBookActivity"

    /**
     * Injected Context used for layout managers, adapters, typeface assets, log helpers and intent
     * targets, in place of the activity itself in most places.
     */
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var mPreferencesUtils: PreferencesUtils

    /**
     * Set only in onCreate; every listener and coroutine below reads it, so none of them may run
     * before setContentView.
     */
    lateinit var binding: ActivityEBookBinding

    /**
     * Source of every Flow collected here; it also holds sortParam, which sortEBookList reads to
     * choose the order label.
     */
    internal val eBookViewModel: EBookViewModel by viewModels()
    /**
     * Feeds the inline filter list, while eBookFilterAdapter2 feeds the sticky copy; both are
     * rebuilt from the same emitted list and so hold the same filters.
     */
    lateinit var eBookFilterAdapter: EBookFilterAdapter
    lateinit var eBookFilterAdapter2: EBookFilterAdapter
    lateinit var eBookListAdapter : EBookListAdapter

    /**
     * Slider dot colours: defaultColor for inactive dots and primaryColor for the dot of the
     * current page.
     */
    private var defaultColor = Color.LTGRAY
    private var primaryColor = Color.WHITE
    /**
     * Shared selection index that both filter adapters read through getselectedPosition; exposed
     * as a plain field for Java callers and reset to 0 on refresh.
     */
    @JvmField
    var selectedPosition = 0


    /**
     * Upper bound for the slider timer; when page reaches count the next tick wraps to page 0.
     */
    var count = 0
    /**
     * Held so the timer can be cancelled on refresh and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Index of the next page the timer will show; onPageSelected sets it to the selected position
     * plus one.
     */
    private var page = 0
    /**
     * Running horizontal scroll offset of the inline filter list, built by adding each dx; stotalX
     * does the same for the sticky list.
     */
    private var totalX = 0
    var stotalX = 0
    /**
     * Last offset recorded by setFilterPosition; it is only read by the debug logs in the scroll
     * listener.
     */
    private var filterListPostion = 0

    /**
     * Number of checkRefreshCall() calls still to come before the swipe spinner is hidden; set to
     * 3 at the start of a refresh.
     */
    private var refreshCall = 0

    /**
     * Set by the detail popup's watch button so that eBookWatchOnClick skips the tap events the
     * button has already logged.
     */
    private var watchFromDetail = false

    /**
     * Refresh stays disabled here and is turned on inside initSortFilterList once the first filter
     * list has been bound, so a swipe cannot run before the filter adapters exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_book)
        binding.eBookRefresh.isEnabled = false
        initListener()
        initHeader()
        initViewPager()
        initSortFilterList()
        initEBookList()
    }

    private fun initListener(){
        binding.orderIcon.setOnClickListener{
            sortEBookList()
        }
        binding.orderBtn.setOnClickListener{
            sortEBookList()
        }
        binding.stickyOrderIcon.setOnClickListener{
            sortEBookList()
        }
        binding.stickyOrderBtn.setOnClickListener{
            sortEBookList()
        }

        binding.eBookDetailClose.setOnClickListener{
            binding.eBookDetailLayout.visibility = View.GONE
        }

        binding.eBookRefresh.setOnRefreshListener(onSwipeToRefresh)
        // Shows the sticky bar once vertical scroll reaches 250dp, converted to pixels for the
        // device; at density 3.0 that is 750px.
        binding.eBookScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    250F,
                    resources.displayMetrics
                )) {
                // The visibility check makes the swap run once per crossing, not on every scroll
                // event; the sticky list is reset to its start and redrawn so it shows the current
                // selectedPosition.
                if (binding.stickyBar.visibility == View.GONE) {
                    binding.stickyBar.visibility = View.VISIBLE
                    Log.d(TAG, "headerLog stickyFilterRecyclerView = $filterListPostion")
                    binding.stickyFilterRecyclerView.smoothScrollToPosition(0)
                    if (::eBookFilterAdapter2.isInitialized) eBookFilterAdapter2.notifyDataSetChanged()
                }
            } else {
                // Mirror of the branch above for scrolling back under the threshold: the inline
                // list is reset and redrawn instead.
                if (binding.stickyBar.visibility == View.VISIBLE) {
                    binding.stickyBar.visibility = View.GONE
                    Log.d(TAG, "headerLog filterRecyclerView = $filterListPostion")
                    binding.filterRecyclerView.smoothScrollToPosition(0)
                    if (::eBookFilterAdapter.isInitialized) eBookFilterAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.eBookViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Moves the highlighted dot and points the timer at the following page, so
            // auto-advance continues from where the user swiped.
            override fun onPageSelected(position: Int) {
                switchDotColor(position)
                page = position + 1
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Offset is added up on every scroll but recorded only while the sticky bar is hidden,
        // that is while this list is the one on screen.
        binding.filterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalX += dx

                Log.d(TAG, "totalX = $totalX")
                if(binding.stickyBar.visibility == View.GONE) {
                    setFilterPosition(totalX)
                }
            }
        })
        // Only accumulates while the sticky bar is visible, so scrolling that happens while the
        // bar is hidden does not shift stotalX.
        binding.stickyFilterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(binding.stickyBar.visibility == View.VISIBLE) {
                    stotalX += dx

                    Log.d(TAG, "stotalX = $stotalX")
                    if (binding.stickyBar.visibility == View.VISIBLE) {
                        setFilterPosition(stotalX)
                    }
                }
            }
        })
    }

    /**
     * Back in the header returns RESULT_OK with an empty Intent and finishes, the same result
     * onBackPressed sets.
     */
    private fun initHeader(){
        HeaderUtil.headerTypeSetUp(this, binding.eBookHeader, "normalClose", preferencesUtils)
        binding.eBookHeader.hidLeft!!.headerBack.setOnClickListener{
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        binding.eBookHeader.hidMid!!.headerText.text = "Newsroom 電子書"
    }

    /**
     * Each slider emission is handed with the binding to a two-argument initViewPager; any
     * exception from the flow is swallowed and the slider is left as it was.
     */
    private fun initViewPager(){
        lifecycleScope.launch {
            try {
                eBookViewModel.fetchSliderEBookList().collectLatest { initViewPager(it.toMutableList(), binding) }
            } catch (e: Exception) { }
        }
    }

    /**
     * Kept as a property so initListener can register it; it touches binding only when a refresh
     * actually fires, after onCreate has set it.
     */
    private val onSwipeToRefresh = SwipeRefreshLayout.OnRefreshListener {
        binding.eBookRefresh.isRefreshing = true
        // Expected checkRefreshCall() calls: the first comes synchronously from
        // initSortFilterList, the rest from book list emissions, e.g. 3 → 2 → 1 → 0 before the
        // spinner stops.
        refreshCall = 3

        binding.orderBtn.text = "書籍由新至舊"
        binding.stickyOrderBtn.text = "書籍由新至舊"

        initViewPager()
        initSortFilterList()
        initEBookList()

        // The slider timer is cancelled and the page and filter selection restart at 0; both
        // filter adapters are then redrawn so the reset selection shows.
        timer?.cancel()
        page = 0
        selectedPosition = 0

        if (::eBookFilterAdapter.isInitialized) eBookFilterAdapter.notifyDataSetChanged()
        if (::eBookFilterAdapter2.isInitialized) eBookFilterAdapter2.notifyDataSetChanged()

        // Two events are logged: one named "refresh" and one sent through the no-argument
        // logEvent, both tagged with the same screen and content type.
        val log1 = FirebaseLogHelper(mContext)
        log1.putString("screen_name", "ebookshelf")
        log1.putString("content_type", "ebook")
        log1.logEvent("refresh")
        val log2 = FirebaseLogHelper(mContext)
        log2.putString("screen_name", "ebookshelf")
        log2.putString("content_type", "ebook")
        log2.logEvent()
    }

    /**
     * Sets the sort icons, then starts an asynchronous filter-list load; checkRefreshCall runs
     * right after launch, not after the data arrives.
     */
    private fun initSortFilterList(){
        try {
            val orderIcon = binding.orderIcon
            // createFromAsset throws if the font asset cannot be loaded; the outer catch logs that
            // and the rest of the method is skipped.
            orderIcon.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            orderIcon.text = "\ue993"

            val stickyOrderIcon = binding.stickyOrderIcon
            stickyOrderIcon.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            stickyOrderIcon.text = "\ue993"

            // Every emission replaces both filter adapters and layout managers, so a repeated
            // emission resets the lists' scroll positions.
            lifecycleScope.launch {
                try {
                    eBookViewModel.fetchEBookFilterList().collectLatest {

                        val layoutManager1 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        eBookFilterAdapter =  EBookFilterAdapter(mContext, it, this@EBookActivity)
                        binding.filterRecyclerView.layoutManager = layoutManager1
                        binding.filterRecyclerView.adapter = eBookFilterAdapter

                        //enable the swipe function after the data is bound
                        binding.eBookRefresh.isEnabled = true

                        // Separate layout manager and adapter for the sticky list, since a
                        // RecyclerView cannot share either with another list.
                        val layoutManager2 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        eBookFilterAdapter2 =  EBookFilterAdapter(mContext, it, this@EBookActivity)
                        binding.stickyFilterRecyclerView.layoutManager = layoutManager2
                        binding.stickyFilterRecyclerView.adapter = eBookFilterAdapter2

                    }
                } catch (e: Exception) { }
            }
            // Counts as one of the refresh steps even though the filter data may still be loading.
            checkRefreshCall()
            Log.d(TAG, "SortFilterList RefreshCall")

        } catch (e: Exception) {
            Log.e(TAG, "" + e)
        }
    }

    /**
     * Each emission from refresh() shows the grid, hides the empty-state view and binds a new
     * two-column adapter before submitting the data.
     */
    private fun initEBookList(){
        lifecycleScope.launch {
            try {
                eBookViewModel.refresh().collectLatest {
                try {
                    binding.eBookRecyclerView.visibility = View.VISIBLE
                    binding.noEBook.visibility = View.GONE
                    // Two columns; a new manager is needed because the old one stays attached to
                    // the RecyclerView being rebound.
                    val layoutManager = GridLayoutManager(mContext, 2)
                    eBookListAdapter = EBookListAdapter(this@EBookActivity)
                    binding.eBookRecyclerView.layoutManager = layoutManager
                    binding.eBookRecyclerView.adapter = eBookListAdapter

                    // Decremented before submitData, so the spinner may stop while the adapter is
                    // still taking in the new data.
                    checkRefreshCall()
                    Log.d(TAG, "fetchBookList RefreshCall")

                    eBookListAdapter.submitData(it)
                }catch (e : java.lang.Exception){
                    Log.e(TAG, "eBookListCallback Exception = $e")
                }
            }
            } catch (e: Exception) { }
        }


    }


    /**
     * Fills the full-screen detail overlay from the tapped book and logs the tap plus a detail
     * screen view, tagged with the book number.
     */
    @SuppressLint("SetTextI18n")
    override fun eBookDetailPopUp(eBook : EBook) {
        val log1 = FirebaseLogHelper(mContext)
        log1.putString("screen_name", "ebookshelf")
        log1.putString("content_type", "ebook")
        log1.putString("ebook_num", eBook.bookNo.toString())
        log1.logEvent("ebook_detail_tap")

        val log2 = FirebaseLogHelper(mContext)
        log2.putString("screen_name", "ebook_detail")
        log2.putString("content_type", "ebook")
        log2.logEvent()


        // Overlay stays visible until the close icon sets it back to GONE; a later tap rewrites
        // every field.
        binding.eBookDetailLayout.visibility = View.VISIBLE
        binding.eBookDetailClose.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        binding.eBookDetailClose.text = "\ue961"
        Picasso.get().load(eBook.bookPicURL).into(binding.eBookDetailImg)
        binding.eBookDetailName.text = eBook.bookName
        binding.eBookDetailAuthor.text = getString(R.string.e_book_author_title) + eBook.bookAuthor
        binding.eBookDetailDate.text = getString(R.string.e_book_public_date_title) + eBook.bookDate
        binding.eBookDetailDescrip.text = eBook.bookDescrip

        binding.eBookDetailBtnWatch.text = "觀看"
        // Logs its own tap events, then sets watchFromDetail before delegating so
        // eBookWatchOnClick does not log the same tap again.
        binding.eBookDetailBtnWatch.setOnClickListener{
            val log1 = FirebaseLogHelper(this)
            log1.putString("screen_name", "ebook_detail")
            log1.putString("content_type", "ebook")
            log1.putString("ebook_num", eBook.bookNo.toString())
            log1.logEvent("ebook_tap")

            val log2 = FirebaseLogHelper(mContext)
            log2.putString("screen_name", "ma_ebook")
            log2.putString("content_type", "miniapp")
            log2.logEvent()

            watchFromDetail = true
            eBookWatchOnClick(eBook.bookCate, eBook.bookURL, eBook.bookNo)

        }
    }

    /**
     * Logs the tap on the shelf screen unless it came from the detail popup, then decides between
     * a gate dialog and opening the book.
     */
    override fun eBookWatchOnClick(bookCate : String, url: String, bookNo: Int) {
        //log EBook Watch (Click)
        val log1 = FirebaseLogHelper(this)
        log1.putString("screen_name", "ebookshelf")
        log1.putString("content_type", "ebook")
        log1.putString("ebook_num", bookNo.toString())
        // Both events are skipped when the tap came from the detail popup; the flag is then
        // cleared, so the next grid tap logs normally.
        if (!watchFromDetail) log1.logEvent("ebook_tap")

        val log2 = FirebaseLogHelper(this)
        log2.putString("screen_name", "ma_ebook")
        log2.putString("content_type", "miniapp")
        if (!watchFromDetail) log2.logEvent()
        watchFromDetail = false

        // Local instance shadows the injected field; user type is compared case-insensitively with
        // "pay-user".
        val mPreferencesUtils = PreferencesUtils.getInstance(this)
        val isLogin = LoginUtils.isLogin(this)
        val mIsPayUser: Boolean = mPreferencesUtils.userType.equals("pay-user", ignoreCase = true)

        // Gates in order: guest with a member book, guest with a paid book, logged-in non-pay user
        // with a paid book; any other case, e.g. a logged-in user with a member book, opens the
        // book's URL.
        if (!isLogin && bookCate.equals("member", ignoreCase = true)){
            val dialog1 = PopUpDialog(this, "成為會員，方可觀看會員專享電子書", "登入", "註冊")
            dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both buttons of this dialog open the login/register screen with this class as the
            // sender extra.
            dialog1.setBtn1Listener {
                val intent1 = Intent(mContext, UserLoginRegActivity::class.java)
                intent1.putExtra("sender", EBookActivity::class.java)
                startActivity(intent1)
                dialog1.dismiss()
            }
            dialog1.setBtn2Listener {
                val intent1 = Intent(mContext, UserLoginRegActivity::class.java)
                intent1.putExtra("sender", EBookActivity::class.java)
                startActivity(intent1)
                dialog1.dismiss();
            }
            dialog1.show()
        }else if (!isLogin && bookCate.equals("paid", ignoreCase = true)){
            val dialog2 = PopUpDialog(this, "成為訂戶，方可觀看訂戶版電子書", "登入", "立即訂閱")
            dialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // First button goes to login, second opens the subscription page in WebActivity with
            // the same flags used for books.
            dialog2.setBtn1Listener {
                val intent1 = Intent(mContext, UserLoginRegActivity::class.java)
                intent1.putExtra("sender", EBookActivity::class.java)
                startActivity(intent1)
                dialog2.dismiss()
            }
            dialog2.setBtn2Listener {
                val intent1 = Intent(mContext, WebActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent1.putExtra("menuHeader", false)
                intent1.putExtra("url", "https://subscribe.example/account/?ref=app")
                intent1.putExtra("fromEBook", true)
                intent1.putExtra("enableSwipe", false)
                startActivity(intent1)
                dialog2.dismiss()
            }
            dialog2.show()
        }else if (isLogin && mIsPayUser == false && bookCate.equals("paid", ignoreCase = true)){
            // First button label is empty and gets no listener here; only the subscribe button is
            // wired.
            val dialog3 = PopUpDialog(this, "成為訂戶，方可觀看訂戶版電子書", "", "立即訂閱")
            dialog3.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog3.setBtn2Listener {
                val intent1 = Intent(mContext, WebActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent1.putExtra("menuHeader", false)
                intent1.putExtra("url", "https://subscribe.example/account/?ref=app")
                intent1.putExtra("fromEBook", true)
                intent1.putExtra("enableSwipe", false)
                startActivity(intent1)
                dialog3.dismiss()
            }
            dialog3.show()
        }else {
            // Opens the book in the in-app browser with swipe disabled and the fromEBook flag,
            // reordering an existing WebActivity to the front instead of stacking a new one.
            val intent = Intent(mContext, WebActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("menuHeader", false)
            intent.putExtra("url", url)
            intent.putExtra("fromEBook", true)
            intent.putExtra("enableSwipe", false)
            startActivity(intent)
        }
    }

    /**
     * Starts auto-advance on a background timer with equal delay and period, e.g. 5 seconds gives
     * ticks at 5000ms, 10000ms and so on; the previous timer is not cancelled here.
     */
    fun pageSwitcher(seconds: Int) {
        timer = Timer() // At this line a new Thread will be created
        timer!!.scheduleAtFixedRate(RemindTask(), (seconds * 1000).toLong(), (seconds * 1000).toLong()) // delay
        // in milliseconds
    }

    /**
     * Runs off the main thread, so the page change is posted to the UI thread.
     */
    inner class RemindTask : TimerTask() {
        override fun run() {
            this@EBookActivity.runOnUiThread {
                // Shows page, then advances it; with count 3 and page 1 the ticks show pages 1, 2,
                // 0, 1 as page wraps to 0 on reaching count.
                binding.eBookViewPager.currentItem = page++
                if (page >= count) {
                    page = 0
                }
            }
        }
    }

    /**
     * Only three dots exist; for a page number above 2 every dot keeps the default colour.
     */
    fun switchDotColor(pageNum: Int) {
        allBlackDot()
        when (pageNum) {
            0 -> {
                binding.dot1.setBackgroundColor(primaryColor)
            }
            1 -> {
                binding.dot2.setBackgroundColor(primaryColor)
            }
            2 -> {
                binding.dot3.setBackgroundColor(primaryColor)
            }
        }
    }

    fun allBlackDot() {
        binding.dot1.setBackgroundColor(defaultColor)
        binding.dot2.setBackgroundColor(defaultColor)
        binding.dot3.setBackgroundColor(defaultColor)
    }

    /**
     * Cancels the timer so it stops posting page changes after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Sets RESULT_OK before the default back handling so the caller gets the same result as from
     * the header back button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
        finish()
    }

    /**
     * Label is chosen from sortParam as it stands before changeOrder() is called, and both the
     * inline and sticky buttons get the same text.
     */
    fun sortEBookList(){
        if (eBookViewModel.sortParam == "asc"){
            binding.orderBtn.text = "書籍由新至舊"
            binding.stickyOrderBtn.text = "書籍由新至舊"
        }else {
            binding.orderBtn.text = "書籍由舊至新"
            binding.stickyOrderBtn.text = "書籍由舊至新"
        }

        // Each emission replaces the grid adapter, so the list starts again from its top in the
        // new order.
        lifecycleScope.launch {
            try {
                eBookViewModel.changeOrder().collectLatest {
                    eBookListAdapter = EBookListAdapter(this@EBookActivity)
                    val layoutManager = GridLayoutManager(mContext, 2)
                    binding.eBookRecyclerView.layoutManager = layoutManager
                    binding.eBookRecyclerView.adapter = eBookListAdapter

                    eBookListAdapter.submitData(it)
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Only stores the offset; nothing here scrolls a list to it.
     */
    fun setFilterPosition(firstX: Int){
        Log.d(TAG, "setFilterPosition")
        filterListPostion = firstX
    }

    //call back function in EBookFilterAdapter
    override fun setSelectedPosition(pos : Int){
        // Re-collects the filter list and passes each emission with the tapped position to the
        // two-argument setSelectedPosition.
        lifecycleScope.launch {
            try {
                eBookViewModel.fetchEBookFilterList().collectLatest { setSelectedPosition(it.toMutableList(), pos) }
            } catch (e: Exception) { }
        }
    }

    /**
     * Filter type picks the query: "bookCate" sends the value as category, "bookAccess" sends it
     * as access with the category empty, and any other type loads getUnselected().
     */
    fun filterEBookList(eBookFilter : EBookFilter){
        Log.d(TAG, "Call filterEBookList")
        val bookCate = eBookFilter.type
        val bookAccess = eBookFilter.value

        if (bookCate == "bookCate") {
            lifecycleScope.launch {
                try {
                    eBookViewModel.getEBookByCate(bookAccess, "").collectLatest {
                        Log.d("CateAccess", "bookCate")

                        eBookListAdapter = EBookListAdapter(this@EBookActivity)
                        val layoutManager = GridLayoutManager(mContext, 2)
                        binding.eBookRecyclerView.layoutManager = layoutManager
                        binding.eBookRecyclerView.adapter = eBookListAdapter

                        eBookListAdapter.submitData(it)
                    }
                } catch (e: Exception) { }
            }
        } else if (bookCate == "bookAccess"){
            lifecycleScope.launch {
                try {
                    eBookViewModel.getEBookByCate("", bookAccess).collectLatest {

                        Log.d("CateAccess", "bookAccess")

                        eBookListAdapter = EBookListAdapter(this@EBookActivity)
                        val layoutManager = GridLayoutManager(mContext, 2)
                        binding.eBookRecyclerView.layoutManager = layoutManager
                        binding.eBookRecyclerView.adapter = eBookListAdapter

                        eBookListAdapter.submitData(it)
                    }
                } catch (e: Exception) { }
            }
        }else{
            // Fallback for filters of neither type, such as a clear-all entry; the grid is rebound
            // the same way as the other two branches.
            lifecycleScope.launch {
                try {
                    eBookViewModel.getUnselected().collectLatest {

                        Log.d("CateAccess", "both null")

                        eBookListAdapter = EBookListAdapter(this@EBookActivity)
                        val layoutManager = GridLayoutManager(mContext, 2)
                        binding.eBookRecyclerView.layoutManager = layoutManager
                        binding.eBookRecyclerView.adapter = eBookListAdapter

                        eBookListAdapter.submitData(it)
                    }
                } catch (e: java.lang.Exception) { }
            }
        }
    }

    /**
     * Counts down one refresh step, never below 0, and hides the spinner at 0 only if it is
     * showing; outside a refresh refreshCall is 0, so a call changes nothing.
     */
    fun checkRefreshCall(){
        if (refreshCall > 0) {
            Log.d(TAG, "In refreshCall = $refreshCall")
            refreshCall--
            Log.d(TAG, "--refreshCall = $refreshCall")
        }
        if (refreshCall == 0 && binding.eBookRefresh.isRefreshing) {
            binding.eBookRefresh.isRefreshing = false
            Log.d(TAG, "refreshCall = $refreshCall")
        }
    }

    /**
     * Read by both filter adapters to draw which filter is selected.
     */
    override fun getselectedPosition(): Int = selectedPosition
}
