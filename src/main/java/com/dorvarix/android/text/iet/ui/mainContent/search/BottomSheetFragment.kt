/*
 * Wraps the inherited BottomSheetInnerFragment content in a bottom sheet that slides in when
 * opened and slides out before the fragment is actually closed. The parent's view is placed inside
 * bottom_sheet_root, whose BottomSheetBehavior is hideable, has zero peek height and skips the
 * collapsed state. The sheet is therefore either expanded or hidden. close() only starts the hide,
 * and the callback calls the inherited close once the sheet reaches the hidden state.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.news.R

class BottomSheetFragment : BottomSheetInnerFragment() {

    private var behavior: BottomSheetBehavior<ViewGroup>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.search_filter_bottom_sheet, container, false)
        val bottomSheetRoot: FrameLayout = view.findViewById(R.id.bottom_sheet_root)
        bottomSheetRoot.addView(parentView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        )
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(com.dorvarix.news.R.id.touch_outside).setOnClickListener { close() }

        behavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet_root))
        behavior?.run {
            isHideable = true
            peekHeight = 0
            skipCollapsed = true
            setBottomSheetCallback(MyBottomSheetCallback())
        }

        // Expanding after the first layout pass lets the sheet animate up from its zero-height
        // start instead of appearing in place.
        view.post {
            behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun close() {
        // Requires onViewCreated to have run, since behavior is assigned there.
        behavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                super@BottomSheetFragment.close()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
