/*
 * Forwards to the given owner producer, so each call runs that producer again and returns whatever
 * owner it yields.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda (
        private val ownerProducer :  Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
