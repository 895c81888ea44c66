/*
 * Exposes a fixed Fragment as a function that returns it on each call.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment:Fragment):()->Fragment {
    override fun invoke(): Fragment = fragment
}
