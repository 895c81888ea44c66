/*
 * Reads the search-recommend community posts response from JSON into the nested
 * SearchRecommendCommunityPostsQuery types and writes those types back out, with one adapter
 * object per type. Data hands its one field to SearchRecommendCommunityPosts, whose post entries
 * go to List. List delegates to Media, ReactionType, ShareMsg, TagDetail, UserInfo and Poll, and
 * those delegate to the smaller adapters beneath them. Each fromJson gathers fields into local
 * variables by the index selectName returns and builds the value after the loop; each toJson
 * writes every field by name. Nested objects always pass through obj(), which opens and closes the
 * JSON object, so no adapter here does that itself.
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
import com.dorvarix.community.SearchRecommendCommunityPostsQuery

/**
 * Holds one stateless adapter object per response type, so sibling adapters can name each other
 * directly, as in List calling Media.obj(). Renaming an adapter means updating every .obj() call
 * that refers to it, both in fromJson and in toJson.
 */
public object SearchRecommendCommunityPostsQuery_ResponseAdapter {
    /**
     * Adapter for one badge's details, reached from List2.badgeDetail; the badge image is a nested
     * object that BadgeImgInfo reads and writes.
     */
    public object BadgeDetail : Adapter<SearchRecommendCommunityPostsQuery.BadgeDetail> {
        /**
         * The index of each name here is the contract with the when branches in fromJson:
         * selectName returns the key's position in this list, so "postCount" yields 5 and lands in
         * _postCount. Reordering or inserting names without renumbering the branches would store
         * values in the wrong variables. The type is spelled kotlin.collections.List because the
         * sibling adapter named List shadows the standard type everywhere in this file.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "active",
            "badgeImgInfo",
            "description",
            "id",
            "name",
            "postCount",
            "tagId",
        )

        /**
         * Every field starts null and stays null if its key never appears, so a response holding
         * only "id" yields a BadgeDetail whose other six properties are null. A key seen twice
         * keeps the later value, because each branch simply reassigns its variable.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.BadgeDetail {
            var _active: Boolean? = null
            var _badgeImgInfo: SearchRecommendCommunityPostsQuery.BadgeImgInfo? = null
            var _description: String? = null
            var _id: String? = null
            var _name: String? = null
            var _postCount: Int? = null
            var _tagId: String? = null
            // The loop keeps reading keys until selectName returns a value outside 0..6; the else
            // branch then breaks out, and the enclosing obj() wrapper closes the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null before obj() would try to open an
                    // object; only a real object reaches BadgeImgInfo.fromJson.
                    1 -> _badgeImgInfo = BadgeImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _tagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field here is required, so construction cannot fail on missing keys; all seven
            // values pass through exactly as read.
            return SearchRecommendCommunityPostsQuery.BadgeDetail(
              active = _active,
              badgeImgInfo = _badgeImgInfo,
              description = _description,
              id = _id,
              name = _name,
              postCount = _postCount,
              tagId = _tagId
            )
        }

        /**
         * Writes all seven keys even when their values are null, in the same order as
         * RESPONSE_NAMES, so the output key order is fixed by this method rather than by the order
         * the input had. The caller must already have begun the JSON object, which obj() does.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.BadgeDetail
        ) {
            // The name call comes first so that the following value is attached to that key;
            // swapping the two lines would emit a value with no key.
            writer.name("active")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

            // badgeImgInfo goes through the same obj().nullable() chain used for reading, so a
            // null value is written as JSON null instead of being left out.
            writer.name("badgeImgInfo")
            BadgeImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.badgeImgInfo)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("postCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)

            writer.name("tagId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagId)
        }
    }

    /**
     * Adapter for a badge image's height, width and address; in this file only BadgeDetail uses
     * it.
     */
    public object BadgeImgInfo : Adapter<SearchRecommendCommunityPostsQuery.BadgeImgInfo> {
        /**
         * height maps to 0, imageURL to 1 and width to 2; the three branches in fromJson assume
         * exactly this order.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "height",
            "imageURL",
            "width",
        )

        /**
         * A missing key leaves that value null; nothing here substitutes zero for an absent height
         * or width, so consumers must handle null dimensions.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.BadgeImgInfo {
            var _height: Int? = null
            var _imageURL: String? = null
            var _width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The image address is kept as the raw string the response carried; no parsing or
            // validation happens here.
            return SearchRecommendCommunityPostsQuery.BadgeImgInfo(
              height = _height,
              imageURL = _imageURL,
              width = _width
            )
        }

        /**
         * Emits height, imageURL and width in list order, writing null explicitly for any absent
         * value.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.BadgeImgInfo
        ) {
            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

            writer.name("imageURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
        }
    }

    /**
     * Adapter for the badge collection under UserInfo: a count plus a list whose entries are read
     * by List2.
     */
    public object Badges : Adapter<SearchRecommendCommunityPostsQuery.Badges> {
        /**
         * total is index 0 and list is index 1. The two are read independently, so nothing here
         * checks that total equals the list size.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "total",
            "list",
        )

        /**
         * Either key may be missing; Badges(total = null, list = null) is a valid result for an
         * empty object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Badges {
            var _total: Int? = null
            // The outer kotlin.collections.List is the standard collection and List2 is the
            // element model, whose adapter carries the same name.
            var _list: kotlin.collections.List<SearchRecommendCommunityPostsQuery.List2?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The wrappers nest from the outside in, last call first: the outer nullable()
                    // lets the whole key be JSON null; list() walks the array; the inner
                    // nullable() turns a null element into a null entry; obj() reads each
                    // remaining element as a List2 object. An array [null, {...}] therefore yields
                    // a two-element list whose first entry is null, and an empty array yields an
                    // empty list rather than null.
                    1 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Badges(
              total = _total,
              list = _list
            )
        }

        /**
         * Writes total and then list; list uses the same wrapper chain as reading, so null entries
         * become JSON null inside the array and a null list becomes a bare null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Badges
        ) {
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

            writer.name("list")
            List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    /**
     * Adapter for the category attached to a MainTag, reached through MainTag.categoryInfo.
     */
    public object CategoryInfo : Adapter<SearchRecommendCommunityPostsQuery.CategoryInfo> {
        /**
         * enabled, id and name map to 0, 1 and 2.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "enabled",
            "id",
            "name",
        )

        /**
         * All three fields are optional here, unlike in MainTag, where id and name are required;
         * an object with no known keys becomes CategoryInfo(null, null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.CategoryInfo {
            var _enabled: Boolean? = null
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.CategoryInfo(
              enabled = _enabled,
              id = _id,
              name = _name
            )
        }

        /**
         * Keys are written in the order enabled, id, name, and any of them may be written as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.CategoryInfo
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
     * Top of the adapter tree in this file: no other adapter here refers to Data, and every other
     * adapter is reached from it through searchRecommendCommunityPosts.
     */
    public object Data : Adapter<SearchRecommendCommunityPostsQuery.Data> {
        /**
         * This list holds a single name, so the when below has only one real branch, at index 0.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "searchRecommendCommunityPosts",
        )

        /**
         * If the response lacks searchRecommendCommunityPosts or holds null there, Data is still
         * built, with a null field, instead of failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Data {
            var _searchRecommendCommunityPosts: SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() enters the nested object and SearchRecommendCommunityPosts.fromJson
                    // consumes its keys; nullable() intercepts a JSON null before obj() runs.
                    0 -> _searchRecommendCommunityPosts = SearchRecommendCommunityPosts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Data(
              searchRecommendCommunityPosts = _searchRecommendCommunityPosts
            )
        }

        /**
         * Writes only the single key; the surrounding object braces come from whoever calls this,
         * so this method alone does not produce a complete JSON document.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Data
        ) {
            writer.name("searchRecommendCommunityPosts")
            SearchRecommendCommunityPosts.obj().nullable().toJson(writer, customScalarAdapters, value.searchRecommendCommunityPosts)
        }
    }

    /**
     * Adapter for one reaction entry in Payload.items, the deepest level of a post's reaction data
     * (List, then ReactionType, then Payload, then Item).
     */
    public object Item : Adapter<SearchRecommendCommunityPostsQuery.Item> {
        /**
         * activate is 0, icon is 1, name is 2 and reactionTypeId is 3; icon and reactionTypeId are
         * kept as plain strings and are not interpreted here.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "activate",
            "icon",
            "name",
            "reactionTypeId",
        )

        /**
         * All four fields are optional. A JSON null entry in items never reaches this method,
         * because the element-level nullable() in Payload returns null for it first.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Item {
            var _activate: Boolean? = null
            var _icon: String? = null
            var _name: String? = null
            var _reactionTypeId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Item(
              activate = _activate,
              icon = _icon,
              name = _name,
              reactionTypeId = _reactionTypeId
            )
        }

        /**
         * Writes activate, icon, name and reactionTypeId, keeping nulls explicit rather than
         * dropping those keys.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Item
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
     * Adapter for one post in the search results and the widest object in the tree. Its name,
     * List, is what shadows kotlin.collections.List in this file, so every collection type here is
     * written fully qualified.
     */
    public object List : Adapter<SearchRecommendCommunityPostsQuery.List> {
        /**
         * There are 24 names, indexed 0 to 23. For example, "postId" returns 9 and is read with
         * the non-null StringAdapter, while "poll" returns 23. Keys must match the server's
         * spelling exactly, including isPinnedMannualListPost, because selectName compares names
         * as written.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "hasLiked",
            "commentCount",
            "content",
            "displayDateStr",
            "mainTag",
            "media",
            "pin",
            "isPinnedMannualListPost",
            "postDate",
            "postId",
            "postStatus",
            "previousSpamCheck",
            "reactionCount",
            "reactionType",
            "shareCount",
            "shareMsg",
            "tagDetail",
            "title",
            "updatedAt",
            "updatedBy",
            "userId",
            "userInfo",
            "pollId",
            "poll",
        )

        /**
         * Builds a post from whatever keys arrive, in any order, because each branch stores into
         * its own variable and construction waits until the loop ends. Only postId is required;
         * the other 23 fields may be absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.List {
            var _hasLiked: Boolean? = null
            var _commentCount: Int? = null
            var _content: String? = null
            var _displayDateStr: String? = null
            var _mainTag: String? = null
            var _media: SearchRecommendCommunityPostsQuery.Media? = null
            var _pin: Boolean? = null
            var _isPinnedMannualListPost: Boolean? = null
            var _postDate: String? = null
            var _postId: String? = null
            var _postStatus: String? = null
            var _previousSpamCheck: Boolean? = null
            var _reactionCount: Int? = null
            var _reactionType: SearchRecommendCommunityPostsQuery.ReactionType? = null
            var _shareCount: Int? = null
            var _shareMsg: SearchRecommendCommunityPostsQuery.ShareMsg? = null
            var _tagDetail: SearchRecommendCommunityPostsQuery.TagDetail? = null
            var _title: String? = null
            var _updatedAt: String? = null
            var _updatedBy: String? = null
            var _userId: String? = null
            var _userInfo: SearchRecommendCommunityPostsQuery.UserInfo? = null
            var _pollId: String? = null
            var _poll: SearchRecommendCommunityPostsQuery.Poll? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Media, ReactionType, ShareMsg, TagDetail, UserInfo and Poll each go through
                    // their own adapter wrapped in obj().nullable(), so any one of them can be
                    // null without affecting the others.
                    5 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // postId uses StringAdapter rather than the nullable variant, so a JSON null
                    // in this key raises an error during reading instead of being stored.
                    9 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _postStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _previousSpamCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _reactionType = ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    15 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> _tagDetail = TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                    17 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    20 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    21 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    22 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    23 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _postId!! throws a NullPointerException when the response has no postId key at all,
            // since the variable keeps its initial null. The whole post then fails instead of
            // being produced without an id.
            return SearchRecommendCommunityPostsQuery.List(
              hasLiked = _hasLiked,
              commentCount = _commentCount,
              content = _content,
              displayDateStr = _displayDateStr,
              mainTag = _mainTag,
              media = _media,
              pin = _pin,
              isPinnedMannualListPost = _isPinnedMannualListPost,
              postDate = _postDate,
              postId = _postId!!,
              postStatus = _postStatus,
              previousSpamCheck = _previousSpamCheck,
              reactionCount = _reactionCount,
              reactionType = _reactionType,
              shareCount = _shareCount,
              shareMsg = _shareMsg,
              tagDetail = _tagDetail,
              title = _title,
              updatedAt = _updatedAt,
              updatedBy = _updatedBy,
              userId = _userId,
              userInfo = _userInfo,
              pollId = _pollId,
              poll = _poll
            )
        }

        /**
         * Mirrors fromJson key by key and writes 24 entries per post, in RESPONSE_NAMES order.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.List
        ) {
            writer.name("hasLiked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)

            writer.name("commentCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)

            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

            writer.name("displayDateStr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)

            writer.name("mainTag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainTag)

            writer.name("media")
            Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)

            writer.name("pin")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)

            writer.name("isPinnedMannualListPost")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost)

            writer.name("postDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)

            // This is the only non-null writer in this method; value.postId is non-null by type,
            // so StringAdapter always has a string to write.
            writer.name("postId")
            StringAdapter.toJson(writer, customScalarAdapters, value.postId)

            writer.name("postStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postStatus)

            writer.name("previousSpamCheck")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousSpamCheck)

            writer.name("reactionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)

            writer.name("reactionType")
            ReactionType.obj().nullable().toJson(writer, customScalarAdapters, value.reactionType)

            writer.name("shareCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)

            writer.name("shareMsg")
            ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)

            writer.name("tagDetail")
            TagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.tagDetail)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("updatedBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)

            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

            writer.name("userInfo")
            UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)

            writer.name("pollId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

            writer.name("poll")
            Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
        }
    }

    /**
     * Adapter for one media item inside Media.list, carrying its id, dimensions, source, upload
     * string and parent link.
     */
    public object List1 : Adapter<SearchRecommendCommunityPostsQuery.List1> {
        /**
         * There are 13 names, and mediaId at index 5 is the only required one. likeCount at index
         * 2 is read as a String, while reactionCount at index 9 is an Int, so the two counts do
         * not share a type.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "createdBy",
            "deleted",
            "likeCount",
            "height",
            "mediaType",
            "mediaId",
            "parentId",
            "parentType",
            "position",
            "reactionCount",
            "src",
            "uploadDate",
            "width",
        )

        /**
         * Uses the same collect-then-build pattern as the other adapters: keys may arrive in any
         * order, and missing optional keys stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.List1 {
            var _createdBy: String? = null
            var _deleted: Boolean? = null
            var _likeCount: String? = null
            var _height: Int? = null
            var _mediaType: String? = null
            var _mediaId: String? = null
            var _parentId: String? = null
            var _parentType: String? = null
            var _position: Int? = null
            var _reactionCount: Int? = null
            var _src: String? = null
            var _uploadDate: String? = null
            var _width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _deleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // mediaId uses the non-null StringAdapter, which matches the !! applied at
                    // construction below.
                    5 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _uploadDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _mediaId!! throws when mediaId never appeared. The exception propagates out of the
            // enclosing list() and object reads, so a single incomplete media item fails the read
            // of the whole media block.
            return SearchRecommendCommunityPostsQuery.List1(
              createdBy = _createdBy,
              deleted = _deleted,
              likeCount = _likeCount,
              height = _height,
              mediaType = _mediaType,
              mediaId = _mediaId!!,
              parentId = _parentId,
              parentType = _parentType,
              position = _position,
              reactionCount = _reactionCount,
              src = _src,
              uploadDate = _uploadDate,
              width = _width
            )
        }

        /**
         * Writes all 13 keys for each media item; width, height and position are written exactly
         * as held.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.List1
        ) {
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

            writer.name("deleted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)

            writer.name("likeCount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.likeCount)

            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

            writer.name("mediaType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)

            writer.name("mediaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)

            writer.name("parentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)

            writer.name("parentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentType)

            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

            writer.name("reactionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)

            writer.name("src")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)

            writer.name("uploadDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadDate)

            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
        }
    }

    /**
     * Adapter for one badge assignment in Badges.list: who assigned it and when, whether it is
     * worn, and the badge it refers to.
     */
    public object List2 : Adapter<SearchRecommendCommunityPostsQuery.List2> {
        /**
         * assignedAt is 0 through badgeDetail at 5. badgeId and badgeDetail.id are read
         * separately, so nothing here ensures they agree.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "assignedAt",
            "assignedBy",
            "wear",
            "userId",
            "badgeId",
            "badgeDetail",
        )

        /**
         * All six fields are optional. badgeDetail is parsed by BadgeDetail, which may in turn
         * read a BadgeImgInfo, giving up to two object levels below each assignment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.List2 {
            var _assignedAt: String? = null
            var _assignedBy: String? = null
            var _wear: Boolean? = null
            var _userId: String? = null
            var _badgeId: String? = null
            var _badgeDetail: SearchRecommendCommunityPostsQuery.BadgeDetail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _assignedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _assignedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _wear = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _badgeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() checks for JSON null first; only a real object reaches obj() and
                    // BadgeDetail.fromJson.
                    5 -> _badgeDetail = BadgeDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.List2(
              assignedAt = _assignedAt,
              assignedBy = _assignedBy,
              wear = _wear,
              userId = _userId,
              badgeId = _badgeId,
              badgeDetail = _badgeDetail
            )
        }

        /**
         * Writes the six keys in list order, with badgeDetail nested as an object or written as
         * null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.List2
        ) {
            writer.name("assignedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedAt)

            writer.name("assignedBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedBy)

            writer.name("wear")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wear)

            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

            writer.name("badgeId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeId)

            writer.name("badgeDetail")
            BadgeDetail.obj().nullable().toJson(writer, customScalarAdapters, value.badgeDetail)
        }
    }

    /**
     * Adapter for one tag in TagDetail.mainTags. Three of its fields, id, name and type, are
     * required; the rest are optional.
     */
    public object MainTag : Adapter<SearchRecommendCommunityPostsQuery.MainTag> {
        /**
         * There are 13 names: id is index 6, name is 8 and type is 12, and these three branches
         * are the ones that use StringAdapter. For example, the key "categoryInfo" returns 2 and
         * reads a nested CategoryInfo.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "active",
            "catId",
            "categoryInfo",
            "createdAt",
            "description",
            "followedCount",
            "id",
            "isCommunityTag",
            "name",
            "pinPostLimit",
            "postCount",
            "shortDescription",
            "type",
        )

        /**
         * A tag missing any of id, name or type fails construction with a NullPointerException
         * from !!. Because mainTags is read through list(), that failure also ends the read of the
         * enclosing TagDetail.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.MainTag {
            var _active: Boolean? = null
            var _catId: String? = null
            var _categoryInfo: SearchRecommendCommunityPostsQuery.CategoryInfo? = null
            var _createdAt: String? = null
            var _description: String? = null
            var _followedCount: Int? = null
            var _id: String? = null
            var _isCommunityTag: Boolean? = null
            var _name: String? = null
            var _pinPostLimit: Int? = null
            var _postCount: Int? = null
            var _shortDescription: String? = null
            var _type: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // id, name at 8 and type at 12 are all read non-null, so a JSON null in any of
                    // them is an error during reading rather than a stored null.
                    6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.MainTag(
              active = _active,
              catId = _catId,
              categoryInfo = _categoryInfo,
              createdAt = _createdAt,
              description = _description,
              followedCount = _followedCount,
              id = _id!!,
              isCommunityTag = _isCommunityTag,
              name = _name!!,
              pinPostLimit = _pinPostLimit,
              postCount = _postCount,
              shortDescription = _shortDescription,
              type = _type!!
            )
        }

        /**
         * Writes all 13 keys; id, name and type go through StringAdapter because the model holds
         * them as non-null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.MainTag
        ) {
            writer.name("active")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

            writer.name("catId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)

            writer.name("categoryInfo")
            CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)

            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("followedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("isCommunityTag")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)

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
        }
    }

    /**
     * Adapter for a post's media block: a total plus the list of media items, each read by List1.
     */
    public object Media : Adapter<SearchRecommendCommunityPostsQuery.Media> {
        /**
         * These are the same two names that Badges and SearchRecommendCommunityPosts use, but the
         * element adapters differ, so those lists are not interchangeable.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "total",
            "list",
        )

        /**
         * total and the list's size are read independently; a response with total 3 and two items
         * is kept exactly as is.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Media {
            var _total: Int? = null
            var _list: kotlin.collections.List<SearchRecommendCommunityPostsQuery.List1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // A null list yields null and an empty array yields an empty list; null
                    // entries stay in place, so [ {…}, null ] gives a list of size 2.
                    1 -> _list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Media(
              total = _total,
              list = _list
            )
        }

        /**
         * Writes total and list; each element goes through List1.toJson inside obj(), which opens
         * and closes that element's object.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Media
        ) {
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

            writer.name("list")
            List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    /**
     * Adapter for one poll choice in Poll.options.
     */
    public object Option : Adapter<SearchRecommendCommunityPostsQuery.Option> {
        /**
         * optionId is 0, text is 1, order is 2 and voteCount is 3. order is stored as read, and
         * nothing here sorts the options by it.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "optionId",
            "text",
            "order",
            "voteCount",
        )

        /**
         * All four fields are optional: optionId and text are strings, while order and voteCount
         * are ints.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Option {
            var _optionId: String? = null
            var _text: String? = null
            var _order: Int? = null
            var _voteCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _voteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Option(
              optionId = _optionId,
              text = _text,
              order = _order,
              voteCount = _voteCount
            )
        }

        /**
         * Writes the four keys in list order. The options keep their array position in
         * Poll.options regardless of their order value, because the outer list() writes them in
         * list sequence.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Option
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

    /**
     * Adapter for the payload object under ReactionType; its only content is the items list.
     */
    public object Payload : Adapter<SearchRecommendCommunityPostsQuery.Payload> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "items",
        )

        /**
         * Reads items as a nullable list of nullable Item objects; a payload without items yields
         * Payload(items = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchRecommendCommunityPostsQuery.Payload {
            var _items: kotlin.collections.List<SearchRecommendCommunityPostsQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Payload(
              items = _items
            )
        }

        /**
         * Writes only items, either as an array or as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Payload
        ) {
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Adapter for the poll attached to a post: its settings, timing strings, option list and a
     * vote record.
     */
    public object Poll : Adapter<SearchRecommendCommunityPostsQuery.Poll> {
        /**
         * There are 16 names; options is index 14 and votedRecord is 15. endAt, startAt, createdAt
         * and updatedAt are plain strings here, not parsed dates.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "maxVote",
            "acceptAnonymous",
            "updatedBy",
            "question",
            "canChangeVote",
            "endAt",
            "type",
            "createdAt",
            "pollStatus",
            "createdBy",
            "id",
            "startAt",
            "updatedAt",
            "totalVoteCount",
            "options",
            "votedRecord",
        )

        /**
         * No field is required, so a poll object with no known keys still yields a Poll.
         * totalVoteCount and the options' voteCount values are read separately, with no
         * cross-check between them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.Poll {
            var _maxVote: Int? = null
            var _acceptAnonymous: Boolean? = null
            var _updatedBy: String? = null
            var _question: String? = null
            var _canChangeVote: Boolean? = null
            var _endAt: String? = null
            var _type: String? = null
            var _createdAt: String? = null
            var _pollStatus: String? = null
            var _createdBy: String? = null
            var _id: String? = null
            var _startAt: String? = null
            var _updatedAt: String? = null
            var _totalVoteCount: Int? = null
            var _options: kotlin.collections.List<SearchRecommendCommunityPostsQuery.Option?>? = null
            var _votedRecord: SearchRecommendCommunityPostsQuery.VotedRecord? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _maxVote = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _acceptAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _canChangeVote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // options is a nullable list of nullable Option objects, read with the same
                    // four-layer wrapper chain as the other object lists.
                    14 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // votedRecord is a single object, not a list; it is null when the key is
                    // missing or holds JSON null.
                    15 -> _votedRecord = VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.Poll(
              maxVote = _maxVote,
              acceptAnonymous = _acceptAnonymous,
              updatedBy = _updatedBy,
              question = _question,
              canChangeVote = _canChangeVote,
              endAt = _endAt,
              type = _type,
              createdAt = _createdAt,
              pollStatus = _pollStatus,
              createdBy = _createdBy,
              id = _id,
              startAt = _startAt,
              updatedAt = _updatedAt,
              totalVoteCount = _totalVoteCount,
              options = _options,
              votedRecord = _votedRecord
            )
        }

        /**
         * Writes all 16 keys in RESPONSE_NAMES order, with options nested as an array and
         * votedRecord nested as an object.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.Poll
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
     * Adapter that wraps a post's reaction payload; it contributes no fields of its own beyond
     * payload.
     */
    public object ReactionType : Adapter<SearchRecommendCommunityPostsQuery.ReactionType> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "payload",
        )

        /**
         * Returns ReactionType(payload = null) when payload is absent or null. The path down to
         * reaction items can therefore be null at ReactionType, at Payload, at items or at any
         * single item.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.ReactionType {
            var _payload: SearchRecommendCommunityPostsQuery.Payload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.ReactionType(
              payload = _payload
            )
        }

        /**
         * Writes payload as a nested object or as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.ReactionType
        ) {
            writer.name("payload")
            Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
        }
    }

    /**
     * Adapter for the query's result set: a total count plus the list of posts, each read by List.
     */
    public object SearchRecommendCommunityPosts : Adapter<SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts> {
        /**
         * total is index 0 and list is index 1, the same layout as Media and Badges.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "total",
            "list",
        )

        /**
         * Posts are read with List, the 24-field post adapter. A single post missing postId makes
         * this whole read fail, because the error raised in List propagates out through list().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts {
            var _total: Int? = null
            // The outer List is the standard collection; the inner
            // SearchRecommendCommunityPostsQuery.List is the post model of the same name.
            var _list: kotlin.collections.List<SearchRecommendCommunityPostsQuery.List?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts(
              total = _total,
              list = _list
            )
        }

        /**
         * Writes total exactly as held; it is not recomputed from value.list.size.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts
        ) {
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

            writer.name("list")
            List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    /**
     * Adapter for a post's share message (remark, url, title), used by List.shareMsg.
     */
    public object ShareMsg : Adapter<SearchRecommendCommunityPostsQuery.ShareMsg> {
        /**
         * The order here is remark, url, title. ShareMsg1 holds the same names in the order
         * remark, title, url, so the index numbers differ between the two adapters.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "remark",
            "url",
            "title",
        )

        /**
         * All three fields are optional, and any missing one stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.ShareMsg {
            var _remark: String? = null
            var _url: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.ShareMsg(
              remark = _remark,
              url = _url,
              title = _title
            )
        }

        /**
         * Writes the keys as remark, url, title, following this adapter's own list order.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.ShareMsg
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
     * Adapter for the share message under UserInfo.shareMsg. It has the same fields as ShareMsg
     * but a separate model type, so values cannot be assigned from one to the other.
     */
    public object ShareMsg1 : Adapter<SearchRecommendCommunityPostsQuery.ShareMsg1> {
        /**
         * remark is 0, title is 1 and url is 2. title and url swap indexes compared with ShareMsg,
         * so copying branches between the two adapters would mix up url and title.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "remark",
            "title",
            "url",
        )

        /**
         * Each of the three strings is optional; an empty object gives ShareMsg1(null, null,
         * null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.ShareMsg1 {
            var _remark: String? = null
            var _title: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.ShareMsg1(
              remark = _remark,
              title = _title,
              url = _url
            )
        }

        /**
         * Emits remark, title and url in that order.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.ShareMsg1
        ) {
            writer.name("remark")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Adapter for a post's tag block, which holds only the list of main tags.
     */
    public object TagDetail : Adapter<SearchRecommendCommunityPostsQuery.TagDetail> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "mainTags",
        )

        /**
         * A JSON null entry in mainTags is stored as null and never reaches MainTag.fromJson, so
         * it is not subject to MainTag's required-field checks.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.TagDetail {
            var _mainTags: kotlin.collections.List<SearchRecommendCommunityPostsQuery.MainTag?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.TagDetail(
              mainTags = _mainTags
            )
        }

        /**
         * Writes mainTags as an array of MainTag objects and nulls, or as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.TagDetail
        ) {
            writer.name("mainTags")
            MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)
        }
    }

    /**
     * Adapter for the author profile attached to each post, which carries its own share message
     * and badges.
     */
    public object UserInfo : Adapter<SearchRecommendCommunityPostsQuery.UserInfo> {
        /**
         * There are 12 names; shareMsg at index 2 is read by ShareMsg1, and badges at index 9 is
         * read by Badges. Names such as nofLikedTags must match the server keys character for
         * character.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "nofLikedTags",
            "nofFollowers",
            "shareMsg",
            "name",
            "isBlocked",
            "imagePath",
            "id",
            "communityDescription",
            "communityBanner",
            "badges",
            "verifiedBadge",
            "verifiedBadgeDescription",
        )

        /**
         * All twelve fields are optional, so a user entry with only id and name still builds, with
         * its counts, flags and nested objects left null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.UserInfo {
            var _nofLikedTags: Int? = null
            var _nofFollowers: Int? = null
            var _shareMsg: SearchRecommendCommunityPostsQuery.ShareMsg1? = null
            var _name: String? = null
            var _isBlocked: Boolean? = null
            var _imagePath: String? = null
            var _id: String? = null
            var _communityDescription: String? = null
            var _communityBanner: String? = null
            var _badges: SearchRecommendCommunityPostsQuery.Badges? = null
            var _verifiedBadge: Boolean? = null
            var _verifiedBadgeDescription: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nofLikedTags = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nofFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // shareMsg here uses ShareMsg1, not ShareMsg; the two adapters produce
                    // different model types, so swapping them would not compile.
                    2 -> _shareMsg = ShareMsg1.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _communityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _communityBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // badges reads a Badges object whose list is read by List2. That chain can
                    // reach BadgeImgInfo four object levels below UserInfo.
                    9 -> _badges = Badges.obj().nullable().fromJson(reader, customScalarAdapters)
                    10 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.UserInfo(
              nofLikedTags = _nofLikedTags,
              nofFollowers = _nofFollowers,
              shareMsg = _shareMsg,
              name = _name,
              isBlocked = _isBlocked,
              imagePath = _imagePath,
              id = _id,
              communityDescription = _communityDescription,
              communityBanner = _communityBanner,
              badges = _badges,
              verifiedBadge = _verifiedBadge,
              verifiedBadgeDescription = _verifiedBadgeDescription
            )
        }

        /**
         * Writes the 12 keys in RESPONSE_NAMES order, with shareMsg and badges nested as objects
         * or written as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.UserInfo
        ) {
            writer.name("nofLikedTags")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofLikedTags)

            writer.name("nofFollowers")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofFollowers)

            writer.name("shareMsg")
            ShareMsg1.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("isBlocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

            writer.name("imagePath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("communityDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityDescription)

            writer.name("communityBanner")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityBanner)

            writer.name("badges")
            Badges.obj().nullable().toJson(writer, customScalarAdapters, value.badges)

            writer.name("verifiedBadge")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)

            writer.name("verifiedBadgeDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifiedBadgeDescription)
        }
    }

    /**
     * Adapter for the small user summary attached to a VotedRecord: name, isBlocked and id only.
     */
    public object UserInfo1 : Adapter<SearchRecommendCommunityPostsQuery.UserInfo1> {
        /**
         * name is 0, isBlocked is 1 and id is 2. This is a different order and subset from
         * UserInfo, so the two adapters' indexes are not interchangeable.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "name",
            "isBlocked",
            "id",
        )

        /**
         * Reads only these three keys; all of them are optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.UserInfo1 {
            var _name: String? = null
            var _isBlocked: Boolean? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.UserInfo1(
              name = _name,
              isBlocked = _isBlocked,
              id = _id
            )
        }

        /**
         * Writes name, isBlocked and id, each possibly as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.UserInfo1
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
     * Adapter for the vote record under Poll.votedRecord, linking the poll, the chosen option ids
     * and the voter.
     */
    public object VotedRecord : Adapter<SearchRecommendCommunityPostsQuery.VotedRecord> {
        /**
         * There are 8 names; optionId at index 3 is the only one read as an array.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
            "isAnonymous",
            "createdBy",
            "pollId",
            "optionId",
            "id",
            "userId",
            "updatedAt",
            "userInfo",
        )

        /**
         * Every field is optional, and userInfo is the only nested object, read by UserInfo1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery.VotedRecord {
            var _isAnonymous: Boolean? = null
            var _createdBy: String? = null
            var _pollId: String? = null
            // optionId is a list of strings rather than a single id, so one record can hold more
            // than one option id.
            var _optionId: kotlin.collections.List<String?>? = null
            var _id: String? = null
            var _userId: String? = null
            var _updatedAt: String? = null
            var _userInfo: SearchRecommendCommunityPostsQuery.UserInfo1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the object lists, this chain has no obj(): NullableStringAdapter
                    // reads each scalar element directly, list() walks the array, and the outer
                    // nullable() lets the whole key be null. ["a", null] gives a two-element list
                    // whose second entry is null.
                    3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // userInfo uses UserInfo1, the three-field summary, rather than the full
                    // UserInfo.
                    7 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchRecommendCommunityPostsQuery.VotedRecord(
              isAnonymous = _isAnonymous,
              createdBy = _createdBy,
              pollId = _pollId,
              optionId = _optionId,
              id = _id,
              userId = _userId,
              updatedAt = _updatedAt,
              userInfo = _userInfo
            )
        }

        /**
         * Writes all 8 keys in RESPONSE_NAMES order, with userInfo nested as an object or written
         * as null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SearchRecommendCommunityPostsQuery.VotedRecord
        ) {
            writer.name("isAnonymous")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)

            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

            writer.name("pollId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

            // This uses the same wrapper chain as reading, so the written array has one element
            // per list entry, nulls included, or is a bare null when the list itself is null.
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
}
