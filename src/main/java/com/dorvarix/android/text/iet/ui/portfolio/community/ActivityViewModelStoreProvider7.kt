/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity's other fragments.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider7(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
