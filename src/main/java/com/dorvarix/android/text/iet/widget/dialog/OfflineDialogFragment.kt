/*
 * Shows a no-network alert with a retry button and an offline-reading button. Retry replays the
 * click on the optional onClickView, notifies listener if one is set, then dismisses. Offline
 * reading goes to listener when one is set and otherwise opens OfflineArticleActivity; both paths
 * dismiss the dialog.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity
import com.dorvarix.news.R

/**
 * On retry, onClickView's attached click listener is run through callOnClick.
 */
class OfflineDialogFragment(
    private val onClickView: View? = null
) : DialogFragment() {
    // if listener is null, go to offline article activity
    var listener: OnClickListenerInterface? = null
    /**
     * Has the same effect as assigning the listener property.
     */
    fun initOnClickInterface(listener: OnClickListenerInterface){
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setMessage(R.string.no_network_title)
            .setPositiveButton(R.string.retry) { _, _ ->
                Log.d("TAG","dialogdialog")
                // The view's click runs before the listener is notified.
                onClickView?.callOnClick()
                listener?.onClickPositiveButton()
                dismiss()
            }
            .setNegativeButton(R.string.offline_read) { _, _ ->
                listener?.let{
                    it.onClickNegativeButton()
                    dismiss()
                }?: run {
                    // If the fragment has no activity, no activity is started, but the dialog is
                    // still dismissed.
                    val intent = Intent(activity, OfflineArticleActivity::class.java)
                    activity?.startActivity(intent)
                    dismiss()
                }
            }
            .create()
    }

    interface OnClickListenerInterface{
        fun onClickPositiveButton()
        fun onClickNegativeButton()
    }
}
