/*
 * Returns the host activity's default ViewModel factory, so the fragment builds ViewModels with
 * its activity's factory; requireActivity throws if the fragment is not attached.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
