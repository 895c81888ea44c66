package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore][androidx.lifecycle.ViewModelStore] associated with the Activity
 * that this fragment is associated with.
 *
 * This [ViewModelStore][androidx.lifecycle.ViewModelStore] can be used
 * to share scoped [ViewModel][androidx.lifecycle.ViewModel]s with the Activity.
 *
 */
private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached, so this must only be invoked after
     * the fragment is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
