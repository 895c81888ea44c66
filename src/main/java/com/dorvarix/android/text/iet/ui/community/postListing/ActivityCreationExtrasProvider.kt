/*
 * Acts as a function that supplies ViewModel creation extras.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer wins. With a null producer, the host activity's default extras are used,
     * and requireActivity throws when no activity is attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
