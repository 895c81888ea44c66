/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyDetailFragmentDefaultViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
