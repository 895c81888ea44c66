/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call creates the owner, and
 * later calls reuse it.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda2 (
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
