/*
 * Converts the JSON response of the synonym post search into the nested model types of
 * SearchCommunityPostBySynonymQuery, and writes those models back to JSON. Each adapter pairs a
 * RESPONSE_NAMES list with a fromJson that loops on selectName, stores each recognised key's value
 * in a local variable, and builds the model once the loop ends; toJson writes the keys of its list
 * in that fixed order, nulls included. Data is the entry point and leads to
 * SearchCommunityPostsBySynonym, whose post list fans out through List to reactions, share text,
 * author, tags, media, files and polls. Nested objects pass through obj() to open and close their
 * braces, nullable() to map JSON null to Kotlin null, and list() for arrays. Apart from their
 * constant name lists the adapters hold no state, so each singleton can serve every call.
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
import com.dorvarix.community.SearchCommunityPostBySynonymQuery

/**
 * Holds one adapter object per model type of the query. Inside this object the plain names List
 * and File refer to the adapters declared here, which is why variable types below spell out
 * kotlin.collections.List.
 */
object SearchCommunityPostBySynonymQuery_ResponseAdapter {
    /**
     * Top-level adapter. It reads and writes only the searchCommunityPostsBySynonym field and
     * leaves the rest of the tree to the SearchCommunityPostsBySynonym adapter.
     */
    object Data : Adapter<SearchCommunityPostBySynonymQuery.Data> {
        /**
         * selectName returns a position in this list, and the when branches in fromJson match on
         * that position. If this order changes, the branch numbers must change with it, or values
         * land in the wrong variables.
         */
        val RESPONSE_NAMES = listOf(
            "searchCommunityPostsBySynonym",
        )
        
        /**
         * Reads one key after another until selectName reports none of the listed names, then
         * builds Data. A missing key leaves the field null instead of failing.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Data {
            // Starts as null, so a response without the key yields a Data whose result is null.
            var _searchCommunityPostsBySynonym: SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym? = null
            // Each pass consumes one recognised key and its value, and any other selectName result
            // breaks out. A repeated key overwrites the earlier value because its branch simply
            // assigns again.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around
                    // SearchCommunityPostsBySynonym.fromJson. nullable() returns null for a JSON
                    // null without calling that adapter. For example,
                    // {"searchCommunityPostsBySynonym": null} yields Data(null).
                    0 -> _searchCommunityPostsBySynonym = SearchCommunityPostsBySynonym.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built only after the loop, so the constructor sees the final value read for each
            // key.
            return SearchCommunityPostBySynonymQuery.Data(
                _searchCommunityPostsBySynonym
            )
        }
        
        /**
         * Writes the field name and then its value. The enclosing object braces come from whoever
         * calls this adapter, as obj() provides for the nested types.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Data,
        ) {
            writer.name("searchCommunityPostsBySynonym")
            // A null result is written as JSON null, so the key is always present in the output.
            SearchCommunityPostsBySynonym.obj().nullable().toJson(writer, customScalarAdapters, value.searchCommunityPostsBySynonym)
        }
    }
    
    /**
     * Reads the search result wrapper, which holds a total count and the list of matching posts.
     */
    object SearchCommunityPostsBySynonym : Adapter<SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym> {
        /**
         * total is index 0 and list is index 1, which matches branches 0 and 1 below.
         */
        val RESPONSE_NAMES = listOf(
            "total",
            "list",
        )
        
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym {
            var _total: Int? = null
            // Spelled kotlin.collections.List because a plain List inside this object names the
            // post adapter declared further down.
            var _list: kotlin.collections.List<SearchCommunityPostBySynonymQuery.List?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The adapters compose from the inside out. List.obj() reads one post object,
                    // the first nullable() allows a null element, list() reads the array, and the
                    // outer nullable() allows the whole array to be null. So
                    // {"total":2,"list":[{...},null]} gives total 2 and a two-element list whose
                    // second entry is null.
                    1 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // total is passed on as sent; nothing here compares it with the length of the list.
            return SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym(
                _total,
                _list
            )
        }
        
        /**
         * Writes total before list, following RESPONSE_NAMES, whatever order the keys had when
         * they were read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym,
        ) {
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("list")
            // Uses the same composed adapter as fromJson, so null elements and a null list
            // round-trip as JSON nulls.
            List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }
    
    /**
     * Adapter for a single post in the search results. It reads the post body, counters, pin
     * flags, author, tags, media, files and an optional poll, and hands each nested object to its
     * own adapter.
     */
    object List : Adapter<SearchCommunityPostBySynonymQuery.List> {
        /**
         * Twenty-one names, indexed 0 to 20, with one when branch per index. Adding a field means
         * appending a name here and adding a variable, a branch, a constructor argument and a
         * toJson pair, all in matching positions.
         */
        val RESPONSE_NAMES = listOf(
            "hasLiked",
            "reactionType",
            "mainTag",
            "displayDateStr",
            "commentCount",
            "content",
            "reactionCount",
            "shareCount",
            "shareMsg",
            "pin",
            "isPinnedMannualListPost",
            "postDate",
            "postId",
            "title",
            "userId",
            "userInfo",
            "tagDetail",
            "media",
            "pollId",
            "poll",
            "file",
        )
        
        /**
         * Gathers each field into a local variable, then passes all of them positionally to the
         * List constructor. The argument order must therefore follow that constructor's
         * parameters.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.List {
            // Every local starts as null. Only postId is required later, so any other field may
            // stay null when its key is absent.
            var _hasLiked: Boolean? = null
            var _reactionType: SearchCommunityPostBySynonymQuery.ReactionType? = null
            var _mainTag: String? = null
            var _displayDateStr: String? = null
            var _commentCount: Int? = null
            var _content: String? = null
            var _reactionCount: Int? = null
            var _shareCount: Int? = null
            var _shareMsg: SearchCommunityPostBySynonymQuery.ShareMsg? = null
            var _pin: Boolean? = null
            var _isPinnedMannualListPost: Boolean? = null
            var _postDate: String? = null
            // Required field. If no postId key is read, the !! in the constructor call throws
            // NullPointerException, and that exception propagates out through every enclosing
            // adapter in this object.
            var _postId: String? = null
            var _title: String? = null
            var _userId: String? = null
            var _userInfo: SearchCommunityPostBySynonymQuery.UserInfo? = null
            var _tagDetail: SearchCommunityPostBySynonymQuery.TagDetail? = null
            var _media: SearchCommunityPostBySynonymQuery.Media? = null
            var _pollId: String? = null
            var _poll: SearchCommunityPostBySynonymQuery.Poll? = null
            var _file: SearchCommunityPostBySynonymQuery.File? = null
            // Keys may arrive in any order because selectName maps each one to its index. For
            // example, postId selects branch 12 and poll selects branch 19.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // reactionType is an object holding a payload of reaction items, read through
                    // the ReactionType adapter.
                    1 -> _reactionType = ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter is used here without nullable(), unlike the neighbouring
                    // string fields, so postId is read as a required string.
                    12 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> _tagDetail = TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                    // media and file (branches 17 and 20) have separate adapters, Media and File,
                    // each with its own element adapter.
                    17 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
                    20 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Constructs the post. The !! on _postId is the only non-null assertion in this
            // adapter; all other fields pass through as read.
            return SearchCommunityPostBySynonymQuery.List(
                _hasLiked,
                _reactionType,
                _mainTag,
                _displayDateStr,
                _commentCount,
                _content,
                _reactionCount,
                _shareCount,
                _shareMsg,
                _pin,
                _isPinnedMannualListPost,
                _postDate,
                _postId!!,
                _title,
                _userId,
                _userInfo,
                _tagDetail,
                _media,
                _pollId,
                _poll,
                _file
            )
        }
        
        /**
         * Writes all 21 keys in RESPONSE_NAMES order with null values included, so output from
         * this method always has the same key set and order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.List,
        ) {
            writer.name("hasLiked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
            writer.name("reactionType")
            ReactionType.obj().nullable().toJson(writer, customScalarAdapters, value.reactionType)
            writer.name("mainTag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainTag)
            writer.name("displayDateStr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)
            writer.name("commentCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("reactionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
            writer.name("shareCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)
            writer.name("shareMsg")
            ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
            writer.name("pin")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)
            writer.name("isPinnedMannualListPost")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost)
            writer.name("postDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)
            writer.name("postId")
            // Written with the non-null StringAdapter because the constructor received postId
            // through !!, matching the required read in fromJson.
            StringAdapter.toJson(writer, customScalarAdapters, value.postId)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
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
            File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
        }
    }
    
    /**
     * Reads the reaction choices attached to a post: one payload object whose items list describes
     * each reaction.
     */
    object ReactionType : Adapter<SearchCommunityPostBySynonymQuery.ReactionType> {
        val RESPONSE_NAMES = listOf(
            "payload",
        )
        
        /**
         * Has a single recognised key, so an object without payload yields a ReactionType whose
         * payload is null.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.ReactionType {
            var _payload: SearchCommunityPostBySynonymQuery.Payload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // payload is itself an object, so it passes through obj(), and nullable() lets
                    // it be null.
                    0 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.ReactionType(
                _payload
            )
        }
        
        /**
         * Writes payload, or JSON null when it is absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.ReactionType,
        ) {
            writer.name("payload")
            Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
        }
    }
    
    /**
     * Holds the list of reaction items read through Item.
     */
    object Payload : Adapter<SearchCommunityPostBySynonymQuery.Payload> {
        val RESPONSE_NAMES = listOf(
            "items",
        )
        
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Payload {
            var _items: kotlin.collections.List<SearchCommunityPostBySynonymQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the array and each element may be null. An empty array yields an empty
                    // list, not null, because only a JSON null triggers the outer nullable().
                    0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.Payload(
                _items
            )
        }
        
        /**
         * Mirrors fromJson with the same composed adapter, so a null items list is written as JSON
         * null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Payload,
        ) {
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }
    
    /**
     * Describes one reaction option by id, name, icon and an activate flag; all four fields are
     * optional.
     */
    object Item : Adapter<SearchCommunityPostBySynonymQuery.Item> {
        val RESPONSE_NAMES = listOf(
            "reactionTypeId",
            "name",
            "icon",
            "activate",
        )
        
        /**
         * A reaction item with none of its keys present still yields an Item with four null
         * fields.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Item {
            var _reactionTypeId: String? = null
            var _name: String? = null
            var _icon: String? = null
            var _activate: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.Item(
                _reactionTypeId,
                _name,
                _icon,
                _activate
            )
        }
        
        /**
         * Writes the four keys in list order and emits JSON null for any missing value.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Item,
        ) {
            writer.name("reactionTypeId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("icon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("activate")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
        }
    }
    
    /**
     * Reads the share text of a post: remark, url and title, all nullable strings.
     */
    object ShareMsg : Adapter<SearchCommunityPostBySynonymQuery.ShareMsg> {
        val RESPONSE_NAMES = listOf(
            "remark",
            "url",
            "title",
        )
        
        /**
         * This title belongs to the share text, not to the post. The post's own title is read by
         * List, and the two are never merged.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.ShareMsg {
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
            return SearchCommunityPostBySynonymQuery.ShareMsg(
                _remark,
                _url,
                _title
            )
        }
        
        /**
         * Writes remark, url and title in that fixed order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.ShareMsg,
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
     * Reads the author details of a post. UserInfo1, used for voters, has a different field set
     * (name, isBlocked, id), so the two are separate adapters and model types.
     */
    object UserInfo : Adapter<SearchCommunityPostBySynonymQuery.UserInfo> {
        val RESPONSE_NAMES = listOf(
            "name",
            "imagePath",
            "id",
            "verifiedBadge",
            "verifiedBadgeDescription",
        )
        
        /**
         * Every field is optional here, id included, unlike the required ids in MainTag and in the
         * media and file entries.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.UserInfo {
            var _name: String? = null
            var _imagePath: String? = null
            var _id: String? = null
            var _verifiedBadge: Boolean? = null
            var _verifiedBadgeDescription: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // verifiedBadge and verifiedBadgeDescription are read independently, so a
                    // description can be present while the flag is null.
                    3 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.UserInfo(
                _name,
                _imagePath,
                _id,
                _verifiedBadge,
                _verifiedBadgeDescription
            )
        }
        
        /**
         * Writes all five keys in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.UserInfo,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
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
     * Holds the list of main tags attached to a post.
     */
    object TagDetail : Adapter<SearchCommunityPostBySynonymQuery.TagDetail> {
        val RESPONSE_NAMES = listOf(
            "mainTags",
        )
        
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.TagDetail {
            var _mainTags: kotlin.collections.List<SearchCommunityPostBySynonymQuery.MainTag?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the same nullable-list composition as the post list. For example,
                    // [null, {...}] keeps both entries, with the first one null.
                    0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.TagDetail(
                _mainTags
            )
        }
        
        /**
         * Writes mainTags as an array of tag objects or nulls, or JSON null for a missing list.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.TagDetail,
        ) {
            writer.name("mainTags")
            MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)
        }
    }
    
    /**
     * Reads a tag with its category, counts and descriptions. Three of its eleven fields are
     * required: id, name and type.
     */
    object MainTag : Adapter<SearchCommunityPostBySynonymQuery.MainTag> {
        val RESPONSE_NAMES = listOf(
            "active",
            "catId",
            "categoryInfo",
            "description",
            "followedCount",
            "id",
            "name",
            "pinPostLimit",
            "postCount",
            "shortDescription",
            "type",
        )
        
        /**
         * id, name and type are read with StringAdapter and unwrapped with !! below. A tag object
         * that lacks any of them throws, and the exception leaves the whole parse.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.MainTag {
            var _active: Boolean? = null
            var _catId: String? = null
            var _categoryInfo: SearchCommunityPostBySynonymQuery.CategoryInfo? = null
            var _description: String? = null
            var _followedCount: Int? = null
            var _id: String? = null
            var _name: String? = null
            var _pinPostLimit: Int? = null
            var _postCount: Int? = null
            var _shortDescription: String? = null
            var _type: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // categoryInfo is a nested object read by CategoryInfo; a null or absent value
                    // gives null.
                    2 -> _categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Index 5 is id and index 6 is name, which matches the order in
                    // RESPONSE_NAMES. Both are read as required strings.
                    5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Three non-null assertions, one each for id, name and type. The other eight arguments
            // pass through as read.
            return SearchCommunityPostBySynonymQuery.MainTag(
                _active,
                _catId,
                _categoryInfo,
                _description,
                _followedCount,
                _id!!,
                _name!!,
                _pinPostLimit,
                _postCount,
                _shortDescription,
                _type!!
            )
        }
        
        /**
         * The required fields are written with StringAdapter from non-null model values; the rest
         * may go out as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.MainTag,
        ) {
            writer.name("active")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("catId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)
            writer.name("categoryInfo")
            CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("followedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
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
        }
    }
    
    /**
     * Reads the category of a tag: an enabled flag, an id and a name, all optional.
     */
    object CategoryInfo : Adapter<SearchCommunityPostBySynonymQuery.CategoryInfo> {
        val RESPONSE_NAMES = listOf(
            "enabled",
            "id",
            "name",
        )
        
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.CategoryInfo {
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
            return SearchCommunityPostBySynonymQuery.CategoryInfo(
                _enabled,
                _id,
                _name
            )
        }
        
        /**
         * Writes enabled, id and name in that order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.CategoryInfo,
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
     * Reads the image media of a post as a count plus a list. File below has the same two keys in
     * the opposite order, so the two produce JSON with different key orders.
     */
    object Media : Adapter<SearchCommunityPostBySynonymQuery.Media> {
        val RESPONSE_NAMES = listOf(
            "total",
            "list",
        )
        
        /**
         * Reads total and list in whatever order they appear; total is not compared with the
         * length of the list.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Media {
            var _total: Int? = null
            var _list: kotlin.collections.List<SearchCommunityPostBySynonymQuery.List1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are read by List1, which is a different adapter from the post List
                    // and the file List2.
                    1 -> _list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.Media(
                _total,
                _list
            )
        }
        
        /**
         * Writes total first, then list.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Media,
        ) {
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("list")
            List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }
    
    /**
     * Reads one media entry: a required mediaId plus optional type, parent link, position, source,
     * size, upload data, a deleted flag and counters.
     */
    object List1 : Adapter<SearchCommunityPostBySynonymQuery.List1> {
        val RESPONSE_NAMES = listOf(
            "mediaId",
            "mediaType",
            "parentId",
            "parentType",
            "position",
            "src",
            "width",
            "height",
            "uploadDate",
            "createdBy",
            "deleted",
            "likeCount",
            "reactionCount",
        )
        
        /**
         * Thirteen names map to branches 0 to 12. mediaId, at index 0, is the only required field.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.List1 {
            var _mediaId: String? = null
            var _mediaType: String? = null
            var _parentId: String? = null
            var _parentType: String? = null
            var _position: Int? = null
            var _src: String? = null
            var _width: Int? = null
            var _height: Int? = null
            var _uploadDate: String? = null
            var _createdBy: String? = null
            var _deleted: Boolean? = null
            // likeCount is held as a String while reactionCount is an Int, and each is read with
            // the adapter for its declared type. Changing either type means changing the variable,
            // the branch and the toJson call together.
            var _likeCount: String? = null
            var _reactionCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter here, together with the !! below, makes mediaId required. An
                    // entry without it throws, and the exception leaves the whole parse.
                    0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _uploadDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _deleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.List1(
                _mediaId!!,
                _mediaType,
                _parentId,
                _parentType,
                _position,
                _src,
                _width,
                _height,
                _uploadDate,
                _createdBy,
                _deleted,
                _likeCount,
                _reactionCount
            )
        }
        
        /**
         * Writes all 13 keys. width and height go out as numbers or null, and likeCount goes out
         * as a string.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.List1,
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
            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("uploadDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadDate)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("deleted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
            writer.name("likeCount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("reactionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
        }
    }
    
    /**
     * Reads the attached files of a post. The keys are list then total, so toJson writes list
     * first.
     */
    object File : Adapter<SearchCommunityPostBySynonymQuery.File> {
        val RESPONSE_NAMES = listOf(
            "list",
            "total",
        )
        
        /**
         * An object that has only total yields a File with a null list and that total.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.File {
            var _list: kotlin.collections.List<SearchCommunityPostBySynonymQuery.List2?>? = null
            var _total: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each entry goes through List2, which has no width, height, deleted flag or
                    // counters but adds originalFilename.
                    0 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.File(
                _list,
                _total
            )
        }
        
        /**
         * Writes in RESPONSE_NAMES order, so a round trip through fromJson and toJson puts list
         * before total even if the input had total first.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.File,
        ) {
            writer.name("list")
            List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
            writer.name("total")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
    }
    
    /**
     * Reads one file entry: the same identifying fields as a media entry, plus originalFilename.
     */
    object List2 : Adapter<SearchCommunityPostBySynonymQuery.List2> {
        val RESPONSE_NAMES = listOf(
            "mediaId",
            "mediaType",
            "parentId",
            "parentType",
            "position",
            "src",
            "uploadDate",
            "createdBy",
            "originalFilename",
        )
        
        /**
         * Nine names, branches 0 to 8. Unlike List1, there are no width, height, deleted or count
         * fields to read.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.List2 {
            var _mediaId: String? = null
            var _mediaType: String? = null
            var _parentId: String? = null
            var _parentType: String? = null
            var _position: Int? = null
            var _src: String? = null
            var _uploadDate: String? = null
            var _createdBy: String? = null
            var _originalFilename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // mediaId is required here too; the !! below throws if the key is missing.
                    0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _uploadDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _originalFilename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.List2(
                _mediaId!!,
                _mediaType,
                _parentId,
                _parentType,
                _position,
                _src,
                _uploadDate,
                _createdBy,
                _originalFilename
            )
        }
        
        /**
         * Writes all nine keys in list order, with JSON null for any missing optional value.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.List2,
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
     * Reads a poll attached to a post: its settings, timestamps kept as strings, vote totals, its
     * options and the current vote record.
     */
    object Poll : Adapter<SearchCommunityPostBySynonymQuery.Poll> {
        val RESPONSE_NAMES = listOf(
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
         * Sixteen names, indexed 0 to 15. Every field is optional, id included, so a poll object
         * with no keys still parses.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Poll {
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
            var _options: kotlin.collections.List<SearchCommunityPostBySynonymQuery.Option?>? = null
            var _votedRecord: SearchCommunityPostBySynonymQuery.VotedRecord? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _maxVote = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _acceptAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _canChangeVote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // endAt, startAt, createdAt and updatedAt stay as raw strings; no date parsing
                    // happens in this adapter.
                    5 -> _endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Options use the same nullable-list composition: a null array gives null, and
                    // null elements are kept in place.
                    14 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // votedRecord is a single object, not a list, read by VotedRecord.
                    15 -> _votedRecord = VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.Poll(
                _maxVote,
                _acceptAnonymous,
                _updatedBy,
                _question,
                _canChangeVote,
                _endAt,
                _type,
                _createdAt,
                _pollStatus,
                _createdBy,
                _id,
                _startAt,
                _updatedAt,
                _totalVoteCount,
                _options,
                _votedRecord
            )
        }
        
        /**
         * Writes the sixteen keys in RESPONSE_NAMES order, with options as an array of objects or
         * nulls.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Poll,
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
     * Reads one poll choice: id, text, order and vote count, all optional.
     */
    object Option : Adapter<SearchCommunityPostBySynonymQuery.Option> {
        val RESPONSE_NAMES = listOf(
            "optionId",
            "text",
            "order",
            "voteCount",
        )
        
        /**
         * order is kept as sent; this adapter does not sort options by it.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.Option {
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
            return SearchCommunityPostBySynonymQuery.Option(
                _optionId,
                _text,
                _order,
                _voteCount
            )
        }
        
        /**
         * Writes the four keys in list order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.Option,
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
     * Reads a vote record: the voter, the poll, the chosen option ids, timestamps and the voter's
     * info.
     */
    object VotedRecord : Adapter<SearchCommunityPostBySynonymQuery.VotedRecord> {
        val RESPONSE_NAMES = listOf(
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
         * optionId here is a list of strings, not a single string as in Option, so one record can
         * hold several option ids.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.VotedRecord {
            var _isAnonymous: Boolean? = null
            var _createdBy: String? = null
            var _pollId: String? = null
            var _optionId: kotlin.collections.List<String?>? = null
            var _id: String? = null
            var _userId: String? = null
            var _updatedAt: String? = null
            var _userInfo: SearchCommunityPostBySynonymQuery.UserInfo1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter.list().nullable() reads an array of nullable strings.
                    // For example, ["x", null] gives a two-element list with a null second entry,
                    // and JSON null gives null.
                    3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // userInfo here is read by UserInfo1, whose fields differ from the post
                    // author's UserInfo.
                    7 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchCommunityPostBySynonymQuery.VotedRecord(
                _isAnonymous,
                _createdBy,
                _pollId,
                _optionId,
                _id,
                _userId,
                _updatedAt,
                _userInfo
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.VotedRecord,
        ) {
            writer.name("isAnonymous")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)
            writer.name("createdBy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
            writer.name("pollId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
            writer.name("optionId")
            // Mirrors the read: optionId goes out as an array through the same composed adapter,
            // or as JSON null.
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
     * Reads voter details in a vote record: name, a blocked flag and id, all optional.
     */
    object UserInfo1 : Adapter<SearchCommunityPostBySynonymQuery.UserInfo1> {
        val RESPONSE_NAMES = listOf(
            "name",
            "isBlocked",
            "id",
        )
        
        /**
         * A missing isBlocked stays null; it does not default to false.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SearchCommunityPostBySynonymQuery.UserInfo1 {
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
            return SearchCommunityPostBySynonymQuery.UserInfo1(
                _name,
                _isBlocked,
                _id
            )
        }
        
        /**
         * Writes name, isBlocked and id in that order; null values become JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchCommunityPostBySynonymQuery.UserInfo1,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("isBlocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
