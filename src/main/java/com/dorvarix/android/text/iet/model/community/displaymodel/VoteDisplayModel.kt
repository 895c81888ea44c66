/*
 * Holds one poll's display state and works out what the vote button and selection controls allow.
 * updateVoteButtonType combines the start/end window, the recorded vote and canChangeVote into
 * buttonVoteType. canVote and isMaxVote decide whether more selections in voteItemList are
 * allowed. Dates are strings parsed as yyyy-MM-dd HH:mm:ss and compared with the current time on
 * each call.
 */
package com.dorvarix.android.text.iet.model.community.displaymodel

import com.dorvarix.android.text.iet.model.community.CommunityVotedRecord
import com.dorvarix.android.text.iet.util.login.LoginUtil
import java.text.SimpleDateFormat
import java.util.Calendar

data class VoteDisplayModel(
    var voteTitle: String = "",
    var voteTimeAndCount: String = "",
    var endAt: String = "",
    var startAt: String = "",
    var createdBy: String = "",
    var canChangeVote: Boolean = false,
    var pollId: String = "",
    var acceptAnonymous: Boolean = false,
    var pollStatus: String = "",
    var totalUserVoteCount: Int = 0,
    var voteItemList: MutableList<VoteItemDisplayModel> = mutableListOf(),
    var votedRecord: CommunityVotedRecord = CommunityVotedRecord(),
    var type: String = VoteType.SINGLE.type,
    var maxVote: Int = 1,
    var buttonVoteType: ButtonVoteType = ButtonVoteType.DEFAULT_VOTE,
    val isCreatedVote:Boolean = false
) {

    fun setAllIsSelected(isSelect: Boolean) {
        if (voteItemList.isNotEmpty()) {
            voteItemList.forEach {
                it.isSelect = isSelect
            }
        }
    }

    /**
     * 判斷按鈕狀態，未投票時保持原本狀態
     */
    fun updateVoteButtonType() {
        // Outside the voting window the button is always CANNOT_VOTE. Inside it, a recorded
        // optionId picks the state, and with no recorded option buttonVoteType keeps its current
        // value.
        if (allowVote()) {
            if (votedRecord.optionId.isNotEmpty()) {
                buttonVoteType = if (canChangeVote) {
                    ButtonVoteType.CAN_CHANGE_VOTE
                } else {
                    // When isCreatedVote is set, the locked state is
                    // ALREADY_VOTE_AND_CANNOT_CHANGE rather than CANNOT_VOTE.
                    if (isCreatedVote) {
                        ButtonVoteType.ALREADY_VOTE_AND_CANNOT_CHANGE
                    } else {
                        ButtonVoteType.CANNOT_VOTE
                    }
                }
            }
        } else {
            buttonVoteType = ButtonVoteType.CANNOT_VOTE
        }
    }

    private fun allowVote(): Boolean {
        // An empty or unparseable startAt counts as not started, so such a poll never opens.
        return if (isAfterEndDate()) {
            false
        } else if (!isAfterStartDate()) {
            false
        } else
            true
    }

    fun isPassReVote(): Boolean {
        return canVote()
    }

    fun isAfterStartDate(): Boolean {
        return isPassStartDate(startAt)
    }

    fun isAfterEndDate(): Boolean {
        return isPassEndDate(endAt)
    }

    private fun isPassEndDate(endDate: String): Boolean {
        if (endDate.isEmpty()) {
            return false
        }
        try {
            val sysDate = Calendar.getInstance().time.time
            val sysDate2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate).time
            // A difference of zero or less means the parsed time is now or earlier. Parse errors
            // fall through to false, so a malformed endAt never closes the poll.
            if (sysDate2 - sysDate <= 0) {
                return true
            }
        } catch (ex: Exception) {
        }
        return false
    }

    private fun isPassStartDate(startDate: String): Boolean {
        if (startDate.isEmpty()) {
            return false
        }
        try {
            val sysDate = Calendar.getInstance().time.time
            val sysDate2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDate).time
            if (sysDate2 - sysDate <= 0) {
                return true
            }
        } catch (ex: Exception) {
        }
        return false
    }

    fun isAcceptAnonymous(): Boolean {
        // Logged-in users may always vote; anonymous ones only when the poll accepts anonymous
        // votes.
        return if (LoginUtil.isLogin()) {
            true
        } else {
            acceptAnonymous
        }
    }

    /**
     * 如果canChangeVote是true，可以投票
     * 如果是false
     * * 單選投票需未有votedRecord才可以投票
     */
    fun canVote(): Boolean {
        return if (canChangeVote) {
            true
        } else {
            // Single-choice polls without change permission stay open only while votedRecord.id is
            // empty; multiple-choice polls stay open.
            if (type == VoteType.SINGLE.type) {
                votedRecord.id.isEmpty()
            } else {
                true
            }
        }
    }

    fun isMaxVote(): Boolean {
        var count = 0
        for (item in voteItemList) {
            if (item.isSelect) {
                count++
            }
        }
        // For example, maxVote 2 with two selected items returns true, signalling that the limit
        // is reached.
        return count >= maxVote
    }

}
