/*
 * Calls the wrapped producer anew on every invoke, without caching the owner.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStoreOwner {

        override fun invoke() = ownerProducer()
    }
