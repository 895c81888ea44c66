/*
 * Forwards each call to the given owner producer; the result is not cached here.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStoreOwner

class OwnerOfViewModels(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
