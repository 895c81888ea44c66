/*
 * Forwards each call to the given owner producer, so the owner is resolved lazily when invoked.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerProvider(
    private val ownerProducer: (() -> ViewModelStoreOwner)
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
