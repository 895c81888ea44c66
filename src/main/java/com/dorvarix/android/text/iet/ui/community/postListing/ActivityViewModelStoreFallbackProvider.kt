/*
 * Acts as a function that returns the host activity's ViewModelStore, so ViewModels taken from it
 * live as long as the activity does.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFallbackProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
