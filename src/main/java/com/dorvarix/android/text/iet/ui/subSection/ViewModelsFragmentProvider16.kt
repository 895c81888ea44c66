/*
 * Wraps one fragment as a no-argument function that returns the same fragment.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider16(private val fragment: Fragment):
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
