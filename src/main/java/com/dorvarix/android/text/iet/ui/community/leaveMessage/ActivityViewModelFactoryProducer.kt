/*
 * Returns the hosting activity's default ViewModel factory on each call; calling it before the
 * fragment is attached throws, because requireActivity does.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
