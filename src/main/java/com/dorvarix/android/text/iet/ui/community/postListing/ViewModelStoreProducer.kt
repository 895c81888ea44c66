/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces that Lazy, which
 * must yield an owner.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
