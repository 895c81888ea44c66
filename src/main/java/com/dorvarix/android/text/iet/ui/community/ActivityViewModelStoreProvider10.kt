/*
 * Gives the host activity's view model store, so view models obtained through it outlive this
 * fragment.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider10(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (fragment.requireActivity().viewModelStore)
}
