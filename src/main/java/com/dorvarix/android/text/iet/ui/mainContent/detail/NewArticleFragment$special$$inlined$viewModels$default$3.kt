/*
 * Gives the ViewModelStore held by the owner behind ownerDelegate; only the first call initializes
 * that lazy, and later calls reuse its owner.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewArticleFragment$special$$inlined$viewModels$default$3`(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
