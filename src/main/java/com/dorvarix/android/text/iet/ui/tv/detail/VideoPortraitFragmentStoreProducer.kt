package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner.
internal class VideoPortraitFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved only here, when the store is requested.
        return ownerDelegate.value.viewModelStore
    }
}
