/*
 * Callable returning the view model store of a lazily created owner.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first access to value resolves the owner; later calls reuse that instance.
        return ownerDelegate.value.viewModelStore
    }
}
