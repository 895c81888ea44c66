/*
 * Shows a notice inflated from muted_phone_notice as a borderless dialog at the top of the screen
 * that closes itself after two seconds. The dialog is built once at construction; show() checks
 * and then sets a preferences flag so later calls do nothing, while showDialog() displays it every
 * time.
 */
package com.dorvarix.android.text.iet.util.video

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

class VideoMutedPopupUtil(
    private val context: Context,
    private val preferencesUtils: PreferencesUtils
) {
    private val TAG = VideoMutedPopupUtil::class.java.simpleName

    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    private var menu: View
    private var dialog: AlertDialog? = null
    /**
     * Dim amount and background are applied after show(). The delayed dismiss is posted to the
     * Looper of the calling thread, so this must run on a thread that has one.
     */
    fun showDialog() {
        val window: Window? = dialog?.getWindow()
        window?.setGravity(Gravity.TOP)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        window?.setDimAmount(0f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        Handler().postDelayed({
            dismiss()

        }, 2000)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        if (preferencesUtils.mutedPhonePopupShown == false) {
            showDialog()
            preferencesUtils.mutedPhonePopupShown = true
        }
    }

    init {
        menu = LayoutInflater.from(context).inflate(R.layout.muted_phone_notice, null)
        dialogBuilder.setView(menu)
        dialog = dialogBuilder.create()

    }
}
