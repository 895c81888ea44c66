/*
 * Converts the JSON response of the community-post search query into the query's nested model
 * classes, and converts those models back to JSON, with one adapter object per model type. Reading
 * starts at Data, which passes its single field to SearchCommunityPostsByTagAndSubtagId. That
 * adapter passes each post to List, and List delegates to Media, Poll, ReactionType, ShareMsg,
 * TagDetail, UserInfo1 and File, which descend further to the leaf adapters. Each adapter matches
 * keys through reader.selectName against its own RESPONSE_NAMES, so a name's position in that list
 * must equal the number of the when branch that stores it. The wrappers obj(), nullable() and
 * list() open and close JSON objects and arrays and map JSON null to Kotlin null, so the adapters
 * here only read and write field contents and keep all parse state in local variables.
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
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER","LocalVariableName","RedundantExplicitType","RedundantVisibilityModifier")
object SearchCommunityPostsByTagAndSubtagIdQuery_ResponseAdapter {
  /**
   * Adapter for one badge's description, reached through List2.badgeDetail. All seven fields are
   * nullable, so a badge object that is missing any key still builds, and the missing fields are
   * left null.
   */
  object BadgeDetail : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail> {
    /**
     * Each selectName call moves to the next key that appears in RESPONSE_NAMES and returns that
     * key's index. Keys not in the list are skipped along with their values. When the object has
     * no keys left, selectName returns -1, and the else branch ends the loop. Example:
     * {"name":"Gold","extra":1} returns 4, which stores "Gold", then skips "extra" and returns -1,
     * giving BadgeDetail(null, null, null, null, "Gold", null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail {
      // Every local starts as null, so a key absent from the JSON reaches the constructor as null
      // rather than failing. If the same key appears twice, the later value overwrites the earlier
      // one.
      var _active: Boolean? = null
      var _badgeImgInfo: SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo? = null
      var _description: String? = null
      var _id: String? = null
      var _name: String? = null
      var _postCount: Int? = null
      var _tagId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // When the value is JSON null, nullable() returns null without calling BadgeImgInfo.
          // Otherwise obj() enters the nested object, BadgeImgInfo.fromJson reads height, imageURL
          // and width, and obj() leaves the object before the loop asks for the next key.
          1 -> _badgeImgInfo = BadgeImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _tagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor takes its arguments by position, so this order must follow the model's
      // constructor parameters. It does not have to follow RESPONSE_NAMES.
      return SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail(_active, _badgeImgInfo, _description, _id, _name, _postCount, _tagId)
    }

    /**
     * Writes all seven fields, including null ones, which are written as explicit JSON null rather
     * than left out. Nothing here begins or ends an object, so the caller (obj() for nested use)
     * must have opened it. Each writer.name call must come directly before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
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

    /**
     * An index in this list is the branch number in fromJson, for example "postCount" at index 5
     * maps to branch 5. Inserting or reordering names without renumbering the when branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("active", "badgeImgInfo", "description", "id", "name", "postCount", "tagId")
  }

  /**
   * Leaf adapter for a badge image's size and address, reached only from BadgeDetail. Height and
   * width are read as nullable integers, and imageURL as a nullable string.
   */
  object BadgeImgInfo : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo> {
    /**
     * Example: {"imageURL":"x","height":null} gives BadgeImgInfo(null, "x", null). Height is null
     * because the JSON value was null, and width is null because its key never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo(_height, _imageURL, _width)
    }

    /**
     * Writes height, imageURL and width in that fixed order. This is also their order in
     * RESPONSE_NAMES, so JSON written here is read back with each key matched at the index
     * selectName looks for next.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    val RESPONSE_NAMES = listOf("height", "imageURL", "width")
  }

  /**
   * Adapter for a user's badge collection, reached through UserInfo1.badges. It pairs a total
   * count with a list of List2 assignments, and stores total exactly as read without comparing it
   * to the list size.
   */
  object Badges : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Badges> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Badges {
      var _total: Int? = null
      // The collection type is written as kotlin.collections.List because, inside this enclosing
      // object, the plain name List refers to the post adapter object declared below.
      var _list: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.List2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrapper chain from the outside in: the outer nullable() lets the whole array
          // be null, list() reads the array, the inner nullable() lets each element be null, and
          // obj() opens each non-null element for List2. Example: [{"wear":true}, null] gives a
          // two-element list whose second entry is null.
          1 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.Badges(_total, _list)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Badges) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Uses the same wrapper chain as the read, so a null list is written as JSON null and null
      // elements are written as null entries inside the array.
      List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("total", "list")
  }

  /**
   * Leaf adapter for a tag's category, reached through MainTag.categoryInfo. The enabled, id and
   * name fields are all nullable, so an empty object {} yields CategoryInfo(null, null, null).
   */
  object CategoryInfo : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo(_enabled, _id, _name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("enabled", "id", "name")
  }

  /**
   * Root adapter for the query's data object, holding only the search result. Unlike the nested
   * adapters, it is not wrapped in obj() anywhere in this code, so whoever calls fromJson or
   * toJson must already be positioned inside the data object.
   */
  object Data : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Data> {
    /**
     * If the data object lacks the searchCommunityPostsByTagAndSubtagId key, the loop ends on the
     * first selectName call and Data(null) is returned. Unknown sibling keys are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Data {
      var _searchCommunityPostsByTagAndSubtagId: SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only entry point into the tree of nested adapters below. Every other
          // adapter is reached from here through a chain of obj() calls.
          0 -> _searchCommunityPostsByTagAndSubtagId = SearchCommunityPostsByTagAndSubtagId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.Data(_searchCommunityPostsByTagAndSubtagId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Data) {
      // Writes the single key and then delegates. A null search result is written as
      // "searchCommunityPostsByTagAndSubtagId": null.
      writer.name("searchCommunityPostsByTagAndSubtagId")
      SearchCommunityPostsByTagAndSubtagId.obj().nullable().toJson(writer, customScalarAdapters, value.searchCommunityPostsByTagAndSubtagId)
    }

    val RESPONSE_NAMES = listOf("searchCommunityPostsByTagAndSubtagId")
  }

  /**
   * Adapter for a post's attached files. Its keys are list then total, the reverse of Badges and
   * Media. That order only affects the branch numbering and the order in which toJson writes the
   * two fields.
   */
  object File : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.File> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.File {
      var _list: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.List3?>? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null element is read by List3, which requires mediaId. One file entry without
          // mediaId therefore makes the whole response fail to parse, not just that entry.
          0 -> _list = List3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.File(_list, _total)
    }

    /**
     * Writes list before total, matching RESPONSE_NAMES. Reading the written JSON back therefore
     * meets the keys in the order selectName tries first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.File) {
      writer.name("list")
      List3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    val RESPONSE_NAMES = listOf("list", "total")
  }

  /**
   * Leaf adapter for one entry in a reaction payload, reached through Payload.items. The four
   * fields activate, icon, name and reactionTypeId are all nullable.
   */
  object Item : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Item> {
    /**
     * Example: {"reactionTypeId":"r1","icon":null} gives Item(null, null, null, "r1"). Icon and
     * the two absent keys all end up null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Item {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.Item(_activate, _icon, _name, _reactionTypeId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Item) {
      writer.name("activate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reactionTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)
    }

    val RESPONSE_NAMES = listOf("activate", "icon", "name", "reactionTypeId")
  }

  /**
   * Adapter for a single post, the element type of the search result's list. Of its 25 fields,
   * only postId is required. The rest are nullable scalars or nested objects handed to Media,
   * Poll, ReactionType, ShareMsg, TagDetail, UserInfo1 and File.
   */
  object List : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.List> {
    /**
     * The loop accepts keys in any order, since selectName searches the whole list when the next
     * expected name does not match. Nested objects are fully consumed by their own adapters before
     * the loop continues, so their inner keys never reach this loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.List {
      var _hasLiked: Boolean? = null
      var _commentCount: Int? = null
      var _content: String? = null
      var _displayDateStr: String? = null
      var _mainTag: String? = null
      var _media: SearchCommunityPostsByTagAndSubtagIdQuery.Media? = null
      var _pollId: String? = null
      var _poll: SearchCommunityPostsByTagAndSubtagIdQuery.Poll? = null
      var _pin: Boolean? = null
      var _isPinnedMannualListPost: Boolean? = null
      var _postDate: String? = null
      // This is the only local whose JSON value is required. It stays null until the "postId" key
      // is read, and the check at the constructor call depends on that.
      var _postId: String? = null
      var _postStatus: String? = null
      var _previousSpamCheck: Boolean? = null
      var _reactionCount: Int? = null
      var _reactionType: SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType? = null
      var _shareCount: Int? = null
      var _shareMsg: SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg? = null
      var _tagDetail: SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail? = null
      var _title: String? = null
      var _updatedAt: String? = null
      var _updatedBy: String? = null
      var _userId: String? = null
      var _userInfo: SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1? = null
      var _file: SearchCommunityPostsByTagAndSubtagIdQuery.File? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The media value is an object with its own total and list, not a bare array. Media then
          // passes the elements on to List1.
          5 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The poll object is read whole by Poll. It is stored independently of pollId, and
          // nothing here checks that the two agree.
          7 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter, unlike NullableStringAdapter, cannot return Kotlin null. A JSON null
          // for postId fails at this point instead of producing a post with no id.
          11 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _postStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _previousSpamCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // ReactionType holds only a payload, and the payload holds the items list. The reaction
          // entries therefore sit three objects below the post.
          15 -> _reactionType = ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _tagDetail = TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Post authors go through UserInfo1, the richer profile with badges and a share message.
          // UserInfo is a different adapter, used only inside a poll's VotedRecord.
          23 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `_postId!!` argument throws a NullPointerException when the response omitted postId,
      // and this aborts the parse of the whole response. Every other argument is passed through as
      // read, null or not.
      return SearchCommunityPostsByTagAndSubtagIdQuery.List(
        _hasLiked,
        _commentCount,
        _content,
        _displayDateStr,
        _mainTag,
        _media,
        _pollId,
        _poll,
        _pin,
        _isPinnedMannualListPost,
        _postDate,
        _postId!!,
        _postStatus,
        _previousSpamCheck,
        _reactionCount,
        _reactionType,
        _shareCount,
        _shareMsg,
        _tagDetail,
        _title,
        _updatedAt,
        _updatedBy,
        _userId,
        _userInfo,
        _file
      )
    }

    /**
     * Writes all 25 keys in RESPONSE_NAMES order. Nested objects are written through the same
     * obj().nullable() chains used for reading, so each one is opened, written by its own adapter,
     * and closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.List) {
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
      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
      writer.name("poll")
      Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
      writer.name("pin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)
      writer.name("isPinnedMannualListPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost)
      writer.name("postDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("postId")
      // postId is written with the non-null StringAdapter, which is consistent with the model's
      // non-null type, so a post is never written without an id.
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
      UserInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("file")
      File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
    }

    /**
     * There are 25 names with indices 0 to 24, one for each when branch; for example "postId" is
     * 11 and "file" is 24. Removing a name would shift every later index and misassign the fields
     * after it.
     */
    val RESPONSE_NAMES = listOf("hasLiked", "commentCount", "content", "displayDateStr", "mainTag", "media", "pollId", "poll", "pin", "isPinnedMannualListPost", "postDate", "postId", "postStatus", "previousSpamCheck", "reactionCount", "reactionType", "shareCount", "shareMsg", "tagDetail", "title", "updatedAt", "updatedBy", "userId", "userInfo", "file")
  }

  /**
   * Adapter for one media item in Media.list. mediaId at index 5 is required. likeCount is read as
   * a string while reactionCount, height, width and position are read as integers, so a numeric
   * JSON likeCount is handled by NullableStringAdapter rather than by an integer adapter.
   */
  object List1 : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.List1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.List1 {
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
          // A required string. As with postId, a JSON null for mediaId fails here instead of
          // producing null.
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
      // `_mediaId!!` throws if the item lacks mediaId. Since List1 sits inside Media inside a
      // post, one such item fails the entire response.
      return SearchCommunityPostsByTagAndSubtagIdQuery.List1(
        _createdBy,
        _deleted,
        _likeCount,
        _height,
        _mediaType,
        _mediaId!!,
        _parentId,
        _parentType,
        _position,
        _reactionCount,
        _src,
        _uploadDate,
        _width
      )
    }

    /**
     * Writes the thirteen fields in RESPONSE_NAMES order. Only mediaId goes through the non-null
     * StringAdapter; the rest may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.List1) {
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

    val RESPONSE_NAMES = listOf("createdBy", "deleted", "likeCount", "height", "mediaType", "mediaId", "parentId", "parentType", "position", "reactionCount", "src", "uploadDate", "width")
  }

  /**
   * Adapter for one badge assignment in Badges.list. It carries the assignment's own fields
   * (assignedAt, assignedBy, wear, userId, badgeId) plus the badge description, which BadgeDetail
   * reads. All six fields are nullable.
   */
  object List2 : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.List2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.List2 {
      var _assignedAt: String? = null
      var _assignedBy: String? = null
      var _wear: Boolean? = null
      var _userId: String? = null
      var _badgeId: String? = null
      var _badgeDetail: SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assignedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _assignedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _wear = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _badgeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested badgeDetail is optional. A null or absent value leaves _badgeDetail null
          // while badgeId may still be set.
          5 -> _badgeDetail = BadgeDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.List2(_assignedAt, _assignedBy, _wear, _userId, _badgeId, _badgeDetail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.List2) {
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

    val RESPONSE_NAMES = listOf("assignedAt", "assignedBy", "wear", "userId", "badgeId", "badgeDetail")
  }

  /**
   * Adapter for one attached file in File.list. It shares most fields with List1 but adds
   * originalFilename and lists mediaId first, so here the required mediaId is index 0.
   */
  object List3 : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.List3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.List3 {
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
          // Required string. A JSON null fails here, while the other eight fields fall back to
          // null.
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
      // `_mediaId!!` is the first constructor argument and throws when no mediaId key was read.
      // Example: {"src":"a.png"} reaches this line with _mediaId still null and fails.
      return SearchCommunityPostsByTagAndSubtagIdQuery.List3(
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
     * Writes mediaId first with the non-null StringAdapter, then the eight nullable fields, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.List3) {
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

    val RESPONSE_NAMES = listOf("mediaId", "mediaType", "parentId", "parentType", "position", "src", "uploadDate", "createdBy", "originalFilename")
  }

  /**
   * Adapter for one tag in TagDetail.mainTags. Three of its thirteen fields are required: id
   * (index 6), name (index 8) and type (index 12). categoryInfo is passed to CategoryInfo.
   */
  object MainTag : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.MainTag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.MainTag {
      var _active: Boolean? = null
      var _catId: String? = null
      var _categoryInfo: SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo? = null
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
          // id, name and type use the non-null StringAdapter, so a JSON null in any of them fails
          // while the value is read.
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
      // Three `!!` checks run in argument order: id, then name, then type. Example: a tag object
      // with id and name but no type key passes the first two and throws at `_type!!`, failing the
      // enclosing post and the whole response.
      return SearchCommunityPostsByTagAndSubtagIdQuery.MainTag(
        _active,
        _catId,
        _categoryInfo,
        _createdAt,
        _description,
        _followedCount,
        _id!!,
        _isCommunityTag,
        _name!!,
        _pinPostLimit,
        _postCount,
        _shortDescription,
        _type!!
      )
    }

    /**
     * Writes id, name and type with StringAdapter and every other field with a nullable adapter.
     * The model's non-null types keep those three from being null on output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.MainTag) {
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

    val RESPONSE_NAMES = listOf("active", "catId", "categoryInfo", "createdAt", "description", "followedCount", "id", "isCommunityTag", "name", "pinPostLimit", "postCount", "shortDescription", "type")
  }

  /**
   * Adapter for a post's media block, reached through List.media. It pairs total with a list of
   * List1 items. Total is stored exactly as read, so it can differ from the list's size.
   */
  object Media : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Media> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Media {
      var _total: Int? = null
      var _list: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.List1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The element type is List1, so each non-null element must carry mediaId. A null
          // element, such as the second entry of [{"mediaId":"m"}, null], is kept as null rather
          // than rejected.
          1 -> _list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.Media(_total, _list)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Media) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("total", "list")
  }

  /**
   * Leaf adapter for one poll option in Poll.options. optionId, text, order and voteCount are all
   * nullable. order is stored as read, and the options list is never sorted by it here.
   */
  object Option : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Option {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.Option(_optionId, _text, _order, _voteCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Option) {
      writer.name("optionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("voteCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)
    }

    val RESPONSE_NAMES = listOf("optionId", "text", "order", "voteCount")
  }

  /**
   * Adapter for the reaction payload, reached through ReactionType.payload. Its only field is the
   * items list, whose non-null elements are read by Item.
   */
  object Payload : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Payload {
      var _items: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Missing key, JSON null for the array, and null elements inside the array each stay
          // distinct: absent and null both give a null items list, while [null] gives a
          // one-element list holding null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.Payload(_items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Payload) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf("items")
  }

  /**
   * Adapter for a post's poll, reached through List.poll. All sixteen fields are nullable. It
   * descends into Option for the options list and into VotedRecord for votedRecord. Dates such as
   * startAt and endAt are kept as plain strings with no parsing.
   */
  object Poll : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.Poll> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.Poll {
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
      var _options: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.Option?>? = null
      var _votedRecord: SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord? = null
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
          // Options use the same nullable-list-of-nullable-objects chain as the other lists. The
          // order of the options is kept exactly as it appears in the JSON array.
          14 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _votedRecord = VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow the model constructor's order, which here matches RESPONSE_NAMES. That
      // makes it easy to check branch indices against constructor positions when a field is added.
      return SearchCommunityPostsByTagAndSubtagIdQuery.Poll(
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
     * Writes all sixteen keys, with totalVoteCount, options and votedRecord last. A poll whose
     * values are all null still produces every key with a JSON null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.Poll) {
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

    val RESPONSE_NAMES = listOf("maxVote", "acceptAnonymous", "updatedBy", "question", "canChangeVote", "endAt", "type", "createdAt", "pollStatus", "createdBy", "id", "startAt", "updatedAt", "totalVoteCount", "options", "votedRecord")
  }

  /**
   * Wrapper adapter for a post's reaction data, reached through List.reactionType. Its single
   * payload field is read by Payload. When the key is absent or null, the result is
   * ReactionType(null).
   */
  object ReactionType : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType {
      var _payload: SearchCommunityPostsByTagAndSubtagIdQuery.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType(_payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType) {
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }

    val RESPONSE_NAMES = listOf("payload")
  }

  /**
   * Adapter for the search result itself, reached from Data. It pairs total with the list of
   * posts, each read by the List adapter. Total is kept as sent and is not derived from the list.
   */
  object SearchCommunityPostsByTagAndSubtagId : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId {
      var _total: Int? = null
      var _list: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain lets the posts array be null and lets individual posts be null. Any
          // non-null post missing postId makes List throw, which fails the whole search result.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId(_total, _list)
    }

    /**
     * Writes total and then the posts. Each non-null post is wrapped in its own JSON object by
     * obj() before List.toJson writes its 25 fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("total", "list")
  }

  /**
   * Share text attached to a post through List.shareMsg. It has the same three nullable fields as
   * ShareMsg1 but in the order remark, url, title, which sets both its branch numbers and its
   * output order.
   */
  object ShareMsg : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg(_remark, _url, _title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES = listOf("remark", "url", "title")
  }

  /**
   * Share text attached to a post author through UserInfo1.shareMsg. Its field order is remark,
   * title, url, so index 1 means title here but url in ShareMsg. The two adapters cannot be
   * swapped without changing their when branches.
   */
  object ShareMsg1 : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1 {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1(_remark, _title, _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES = listOf("remark", "title", "url")
  }

  /**
   * Adapter for a post's tag block, reached through List.tagDetail. Its only field is the mainTags
   * list, whose elements are read by MainTag.
   */
  object TagDetail : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail {
      var _mainTags: kotlin.collections.List<SearchCommunityPostsByTagAndSubtagIdQuery.MainTag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null element must carry id, name and type. For example,
          // [{"id":"t","name":"n","type":"x"}] parses, while dropping "type" from that element
          // fails the whole response.
          0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail(_mainTags)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail) {
      writer.name("mainTags")
      MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)
    }

    val RESPONSE_NAMES = listOf("mainTags")
  }

  /**
   * Small profile of a poll voter, reached only through VotedRecord.userInfo. It is separate from
   * UserInfo1, and its three nullable fields are name, isBlocked and id.
   */
  object UserInfo : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo {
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
      return SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo(_name, _isBlocked, _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("name", "isBlocked", "id")
  }

  /**
   * Profile of a post's author, reached through List.userInfo. All twelve fields are nullable. It
   * nests ShareMsg1 for the share text and Badges for the badge list, which leads on to List2,
   * BadgeDetail and BadgeImgInfo.
   */
  object UserInfo1 : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1 {
      var _nofLikedTags: Int? = null
      var _nofFollowers: Int? = null
      var _shareMsg: SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1? = null
      var _name: String? = null
      var _isBlocked: Boolean? = null
      var _imagePath: String? = null
      var _id: String? = null
      var _communityDescription: String? = null
      var _communityBanner: String? = null
      var _badges: SearchCommunityPostsByTagAndSubtagIdQuery.Badges? = null
      var _verifiedBadge: Boolean? = null
      var _verifiedBadgeDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nofLikedTags = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nofFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shareMsg = ShareMsg1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _communityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _communityBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The badges object is read whole by Badges, including its nested assignment list. Its
          // total and list are stored without cross-checking against each other.
          9 -> _badges = Badges.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow RESPONSE_NAMES order one for one, so index 9 ("badges") is the tenth
      // argument. No field is required, so an empty {} yields a UserInfo1 with every field null.
      return SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1(
        _nofLikedTags,
        _nofFollowers,
        _shareMsg,
        _name,
        _isBlocked,
        _imagePath,
        _id,
        _communityDescription,
        _communityBanner,
        _badges,
        _verifiedBadge,
        _verifiedBadgeDescription
      )
    }

    /**
     * Writes the twelve keys in RESPONSE_NAMES order, with nested shareMsg and badges opened and
     * closed by their obj() wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1) {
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

    val RESPONSE_NAMES = listOf("nofLikedTags", "nofFollowers", "shareMsg", "name", "isBlocked", "imagePath", "id", "communityDescription", "communityBanner", "badges", "verifiedBadge", "verifiedBadgeDescription")
  }

  /**
   * Adapter for the current vote record on a poll, reached through Poll.votedRecord. All eight
   * fields are nullable. optionId is a list of strings rather than a single string, so one record
   * can hold several chosen options.
   */
  object VotedRecord : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord {
      var _isAnonymous: Boolean? = null
      var _createdBy: String? = null
      var _pollId: String? = null
      // The element type is String? because the list is read with NullableStringAdapter, which
      // keeps JSON null entries as Kotlin null.
      var _optionId: kotlin.collections.List<String?>? = null
      var _id: String? = null
      var _userId: String? = null
      var _updatedAt: String? = null
      var _userInfo: SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Scalar elements need no obj() wrapper, so the chain is only list() plus the outer
          // nullable(). Example: ["o1", null] gives listOf("o1", null), and a JSON null gives a
          // null list.
          3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow RESPONSE_NAMES order. The nested voter profile comes last and is read by
      // UserInfo.
      return SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord) {
      writer.name("isAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
      writer.name("optionId")
      // Writes the option ids as a JSON array, writing any null entries as null and writing a null
      // list as JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.optionId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }

    val RESPONSE_NAMES = listOf("isAnonymous", "createdBy", "pollId", "optionId", "id", "userId", "updatedAt", "userInfo")
  }
}
