/*
 * Returns the host activity's ViewModelStore, so ViewModels taken from it outlive this fragment
 * and are shared activity-wide.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
        private val fragment: Fragment
    ) : () -> ViewModelStore {
        override fun invoke() = fragment.requireActivity().viewModelStore
}
