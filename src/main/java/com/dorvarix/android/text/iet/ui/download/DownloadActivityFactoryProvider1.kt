/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DownloadActivityFactoryProvider1(private val activity : ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity at call time, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
