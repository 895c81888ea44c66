/*
 * Wraps an owner lambda as a Function0, calling it afresh on each invoke without caching.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
