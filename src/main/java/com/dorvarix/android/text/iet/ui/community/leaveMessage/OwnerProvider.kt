/*
 * Calls the producer on each invoke and casts the result, throwing ClassCastException if it is no
 * ViewModelStoreOwner.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
