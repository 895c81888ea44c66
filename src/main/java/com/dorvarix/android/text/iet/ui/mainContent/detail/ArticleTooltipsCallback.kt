/*
 * Tooltip callback whose dismissal hook does nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.widget.tooltips.Tooltips

class ArticleTooltipsCallback : Tooltips.TooltipsCallBack {
    override fun onDismissTooltips() {
    }
}
