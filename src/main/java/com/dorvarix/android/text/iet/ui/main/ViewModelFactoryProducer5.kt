/*
 * Returns the factory for view model creation on demand. The lazy owner is consulted first and the
 * fragment second, so each call produces a non-null factory from one of the two.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [ViewModelProvider.Factory] when the owner provides one,
 * otherwise the fragment's default factory.
 */
class ViewModelFactoryProducer5(
  fragment: Fragment,
  owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

  private val fragment: Fragment

  private val owner: Lazy<ViewModelStoreOwner>

  override fun invoke(): ViewModelProvider.Factory {
    // The owner is resolved lazily here rather than in init, which leaves its creation until the
    // first factory request.
    val owner: ViewModelStoreOwner = this.owner.value
    var provider: ViewModelProvider.Factory? = null
    if (owner is HasDefaultViewModelProviderFactory) provider =
      (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    // The elvis operator falls back only when the owner lacks HasDefaultViewModelProviderFactory
    // and provider stays null.
    return provider ?: fragment.defaultViewModelProviderFactory
  }

  init {
    this.fragment = fragment
    this.owner = owner
  }
}
