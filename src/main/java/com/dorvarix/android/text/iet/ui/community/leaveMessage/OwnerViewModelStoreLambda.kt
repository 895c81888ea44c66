/*
 * Gives the view model store of the lazily resolved owner, resolving it on first invoke.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerViewModelStoreLambda(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
