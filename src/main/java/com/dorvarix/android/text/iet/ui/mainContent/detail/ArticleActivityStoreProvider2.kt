/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels obtained through it live in
 * that activity's store.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ArticleActivityStoreProvider2(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = thisViewModels.viewModelStore
}
