/*
 * Returns the owner's ViewModelStore, forcing the lazy owner only when invoked, not at
 * construction.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfOwnerCopy(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
