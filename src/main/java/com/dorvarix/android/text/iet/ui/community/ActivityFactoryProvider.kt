/*
 * Supplies the host activity's default ViewModelProvider.Factory, read on each call, so the
 * fragment must be attached by then.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {

        override fun invoke() =
            fragment.requireActivity().defaultViewModelProviderFactory
    }
