/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the explicit producer and otherwise
 * using the owner's default extras.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProvider19(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through here, which makes the Lazy owner resolve
        // on first use.
        return extrasProducer?.invoke()?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                // Used when the owner has no default extras.
                CreationExtras.Empty
            }
        }
    }
}
