/*
 * Adapts a ViewModelStoreOwner function and calls the wrapped function afresh on every invocation,
 * without caching its result.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
