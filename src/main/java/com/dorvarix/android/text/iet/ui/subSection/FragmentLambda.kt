/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment

class FragmentLambda (
        private val fragment: Fragment
) : Function0<Fragment> {
    public override fun invoke(): Fragment {
        return this.fragment;
    }
}
