/*
 * Returns the fragment it was built with, which lets that fragment be supplied on demand as an
 * owner.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import androidx.fragment.app.Fragment

class FragmentProvider11(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
