/*
 * Defers owner lookup to the wrapped producer and calls it again on every invocation, so any
 * caching is left to the code holding this function.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewsMainContentFragment$special$$inlined$viewModels$default$22`(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
