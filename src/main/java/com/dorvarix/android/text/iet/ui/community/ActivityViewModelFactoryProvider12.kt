/*
 * Hands out the host activity's default view model factory, so view models are built as the
 * activity would build them.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider12(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Looked up on each call, and throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = (fragment.requireActivity().defaultViewModelProviderFactory)
}
