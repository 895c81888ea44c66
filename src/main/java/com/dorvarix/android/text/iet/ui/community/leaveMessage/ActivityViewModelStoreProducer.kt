/*
 * Looks up the hosting activity's ViewModelStore on each call, so it must only be invoked while
 * the fragment is attached.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
