/*
 * Calls ownerProducer afresh on each invocation and returns its result unchanged; nothing is
 * stored between calls.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewArticleFragment$special$$inlined$viewModels$default$32`(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer.invoke()
	}
}
