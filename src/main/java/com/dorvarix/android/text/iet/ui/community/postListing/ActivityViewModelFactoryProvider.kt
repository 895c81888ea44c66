/*
 * Acts as a function that returns the host activity's default ViewModel factory.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment has no attached activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
