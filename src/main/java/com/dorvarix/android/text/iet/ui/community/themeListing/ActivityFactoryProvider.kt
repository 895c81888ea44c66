/*
 * Returns the host activity's default ViewModel factory, read only when invoked, so the fragment
 * must be attached to an activity by then.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
