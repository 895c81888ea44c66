/*
 * Shows a poll's options as a RecyclerView list, and lets the user select them. The poll-wide
 * flags are read once from the shared CommunityVoteViewCreator when the adapter is built. Each
 * bind sets the row's text, its result bar and its selection styling, and attaches a click
 * handler. The click handler applies the poll's rules, flips the option's isSelect flag in place
 * and passes the updated model back through updateVoteDisplayModel and setVoteData. Every row in
 * one adapter gets the same treatment, because the date, anonymity and button-type flags are fixed
 * for the adapter's lifetime.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.github.mikephil.charting.utils.Utils
import com.dorvarix.android.text.iet.model.community.displaymodel.ButtonVoteType
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteItemDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteType
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityVoteItemBinding

/**
 * isEdit only changes the empty-result label, and comeFrom is stored but not read here. The two
 * callbacks are tried in order to open login, with mPostItemOnClickCallBack first and
 * commentCallback only when the first is null.
 */
class CommunityVotePostAdapter(
    private var activity: Activity,
    private var context: Context,
    private var communityVoteViewCreator: CommunityVoteViewCreator,
    private val isEdit: Boolean,
    private val comeFrom: CommunityVoteViewCreator.From,
    private val postId: String = "",
    private val mPostItemOnClickCallBack: PostItemOnClickCallBack? = null,
    private val commentCallback: CommunityCommentCallBack? = null,
) :
    ListAdapter<VoteItemDisplayModel, CommunityVotePostAdapter.CommunityVoteViewHolder>(
        DiffCallback) {

    private val TAG = "CommunityVotePostAdapt"

    /**
     * These flags are snapshots, so later changes to voteDisplayModel are not reflected until a
     * new adapter is created. A null model makes each of these first five flags fall back to false
     * or DEFAULT_VOTE.
     */
    private val isAfterEndDate: Boolean = communityVoteViewCreator.voteDisplayModel?.isAfterEndDate() ?: false
    private val isAfterStartDate: Boolean = communityVoteViewCreator.voteDisplayModel?.isAfterStartDate() ?: false
    private val isAcceptAnonymous: Boolean = communityVoteViewCreator.voteDisplayModel?.isAcceptAnonymous() ?: false
    private var isPassReVote: Boolean = communityVoteViewCreator.voteDisplayModel?.isPassReVote() ?: false
    private var buttonVoteType: ButtonVoteType = communityVoteViewCreator.voteDisplayModel?.buttonVoteType ?: ButtonVoteType.DEFAULT_VOTE
    /**
     * Unlike the flags above, this one uses !!, so building the adapter throws if voteDisplayModel
     * is null. The voteDisplayModel must therefore be set on the creator before construction.
     */
    private val isMaxVote: Boolean = communityVoteViewCreator.voteDisplayModel!!.isMaxVote()

    /**
     * Rows are matched by optionId, so an option whose id stays the same but whose title, count or
     * selection changes is updated in place rather than removed and re-added.
     */
    object DiffCallback : DiffUtil.ItemCallback<VoteItemDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: VoteItemDisplayModel,
            newItem: VoteItemDisplayModel
        ): Boolean {
            return oldItem.optionId == newItem.optionId
        }

        override fun areContentsTheSame(
            oldItem: VoteItemDisplayModel,
            newItem: VoteItemDisplayModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class CommunityVoteViewHolder(val binding: CommunityVoteItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The order matters here: results first, then the click handler, then the styling for
         * buttonVoteType, and finally the end-date override. The override comes last so that an
         * ended poll always shows gray results, whatever the earlier steps set.
         */
        fun onBind(responseModel: VoteItemDisplayModel, position: Int) {
            with(binding) {
                voteTitle.text = responseModel.title

                // Both the count and the percent must be nonzero to show the real figures, e.g. 5
                // votes at 25% gives "5票 (25%)". A nonzero count whose percent is 0 falls back to
                // the zero label.
                val voteTextContent =
                        if (responseModel.voteTimes != 0 && responseModel.voteCountPercent != 0) {
                            "${responseModel.voteTimes}票" + " " + "(${responseModel.voteCountPercent}%)"
                        } else {
                            if (isEdit) "0%" else "0票 (0%)"
                        }

                // results are shown only to a voter or for a created vote
                if (communityVoteViewCreator.isUserCurrentVote || communityVoteViewCreator.voteDisplayModel?.isCreatedVote == true) {
                    // Hidden results still reset the level to 0, so a recycled row never keeps a
                    // previous option's bar.
                    voteCount.text = voteTextContent
                    voteContentLayout.background.level =
                            getLevel(responseModel.voteCountPercent)
                } else {
                    voteCount.text = ""
                    voteContentLayout.background.level =
                        0
                }

                itemView.setOnClickListener {
                    Log.d(TAG, "on click vote itemView buttonVoteType: $buttonVoteType")
                    Log.d(TAG, "on click vote itemView responseModel: $responseModel")
                    // Only CAN_VOTE and DEFAULT_VOTE get past the early return below, so the other
                    // three types ignore taps entirely.
                    val opId = responseModel.optionId
                    // 已投票
                    if (buttonVoteType == ButtonVoteType.CANNOT_VOTE ||
                        buttonVoteType == ButtonVoteType.CAN_CHANGE_VOTE ||
                        buttonVoteType == ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE) return@setOnClickListener

                    // 可投票
                    Log.d(TAG, "if canVote()?: ${canVote()}")
                    if (canVote()) {
                        Log.d(TAG, "voteDisplayModel?.Type: ${communityVoteViewCreator.voteDisplayModel?.type}")
                        // multiple choice vote
                        if (communityVoteViewCreator.voteDisplayModel?.type == VoteType.MULTIPLE.type) {
                            // canNotMultipleVote reads isMaxVote() live from the model, while the
                            // isMaxVote field below is the snapshot from construction.
                            if (canNotMultipleVote()) {
                                Toast.makeText(
                                    context, activity.getString(R.string.poll_cannot_change), Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }

                            // When the maximum has not been reached, a tap toggles the option. At
                            // the maximum, only deselecting an already selected option is allowed,
                            // and a tap on an unselected option does nothing.
                            if (!isMaxVote) {
                                if (responseModel.isSelect) setUnSelectView(binding)
                                else setSelectedView(binding)

                                responseModel.apply {
                                    isSelect = !this.isSelect
                                }
                                communityVoteViewCreator.setVoteData(
                                    communityVoteViewCreator.updateVoteDisplayModel(
                                        responseModel
                                    )
                                )
                            } else if (responseModel.isSelect) {
                                setUnSelectView(binding)
                                responseModel.apply {
                                    isSelect = !this.isSelect
                                }
                                communityVoteViewCreator.setVoteData(
                                    communityVoteViewCreator.updateVoteDisplayModel(
                                        responseModel
                                    )
                                )
                            }
                        } else {
                            // For a single-choice poll at its maximum, tapping an unselected
                            // option first clears every selection, so the new choice replaces the
                            // old one instead of adding to it.
                            if(isMaxVote && !responseModel.isSelect){
                                communityVoteViewCreator.voteDisplayModel?.setAllIsSelected(false)
                            }
                            responseModel.isSelect = !responseModel.isSelect
                            // Only CAN_VOTE repaints the row at once. For DEFAULT_VOTE the flag
                            // still flips and is sent to the creator, but the row keeps its look
                            // until it is rebound.
                            when (buttonVoteType) {
                                ButtonVoteType.CAN_VOTE -> {
                                    if (responseModel.isSelect) setSelectedView(binding)
                                    else setUnSelectView(binding)
                                }
                                ButtonVoteType.DEFAULT_VOTE -> {}
                                ButtonVoteType.CANNOT_VOTE -> {}
                                ButtonVoteType.CAN_CHANGE_VOTE -> {}
                                ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE -> {}
                            }
                            communityVoteViewCreator.setVoteData(
                                communityVoteViewCreator.updateVoteDisplayModel(
                                    responseModel
                                )
                            )
                        }
                    } else if (!isAfterStartDate) {
                        Toast.makeText(context,
                            activity.getString(R.string.poll_not_start),
                            Toast.LENGTH_SHORT).show()
                    } else if (!isAcceptAnonymous) {
                        Toast.makeText(context,
                            activity.getString(R.string.poll_only_for_member),
                            Toast.LENGTH_SHORT).show()
                        if (mPostItemOnClickCallBack != null) {
                            mPostItemOnClickCallBack.goToLoginPage()
                        } else commentCallback?.intentToLogin()
                    } else if (!isPassReVote || communityVoteViewCreator.isUserCurrentVote) {
                        Toast.makeText(context,
                            activity.getString(R.string.poll_cannot_change),
                            Toast.LENGTH_SHORT).show()
                    }
                }

                // This styling runs on every bind, so a recycled row always reflects the current
                // option's isSelect and never keeps leftovers from a previous option.
                when (buttonVoteType) {
                    ButtonVoteType.CAN_VOTE -> {
                        if (responseModel.isSelect) setSelectedView(binding)
                        else setUnSelectView(binding)
                    }
                    ButtonVoteType.DEFAULT_VOTE -> {
                        defaultUnAbleToSelectView(binding, responseModel.isSelect)
                    }
                    ButtonVoteType.CANNOT_VOTE -> {
                        // create vote by user (audience side)
                        if (communityVoteViewCreator.isUserCurrentVote) {
                            setUnAbleToSelectView(binding, responseModel.isSelect)
                        }
                        else {  //create vote by creator (editor side)
                            defaultUnAbleToSelectView(binding,  responseModel.isSelect)
                        }
                    }
                    ButtonVoteType.CAN_CHANGE_VOTE -> {
                        setUnAbleToSelectView(binding, responseModel.isSelect)
                    }
                    ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE -> {
                        setUnAbleToSelectView(binding, responseModel.isSelect)
                    }
                }


                // After the end date, the counts are shown even to users who did not vote. The
                // background drawable is swapped for the gray level drawable before its level is
                // set, because the level applies to whichever drawable is attached at that moment.
                if (isAfterEndDate) {
                    voteCount.text = voteTextContent

                    voteTitle.setTextColor(
                        context.resources.getColor(
                            R.color.gray_666666_white2))
                    voteContentRootLayout.strokeWidth = 0
                    voteContentLayout.background = ContextCompat.getDrawable(context,
                        R.drawable.community_vote_percent_bkgd_gray_level)
                    voteContentLayout.background.level =
                        getLevel(responseModel.voteCountPercent)
                    voteImageDot.visibility = View.GONE
                    voteSelectedIcon.visibility = View.GONE
                }
            }
        }

        /**
         * Voting is open only between the start and end dates; any date where both checks fail, or
         * where the end has passed, blocks all four routes in canVote.
         */
        private fun allowVote(): Boolean {
            return !isAfterEndDate && isAfterStartDate
        }

        //可以投票
        private fun canVote(): Boolean {
            return ((allowVote() && isAcceptAnonymous && isPassReVote)) ||
                    (allowVote() && isAcceptAnonymous && communityVoteViewCreator.voteDisplayModel?.canChangeVote == true) ||
                    (allowVote() && isPassReVote && !communityVoteViewCreator.isUserCurrentVote && LoginUtil.isLogin()) ||
                    (allowVote() && communityVoteViewCreator.voteDisplayModel?.canChangeVote == true && LoginUtil.isLogin())
        }

        /**
         * This is true only inside the voting window, when re-voting is off and the model reports
         * its maximum reached. In that case the multi-select branch refuses the tap with a
         * cannot-change message.
         */
        private fun canNotMultipleVote(): Boolean {
            return allowVote() && !isPassReVote && communityVoteViewCreator.voteDisplayModel!!.isMaxVote()
        }

        /**
         * A selected row gets a 1dp border in pixels, a blue title and the check icon in place of
         * the dot. The dot is INVISIBLE, so the row keeps its layout width.
         */
        private fun setSelectedView(binding: CommunityVoteItemBinding) {
            with(binding) {
                voteTitle.setTextColor(context.resources.getColor(
                    R.color.blue_1889D9_D5F1FF))
                voteContentRootLayout.strokeWidth =
                        Utils.convertDpToPixel(1F).toInt()
                voteImageDot.visibility = View.INVISIBLE
                voteSelectedIcon.visibility = View.VISIBLE
            }
        }

        private fun setUnSelectView(binding: CommunityVoteItemBinding) {
            with(binding) {
                voteTitle.setTextColor(context.resources.getColor(
                    R.color.gray_666666_white2))
                voteContentRootLayout.strokeWidth = 0
                voteImageDot.visibility = View.VISIBLE
                voteSelectedIcon.visibility = View.INVISIBLE
                // A multiple-choice poll that has reached its maximum shows the filled dot. Every
                // other unselected row shows the unfilled one.
                if (communityVoteViewCreator.voteDisplayModel?.type == VoteType.MULTIPLE.type && isMaxVote) voteImageDot.load(
                    R.drawable.ic_filled_dot)
                else voteImageDot.load(R.drawable.ic_unfilled_dot)
            }
        }


        /**
         * This is used for rows that cannot be tapped. It shows no border, but keeps the dot
         * visible on unselected options so they still look like choices.
         */
        private fun defaultUnAbleToSelectView(
            binding: CommunityVoteItemBinding,
            isSelected: Boolean,
        ) {
            with(binding) {
                if (isSelected) {
                    voteTitle.setTextColor(context.resources.getColor(
                        R.color.blue_1889D9_D5F1FF))
                    voteContentRootLayout.strokeWidth = 0
                    voteImageDot.visibility = View.INVISIBLE
                    voteSelectedIcon.visibility = View.VISIBLE
                } else {
                    voteTitle.setTextColor(context.resources.getColor(
                        R.color.gray_666666_white2))
                    voteContentRootLayout.strokeWidth = 0
                    voteImageDot.visibility = View.VISIBLE
                    voteSelectedIcon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * This differs from defaultUnAbleToSelectView only for unselected options: both the dot
         * and the icon are GONE, so only the chosen option keeps a marker once voting is closed to
         * this user.
         */
        private fun setUnAbleToSelectView(
            binding: CommunityVoteItemBinding,
            isSelected: Boolean,
        ) {
            with(binding) {
                if (isSelected) {
                    voteTitle.setTextColor(context.resources.getColor(
                        R.color.blue_1889D9_D5F1FF))
                    voteContentRootLayout.strokeWidth = 0
                    voteImageDot.visibility = View.INVISIBLE
                    voteSelectedIcon.visibility = View.VISIBLE
                } else {
                    voteTitle.setTextColor(context.resources.getColor(
                        R.color.gray_666666_white2))
                    voteContentRootLayout.strokeWidth = 0
                    voteImageDot.visibility = View.GONE
                    voteSelectedIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommunityVoteViewHolder {
        return CommunityVoteViewHolder(
            CommunityVoteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: CommunityVoteViewHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it, position)
        }
    }

    /**
     * This maps a 0–100 percent onto the 0–10000 drawable level range that fills the result bar,
     * e.g. 37% gives level 3700 and 100% gives the full 10000.
     */
    private fun getLevel(value: Int): Int {
        return value * 100
    }
}
