/*
 * Yields CreationExtras for view model creation. An explicit producer is tried first, then the
 * owner's default extras, then CreationExtras.Empty, so the result is never null even when no
 * source offers extras.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider9(
  extrasProducer: Function0<CreationExtras?>?,
  owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

  private val extrasProducer: Function0<CreationExtras?>?

  private val owner: Lazy<ViewModelStoreOwner>

  override fun invoke(): CreationExtras {
    val extrasProducer: Function0<CreationExtras?>? = this.extrasProducer
    if (extrasProducer != null) {
      val extras: CreationExtras? = extrasProducer.invoke()
      if (extras != null) return extras
    }
    // The lazy owner is only touched when the producer is absent or returns null, so resolving it
    // can be skipped entirely.
    val owner: ViewModelStoreOwner = this.owner.value
    return if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
  }

  init {
    this.extrasProducer = extrasProducer
    this.owner = owner
  }
}
