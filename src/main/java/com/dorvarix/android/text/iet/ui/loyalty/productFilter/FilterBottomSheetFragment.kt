/*
 * Presents the base fragment's filter view as an animated bottom sheet. The base view is placed
 * inside a sheet container that lies over a full-screen touch area; the sheet expands after
 * layout, and tapping outside hides it. Closing goes through the sheet's hidden state: close()
 * only starts the hide, and the callback runs the base class's close once the sheet reaches
 * STATE_HIDDEN, so dismissal follows the slide-out. Constructor arguments pass straight to the
 * base class.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.text.iet.ui.loyalty.productList.FilterBottomSheetCallback
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductFilterDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

class FilterBottomSheetFragment(
    firebaseLogUtil: FirebaseLogUtil? = null,
    displayModel: LoyaltyProductFilterDisplayModel = LoyaltyProductFilterDisplayModel("推薦", 0, null, null),
    filterBottomSheetCallback: FilterBottomSheetCallback? = null
) : FilterBottomSheetInnerFragment(firebaseLogUtil, displayModel, filterBottomSheetCallback) {

    /**
     * Set in onViewCreated; calling close() before that throws because of the !!.
     */
    private var behavior: BottomSheetBehavior<ViewGroup>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inner = super.onCreateView(inflater, container, savedInstanceState)
        // The outer layout holds both the sheet container and the touch_outside view; the base
        // fragment's view fills the container.
        val view = inflater.inflate(R.layout.loyalty_filter_bottom_sheet, container, false)
        view.findViewById<FrameLayout>(R.id.bottom_sheet_root)
            .addView(inner, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        return view
    }

    /**
     * Expansion is posted to the view's queue so it runs after the first layout, letting the sheet
     * animate up from hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click outside to close

        view.findViewById<View>(com.dorvarix.news.R.id.touch_outside).setOnClickListener { close() }

        // Init Bottom Sheet Behavior

        behavior = BottomSheetBehavior.from(view.findViewById<ViewGroup>(R.id.bottom_sheet_root)).apply {
            // Being hideable, with zero peek height and collapse skipped, means dragging down goes
            // straight to hidden, which triggers the close in the callback.
            isHideable = true
            peekHeight = 0
            skipCollapsed = true
            addBottomSheetCallback(MyBottomSheetCallback())
        }

        // Open

        view.post { behavior!!.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun close() {
        behavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reached after both close() and a user drag. Calling the base close() rather than
            // this class's close() avoids setting the hidden state again.
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                super@FilterBottomSheetFragment.close()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
}
