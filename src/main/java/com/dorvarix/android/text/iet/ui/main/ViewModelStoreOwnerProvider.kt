/*
 * Turns an untyped owner producer into a ViewModelStoreOwner supplier by casting its result on
 * each call.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
