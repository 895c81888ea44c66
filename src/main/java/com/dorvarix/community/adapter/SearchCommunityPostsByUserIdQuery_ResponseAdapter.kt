/*
 * Converts the JSON response of the SearchCommunityPostsByUserId query to and from the nested
 * types declared in SearchCommunityPostsByUserIdQuery, with one Adapter object per type. Reading
 * starts at Data and moves to SearchCommunityPostsByUserId, whose posts are read by List. List
 * calls Media, Poll, ReactionType, ShareMsg, TagDetail, File and UserInfo1, and these reach the
 * remaining adapters. Every fromJson matches keys by their position in its own RESPONSE_NAMES, so
 * each when branch number must equal a list index. Every toJson writes all fields in that same
 * order, and no adapter keeps mutable state.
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
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery

/**
 * Groups the adapters as stateless singletons that call each other by name. Because a nested
 * object here is itself named List, every use of Kotlin's collection type in this object is
 * spelled kotlin.collections.List, so that it does not resolve to that adapter.
 */
public object SearchCommunityPostsByUserIdQuery_ResponseAdapter {
  /**
   * Reads the top-level data object, which holds a single field. Unlike the nested adapters, this
   * one is not wrapped in obj() inside this object, so its fromJson does not open or close braces
   * itself; that is left to whoever calls it.
   */
  public object Data : Adapter<SearchCommunityPostsByUserIdQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Data {
      // Stays null when the key is missing or its JSON value is null, so Data can be built in both
      // cases without an error.
      var _searchCommunityPostsByUserId: SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId? = null
      while (true) {
        // selectName takes the next key in the input and returns its index in RESPONSE_NAMES,
        // skipping the value of any key not in the list. It returns -1 once the object has no keys
        // left, and the else branch turns that into the loop exit. The same loop shape is used by
        // every fromJson below.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Runs the adapter chain from the outside in. nullable() checks for a JSON null first
          // and returns null without reading further. Otherwise obj() begins the nested object,
          // calls SearchCommunityPostsByUserId.fromJson and then ends the object.
          0 -> _searchCommunityPostsByUserId =
              SearchCommunityPostsByUserId.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The result is built only after the loop, so if a key appears twice in the input, the value
      // read last is the one kept.
      return SearchCommunityPostsByUserIdQuery.Data(
        searchCommunityPostsByUserId = _searchCommunityPostsByUserId
      )
    }

    /**
     * Writes the field name and value but no surrounding braces, mirroring fromJson; the enclosing
     * object must already be open on the writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Data
    ) {
      writer.name("searchCommunityPostsByUserId")
      // A null field is written as an explicit JSON null rather than being left out, so the key is
      // present in every output.
      SearchCommunityPostsByUserId.obj().nullable().toJson(writer,
          customScalarAdapters, value.searchCommunityPostsByUserId)
    }

    /**
     * Holds the one name that the 0 branch in fromJson stands for; a rename here must be matched
     * by the name written in toJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityPostsByUserId")
  }

  /**
   * Reads one badge definition, reached from List3.badgeDetail. None of its seven fields is
   * required, so an empty JSON object yields a BadgeDetail with every property null.
   */
  public object BadgeDetail : Adapter<SearchCommunityPostsByUserIdQuery.BadgeDetail> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.BadgeDetail {
      // Each local starts as null and is set only when its key is read. Matching is by name, so
      // the input may list these keys in any order.
      var _active: Boolean? = null
      var _badgeImgInfo: SearchCommunityPostsByUserIdQuery.BadgeImgInfo? = null
      var _description: String? = null
      var _id: String? = null
      var _name: String? = null
      var _postCount: Int? = null
      var _tagId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // badgeImgInfo is the only nested object in a badge. It goes through BadgeImgInfo inside
          // obj(), or becomes null when the JSON value is null.
          1 -> _badgeImgInfo = BadgeImgInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _tagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is forced with !!, so a badge with missing keys is built without failing;
      // every gap is a null property.
      return SearchCommunityPostsByUserIdQuery.BadgeDetail(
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
     * Writes the seven fields in RESPONSE_NAMES order whatever order they were read in, so output
     * for equal values is always the same.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.BadgeDetail
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("badgeImgInfo")
      // The nested image is written inside its own braces by obj(), or as JSON null when
      // value.badgeImgInfo is null.
      BadgeImgInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.badgeImgInfo)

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
     * Example: the key "postCount" is at index 5 and so fills _postCount, while any key outside
     * these seven is skipped by selectName and its value discarded.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("active", "badgeImgInfo", "description", "id",
        "name", "postCount", "tagId")
  }

  /**
   * Reads the search result itself: a total and the page of posts, where each post is read by the
   * List adapter.
   */
  public object SearchCommunityPostsByUserId :
      Adapter<SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId {
      // total is stored exactly as sent; nothing here compares it with the number of entries in
      // list.
      var _total: Int? = null
      var _list:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain has two nullable layers. The outer nullable() lets the whole array be null,
          // list() walks the array, and the inner nullable() lets each element be null before
          // obj() hands it to List. Example: [null, {"postId":"a"}] gives a two-entry list whose
          // first entry is null.
          1 -> _list =
              List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both properties may be null, and list may also contain null entries, so callers have to
      // allow for both.
      return SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId(
        total = _total,
        list = _list
      )
    }

    /**
     * Writes total, then list. An empty list is written as an empty array, and a null list as JSON
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      // Uses the same chain as fromJson, so null elements are written as null inside the array
      // rather than being dropped.
      List.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }

    /**
     * Here total is index 0 and list is index 1; File uses the reverse, so branch numbers cannot
     * be copied between the two adapters.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")
  }

  /**
   * Reads the image attached to a badge. Height, URL and width pass through unchanged, and no
   * range or format check is made.
   */
  public object BadgeImgInfo : Adapter<SearchCommunityPostsByUserIdQuery.BadgeImgInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.BadgeImgInfo {
      // Dimensions are nullable, so a missing height or width stays null rather than becoming
      // zero.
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
      // All three properties are optional; an object with no known keys still returns a
      // BadgeImgInfo with three nulls.
      return SearchCommunityPostsByUserIdQuery.BadgeImgInfo(
        height = _height,
        imageURL = _imageURL,
        width = _width
      )
    }

    /**
     * Writes height, imageURL and width in list order, with nulls written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.BadgeImgInfo
    ) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    /**
     * Index 1 is imageURL, the only string among the three names.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("height", "imageURL", "width")
  }

  /**
   * Reads a user's badge collection, reached from UserInfo1.badges: a total and a list of badge
   * assignments read by List3.
   */
  public object Badges : Adapter<SearchCommunityPostsByUserIdQuery.Badges> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Badges {
      // As in the search result, total is not checked against the list size.
      var _total: Int? = null
      var _list:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.List3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The whole list may be null, and so may each entry; a non-null entry opens its own
          // object through obj() and is read by List3.
          1 -> _list = List3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns whatever was read; missing keys give null properties rather than an error.
      return SearchCommunityPostsByUserIdQuery.Badges(
        total = _total,
        list = _list
      )
    }

    /**
     * Writes total before list, following RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Badges
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      // Each badge assignment goes back through List3 inside braces; null entries stay null in the
      // array.
      List3.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }

    /**
     * This has the same two names at the same indices as SearchCommunityPostsByUserId and Media.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")
  }

  /**
   * Reads the category of a main tag, reached from MainTag.categoryInfo, with enabled, id and name
   * all optional.
   */
  public object CategoryInfo : Adapter<SearchCommunityPostsByUserIdQuery.CategoryInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.CategoryInfo {
      // enabled is a nullable Boolean, so an absent key stays null and does not default to false.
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
      // The category is built after the loop, so a repeated key keeps the value read last.
      return SearchCommunityPostsByUserIdQuery.CategoryInfo(
        enabled = _enabled,
        id = _id,
        name = _name
      )
    }

    /**
     * Writes the three fields in the order enabled, id, name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.CategoryInfo
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Indices 0 to 2 map to enabled, id and name, matching the when branches above.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "id", "name")
  }

  /**
   * Reads the files attached to a post: a list of List2 entries and a total. The list comes first
   * here, at index 0.
   */
  public object File : Adapter<SearchCommunityPostsByUserIdQuery.File> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.File {
      // Holds the entries for the key at index 0; _total below is filled by index 1.
      var _list:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.List2?>? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List2 requires mediaId, so a single entry without it throws out of List2.fromJson.
          // Nothing here catches that, so the failure passes up through this adapter and every
          // adapter above it, not just that entry.
          0 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both properties are nullable; a file block containing only a total gives a null list.
      return SearchCommunityPostsByUserIdQuery.File(
        list = _list,
        total = _total
      )
    }

    /**
     * Writes list before total to follow RESPONSE_NAMES; a reader that matches by name, like
     * fromJson here, accepts either order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.File
    ) {
      writer.name("list")
      // Each entry is written through List2 inside its own braces, and null entries are written as
      // JSON null.
      List2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    /**
     * Example: "total" maps to 1 here but to 0 in Media and Badges.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "total")
  }

  /**
   * Reads one reaction choice from Payload.items, made of activate, icon, name and reactionTypeId,
   * all optional.
   */
  public object Item : Adapter<SearchCommunityPostsByUserIdQuery.Item> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Item {
      // activate stays null when the key is absent; it does not default to false.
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
      // The item is built from whatever was read; unknown keys have already been skipped by
      // selectName.
      return SearchCommunityPostsByUserIdQuery.Item(
        activate = _activate,
        icon = _icon,
        name = _name,
        reactionTypeId = _reactionTypeId
      )
    }

    /**
     * Writes the four fields in list order, and nulls are written out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Item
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

    /**
     * Positions 0 to 3 line up with the four branches in fromJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("activate", "icon", "name", "reactionTypeId")
  }

  /**
   * Reads one post, the largest type here, with 25 keys. postId is the only required one. Seven
   * keys hold nested objects read by Media, Poll, ReactionType, ShareMsg, TagDetail, File and
   * UserInfo1.
   */
  public object List : Adapter<SearchCommunityPostsByUserIdQuery.List> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.List {
      // Every local, including _postId, starts as null, so the loop can end having read nothing;
      // the required check happens only when the post is built.
      var _hasLiked: Boolean? = null
      var _commentCount: Int? = null
      var _content: String? = null
      var _displayDateStr: String? = null
      var _mainTag: String? = null
      var _media: SearchCommunityPostsByUserIdQuery.Media? = null
      var _pin: Boolean? = null
      var _isPinnedMannualListPost: Boolean? = null
      var _postDate: String? = null
      var _postId: String? = null
      var _pollId: String? = null
      var _poll: SearchCommunityPostsByUserIdQuery.Poll? = null
      var _postStatus: String? = null
      var _previousSpamCheck: Boolean? = null
      var _reactionCount: Int? = null
      var _reactionType: SearchCommunityPostsByUserIdQuery.ReactionType? = null
      var _shareCount: Int? = null
      var _shareMsg: SearchCommunityPostsByUserIdQuery.ShareMsg? = null
      var _tagDetail: SearchCommunityPostsByUserIdQuery.TagDetail? = null
      var _file: SearchCommunityPostsByUserIdQuery.File? = null
      var _title: String? = null
      var _updatedAt: String? = null
      var _updatedBy: String? = null
      var _userId: String? = null
      var _userInfo: SearchCommunityPostsByUserIdQuery.UserInfo1? = null
      while (true) {
        // Example: for {"pin":true,"postId":"p1"}, selectName returns 6 and then 9, filling _pin
        // and _postId, and then returns -1. Every other property stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // media opens its own object through obj(). Its list of List1 items is handled inside
          // Media.
          5 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // postId is read with StringAdapter instead of the nullable variant, since the value
          // must not be null. If the key is absent, _postId stays null until the !! when the post
          // is built.
          9 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The poll object is read on its own; nothing here checks that its id matches _pollId
          // from index 10.
          11 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _postStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _previousSpamCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // reactionType wraps Payload, which wraps the items array, so this one key reads three
          // nested levels.
          15 -> _reactionType = ReactionType.obj().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _tagDetail = TagDetail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // file reads the key "file", whose object holds a list of List2 entries and a total.
          19 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo is read by UserInfo1, the author record with badges and a share message. It
          // is not read by UserInfo, which only VotedRecord uses.
          24 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Builds the post in one call. The !! on postId throws a NullPointerException when that key
      // was never seen, which stops the read of the whole enclosing list. Every other property is
      // passed through as nullable.
      return SearchCommunityPostsByUserIdQuery.List(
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
        pollId = _pollId,
        poll = _poll,
        postStatus = _postStatus,
        previousSpamCheck = _previousSpamCheck,
        reactionCount = _reactionCount,
        reactionType = _reactionType,
        shareCount = _shareCount,
        shareMsg = _shareMsg,
        tagDetail = _tagDetail,
        file = _file,
        title = _title,
        updatedAt = _updatedAt,
        updatedBy = _updatedBy,
        userId = _userId,
        userInfo = _userInfo
      )
    }

    /**
     * Writes all 25 fields in RESPONSE_NAMES order, nulls included. Each nested value goes back
     * through the same adapter that read it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.List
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
      // A null media block is written as JSON null; otherwise Media writes total and list inside
      // braces.
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("pin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)

      writer.name("isPinnedMannualListPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPinnedMannualListPost)

      writer.name("postDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)

      writer.name("postId")
      // value.postId is non-null by type, which matches the !! in fromJson, so StringAdapter
      // always has a string to write here.
      StringAdapter.toJson(writer, customScalarAdapters, value.postId)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("poll")
      // Poll writes its options and votedRecord through Option and VotedRecord in turn.
      Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)

      writer.name("postStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postStatus)

      writer.name("previousSpamCheck")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousSpamCheck)

      writer.name("reactionCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)

      writer.name("reactionType")
      // Writes payload, then items inside it, through ReactionType, Payload and Item.
      ReactionType.obj().nullable().toJson(writer, customScalarAdapters,
          value.reactionType)

      writer.name("shareCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)

      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters,
          value.shareMsg)

      writer.name("tagDetail")
      TagDetail.obj().nullable().toJson(writer, customScalarAdapters,
          value.tagDetail)

      writer.name("file")
      // File writes list before total, following its own name order.
      File.obj().nullable().toJson(writer, customScalarAdapters, value.file)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("userInfo")
      // Writes the author record, including its badges and the nested badge details below them.
      UserInfo1.obj().nullable().toJson(writer, customScalarAdapters,
          value.userInfo)
    }

    /**
     * Adding a field means adding its name here and a when branch with its index. Inserting before
     * postId would move postId from 9 to 10, and every later branch would have to shift by one.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasLiked", "commentCount", "content",
        "displayDateStr", "mainTag", "media", "pin", "isPinnedMannualListPost", "postDate", "postId",
        "pollId", "poll", "postStatus", "previousSpamCheck", "reactionCount", "reactionType",
        "shareCount", "shareMsg", "tagDetail", "file", "title", "updatedAt", "updatedBy", "userId",
        "userInfo")
  }

  /**
   * Reads one media item of a post, reached through Media.list. It has 13 keys, and mediaId is the
   * only required one.
   */
  public object List1 : Adapter<SearchCommunityPostsByUserIdQuery.List1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.List1 {
      // Locals for the 13 keys. Only _mediaId is later forced non-null.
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
          // mediaId is read with the non-null StringAdapter. When the key is absent, _mediaId
          // stays null and the !! below throws.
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
      // The !! on mediaId is the only check here. A media entry that is itself JSON null never
      // reaches this point, because the inner nullable() in Media returns null first.
      return SearchCommunityPostsByUserIdQuery.List1(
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
     * Writes the 13 fields in list order, with mediaId at position 5.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.List1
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
      // value.mediaId is a non-null String, so the non-null StringAdapter is used to write it.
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

    /**
     * Example: "mediaId" is index 5 here but index 0 in List2, so the two media shapes keep
     * separate branch numbers.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("createdBy", "deleted", "likeCount", "height",
        "mediaType", "mediaId", "parentId", "parentType", "position", "reactionCount", "src",
        "uploadDate", "width")
  }

  /**
   * Reads one file entry from File.list. It shares several keys with List1 but adds
   * originalFilename and has no deleted, likeCount, height, reactionCount or width. mediaId is
   * again required.
   */
  public object List2 : Adapter<SearchCommunityPostsByUserIdQuery.List2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.List2 {
      // _mediaId is filled by index 0 and forced non-null below; the other eight locals stay
      // optional.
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
          // Reads mediaId with the non-null StringAdapter, the same way List1 reads its mediaId.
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
      // mediaId!! throws when the key was missing, which ends the read of the whole File block and
      // everything above it.
      return SearchCommunityPostsByUserIdQuery.List2(
        mediaId = _mediaId!!,
        mediaType = _mediaType,
        parentId = _parentId,
        parentType = _parentType,
        position = _position,
        src = _src,
        uploadDate = _uploadDate,
        createdBy = _createdBy,
        originalFilename = _originalFilename
      )
    }

    /**
     * Writes mediaId first, then the eight optional fields, in RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.List2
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

    /**
     * These nine names map to indices 0 to 8; originalFilename, at 8, is the key not found in
     * List1.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaId", "mediaType", "parentId",
        "parentType", "position", "src", "uploadDate", "createdBy", "originalFilename")
  }

  /**
   * Reads one badge assignment from Badges.list. It pairs assignment data with the badge
   * definition held in badgeDetail.
   */
  public object List3 : Adapter<SearchCommunityPostsByUserIdQuery.List3> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.List3 {
      // assignedAt is kept as a string; no date parsing happens here.
      var _assignedAt: String? = null
      var _assignedBy: String? = null
      var _wear: Boolean? = null
      var _userId: String? = null
      var _badgeId: String? = null
      var _badgeDetail: SearchCommunityPostsByUserIdQuery.BadgeDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assignedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _assignedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _wear = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _badgeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badgeDetail may be null even when badgeId is present; the two are stored as sent, and
          // nothing checks that they match.
          5 -> _badgeDetail = BadgeDetail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so a partial assignment is still returned.
      return SearchCommunityPostsByUserIdQuery.List3(
        assignedAt = _assignedAt,
        assignedBy = _assignedBy,
        wear = _wear,
        userId = _userId,
        badgeId = _badgeId,
        badgeDetail = _badgeDetail
      )
    }

    /**
     * Writes the assignment fields first and then the nested badge, in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.List3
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
      // BadgeDetail writes its own seven fields and its image through BadgeImgInfo.
      BadgeDetail.obj().nullable().toJson(writer, customScalarAdapters,
          value.badgeDetail)
    }

    /**
     * badgeDetail is the last name, at index 5, the only branch that reads a nested object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("assignedAt", "assignedBy", "wear", "userId",
        "badgeId", "badgeDetail")
  }

  /**
   * Reads one tag from TagDetail.mainTags. id, name and type are required and read with
   * StringAdapter; the other ten fields are optional.
   */
  public object MainTag : Adapter<SearchCommunityPostsByUserIdQuery.MainTag> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.MainTag {
      // Thirteen locals, one per key; _id, _name and _type are the only ones forced non-null
      // later.
      var _active: Boolean? = null
      var _catId: String? = null
      var _categoryInfo: SearchCommunityPostsByUserIdQuery.CategoryInfo? = null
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
          // categoryInfo opens its own object through obj() and is read by CategoryInfo, or
          // becomes null.
          2 -> _categoryInfo = CategoryInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // id is the first of the three required keys. If it is absent, _id stays null and the
          // constructor call below throws.
          6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // name is required here, unlike the optional name in BadgeDetail or CategoryInfo.
          8 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is the last required key, at index 12.
          12 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of id, name or type missing throws a NullPointerException. A mainTags entry that is
      // JSON null never reaches this point, because the inner nullable() in TagDetail returns null
      // for it first.
      return SearchCommunityPostsByUserIdQuery.MainTag(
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
     * Writes all 13 fields in list order; the three required ones use StringAdapter, which matches
     * their non-null types.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.MainTag
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("catId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)

      writer.name("categoryInfo")
      // The nested category is written inside braces, or as JSON null when value.categoryInfo is
      // null.
      CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.categoryInfo)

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

    /**
     * Example: "name" sits at index 8 and "type" at 12, the two branches besides "id" at 6 that
     * use StringAdapter.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("active", "catId", "categoryInfo", "createdAt",
        "description", "followedCount", "id", "isCommunityTag", "name", "pinPostLimit", "postCount",
        "shortDescription", "type")
  }

  /**
   * Reads a post's media block: a total and a nullable list whose nullable entries are read by
   * List1.
   */
  public object Media : Adapter<SearchCommunityPostsByUserIdQuery.Media> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Media {
      // total is not compared with the number of list entries, so the two may differ.
      var _total: Int? = null
      var _list:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.List1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows a null array and the inner one allows null items; other
          // items open their own object and are read by List1.
          1 -> _list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns both properties as read; a missing list stays null instead of becoming an empty
      // list.
      return SearchCommunityPostsByUserIdQuery.Media(
        total = _total,
        list = _list
      )
    }

    /**
     * Writes total and then list, matching index 0 and index 1.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Media
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      List1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }

    /**
     * Same names and indices as Badges and the search result, so the branch numbers line up with
     * theirs.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")
  }

  /**
   * Reads one poll option with optionId, text, order and voteCount. Options keep the array order
   * of the input, and nothing here sorts them by order.
   */
  public object Option : Adapter<SearchCommunityPostsByUserIdQuery.Option> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Option {
      // optionId is optional here, although VotedRecord refers to options through its own optionId
      // list.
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
      // An option with no known keys still gives an Option with four null properties.
      return SearchCommunityPostsByUserIdQuery.Option(
        optionId = _optionId,
        text = _text,
        order = _order,
        voteCount = _voteCount
      )
    }

    /**
     * Writes the four fields in list order, with nulls written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Option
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

    /**
     * Positions 0 to 3 line up with the branches in fromJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("optionId", "text", "order", "voteCount")
  }

  /**
   * Reads the payload inside ReactionType, which has one field: an items array read by Item.
   */
  public object Payload : Adapter<SearchCommunityPostsByUserIdQuery.Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Payload {
      // Holds the items array. It stays null when the key is missing or its value is null.
      var _items:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null element opens its own object and is read by Item; null elements stay
          // null in the list.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built once selectName reports no more keys.
      return SearchCommunityPostsByUserIdQuery.Payload(
        items = _items
      )
    }

    /**
     * Writes only the items key, either as an array or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Payload
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }

    /**
     * Single-entry list, so only branch 0 can match.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("items")
  }

  /**
   * Reads a poll attached to a post: its settings, string timestamps, options and the votedRecord.
   * No field is required.
   */
  public object Poll : Adapter<SearchCommunityPostsByUserIdQuery.Poll> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.Poll {
      // Sixteen locals, one for each key in RESPONSE_NAMES, all starting as null.
      var _maxVote: Int? = null
      var _acceptAnonymous: Boolean? = null
      var _updatedBy: String? = null
      var _question: String? = null
      var _canChangeVote: Boolean? = null
      // endAt, startAt, createdAt and updatedAt stay strings, and nothing here checks their format
      // or order.
      var _endAt: String? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _pollStatus: String? = null
      var _createdBy: String? = null
      var _id: String? = null
      var _startAt: String? = null
      var _updatedAt: String? = null
      var _totalVoteCount: Int? = null
      var _options:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.Option?>? = null
      var _votedRecord: SearchCommunityPostsByUserIdQuery.VotedRecord? = null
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
          // options may be null as a whole or have null entries; the others are read by Option in
          // the order the array gives.
          14 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // votedRecord is a single object, not a list, read by VotedRecord or left null.
          15 -> _votedRecord = VotedRecord.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every property is passed through as read, so a poll missing keys is still returned.
      return SearchCommunityPostsByUserIdQuery.Poll(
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
     * Writes all 16 fields in RESPONSE_NAMES order, with options and votedRecord last.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.Poll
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
      // Each option is written through Option inside braces, and null entries are written as JSON
      // null.
      Option.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)

      writer.name("votedRecord")
      VotedRecord.obj().nullable().toJson(writer, customScalarAdapters,
          value.votedRecord)
    }

    /**
     * Sixteen names, indices 0 to 15. A new name must be added here and given a matching branch,
     * or its value will be skipped on read.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("maxVote", "acceptAnonymous", "updatedBy",
        "question", "canChangeVote", "endAt", "type", "createdAt", "pollStatus", "createdBy", "id",
        "startAt", "updatedAt", "totalVoteCount", "options", "votedRecord")
  }

  /**
   * Reads a single-key wrapper whose payload object is handed to Payload.
   */
  public object ReactionType : Adapter<SearchCommunityPostsByUserIdQuery.ReactionType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.ReactionType {
      // Stays null when payload is absent or null, and in that case no items are read.
      var _payload: SearchCommunityPostsByUserIdQuery.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the payload object, and Payload then reads its items array.
          0 -> _payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The wrapper holds only payload, so an empty object yields a ReactionType with a null
      // payload.
      return SearchCommunityPostsByUserIdQuery.ReactionType(
        payload = _payload
      )
    }

    /**
     * Writes the payload key and its object, or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.ReactionType
    ) {
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters,
          value.payload)
    }

    /**
     * One name, so only index 0 is ever selected.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("payload")
  }

  /**
   * Reads a post's share message, made of remark, url and title in that index order.
   */
  public object ShareMsg : Adapter<SearchCommunityPostsByUserIdQuery.ShareMsg> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.ShareMsg {
      // All three locals are optional strings; url is kept as text and is not validated.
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
      // The message is built from whatever keys were present, with absent ones null.
      return SearchCommunityPostsByUserIdQuery.ShareMsg(
        remark = _remark,
        url = _url,
        title = _title
      )
    }

    /**
     * Writes remark, url and title, which differs from the order used by ShareMsg1.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.ShareMsg
    ) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Here url is index 1 and title index 2; ShareMsg1 has them the other way round.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "url", "title")
  }

  /**
   * Reads the share message in the author record, reached from UserInfo1.shareMsg. It is a
   * separate type from ShareMsg, so a value of one cannot be passed where the other is expected.
   */
  public object ShareMsg1 : Adapter<SearchCommunityPostsByUserIdQuery.ShareMsg1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.ShareMsg1 {
      var _remark: String? = null
      var _title: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // title is index 1 here but index 2 in ShareMsg, so branches copied between the two must
          // keep each list's own numbering.
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every property is optional, as in ShareMsg.
      return SearchCommunityPostsByUserIdQuery.ShareMsg1(
        remark = _remark,
        title = _title,
        url = _url
      )
    }

    /**
     * Writes remark, title and url, following this adapter's own list.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.ShareMsg1
    ) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Indices 0 to 2 map to remark, title and url.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "title", "url")
  }

  /**
   * Reads a post's tag block, which holds one field: the mainTags array read by MainTag.
   */
  public object TagDetail : Adapter<SearchCommunityPostsByUserIdQuery.TagDetail> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.TagDetail {
      // Stays null when the key is absent, which is separate from an empty array that gives an
      // empty list.
      var _mainTags:
          kotlin.collections.List<SearchCommunityPostsByUserIdQuery.MainTag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Null entries stay null; any other entry must contain id, name and type, or MainTag
          // throws and the whole read fails.
          0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Holds only mainTags, passed through as read.
      return SearchCommunityPostsByUserIdQuery.TagDetail(
        mainTags = _mainTags
      )
    }

    /**
     * Writes mainTags as an array, with each tag in braces through MainTag, or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.TagDetail
    ) {
      writer.name("mainTags")
      MainTag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mainTags)
    }

    /**
     * Single name, so only branch 0 applies.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mainTags")
  }

  /**
   * Reads the short user record inside VotedRecord, which has only name, isBlocked and id.
   */
  public object UserInfo : Adapter<SearchCommunityPostsByUserIdQuery.UserInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.UserInfo {
      // All three locals are optional; isBlocked stays null rather than false when absent.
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
      // Built once the object's keys run out.
      return SearchCommunityPostsByUserIdQuery.UserInfo(
        name = _name,
        isBlocked = _isBlocked,
        id = _id
      )
    }

    /**
     * Writes name, isBlocked and id in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.UserInfo
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * These are a subset of the keys UserInfo1 reads, but in a different order, so the indices
     * differ between the two.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "isBlocked", "id")
  }

  /**
   * Reads a post's author record: verification, counts, profile strings, a ShareMsg1 and the
   * Badges collection. No field is required.
   */
  public object UserInfo1 : Adapter<SearchCommunityPostsByUserIdQuery.UserInfo1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.UserInfo1 {
      // Twelve locals, one per key, all starting as null.
      var _verifiedBadge: Boolean? = null
      var _verifiedBadgeDescription: String? = null
      // nofLikedTags and nofFollowers are nullable integers and stay null, not zero, when missing.
      var _nofLikedTags: Int? = null
      var _nofFollowers: Int? = null
      var _shareMsg: SearchCommunityPostsByUserIdQuery.ShareMsg1? = null
      var _name: String? = null
      var _isBlocked: Boolean? = null
      var _imagePath: String? = null
      var _id: String? = null
      var _communityDescription: String? = null
      var _communityBanner: String? = null
      var _badges: SearchCommunityPostsByUserIdQuery.Badges? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nofLikedTags = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nofFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // shareMsg here is read by ShareMsg1, not by ShareMsg, which the post itself uses.
          4 -> _shareMsg = ShareMsg1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _communityDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _communityBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badges leads on to Badges, List3, BadgeDetail and BadgeImgInfo, the deepest chain
          // below a post at five levels.
          11 -> _badges = Badges.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Returns all twelve properties as read; a failure can only come from a nested adapter, and
      // none of those below this one has a required field.
      return SearchCommunityPostsByUserIdQuery.UserInfo1(
        verifiedBadge = _verifiedBadge,
        verifiedBadgeDescription = _verifiedBadgeDescription,
        nofLikedTags = _nofLikedTags,
        nofFollowers = _nofFollowers,
        shareMsg = _shareMsg,
        name = _name,
        isBlocked = _isBlocked,
        imagePath = _imagePath,
        id = _id,
        communityDescription = _communityDescription,
        communityBanner = _communityBanner,
        badges = _badges
      )
    }

    /**
     * Writes the twelve fields in RESPONSE_NAMES order, with badges last.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.UserInfo1
    ) {
      writer.name("verifiedBadge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)

      writer.name("verifiedBadgeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.verifiedBadgeDescription)

      writer.name("nofLikedTags")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofLikedTags)

      writer.name("nofFollowers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofFollowers)

      writer.name("shareMsg")
      // The share message is written through ShareMsg1, in its order of remark, title, url.
      ShareMsg1.obj().nullable().toJson(writer, customScalarAdapters,
          value.shareMsg)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("communityDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.communityDescription)

      writer.name("communityBanner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityBanner)

      writer.name("badges")
      // Writes the badge collection, and through it every assignment and badge detail.
      Badges.obj().nullable().toJson(writer, customScalarAdapters,
          value.badges)
    }

    /**
     * Twelve names, indices 0 to 11; badges is index 11, the last branch in fromJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("verifiedBadge", "verifiedBadgeDescription",
        "nofLikedTags", "nofFollowers", "shareMsg", "name", "isBlocked", "imagePath", "id",
        "communityDescription", "communityBanner", "badges")
  }

  /**
   * Reads the vote record of a poll, reached from Poll.votedRecord. Its optionId holds a list of
   * strings rather than a single id.
   */
  public object VotedRecord : Adapter<SearchCommunityPostsByUserIdQuery.VotedRecord> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsByUserIdQuery.VotedRecord {
      // Eight locals, one per key, all optional.
      var _isAnonymous: Boolean? = null
      var _createdBy: String? = null
      var _pollId: String? = null
      // Typed as a list of nullable strings inside a nullable list, matching the adapter chain
      // used at index 3.
      var _optionId: kotlin.collections.List<String?>? = null
      var _id: String? = null
      var _userId: String? = null
      var _updatedAt: String? = null
      var _userInfo: SearchCommunityPostsByUserIdQuery.UserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A list of scalars needs no obj(): list() walks the array and NullableStringAdapter
          // reads each item, allowing null items. The outer nullable() allows the whole field to
          // be null.
          3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo is read by the short UserInfo adapter, giving only name, isBlocked and id.
          7 -> _userInfo = UserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every property is passed through, so a vote record with gaps is still returned.
      return SearchCommunityPostsByUserIdQuery.VotedRecord(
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
     * Writes the eight fields in list order, with optionId as an array of strings or nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsByUserIdQuery.VotedRecord
    ) {
      writer.name("isAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("optionId")
      // Uses the same scalar list chain as fromJson, so a null optionId is written as JSON null
      // and null items stay null inside the array.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.optionId)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("userInfo")
      // The voter's record is written through UserInfo inside braces, or as JSON null.
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.userInfo)
    }

    /**
     * Eight names, indices 0 to 7; "optionId" at index 3 is the only one that holds an array of
     * scalars.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("isAnonymous", "createdBy", "pollId",
        "optionId", "id", "userId", "updatedAt", "userInfo")
  }
}
