/*
 * Hands back the ViewModelStore of the lazily resolved owner, deferring owner lookup until the
 * first call instead of construction.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ThirdViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
