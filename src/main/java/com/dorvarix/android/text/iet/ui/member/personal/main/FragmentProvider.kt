/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
