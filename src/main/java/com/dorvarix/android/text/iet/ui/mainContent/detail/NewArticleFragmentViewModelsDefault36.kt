/*
 * Callable that always returns the fragment it was built with.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment

class NewArticleFragmentViewModelsDefault36(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
