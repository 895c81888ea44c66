/*
 * Supplies the hosting activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity instead of the fragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MyDetailFragmentActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
