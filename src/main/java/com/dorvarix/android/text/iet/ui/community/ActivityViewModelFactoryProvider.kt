/*
 * Returns the hosting activity's default view model factory on every call; requireActivity throws
 * if the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory

}
