/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner first if it is
 * not yet.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
