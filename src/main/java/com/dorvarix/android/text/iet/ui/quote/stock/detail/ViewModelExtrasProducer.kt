/*
 * Returns the caller's creation extras when a producer was passed, and falls back to the
 * activity's default extras when it is null.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
