/*
 * Calls the wrapped producer on every invoke, so the owner is looked up afresh each time.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer:()-> ViewModelStoreOwner) :()->ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
