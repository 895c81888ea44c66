/*
 * A zero-argument function that returns the fragment it was constructed with, the same instance on
 * every call.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `NewArticleFragment$special$$inlined$viewModels$default$26`(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
