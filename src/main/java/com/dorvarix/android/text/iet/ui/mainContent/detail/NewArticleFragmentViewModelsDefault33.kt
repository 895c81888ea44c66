/*
 * Callable giving the view model store held by a lazily resolved owner.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault33(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on the first call only.
        return ownerDelegate.value.viewModelStore
    }
}
