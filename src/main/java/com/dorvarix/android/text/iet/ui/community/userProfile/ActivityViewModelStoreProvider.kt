/*
 * Lazily yields the host activity's ViewModelStore, letting a fragment share ViewModels with its
 * activity and sibling fragments.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
