package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Supplies CreationExtras for a view model, falling back to the owner's defaults or an empty set.
internal class VideoPortraitFragmentExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is passed, its extras are used and the owner is never resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Other owners get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
