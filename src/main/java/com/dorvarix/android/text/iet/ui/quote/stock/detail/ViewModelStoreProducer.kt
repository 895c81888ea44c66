/*
 * Gives the activity's view model store, so any view model obtained through it is scoped to this
 * activity.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
