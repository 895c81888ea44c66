/*
 * Forwards every call to the wrapped producer without caching, so each invoke may return a
 * different owner.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
