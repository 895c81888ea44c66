/*
 * Gives the lazy owner's view-model store; the first call resolves ownerDelegate, later calls
 * reuse that owner.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyDetailFragmentViewModelStore13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
