/*
 * Wraps one fixed fragment as a function that always returns it.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment

class MyDetailFragmentFragment11(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
