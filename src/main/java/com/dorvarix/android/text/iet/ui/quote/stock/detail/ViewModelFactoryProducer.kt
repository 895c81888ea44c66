/*
 * Hands out the activity's default view model provider factory whenever it is invoked, for use as
 * a factory producer function.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
