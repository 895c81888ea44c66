/*
 * Supplies a view-model factory lazily, checking the owner only at invocation time.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Falls back to the fragment's own default factory when the owner has none.
 */
fun Fragment.viewModelFactoryProvider5(
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory = {
  (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: defaultViewModelProviderFactory
}
