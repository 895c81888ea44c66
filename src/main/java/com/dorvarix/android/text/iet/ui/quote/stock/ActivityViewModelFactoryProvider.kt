/*
 * Hands out the hosting activity's default ViewModel factory, read again on each call; it throws
 * if the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
