/*
 * Yields the producer's CreationExtras if a producer exists; a null producer falls back to the
 * activity's default extras.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
