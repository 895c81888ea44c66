/*
 * Shows a bottom-anchored pop-up menu built from one inflated layout with four button rows and a
 * cancel row, in one of three modes: sort order, report actions, or edit/delete. setButton picks
 * the mode by its type string, sets row labels, visibility and tick marks, and binds click
 * listeners that pass the captured ids and content to HandlePostFunctionCallBack and then close
 * the dialog. The dialog and all row views are created once per instance and reused, so a later
 * setButton call overwrites the labels, visibility and listeners left by an earlier one. Callers
 * call setButton before showDialog so the rows are configured when the menu appears.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.news.R

/**
 * isHidePost is read when setButton builds the REPORT mode, so a change to it takes effect at the
 * next setButton call. reportReasonType only picks the label of the second REPORT row.
 */
class CommunityPostMenuUtil (
    context: Context,
    private val handlePostFunctionCallBack: HandlePostFunctionCallBack,
    var isHidePost: Boolean,
    private val reportReasonType: String = "") {

    private val TAG = CommunityPostMenuUtil::class.java.simpleName
    private val mContext = context
    private val dialogBuilder = AlertDialog.Builder(context)

    /**
     * Property initializers run in declaration order, so the view is handed to the builder here
     * before create() on the next property builds the dialog from it. It is inflated with no
     * parent, and the dialog becomes its container.
     */
    private val menu: View = LayoutInflater.from(context).inflate(R.layout.post_menu, null)
        .also { dialogBuilder.setView(it) }
    /**
     * One dialog per instance. showDialog and dismiss both act on this same object.
     */
    private val dialog: AlertDialog = dialogBuilder.create()

    /**
     * The row views are looked up once and shared by all three modes, which is why each mode sets
     * the visibility of the parts it depends on.
     */
    private val bt1Layout = menu.findViewById<ConstraintLayout>(R.id.bt1_layout)
    private val bt1Text = menu.findViewById<TextView>(R.id.bt1_text)
    private val bt1bt2Line = menu.findViewById<LinearLayout>(R.id.bt1_bt2_line)

    private val bt2Layout = menu.findViewById<ConstraintLayout>(R.id.bt2_layout)
    private val bt2SortText = menu.findViewById<TextView>(R.id.bt2_sort_text)
    private val bt2Text = menu.findViewById<TextView>(R.id.bt2_text)
    private val bt2Tick = menu.findViewById<TextView>(R.id.bt2_tick)
    private val bt2bt3Line = menu.findViewById<LinearLayout>(R.id.bt2_bt3_line)

    private val bt3Layout = menu.findViewById<ConstraintLayout>(R.id.bt3_layout)
    private val bt3SortText = menu.findViewById<TextView>(R.id.bt3_sort_text)
    private val bt3Text = menu.findViewById<TextView>(R.id.bt3_text)
    private val bt3Tick = menu.findViewById<TextView>(R.id.bt3_tick)
    private val bt3bt4Line = menu.findViewById<LinearLayout>(R.id.bt3_bt4_line)

    private val bt4Layout = menu.findViewById<ConstraintLayout>(R.id.bt4_layout)
    private val bt4Text = menu.findViewById<TextView>(R.id.bt4_text)


    private val cancelLayout = menu.findViewById<LinearLayout>(R.id.cancel_layout)

    /**
     * These are the values setButton accepts for type. Any other string matches no branch and
     * changes nothing.
     */
    companion object {
        const val SORT = "SORT"
        const val REPORT = "REPORT"
        const val EDIT_DEL = "EDIT_DEL"
    }

    /**
     * The id and content arguments are captured by the click lambdas set here. Calling again with
     * new values replaces those listeners, so the last call decides what a tap sends. Arguments a
     * mode does not use are ignored.
     */
    fun setButton(
        type: String,
        oldToNew: Boolean = false,
        userId: String,
        postId: String = "",
        commentId: String = "",
        title: String = "",
        content: String = "",
        media: SearchMedia = SearchMedia(),
        position: Int = 0,
        mainTag: String,
        themeTagName: String = ""
    ) {

        when (type) {
            SORT -> {
                bt2SortText?.isVisible = true
                bt2bt3Line?.isVisible = true
                bt3SortText?.isVisible = true
                bt3Layout?.isVisible = true
                bt1bt2Line?.isVisible = false
                bt3bt4Line?.isVisible = false
                bt1Layout?.isVisible = false
                bt4Layout?.isVisible = false
                bt2Text?.isVisible = false
                bt3Text?.isVisible = false
                // The tick marks the current order. For example, oldToNew = true ticks bt2, whose
                // tap sends onSort(true).
                if (oldToNew) {
                    bt2Tick?.isVisible = true
                    bt3Tick?.isVisible = false
                } else {
                    bt2Tick?.isVisible = false
                    bt3Tick?.isVisible = true
                }

                bt2Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onSort(true)
                    dismiss()
                }
                bt3Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onSort(false)
                    dismiss()
                }
                cancelLayout?.setOnClickListener {
                    dismiss()
                }
            } //setSorting

            REPORT -> {
                bt1Text?.text = mContext.getString(R.string.community_hide_post)
                // The label is the comment version only when reportReasonType equals "comment"
                // exactly. The default empty value and any other value give the post version.
                bt2Text?.text = if (reportReasonType == "comment") mContext.getString(R.string.community_report_comment) else mContext.getString(R.string.community_report_post)
                bt3Text?.text = mContext.getString(R.string.community_block_user)
                bt4Text?.text = mContext.getString(R.string.community_report_user)

                bt1Text?.isVisible = true
                bt2Text?.isVisible = true
                bt3Text?.isVisible = true
                bt4Text?.isVisible = true
                bt4Layout?.isVisible = true

                bt1bt2Line?.isVisible = true
                bt2bt3Line?.isVisible = true
                bt3bt4Line?.isVisible = true

                // When isHidePost is true, the hide-post and block-user rows are hidden. Only
                // report post/comment and report user remain.
                if (isHidePost) {
                    bt3Layout?.isVisible = false
                    bt1Layout?.isVisible = false
                } else {
                    bt3Layout?.isVisible = true
                    bt1Layout?.isVisible = true
                }

                bt2SortText?.isVisible = false
                bt3SortText?.isVisible = false
                bt2Tick?.isVisible = false
                bt3Tick?.isVisible = false

                // Listeners are still bound on rows hidden above. A view that is not visible
                // cannot be tapped, so they have no effect until the row is shown again.
                bt1Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onHidePost(userId, postId)
                    dismiss()
                }

                bt2Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onReport(userId, postId)
                    dismiss()
                }

                bt3Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onBlockUser(userId, postId)
                    dismiss()
                }

                // themeTagName is passed only by this row.
                bt4Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onReportUser(userId, postId, themeTagName)
                    dismiss()
                }

                cancelLayout?.setOnClickListener {
                    dismiss()
                }

            } //setReport

            EDIT_DEL -> {
                // The labels are set again: a REPORT call on this instance left its own in bt2 and bt3.
                bt2Text?.text = mContext.getString(R.string.edit)
                bt3Text?.text = mContext.getString(R.string.delete)
                bt2Text?.isVisible = true
                bt2bt3Line?.isVisible = true
                bt3Text?.isVisible = true
                bt3Layout?.isVisible = true
                bt1Layout?.isVisible = false
                bt4Layout?.isVisible = false
                bt2SortText?.isVisible = false
                bt3SortText?.isVisible = false
                bt2Tick?.isVisible = false
                bt3Tick?.isVisible = false

                // The edit row passes everything needed to open the item for editing. userId is
                // not included, while delete passes it along with the two ids.
                bt2Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onEdit(postId, commentId, title, content, media, position, mainTag)
                    dismiss()
                }
                bt3Layout?.setOnClickListener {
                    handlePostFunctionCallBack.onDelete(postId,commentId,userId)
                    dismiss()
                }
                cancelLayout?.setOnClickListener {
                    dismiss()
                }
            } //setEditDels
        } //when (type)
    } //setButton

    /**
     * Gravity is set before show so the menu opens anchored to the bottom of the screen.
     */
    fun showDialog() {
        val window: Window? = dialog.window
        window?.setGravity(Gravity.BOTTOM)

        // A tap outside closes the dialog without calling any callback method, the same as the
        // cancel row.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        window?.setDimAmount(0.5f)
        // With a transparent window background, only the inflated layout is seen, not the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    /**
     * Every row listener calls this after its callback, so the menu closes after any single
     * choice.
     */
    fun dismiss() {
        dialog.dismiss()
    }


    /**
     * Each method is triggered only from the mode that binds it. onSort is used by SORT, the next
     * four by REPORT, and onEdit and onDelete by EDIT_DEL.
     */
    interface HandlePostFunctionCallBack {
        fun onSort(oldToNew: Boolean)
        fun onHidePost(userId: String, postId: String)
        fun onReport(userId: String, postId: String)
        fun onBlockUser(userId: String, postId: String)
        fun onReportUser(userId: String, postId: String, themeTagName: String)
        fun onEdit(
            postId: String,
            commentId: String,
            title: String,
            content: String,
            media: SearchMedia,
            position: Int,
            mainTag: String
        )
        fun onDelete(postId: String, commentId: String, userId: String)
    }


}
