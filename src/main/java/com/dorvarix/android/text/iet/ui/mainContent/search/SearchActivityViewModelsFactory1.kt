/*
 * Returns the activity's default ViewModelProvider.Factory on each call, serving as a lazy factory
 * producer.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SearchActivityViewModelsFactory1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
