/*
 * Supplies CreationExtras for a ViewModel lookup, taking them from the caller's producer when one
 * is given.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DownloadActivityExtrasProvider2(private val extrasProducer : (() -> CreationExtras)?,
                                               private val activity : ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras; a producer's result is used
        // unchanged.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
