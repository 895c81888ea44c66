/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * that activity rather than kept per fragment.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
