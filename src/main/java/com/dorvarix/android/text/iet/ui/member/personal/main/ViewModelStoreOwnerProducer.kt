/*
 * Adapts an owner producer to its own function type, calling it afresh on every invoke.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
