/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment

internal class FragmentProviderAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
