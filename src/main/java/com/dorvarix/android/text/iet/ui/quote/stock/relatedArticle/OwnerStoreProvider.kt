/*
 * Returns the ViewModelStore of the lazily supplied owner, so ViewModels created through it are
 * scoped to that owner.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
