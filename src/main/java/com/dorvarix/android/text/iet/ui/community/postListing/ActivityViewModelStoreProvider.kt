/*
 * Acts as a function that returns the host activity's ViewModelStore. requireActivity throws while
 * the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
