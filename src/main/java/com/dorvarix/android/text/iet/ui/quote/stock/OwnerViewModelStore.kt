/*
 * Returns the owner's ViewModelStore; the Lazy owner is resolved on first invoke and reused
 * afterwards.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
