/*
 * Returns a lambda producing creation extras, touching the lazy owner only when the lambda runs.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * With no producer and an owner lacking defaults, the result is CreationExtras.Empty.
 */
fun viewModelExtrasProvider24(
  extrasProducer: (() -> CreationExtras)?,
  ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras = { extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
