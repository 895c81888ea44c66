package com.dorvarix.android.text.iet.LayoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager that always runs predictive item animations, so rows that expand or
 * collapse (the push topic groups) slide into place instead of jumping.
 */
class ForcePredictAnimationLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = true
}
