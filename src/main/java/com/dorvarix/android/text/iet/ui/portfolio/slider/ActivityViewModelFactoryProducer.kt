/*
 * Returns the host activity's default view-model factory, looked up at call time; requireActivity
 * throws while the fragment is unattached.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
