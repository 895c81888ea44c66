/*
 * Hands back the host activity's ViewModelStore when invoked, scoping view models to the activity;
 * the fragment must be attached by then.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProviderSecond(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
