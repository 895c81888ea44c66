/*
 * Function object that returns the same wrapped fragment on every call.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment

class FragmentOfViewModels(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
