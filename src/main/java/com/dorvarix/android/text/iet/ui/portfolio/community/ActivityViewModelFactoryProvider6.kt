/*
 * Returns the host activity's default view-model factory when invoked, so that view models can be
 * built at activity scope.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
