/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels fetched through it are scoped
 * to that activity.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DownloadActivityStoreProvider1(private val activity : ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
