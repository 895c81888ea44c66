/*
 * Supplies ViewModel creation extras on demand: a given producer's result wins, and a null
 * producer falls back to the activity's default extras.
 */
package com.dorvarix.android.text.iet.ui.eBook

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
