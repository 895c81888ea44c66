package com.dorvarix.android.text.iet.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * A class that returns the default [ViewModelProvider.Factory]
 * from the [ComponentActivity].
 *
 * @param thisViewModels The receiving [ComponentActivity].
 */
class MainActivityStockSectorFactoryProducer1(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Read on every call rather than stored at construction, so each call gets the activity's
     * current default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
