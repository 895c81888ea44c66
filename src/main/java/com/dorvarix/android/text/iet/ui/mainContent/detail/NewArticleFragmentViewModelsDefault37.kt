/*
 * Callable that forwards to ownerProducer, calling it afresh on every invocation without caching.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStoreOwner

class NewArticleFragmentViewModelsDefault37(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
