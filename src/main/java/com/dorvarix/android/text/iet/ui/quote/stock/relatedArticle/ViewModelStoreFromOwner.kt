/*
 * Reads the ViewModelStore from the lazily resolved owner; the owner is resolved on the first
 * invoke, not at construction.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreFromOwner(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
