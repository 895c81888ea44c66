/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity instead of scoped to the fragment.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
