/*
 * Shows and edits the user's push-notification topic subscriptions, with a topic list, a row
 * reflecting the system-level notification switch, and shortcuts into two stock detail screens. On
 * each resume the list adapter is rebuilt and NotificationCategoryViewModel is asked to load the
 * local customization and the category list. The localTopicCustomization observer then fills the
 * adapter and records which topics are on. Toggles go from the adapter's callback into the view
 * model, whose settingHasChanged value drives the confirm button. Saving calls saveTopic, and
 * remoteUpdateSuccess closes the flow. Inside MainActivity navigation uses navBack/navToPage; any
 * other host pops the parent fragment manager or starts NotificationDetailAdaptingActivity.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationSetting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.LayoutManager.ForcePredictAnimationLinearLayoutManager
import com.dorvarix.android.text.iet.adapter.notificationCenter.notificationSetting.NotificationTopicAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.dialog.SingleButtonDialog
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailAdaptingActivity
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil.AlertButton
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil.DialogCallBack
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNotificationSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {
    /**
     * Records which screen opened this page. Only SETTING_PAGE changes behaviour: it sends two
     * extra analytics events on the first non-empty topic load.
     */
    enum class FromType {
        NOTIFICATION_CENTRE,
        SETTING_PAGE,
    }

    companion object {
        /**
         * Builds the fragment with its origin stored under the "fromWhere" key. onViewCreated
         * reads that key back with FromType.valueOf, so the stored string must stay an enum
         * constant name.
         */
        fun newInstance(fromWhere: FromType): NotificationSettingFragment {
            val args = Bundle()
            args.putString("fromWhere", fromWhere.name)

            val fragment = NotificationSettingFragment()
            fragment.arguments = args
            // fromWhere is kept in this field and in the arguments bundle, so it survives recreation.
            fragment.fromWhere = fromWhere
            return fragment
        }
    }

    /**
     * Exists only between onCreateView and onDestroyView. Every use goes through a null-safe call,
     * so callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: FragmentNotificationSettingBinding? = null

    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject lateinit var preferencesUtils: PreferencesUtils
    /**
     * Created fresh in every initView call, which runs on every onResume, and cleared in
     * onDestroyView.
     */
    private var adapter: NotificationTopicAdapter? = null
    private val TAG = javaClass.simpleName
    internal val notificationViewModel: NotificationCategoryViewModel by viewModels()

    private var fromWhere: FromType = FromType.NOTIFICATION_CENTRE
    /**
     * True until the first non-empty topic list arrives. It is not reset in onDestroyView, so if
     * the same fragment instance builds a new view, the preset list from the earlier view is kept.
     */
    private var isFirstLoad = true
    /**
     * The topics subscribed when the page first loaded, kept as a baseline for the "preset_notif"
     * analytics field.
     */
    internal val presetSubscribedTopics = mutableListOf<String>()
    /**
     * The subscriptions as the user has changed them, rebuilt on every later emission. Sent as
     * "set_notif" when saving.
     */
    internal val updatedSubscribedTopics = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Locks the host activity to portrait while this view exists; onDestroyView returns it to
        // unspecified.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Restores the origin before initObserver registers the observers, because the first-load
        // branch of the localTopicCustomization observer reads fromWhere.
        arguments?.getString("fromWhere")?.let { fromWhere = FromType.valueOf(it) }
        initHeader()
        initObserver()
        initListener()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * initView and initFetch both run here rather than in onViewCreated. This re-reads the system
     * notification permission each time the user comes back, for example from the system settings
     * screen opened by disableAllToggle. The adapter exists before the fetch can emit data to the
     * observer.
     */
    override fun onResume() {
        super.onResume()
        initView()
        initFetch()
    }

    /**
     * The local customization is requested before the remote category list. The observer only acts
     * on non-empty lists, so an empty first result is ignored.
     */
    private fun initFetch() {
        notificationViewModel.loadLocalTopicCustomization()
        notificationViewModel.getNotificationCategory(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding = null
        adapter = null
    }

    private fun initHeader() {
        binding?.let { binding ->
            HeaderUtil.headerTypeSetUp(
                requireActivity(),
                binding.notificationHeaderLayout,
                "normalBack",
                PreferencesUtils.getInstance(requireContext()),
            )

            val headerText = binding.notificationHeaderLayout.hidMid.headerText

            headerText.visibility = View.VISIBLE
            headerText.text = "推送通知"

            // The header line gets a colour resource as its background drawable.
            binding.notificationHeaderLayout.headerLine.background = ContextCompat.getDrawable(requireContext(), R.color.news_bottom_shadow)
            binding.notificationHeaderLayout.hidRight.confirmTextButton.visibility = View.VISIBLE
            // Uses the current value of settingHasChanged at setup; null counts as no change.
            // Later changes arrive through the settingHasChanged observer.
            binding.notificationHeaderLayout.hidRight.confirmTextButton.isClickable =
                notificationViewModel.settingHasChanged.value ?: false
        }
    }

    private fun initObserver() {
        notificationViewModel.localTopicCustomization.observe(viewLifecycleOwner) { data ->
            Log.d(TAG, "localTopicCustomization.observe $data")

            // An empty or null list changes nothing: the adapter keeps its old list and the
            // subscription lists are left as they are.
            if (!data.isNullOrEmpty()) {
                notificationViewModel.checkIsSettingSync()
                // A copy is submitted, so later changes to the view model's list object are not
                // seen as the same list by the adapter.
                adapter?.submitList(data.toMutableList())

                if (isFirstLoad) {
                    isFirstLoad = false
                    presetSubscribedTopics.clear()

                    // A main topic counts only when it is both subscribed and customEnabled. A sub
                    // topic counts only when it is subscribed, isToggleEnabled and has a non-empty
                    // name. Example: main A (subscribed, customEnabled) with subs b1 (subscribed,
                    // enabled) and b2 (subscribed, disabled) gives [A, b1], logged as "A,b1".
                    data.forEach { item ->
                        if (item.mainTopic.subscribed && item.mainTopic.customEnabled) {
                            presetSubscribedTopics.add(item.mainTopic.name)
                        }
                        item.subTopic.takeIf { !it.isNullOrEmpty() }?.forEach { subTopic ->
                            if (subTopic.subscribed && subTopic.isToggleEnabled) {
                                // Use takeIf to ensure subTopic.name is not empty before adding
                                subTopic.name.takeIf { !it.isNullOrEmpty() }?.let { name ->
                                    presetSubscribedTopics.add(name)
                                }
                            }
                        }
                    }

                    Log.d(TAG, "subscribedTopic: $presetSubscribedTopics")
                    updatedSubscribedTopics.clear()
                    // Starts the edited list equal to the baseline, so saving without any toggles
                    // reports matching preset and set values.
                    updatedSubscribedTopics.addAll(presetSubscribedTopics)
                    when (fromWhere) {
                        FromType.NOTIFICATION_CENTRE -> {
                        }
                        FromType.SETTING_PAGE -> {
                            // Each event starts from clear() so that fields from a previous event
                            // are not carried into this one.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "push_setting")
                                .putString("preset_notif", presetSubscribedTopics.joinToString(","))
                                .putString("event_id", "1052")
                                .logEvent("sv")

                            firebaseLogUtil.clear()
                                .putString("screen_name", "setting")
                                .putString("event_id", "1052")
                                .logEvent("push_setting_tap")
                        }
                    }
                } else {
                    // Rebuilt from scratch with the same rules as the baseline, so it always
                    // mirrors the latest emitted state rather than a running list of toggles.
                    updatedSubscribedTopics.clear()

                    data.forEach { item ->
                        if (item.mainTopic.subscribed && item.mainTopic.customEnabled) {
                            updatedSubscribedTopics.add(item.mainTopic.name)
                        }
                        item.subTopic.takeIf { !it.isNullOrEmpty() }?.forEach { subTopic ->
                            if (subTopic.subscribed && subTopic.isToggleEnabled) {
                                // Use takeIf to ensure subTopic.name is not empty before adding
                                subTopic.name.takeIf { !it.isNullOrEmpty() }?.let { name ->
                                    updatedSubscribedTopics.add(name)
                                }
                            }
                        }
                    }
                    Log.d(TAG, "new subscribedTopic: $updatedSubscribedTopics")
                }
            }
        }

        // Keeps the confirm button's clickability and colour in step with whether there are
        // unsaved changes.
        notificationViewModel.settingHasChanged.observe(viewLifecycleOwner) { data ->
            binding?.notificationHeaderLayout?.hidRight?.confirmTextButton?.isClickable =
                data
            if (data) {
                binding?.notificationHeaderLayout?.hidRight?.confirmTextButton?.setTextColor(
                    requireContext().getColor(R.color.colorPrimaryMain),
                )
            } else {
                binding?.notificationHeaderLayout?.hidRight?.confirmTextButton?.setTextColor(
                    requireContext().getColor(R.color.gray_D8D8D8_gray_66666),
                )
            }
        }

        // Reports the result of saveTopic. Both branches first hide the overlay and progress bar
        // that the save actions showed.
        notificationViewModel.remoteUpdateSuccess.observe(viewLifecycleOwner) { data ->
            if (data) {
                binding?.overlay?.visibility = View.GONE
                binding?.progressBar?.visibility = View.GONE
                val dialog = SingleButtonDialog()
                dialog.showDialog(
                    requireActivity(),
                    "已儲存，系統或需時更新設定",
                    {
                        // Navigation happens from the dialog's callback. isAdded guards against
                        // the fragment having been removed before the callback runs.
                        if (isAdded) {
                            if (activity is MainActivity) {
                                navBack()
                            } else {
                                parentFragmentManager.popBackStackImmediate()
                            }
                        }
                    },
                    R.layout.notification_dialog_single_button,
                    true,
                )
                // The success dialog is dismissed on the main thread after 2000 ms.
                val handler = Handler(Looper.getMainLooper())
                val delayMillis = 2000L

                handler.postDelayed(
                    {
                        dialog.dismiss()
                    },
                    delayMillis,
                )
            } else {
                binding?.overlay?.visibility = View.GONE
                binding?.progressBar?.visibility = View.GONE
                val dialog = SingleButtonDialog()
                dialog.showDialog(
                    requireActivity(),
                    "儲存失敗，請再試",
                    {},
                    R.layout.notification_dialog_single_button,
                    true,
                )
            }
        }
    }

    private fun initView() {
        binding?.let { binding ->
            val layoutManager = ForcePredictAnimationLinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL

            adapter = NotificationTopicAdapter(requireContext(), callback).apply {
                setHasStableIds(true)
            }

            binding.notificationCategory.layoutManager = layoutManager
            binding.notificationCategory.adapter = adapter

            // When notifications are blocked for the app at system level, the warning row and its
            // divider are shown, and the switch shows the same state.
            val isNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (!isNotificationsEnabled) {
                binding.disableAllNoti.visibility = View.VISIBLE
                binding.disableAllNotiDivider.visibility = View.VISIBLE
            } else {
                binding.disableAllNoti.visibility = View.GONE
                binding.disableAllNotiDivider.visibility = View.GONE
            }
            binding.disableAllToggle.isChecked = isNotificationsEnabled
            binding.disableAllToggle.setOnClickListener {
                val intent = Intent()
                // From Android O the documented settings action and package extra are used. Older
                // versions get the same action string with "app_package" and "app_uid" extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context?.packageName)
                    intent.putExtra("app_uid", context?.applicationInfo?.uid)
                }
                context?.startActivity(intent)
            }
        }
    }

    private fun initListener() {
        binding?.let { binding ->
            setSafeOnClickListener(binding.notificationHeaderLayout.hidLeft.headerBack) {
                // When there are unsaved changes, leaving asks the user whether to save first;
                // otherwise it leaves straight away.
                if (notificationViewModel.settingHasChanged.value == true) {
                    val alertDialog = AlertDialogUtil(requireContext(), "你的變更尚未儲存", false)
                    val alertButtonList =
                        mutableListOf(
                            AlertButton(
                                "不儲存及離開",
                                object :
                                    DialogCallBack {
                                    override fun onButtonClick() {
                                        alertDialog.dismiss()
                                        if (activity is MainActivity) {
                                            navBack()
                                        } else {
                                            parentFragmentManager.popBackStackImmediate()
                                        }
                                    }
                                },
                            ),
                        ) + AlertButton(
                            "儲存及離開",
                            object :
                                DialogCallBack {
                                override fun onButtonClick() {
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "push_setting")
                                        .putString("preset_notif", presetSubscribedTopics.joinToString(","))
                                        .putString("set_notif", updatedSubscribedTopics.joinToString(","))
                                        .putString("tap_element", "save_and_leave")
                                        .putString("event_id", "1056")
                                        .logEvent("push_setting_popup_tap")

                                    // Save and leave does not navigate here. It shows the progress
                                    // overlay, and the remoteUpdateSuccess observer later shows a
                                    // dialog whose callback navigates away.
                                    notificationViewModel.saveTopic(SystemUtils.getUUID(requireContext()))
                                    alertDialog.dismiss()
                                    binding.progressBar.visibility = View.VISIBLE
                                    binding.overlay.visibility = View.VISIBLE
                                }
                            },
                        )
                    alertDialog.setButton(alertButtonList)
                    alertDialog.showDialog()
                } else {
                    if (isAdded) {
                        if (activity is MainActivity) {
                            navBack()
                        } else {
                            parentFragmentManager.popBackStackImmediate()
                        }
                    }
                }
            }
            // This save keeps the user on the page until remoteUpdateSuccess reports a result.
            setSafeOnClickListener(binding.notificationHeaderLayout.hidRight.confirmTextButton) {

                firebaseLogUtil.clear()
                    .putString("screen_name", "push_setting")
                    .putString("preset_notif", presetSubscribedTopics.joinToString(","))
                    .putString("set_notif", updatedSubscribedTopics.joinToString(","))
                    .putString("event_id", "1054")
                    .logEvent("push_setting_save")

                notificationViewModel.saveTopic(SystemUtils.getUUID(requireContext()))
                binding.progressBar.visibility = View.VISIBLE
                binding.overlay.visibility = View.VISIBLE
            }

            setSafeOnClickListener(binding.stockFollow) {

                firebaseLogUtil.clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", "股票/板塊追蹤")
                    .putString("event_id", "1053")
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString("screen_name", "push_setting")
                    .putString("tap_element", "股票/板塊追蹤")
                    .putString("event_id", "1053")
                    .logEvent("stock_push_setting_tap")

                val stockFollowTitle = "股票/板塊追蹤"
                // The argument passed to getStockFollowModel selects the model. When it is null,
                // the categories are fetched again and nothing opens, so the user has to tap again
                // once the data has loaded.
                val stockFollowModel = notificationViewModel.getStockFollowModel(3)
                if (stockFollowModel == null) {
                    notificationViewModel.getNotificationCategory(requireContext())
                } else {
                    // Inside MainActivity the navigation graph is used. Any other host gets
                    // NotificationDetailAdaptingActivity, which receives the model, the title and
                    // a "DETAIL_FOLLOW" type in its extras.
                    if (activity is MainActivity) {
                        navToPage(
                            R.id.notification_detail_follow_dest,
                            NotificationDetailFollowFragment.createBundle(stockFollowModel, stockFollowTitle),
                        )
                    } else {
                        val intent = Intent(requireActivity(), NotificationDetailAdaptingActivity::class.java)
                        intent.putExtra("KEY_CAT_MODEL", stockFollowModel)
                        intent.putExtra("KEY_DETAIL_TITLE", stockFollowTitle)
                        intent.putExtra("NOTIFICATION_DETAIL_TYPE", "DETAIL_FOLLOW")
                        requireActivity().startActivity(intent)
                    }
                }
            }
            setSafeOnClickListener(binding.stockRemind) {

                firebaseLogUtil.clear()
                    .putString("screen_name", "notification")
                    .putString("content_type", "notification")
                    .putString("main_tab", "股票提醒")
                    .putString("event_id", "1053")
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString("screen_name", "push_setting")
                    .putString("tap_element", "股票提醒")
                    .putString("event_id", "1053")
                    .logEvent("stock_push_setting_tap")

                val stockRemindTitle = "股票提醒"
                // Same flow as stockFollow, with a different argument, destination and a "DETAIL"
                // type.
                val stockRemindModel = notificationViewModel.getStockFollowModel(4)
                if (stockRemindModel == null) {
                    notificationViewModel.getNotificationCategory(requireContext())
                } else {
                    if (activity is MainActivity) {
                        navToPage(
                            R.id.notification_detail_dest,
                            NotificationDetailFragment.createBundle(stockRemindModel, stockRemindTitle),
                        )
                    } else {
                        val intent = Intent(requireActivity(), NotificationDetailAdaptingActivity::class.java)
                        intent.putExtra("KEY_CAT_MODEL", stockRemindModel)
                        intent.putExtra("KEY_DETAIL_TITLE", stockRemindTitle)
                        intent.putExtra("NOTIFICATION_DETAIL_TYPE", "DETAIL")
                        requireActivity().startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Left empty; loading runs from onResume instead.
     */
    override fun lazyLoad() {
    }

    /**
     * Created with the fragment and handed to each new adapter in initView. Every toggle is logged
     * first, then passed to the view model, whose update drives settingHasChanged and the confirm
     * button.
     */
    private val callback =
        object : NotificationTopicAdapter.NotificationTopicCallback {
            override fun mainTopicToggle(
                subscribe: Boolean,
                topicName: String,
            ) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "push_setting")
                    .putString("tap_element", if (subscribe) "ON" else "OFF")
                    .putString("toggle_label", topicName)
                    .putString("event_id", "1055")
                    .logEvent("push_setting_toggle")
                notificationViewModel.updateViewModelMainTopic(subscribe, topicName)
            }

            override fun subTopicToggle(
                subscribe: Boolean,
                topicId: Int,
                topicName: String,
                subTopicName: String,
            ) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "push_setting")
                    .putString("tap_element", if (subscribe) "ON" else "OFF")
                    .putString("toggle_label", subTopicName)
                    .putString("event_id", "1055")
                    .logEvent("push_setting_toggle")
                // The view model gets topicId and the parent topicName; subTopicName is used only
                // for the analytics label.
                notificationViewModel.updateViewModelSubTopic(subscribe, topicId, topicName)
            }
        }

    /**
     * Wraps every click handler on this page in a SafeClickListener.
     */
    private fun setSafeOnClickListener(
        view: View,
        onSafeClick: (View) -> Unit,
    ) {
        view.setOnClickListener(SafeClickListener { onSafeClick(it) })
    }
}
