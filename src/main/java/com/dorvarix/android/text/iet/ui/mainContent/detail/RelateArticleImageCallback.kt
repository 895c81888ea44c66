/*
 * Hides a related-article image's layout when Picasso fails to load it. A successful load changes
 * nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Callback

/** Image loading callback in the "more related article" section */
class RelateArticleImageCallback(val imageViewLayoutList: List<ConstraintLayout>, val index: Int) :
    Callback {
    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
        // index must lie within imageViewLayoutList, or this callback throws instead of hiding the
        // layout.
        imageViewLayoutList[index].visibility = View.GONE
    }

}
