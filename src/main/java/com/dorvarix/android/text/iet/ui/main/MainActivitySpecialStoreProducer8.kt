package com.dorvarix.android.text.iet.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * A class that returns a [ViewModelStore] from the receiving [ComponentActivity].
 *
 * @param thisViewModels The receiving [ComponentActivity].
 */
class MainActivitySpecialStoreProducer8(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Uses the activity's own store, so view models are scoped to this activity.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
