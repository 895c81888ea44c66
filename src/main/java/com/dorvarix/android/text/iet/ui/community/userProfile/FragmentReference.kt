/*
 * Wraps a fixed Fragment as a zero-argument function that always returns that same instance.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.fragment.app.Fragment

internal class FragmentReference(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
