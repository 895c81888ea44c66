/*
 * Converts the JSON response of the user-info query to and from the typed GetUserInfoQuery model
 * classes, with one Apollo adapter per response object. Data is the top of the tree. It holds
 * GetUserInfo, which holds ShareMsg and Badges. Badges holds a list of List entries, and each
 * entry holds a BadgeDetail with a BadgeImgInfo. Every fromJson reads the names of an already
 * opened object, fills nullable locals and builds the model. The obj() wrapper used by each parent
 * opens and closes the braces. Every toJson writes every key in a fixed order and writes null
 * values as JSON null instead of leaving the key out.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.GetUserInfoQuery

/**
 * The adapters are sibling objects that refer to one another by name, so a parent can reach a
 * child adapter, such as ShareMsg from GetUserInfo, without any instance state.
 */
public object GetUserInfoQuery_ResponseAdapter {
  public object Data : Adapter<GetUserInfoQuery.Data> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it, so this list and those branches must change together.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("getUserInfo")

    /**
     * Reads field names directly without calling beginObject, so the caller must already have
     * opened the enclosing JSON object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.Data {
      // Stays null if the response has no getUserInfo key, and the Data built below then carries a
      // null getUserInfo.
      var _getUserInfo: GetUserInfoQuery.GetUserInfo? = null
      while (true) {
        // Index 0 is the only expected name, and any other result, such as the end of the object,
        // leaves the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around GetUserInfo.fromJson, and nullable()
          // turns a JSON null into a Kotlin null without calling the inner adapter.
          0 -> _getUserInfo = GetUserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.Data(
        getUserInfo = _getUserInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.Data,
    ) {
      // The key is written even when getUserInfo is null, so the output always contains it, and
      // nullable() emits null as its value.
      writer.name("getUserInfo")
      GetUserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.getUserInfo)
    }
  }

  public object GetUserInfo : Adapter<GetUserInfoQuery.GetUserInfo> {
    /**
     * Index 0 is nofLikedTags and index 11 is badges, matching the twelve when branches below one
     * for one.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nofLikedTags", "nofFollowers", "name",
        "isBlocked", "imagePath", "id", "verifiedBadge", "verifiedBadgeDescription", "shareMsg",
        "communityDescription", "communityBanner", "badges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.GetUserInfo {
      // Every field starts as null, so any key the response leaves out becomes a null property
      // instead of an error.
      var _nofLikedTags: Int? = null
      var _nofFollowers: Int? = null
      var _name: String? = null
      var _isBlocked: Boolean? = null
      var _imagePath: String? = null
      var _id: String? = null
      var _verifiedBadge: Boolean? = null
      var _verifiedBadgeDescription: String? = null
      var _shareMsg: GetUserInfoQuery.ShareMsg? = null
      var _communityDescription: String? = null
      var _communityBanner: String? = null
      var _badges: GetUserInfoQuery.Badges? = null
      // Keys may arrive in any order because selectName matches by name. A key that appears twice
      // overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nofLikedTags = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nofFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // shareMsg is a nested object, so it goes through the ShareMsg adapter wrapped in obj()
          // for its braces and in nullable() for a JSON null.
          8 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _communityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _communityBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badges is read the same way as shareMsg, and the Badges adapter in turn handles its
          // inner list.
          11 -> _badges = Badges.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep each local tied to its property even though the constructor's
      // parameter order is not visible here.
      return GetUserInfoQuery.GetUserInfo(
        nofLikedTags = _nofLikedTags,
        nofFollowers = _nofFollowers,
        name = _name,
        isBlocked = _isBlocked,
        imagePath = _imagePath,
        id = _id,
        verifiedBadge = _verifiedBadge,
        verifiedBadgeDescription = _verifiedBadgeDescription,
        shareMsg = _shareMsg,
        communityDescription = _communityDescription,
        communityBanner = _communityBanner,
        badges = _badges
      )
    }

    /**
     * Writes only the keys and values, while the surrounding braces come from the obj() wrapper or
     * the caller, so calling it alone produces a bare sequence of fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.GetUserInfo,
    ) {
      // The write order follows RESPONSE_NAMES, but reading does not depend on it, because
      // fromJson accepts any key order.
      writer.name("nofLikedTags")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofLikedTags)
      writer.name("nofFollowers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofFollowers)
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
      writer.name("shareMsg")
      // A null shareMsg is written as "shareMsg": null, and a present one is written as a braced
      // object through obj().
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
      writer.name("communityDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityDescription)
      writer.name("communityBanner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityBanner)
      writer.name("badges")
      Badges.obj().nullable().toJson(writer, customScalarAdapters, value.badges)
    }
  }

  public object ShareMsg : Adapter<GetUserInfoQuery.ShareMsg> {
    /**
     * Three names map to indices 0 to 2, which the when branches in fromJson use.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "title", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.ShareMsg {
      var _remark: String? = null
      var _title: String? = null
      var _url: String? = null
      // Same loop as in GetUserInfo: each matched name fills its local, and any unmatched index
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.ShareMsg(
        remark = _remark,
        title = _title,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.ShareMsg,
    ) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Badges : Adapter<GetUserInfoQuery.Badges> {
    /**
     * Index 0 is total and index 1 is list.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.Badges {
      var _total: Int? = null
      // Both the whole list and each element may be null, so a JSON array can hold null entries
      // next to objects.
      var _list: kotlin.collections.List<GetUserInfoQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in. The outer nullable() accepts "list": null, list()
          // reads the JSON array, the inner nullable() accepts a null element, and obj() wraps
          // each badge object. For example, "list": [null, {...}] yields a two-element list whose
          // first item is null.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.Badges(
        total = _total,
        list = _list
      )
    }

    /**
     * total is written as its own key and is not computed from the list, so the two can disagree
     * if the model holds inconsistent values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.Badges,
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Writing uses the same adapter chain as reading, so a null list becomes JSON null and null
      // elements stay null inside the array.
      List.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }
  }

  /**
   * Because this nested object is named List, a bare List inside this file refers to it, which is
   * why the RESPONSE_NAMES fields spell out kotlin.collections.List.
   */
  public object List : Adapter<GetUserInfoQuery.List> {
    /**
     * Six names map to indices 0 to 5, and badgeDetail at index 5 is the only nested object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("assignedAt", "assignedBy", "wear", "userId",
        "badgeId", "badgeDetail")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.List {
      var _assignedAt: String? = null
      var _assignedBy: String? = null
      // wear is read as a nullable Boolean, so a missing key and an explicit null both leave it
      // null.
      var _wear: Boolean? = null
      var _userId: String? = null
      var _badgeId: String? = null
      var _badgeDetail: GetUserInfoQuery.BadgeDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assignedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _assignedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _wear = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _badgeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badgeDetail goes one level deeper through the BadgeDetail adapter, again wrapped in
          // obj() and nullable().
          5 -> _badgeDetail = BadgeDetail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.List(
        assignedAt = _assignedAt,
        assignedBy = _assignedBy,
        wear = _wear,
        userId = _userId,
        badgeId = _badgeId,
        badgeDetail = _badgeDetail
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order and delegates badgeDetail to BadgeDetail, whose
     * braces obj() adds.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.List,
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
      BadgeDetail.obj().nullable().toJson(writer, customScalarAdapters,
          value.badgeDetail)
    }
  }

  public object BadgeDetail : Adapter<GetUserInfoQuery.BadgeDetail> {
    /**
     * Index 5, badgeImgInfo, is the only nested object. The other five names hold scalars.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("active", "name", "id", "description", "tagId",
        "badgeImgInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.BadgeDetail {
      var _active: Boolean? = null
      var _name: String? = null
      var _id: String? = null
      var _description: String? = null
      var _tagId: String? = null
      var _badgeImgInfo: GetUserInfoQuery.BadgeImgInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badgeImgInfo is the deepest nested object in this tree and is read through the
          // BadgeImgInfo adapter.
          5 -> _badgeImgInfo = BadgeImgInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.BadgeDetail(
        active = _active,
        name = _name,
        id = _id,
        description = _description,
        tagId = _tagId,
        badgeImgInfo = _badgeImgInfo
      )
    }

    /**
     * Writes every key, including null ones, so the output always has six fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.BadgeDetail,
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("tagId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagId)
      writer.name("badgeImgInfo")
      BadgeImgInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.badgeImgInfo)
    }
  }

  public object BadgeImgInfo : Adapter<GetUserInfoQuery.BadgeImgInfo> {
    /**
     * height is index 0, imageURL is index 1 and width is index 2, and this order is what the when
     * branches below rely on.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("height", "imageURL", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInfoQuery.BadgeImgInfo {
      // height and width are nullable Ints, so each stays null if its key is absent.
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
      return GetUserInfoQuery.BadgeImgInfo(
        height = _height,
        imageURL = _imageURL,
        width = _width
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInfoQuery.BadgeImgInfo,
    ) {
      // Writes height, imageURL and width in that order, and a null dimension is written as JSON
      // null.
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }
}
