package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner held in [ownerLazy].
 *
 * This [ViewModelStore] can be used
 * to share scoped [ViewModel][androidx.lifecycle.ViewModel]s with that owner.
 */
private class FragmentViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Each call reads the lazy owner and creates it on the first call. The store returned belongs
     * to that owner, not to the fragment.
     */
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
