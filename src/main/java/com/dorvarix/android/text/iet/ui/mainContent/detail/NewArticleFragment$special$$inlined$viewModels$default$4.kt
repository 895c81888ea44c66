/*
 * Chooses CreationExtras in three steps: the producer's result when non-null, else the owner's
 * default extras, else CreationExtras.Empty.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class `NewArticleFragment$special$$inlined$viewModels$default$4`(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// A null extrasProducer and a producer returning null both skip this early return and fall
		// through to the owner lookup.
		extrasProducer?.invoke()?.let { extras ->
			return extras
		}
		val owner = ownerDelegate.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
