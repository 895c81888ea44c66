/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels are held by that activity.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SearchActivityViewModelsStore17(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
