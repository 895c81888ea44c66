/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProviderAlt(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
