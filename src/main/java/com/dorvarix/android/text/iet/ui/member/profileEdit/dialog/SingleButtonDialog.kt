/*
 * Shows a dialog with one message, and tapping the message closes it. The callback runs on every
 * dismissal, whether from that tap, from dismiss(), or from back or an outside touch when
 * backgroundDismissible allows them.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.TextView
import com.dorvarix.news.R

class SingleButtonDialog {
    /**
     * Holds only the latest dialog, since each showDialog call replaces it, so dismiss() closes
     * that one.
     */
    private var dialog: Dialog? = null
    fun showDialog(
        activity: Activity,
        msg: String?,
        onItemClick: () -> Unit,
        viewId: Int = R.layout.dialog_single_button,
        backgroundDismissible: Boolean = false) {
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(backgroundDismissible)
        dialog?.setContentView(viewId)

        dialog?.setOnDismissListener {
            onItemClick()
        }

        val tvMsg = dialog?.findViewById<TextView>(R.id.tv_value)
        tvMsg?.text = msg
        tvMsg?.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
