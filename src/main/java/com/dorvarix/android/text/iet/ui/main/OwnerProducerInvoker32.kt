/*
 * Adapts an untyped producer into one returning ViewModelStoreOwner by casting its result; a null
 * or wrongly typed result throws.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerInvoker32(ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {

  private val ownerProducer: Function0<*>

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }

  init {
    this.ownerProducer = ownerProducer
  }
}
