/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
