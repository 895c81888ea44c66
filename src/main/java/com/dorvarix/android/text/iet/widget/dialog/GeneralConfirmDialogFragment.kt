/*
 * Shows a two-button confirmation dialog whose title, description and button labels come from the
 * constructor, with string resources used for any null value. onCreateView clears the window
 * background and inflates the binding. onViewCreated then fills the texts and, when
 * isHideCancelBtn is false, removes the cancel button and its separator and re-centres the confirm
 * button. Either button notifies the optional ConfirmDialogCallback and then cancels the dialog,
 * so binding must be set by onCreateView before initView or initListener run.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.GeneralConfirmDialogFragmentBinding

class GeneralConfirmDialogFragment(
    private val dialogTitle: String? = null,
    private val dialogDesc: String? = null,
    private val cancelBtnText: String? = null,
    private val confirmBtnText: String? = null,
    private val callback: ConfirmDialogCallback? = null,
    private val isHideCancelBtn: Boolean = true,
) : DialogFragment() {
    companion object {
        /**
         * Passes every argument straight to the constructor with the same defaults, so both ways
         * of building the dialog give the same result.
         */
        fun newInstance(
            dialogTitle: String? = null,
            dialogDesc: String? = null,
            cancelBtnText: String? = null,
            confirmBtnText: String? = null,
            callback: ConfirmDialogCallback? = null,
            isHideCancelBtn: Boolean = true,
        ) = GeneralConfirmDialogFragment(
            dialogTitle,
            dialogDesc,
            cancelBtnText,
            confirmBtnText,
            callback,
            isHideCancelBtn,
        )
    }

    // view binding
    private lateinit var binding: GeneralConfirmDialogFragmentBinding

    private val TAG = "ConfirmDialogFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A transparent drawable with alpha 0 replaces the window's default background, so only
        // what the inflated layout draws is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT).apply {
            alpha = 0
        })

        // The view is inflated with no parent and is not attached; the DialogFragment places the
        // returned root itself.
        binding = GeneralConfirmDialogFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // With no title, the confirm string is shown followed by " ?".
        binding.tvDialogTitle.text =
            dialogTitle ?: (resources.getString(R.string.confirm_dialog) + " ?")
        binding.tvDialogDesc.text = dialogDesc ?: ""
        binding.btnCancel.text = cancelBtnText ?: resources.getString(R.string.cancel_dialog)
        binding.btnConfirm.text = confirmBtnText ?: resources.getString(R.string.confirm_dialog)

        // handle single button case
        if (!isHideCancelBtn) {
            // This branch runs only when isHideCancelBtn is false; the default of true keeps both
            // buttons.
            binding.btnCancel.visibility = View.GONE
            binding.separator2.visibility = View.GONE
            // The current constraints of the root layout are copied into the set, so only the
            // confirm button's constraints change when the set is applied back.
            var constraintSet = ConstraintSet()
            constraintSet.clone(binding.generalAlertDialogLayout)
            // Clearing removes every constraint the confirm button had, including any link to the
            // now hidden cancel button or separator2, before it is centred horizontally below
            // separator1 at wrap-content size.
            constraintSet.clear(binding.btnConfirm.id)
            constraintSet.connect(binding.btnConfirm.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(binding.btnConfirm.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(binding.btnConfirm.id, ConstraintSet.TOP, binding.separator1.id, ConstraintSet.BOTTOM)
            constraintSet.constrainHeight(binding.btnConfirm.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainWidth(binding.btnConfirm.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.applyTo(binding.generalAlertDialogLayout)
        }

    }

    private fun initListener() {
        // The confirm callback receives the button itself so the receiver can read or change it;
        // the cancel callback gets no argument.
        binding.btnConfirm.setOnClickListener {
            Log.d(TAG, "on click btnConfirm")
            callback?.onClickConfirmBtn(binding.btnConfirm)
            // cancel() rather than dismiss() runs the dialog's cancel path, so
            // DialogFragment.onCancel fires before the dialog closes.
            dialog?.cancel()
        }
        binding.btnCancel.setOnClickListener {
            Log.d(TAG, "on click btnCancel")
            callback?.onClickCancelBtn()
            dialog?.cancel()
        }
    }

    /**
     * Both methods are called inside the click handlers, before the dialog is cancelled.
     */
    interface ConfirmDialogCallback {
        fun onClickConfirmBtn(button: TextView)
        fun onClickCancelBtn()
    }
}
