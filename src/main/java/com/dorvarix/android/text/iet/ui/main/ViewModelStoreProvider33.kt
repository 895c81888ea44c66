/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on first invoke,
 * not at construction.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider33(owner: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {

  private val owner: Lazy<ViewModelStoreOwner>

  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }

  init {
    this.owner = owner
  }
}
