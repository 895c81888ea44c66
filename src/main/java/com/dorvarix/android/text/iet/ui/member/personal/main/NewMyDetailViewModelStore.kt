/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on each call rather
 * than at construction.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewMyDetailViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
