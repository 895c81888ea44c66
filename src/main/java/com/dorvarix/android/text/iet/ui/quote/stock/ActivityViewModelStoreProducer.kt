/*
 * Returns the host activity's ViewModelStore, giving activity scope; requireActivity throws while
 * the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
