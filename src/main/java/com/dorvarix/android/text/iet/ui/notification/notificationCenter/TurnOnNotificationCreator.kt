/*
 * Prompts the user to turn on app notifications when the system reports them disabled. initView
 * shows or hides an inline banner, and the banner button opens a popup dialog; checkNeedShowPopup
 * opens the same popup automatically, limited by a count and a day interval read from the preset
 * config and persisted through PreferencesUtils. The popup's button goes through
 * TurnOnNotiPopupCallBack to the system notification settings for this package. Analytics events
 * are logged when the popup opens and when the settings page is requested.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil

import com.dorvarix.android.text.iet.model.preset.PopupConfig
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBinding
import com.dorvarix.news.databinding.TurnOnNotificationPopupBinding
import com.squareup.picasso.Picasso

import java.util.Date

import javax.inject.Inject

class TurnOnNotificationCreator @Inject constructor(
    private val mContext: Context,
    private val binding: NotificationCenterTurnOnLayoutBinding,
    private val firebaseLogUtil: FirebaseLogUtil
) {
    private val TAG = "TurnOnNotificationCreator"
    private var preferencesUtils: PreferencesUtils =
        PreferencesUtils.getInstance(mContext)
    /**
     * The banner's visibility follows the system notification state each time this runs, so
     * calling it again after the user returns from settings hides it once notifications are on.
     */
    fun initView(){
        binding.apply {
            if(NotificationManagerCompat.from(mContext).areNotificationsEnabled()){
                turnOnNotiLayout.visibility = View.GONE
            }else{
                turnOnNotiLayout.visibility = View.VISIBLE
                tvTurnOnNotiLayoutText.text = getTurnOnNotiLayoutText()
                tvTurnOnNotiBtn.text = getTurnOnNotiButtonText()
                tvTurnOnNotiBtn.setOnClickListener{
                    initNotiPopup()
                }
            }
        }
    }

    /**
     * The automatic popup needs all of these: notifications off, a non-null display config with
     * status true, fewer popups shown than details.token (3 if absent), and more than dayInterval
     * days since the last one. A true result also records this showing, so it should only be
     * called when the popup will actually be shown.
     */
    private fun isNeedShowPopupDialog(): Boolean {
        val isNotificationsEnabled: Boolean =
            NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        if (isNotificationsEnabled) {
            return false
        }
        var needShow = false
        var showCountMatched = false
        var showDateMatched = false
        val popupConfig = preferencesUtils.preset.service?.notification?.popupConfig
        val display: PopupConfig? = popupConfig?.display
        if ((null != display)) {
            if (display.status) {
                showCountMatched = preferencesUtils.notificationPopupCount < (display.details?.token?:3)
            }
        }
        // Because of &&, the date check runs only when the count check passed.
        showDateMatched = showCountMatched && isAfterNumberOfDay()
        needShow = showCountMatched && showDateMatched
        if (needShow){
            saveCurrentPopupDate()
        }
        return needShow
    }

    /**
     * Unlike the banner button, this path goes through the count and date limits first.
     */
    fun checkNeedShowPopup(){
        if (isNeedShowPopupDialog()){
            initNotiPopup()
        }
    }

    /**
     * Checks the system state again, so nothing is shown or logged if notifications were enabled
     * in the meantime.
     */
    private fun initNotiPopup(){
        if(!NotificationManagerCompat.from(mContext).areNotificationsEnabled()){
            val notiPopup = TurnOnNotiPopup(turnOnNotiPopupCallBack)
            notiPopup.setButton()
            notiPopup.showDialog()
            // Two events with event_id 6020 are logged, one through logEvent() and one under the
            // name open_noti_tap; each chain starts from clear().
            firebaseLogUtil.clear()
                .putString("screen_name", "notification")
                .putString("main_tab", "\u6d88\u606f\u4e2d\u5fc3")
                .putString("bot_tab", "\u65b0\u805e")
                .putString("content_type", "notification")
                .putString("event_id", "6020")
                .logEvent()
            firebaseLogUtil.clear()
                .putString("screen_name", "notification")
                .putString("content_type", "notification")
                .putString("main_tab", "\u6d88\u606f\u4e2d\u5fc3")
                .putString("bot_tab", "\u65b0\u805e")
                .putString("event_id", "6020")
                .logEvent("open_noti_tap")
        }
    }

    /**
     * Increments the stored count and stamps the time in epoch milliseconds, which feed the next
     * isNeedShowPopupDialog check.
     */
    private fun saveCurrentPopupDate() {
        preferencesUtils.notificationPopupCount = preferencesUtils.notificationPopupCount +1
        preferencesUtils.currentNotificationPopupDate = Date().time
    }

    /**
     * Converts days to milliseconds: the default 7 gives 7*24*60*60*1000 = 604,800,000, and the
     * difference must be strictly greater than that.
     */
    private fun isAfterNumberOfDay(): Boolean {
        val popupConfig = preferencesUtils.preset.service?.notification?.popupConfig
        val display: PopupConfig? = popupConfig?.display
        val numberOfDay = (display?.details?.dayInterval ?: 7).toLong()*24*60*60*1000
        val oldDate: Date = Date(preferencesUtils.currentNotificationPopupDate!!)
        return Date().time - oldDate.time > (numberOfDay)
    }


    /**
     * Uses the preset text when it is non-empty, otherwise the bundled string; both the banner and
     * the popup title use it.
     */
    private fun getTurnOnNotiLayoutText(): String {
        val displayConfig = preferencesUtils.preset.service?.notification?.popupConfig?.display?.details
        return if(!displayConfig?.text.isNullOrEmpty()){
            displayConfig?.text ?: ""
        }else{
            mContext.getString(R.string.turn_on_notification_string)
        }
    }

    /**
     * Passes a fixed image URL through MainActivity.urlCacheHandle; the popup loads its result
     * with Picasso.
     */
    private fun getImageUrl(): String {
        return MainActivity.urlCacheHandle("https://cdn.example/app/NotiCenter/noti_popup_android.png")

    }

    /**
     * Same fallback rule as the banner text, applied to the button label.
     */
    private fun getTurnOnNotiButtonText(): String {
        val displayConfig = preferencesUtils.preset.service?.notification?.popupConfig?.display?.details
        return if(!displayConfig?.btnText.isNullOrEmpty()){
            displayConfig?.btnText ?: mContext.getString(R.string.turn_on_now)
        }else{
            mContext.getString(R.string.turn_on_now)
        }
    }

    interface TurnOnNotiPopupCallBack {
        fun intentToSettingPage()
    }

    /**
     * Opens the app's notification settings using this app's package name, then logs event 6021;
     * if no hosting Activity is found, nothing is started but the event is still logged.
     */
    private var turnOnNotiPopupCallBack: TurnOnNotiPopupCallBack = object :
        TurnOnNotiPopupCallBack {

        override fun intentToSettingPage() {
            val settingIntent: Intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.packageName)
            }
            getActivity(mContext)?.startActivity(settingIntent)
            firebaseLogUtil.clear()
                .putString("screen_name", "notification")
                .putString("content_type", "notification")
                .putString("main_tab", "\u6d88\u606f\u4e2d\u5fc3")
                .putString("bot_tab", "\u65b0\u805e")
                .putString("event_id", "6021")
                .logEvent("open_noti_tap")
        }

    }


    /**
     * Inner class, so it reuses the outer text and image helpers; its own binding shadows the
     * outer banner binding inside this class.
     */
    private inner class TurnOnNotiPopup(turnOnNotiPopupCallBack: TurnOnNotiPopupCallBack) {
        private val TAG = "TurnOnNotiPopup"
        /**
         * The layout is inflated without a parent and set as the dialog's whole view, and the
         * dialog is created once in init.
         */
        private val dialogBuilder = AlertDialog.Builder(mContext)
        private val binding = DataBindingUtil.inflate<TurnOnNotificationPopupBinding>(
            LayoutInflater.from(mContext),
            R.layout.turn_on_notification_popup,
            null,
            false
        )
        private var dialog: AlertDialog? = null
        private var turnOnNotiPopupCallBack: TurnOnNotiPopupCallBack? = null

        init {
            this.turnOnNotiPopupCallBack = turnOnNotiPopupCallBack
            dialogBuilder.setView(binding.root)
            dialog = dialogBuilder.create()
            binding.tvTitle.text = getTurnOnNotiLayoutText()
            binding.turnOnNowBtn.text = getTurnOnNotiButtonText()
            // An empty URL loads the bundled drawable directly, and a failed remote load falls
            // back to the same drawable.
            if(getImageUrl().isNotEmpty()){
                Picasso.get().load(getImageUrl())
                    .error(R.drawable.turn_on_noti_popup)
                    .into(binding.ivImage)
            }else{
                Picasso.get()
                    .load(R.drawable.turn_on_noti_popup)
                    .into(binding.ivImage)
            }

        }

        /**
         * Wires both buttons, so it must be called before the user can act on the dialog; the
         * turn-on button calls the callback first and then dismisses.
         */
        fun setButton() {
            binding.apply {
                closePopup.setOnClickListener() {
                    dialog?.dismiss()
                }
                turnOnNowBtn.setOnClickListener() {
                    turnOnNotiPopupCallBack?.intentToSettingPage()
                    dialog?.dismiss()

                }
            }
        }

        /**
         * Touches outside the dialog do not close it; the background is made transparent after
         * show(), once the window is in use.
         */
        fun showDialog() {
            dialog?.window!!.setGravity(Gravity.CENTER)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


    }

    // Walks the ContextWrapper chain to find the hosting Activity.
    private fun getActivity(context: Context?): Activity? {
        // Recurses through baseContext until it reaches an Activity; a null context or one that is
        // not a ContextWrapper yields null.
        context.let {
            if (context == null) {
                return null
            } else if (context is ContextWrapper) {
                return if (context is Activity) {
                    context
                } else {
                    getActivity(context.baseContext)
                }
            }
        }
        return null
    }

}
