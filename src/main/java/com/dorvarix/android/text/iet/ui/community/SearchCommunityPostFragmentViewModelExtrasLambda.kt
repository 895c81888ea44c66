/*
 * Supplies CreationExtras for creating a ViewModel: the given producer wins, otherwise the lazily
 * resolved owner's default extras are used.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SearchCommunityPostFragmentViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner Lazy is read only when no producer was passed, and an owner without a default
     * factory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
