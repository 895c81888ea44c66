/*
 * Turns community query and mutation results into the app's PostContent, PostComment and
 * VoteDisplayModel objects, swapping most absent fields for an empty string, zero or false. Post
 * mappers copy scalar fields, reaction items, share message, author, media and file lists, and the
 * single-post mapper hands its poll to a poll mapper. Comment mappers do the same for a comment
 * and, where the result carries them, one level of replies. Six poll overloads share one body:
 * they sum option votes, round a percentage per option, mark options in the voted record and build
 * an end-time label. Nothing is stored between calls, so call order does not matter.
 */
package com.dorvarix.android.text.iet.util.community

import android.content.Context
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.CommunityVotedRecord
import com.dorvarix.android.text.iet.model.community.Item
import com.dorvarix.android.text.iet.model.community.MediaDetail
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.PostContentType
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteItemDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.GetCommunityCommentByCommentIdQuery
import com.dorvarix.community.GetCommunityPostByPostIdQuery
import com.dorvarix.community.SearchCommunityCommentByIdQuery
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery
import com.dorvarix.community.SearchCommunityRepliedCommentQuery
import com.dorvarix.community.SearchRecommendCommunityPostsQuery
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityPostMutation
import com.dorvarix.news.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object CommunityModelUtil {

    val TAG = "CommunityModelUtil"

    /**
     * This builds a PostContent from a single post. Missing scalar fields become "", 0 or false.
     * The poll goes through graphQLtoPollDisplayModel.
     */
    @JvmStatic
    fun convertToContent(
        list: GetCommunityPostByPostIdQuery.GetCommunityPostByPostId,
        viewType: PostContentType
    ): PostContent {
        // A fresh PostContent is made on each call and everything below mutates it inside apply;
        // fields this block never assigns keep the values PostContent gives them.
        return PostContent(
            viewType = viewType
        ).apply {
            hasLiked = list?.hasLiked ?: false
            commentCount = list?.commentCount ?: 0
            content = list?.content ?: ""
            displayDateStr = list?.displayDateStr ?: ""
            postDate = list?.postDate ?: ""
            postId = list?.postId ?: ""
            previousSpamCheck = list?.previousSpamCheck ?: false
            reactionCount = list?.reactionCount ?: 0
            // Each reaction entry, even a null one, becomes a new Item appended to the post's
            // reactionType.payload.items in server order; a null entry yields an Item with false
            // and empty strings, and a null or empty server list appends nothing.
            list?.reactionType?.payload?.items.apply {
                if (this != null && isNotEmpty()) {
                    this!!.forEachIndexed { index, _ ->
                        val tempItem = Item()
                        tempItem.activate = this!![index]?.activate ?: false
                        tempItem.icon = this!![index]?.icon ?: ""
                        tempItem.name = this!![index]?.name ?: ""
                        tempItem.reactionTypeId = this!![index]?.reactionTypeId ?: ""
                        reactionType.payload.items.add(
                            tempItem
                        )
                    }
                }
            }
            shareCount = list?.shareCount ?: 0
            // shareMsg, userInfo, media and file are nested objects already held by the new
            // PostContent; these apply blocks fill them in place rather than replacing them.
            shareMsg.apply {
                remark = list?.shareMsg?.remark ?: ""
                title = list?.shareMsg?.title ?: ""
                url = list?.shareMsg?.url ?: ""
            }
            title = list?.title ?: ""
            // Only the first main tag is kept: with main tags A and B the post gets A's name and
            // id, and with no main tags both stay empty.
            tagName = list?.tagDetail?.mainTags?.firstOrNull()?.name ?: ""
            tagId = list?.tagDetail?.mainTags?.firstOrNull()?.id ?: ""
            updatedAt = list?.updatedAt ?: ""
            userId = list?.userId ?: ""
            userInfo.apply {
                imagePath = list?.userInfo?.imagePath ?: ""
                name = list?.userInfo?.name ?: ""
                id = list?.userInfo?.id ?: ""
                verifiedBadge = list?.userInfo?.verifiedBadge ?: false
                verifiedBadgeDescription = list?.userInfo?.verifiedBadgeDescription ?: ""
            }
            // total is copied from the server and not recomputed from the list, so it can differ
            // from media.list.size.
            media.apply {
                total = list?.media?.total ?: 0
                // Every media entry, including a null one, becomes a MediaDetail appended to
                // media.list; a missing width or height becomes 0, and likeCount stays a string.
                list?.media?.list.apply {
                    if (this != null && isNotEmpty()) {
                        this.forEach { mediaItem ->
                            val tempMediaDetail = MediaDetail()

                            tempMediaDetail.apply {
                                mediaId = mediaItem?.mediaId ?: ""
                                mediaType = mediaItem?.mediaType ?: ""
                                parentId = mediaItem?.parentId ?: ""
                                src = mediaItem?.src ?: ""
                                width = mediaItem?.width ?: 0
                                height = mediaItem?.height ?: 0
                                likeCount = mediaItem?.likeCount ?: ""
                                position = mediaItem?.position ?: 0
                            }

                            media.list.add(tempMediaDetail)
                        }
                    }
                }
            }
            // Attachments reuse MediaDetail, filling originalFilename instead of width, height and
            // likeCount.
            file.apply {
                list?.file?.list.apply {
                    if (this != null && size > 0) {
                        this.forEach { fileItem ->
                            val tempMediaDetail = MediaDetail()

                            tempMediaDetail.apply {
                                mediaId = fileItem?.mediaId ?: ""
                                mediaType = fileItem?.mediaType ?: ""
                                parentId = fileItem?.parentId ?: ""
                                position = fileItem?.position ?: 0
                                src = fileItem?.src ?: ""
                                originalFilename = fileItem?.originalFilename ?: ""
                            }

                            file.list.add(tempMediaDetail)
                        }
                    }
                }
            }

            // The private overload for this query's Poll type is chosen here; it returns a default
            // VoteDisplayModel when the poll is null or has no options, so voteDisplayModel is
            // never null.
            voteDisplayModel = list.poll.let { communityPollListItem ->
                graphQLtoPollDisplayModel(communityPollListItem)
            }

        }
    }

    /**
     * Rebuilds a PostContent after a post edit from the first mutation item, but builds the media
     * list from the caller's gallery images instead of the server result. Tags, spam check, files,
     * the poll and verified-badge fields are not assigned and keep PostContent's own values.
     */
    @JvmStatic
    fun editPostConvertToContent(
        list: List<UpdateCommunityPostMutation.Item>,
        imageList: List<ImageGalleryDisplayModel>?,
        viewType: PostContentType
    ): PostContent {
        return PostContent(
            viewType = viewType
        ).apply {
            // Every field reads list[0], so an empty list throws IndexOutOfBoundsException before
            // any field is set; callers must pass at least one item, and items after the first are
            // ignored.
            hasLiked = list[0]?.hasLiked ?: false
            commentCount = list[0]?.commentCount ?: 0
            content = list[0]?.content ?: ""
            displayDateStr = list[0]?.displayDateStr ?: ""
            postDate = list[0]?.postDate ?: ""
            postId = list[0]?.postId ?: ""
            reactionCount = list[0]?.reactionCount ?: 0
            list[0]?.reactionType?.payload?.items.apply {
                if (this != null && isNotEmpty()) {
                    this!!.forEachIndexed { index, _ ->
                        val tempItem = Item()
                        tempItem.activate = this!![index]?.activate ?: false
                        tempItem.icon = this!![index]?.icon ?: ""
                        tempItem.name = this!![index]?.name ?: ""
                        tempItem.reactionTypeId = this!![index]?.reactionTypeId ?: ""
                        reactionType.payload.items.add(
                            tempItem
                        )
                    }
                }
            }
            shareCount = list[0]?.shareCount ?: 0
            shareMsg.apply {
                remark = list[0]?.shareMsg?.remark ?: ""
                title = list[0]?.shareMsg?.title ?: ""
                url = list[0]?.shareMsg?.url ?: ""
            }
            title = list[0]?.title ?: ""
            updatedAt = list[0]?.updatedAt ?: ""
            userId = list[0]?.userId ?: ""
            userInfo.apply {
                imagePath = list[0]?.userInfo?.imagePath ?: ""
                name = list[0]?.userInfo?.name ?: ""
                id = list[0]?.userInfo?.id ?: ""
            }
            media.apply {
                // total counts the gallery images passed in, 0 when imageList is null; for example
                // three images give total 3 and three MediaDetail entries.
                total = imageList?.size ?: 0
                imageList.apply {
                    if (this != null && isNotEmpty()) {
                        this.forEach { image ->
                            val tempMediaDetail = MediaDetail()

                            tempMediaDetail.apply {
                                // Only originalUrl, width and height are read from each gallery
                                // image; ids, type, parent and likeCount are set to empty strings,
                                // and src falls back to an empty string when originalUrl is null.
                                mediaId =  ""
                                mediaType = ""
                                parentId = ""
                                src = image.originalUrl ?: ""
                                width = image.width ?: 0
                                height = image.height ?: 0
                                likeCount = ""
                                // Every image gets position 0 regardless of its index in
                                // imageList.
                                position = 0
                            }
                            media.list.add(tempMediaDetail)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one comment from a comment search, including its verified badge, the author's share
     * message and the replies the result carries. Each reply becomes its own PostComment in
     * reply.list, giving a two-level tree.
     */
    @JvmStatic
    fun convertToComment(
        list: SearchCommunityCommentByIdQuery.List
    ): PostComment {
        return PostComment().apply {
            hasLiked = list?.hasLiked ?: false
            displayDateStr = list?.displayDateStr ?: ""
            commentDate = list?.commentDate ?: ""
            commentId = list?.commentId ?: ""
            content = list?.content ?: ""
            itemId = list?.itemId ?: ""
            reactionCount = list?.reactionCount ?: 0
            shareCount = list?.shareCount ?: 0
            type = list?.type ?: ""
            updatedAt = list?.updatedAt ?: ""
            userId = list?.userId ?: ""
            // The author's id, picture, name and badge are written into the comment's userInfo
            // object in place.
            userInfo.apply {
                id = list?.userInfo?.id ?: ""
                userInfo.imagePath = list?.userInfo?.imagePath ?: ""
                userInfo.name = list?.userInfo?.name ?: ""
                userInfo.verifiedBadge = list?.userInfo?.verifiedBadge ?: false
                userInfo.verifiedBadgeDescription = list?.userInfo?.verifiedBadgeDescription ?: ""
            }

            // reply.total is the server's count and is not derived from reply.list, so the two can
            // differ.
            reply.total = list?.reply?.total ?: 0

            // The share message is read from the author's userInfo in the result and stored under
            // userInfo.shareMsg.
            userInfo.shareMsg.title = list?.userInfo?.shareMsg?.title ?: ""
            userInfo.shareMsg.url = list?.userInfo?.shareMsg?.url ?: ""
            userInfo.shareMsg.remark = list?.userInfo?.shareMsg?.remark ?: ""

            // Each reply, null entries included, is mapped with the same scalar fields and
            // appended to reply.list in server order; replies get no verified-badge fields and no
            // replies of their own.
            list?.reply?.list.apply {
                if (this != null && isNotEmpty()) {
                    this.forEach { replyItem ->
                        val tempComment = PostComment()
                        tempComment.apply {
                            hasLiked = replyItem?.hasLiked ?: false
                            commentDate = replyItem?.commentDate ?: ""
                            displayDateStr = replyItem?.displayDateStr ?: ""
                            commentId = replyItem?.commentId ?: ""
                            content = replyItem?.content ?: ""
                            itemId = replyItem?.itemId ?: ""
                            reactionCount = replyItem?.reactionCount ?: 0
                            shareCount = replyItem?.shareCount ?: 0
                            type = replyItem?.type ?: ""
                            updatedAt = replyItem?.updatedAt ?: ""
                            userId = replyItem?.userId ?: ""
                            userInfo.id = replyItem?.userInfo?.id ?: ""
                            userInfo.name = replyItem?.userInfo?.name ?: ""
                            userInfo.imagePath = replyItem?.userInfo?.imagePath ?: ""
                            userInfo.shareMsg.title = replyItem?.userInfo?.shareMsg?.title ?: ""
                            userInfo.shareMsg.url = replyItem?.userInfo?.shareMsg?.url ?: ""
                            userInfo.shareMsg.remark = replyItem?.userInfo?.shareMsg?.remark ?: ""
                        }

                        reply.list.add(tempComment)
                    }
                }
            }
        }
    }

    /**
     * This maps a comment fetched by id, with isFromSNS set to true. Replies are not loaded, so
     * reply.total is forced to 0 whatever the server holds, and parentId is kept so the comment
     * can be tied to its parent.
     */
    @JvmStatic
    fun convertToComment(
        snsComment: GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId?
    ): PostComment {
        return PostComment().apply {
            hasLiked = snsComment?.hasLiked ?: false
            displayDateStr = snsComment?.displayDateStr ?: ""
            commentDate = snsComment?.commentDate ?: ""
            commentId = snsComment?.commentId ?: ""
            content = snsComment?.content ?: ""
            itemId = snsComment?.itemId ?: ""
            reactionCount = snsComment?.reactionCount ?: 0
            shareCount = snsComment?.shareCount ?: 0
            type = snsComment?.type ?: ""
            updatedAt = snsComment?.updatedAt ?: ""
            userId = snsComment?.userId ?: ""
            userInfo.apply {
                id = snsComment?.userInfo?.id ?: ""
                imagePath = snsComment?.userInfo?.imagePath ?: ""
                name = snsComment?.userInfo?.name ?: ""
                verifiedBadge = snsComment?.userInfo?.verifiedBadge ?: false
                verifiedBadgeDescription = snsComment?.userInfo?.verifiedBadgeDescription ?: ""

            }
            // As in the search-based convertToComment, the author's share message is kept under
            // userInfo.shareMsg.
            userInfo.shareMsg.apply {
                title = snsComment?.userInfo?.shareMsg?.title ?: ""
                url = snsComment?.userInfo?.shareMsg?.url ?: ""
                remark = snsComment?.userInfo?.shareMsg?.remark ?: ""
            }
            reply.total = 0
            // parentId is copied without a default, so it stays null when the result has none,
            // unlike the other copied fields here.
            parentId = snsComment?.parentId
            isFromSNS = true
        }
    }

    /**
     * Maps one entry of a replied-comment search into a flat PostComment: scalar fields and the
     * author with badge only, with no replies, share message, parentId or reply total assigned.
     */
    @JvmStatic
    fun convertRepliedComment(list: SearchCommunityRepliedCommentQuery.List): PostComment {
        return PostComment().apply {
            hasLiked = list?.hasLiked ?: false
            displayDateStr = list?.displayDateStr ?: ""
            commentDate = list?.commentDate ?: ""
            commentId = list?.commentId ?: ""
            content = list?.content ?: ""
            itemId = list?.itemId ?: ""
            reactionCount = list?.reactionCount ?: 0
            shareCount = list?.shareCount ?: 0
            type = list?.type ?: ""
            updatedAt = list?.updatedAt ?: ""
            userId = list?.userId ?: ""
            userInfo.apply {
                id = list?.userInfo?.id ?: ""
                userInfo.imagePath = list?.userInfo?.imagePath ?: ""
                userInfo.name = list?.userInfo?.name ?: ""
                userInfo.verifiedBadge = list?.userInfo?.verifiedBadge ?: false
                userInfo.verifiedBadgeDescription = list?.userInfo?.verifiedBadgeDescription ?: ""
            }
        }
    }

    /**
     * Rebuilds a comment after an edit from the mutation item, copying its replies; unlike the
     * search mapper it copies no verified badge and no share message.
     */
    @JvmStatic
    fun editCommentConvertToComment(list: UpdateCommunityCommentMutation.Item): PostComment {
        return PostComment().apply {
            hasLiked = list?.hasLiked ?: false
            displayDateStr = list?.displayDateStr ?: ""
            commentDate = list?.commentDate ?: ""
            commentId = list?.commentId ?: ""
            content = list?.content ?: ""
            itemId = list?.itemId ?: ""
            reactionCount = list?.reactionCount ?: 0
            shareCount = list?.shareCount ?: 0
            type = list?.type ?: ""
            updatedAt = list?.updatedAt ?: ""
            userId = list?.userId ?: ""
            userInfo.apply {
                id = list?.userInfo?.id ?: ""
                userInfo.imagePath = list?.userInfo?.imagePath ?: ""
                userInfo.name = list?.userInfo?.name ?: ""
            }

            // As in the search mapper, total is the server's count and replies come from the
            // returned list, each null entry still producing a PostComment.
            reply.total = list?.reply?.total ?: 0

            list?.reply?.list.apply {
                if (this != null && isNotEmpty()) {
                    this.forEach { replyItem ->
                        val tempComment = PostComment()
                        // Replies here get no hasLiked or displayDateStr, so those keep
                        // PostComment's own values.
                        tempComment.apply {
                            commentDate = replyItem?.commentDate ?: ""
                            commentId = replyItem?.commentId ?: ""
                            content = replyItem?.content ?: ""
                            itemId = replyItem?.itemId ?: ""
                            reactionCount = replyItem?.reactionCount ?: 0
                            shareCount = replyItem?.shareCount ?: 0
                            type = replyItem?.type ?: ""
                            updatedAt = replyItem?.updatedAt ?: ""
                            userId = replyItem?.userId ?: ""
                            userInfo.id = replyItem?.userInfo?.id ?: ""
                            userInfo.name = replyItem?.userInfo?.name ?: ""
                            userInfo.imagePath = replyItem?.userInfo?.imagePath ?: ""
                        }

                        reply.list.add(tempComment)
                    }
                }
            }
        }
    }

    /**
     * Builds the PostComment shown right after creating a comment, from the first item of the
     * create-mutation result; an empty list throws IndexOutOfBoundsException. Callers set the
     * layer and the SNS link through the parameters, which default to a first-layer comment with
     * no parent.
     */
    @JvmStatic
    fun convertLayerComment(
        mContext: Context,
        list: List<CreateCommunityCommentMutation.Item>,
        isFirstLayerComment: Boolean = true,
        isFromSNS: Boolean = false,
        parentId: String? = null
    ): PostComment {
        return PostComment().apply {
            // The display date comes from the seconds_before string resource, not from the result,
            // so a new comment shows that label whatever displayDateStr the server returned.
            displayDateStr = mContext.getString(R.string.seconds_before) ?: ""
            commentDate = list[0]?.commentDate ?: ""
            commentId = list[0]?.commentId ?: ""
            content = list[0]?.content ?: ""
            itemId = list[0]?.itemId ?: ""
            reactionCount = list[0]?.reactionCount ?: 0
            shareCount = list[0]?.shareCount ?: 0
            type = list[0]?.type ?: ""
            updatedAt = list[0]?.updatedAt ?: ""
            userId = list[0]?.userId ?: ""
            userInfo.apply {
                id = list[0]?.userInfo?.id ?: ""
                userInfo.imagePath = list[0]?.userInfo?.imagePath ?: ""
                userInfo.name = list[0]?.userInfo?.name ?: ""
            }

            // Only a first-layer comment takes the server's reply total; with isFirstLayerComment
            // false, reply.total keeps PostComment's own value.
            if (isFirstLayerComment) {
                reply.total = list[0]?.reply?.total ?: 0
            }

            // this. is needed because the parameters share these names; without it the assignment
            // would target the read-only parameter, which does not compile.
            this.parentId = parentId
            this.isFromSNS = isFromSNS
        }
    }

    /**
     * Maps the first create-mutation item as a reply without a reply total, parentId or SNS flag,
     * and unlike convertLayerComment it keeps the server's displayDateStr; an empty list throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun convertToSecondLayerComment(list: List<CreateCommunityCommentMutation.Item>): PostComment {
        return PostComment().apply {
            displayDateStr = list[0]?.displayDateStr ?: ""
            commentDate = list[0]?.commentDate ?: ""
            commentId = list[0]?.commentId ?: ""
            content = list[0]?.content ?: ""
            itemId = list[0]?.itemId ?: ""
            reactionCount = list[0]?.reactionCount ?: 0
            shareCount = list[0]?.shareCount ?: 0
            type = list[0]?.type ?: ""
            updatedAt = list[0]?.updatedAt ?: ""
            userId = list[0]?.userId ?: ""
            userInfo.apply {
                id = list[0]?.userInfo?.id ?: ""
                userInfo.imagePath = list[0]?.userInfo?.imagePath ?: ""
                userInfo.name = list[0]?.userInfo?.name ?: ""
            }
        }
    }

    /**
     * Converts a poll from the synonym search into a VoteDisplayModel. All six overloads in this
     * object run this same body on their own Poll type, so a change to one has to be repeated in
     * the other five to keep them consistent.
     */
    fun graphQLtoPollDisplayModel(poll: SearchCommunityPostBySynonymQuery.Poll?): VoteDisplayModel {
        // A null poll, null options or an empty options list all give a default VoteDisplayModel,
        // which also keeps the percentage code below from running with no options.
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        // The server's totalVoteCount feeds the label and totalUserVoteCount; it is separate from
        // totalCount below, which sums the options, and the two need not match.
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        // The voted record is copied only when present; its option ids decide which options are
        // marked selected, and a null record is later replaced by a default CommunityVotedRecord.
        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""

                }
            )
        }

        // Sum of every option's voteCount, with null options and null counts adding 0; for example
        // counts 1, 2 and null give 3. This is the denominator of every option's percentage.
        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        // isCreatedVote is true only when the voted record lists at least one option id; a missing
        // record or an empty list gives false.
        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        // Missing strings and flags become empty or false, maxVote defaults to 1, and
        // voteTimeAndCount is empty when endAt is null or empty.
        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    // Share of this option in percent; with counts 1 and 2 (total 3) the options
                    // get 33.33 and 66.67.
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    // HALF_UP rounding to a whole number turns 33.33 into 33, 66.67 into 67 and
                    // 12.5 into 13, so the rounded shares need not add to 100: three options of 1
                    // vote each show 33 apiece. When every count is 0, 0.0/0 is NaN,
                    // BigDecimal.valueOf throws NumberFormatException and the catch yields 0.
                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    // An option is selected when its optionId appears in the voted record's list;
                    // with no record every option is unselected.
                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    /**
     * Same conversion for a poll from the general post search; the rules of the first overload
     * apply unchanged.
     */
    fun graphQLtoPollDisplayModel(poll: SearchCommunityPostsQuery.Poll?): VoteDisplayModel {
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""

                }
            )
        }

        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    // For counts 5, 3 and 2 (total 10) this gives 50.0, 30.0 and 20.0, which round
                    // to themselves.
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    /**
     * Private overload for the single-post query, reached from convertToContent; its body matches
     * the public overloads.
     */
    private fun graphQLtoPollDisplayModel(poll: GetCommunityPostByPostIdQuery.Poll?): VoteDisplayModel {
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    // Only isBlocked and id of the voter's user info are copied; other
                    // CommunityUserInfo fields keep their own values.
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""
                }
            )
        }

        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    /**
     * Same conversion for a poll from the recommended-post search.
     */
    fun graphQLtoPollDisplayModel(poll: SearchRecommendCommunityPostsQuery.Poll?): VoteDisplayModel {
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""

                }
            )
        }

        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    // The vote count is widened to Double before dividing, so 1 of 3 gives 33.33
                    // rather than the 0 that Int division would give.
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    /**
     * Same conversion for a poll from the tag and subtag search.
     */
    fun graphQLtoPollDisplayModel(poll: SearchCommunityPostsByTagAndSubtagIdQuery.Poll?): VoteDisplayModel {
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""

                }
            )
        }

        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    /**
     * Same conversion for a poll from the search of one user's posts.
     */
    fun graphQLtoPollDisplayModel(poll: SearchCommunityPostsByUserIdQuery.Poll?): VoteDisplayModel {
        if (poll == null || (poll.options?.isNotEmpty() != true)) {
            return VoteDisplayModel()
        }
        val currentVoteTotalCount = poll.totalVoteCount ?: 0

        val votedRecord = poll.votedRecord?.let {
            CommunityVotedRecord(
                isAnonymous = it.isAnonymous ?: false,
                createdBy = it.createdBy ?: "",
                pollId = it.pollId ?: "",
                optionId = (it.optionId ?: emptyList()) as List<String>,
                id = it.id ?: "",
                userId = it.userId ?: "",
                updatedAt = it.updatedAt ?: "",
                userInfo = CommunityUserInfo().apply  {
                    isBlocked = it.userInfo?.isBlocked ?: false
                    id = it.userInfo?.id ?: ""

                }
            )
        }

        var totalCount = 0
        poll.options?.forEach {
            totalCount += it?.voteCount ?: 0
        }

        var hasVotes = false
        if ((votedRecord?.optionId?.size ?: 0) > 0) {
            hasVotes = true
        }

        return VoteDisplayModel(
            type = poll.type ?: "",
            voteTitle = poll.question ?: "",
            endAt = poll.endAt ?: "",
            voteTimeAndCount = poll.endAt?.getEndPollDateWithCount(currentVoteTotalCount).orEmpty(),
            startAt = poll.startAt ?: "",
            createdBy = poll.createdBy ?: "",
            canChangeVote = poll.canChangeVote ?: false,
            pollId = poll.id ?: "",
            acceptAnonymous = poll.acceptAnonymous ?: false,
            pollStatus = poll.pollStatus ?: "",
            totalUserVoteCount = poll.totalVoteCount ?: 0,
            voteItemList = poll.options?.map {
                it?.run {
                    // Every option is divided by the same totalCount summed above, so the
                    // percentages are relative to the option votes, not to the server's
                    // totalVoteCount.
                    val percentage = (it?.voteCount ?: 0).toDouble() / totalCount * 100

                    val pollResultPercentage = try {
                        BigDecimal.valueOf(percentage).setScale(0, RoundingMode.HALF_UP).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    val isVoted = votedRecord?.optionId?.contains(it.optionId) ?: false

                    VoteItemDisplayModel(
                        optionId = optionId ?: "",
                        isSelect = isVoted,
                        title = text.orEmpty(),
                        voteTimes = voteCount ?: 0,
                        voteCountPercent = pollResultPercentage
                    )
                }
            } as MutableList<VoteItemDisplayModel>,
            votedRecord = votedRecord ?: CommunityVotedRecord(),
            maxVote = poll.maxVote ?: 1,
            isCreatedVote = hasVotes
        )
    }

    // Remaining time until the poll ends (or the date it ended), followed by the participant count
    private fun String.getEndPollDateWithCount(totalCount: Int): String {
        // An empty endAt gives an empty label, and the poll mappers' orEmpty turns a null endAt
        // into the same empty string.
        if (isEmpty()) {
            return ""
        }

        // A string that does not parse throws ParseException, and the catch then returns only the
        // participant count.
        return try {
            val currentDate = Calendar.getInstance().time
            val currentCalendar = currentDate.time

            // A new SimpleDateFormat per call means no instance is shared between threads; it
            // parses in the device's default time zone, and the end date must begin in this
            // pattern or parse throws.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateEnd = sdf.parse(this)

            // Milliseconds from now to the end; a positive value means the poll is still open, and
            // zero or below runs the ended branch with the formatted end date.
            val dateEndMillis = dateEnd.time - currentCalendar
            if (dateEndMillis > 0) {
                // Integer division truncates at each step: 9,000,000 ms gives 9,000 s, 150 minutes
                // and 2 hours.
                val sec = dateEndMillis / 1000
                val minutes = sec / 60
                val hours = minutes / 60

                // The label is the remaining-time prefix, then one unit chosen by the when below,
                // then the separator and the participant count.
                var endAt = "尚餘"
                // Branches are tried in order, so the smallest fitting unit wins: 45 minutes shows
                // minutes, 150 minutes shows 2 hours, and 77 hours shows 77/24 = 3 days; under a
                // minute left shows 0 minutes.
                endAt += when {
                    minutes < 60 -> "$minutes 分鐘"
                    hours < 24 -> "$hours 小時"
                    else -> "${hours/24} 天"
                }

                "$endAt・${totalCount}人參與"
            } else {
                "投票於 ${DateUtil.formatDateWithNormalDateFormat(this)} 已結束・${totalCount}人參與"
            }
        } catch (e: ParseException) {
            "${totalCount}人參與"
        }
    }
}
