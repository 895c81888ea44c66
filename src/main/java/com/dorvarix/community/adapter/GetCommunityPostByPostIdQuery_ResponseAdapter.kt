/*
 * Turns the JSON response of the post-by-id query into the query's Kotlin result objects, and
 * writes those objects back out as JSON. Each nested object in the response has its own adapter
 * here, and parent adapters call child adapters through obj(), nullable() and list() wrappers. The
 * tree runs Data → post → reaction, share, user, tag, media, poll and file branches. Every
 * fromJson collects fields into local variables and then builds one immutable result. Every toJson
 * writes all of its fields, nulls included, in the order of its name list. No adapter keeps
 * mutable state between calls.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.GetCommunityPostByPostIdQuery

/**
 * Several nested objects are named List and List1. Inside this object, a bare List refers to those
 * adapters, which is why the name lists spell out kotlin.collections.List for the standard type.
 */
public object GetCommunityPostByPostIdQuery_ResponseAdapter {
    /**
     * Top-level adapter whose single field holds the post, or null when the response carries no
     * post.
     */
    public object Data : Adapter<GetCommunityPostByPostIdQuery.Data> {
        /**
         * Index 0 is the only match selectName can return here. Any other key in the data object
         * is skipped.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("getCommunityPostByPostId")

        /**
         * Reads fields from an object that the caller has already opened; this method never calls
         * beginObject or endObject itself. An empty object yields Data with a null post.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Data {
            // Stays null unless the key appears, so a missing key and an explicit JSON null give
            // the same result.
            var getCommunityPostByPostId: GetCommunityPostByPostIdQuery.GetCommunityPostByPostId? = null
            while (true) {
                // selectName reads the next key and returns its index in RESPONSE_NAMES. It skips
                // the values of keys that are not in the list, and returns -1 once the object has
                // no more keys, which reaches the break. Keys may arrive in any order. If a key
                // repeats, the later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the child adapter's
                    // fromJson. nullable() first checks for a JSON null and returns null without
                    // calling the child.
                    0 -> getCommunityPostByPostId =
                        GetCommunityPostByPostId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built only after the loop, so the result reflects every key read up to the end of
            // the object.
            return GetCommunityPostByPostIdQuery.Data(
                getCommunityPostByPostId = getCommunityPostByPostId
            )
        }

        /**
         * Writes only the name/value pairs; the enclosing beginObject and endObject belong to the
         * caller. A null post is written as "getCommunityPostByPostId": null rather than being
         * left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Data,
        ) {
            writer.name("getCommunityPostByPostId")
            // The same wrapper chain as in fromJson, so output produced here can be read back by
            // fromJson.
            GetCommunityPostByPostId.obj().nullable().toJson(writer, customScalarAdapters, value.getCommunityPostByPostId)
        }
    }

    /**
     * Contains the post info
     */
    public object GetCommunityPostByPostId : Adapter<GetCommunityPostByPostIdQuery.GetCommunityPostByPostId> {
        /**
         * The when branches in fromJson match these positions by number. For example, "title" is
         * index 11 and "file" is index 19. Reordering, inserting or removing a name shifts every
         * later index, so the branches must change with it.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasLiked", "commentCount",
                "content", "displayDateStr", "postDate", "postId", "previousSpamCheck",
                "reactionCount", "reactionType", "shareCount", "shareMsg", "title",
                "updatedAt", "userId", "userInfo", "tagDetail", "media", "pollId", "poll",
                "file")

        /**
         * Trace for {"postId":"p1","extra":5,"hasLiked":true}: selectName returns 5 and postId
         * becomes "p1". It then skips "extra" and returns 0, so hasLiked becomes true. Finally it
         * returns -1 and the loop breaks. The other eighteen fields stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.GetCommunityPostByPostId {
            // Every field starts as null, so any key absent from the response leaves its property
            // null in the result.
            var hasLiked: Boolean? = null
            var commentCount: Int? = null
            var content: String? = null
            var displayDateStr: String? = null
            var postDate: String? = null
            var postId: String? = null
            var previousSpamCheck: Boolean? = null
            var reactionCount: Int? = null
            var reactionType: GetCommunityPostByPostIdQuery.ReactionType? = null
            var shareCount: Int? = null
            var shareMsg: GetCommunityPostByPostIdQuery.ShareMsg? = null
            var title: String? = null
            var updatedAt: String? = null
            var userId: String? = null
            var userInfo: GetCommunityPostByPostIdQuery.UserInfo? = null
            var tagDetail: GetCommunityPostByPostIdQuery.TagDetail? = null
            var media: GetCommunityPostByPostIdQuery.Media? = null
            var pollId: String? = null
            var poll: GetCommunityPostByPostIdQuery.Poll? = null
            var file: GetCommunityPostByPostIdQuery.File? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // postId is the only field of the post that uses the adapter without a null
                    // check. It is also forced with !! below, so the key must be present.
                    5 -> postId = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> previousSpamCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // A nested object that is null or absent yields a null property; it does not
                    // produce an empty object.
                    8 -> reactionType =
                        ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> shareMsg =
                        ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> userInfo =
                        UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    15 -> tagDetail =
                        TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> media =
                        Media.obj().nullable().fromJson(reader, customScalarAdapters)
                    // pollId is kept as its own string, separate from the nested poll object read
                    // at index 18. Neither one is derived from the other here.
                    17 -> pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> poll =
                        Poll.obj().nullable().fromJson(reader, customScalarAdapters)
                    19 -> file =
                        File.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! on postId throws NullPointerException when the response lacked a postId key,
            // so a post without an id never reaches callers.
            return GetCommunityPostByPostIdQuery.GetCommunityPostByPostId(
                hasLiked = hasLiked,
                commentCount = commentCount,
                content = content,
                displayDateStr = displayDateStr,
                postDate = postDate,
                postId = postId!!,
                previousSpamCheck = previousSpamCheck,
                reactionCount = reactionCount,
                reactionType = reactionType,
                shareCount = shareCount,
                shareMsg = shareMsg,
                title = title,
                updatedAt = updatedAt,
                userId = userId,
                userInfo = userInfo,
                tagDetail = tagDetail,
                media = media,
                pollId = pollId,
                poll = poll,
                file = file
            )
        }

        /**
         * Writes all twenty fields in RESPONSE_NAMES order, each as a name followed by its value.
         * For example, a post whose only values are postId "p1" and title "Hi" still produces all
         * twenty keys, with the other eighteen set to null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.GetCommunityPostByPostId,
        ) {
            writer.name("hasLiked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
            writer.name("commentCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("displayDateStr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)
            writer.name("postDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)
            writer.name("postId")
            // Written with the plain string adapter, matching the non-null postId that fromJson
            // guarantees.
            StringAdapter.toJson(writer, customScalarAdapters, value.postId)
            writer.name("previousSpamCheck")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousSpamCheck)
            writer.name("reactionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
            writer.name("reactionType")
            // Nested objects reuse the same obj().nullable() chain as fromJson, so a null
            // reactionType becomes a JSON null, not an empty object.
            ReactionType.obj().nullable().toJson(writer, customScalarAdapters, value.reactionType)
            writer.name("shareCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)
            writer.name("shareMsg")
            ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("userInfo")
            UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
            writer.name("tagDetail")
            TagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.tagDetail)
            writer.name("media")
            Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
            writer.name("pollId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
            writer.name("poll")
            Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
            writer.name("file")
            // The last field; the caller closes the object after this returns.
            File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
        }
    }

    /**
     * Adapter for the post's media block, which holds a list of List entries plus a total.
     */
    public object Media : Adapter<GetCommunityPostByPostIdQuery.Media> {
        /**
         * total is read as is and never compared with the list length, so the two values can
         * disagree.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "total")

        /**
         * A missing "list" key and "list": null both leave list null, which is different from an
         * empty array.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Media {
            var list: kotlin.collections.List<GetCommunityPostByPostIdQuery.List?>? = null
            var total: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply from the outside in: nullable() lets the whole field be
                    // JSON null, list() opens the array and reads each element, the inner
                    // nullable() lets an element be null, and obj() opens each element object. For
                    // example, [null, {"mediaId":"m1"}] gives a two-element list whose first entry
                    // is null.
                    0 -> list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.Media(
                list = list,
                total = total
            )
        }

        /**
         * Writes list then total. A null list is written as "list": null and null elements as null
         * array entries, so the shape read in fromJson is kept.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Media,
        ) {
            writer.name("list")
            // Must mirror the fromJson chain exactly. Dropping the inner nullable() would make any
            // null element unwritable.
            List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
    }

    /**
     * Same shape as Media, but its entries are List1 objects, which carry file-specific fields.
     */
    public object File : Adapter<GetCommunityPostByPostIdQuery.File> {
        /**
         * Same key names as Media, but these indices select the List1 adapter for entries.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "total")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.File {
            var list: kotlin.collections.List<GetCommunityPostByPostIdQuery.List1?>? = null
            var total: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Elements are read with List1, not List, so entries get the uploadDate,
                    // createdBy and originalFilename fields.
                    0 -> list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.File(
                list = list,
                total = total
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.File,
        ) {
            writer.name("list")
            // Mirrors the read chain so that nulls at both the list level and the element level
            // survive a round trip.
            List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
    }

    /**
     * Adapter for one file entry. Of its nine fields, only mediaId is required.
     */
    public object List1 : Adapter<GetCommunityPostByPostIdQuery.List1> {
        /**
         * Index 0, mediaId, is the one key whose absence makes fromJson throw.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaId", "mediaType",
                "parentId", "parentType", "position", "src", "uploadDate", "createdBy",
                "originalFilename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.List1 {
            var mediaId: String? = null
            var mediaType: String? = null
            var parentId: String? = null
            var parentType: String? = null
            var position: Int? = null
            var src: String? = null
            var uploadDate: String? = null
            var createdBy: String? = null
            var originalFilename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // mediaId is read without the null check the other fields get.
                    0 -> mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> uploadDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> originalFilename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // mediaId!! throws NullPointerException when an entry had no mediaId key. Every other
            // field may be missing and stay null.
            return GetCommunityPostByPostIdQuery.List1(
                mediaId = mediaId!!,
                mediaType = mediaType,
                parentId = parentId,
                parentType = parentType,
                position = position,
                src = src,
                uploadDate = uploadDate,
                createdBy = createdBy,
                originalFilename = originalFilename
            )
        }

        /**
         * Writes all nine keys in the order of RESPONSE_NAMES, with nulls written out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.List1,
        ) {
            writer.name("mediaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)
            writer.name("mediaType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
            writer.name("parentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
            writer.name("parentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentType)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("src")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
            writer.name("uploadDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadDate)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("originalFilename")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalFilename)
        }
    }

    /**
     * Adapter for one media entry. It differs from List1 by having width, height and likeCount,
     * and by lacking parentType, uploadDate, createdBy and originalFilename.
     */
    public object List : Adapter<GetCommunityPostByPostIdQuery.List> {
        /**
         * Eight names; index 7 (position) is the last one the when branches handle.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaId", "mediaType",
                "parentId", "src", "width", "height", "likeCount", "position")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.List {
            var mediaId: String? = null
            var mediaType: String? = null
            var parentId: String? = null
            var src: String? = null
            var width: Int? = null
            var height: Int? = null
            var likeCount: String? = null
            var position: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Required field: this adapter has no null check, and the constructor call
                    // forces it with !!.
                    0 -> mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // likeCount is read as a string, not an int, so a JSON number here would not
                    // go through NullableIntAdapter.
                    6 -> likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // mediaId!! throws when the entry lacked mediaId. A missing width or height stays null
            // rather than defaulting to 0.
            return GetCommunityPostByPostIdQuery.List(
                mediaId = mediaId!!,
                mediaType = mediaType,
                parentId = parentId,
                src = src,
                width = width,
                height = height,
                likeCount = likeCount,
                position = position
            )
        }

        /**
         * Writes the eight keys in list order. width and height go through the int adapter, and
         * likeCount goes through the string adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.List,
        ) {
            writer.name("mediaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)
            writer.name("mediaType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
            writer.name("parentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
            writer.name("src")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("likeCount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
        }
    }

    /**
     * ShareMsg(title, url, remark)
     */
    public object ShareMsg : Adapter<GetCommunityPostByPostIdQuery.ShareMsg> {
        /**
         * The read and write order is remark, url, title, which differs from the order in the KDoc
         * above. Only this list and the when branches decide which index maps to which field.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "url", "title")

        /**
         * All three fields are optional, so an empty object yields a ShareMsg whose properties are
         * all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.ShareMsg {
            var remark: String? = null
            var url: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.ShareMsg(
                remark = remark,
                url = url,
                title = title
            )
        }

        /**
         * For a value with only url set to "u", this writes "remark": null, "url": "u", "title":
         * null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.ShareMsg,
        ) {
            writer.name("remark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * TagDetail(mainTags)
     */
    public object TagDetail : Adapter<GetCommunityPostByPostIdQuery.TagDetail> {
        /**
         * The single name, so index 0 is the only branch that can set a value.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mainTags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.TagDetail {
            var mainTags: kotlin.collections.List<GetCommunityPostByPostIdQuery.MainTag?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a nullable array of nullable MainTag objects. An empty array gives an
                    // empty list, while null or absence gives null.
                    0 -> mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.TagDetail(
                mainTags = mainTags
            )
        }

        /**
         * Writes only mainTags; a null list becomes a JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.TagDetail,
        ) {
            writer.name("mainTags")
            MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)
        }
    }

    /**
     * Adapter for one tag. Three of its sixteen fields are required: id, name and type.
     */
    public object MainTag : Adapter<GetCommunityPostByPostIdQuery.MainTag> {
        /**
         * Indices 8, 9 and 13 (id, name, type) are the branches read without a null check.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("active", "catId", "categoryInfo",
                "createdAt", "createdBy", "description", "followedCount", "isCommunityTag",
                "id", "name", "pinPostLimit", "postCount", "shortDescription", "type",
                "updatedAt", "updatedBy")

        /**
         * Any other field may be missing, but a tag object without id, name or type makes the
         * final constructor call throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.MainTag {
            var active: Boolean? = null
            var catId: String? = null
            var categoryInfo: GetCommunityPostByPostIdQuery.CategoryInfo? = null
            var createdAt: String? = null
            var createdBy: String? = null
            var description: String? = null
            var followedCount: Int? = null
            var isCommunityTag: Boolean? = null
            var id: String? = null
            var name: String? = null
            var pinPostLimit: Int? = null
            var postCount: Int? = null
            var shortDescription: String? = null
            var type: String? = null
            var updatedAt: String? = null
            var updatedBy: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // categoryInfo is a nested object; null or absent yields null, not an empty
                    // CategoryInfo.
                    2 -> categoryInfo =
                        CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // id, name and type use the adapter without a null check, and each is forced
                    // with !! when the tag is built.
                    8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    12 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A NullPointerException from !! here aborts parsing of the whole response, because
            // list() and the parent adapters do not catch it.
            return GetCommunityPostByPostIdQuery.MainTag(
                active = active,
                catId = catId,
                categoryInfo = categoryInfo,
                createdAt = createdAt,
                createdBy = createdBy,
                description = description,
                followedCount = followedCount,
                isCommunityTag = isCommunityTag,
                id = id!!,
                name = name!!,
                pinPostLimit = pinPostLimit,
                postCount = postCount,
                shortDescription = shortDescription,
                type = type!!,
                updatedAt = updatedAt,
                updatedBy = updatedBy
            )
        }

        /**
         * Writes all sixteen fields in RESPONSE_NAMES order. id, name and type are written as
         * non-null strings.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.MainTag,
        ) {
            writer.name("active")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("catId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)
            writer.name("categoryInfo")
            CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("followedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
            writer.name("isCommunityTag")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("pinPostLimit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit)
            writer.name("postCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)
            writer.name("shortDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("updatedBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
        }
    }

    /**
     * Adapter for a tag's category. All three fields are optional, including id.
     */
    public object CategoryInfo : Adapter<GetCommunityPostByPostIdQuery.CategoryInfo> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "id", "name")

        /**
         * Unlike MainTag, this id is read with the null check and never forced, so a category
         * without an id still parses.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.CategoryInfo {
            var enabled: Boolean? = null
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.CategoryInfo(
                enabled = enabled,
                id = id,
                name = name
            )
        }

        /**
         * Writes enabled, id and name, with nulls written explicitly.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.CategoryInfo,
        ) {
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the post author's details. It has six optional fields, so every key may be
     * missing.
     */
    public object UserInfo : Adapter<GetCommunityPostByPostIdQuery.UserInfo> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "isBlocked", "imagePath",
                "id", "verifiedBadge", "verifiedBadgeDescription")

        /**
         * An empty object gives a UserInfo whose properties are all null; no field is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.UserInfo {
            var name: String? = null
            var isBlocked: Boolean? = null
            var imagePath: String? = null
            var id: String? = null
            var verifiedBadge: Boolean? = null
            var verifiedBadgeDescription: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.UserInfo(
                name = name,
                isBlocked = isBlocked,
                imagePath = imagePath,
                id = id,
                verifiedBadge = verifiedBadge,
                verifiedBadgeDescription = verifiedBadgeDescription
            )
        }

        /**
         * Writes the six keys in the order of RESPONSE_NAMES, including null values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.UserInfo,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("isBlocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("imagePath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("verifiedBadge")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)
            writer.name("verifiedBadgeDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifiedBadgeDescription)
        }
    }

    /**
     * ReactionType(payload)
     */
    public object ReactionType : Adapter<GetCommunityPostByPostIdQuery.ReactionType> {
        /**
         * One key; anything else inside reactionType is skipped by selectName.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.ReactionType {
            var payload: GetCommunityPostByPostIdQuery.Payload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // payload is a nested object read through obj(), so its keys are parsed by the
                    // Payload adapter.
                    0 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.ReactionType(
                payload = payload
            )
        }

        /**
         * Writes the single payload key, as JSON null when payload is null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.ReactionType,
        ) {
            writer.name("payload")
            Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
        }
    }

    /**
     * Payload(items)
     */
    public object Payload : Adapter<GetCommunityPostByPostIdQuery.Payload> {
        /**
         * Holds the reaction items list, keyed at index 0.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Payload {
            var items: kotlin.collections.List<GetCommunityPostByPostIdQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same nullable-list-of-nullable-objects chain as the media lists; each
                    // non-null element goes to the Item adapter.
                    0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.Payload(
                items = items
            )
        }

        /**
         * Mirrors the read chain, so null items stay as null array entries.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Payload,
        ) {
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Adapter for one reaction entry. All four fields are optional.
     */
    public object Item : Adapter<GetCommunityPostByPostIdQuery.Item> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("activate", "icon", "name",
                "reactionTypeId")

        /**
         * activate is read as a boolean, and icon, name and reactionTypeId as strings. None of
         * them is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Item {
            var activate: Boolean? = null
            var icon: String? = null
            var name: String? = null
            var reactionTypeId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.Item(
                activate = activate,
                icon = icon,
                name = name,
                reactionTypeId = reactionTypeId
            )
        }

        /**
         * Writes activate, icon, name and reactionTypeId, in that order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Item,
        ) {
            writer.name("activate")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
            writer.name("icon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("reactionTypeId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)
        }
    }

    /**
     * A smaller user shape with name, isBlocked and id, read only from the votedRecord of a poll.
     */
    public object UserInfo1 : Adapter<GetCommunityPostByPostIdQuery.UserInfo1> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "isBlocked", "id")

        /**
         * All three fields are optional; missing keys leave nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.UserInfo1 {
            var name: String? = null
            var isBlocked: Boolean? = null
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.UserInfo1(
                name = name,
                isBlocked = isBlocked,
                id = id
            )
        }

        /**
         * Writes the three keys, with null values written out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.UserInfo1,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("isBlocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Adapter for the poll attached to a post. All sixteen fields are optional, including id.
     */
    public object Poll : Adapter<GetCommunityPostByPostIdQuery.Poll> {
        /**
         * Index 14 (options) and index 15 (votedRecord) are the two branches that descend into
         * nested adapters.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("maxVote", "acceptAnonymous",
                "updatedBy", "question", "canChangeVote", "endAt", "type", "createdAt",
                "pollStatus", "createdBy", "id", "startAt", "updatedAt", "totalVoteCount",
                "options", "votedRecord")

        /**
         * Counts such as maxVote and totalVoteCount are read as nullable ints. A missing count
         * stays null rather than 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Poll {
            var maxVote: Int? = null
            var acceptAnonymous: Boolean? = null
            var updatedBy: String? = null
            var question: String? = null
            var canChangeVote: Boolean? = null
            var endAt: String? = null
            var type: String? = null
            var createdAt: String? = null
            var pollStatus: String? = null
            var createdBy: String? = null
            var id: String? = null
            var startAt: String? = null
            var updatedAt: String? = null
            var totalVoteCount: Int? = null
            var options: kotlin.collections.List<GetCommunityPostByPostIdQuery.Option?>? = null
            var votedRecord: GetCommunityPostByPostIdQuery.VotedRecord? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> maxVote = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> acceptAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> canChangeVote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // options is read as a nullable array of nullable Option objects. A poll with
                    // "options": [] gets an empty list.
                    14 -> options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // votedRecord is a single nested object, not a list, so at most one record is
                    // kept per poll.
                    15 -> votedRecord =
                        VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is forced with !!, so any poll object, even an empty one, builds without
            // throwing.
            return GetCommunityPostByPostIdQuery.Poll(
                maxVote = maxVote,
                acceptAnonymous = acceptAnonymous,
                updatedBy = updatedBy,
                question = question,
                canChangeVote = canChangeVote,
                endAt = endAt,
                type = type,
                createdAt = createdAt,
                pollStatus = pollStatus,
                createdBy = createdBy,
                id = id,
                startAt = startAt,
                updatedAt = updatedAt,
                totalVoteCount = totalVoteCount,
                options = options,
                votedRecord = votedRecord
            )
        }

        /**
         * Writes all sixteen fields in RESPONSE_NAMES order, with the options list and votedRecord
         * using the same wrapper chains as fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Poll,
        ) {
            writer.name("maxVote")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxVote)
            writer.name("acceptAnonymous")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptAnonymous)
            writer.name("updatedBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
            writer.name("question")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
            writer.name("canChangeVote")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeVote)
            writer.name("endAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("pollStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollStatus)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("totalVoteCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalVoteCount)
            writer.name("options")
            Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
            writer.name("votedRecord")
            VotedRecord.obj().nullable().toJson(writer, customScalarAdapters, value.votedRecord)
        }
    }

    /**
     * Adapter for a vote record inside a poll. Its userInfo is read with UserInfo1, not with the
     * post's UserInfo.
     */
    public object VotedRecord : Adapter<GetCommunityPostByPostIdQuery.VotedRecord> {
        /**
         * Index 3 (optionId) is the only field holding a list of scalars rather than a single
         * value.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("isAnonymous", "createdBy",
                "pollId", "optionId", "id", "userId", "updatedAt", "userInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.VotedRecord {
            var isAnonymous: Boolean? = null
            var createdBy: String? = null
            var pollId: String? = null
            var optionId: kotlin.collections.List<String?>? = null
            var id: String? = null
            var userId: String? = null
            var updatedAt: String? = null
            var userInfo: GetCommunityPostByPostIdQuery.UserInfo1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // optionId is a nullable array of nullable strings, with no object wrapping.
                    // For example, ["a", null] gives a list of size two with a null second entry.
                    3 -> optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested user object uses UserInfo1, which reads only name, isBlocked and
                    // id.
                    7 -> userInfo =
                        UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is optional, so an empty record builds with all properties null.
            return GetCommunityPostByPostIdQuery.VotedRecord(
                isAnonymous = isAnonymous,
                createdBy = createdBy,
                pollId = pollId,
                optionId = optionId,
                id = id,
                userId = userId,
                updatedAt = updatedAt,
                userInfo = userInfo
            )
        }

        /**
         * Writes the eight keys in order, with optionId written back as a string array.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.VotedRecord,
        ) {
            writer.name("isAnonymous")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("pollId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
            writer.name("optionId")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.optionId)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("userInfo")
            UserInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
        }
    }

    /**
     * Adapter for one poll option. Its four fields are optional.
     */
    public object Option : Adapter<GetCommunityPostByPostIdQuery.Option> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("optionId", "text", "order", "voteCount")

        /**
         * order and voteCount are read as nullable ints; optionId and text are read as strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityPostByPostIdQuery.Option {
            var optionId: String? = null
            var text: String? = null
            var order: Int? = null
            var voteCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> voteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommunityPostByPostIdQuery.Option(
                optionId = optionId,
                text = text,
                order = order,
                voteCount = voteCount
            )
        }

        /**
         * Writes optionId, text, order and voteCount in list order, writing nulls where values are
         * missing.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCommunityPostByPostIdQuery.Option,
        ) {
            writer.name("optionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("order")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("voteCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)
        }
    }
}
