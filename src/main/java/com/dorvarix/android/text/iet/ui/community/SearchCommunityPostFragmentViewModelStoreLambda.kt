/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner is resolved only when a
 * store is first asked for.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SearchCommunityPostFragmentViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
