/*
 * Offers two equal ways to fetch a lazily resolved owner's view-model store: a lambda builder and
 * a Function0 class.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

fun viewModelStoreProvider8(
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore = { ownerDelegate.value.viewModelStore }

/**
 * Usable wherever a lambda returning ViewModelStore is expected.
 */
class ViewModelStoreProvider8(owner: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {

  private val owner: Lazy<ViewModelStoreOwner>

  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }

  init {
    this.owner = owner
  }
}
