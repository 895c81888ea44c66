/*
 * Supplies the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws when the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
