/*
 * Fills the given bottom sheet with a verification badge layout that shows desc and a cancel
 * button that dismisses it, then shows the sheet.
 */
package com.dorvarix.android.text.iet.widget.view

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.news.databinding.VerificationBadgeBinding

fun BottomSheetDialog.setVerificationBadgeDesc(
    activity: FragmentActivity?,
    dialog: BottomSheetDialog,
    desc: String
) {
    // setContentView is the first to read the lazy binding, so the layout is inflated once with no
    // parent.
    val binding by lazy {
        VerificationBadgeBinding.inflate(
            LayoutInflater.from(activity),
            null, false
        )
    }

    dialog.setContentView(binding.root)
    binding.verificationDesc.text = desc
    binding.cancelDialog.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
