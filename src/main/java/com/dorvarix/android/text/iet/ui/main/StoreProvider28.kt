/*
 * Gives the owner's ViewModelStore and resolves the owner through the Lazy when first invoked, so
 * resolution happens at first use and not at construction.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewsMainContentFragment$special$$inlined$viewModels$default$28`(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Later calls reuse the owner the Lazy already holds and read its store again.
        return ownerDelegate.value.viewModelStore
    }
}
