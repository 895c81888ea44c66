/*
 * Builds and drives a poll card. The layout is inflated once when the object is created, then
 * filled by setVoteData: it attaches a fresh option adapter, writes the title and the
 * time/participant line, and styles the vote button from the model's ButtonVoteType and flags.
 * setView puts the root into a host LinearLayout. isEdit and setCallback must be set before
 * setView and setVoteData, because both read them. A button click stores a copy of the model with
 * a new button type and runs setVoteData again. updateVoteDisplayModel adjusts vote counts and
 * percentages in the stored model for one toggled option.
 */
package com.dorvarix.android.text.iet.util.widget

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.community.CommunityVotePostAdapter
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.model.community.CommunityVotedRecord
import com.dorvarix.android.text.iet.model.community.displaymodel.ButtonVoteType
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteItemDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteType
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityVoteLayoutBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class CommunityVoteViewCreator(
    private val mActivity: Activity,
    private val mContext: Context,
    private val from: From,
    val postId: String = "",
    val postTitle: String = "",
    private val mPostItemOnClickCallBack: PostItemOnClickCallBack? = null,
    private val commentCallback: CommunityCommentCallBack? = null,
) {
    private val TAG = "CommunityVoteCreator"

    /**
     * Read by initView to show the edit and close icons, and passed to each new adapter, so it
     * takes effect only on the next setView or setVoteData.
     */
    var isEdit: Boolean = false
    /**
     * Set to true after a vote click. It makes the participant count appear in the time line and
     * lets a non-creator keep the can-vote button when votes may be changed.
     */
    var isUserCurrentVote: Boolean = false
    var parentListPosition: Int = 0
    var voteDisplayModel: VoteDisplayModel? = null
    private var communityVoteViewCallback: CommunityVoteViewCallback? = null
    /**
     * Only the first setVoteData call lets the model derive its own button type. Later calls come
     * from button clicks with copied models, and these keep the type the click chose.
     */
    private var firstInit = true
    private var communityVotePostAdapter: CommunityVotePostAdapter? = null

    private lateinit var binding: CommunityVoteLayoutBinding
    private val preferencesUtils: PreferencesUtils

    /**
     * The layout is inflated with no parent and is not attached; it joins a window only through
     * setView.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.community_vote_layout,
            null,
            false
        )
        preferencesUtils = PreferencesUtils.getInstance(mContext)
    }

    enum class From { POST_LISTING, POST_DETAIL }

    /**
     * The listeners look up the callback when clicked, so a callback set after setView still
     * receives onEdit and onCancelView.
     */
    private fun initView() {
        binding.run {

            if (isEdit) {
                voteEditIcon.visibility = View.VISIBLE
                voteCloseIcon.visibility = View.VISIBLE
                voteEditIcon.setOnClickListener {
                    communityVoteViewCallback?.onEdit()
                }
                voteCloseIcon.setOnClickListener {
                    communityVoteViewCallback?.onCancelView()
                }
            } else {

                voteEditIcon.visibility = View.GONE
                voteCloseIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Each call replaces the layout manager and adapter, so any list submitted to the old adapter
     * is discarded.
     */
    fun setVoteData(model: VoteDisplayModel) {

        if (firstInit) {
            firstInit = false
            model.updateVoteButtonType()
        }

        voteDisplayModel = model

        val linearLayoutManager = LinearLayoutManager(mContext)

        val afterEndDate = model.isAfterEndDate()

        communityVotePostAdapter = CommunityVotePostAdapter(
            mActivity, mContext, this, isEdit, from, postId, mPostItemOnClickCallBack,
            commentCallback
        )
        binding.voteContentLayout.layoutManager = linearLayoutManager
        binding.voteContentLayout.adapter = communityVotePostAdapter
        // Removing the item animator stops item animations when the list is resubmitted after a
        // vote.
        binding.voteContentLayout.itemAnimator = null

        binding.voteTitle.text = model.voteTitle ?: ""
        binding.voteTimeAndCount.text = getEndPollDateWithCount(model)

        val voteItemList = model.voteItemList
        communityVotePostAdapter?.submitList(voteItemList.toMutableList())
        // Fires on every call, including the calls made again from button clicks.
        communityVoteViewCallback?.onListingPageCreateView(postId, this, postTitle)


        // This only hides the button. The block below can still restyle the hidden layout, but its
        // visibility stays GONE.
        if (afterEndDate) {
            binding.llVoteLayout.visibility = View.GONE
        } else {
            when (model.buttonVoteType) {
                ButtonVoteType.DEFAULT_VOTE -> {
                    // With DEFAULT_VOTE, only two flag combinations set a style here. Any other
                    // combination keeps the earlier styling unless the block below changes it.
                    if (model.canChangeVote && model.votedRecord.pollId.isNotEmpty()) {
                        setChangeVoteButton()
                    } else if (model.canChangeVote.not() && model.votedRecord.pollId.isEmpty()) {
                        setCannotVoteButton()
                    }
                }

                ButtonVoteType.CAN_VOTE -> setCanVoteButton()
                ButtonVoteType.CANNOT_VOTE -> setCannotVoteButton()
                ButtonVoteType.CAN_CHANGE_VOTE -> setChangeVoteButton()
                ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE -> setAlreadyVoteButton()
            }
        }

        // This second pass overrides the first for DEFAULT_VOTE and CAN_VOTE. Example: the user is
        // not the creator, canChangeVote is true, isUserCurrentVote is false and no option is
        // selected; the result is the cannot-vote button. Selecting any option switches it to
        // can-vote.
        if (model.buttonVoteType == ButtonVoteType.DEFAULT_VOTE ||
            model.buttonVoteType == ButtonVoteType.CAN_VOTE
        ) {
            if ((model.isCreatedVote && model.canChangeVote) ||
                (model.isCreatedVote.not() && model.canChangeVote && isUserCurrentVote)
            ) {
                setCanVoteButton()
            } else {
                if (model.voteItemList.any { it.isSelect }) {
                    setCanVoteButton()
                } else {
                    setCannotVoteButton()
                }
            }
        }
    }

    /**
     * Does nothing until setVoteData has created the adapter. A new list object is passed each
     * time so the adapter receives a distinct list.
     */
    fun submitList(list: List<VoteItemDisplayModel>) {
        communityVotePostAdapter?.submitList(list.toMutableList())
    }

    private fun getView(): View {
        initView()
        return binding.root
    }

    /**
     * The same root view is reused on every call. The host is marked as having transient state,
     * and nothing in this class clears that mark.
     */
    fun setView(view: LinearLayout) {
        view.setHasTransientState(true)
        view.removeAllViews()
        view.addView(getView())
    }

    fun setCallback(communityVoteViewCallback: CommunityVoteViewCallback) {
        this.communityVoteViewCallback = communityVoteViewCallback
    }

    /**
     * Example: an end 3 h 10 min away gives diff 11,400,000 ms, which is 190 minutes and 3 hours,
     * so "3 小時". A 50-hour gap gives "2 天" because of integer division, and under one minute gives
     * "0 分鐘". An empty endAt yields "". An unparsable endAt yields only the participant count.
     */
    private fun getEndPollDateWithCount(
        model: VoteDisplayModel
    ): String {

        val endAt: String = model.endAt
        val totalUserVoteCount: Int = model.totalUserVoteCount
        // voted is 1 only when a record exists with a non-empty pollId. The count is shown when
        // voted is 1 or when isUserCurrentVote is true.
        val voted: Int = if (model.votedRecord == null) {
            0
        } else {
            if (model.votedRecord.pollId.isNotEmpty()) 1 else 0
        }

        if (endAt.isEmpty()) {
            return ""
        }

        try {
            val currentTimePoll = Calendar.getInstance().time.time
            // The pattern carries no zone, so the device's default time zone is used to read
            // endAt.
            val endPollDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endAt).time
            val diff = endPollDate - currentTimePoll
            if (diff > 0) {
                val diffSeconds = diff / 1000
                val diffMinutes = diffSeconds / 60
                val diffHours: Long = diffMinutes / 60
                var dateString: String? = ""
                when {
                    diffMinutes < 60 -> {
                        dateString = "$diffMinutes 分鐘"
                    }

                    diffHours < 24 -> {
                        dateString = "$diffHours 小時"
                    }

                    else -> {
                        dateString = "${(diffHours / 24)} 天"
                    }
                }

                if (isUserCurrentVote) {
                    return "尚餘${dateString}・${totalUserVoteCount}人參與"
                } else {
                    if (voted == 0) {
                        return "尚餘${dateString}"
                    } else {
                        return "尚餘${dateString}・${totalUserVoteCount}人參與"
                    }
                }
            } else {
                return "投票於 ${DateUtil.formatDateWithNormalDateFormat(endAt)} 已結束・${totalUserVoteCount}人參與"
            }

        } catch (ex: ParseException) {
            return "${totalUserVoteCount}人參與"
        }
    }

    /**
     * Builds a fixed sample poll with five options and an empty voted record, so the flags derived
     * from that record start out false.
     */
    fun getDemoDataList(): VoteDisplayModel {
        val list: MutableList<VoteItemDisplayModel> = mutableListOf()
        val votedRecord = CommunityVotedRecord()

        list.add(
            VoteItemDisplayModel(
                "1",
                false,
                "嘉里發展香港區",
                1,
                0
            )
        )
        list.add(
            VoteItemDisplayModel(
                "2",
                false,
                "總經理陳大文",
                2,
                20
            )
        )
        list.add(
            VoteItemDisplayModel(
                "3",
                false,
                "揚海買家以本地客為主",
                3,
                30
            )
        )
        list.add(
            VoteItemDisplayModel(
                "4",
                false,
                "有大手買家買入4間3房單位",
                4,
                40
            )
        )
        list.add(
            VoteItemDisplayModel(
                "5",
                false,
                "項目反應熱烈",
                5,
                80
            )
        )

        // isCreatedVote is false when optionId is null or empty.
        return VoteDisplayModel(isCreatedVote = votedRecord.optionId?.isNotEmpty() ?: false).apply {
            totalUserVoteCount = 15
            voteTitle = "test 科指失9000關？"
            voteTimeAndCount = "尚餘10小時, 尚餘10小時・40人參與"
            maxVote = 2
            type = VoteType.MULTIPLE.type
            startAt = "2023-12-10 00:00:00"
            endAt = "2024-12-11 00:00:00"
            acceptAnonymous = true
            canChangeVote = true
            pollId = "12323123123"
            this.votedRecord = votedRecord
        }.also {
            Log.d(TAG, "isCreatedVote:${it.isCreatedVote}")
            it.voteItemList = list
        }
    }

    /**
     * Treats the matching option's current isSelect as its new state. If it is selected, voteTimes
     * goes up by one; if not, it goes down by one, with a floor of 0. The button type is always
     * reset to CAN_VOTE.
     */
    fun updateVoteDisplayModel(voteItemDisplayModel: VoteItemDisplayModel): VoteDisplayModel {
        voteDisplayModel?.apply {

            buttonVoteType = ButtonVoteType.CAN_VOTE

            // A first vote, with no pollId in the record, adds one participant and stores a record
            // that carries the poll's id, so later calls skip this step.
            if (this.votedRecord.pollId.isEmpty()) {
                this.totalUserVoteCount = this.totalUserVoteCount.plus(1)
                val votedRecord = CommunityVotedRecord()
                votedRecord.pollId = this.pollId
                this.votedRecord = votedRecord
            }

            // The total is summed after each option's adjustment in the same pass, so the
            // percentages use the updated counts.
            var total = 0
            voteItemList.forEach { model ->
                if (model.isSelect.not() && model.optionId == voteItemDisplayModel.optionId) {
                    model.voteTimes = model.voteTimes.minus(1)
                    if (model.voteTimes <= 0) {
                        model.voteTimes = 0
                    }
                }

                if (model.isSelect && model.optionId == voteItemDisplayModel.optionId) {
                    model.voteTimes = model.voteTimes.plus(1)
                }

                total += model.voteTimes
            }

            voteItemList.forEach { model ->
                // With no votes at all every option shows 0%
                model.voteCountPercent = if (total > 0) {
                    // Example: counts 1, 2 and 3 give a total of 6 and 17%, 33% and 50%. Counts 1,
                    // 1 and 1 give 33% each, so the rounded parts can add up to 99.
                    BigDecimal.valueOf((model.voteTimes.toDouble() / total) * 100)
                        .setScale(0, RoundingMode.HALF_UP)
                        .toInt()
                } else {
                    0
                }
            }
        }
        // With no stored model, a default model is returned and is not stored.
        return voteDisplayModel ?: VoteDisplayModel()
    }

    /**
     * On click, the stored model becomes a copy with CAN_CHANGE_VOTE or
     * ALREADY_VOTE_AND_CANNOT_CHANGE, and the view is rebuilt. Only after that do onVoteClick and
     * isUserCurrentVote = true run, so the time line rebuilt here still sees the earlier flag.
     */
    private fun setCanVoteButton() {
        binding.tvVote.text = mContext.getString(R.string.vote)
        binding.tvVote.setTextColor(ContextCompat.getColor(mContext, R.color.black_white))
        binding.llVoteLayout.background =
            ContextCompat.getDrawable(mContext, R.drawable.border_black_white_radius_15)
        binding.ivEditPen.visibility = View.GONE
        binding.llVoteLayout.setPadding(dpToPx(30), dpToPx(2), dpToPx(30), dpToPx(2))
        binding.llVoteLayout.setOnClickListener {
            Log.d(TAG, "onclick setCanVoteButton")

            voteDisplayModel?.let {
                if (it.canChangeVote) {
                    voteDisplayModel = it.copy(buttonVoteType = ButtonVoteType.CAN_CHANGE_VOTE)
                } else {
                    voteDisplayModel = it.copy(
                        buttonVoteType = ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE
                    )
                }

                voteDisplayModel?.let { model ->
                    setVoteData(model)
                }

            }

            communityVoteViewCallback?.onVoteClick(this, parentListPosition)

            isUserCurrentVote = true
        }
    }

    /**
     * Its click only logs, so a finished vote cannot be reopened from this button.
     */
    private fun setAlreadyVoteButton() {
        binding.tvVote.text = mContext.getString(R.string.already_vote)
        binding.tvVote.setTextColor(ContextCompat.getColor(mContext, R.color.white_gray_666666))
        binding.llVoteLayout.background =
            ContextCompat.getDrawable(mContext, R.drawable.corners_gray_d8d8d8_201f1f)
        binding.llVoteLayout.setPadding(dpToPx(30), dpToPx(2), dpToPx(30), dpToPx(2))
        binding.ivEditPen.visibility = View.GONE

        binding.llVoteLayout.setOnClickListener {
            Log.d(TAG, "onclick setAlreadyVoteButton")
        }
    }

    /**
     * The listener is cleared and then replaced by one that only logs, so taps have no effect on
     * the poll.
     */
    private fun setCannotVoteButton() {
        binding.tvVote.text = mContext.getString(R.string.vote)
        binding.tvVote.setTextColor(ContextCompat.getColor(mContext, R.color.white_gray_666666))
        binding.llVoteLayout.background =
            ContextCompat.getDrawable(mContext, R.drawable.corners_gray_d8d8d8_201f1f)
        binding.llVoteLayout.setOnClickListener(null)
        binding.llVoteLayout.setPadding(dpToPx(30), dpToPx(2), dpToPx(30), dpToPx(2))
        binding.ivEditPen.visibility = View.GONE

        binding.llVoteLayout.setOnClickListener {
            Log.d(TAG, "onclick setCannotVoteButton")
        }
    }

    /**
     * Shows the edit pen. A click rebuilds the view with a CAN_VOTE copy, and the second pass of
     * setVoteData then decides between the can-vote and cannot-vote buttons.
     */
    private fun setChangeVoteButton() {
        binding.tvVote.text = mContext.getString(R.string.change_vote)
        binding.tvVote.setTextColor(ContextCompat.getColor(mContext, R.color.black_white))
        binding.llVoteLayout.background =
            ContextCompat.getDrawable(mContext, R.drawable.border_black_white_radius_15)
        binding.llVoteLayout.setPadding(dpToPx(30), dpToPx(2), dpToPx(30), dpToPx(2))
        binding.ivEditPen.visibility = View.VISIBLE
        binding.llVoteLayout.setOnClickListener {
            Log.d(TAG, "onclick setChangeVoteButton")
            voteDisplayModel?.let {
                setVoteData(it.copy(buttonVoteType = ButtonVoteType.CAN_VOTE))
            }
        }
    }

    /**
     * The result is truncated. Example: at density 2.75, 30 dp gives 82.5, which becomes 82 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * mContext.resources.displayMetrics.density).toInt()
    }

    /**
     * onVoteClick runs after the button state has changed. onListingPageCreateView runs on every
     * setVoteData call.
     */
    interface CommunityVoteViewCallback {
        fun onEdit()
        fun onCancelView()
        fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int)
        fun onListingPageCreateView(
            postId: String = "",
            viewCreator: CommunityVoteViewCreator,
            postTitle: String = ""
        )
    }
}
