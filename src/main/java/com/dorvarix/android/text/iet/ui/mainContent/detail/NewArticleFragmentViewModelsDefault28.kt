/*
 * Callable that yields the view model store of a lazily resolved owner.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault28(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Touching value creates the owner once, then reuses it.
        return ownerDelegate.value.viewModelStore
    }
}
