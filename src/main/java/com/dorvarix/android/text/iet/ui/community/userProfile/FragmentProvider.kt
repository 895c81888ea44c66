/*
 * Wraps a fragment as a no-argument function that returns it unchanged.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
