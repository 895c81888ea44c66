/*
 * Resolves the host activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
