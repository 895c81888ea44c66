/*
 * Forwards each call to the wrapped owner producer and adds no caching of its own.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider17(private val ownerProducer: Function0<ViewModelStoreOwner>):
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
