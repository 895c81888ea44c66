/*
 * Shows notification categories in a list with unread ones first, and lets the user mark all of
 * them read or open one category's detail page. onViewCreated asks the view model for the local
 * category list. That observer then requests the full category list, and the combined-list
 * observer sorts it with checkQueues, drops category 5 and submits it to the adapter. The shared
 * MainActivity.localList feeds the same adapter. Unread scans post false to notiCatAllRead, whose
 * observer enables or dims the clear button. Read status is pushed to the server on every onStop
 * and on header back, and each back path logs a pair of analytics events chosen by the FROM_WHERE
 * argument.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.dorvarix.android.text.iet.adapter.notificationCenter.NotificationCategoryAdapter
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.MessageTargetType
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.listener.NotificationCategoryListener
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNotificationCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import razerdp.basepopup.BasePopupWindow

@AndroidEntryPoint
class NotificationCenterFragment : Hilt_NotificationCenterFragment() {

    private val TAG = "NotiCenterFragment"

    private lateinit var binding: FragmentNotificationCenterBinding

    /**
     * Set in onCreateView; every later UI call that needs colors, strings or the dialog reads it,
     * so nothing may use it before the view is created.
     */
    internal lateinit var mContext: Context

    private lateinit var mActivity: MainActivity

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Fragment-scoped view model holding the local and combined category lists and the read-status
     * updates; the activity-scoped MainViewModel below is shared with the host and gets
     * single-category read updates.
     */
    private val notiCatViewModel by viewModels<NotificationCategoryViewModel>()

    private val mainActivityViewModel: MainViewModel by activityViewModels()

    private lateinit var notiCatAdapter: NotificationCategoryAdapter

    /**
     * Starts as true, so on first observation the clear button is dimmed and has no listener until
     * some scan posts false.
     */
    var notiCatAllRead = MutableLiveData(true)

    /**
     * Built in onViewCreated by checkNotificationEnabled and only used from onResume; the
     * null-safe calls skip it while it has not been built.
     */
    private var turnOnNotificationCreator: TurnOnNotificationCreator? = null


    override fun lazyLoad() {}

    override fun onResume() {
        super.onResume()
        // initView runs before checkNeedShowPopup on each resume, so the banner is refreshed
        // before deciding whether to show the popup.
        turnOnNotificationCreator?.initView()
        turnOnNotificationCreator?.checkNeedShowPopup()
    }

    /**
     * Filled in onViewCreated from the preset's notification service domain; stays empty when the
     * preset has no service or notification entry.
     */
    var baseUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        // The cast throws if the host is not a MainActivity, so this fragment must only be hosted
        // there.
        mContext = requireContext()
        mActivity = activity as MainActivity

        // The adapter receives the login state once, at view creation; a later login change does
        // not reach it until the view is recreated.
        notiCatAdapter = NotificationCategoryAdapter(
            this,
            loginUtil.isLogin(),
            object : NotificationCategoryListener {
                // Logs two 6004 events, the first without an event name and the second named
                // category_tap, both tagged with the category's display name, and then opens the
                // detail page.
                override fun onItemClick(model: NotificationCatCombinedList) {
                    //screen_name: notification main_tab:通知種類english
                    //event_id:6004
                    logFirebaseEvent(
                        eventId = "6004",
                        mainTab = model.displayName,
                    )
                    //screen_name: notification content_type: notification
                    //event_id:6004 event_name:category_tap
                    logFirebaseEvent(
                        eventId = "6004",
                        eventName = "category_tap",
                        contentType = "notification",
                        mainTab = model.displayName,
                    )
                    toDetailPage(model)
                }
            }
        )
        return binding.root
    }



    /**
     * The order matters: the header and recycler exist before initContent triggers the list loads
     * whose observers fill them, and initObserver must be registered before any posted value is
     * expected to update the clear button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseUrl = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
        initMainPageSetUp()
        initView()
        initHeader()
        initContent()

        initObserver()
        checkNotificationEnabled()
        initOnBackPress()
        hideNotificationBadge()
        initTooltips()
    }

    /**
     * Pushes the accumulated read statuses on every stop, which also covers leaving through a
     * detail page or backgrounding the app.
     */
    override fun onStop() {
        super.onStop()
        notiCatViewModel.updateReadNotificationListToServer()
    }

    /**
     * Any exception from the header setup is swallowed, so a failure here leaves the default
     * header and footer as they were instead of crashing.
     */
    private fun initMainPageSetUp() {
        try {
            if (requireActivity() is MainActivity) {
                HeaderUtil.mainPageHeaderSet(
                    mActivity,
                    true,
                    "notificationCenterReplace"
                )
                // Hides the activity's bottom footer while this screen is shown; foot may be null,
                // in which case nothing changes.
                mActivity.foot?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sets up a back-style header with a title, a shadow line and a right-side settings button.
     */
    private fun initHeader() {
        val headerLayout = binding.headerLayout

        HeaderUtil.headerTypeSetUp(
            mActivity,
            headerLayout,
            "normalBack",
            PreferencesUtils.getInstance(mContext),
        )

        //middle
        headerLayout.hidMid.headerText.visibility = View.VISIBLE
        headerLayout.hidMid.headerText.text = mContext.getString(R.string.notification_center_header)

        headerLayout.headerLine.background =
            ContextCompat.getDrawable(mContext, R.color.news_bottom_shadow)

        //header back
        headerLayout.hidLeft.headerBack.setOnClickListener {
            // FROM_WHERE picks which pair of back events is logged; a missing or unmatched value
            // logs nothing, but the read-status push and navBack below still run.
            val fromWhere =
                arguments?.getString("FROM_WHERE", "")
            val previousPageTopTabStr =
                arguments?.getString("PREVIOUS_PAGE_TOP_TAB", "").orEmpty()
            if (fromWhere == getString(R.string.my_news_page)) {
//                screen_name: listing bot_tab:我的
//                top_tab: 我的
//                event_id:6013
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("bot_tab", "我的")
                    .putString("top_tab", "我的")
                    .putString("event_id", "6013")
                    .logEvent()
//                screen_name: notification content_type: notification item_id:通知
//                event_id:6013
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("item_id", getString(R.string.notification_center))
                    .putString("event_id", "6013")
                    .logEvent("back")

            } else if (fromWhere == getString(R.string.foot_service)) {
//                screen_name: listing bot_tab:服務
//                event_id:6021
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("bot_tab", "服務")
                    .putString("event_id", "6021")
                    .logEvent()
//                screen_name: notification content_type: notification main_tab:通知 bot_tab:新聞
//                event_id:6021
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", getString(R.string.notification_center))
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "6021")
                    .logEvent("back")
            } else if (fromWhere == getString(R.string.template_community_main)) {
//                screen_name: community_listing content_type: post  top_tab: previousPageTopTabStr bot_tab:community
//                event_id:4727
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("top_tab", previousPageTopTabStr)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("event_id", "4727")
                    .logEvent()
//                screen_name: notification content_type: notification main_tab:通知 bot_tab:新聞
//                event_id:4727
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", getString(R.string.notification_center))
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "4727")
                    .logEvent("back")
            }
            // Sends read statuses before leaving so marks made on this screen are not lost if
            // onStop comes too late.
            notiCatViewModel.updateReadNotificationListToServer()
            navBack()
        }


        //right
        headerLayout.hidRight.notificationCenterBtn.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the badge's space, so the settings button does not
        // shift; the badge is never shown on this screen.
        headerLayout.hidRight.notificationBadge.visibility = View.INVISIBLE
        headerLayout.hidRight.notificationCenterBtn.setOnClickListener {
            if (requireActivity() is MainActivity)
                // Navigates only when the host is a MainActivity; the click does nothing
                // otherwise.
                navToPage(R.id.notificationSettingDest)

        }

    }

    private fun initContent() {
        // Only starts the chain: the localCatList observer reacts to this load and then asks for
        // the remote categories.
        notiCatViewModel.getLocalCategoryList()
    }

    private fun initTooltips() {
        // Posting to the main looper defers the tooltip to a later message, after onViewCreated
        // returns, so the popup is anchored to a header button that is already attached.
        Handler(Looper.getMainLooper()).post {
            // TooltipsUtil decides from stored state whether this tooltip is still due; the
            // preferencesUtils passed in lets the popup record that it was shown.
            if (TooltipsUtil.shouldShowTooltips(requireContext(), TooltipsUtil.TooltipsType.NOTIFICATION_SETTING)){
                Tooltips(
                    requireContext(),
                    TooltipsUtil.TooltipsType.NOTIFICATION_SETTING,
                    TooltipsUtil.initTooltips(TooltipsUtil.TooltipsType.NOTIFICATION_SETTING),
                    preferencesUtils,
                    object : Tooltips.TooltipsCallBack {
                        override fun onDismissTooltips() {
                        }
                    }
                ).apply {
                    setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    showPopupWindow(binding.headerLayout.hidRight.notificationCenterBtn)
                }
            }

        }

    }

    private fun initView() {
        binding.notiRecycler.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                mContext,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false
            )
        binding.notiRecycler.adapter = notiCatAdapter
    }

    private fun initListener() {
        // Scans the adapter's current list and posts false on each unread first record; APP_USER
        // categories count only while logged in. It never posts true, so clearing back to all-read
        // is left to the clear dialog and the localList observer.
        if (!notiCatAdapter.currentList.isNullOrEmpty())
            for (list in notiCatAdapter.currentList) {
                if (list.endpointTarget == MessageTargetType.APP_USER) {
                    if (loginUtil.isLogin() && list.firstRecord.read == false) {
                        setNotiNotAllRead()
                    }
                } else {
                    if (list.firstRecord.read == false) {
                        setNotiNotAllRead()
                    }
                }
            }
    }

    private fun setNotiNotAllRead() {
        notiCatAllRead.postValue(false)
    }

    /**
     * Shares its name with the LiveData field; this function is the all-read UI state, removing
     * the clear listener and dimming the icon and label.
     */
    internal fun notiCatAllRead() {
        binding.clearNotificationBtn.setOnClickListener(null)
        binding.clearNotificationIcon.setTextColor(mContext.getColor(R.color.notification_detail_dimmed))
        binding.clearNotification.setTextColor(mContext.getColor(R.color.notification_detail_dimmed))

    }

    private fun initObserver() {
        // Each new local list shows the spinner and re-requests the full category list; the
        // spinner is hidden only when a non-empty sorted list arrives below.
        notiCatViewModel.localCatList.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.VISIBLE
            notiCatViewModel.getNotificationCategory(requireContext())
        }
        notiCatViewModel.notificationCatCombinedList.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Sorted with unread first, then category 5 is left out of the list shown to the
                // user.
                val queuedList = checkQueues(response)
                Log.d("debugSequence", "queuedList is $queuedList")
                if (queuedList.isNotEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    val adapterList = mutableListOf<NotificationCatCombinedList>()
                    for (m in queuedList) {
                        if (m.notificationCatId != 5) {
                            adapterList.add(m)
                        }
                    }
                    // The callback runs initListener after the diff is applied, so the unread scan
                    // sees the new list rather than the old one.
                    notiCatAdapter.submitList(adapterList) { initListener() }
                }
            }

            // Also runs right away on every emission, including null or empty ones, scanning
            // whatever list the adapter holds at that moment.
            initListener()
        }
        // A companion LiveData on MainActivity, so other screens can push category lists here;
        // this path sets the read state itself before submitting.
        MainActivity.localList.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                val queuedList = checkQueues(response)

                // Stops at the first unread, non-empty category. A read non-APP_USER item before
                // it posts true first. Example: [read news, unread news] posts true and then
                // false, so the final state is not all read.
                for (i in 0 until queuedList.size) {
                    if (queuedList[i].endpointTarget == MessageTargetType.APP_USER) {
                        if (loginUtil.isLogin() && queuedList[i].firstRecord.read == false && !queuedList[i].isEmpty) {
                            //not all read
                            setNotiNotAllRead()
                            break
                        }
                    } else {
                        if (queuedList[i].firstRecord.read == false && !queuedList[i].isEmpty) {
                            //not all read
                            setNotiNotAllRead()
                            break
                        } else {
                            // Posts true only in the non-APP_USER branch; a list with only
                            // APP_USER items while logged out posts nothing and leaves the
                            // previous state.
                            notiCatAllRead.postValue(true)
                        }
                    }
                }
                val adapterList = mutableListOf<NotificationCatCombinedList>()
                for (m in queuedList) {
                    if (m.notificationCatId != 5) {
                        adapterList.add(m)
                    }
                }
                notiCatAdapter.submitList(adapterList)
                // Forces a full rebind after submitList, so items with equal contents are still
                // redrawn.
                notiCatAdapter.notifyDataSetChanged()
            }

        }

        // False enables the clear button with the darker color and a click handler; true routes to
        // the dimmed, listener-free state.
        notiCatAllRead.observe(viewLifecycleOwner) { allRead ->
            if (!allRead) {
                //not all read
                binding.clearNotificationIcon.setTextColor(mContext.getColor(R.color.color_black_gray_D8D8D8))
                binding.clearNotification.setTextColor(mContext.getColor(R.color.color_black_gray_D8D8D8))

                binding.clearNotificationBtn.setOnClickListener {
                    // allRead is the value captured when this listener was set, which is false
                    // here; a later true emission replaces this listener through notiCatAllRead.
                    if (!allRead) {
                        setClearNotification()
//                        screen_name: notification main_tab: 通知 event_id:6003
                        firebaseLogUtil.clear()
                            .putString("screen_name", "notification")
                            .putString("main_tab", getString(R.string.notification_center))
                            .putString("event_id", "6003")
                            .logEvent()
//                        screen_name: notification  content_type: notification main_tab: 通知 bot_tab:新聞
//                        event_id:6003 event_name:clear_msg_tap
                        firebaseLogUtil.clear()
                            .putString("screen_name", "notification")
                            .putString("content_type", "notification")
                            .putString("main_tab", getString(R.string.notification_center))
                            .putString("bot_tab", "新聞")
                            .putString("event_id", "6003")
                            .logEvent("clear_msg_tap")
                    }

                }
            } else {
                //all read
                notiCatAllRead()
            }
        }
    }


    /**
     * Returns unread items first and read items after, each group sorted by defaultOrder. Ties
     * keep their order from response, since sortedBy is stable. Example: unread A (3), read B (1),
     * unread C (1) gives [C, A, B]. Only items whose read flag equals false or true are kept, and
     * an empty response gives an empty list.
     */
    private fun checkQueues(response: List<NotificationCatCombinedList>): List<NotificationCatCombinedList> {
        val queuedList = mutableListOf<NotificationCatCombinedList>()


        // On an exception the list returned holds only what was added before it; since both
        // filters and sorts run before any addAll, a failure there returns an empty list.
        try {
            if (response.isNotEmpty()) {
                var firstForReadList = response.filter { it.firstRecord.read == false }
                    .sortedBy { it.defaultOrder }
                var lastForReadList = response.filter { it.firstRecord.read == true }
                    .sortedBy { it.defaultOrder }

                queuedList.addAll(firstForReadList)
                queuedList.addAll(lastForReadList)
            }

        } catch (e: Exception) {
            e.message
        }

        return queuedList
    }

    //CLEAR NOTIFICATION ACTION
    internal fun setClearNotification() {
        val str_alert = mContext.getString(R.string.clear_all_category_red_dot)
        var dialog = AlertDialogUtil(mContext, str_alert, false)
        dialog.dismissCallBack = (object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {
                Log.d(TAG, "onDismiss")
            }
        })
        val btn_list = mutableListOf<AlertDialogUtil.AlertButton>()
        val btn1 = AlertDialogUtil.AlertButton(
            mContext.getString(R.string.cancel),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    Log.d(TAG, "liftButton onclick");
                    dialog.dismiss()
                }
            }
        )
        val btn2 = AlertDialogUtil.AlertButton(
            mContext.getString(R.string.setting_delete),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {

                    Log.d(TAG, "right Button onclick");
                    try {
                        // Marks every category read in the view model and the adapter, then posts
                        // true. It also calls notiCatAllRead directly, because postValue is
                        // delivered later and the button should dim at once.
                        notiCatViewModel.updateAllCatReadStatus()
                        notiCatAdapter.setAllRead()
                        notiCatAllRead.postValue(true)
                        notiCatAllRead()
                    } catch (e: Exception) {
                        e.message
                    }
                    dialog.dismiss()
                }
            }
        )
        btn_list.add(btn1)
        btn_list.add(btn2)
        dialog.setButton(btn_list)
        dialog.showDialog()
    }

    private fun checkNotificationEnabled() {
        // Built from the activity, the turn-on-notification layout and the logger; onResume then
        // uses it to refresh the banner and decide on the popup.
        turnOnNotificationCreator = TurnOnNotificationCreator(
            requireActivity(),
            binding.turnOnNotiLayout,
            firebaseLogUtil
        )
    }

    /**
     * Marks the category read in both view models before navigating, so the list and the shared
     * read state agree when the user returns.
     */
    fun toDetailPage(model: NotificationCatCombinedList) {
        // notificationCatId must be non-null here, since the double-bang throws otherwise.
        notiCatViewModel.updateSingleCatReadStatus(model.notificationCatId!!)
        mainActivityViewModel.updateReadStatus(true, model.notificationCatId, 0)

        // Category 3 opens the follow detail screen; every other id opens the general detail
        // screen, each with the model and its display name in the bundle.
        if (model.notificationCatId == 3) {
            navToPage(
                R.id.notification_detail_follow_dest,
                NotificationDetailFollowFragment.createBundle(
                    model,
                    model.displayName
                )
            )
        } else {
            navToPage(
                R.id.notification_detail_dest, NotificationDetailFragment.createBundle(
                    model,
                    model.displayName
                )
            )
        }
    }

    private fun initOnBackPress() {
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed. Unlike the header back, it
        // navigates first, does not push read statuses, and matches home instead of the community
        // source.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navBack()
            val fromWhere =
                arguments?.getString("FROM_WHERE", "")
            if (fromWhere == getString(R.string.my_news_page)) {
//                screen_name: listing bot_tab:我的
//                event_id:6013
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("bot_tab", "我的")
                    .putString("event_id", "6013")
                    .logEvent()
//                screen_name: notification content_type: notification main_tab:通知
//                event_id:6013
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", getString(R.string.notification_center))
                    .putString("event_id", "6013")
                    .logEvent("back")

            } else if (fromWhere == getString(R.string.home)) {
//                screen_name: listing bot_tab:焦點
//                event_id:6014
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("bot_tab", "焦點")
                    .putString("event_id", "6014")
                    .logEvent()
//                screen_name: notification content_type: notification main_tab: 通知 bot_tab:新聞
//                event_id:6014
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", getString(R.string.notification_center))
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "6014")
                    .logEvent("back")
            } else if (fromWhere == getString(R.string.foot_service)) {
//                screen_name: listing bot_tab:服務
//                event_id:6021
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("bot_tab", "服務")
                    .putString("event_id", "6021")
                    .logEvent()
//                screen_name: notification content_type: notification main_tab:通知 bot_tab:新聞
//                event_id:6021
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", getString(R.string.notification_center))
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "6021")
                    .logEvent("back")
            }
        }
    }

    /**
     * Always clears the builder and sets screen_name to notification and the event id.
     * content_type and main_tab are added only when given. A null or empty eventName logs the
     * default event; otherwise the event is logged under that name.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
    ) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        if (contentType != null) firebaseLogUtil.putString("content_type", contentType)
        if (mainTab != null) firebaseLogUtil.putString("main_tab", mainTab)
        firebaseLogUtil.putString("event_id", eventId)
        if (eventName != null && eventName.isNotEmpty()) firebaseLogUtil.logEvent(eventName)
        else firebaseLogUtil.logEvent()
    }

  /**
   * Clears both the activity's badge and the stored new-notification flag when this screen opens,
   * so the badge stays hidden after the app restarts.
   */
  private fun hideNotificationBadge() {
    MainActivity.hideNotificationBadge()
    preferencesUtils.setHasNewNotification(false)
  }


}
