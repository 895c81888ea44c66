/*
 * Returns a deferred lookup of the owner's view-model store.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Reading owner.value happens per call.
 */
fun viewModelStoreProvider28(
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore = { ownerDelegate.value.viewModelStore }
