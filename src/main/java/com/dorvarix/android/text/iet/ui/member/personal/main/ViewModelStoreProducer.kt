/*
 * Returns the store of the owner held in the lazy delegate, resolving that owner on first call.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
