/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment

internal class SpecialViewModelsFragment1(
    private val fragment:Fragment
):Function0<Fragment> {
     override fun invoke():Fragment = fragment
}
