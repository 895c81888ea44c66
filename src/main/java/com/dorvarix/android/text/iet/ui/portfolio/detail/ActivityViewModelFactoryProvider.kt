/*
 * Returns the host activity's default ViewModel factory on each call, so the fragment must be
 * attached when invoked.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider constructor(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
