/*
 * Shows a bottom sheet with a re-subscription prompt to a logged-in user and remembers, per user,
 * which prompt ids that user has dismissed. The prompt text, button labels and URLs come from the
 * stored user prompts. The sheet is only built when needToShowBottomSheet passes. Any dismissal
 * calls recordPopUpDismiss, which stores the prompt id under the user id so the same prompt is not
 * shown again. resetDismissRecord removes that user's entry so that prompt can be shown again.
 * Analytics events are logged when the sheet appears, when its main button is tapped and when it
 * closes.
 */
package com.dorvarix.android.text.iet.util.general

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ResubAlertMessageBoxBinding

class ReSubscriptionBottomSheetManager {

    /**
     * Holds the most recently built sheet; it is only read to check whether one is still on
     * screen, and each qualifying call builds a new one.
     */
    private var dialog: Dialog? = null

    fun showDialog(mContext: Context, preferencesUtils: PreferencesUtils, loginUtil: LoginUtil, firebaseLogUtil: FirebaseLogUtil, topTab:String) {


        // An exception thrown while checking, building or showing the sheet is caught below and
        // ends the call without rethrowing.
        try {
            // A sheet still on screen makes this call do nothing, which avoids stacking two
            // sheets; a null or hidden sheet lets a new one be built.
            if (dialog?.isShowing == false || dialog == null) {
                if (needToShowBottomSheet(preferencesUtils, loginUtil)) {
                    // needToShowBottomSheet has just returned true only because pop's popInfo id
                    // was non-empty, so pop is normally set here.
                    val pop = preferencesUtils.getUserPrompts().iet.pop

                    dialog = BottomSheetDialog(mContext)
                    val binding = ResubAlertMessageBoxBinding.inflate(LayoutInflater.from(mContext))
                    dialog?.setContentView(binding.root)
                    // Runs on every way the sheet closes, including the dismiss button below, so
                    // each close stores the prompt id and logs the close event.
                    dialog?.setOnDismissListener {

                        recordPopUpDismiss(preferencesUtils, pop?.popInfo?.id, loginUtil)


                        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,
                            "2047",
                            "bottomSheet_close",
                            "article",
                            "listing",
                            null, null, null, null, null, null,
                            "新聞",
                            topTab,
                            null, null, null, null, null, null, null,
                            pop?.title,
                            (pop?.message
                                ?: "") + (pop?.detailBtnText ?: ""))

                    }

                    binding.remainSubscribeTime.text = pop?.title
                    // Message and detail text are joined and a missing part counts as empty; with
                    // a 14-character message and 7-character detail text the length is 21, so the
                    // spans below cover 14 to 21.
                    val spanContent = SpannableStringBuilder((pop?.message ?: "") + (pop?.detailBtnText ?: ""))
                    // Makes the trailing detail text clickable
                    spanContent.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the in-app browser on the detail URL when the trailing text is
                            // tapped.
                            val intent = Intent(mContext, WebActivity::class.java)
                            intent.putExtra("url", pop?.detailBtnUrl)
                            mContext.startActivity(intent)
                        }
                    }, spanContent.length - (pop?.detailBtnText?.length ?: 0), spanContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    val foregroundColorSpan = ForegroundColorSpan(mContext.getColor(R.color.red_CC0022))
                    // Uses the same range as the clickable span so only the tappable tail turns
                    // red; with no detail text the range is empty and nothing is coloured.
                    spanContent.setSpan(foregroundColorSpan, spanContent.length - (pop?.detailBtnText?.length ?: 0), spanContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.queryInfoSpan.text = spanContent
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan.
                    binding.queryInfoSpan.movementMethod = LinkMovementMethod.getInstance()
                    binding.discountSub.text = pop?.btnName

                    // The whole dismiss label is underlined, from index 0 to its length.
                    val underlineSpan = SpannableStringBuilder("我知道了，謝謝")
                    underlineSpan.setSpan(UnderlineSpan(), 0, underlineSpan.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.dismissBtn.text = underlineSpan

                    binding.dismissBtn.setOnClickListener {
                        // The sheet was assigned before this listener was set, and dismissing it
                        // triggers the dismiss listener, which stores the prompt id.
                        dialog!!.dismiss()
                    }
                    binding.resubBtn.setOnClickListener {

                        val intent  = Intent(mContext, WebActivity::class.java)
                        // REORDER_TO_FRONT brings an existing WebActivity in this task to the
                        // front instead of stacking a new one; the sheet itself stays open.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.putExtra("url", pop?.url)
                        intent.putExtra("enableSwipe", false)
                        mContext.startActivity(intent)


                        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,
                            "2046",
                            "bottomSheet_btnTap",
                            "article",
                            "listing",
                            null, null, null, null, null, null,
                            "新聞",
                            topTab,
                            null, null,
                            pop?.btnName,
                            null, null, null, null,
                            pop?.title,
                            (pop?.message
                                ?: "") + (pop?.detailBtnText ?: ""),
                            pop?.detailBtnUrl)


                    }


                    // Touches outside the sheet do not close it, so a dismissal comes from the
                    // button or the sheet's own close gestures.
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.show()


                    // Logged after show(), so an exception while building the sheet skips this
                    // event.
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "2045",
                        "bottomSheet_popup",
                        "article",
                        "listing",
                        null, null, null, null, null, null,
                        "新聞",
                        topTab,
                        null, null,
                        pop?.btnName,
                        null, null, null, null,
                        pop?.title,
                        (pop?.message
                            ?: "") + (pop?.detailBtnText ?: ""),
                        pop?.detailBtnUrl)
                }
            }
        }catch (e: Exception){
        }
    }

    /**
     * Clears every prompt id this user has dismissed; preferences are only written back when the
     * user had an entry.
     */
    fun resetDismissRecord(preferencesUtils: PreferencesUtils, userId: String){
        val tempReSubPopUpDismissRecord = preferencesUtils.getReSubPopUpDismissRecord()
        if(tempReSubPopUpDismissRecord.containsKey(userId)){
            tempReSubPopUpDismissRecord.remove(userId)
            preferencesUtils.setReSubPopUpDismissRecord(tempReSubPopUpDismissRecord)
        }
    }

    
    /**
     * True only when the user is logged in, the prompt has a non-empty id, and that id is not in
     * this user's dismissed set.
     */
    private fun needToShowBottomSheet(preferencesUtils: PreferencesUtils, loginUtil: LoginUtil): Boolean{
        val pop = preferencesUtils.getUserPrompts().iet.pop
        val popUpId = pop?.popInfo?.id
        if(loginUtil.isLogin() == false || popUpId.isNullOrEmpty()){
            return false
        }

        val reSubPopUpDismissRecord = preferencesUtils.getReSubPopUpDismissRecord()
        // A user with no record gets an empty set, so any new prompt id passes.
        val popDismissTimesSet = reSubPopUpDismissRecord.getOrDefault(loginUtil.userId(), HashSet())
        return !popDismissTimesSet.contains(popUpId)
    }

    private fun recordPopUpDismiss(preferencesUtils: PreferencesUtils, id: String?, loginUtil: LoginUtil){
        // Nothing is saved when the id is null or empty, or when the user id is empty; the log
        // line below still runs.
        if( !id.isNullOrEmpty() && loginUtil.userId().count() > 0){
            val tempReSubPopUpDismissRecord = preferencesUtils.getReSubPopUpDismissRecord()
            val oldRecord = tempReSubPopUpDismissRecord.getOrDefault(loginUtil.userId(), HashSet())
            oldRecord.add(id)
            // The set is put back because a default from getOrDefault is not yet in the map.
            tempReSubPopUpDismissRecord[loginUtil.userId()] = oldRecord
            preferencesUtils.setReSubPopUpDismissRecord(tempReSubPopUpDismissRecord)
        }
        Log.d("debugPOP", "record ${preferencesUtils.getReSubPopUpDismissRecord()} and id $id, " +
                    "and loginUtil userId ${loginUtil.userId()}")
    }
}
