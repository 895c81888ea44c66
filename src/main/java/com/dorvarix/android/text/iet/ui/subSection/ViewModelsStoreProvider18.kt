/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call makes the Lazy compute
 * that owner.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsStoreProvider18(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
