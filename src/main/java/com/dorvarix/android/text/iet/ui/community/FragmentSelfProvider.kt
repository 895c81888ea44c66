/*
 * Exposes a held Fragment as a zero-argument function that returns it on each call.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
