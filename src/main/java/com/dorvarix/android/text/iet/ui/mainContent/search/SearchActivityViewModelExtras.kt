/*
 * Serves as a function that returns CreationExtras when a view model is built.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SearchActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // With no producer, the activity's default extras are used instead.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
