/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
