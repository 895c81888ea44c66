/*
 * Places the view built by FeedbackBottomSheetInnerFragment inside a bottom-sheet container and
 * drives it with BottomSheetBehavior. Closing happens in two steps: close() only asks the sheet to
 * hide, and the state callback, once the sheet reaches STATE_HIDDEN, tells the listener and then
 * runs the inner fragment's close. Expansion is requested after layout, and the listener is told
 * when the sheet is fully expanded.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.text.iet.util.widget.article.FeedbackCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommonBottomSheetBinding
import kotlin.math.roundToInt

class FeedbackBottomSheetFragment(feedbackListener: FeedbackCreator.FeedbackListener) : FeedbackBottomSheetInnerFragment(feedbackListener) {
    /**
     * Set in onViewCreated, so calling close() before then throws, because the lateinit property
     * is still unset.
     */
    private lateinit var behavior: BottomSheetBehavior<ViewGroup>
    private lateinit var binding: CommonBottomSheetBinding
    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Both close() and the user dragging the sheet down lead here, so both paths end the
            // same way.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                feedbackListener.onCloseSuggestionSheet()
                super@FeedbackBottomSheetFragment.close() // Close through the inner fragment once the sheet is hidden
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                feedbackListener.onOpenSuggestionSheet()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass view is moved into the sheet root at full size, and the binding root
        // becomes this fragment's view.
        val originalView = super.onCreateView(inflater, container, savedInstanceState)
        binding = CommonBottomSheetBinding.inflate(inflater, container, false)
        binding.fyBottomSheetRoot.addView(originalView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vTouchOutside.setOnClickListener {
            close()
        }
        // Because the sheet is clickable, it takes its own taps, so only taps outside it reach
        // vTouchOutside.
        binding.fyBottomSheetRoot.setOnClickListener { }
        behavior = BottomSheetBehavior.from(view.findViewById<ViewGroup>(R.id.fyBottomSheetRoot)).apply {
            isHideable = true
            // With a zero peek height and skipCollapsed set, hiding goes straight to STATE_HIDDEN
            // and never stops in a collapsed state.
            peekHeight = 0
            skipCollapsed = true
            addBottomSheetCallback(MyBottomSheetCallback())
        }
        // Expanding only after layout gives the sheet a measured height to animate to.
        view.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun dpToPx(dp: Int): Int {
        val density = requireContext().resources.displayMetrics.density
        return (dp * density).roundToInt()
    }
}
