/*
 * Adapts an untyped producer into one yielding a ViewModelStoreOwner by casting each result, so a
 * non-owner result throws ClassCastException.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStoreOwner

internal class SecondViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
