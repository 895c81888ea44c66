/*
 * Wraps an owner-producing function and calls it afresh on each invoke, with no caching.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapterAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
