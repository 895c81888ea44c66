/*
 * Hands out the hosting activity's ViewModelStore, so view models obtained through it live as long
 * as the activity rather than the fragment.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
