/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels created through it share the
 * activity's scope.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
