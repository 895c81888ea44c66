/*
 * Hands over the ViewModelStore of the owner held by `$ownerDelegate`, so view models are kept in
 * that owner's store.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SearchFilterStockFragmentStoreLambda1(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    /**
     * The first call initializes the lazy owner.
     */
    override fun invoke(): ViewModelStore {
        return `$ownerDelegate`.value.viewModelStore
    }
}
