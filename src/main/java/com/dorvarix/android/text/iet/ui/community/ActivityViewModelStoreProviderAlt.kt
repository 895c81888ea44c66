/*
 * Hands out the host activity's ViewModelStore on each call; throws if the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProviderAlt(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
