/*
 * Callable producing the view model store of an owner that is resolved lazily.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault38(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is created on the first read of value and reused afterwards.
        return ownerDelegate.value.viewModelStore
    }
}
