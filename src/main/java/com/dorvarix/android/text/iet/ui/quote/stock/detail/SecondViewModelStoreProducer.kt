/*
 * Returns the activity's own view model store, so view models looked up through it are scoped to
 * the activity.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
