/*
 * Always returns the same fragment it was constructed with.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment

internal class FragmentProvider(
        private val fragment: Fragment
    ) : () -> Fragment {
        override fun invoke() = fragment
    }
