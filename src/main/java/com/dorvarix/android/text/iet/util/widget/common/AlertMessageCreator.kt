/*
 * Shows at most one alert banner inside a host LinearLayout, picked from the alert list stored in
 * preferences. The binding is inflated once, when the object is created. setView places its root
 * in a container, and setData then picks the first stored message that has an id, was not
 * dismissed, and fits both the app version range and the date range. setData fills in the text,
 * colours and click handlers, and passes clicks and dismissals to the optional callback. The card
 * stays hidden whenever no message qualifies or anything throws.
 */
package com.dorvarix.android.text.iet.util.widget.common

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorvarix.android.text.iet.model.preset.AlertMessage
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.AlertMessageWidgetBinding

class AlertMessageCreator(val mContext: Context, val callback: AlertMessageCallback?, val preferencesUtils: PreferencesUtils) {
    /**
     * Levels are matched against the message's importanceLevel by num, so only 1 and 2 are
     * recognised; any other value gets the same colours as NORMAL.
     */
    enum class AlertMessageImportanceLevel(val num:Int){
        HIGH(1),
        NORMAL(2)
    }
    /**
     * Inflated with no parent and not attached, so the root appears only once setView adds it;
     * every setData call reuses this one binding.
     */
    val binding: AlertMessageWidgetBinding =
        AlertMessageWidgetBinding.inflate(LayoutInflater.from(mContext), null, false)

    /**
     * Clears the container first, so the banner is its only child. Adding the root while it still
     * sits in another container throws IllegalStateException, so remove it from the old container
     * before moving it.
     */
    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData() {
        try {
            // Hidden up front, so a banner from an earlier call never stays on screen while a new
            // one is picked or if a later step throws.
            binding.cardRoot.isGone = true
            val alertMessage = getCurrentAlertMessage()
            if (alertMessage == null) {
                Log.d("debugAlertMessage", "no alert message return")
                binding.cardRoot.isGone = true
                return
            }
            Log.d("debugAlertMessage", "alert message is ${alertMessage}")

            binding.alertMsg.text = alertMessage.message

            // The action button appears only when the button text is non-empty; both null and ""
            // hide it.
            if (alertMessage.textBtnMessage.isNullOrEmpty()) {
                binding.settingBtn.isGone = true
            } else {
                binding.settingBtn.text = alertMessage.textBtnMessage
                binding.settingBtn.isVisible = true
            }

            alertMessage.importanceLevel.let {
                if (it == AlertMessageImportanceLevel.HIGH.num) {
                    binding.alertMsgLayout.setCardBackgroundColor(mContext.getColor(R.color.yellow_ffe9c3))
                    binding.alertIcon.setColorFilter(mContext.getColor(R.color.red_CC0022))
                    binding.settingBtn.setTextColor(mContext.getColor(R.color.red_CC0022))
                    return@let
                }
                if (it == AlertMessageImportanceLevel.NORMAL.num) {
                    binding.alertMsgLayout.setCardBackgroundColor(mContext.getColor(R.color.blue_bde9ff))
                    binding.alertIcon.setColorFilter(mContext.getColor(R.color.blue_1889D9))
                    binding.settingBtn.setTextColor(mContext.getColor(R.color.blue_006abe))
                    return@let
                }

                binding.alertMsgLayout.setCardBackgroundColor(mContext.getColor(R.color.blue_bde9ff))
                binding.alertIcon.setColorFilter(mContext.getColor(R.color.blue_1889D9))
                binding.settingBtn.setTextColor(mContext.getColor(R.color.blue_006abe))
            }

            // Listeners are replaced on every call and capture this message, so a tap always
            // refers to the message on screen. With a null callback the taps report nothing, but
            // closing still hides the card.
            binding.alertMsgLayout.setOnClickListener {
                callback?.onAlertMessageClicked(alertMessage)
            }
            // This only hides the card. Whether the message comes back on the next setData depends
            // on the callback updating the dismiss record that getCurrentAlertMessage reads.
            binding.closeIconLayout.setOnClickListener {
                callback?.onAlertMessageDismissed(alertMessage.id)
                binding.cardRoot.isGone = true
            }

            binding.cardRoot.isVisible = true
        } catch (e: Exception) {
            Log.d("debugAlertMessage", "alert message exception " + e)
            binding.cardRoot.isGone = true
        }
    }

    /**
     * Returns the first message, in stored order, that passes all four checks, or null when the
     * list is empty or nothing passes. Example: if the first message's id is in the dismiss record
     * and the second fits both ranges, the second is returned and the rest are never checked.
     */
    private fun getCurrentAlertMessage(): AlertMessage? {
        val alertMessageList = preferencesUtils.alertMessageList.messages
        val alertMessageDismissRecord = preferencesUtils.alertMessageDismissRecord
        alertMessageList.forEach { message ->
            Log.d("AlertMessageCreator", "checking if the message is available id ${message.id}")
            if (message.id == null) {
                Log.d("AlertMessageCreator", "return here 1")
                return@forEach
            }
            // The record is matched against the id's string form.
            if (alertMessageDismissRecord.contains(message.id.toString())) {
                Log.d("AlertMessageCreator", "return here 2")
                return@forEach
            }
            if (!isVersionLayBetween(mContext, message.minAppVer, message.maxAppVer)) {
                Log.d("AlertMessageCreator", "return here 3")
                return@forEach
            }
            if (!isMessageDateInRange(message.displayStartDateStr,message.displayEndDateStr)){
                Log.d("AlertMessageCreator", "return here 4")
                return@forEach
            }
            Log.d("AlertMessageCreator", message.toString())
            return message
        }
        return null
    }

    private fun isMessageDateInRange(displayStartDate: String?, displayEndDate: String?): Boolean = DateUtil.isDateInRange(displayStartDate,displayEndDate)

    interface AlertMessageCallback {
        fun onAlertMessageClicked(alertMessage: AlertMessage)
        fun onAlertMessageDismissed(alertMsgId:Int?)
    }

    /**
     * Versions are packed as major*1000000 + minor*1000 + patch, e.g. "6.11.3" gives 6000000 + 11000 +
     * 3 = 6011003.
     */
    companion object {
        // Missing version parts count as 0
        private fun turnVersionToValue(ver: List<Int>): Int =
            (ver.getOrNull(0) ?: 0) * 1000000 + (ver.getOrNull(1) ?: 0) * 1000 + (ver.getOrNull(2) ?: 0)

         /**
          * True when the installed version is at least targetVer. Example: installed "6.11.3"
          * against "6.10" compares 6011003 with 6010000 and returns true. Any part that is not a
          * plain integer, such as "6.11.3-beta", makes toInt throw, and the result is false.
          */
         fun isCurrentVersionLargerThanOrEqualTo(context: Context, targetVer: String): Boolean {
            return try {
                val version = SystemUtils.getVersionName(context)
                val splitVersion = version.split(".").map { it.toInt() }
                val currVerValue = turnVersionToValue(splitVersion)
                val target = targetVer.split(".").map { it.toInt() }
                val compareVerValue = turnVersionToValue(target)
                (compareVerValue <= currVerValue)
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Both bounds are inclusive. A null maxVer leaves only the lower bound, and a null minVer
         * leaves only the upper bound. When both are null, the version is compared against 0,
         * which any parsable version passes. Example: installed "6.11.3" with min "6.0.0" and max
         * "6.11" gives 6011003 > 6011000, so the result is false. A parse failure also returns
         * false, so the message is skipped.
         */
        fun isVersionLayBetween(context: Context, minVer: String?, maxVer: String?): Boolean {
            return try {
                val version = SystemUtils.getVersionName(context)
                val splitVersion = version.split(".").map { it.toInt() }
                val currVerValue = turnVersionToValue(splitVersion)
                // The 0.0.0 default only fills in a value; the null checks below decide whether
                // that bound is used at all.
                val minSplit = minVer?.split(".")?.map { it.toInt() } ?: listOf(0, 0, 0)
                val minVerValue = turnVersionToValue(minSplit)
                val maxSplit = maxVer?.split(".")?.map { it.toInt() } ?: listOf(0, 0, 0)
                val maxVerValue = turnVersionToValue(maxSplit)
                if (maxVer == null) {
                    return (currVerValue >= minVerValue)
                }
                if (minVer == null) {
                    return (currVerValue <= maxVerValue)
                }
                return (currVerValue >= minVerValue && currVerValue <= maxVerValue)
            } catch (e: Exception) {
                return false
            }
        }
    }
}
