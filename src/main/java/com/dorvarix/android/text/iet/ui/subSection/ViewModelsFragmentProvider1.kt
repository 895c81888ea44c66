/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
