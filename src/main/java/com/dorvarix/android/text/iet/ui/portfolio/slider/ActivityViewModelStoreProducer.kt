/*
 * Hands out the host activity's view-model store, so view models obtained through it are scoped to
 * the activity rather than the fragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore  {
        return fragment.requireActivity().viewModelStore
    }
}
