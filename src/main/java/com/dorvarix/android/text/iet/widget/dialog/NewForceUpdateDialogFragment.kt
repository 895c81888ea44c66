/*
 * Builds an update notice AlertDialog from a ForceUpdateDialogModel stored in the fragment's
 * arguments, with a padded black TextView as the title. For FORCE_UPDATE the only button opens
 * model.url, and clicking it does not close the dialog. Any other status gives a button that just
 * dismisses. The model getter reads the arguments each time, so the dialog must be built through
 * the model constructor or newInstance before onCreateDialog runs.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogStatus
import com.dorvarix.news.R
import kotlin.math.roundToInt

/**
 * The no-argument constructor lets the system re-create the fragment; the model then comes back
 * through the restored arguments.
 */
class NewForceUpdateDialogFragment() : DialogFragment() {
    // The model is kept in the arguments, so a dialog that the system restores shows it again.
    constructor(model: ForceUpdateDialogModel) : this() {
        arguments = bundleOf("model" to model)
    }
    /**
     * Throws if the fragment has no arguments or if they lack a "model" entry.
     */
    private val model: ForceUpdateDialogModel get() = requireArguments().getParcelable<ForceUpdateDialogModel>("model")!!

    companion object {
        fun newInstance(model: ForceUpdateDialogModel) = NewForceUpdateDialogFragment(model)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val headerView = TextView(context)
        headerView.text = model.title
        // Padding of 20 dp on the sides and 10 dp on top and bottom; at density 2.0 this is 40 and
        // 20 px.
        headerView.setPadding(20.dpToPx(), 10.dpToPx(), 20.dpToPx(), 10.dpToPx())
        headerView.setTextColor(Color.BLACK)
        headerView.setTextSize(18f)

        return when (model.status) {
            ForceUpdateDialogStatus.FORCE_UPDATE -> {
                val dialog = AlertDialog
                    .Builder(activity)
                    .setCustomTitle(headerView)
                    .setPositiveButton(R.string.going_to_update, null)
                    .create()
                // The button is created with a null listener, and its own listener is set once the
                // dialog is shown, because the button exists only then. Setting it directly
                // replaces the default handling that would dismiss the dialog.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        try {
                            // If no activity can open the URL, the exception is caught and the
                            // dialog stays open.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url)))
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                        }
                    }
                }
                dialog
            }
            else -> {
                // This branch covers every status other than FORCE_UPDATE.
                AlertDialog
                    .Builder(activity)
                    .setCustomTitle(headerView)
                    .setPositiveButton(R.string.know) { dialog, _ ->
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                        }
                    }
                    .create()
            }
        }
    }


    /**
     * Multiplies by the display density and rounds, so 10 dp at density 2.75 gives 27.5, which
     * rounds to 28 px.
     */
    private fun Int.dpToPx(): Int = (this * requireContext().resources.displayMetrics.density).roundToInt()
}
