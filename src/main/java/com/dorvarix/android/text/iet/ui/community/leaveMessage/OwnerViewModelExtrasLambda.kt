package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

// Creation extras for an owner-scoped view model: the producer's, else the owner's defaults, else empty.
class OwnerViewModelExtrasLambda(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer wins; the lazy owner is only resolved when no producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without defaults get empty extras rather than a failure.
            CreationExtras.Empty
        }
    }
}
