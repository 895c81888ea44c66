/*
 * Each call returns the fragment passed to the constructor, with no lookup or wrapping.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment

internal class FragmentProvider2(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
