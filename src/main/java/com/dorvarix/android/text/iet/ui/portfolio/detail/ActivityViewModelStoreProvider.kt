/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity and outlive the fragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
