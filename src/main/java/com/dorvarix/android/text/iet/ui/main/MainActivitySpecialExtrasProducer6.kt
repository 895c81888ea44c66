package com.dorvarix.android.text.iet.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A class that returns the [CreationExtras] from [extrasProducer],
 * or the default ones of the [ComponentActivity] when there are none.
 *
 * @param extrasProducer The lambda that can override filling the [CreationExtras].
 * @param thisViewModels The receiving [ComponentActivity].
 */
class MainActivitySpecialExtrasProducer6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * A null producer and a producer returning null both fall back to the activity defaults;
     * non-null extras replace them whole.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
