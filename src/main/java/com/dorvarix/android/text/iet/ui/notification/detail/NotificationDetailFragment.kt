/*
 * Shows the notification records of one category in a vertical list and turns a tap on a record
 * into navigation to an article, video, stock, editorial or community post page, sending an
 * analytics event for each action. The category model and title arrive through the arguments built
 * by createBundle. onCreate copies them into the view model, and onViewCreated asks the view model
 * for the list, which reaches the adapter through the detailList observer. Video taps take a
 * two-step path: toVideoPage prepares a LiveBannerUtil and requests a listing, and the videoList
 * observer hands that listing back to the same LiveBannerUtil. Every event is built on the shared
 * firebaseLogUtil, which is cleared before each one.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel
import com.dorvarix.android.text.iet.ui.notification.detail.listener.NotificationDetailActionListener
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.AppNavigationManager
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.DateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNotificationDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class NotificationDetailFragment: Hilt_NotificationDetailFragment() {

    companion object {
        const val KEY_DETAIL_TITLE = "KEY_DETAIL_TITLE"
        const val KEY_CAT_MODEL = "KEY_CAT_MODEL"

        /**
         * Packs the category model and the header title under the two keys above. The model may be
         * null; then onViewCreated loads nothing, and showBackDialog falls back to its default
         * message and category label.
         */
        fun createBundle(model: NotificationCatCombinedList? = null,title:String): Bundle {
            val bundle = Bundle().apply {
                putParcelable(KEY_CAT_MODEL, model)
                putString(KEY_DETAIL_TITLE, title)
            }
            return bundle
        }
    }

    /**
     * Assigned in onCreateView. initView, initListener and initObserver all read it, so they must
     * run after inflation, as onViewCreated calls them.
     */
    lateinit var dataBinding: FragmentNotificationDetailBinding
    private val viewModel: NotificationDetailViewModel by viewModels()

    /**
     * Null until the first video tap, and replaced by toVideoPage on every later one. The
     * videoList observer ignores listings while it is null.
     */
    private var mLiveBannerUtil: LiveBannerUtil? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Built at construction with this fragment as owner. The click handler first marks the record
     * read, then takes exactly one branch, checked in the order article, video, stock, editorial,
     * community post. A record carrying several ids goes to the first that matches, and a record
     * matching none is only marked read.
     */
    val notificationDetailAdapter = NotificationDetailListAdapter(this, object : NotificationDetailActionListener {
        override fun onItemClick(model: NotificationDetailDisplayModel) {
            val currentDate = DateUtils.dateToString(Date(), DateUtils.format)
            // Runs before a branch is chosen, so the record is marked read even when no navigation
            // follows.
            notifyNotificationDetailDataChanged(model)
            Log.d("debugNotiCenter", "click item, model ${model}")
            when {
                // An articleId of "0" counts as absent. With articleId "0" and videoId "55", the
                // when moves on and takes the video branch.
                !model.customData.articleId.isNullOrEmpty() && model.customData.articleId != "0" -> {
                    logFirebaseEvent(
                        eventId = "6009",
                        eventName = "message_tap",
                        contentType = "push",
                        mainTab = viewModel.title.value,
                        pushType = "mass_push",
                        pushId = "${model?.recordId}",
                        pushMsg = model?.content,
                        pushTitle = model?.title,
                        pushOpen = currentDate,
                        contentId = model.customData.articleId,
                        sectionId = model.customData.sectionId
                    )
                    toArticlePage(model)
                }
                !model.customData.videoId.isNullOrEmpty() -> {
                    logFirebaseEvent(
                        eventId = "6009",
                        eventName = "message_tap",
                        contentType = "push",
                        mainTab = viewModel.title.value,
                        pushType = "mass_push",
                        pushId = "${model?.recordId}",
                        pushMsg = model?.content,
                        pushTitle = model?.title,
                        pushOpen = currentDate,
                        contentId = model.customData.videoId,
                        sectionId = model.customData.sectionId
                    )
                    // videoId is known to be non-empty from the branch test. A missing sectionId
                    // becomes an empty string, which toVideoPage then puts into the search URL.
                    toVideoPage(model.customData.videoId ?: "", model.customData.sectionId ?: "")
                }
                !model.customData.stockId.isNullOrEmpty() -> {
                    // Stock taps log event 6015 with the same id as both content_id and stock. The
                    // screenName passed here overwrites the default screen_name set in
                    // logFirebaseEvent.
                    logFirebaseEvent(
                        eventId = "6015",
                        eventName = "message_tap",
                        contentType = "push",
                        mainTab = viewModel.title.value,
                        botTab = "新聞",
                        pushType = "personal_push",
                        pushId = "${model?.recordId}",
                        pushMsg = model?.content,
                        pushTitle = model?.title,
                        pushOpen = currentDate,
                        contentId = model.customData.stockId,
                        stockId = model.customData.stockId,
                        screenName = "notification"
                    )
                    toStockPage(model)
                }
                !model.customData.editorialId.isNullOrEmpty() -> {
                    logFirebaseEvent(
                        eventId = "6017",
                        eventName = "message_tap",
                        contentType = "push",
                        mainTab = viewModel.title.value,
                        botTab = "新聞",
                        pushType = "personal_push",
                        pushId = "${model?.recordId}",
                        pushMsg = model?.content,
                        pushTitle = model?.title,
                        pushOpen = currentDate,
                        contentId = model.customData.editorialId,
                        screenName = "notification"
                    )
                    toEditorialPage(model)
                }
                model.customData.appNotification != null -> {
                    Log.d("debugNotiCenter", "appNav to community post ${model.customData.appNotification}")
                    // If appNotification has null or empty contents, nothing is logged and no page
                    // opens, even though the record was already marked read above.
                    model.customData.appNotification?.let { appNotification ->
                        // Only navigate when the notification carries at least one content entry
                        appNotification.contents?.takeIf { it.isNotEmpty() }?.let { contents ->
                            val content = contents.first()
                            // Only the first content entry is converted. The post and comment ids
                            // come from the notification itself, not from that entry.
                            val navigationModel = AppNavigationManager().navigationToDisplayModel(content, isNotification = true, postId = appNotification.postId, commentId = appNotification.commentId, isNotificationCenter = true)
                            logFirebaseEvent(
                                eventId = "6113",
                                eventName = "message_tap",
                                contentType = "push",
                                mainTab = "社群互動消息",
                                botTab = "新聞",
                                pushType = "personal_push",
                                pushId = "${model?.recordId}",
                                pushTitle = model?.title,
                                pushMsg = model?.content,
                                pushOpen = currentDate,
                                contentId = appNotification.postId,
                                stockId = model.customData.stockId,
                                screenName = "notification"
                            )
                            ToPageUtil.openPageId(
                                context = requireContext(),
                                openPageDisplayModel = navigationModel,
                                fromWhereEnum = FromWhereEnum.listing,
                                mainTab = getString(R.string.notification_center)
                            )
                        }
                    }
                }
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists. It uses postValue, so catItem and title are set on a later
        // main-thread pass rather than at once.
        initArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false)
        dataBinding.apply {
            // Binds to the view lifecycle so the binding stops observing when the view is
            // destroyed while the fragment lives on.
            lifecycleOwner = this@NotificationDetailFragment.viewLifecycleOwner
            viewModel = this@NotificationDetailFragment.viewModel
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
        // The list loads only for a logged-in user or for categories 1 and 2. For example,
        // category 3 with no login stays empty until the login flow returns through
        // onActivityResult.
        val cat = arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL)
        cat?.let { model ->
            if (loginUtil.isLogin() || model.notificationCatId == 1 || model.notificationCatId == 2) {
                viewModel.setShowLogin(true)
                viewModel.getNotificationList(model)
            }
        }
    }

    override fun lazyLoad() {

    }

    fun initView() {
        dataBinding.rvNotificationDetailList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter is the one whose click handler is defined above; initObserver feeds it the
        // list.
        dataBinding.rvNotificationDetailList.adapter = notificationDetailAdapter
    }

    fun initListener() {
        // The clear-messages dialog opens only when isEmpty is explicitly false. A null value, as
        // before the list has loaded, does nothing.
        dataBinding.toolbarRightTwo.setOnClickListener {
            viewModel.isEmpty.value?.let { isEmpty ->
                if (isEmpty == false) {
                    showBackDialog()
                }
            }
        }

        dataBinding.toolbarRightOne.setOnClickListener {
            // Taps are ignored when not logged in. Each tap sends two 6005 events: one carrying
            // only a main-tab string resource and logged without a name, and one named
            // category_tap carrying the current title.
            if (loginUtil.isLogin()) {
                logFirebaseEvent(eventId = "6005", mainTab = getString(R.string.ga_category_arrival_reminder_setting))
                logFirebaseEvent(
                    eventId = "6005",
                    eventName = "category_tap",
                    contentType = "notification",
                    mainTab = viewModel.title.value
                )
                startActivity(Intent(requireContext(), MyAlertActivity::class.java))
            }
        }
        dataBinding.toolbarLeft.setOnClickListener {
            // Sends two 6011 events before leaving the page. The first has no name but carries a
            // source; the second is named back and carries the title.
            logFirebaseEvent(eventId = "6011",
                mainTab = getString(R.string.notification_center), source = "notification")
            logFirebaseEvent(eventId = "6011", eventName = "back", contentType = "notification", mainTab = viewModel.title.value, botTab = "新聞")
            navBack()
        }

        dataBinding.loginBtn.setOnClickListener {
            // The positional arguments map to eventId, eventName, contentType and mainTab, in that
            // order.
            logFirebaseEvent(eventId = "6010", "login_tap", "notification", viewModel.title.value)
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            intent.putExtra("source", "notification")
            intent.putExtra("event_id","6010")
            // Started through this fragment with request code 0, so the result is delivered to
            // onActivityResult below.
            startActivityForResult(
                intent,
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back logged in: the list is loaded as in onViewCreated.
        if (requestCode == 0 && loginUtil.isLogin()) {
            // Reloads with the same category model as onViewCreated. The category 1 and 2
            // exception is not needed here, because login has already been checked.
            arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL)?.let { model ->
                viewModel.setShowLogin(true)
                viewModel.getNotificationList(model)
            }
        }
    }

    fun initObserver() {
        // Each new list replaces the adapter contents through submitList.
        viewModel.detailList.observe(viewLifecycleOwner) { list ->
            notificationDetailAdapter.submitList(list)
        }

        // Second half of the video path: the listing requested in toVideoPage is passed, with a
        // generated API URL, to the LiveBannerUtil stored there.
        viewModel.videoList.observe(viewLifecycleOwner) { listing: VideoListing? ->
            mLiveBannerUtil?.also { utils ->
                val apiUrl = utils.genAPIUrl()
                utils.getLiveVideoData(apiUrl, listing!!)
            }
        }
    }

    private fun showBackDialog() {
        // Picks the removal message for the current category from the stored category info. The
        // first entry whose id equals the category id wins, and its bySize pop message is
        // preferred over its byDateRange one. The string resource stays as the message when both
        // are null or no entry matches.
        val list = preferencesUtils.getNotificationCategoryInfoList()?.categoryInfo ?: emptyList()
        val cat = arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL)
        var dialogMessage = getString(R.string.notification_remove_message_content)
        // return@breaker leaves the forEach at the first match. If an exception is thrown while
        // scanning, the message keeps whatever value it had at that point.
        run breaker@ {
            cat?.let{ ct ->
                try {
                    list.forEach { appNotification ->
                        if (appNotification.appNotificationCategoryId == ct.notificationCatId) {
                            dialogMessage =
                                appNotification.deleteFunction?.rules?.bySize?.popMsg ?: (appNotification.deleteFunction?.rules?.byDateRange?.popMsg
                                    ?: dialogMessage)
                            return@breaker
                        }
                    }
                }catch (e :Exception) {

                }
            }
        }
        // Sets the category label used by this dialog's events. Ids 3 and 4 have their own labels;
        // 1, 2, any other id, or a null category all share the label of 1.
        val categoryStr = when(cat?.notificationCatId) {
            1 -> "推送新聞"
            3 -> "股票追蹤"
            4 -> "股票提醒"
            else -> "推送新聞"
        }
        val alertUtil = AlertDialogUtil(requireContext(), dialogMessage, false)
        alertUtil.dismissCallBack = (object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {
            }
        })
        val alertList: ArrayList<AlertDialogUtil.AlertButton> = ArrayList()
        alertList.add(
            AlertDialogUtil.AlertButton(
                getString(R.string.cancel_dialog),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        alertUtil.dismiss()
                        logFirebaseEvent(
                            eventId = "6008",
                            contentType = "notification",
                            mainTab = categoryStr
                        )
                    }
                }
            )
        )
        alertList.add(
            AlertDialogUtil.AlertButton(
                getString(R.string.notification_remove_message_confirm),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        // Confirm clears the data through the view model before closing the
                        // dialog. It then sends two 6008 events, the second named confirm_tap.
                        viewModel.cleanData()
                        alertUtil.dismiss()
                        logFirebaseEvent(
                            eventId = "6008",
                            contentType = "notification",
                            mainTab = categoryStr,
                        )
                        logFirebaseEvent(
                            eventId = "6008",
                            eventName = "confirm_tap",
                            botTab = "新聞"
                        )
                    }
                }))
        alertUtil.setButton(alertList)
        alertUtil.showDialog()
        // Opening the dialog also sends two 6007 events, one unnamed and one named
        // listing_edit_tap. Each is built from a freshly cleared firebaseLogUtil.
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        firebaseLogUtil.putString("event_id", "6007")
        firebaseLogUtil.logEvent()
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        firebaseLogUtil.putString("content_type", "notification")
        firebaseLogUtil.putString("main_tab", categoryStr)
        firebaseLogUtil.putString("event_id", "6007")
        firebaseLogUtil.logEvent("listing_edit_tap")
    }

    fun initArguments() {
        arguments?.also {
            viewModel.catItem.postValue(it.getParcelable(KEY_CAT_MODEL))
            viewModel.title.postValue(it.getString(KEY_DETAIL_TITLE))
        }
    }

    fun toArticlePage(item: NotificationDetailDisplayModel) {

        // The article opens only when the view model already holds a list, though the list itself
        // is not read. Missing article or section ids become empty strings, and event id 6009 is
        // passed along.
        viewModel.detailList.value?.also {

            ToArticleUtil.articleIdToArticle(requireContext(), item.customData?.articleId ?: "", item.customData?.sectionId ?: "", "", "", "6009")
        }
    }

    fun toStockPage(item: NotificationDetailDisplayModel) {
        // A null stockId opens nothing. Otherwise the stock page receives the id, menuHeader false
        // and event id 6015.
        item.customData.stockId?.let {
            val intent = Intent(requireContext(), StockActivity::class.java).apply {
                putExtra("stockId", it)
                putExtra("menuHeader", false)
                putExtra("EVENT_ID", "6015")
            }
            startActivity(intent)
        }
    }

    private fun notifyNotificationDetailDataChanged(model: NotificationDetailDisplayModel) {
        // Marks the record read in the adapter row on screen and, through the view model, in its
        // stored state.
        notificationDetailAdapter.updateRead(model)
        viewModel.updateNotificationRead(model)
    }

    fun toVideoPage(videoId: String, sectionId: String) {
        // Creates a new LiveBannerUtil on every call and configures it for this video id, so the
        // observer always serves the most recent tap.
        mLiveBannerUtil = LiveBannerUtil.newInstance(requireContext())
        mLiveBannerUtil?.also { utils ->
            utils.setVideoId(videoId)
            var videoRequestUrl: String =
                Constant.URL_SECTION_SEARCH.replace("SECTIONID", sectionId) + "1&filterArticleIds&searchApiType=video&" + Constant.getEncryptContent()
            utils.setCallBack(object : LiveBannerUtil.CallBack {
                // When LiveBannerUtil calls back with a video, the banner is hidden and paused,
                // and the video detail page opens for that video's id.
                override fun initDetailPageCallBack(videoListing: VideoListing, video: Video, liveStatus: String?) {
                    mLiveBannerUtil?.hideAndPauseBanner()
                    ToPageUtil.goVideoDetailPage(requireActivity(), video.id.toString(), false, 0, false)
                }
            })
            // The result comes back through the videoList observer in initObserver, which needs
            // mLiveBannerUtil to be set, as it is just above.
            viewModel.getVideoList(videoRequestUrl)
        }
    }

    fun toEditorialPage(item: NotificationDetailDisplayModel) {
        val intent = Intent(requireActivity(), EditorialDetailActivity::class.java)
        var eId: Int
        try {
            // A null id falls back to editorial id 1, and so does one that toInt cannot parse,
            // such as "abc", through the catch.
            eId = item.customData.editorialId?.toInt() ?: 1
        } catch (e: Exception) {
            e.printStackTrace()
            eId = 1
        }
        intent.putExtra("editorial_id", eId)
        intent.putExtra("EVENT_ID", "6017")
        startActivity(intent)
    }

    /**
     * Builds one event on the shared firebaseLogUtil. It clears it, sets screen_name to
     * notification, puts each non-null argument under its key, and sets event_id last. A
     * screenName argument overwrites the default, because the same key is put again.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        source: String? = null,
        botTab: String? = null,
        pushType: String? = null,
        pushId: String? = null,
        pushTitle: String? = null,
        pushMsg: String? = null,
        pushOpen: String? = null,
        contentId: String? = null,
        sectionId: String? = null,
        stockId: String? = null,
        screenName: String? = null
    ) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        contentType?.also { firebaseLogUtil.putString("content_type", it) }
        mainTab?.also { firebaseLogUtil.putString("main_tab", it) }
        botTab?.also { firebaseLogUtil.putString("bot_tab", it) }
        source?.also { firebaseLogUtil.putString("source", it) }
        pushType?.also { firebaseLogUtil.putString("push_type", it) }
        pushId?.also { firebaseLogUtil.putString("push_id", it) }
        pushTitle?.also { firebaseLogUtil.putString("push_title", it) }
        pushMsg?.also { firebaseLogUtil.putString("push_msg", it) }
        contentId?.also { firebaseLogUtil.putString("content_id", it) }
        pushOpen?.also { firebaseLogUtil.putString("push_open", it) }
        sectionId?.also { firebaseLogUtil.putString("section_id", it) }
        stockId?.also { firebaseLogUtil.putString("stock", it) }
        screenName?.also { firebaseLogUtil.putString("screen_name", it) }
        firebaseLogUtil.putString("event_id", eventId)
        // A null or empty eventName is logged through the no-argument logEvent. Otherwise the name
        // is passed, and since also returns the non-null name, the elvis branch is skipped.
        eventName?.takeIf { it.isNotEmpty() }?.also { firebaseLogUtil.logEvent(it) } ?: firebaseLogUtil.logEvent()
    }

}
