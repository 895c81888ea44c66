/*
 * Supplies the owner's ViewModelStore through a Lazy, so the owner is only resolved when the store
 * is first requested.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SpecialViewModelsStore23(
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
):Function0<ViewModelStore> {
     override fun invoke():ViewModelStore = ownerDelegate.value.viewModelStore
}
