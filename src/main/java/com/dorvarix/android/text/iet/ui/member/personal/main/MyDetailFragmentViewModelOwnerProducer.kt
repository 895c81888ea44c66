/*
 * Supplies the fragment itself as owner, so the view models it resolves are scoped to the
 * fragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment

class MyDetailFragmentViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
