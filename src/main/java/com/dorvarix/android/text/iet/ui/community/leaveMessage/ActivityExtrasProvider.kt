package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras are resolved on every invoke, and requireActivity throws if the fragment has no activity
 * then.
 */
class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields none
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
