/*
 * Supplies ViewModel creation extras lazily: the producer's extras if a producer was given,
 * otherwise the activity's default creation extras.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SearchActivityViewModelsExtras18(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
