/*
 * Yields the ViewModelStore of a lazily resolved owner, reading the Lazy only when a store is
 * requested.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
