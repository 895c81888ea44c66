/*
 * Returns the same fragment on every call, so that fragment can act as the ViewModelStoreOwner
 * that a producer hands out.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `NewsMainContentFragment$special$$inlined$viewModels$default$21`(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
