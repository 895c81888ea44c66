/*
 * Lazily supplies the activity's default ViewModelProvider factory, read from the activity each
 * time it is invoked rather than captured once.
 */
package com.dorvarix.android.text.iet.ui.eBook

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
