/*
 * Returns the store of the lazily supplied owner, which is resolved on the first invoke rather
 * than at construction.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer<out VM : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<VM>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
