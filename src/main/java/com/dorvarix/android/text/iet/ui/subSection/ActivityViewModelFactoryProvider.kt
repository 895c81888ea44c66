package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a [ViewModelProvider.Factory][androidx.lifecycle.ViewModelProvider.Factory] associated with the Activity
 * that this fragment is associated with.
 *
 * This [ViewModelProvider.Factory][androidx.lifecycle.ViewModelProvider.Factory] can be used
 * to share a [ViewModel][androidx.lifecycle.ViewModel] scoped to the Activity.
 *
 *
 */
private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * The factory is looked up on every call, not at construction, because requireActivity throws
     * while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
