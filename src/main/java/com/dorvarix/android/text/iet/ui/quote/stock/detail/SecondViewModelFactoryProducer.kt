/*
 * Supplies the activity's default view model factory each time it is invoked, as a producer
 * function that takes no arguments.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
