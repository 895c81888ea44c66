/*
 * Presents the comment editor from CommentSheetInnerFragment as a bottom sheet. onCreateView wraps
 * the parent's view in a sheet layout, and onViewCreated attaches BottomSheetBehavior and expands
 * the sheet. close only starts hiding the sheet. The parent's real close runs from the sheet
 * callback once the sheet reaches the hidden state.
 */
package com.dorvarix.android.text.iet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.news.R

/**
 * Every constructor argument goes to CommentSheetInnerFragment unchanged, so the defaults here set
 * the parent's state.
 */
class CommentSheetFragment(
    type : CommentSheetInnerFragment.CommentType = CommentSheetInnerFragment.CommentType.CREATE_COMMENT,
    itemId: String = "",
    commentId: String = "",
    userId : String = "",
    content: String = "",
    callback : CommentSheetInnerFragment.BottomSheetCallBack? = null,
    mainStockId: String? = null,
    mainStockName: String? = null,
    mainTag: String? = null,
    themeTagName: String? = null,
    replyUserName: String = "",
    isFromTemplateCommunity: Boolean = false,
    categoryName: String = "",
    isFromSNS: Boolean = false,
    linkingCommentId: String? = null
    ) : CommentSheetInnerFragment(
    type,
    itemId,
    commentId,
    userId,
    content,
    callback,
    mainStockId,
    mainStockName,
    mainTag,
    themeTagName,
    replyUserName,
    isFromTemplateCommunity,
    categoryName,
    isFromSNS,
    linkingCommentId)
{

    private lateinit var behavior: BottomSheetBehavior<ViewGroup>
    private lateinit var touchOutSide: View


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent builds the comment content first, and it is then placed into the sheet
        // container, filling it in both directions.
        val innerView = super.onCreateView(inflater, container, savedInstanceState)

        // Wrap the inner comment view in the bottom sheet layout
        val rootView = inflater.inflate(R.layout.search_filter_bottom_sheet, container, false)
        val fragmentLayout = rootView.findViewById<FrameLayout>(R.id.bottom_sheet_root)
        touchOutSide =  rootView.findViewById(R.id.touch_outside)

        fragmentLayout.addView(
            innerView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val touchOutside = view.findViewById<View>(R.id.touch_outside)
        // Tapping outside the sheet starts the hide animation rather than closing at once.
        touchOutside.setOnClickListener {
            close()
        }

        behavior =
            BottomSheetBehavior.from(view.findViewById<ViewGroup>(R.id.bottom_sheet_root))
                .apply {
                    isHideable = true
                    // With a peek height of zero and skipCollapsed set, the sheet rests only
                    // expanded or hidden. Because it cannot be dragged, only code changes its
                    // state.
                    peekHeight = 0
                    skipCollapsed = true
                    setBottomSheetCallback(CommentSheetCallBack())
                    isDraggable = false
                }

        // Expanding is posted to the view's queue, so it runs after view creation finishes rather
        // than during it.
        view.post{
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * This must only run after onViewCreated has set behavior, because reading the lateinit field
     * earlier throws.
     */
    override fun close(){
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    private inner class CommentSheetCallBack : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Once the sheet is fully hidden, let the parent perform the actual close
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // The qualified super call reaches CommentSheetInnerFragment.close. A plain
                // close() here would re-enter this override and only set the state to hidden
                // again.
                super@CommentSheetFragment.close()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
