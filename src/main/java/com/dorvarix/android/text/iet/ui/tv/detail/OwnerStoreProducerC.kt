/*
 * Resolves the lazy owner, which initializes it on the first call, and returns that owner's
 * ViewModelStore.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducerC(private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
