/*
 * Hands out the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
