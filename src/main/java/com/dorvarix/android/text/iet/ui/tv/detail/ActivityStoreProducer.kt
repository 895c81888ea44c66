/*
 * Returns the host activity's ViewModelStore when called, and throws if the fragment has no
 * activity.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
