/*
 * Returns the caller-supplied CreationExtras when a producer exists, otherwise the activity's
 * defaultViewModelCreationExtras, evaluated on every call.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
