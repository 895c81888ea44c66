/*
 * Callable that returns the view model store of an owner resolved lazily.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first read of value builds the owner; later reads reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
