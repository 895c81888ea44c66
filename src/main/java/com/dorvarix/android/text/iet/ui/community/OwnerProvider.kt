/*
 * Forwards each call to the given owner producer and returns whatever owner it produces at that
 * moment.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
