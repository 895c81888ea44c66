/*
 * Shows the paid-zone hamburger menu as a list and turns taps on its entries into navigation, with
 * analytics for back, scroll and tap actions. The view model's menu list is observed, and the
 * subMenu of the entry whose displayArea is the paid-zone value is handed to
 * PaidZoneHamburgerAdapter. The adapter calls back into onViewClick, which opens a page, switches
 * to an existing tab through EventBus, or shows a download dialog. Each analytics event is built
 * on the shared firebaseLogUtil, starting with clear() so earlier keys are dropped.
 */
package com.dorvarix.android.text.iet.ui.paidzone

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.paid.OnClickListener
import com.dorvarix.android.text.iet.adapter.paid.PaidZoneHamburgerAdapter
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentPaidZoneHamburgerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Deprecated("paid zone has been removed since 6.8.0")
class PaidZoneHamburgerFragment : Hilt_PaidZoneHamburgerFragment(), OnClickListener {

    private val TAG = className
    /**
     * Matched against MenuNew.displayArea in the observer to pick which top-level entry supplies
     * the rows.
     */
    private val PAID_ZONE_HAMBURGER = "paid_zone_hamburger"
    /**
     * Inflated once on first access, so every onCreateView call returns the same root view.
     */
    private val binding by lazy {
        FragmentPaidZoneHamburgerBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access with requireActivity(), so that first access must happen while the
     * fragment is attached; here it happens inside the menu observer.
     */
    private val hamburgerAdapter by lazy {
        PaidZoneHamburgerAdapter(requireActivity(), this)
    }

    /**
     * Filled from arguments in onViewCreated and sent as top_tab when the back button is logged; a
     * null value is logged as an empty string.
     */
    private var currentTabBeforeEnter: String? = ""

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Argument keys: TAB_NAME_LIST must hold a list of strings, and CURRENT_TAB_BEFORE_ENTER holds
     * a string.
     */
    companion object {
        val TAB_NAME_LIST = "TAB_NAME_LIST"
        val CURRENT_TAB_BEFORE_ENTER = "CURRENT_TAB_BEFORE_ENTER"
        /**
         * Sets no arguments, so unless the caller adds them the back log sends an empty top_tab
         * and tab matching in onViewClick never runs.
         */
        fun newInstance(): PaidZoneHamburgerFragment {
            return PaidZoneHamburgerFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun lazyLoad() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before any listener is set, so the back button always logs the tab
        // passed in.
        arguments?.let {
            currentTabBeforeEnter = it.getString(CURRENT_TAB_BEFORE_ENTER, "")
        }
        initObserver()
        initListener()
        // The request goes out after the observer is registered, so the menu it loads reaches the
        // list.
        fetchData()
    }

    private fun fetchData() {
        viewModel.getMenu()
    }

    private fun initObserver() {
        // A null value throws here. The first entry with the paid-zone displayArea wins. For
        // example, with [A(displayArea "x"), B(displayArea "paid_zone_hamburger", subMenu [c, d])]
        // the list shows [c, d]. With no match, an empty list is submitted and the list is
        // cleared.
        viewModel.menuList.observe(viewLifecycleOwner) {
            var menus: List<MenuNew> = emptyList()
            it!!.firstOrNull { menuNew -> menuNew.displayArea == PAID_ZONE_HAMBURGER }?.let { menuNew ->
                menus = menuNew.subMenu as List<MenuNew>
            }

            // The same lazy adapter instance is set again on every emission; submitList then
            // replaces its contents.
            binding.hamburgerMenuRecyclerview.adapter = hamburgerAdapter
            hamburgerAdapter.submitList(menus)
        }
    }
    private val viewModel: PaidZoneHamburgerViewModel by viewModels()

    /**
     * Returns seven top-level entries in a fixed order, each with only chiName set and a mutable
     * subMenu of leaf entries.
     */
    fun generateFakeData(): List<MenuNew> {
        val list = mutableListOf<MenuNew>()
        val keepReading = MenuNew().apply {
            this.chiName = "要聞"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "今日精選"),
                MenuNew(chiName = "評析天下"),
                MenuNew(chiName = "投資理財")
            )
        }
        val finance = MenuNew().apply {
            this.chiName = "財金專欄"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "專欄"),
                MenuNew(chiName = "副刊")
            )
        }
        val focus = MenuNew().apply {
            this.chiName = "焦點議題"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "全部"),
                MenuNew(chiName = "自選議題 1"),
                MenuNew(chiName = "自選議題 2")
            )
        }
        val hketNews = MenuNew().apply {
            this.chiName = "新聞"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "金融"),
                MenuNew(chiName = "地產"),
                MenuNew(chiName = "港聞"),
                MenuNew(chiName = "國際"),
                MenuNew(chiName = "中國"),
                MenuNew(chiName = "政治"),
                MenuNew(chiName = "工商"),
                MenuNew(chiName = "行政人員"),
            )
        }
        val knowledge = MenuNew().apply {
            this.chiName = "知識"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "全部"),
                MenuNew(chiName = "新經濟"),
                MenuNew(chiName = "財金"),
                MenuNew(chiName = "宏觀"),
                MenuNew(chiName = "科技"),
                MenuNew(chiName = "財富"),
                MenuNew(chiName = "消費"),
                MenuNew(chiName = "業績")
            )
        }
        val weekly = MenuNew().apply {
            this.chiName = "周刊"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "置業居家")
            )
        }
        val other = MenuNew().apply {
            this.chiName = "其他"
            this.subMenu = mutableListOf<MenuNew>(
                MenuNew(chiName = "每日報章"),
                MenuNew(chiName = "昔日報章"),
                MenuNew(chiName = "報章下載"),
                MenuNew(chiName = "iMoney")
            )
        }

        list.addAll(
            listOf(
                keepReading, finance, focus, hketNews, knowledge, weekly, other
            )
        )


        return list
    }

    private fun initListener() {
        with(binding) {

            // Navigates back first, then logs two events that share event_id 7004: one unnamed
            // event with listing fields and one named "back" with menu fields.
            toolbarLeft.setOnClickListener {
                navBack()
                firebaseLogUtil.clear()
                    .putString("screen_name", "paid_listing")
                    .putString("top_tab", currentTabBeforeEnter ?: "")
                    .putString("bot_tab", "付費區")
                    .putString("event_id", "7004")
                    .logEvent()
                firebaseLogUtil.clear()
                    .putString("screen_name", "menu")
                    .putString("tap_element", "back")
                    .putString("main_tab", "付費專區")
                    .putString("event_id", "7004")
                    .logEvent("back")
            }

            hamburgerMenuRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logs only when scrolling comes to rest, so one fling or drag gives one pair
                    // of 7005 events, not one per scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        firebaseLogUtil.clear()
                            .putString("screen_name", "hamburger_menu")
                            .putString("bot_tab", "付費專區")
                            .putString("event_id", "7005")
                            .logEvent()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "hamburger_menu")
                            .putString("main_tab", "付費區")
                            .putString("event_id", "7005")
                            .putString("scr_count", "")
                            .logEvent("listing_scroll")
                    }

                }
            })
        }
    }

    override fun onViewClick(menu: MenuNew, position: Int) {
        // Taps are routed by comparing the menu id's string form with page ids: daily paper,
        // yesterday's paper, article download, and then any other entry.
        if (menu.id.toString() == PageIdType.PAPER_DAILY_MAIN.pageId) {
            // Offline, PaidZoneToPage receives a fixed key instead of a sub-section intent.
            if (!ConnectivityUtil.isConnected(requireContext())) {
                ToPageUtil.PaidZoneToPage(requireActivity(), "todayNews")
            } else {

                val intent = ToPageUtil.toSubSection(
                    requireContext(),
                    menu.iconUrl ?: "",
                    menu.chiName ?: "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    menu.id.toString(),
                    true,
                    false,
                    false,
                    "",
                    "PAID_ZONE_HAMBURGER_MENU",
                    fromWhereEnum = FromWhereEnum.paidListing,
                    topTab = getString(R.string.paid_zone_hamburger_list_title)
                )
                requireContext().startActivity(intent)
            }
            // The no-argument Handler posts to the calling thread's looper. navBack runs 250 ms
            // later, whether the offline page or the sub-section was opened.
            Handler().postDelayed({
                navBack()
            }, 250)
        } else if (menu.id.toString() == PageIdType.PAID_ZONE_HAMBURGER_YESTERDAY_NEW.pageId) {

            if (!ConnectivityUtil.isConnected(requireContext())) {
                ToPageUtil.PaidZoneToPage(requireActivity(), "ytdNews")
            } else {

                val intent = ToPageUtil.toSubSection(
                    requireContext(),
                    menu.iconUrl ?: "",
                    menu.chiName ?: "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    menu.id.toString(),
                    true,
                    false,
                    false,
                    "",
                    "PAID_ZONE_HAMBURGER_MENU",
                    fromWhereEnum = FromWhereEnum.paidListing,
                    topTab = getString(R.string.paid_zone_hamburger_list_title)
                )
                requireContext().startActivity(intent)
            }

            Handler().postDelayed({
                navBack()
            }, 250)
        } else if (menu.id.toString() == PageIdType.DOWNLOAD_ARTICLE.pageId) {
            // With a null userType this string is "null", which is not "non-pay-user", so a
            // logged-in user with no stored type reaches DownloadActivity. A not-logged-in user
            // always gets the dialog.
            val userType = PreferencesUtils.getInstance(context).userType.toString()
            if (LoginUtil.isLogin()) {
                if (userType.equals("non-pay-user", true)) {
                    ToPageUtil.initDownloadAlertDialog(context!!, activity!!)
                } else {
                    val i = Intent(context, DownloadActivity::class.java)
                    // menuHeader false is passed to DownloadActivity as an extra.
                    i.putExtra("menuHeader", false)
                    context?.startActivity(i)
                }
            } else {
                ToPageUtil.initDownloadAlertDialog(context!!, activity!!)
            }
        } else {
            try {
                val tabNameList = mutableListOf<String>()
                // If arguments exist but TAB_NAME_LIST is missing, the cast of null throws. The
                // catch below absorbs it, so no navigation happens, but the tap is still logged.
                // With no arguments at all, the list stays empty and the sub-section is opened.
                arguments?.let {
                    val value = it[TAB_NAME_LIST]
                    tabNameList.addAll(value as MutableList<String>)
                }
                // For example, tab names ["A", "B"] and chiName "B" match, so the fragment pops
                // back and posts TURN_TO_TAB with "B". Empty tab names never match.
                if (tabNameList.any {
                        it.isNotEmpty() && menu.chiName == it
                    }) {
                    navBack()
                    EventBus.getDefault()
                        .post(BackEvent("${menu.chiName}", BackEventType.TURN_TO_TAB))
                    // Switching to an existing tab is not logged as a menu tap
                    return
                } else {
                    val intent = ToPageUtil.toSubSection(
                        requireContext(),
                        menu.iconUrl ?: "",
                        menu.chiName ?: "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        false,
                        menu.id.toString(),
                        true,
                        false,
                        false,
                        "",
                        "PAID_ZONE_HAMBURGER_MENU",
                        fromWhereEnum = FromWhereEnum.paidListing,
                        topTab = getString(R.string.paid_zone_hamburger_list_title)
                    )
                    requireContext().startActivity(intent)

                    Handler().postDelayed({
                        navBack()
                    }, 250)
                }
            } catch (e: Exception) {
            }
        }



        // Reached by every branch except the tab switch, including after an exception was absorbed
        // by the catch.
        firebaseLogEvent(menu)
    }

    /**
     * Sends two events with event_id 7003: "menu_tab_tap" with the tapped chiName, then an unnamed
     * listing event with empty main_tab and news_date.
     */
    private fun firebaseLogEvent(menu: MenuNew) {

        firebaseLogUtil.clear()
            .putString("screen_name", "hamburger_menu")
            .putString("main_tab", "付費專區")
            .putString("tap_element", menu.chiName ?: "")
            .putString("event_id", "7003")
            .logEvent("menu_tab_tap")

        firebaseLogUtil.clear()
            .putString("screen_name", "paid_listing")
            .putString("content_type", "article")
            .putString("bot_tab", "付費區")
            .putString("main_tab", "")
            .putString("news_date", "")
            .putString("event_id", "7003")
            .logEvent()
    }

    /**
     * The result of the first clear() is not used. The event is built on the second chain, where
     * main_tab carries the string form of subMenu, for example "null" when subMenu is null.
     */
    private fun firebaseLogSv(menu: MenuNew) {
        firebaseLogUtil.clear()

        firebaseLogUtil.clear()
            .putString("screen_name", "paid_listing")
            .putString("content_type", "article")
            .putString("main_tab", menu.subMenu.toString())
            .putString("bot_tab", "付費區")
            .putString("event_id", "7002")
            .logEvent()

    }

}
