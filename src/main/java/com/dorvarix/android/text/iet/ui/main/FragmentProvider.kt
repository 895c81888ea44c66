package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for the viewModels delegate
internal class FragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so it is used as the owner.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
