/*
 * Yields the host activity's default ViewModel factory, read on each call, so the fragment must be
 * attached at that point.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
