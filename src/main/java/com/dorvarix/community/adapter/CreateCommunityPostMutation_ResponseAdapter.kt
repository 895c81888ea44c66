/*
 * Converts the JSON response of the community-post creation mutation into the nested model classes
 * of CreateCommunityPostMutation, and writes those classes back out as JSON. Each nested object is
 * the adapter for one response type. A parent's fromJson hands a member's value to a child
 * adapter, wrapped in obj(), nullable() and list() to fit the member's shape, so reading descends
 * from Data through CreateCommunityPost, Payload and Item down to leaves such as Option and
 * CategoryInfo. Each fromJson gathers members into locals by their index in RESPONSE_NAMES and
 * builds the model when no names remain. Each toJson writes every member in that same list order,
 * null ones included.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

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
import com.dorvarix.community.CreateCommunityPostMutation

// @formatter:off
object CreateCommunityPostMutation_ResponseAdapter {
   /**
    * Entry adapter for the top-level data object, whose only member is createCommunityPost. Like
    * every adapter in this file, it reads and writes members only. The caller must open and close
    * the surrounding object, as obj() does for the nested adapters.
    */
   object Data:Adapter<CreateCommunityPostMutation.Data> {
      /**
       * selectName returns the position of the matched name in this list, so the numbered branches
       * in fromJson depend on this order. Reordering entries without renumbering the branches
       * would store a member's value in the wrong variable.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("createCommunityPost")
      
      /**
       * Expects the reader to be positioned inside an already opened object. A response that lacks
       * createCommunityPost still yields a Data, with a null field.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Data {
         // Starts as null, so an absent member and an explicit JSON null give the same result.
         var _createCommunityPost:CreateCommunityPostMutation.CreateCommunityPost? = null
         // The loop ends only through the return in the else branch, and each pass consumes one
         // member name together with its value.
         while (true) {
           // selectName skips names that are not in the list and returns -1 once the object has no
           // more members. For {"createCommunityPost": null} the first call gives 0, nullable()
           // consumes the null, and the second call gives -1, so the result is Data(null).
           when (reader.selectName(RESPONSE_NAMES)) {
             // The field may be null. The nested object goes through obj(), which handles the
             // object's braces, so the CreateCommunityPost adapter reads members only.
             0 -> _createCommunityPost = CreateCommunityPost.obj().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Data(_createCommunityPost)
         }
        }
    }
      
      /**
       * Writes the name and value pair only, with no braces of its own. A null createCommunityPost
       * is written as an explicit JSON null rather than left out.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Data) {
       // The name must be written before its value, because the writer attaches the next value to
       // the name written last.
       writer.name("createCommunityPost") 
       CreateCommunityPost.obj().nullable().toJson(writer, customScalarAdapters, value.createCommunityPost)}
    }
   
   /**
    * Reads the mutation's result envelope: an optional payload object plus optional msg and status
    * strings. None of its members are required, so an empty object gives CreateCommunityPost(null,
    * null, null).
    */
   object CreateCommunityPost:Adapter<CreateCommunityPostMutation.CreateCommunityPost> {
      /**
       * Index 0 is payload, 1 is msg and 2 is status, matching the branches below and the
       * constructor's argument order.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("payload", "msg", "status")
      
      /**
       * Member order in the JSON does not matter, because each name is matched by its index. For
       * {"status":"ok","msg":"done"} the calls return 2, then 1, then -1, giving
       * CreateCommunityPost(null, "done", "ok").
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.CreateCommunityPost {
         var _payload:CreateCommunityPostMutation.Payload? = null
         var _msg:String? = null
         var _status:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // payload may be absent, null or an object. Only the object case reaches
             // Payload.fromJson, with obj() opening and closing its braces.
             0 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
             1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.CreateCommunityPost(_payload, _msg, _status)
         }
        }
    }
      
      /**
       * Writes the three members in list order. A round trip through fromJson and then toJson can
       * reorder members, but it keeps their values.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.CreateCommunityPost) {
       writer.name("payload") 
       Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload) 
       writer.name("msg") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg) 
       writer.name("status") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)}
    }
   
   /**
    * Wraps the created posts under a single items member. The list may be missing, null, empty or
    * hold null entries.
    */
   object Payload:Adapter<CreateCommunityPostMutation.Payload> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("items")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Payload {
         var _items:kotlin.collections.List<CreateCommunityPostMutation.Item?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // The two nullable() calls cover different levels. The outer one lets items itself be
             // null, and the inner one lets single array elements be null. "items": [{...}, null]
             // gives a two-entry list whose second entry is null, "items": null gives null, and []
             // gives an empty list.
             0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Payload(_items)
         }
        }
    }
      
      /**
       * Uses the same wrapping chain as reading, so null elements are written back as nulls in
       * their original positions.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Payload) {
       writer.name("items") 
       Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)}
    }
   
   /**
    * Reads one post. postId is its only required member; all others may be missing or null.
    */
   object Item:Adapter<CreateCommunityPostMutation.Item> {
      /**
       * There are 22 names, at indexes 0 to 21. Adding a member means appending its name here,
       * declaring a local, adding a branch with the next index, and passing the local in the
       * matching constructor position.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("postId", "shareMsg", "reactionType", "mainTag", "displayDateStr", "commentCount", "content", "reactionCount", "shareCount", "updatedAt", "updatedByUserInfo", "media", "pollId", "poll", "updatedBy", "pin", "isPinnedMannualListPost", "postDate", "title", "userId", "userInfo", "tagDetail")
      
      /**
       * Duplicate member names are not rejected. Each branch simply reassigns its local, so the
       * last occurrence wins.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Item {
         // Starts as null even though the model needs a value. The !! in the else branch enforces
         // presence only after the whole object has been read.
         var _postId:String? = null
         var _shareMsg:CreateCommunityPostMutation.ShareMsg? = null
         var _reactionType:CreateCommunityPostMutation.ReactionType? = null
         var _mainTag:String? = null
         var _displayDateStr:String? = null
         var _commentCount:Int? = null
         var _content:String? = null
         var _reactionCount:Int? = null
         var _shareCount:Int? = null
         var _updatedAt:String? = null
         var _updatedByUserInfo:CreateCommunityPostMutation.UpdatedByUserInfo? = null
         var _media:CreateCommunityPostMutation.Media? = null
         var _pollId:String? = null
         var _poll:CreateCommunityPostMutation.Poll? = null
         var _updatedBy:String? = null
         var _pin:Boolean? = null
         var _isPinnedMannualListPost:Boolean? = null
         var _postDate:String? = null
         var _title:String? = null
         var _userId:String? = null
         var _userInfo:CreateCommunityPostMutation.UserInfo1? = null
         var _tagDetail:CreateCommunityPostMutation.TagDetail? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // postId uses StringAdapter rather than NullableStringAdapter, in line with the
             // non-null constructor parameter it feeds.
             0 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
             // shareMsg is an object with title, url and remark members, read by ShareMsg. It is
             // not a plain string.
             1 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
             // reactionType is an object with its own payload, msg and status envelope, read by
             // ReactionType. It is not a single scalar value.
             2 -> _reactionType = ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
             3 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // Counts use NullableIntAdapter. A missing or null count stays null rather than
             // becoming 0, so callers must treat null and zero as different values.
             5 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             6 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             8 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             9 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // updatedByUserInfo has id, imagePath and name members, read by UpdatedByUserInfo.
             10 -> _updatedByUserInfo = UpdatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
             11 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
             12 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // poll is a whole nested object with its own option list and voted record. pollId on
             // the line before is read separately as a string.
             13 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
             14 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             15 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             16 -> _isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             17 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             18 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             19 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // This userInfo is read by UserInfo1, whose members are name, imagePath and id.
             // VotedRecord's userInfo uses UserInfo, whose members are name, isBlocked and id. The
             // two adapters are not interchangeable.
             20 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
             // tagDetail holds a nested list of MainTag objects, each with its own required
             // members.
             21 -> _tagDetail = TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
             else -> {
                           // If postId never appeared, _postId!! throws NullPointerException here.
                           // The reader has already moved past every member of the object by then.
                           return CreateCommunityPostMutation.Item(_postId!!, _shareMsg, _reactionType, _mainTag, _displayDateStr, _commentCount, _content, _reactionCount, _shareCount, _updatedAt, _updatedByUserInfo, _media, _pollId, _poll, _updatedBy, _pin, _isPinnedMannualListPost, _postDate, _title, _userId, _userInfo, _tagDetail)
                   }
         }
        }
    }
      
      /**
       * postId is written with StringAdapter, so it is always a string value. Every other member
       * is written even when null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Item) {
       writer.name("postId") 
       StringAdapter.toJson(writer, customScalarAdapters, value.postId) 
       writer.name("shareMsg") 
       ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg) 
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
       writer.name("updatedAt") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("updatedByUserInfo") 
       UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.updatedByUserInfo) 
       writer.name("media") 
       Media.obj().nullable().toJson(writer, customScalarAdapters, value.media) 
       writer.name("pollId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId) 
       writer.name("poll") 
       Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll) 
       writer.name("updatedBy") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy) 
       writer.name("pin") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin) 
       writer.name("isPinnedMannualListPost") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost) 
       writer.name("postDate") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate) 
       writer.name("title") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.title) 
       writer.name("userId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId) 
       writer.name("userInfo") 
       UserInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo) 
       writer.name("tagDetail") 
       TagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.tagDetail)}
    }
   
   /**
    * Reads the share message attached to a post: three optional strings.
    */
   object ShareMsg:Adapter<CreateCommunityPostMutation.ShareMsg> {
      /**
       * Index 0 is title, 1 is url and 2 is remark.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("title", "url", "remark")
      
      /**
       * With no members present, the result is ShareMsg(null, null, null).
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.ShareMsg {
         var _title:String? = null
         var _url:String? = null
         var _remark:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.ShareMsg(_title, _url, _remark)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.ShareMsg) {
       writer.name("title") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.title) 
       writer.name("url") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
       writer.name("remark") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)}
    }
   
   /**
    * Has the same three member names as CreateCommunityPost, but its payload goes through
    * Payload1, whose items are Item1 reaction entries. Swapping Payload for Payload1 would read
    * the wrong member set.
    */
   object ReactionType:Adapter<CreateCommunityPostMutation.ReactionType> {
      /**
       * Matches the names in CreateCommunityPost.RESPONSE_NAMES. Each adapter keeps its own list
       * because selectName works against the list it is given.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("payload", "msg", "status")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.ReactionType {
         var _payload:CreateCommunityPostMutation.Payload1? = null
         var _msg:String? = null
         var _status:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Payload1 rather than Payload is the only thing that makes this envelope different
             // from CreateCommunityPost's.
             0 -> _payload = Payload1.obj().nullable().fromJson(reader, customScalarAdapters)
             1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.ReactionType(_payload, _msg, _status)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.ReactionType) {
       writer.name("payload") 
       Payload1.obj().nullable().toJson(writer, customScalarAdapters, value.payload) 
       writer.name("msg") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg) 
       writer.name("status") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)}
    }
   
   /**
    * Holds the reaction entries under items. It has the same shape as Payload, but its elements
    * are Item1 objects.
    */
   object Payload1:Adapter<CreateCommunityPostMutation.Payload1> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("items")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Payload1 {
         var _items:kotlin.collections.List<CreateCommunityPostMutation.Item1?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Uses the same two-level nullability as Payload.items: the array may be null, and
             // each element may be null.
             0 -> _items = Item1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Payload1(_items)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Payload1) {
       writer.name("items") 
       Item1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)}
    }
   
   /**
    * Reads one reaction entry. All four members are optional.
    */
   object Item1:Adapter<CreateCommunityPostMutation.Item1> {
      /**
       * Index 0 is reactionTypeId, 1 is name, 2 is icon and 3 is activate.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("reactionTypeId", "name", "icon", "activate")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Item1 {
         var _reactionTypeId:String? = null
         var _name:String? = null
         var _icon:String? = null
         var _activate:Boolean? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // activate is read as a nullable Boolean. A missing value stays null rather than
             // defaulting to false.
             3 -> _activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Item1(_reactionTypeId, _name, _icon, _activate)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Item1) {
       writer.name("reactionTypeId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId) 
       writer.name("name") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("icon") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon) 
       writer.name("activate") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)}
    }
   
   /**
    * Reads a post's media block: a list of media entries plus a separate total.
    */
   object Media:Adapter<CreateCommunityPostMutation.Media> {
      /**
       * Index 0 is list and index 1 is total.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("list", "total")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Media {
         var _list:kotlin.collections.List<CreateCommunityPostMutation.List?>? = null
         var _total:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Here List is the adapter object defined below, not the collection type. The
             // wrapping reads a nullable array of nullable media objects.
             0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
             // total is read independently of list. Nothing here compares it with the list's size,
             // so the two may differ.
             1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Media(_list, _total)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Media) {
       writer.name("list") 
       List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list) 
       writer.name("total") 
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)}
    }
   
   /**
    * This object's name shadows kotlin.collections.List inside the enclosing object. That is why
    * every collection type in these adapters is spelled with its full package.
    */
   object List:Adapter<CreateCommunityPostMutation.List> {
      /**
       * There are eight names, at indexes 0 to 7. Only mediaId is required.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("mediaId", "mediaType", "parentId", "src", "width", "height", "likeCount", "position")
      
      /**
       * Reads one media entry. width, height and position are Int values; likeCount is a string.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.List {
         var _mediaId:String? = null
         var _mediaType:String? = null
         var _parentId:String? = null
         var _src:String? = null
         var _width:Int? = null
         var _height:Int? = null
         // likeCount is typed String and read with NullableStringAdapter, unlike the Int counters
         // elsewhere. Callers needing a number must convert it themselves.
         var _likeCount:String? = null
         var _position:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // mediaId uses the non-null StringAdapter, in line with the required constructor
             // parameter.
             0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             3 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             5 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             6 -> _likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else -> {
                           // A media entry without mediaId makes _mediaId!! throw
                           // NullPointerException. Inside Media.list, that failure aborts the
                           // whole list rather than producing a null element.
                           return CreateCommunityPostMutation.List(_mediaId!!, _mediaType, _parentId, _src, _width, _height, _likeCount, _position)
                   }
         }
        }
    }
      
      /**
       * Writes the eight members in list order, with mediaId always non-null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.List) {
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
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)}
    }
   
   /**
    * Reads a poll: settings, timestamps kept as strings, a vote total, the option list and one
    * voted record.
    */
   object Poll:Adapter<CreateCommunityPostMutation.Poll> {
      /**
       * There are 15 names, at indexes 0 to 14. None is required, so an empty object gives a Poll
       * with every field null.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("acceptAnonymous", "updatedBy", "question", "canChangeVote", "endAt", "type", "createdAt", "pollStatus", "createdBy", "id", "startAt", "updatedAt", "totalVoteCount", "options", "votedRecord")
      
      /**
       * Dates such as endAt, startAt and createdAt are read as plain strings. No parsing or
       * validation happens here.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Poll {
         var _acceptAnonymous:Boolean? = null
         var _updatedBy:String? = null
         var _question:String? = null
         var _canChangeVote:Boolean? = null
         var _endAt:String? = null
         var _type:String? = null
         var _createdAt:String? = null
         var _pollStatus:String? = null
         var _createdBy:String? = null
         var _id:String? = null
         var _startAt:String? = null
         var _updatedAt:String? = null
         var _totalVoteCount:Int? = null
         // A nullable list with nullable elements, filled by the branch for index 13.
         var _options:kotlin.collections.List<CreateCommunityPostMutation.Option?>? = null
         var _votedRecord:CreateCommunityPostMutation.VotedRecord? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _acceptAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             3 -> _canChangeVote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             4 -> _endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             8 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             9 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             10 -> _startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             11 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // totalVoteCount is read as sent. Nothing here checks it against the sum of each
             // option's voteCount.
             12 -> _totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             // Reads a nullable array of nullable Option objects. For "options": [{"text":"A"},
             // null] the list holds one Option and one null.
             13 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
             // votedRecord is a single object, not a list, so at most one record is kept per poll.
             14 -> _votedRecord = VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Poll(_acceptAnonymous, _updatedBy, _question, _canChangeVote, _endAt, _type, _createdAt, _pollStatus, _createdBy, _id, _startAt, _updatedAt, _totalVoteCount, _options, _votedRecord)
         }
        }
    }
      
      /**
       * Writes the 15 members in list order. options uses the same wrapping chain as reading.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Poll) {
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
       VotedRecord.obj().nullable().toJson(writer, customScalarAdapters, value.votedRecord)}
    }
   
   /**
    * Reads one poll option. All four members are optional.
    */
   object Option:Adapter<CreateCommunityPostMutation.Option> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("optionId", "text", "order", "voteCount")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Option {
         var _optionId:String? = null
         var _text:String? = null
         var _order:Int? = null
         var _voteCount:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // order is kept exactly as received. Nothing in this adapter sorts options by it.
             2 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             // voteCount is a nullable Int, so a missing count stays null rather than becoming 0.
             3 -> _voteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Option(_optionId, _text, _order, _voteCount)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Option) {
       writer.name("optionId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId) 
       writer.name("text") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.text) 
       writer.name("order") 
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.order) 
       writer.name("voteCount") 
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)}
    }
   
   /**
    * Reads the vote record attached to a poll. All eight members are optional.
    */
   object VotedRecord:Adapter<CreateCommunityPostMutation.VotedRecord> {
      /**
       * Index 3 is optionId, which is read as a list; index 7 is userInfo, which is an object.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("isAnonymous", "createdBy", "pollId", "optionId", "id", "userId", "updatedAt", "userInfo")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.VotedRecord {
         var _isAnonymous:Boolean? = null
         var _createdBy:String? = null
         var _pollId:String? = null
         // Typed as a nullable list of nullable strings. For "optionId": ["a", null] it holds two
         // entries, the second null.
         var _optionId:kotlin.collections.List<String?>? = null
         var _id:String? = null
         var _userId:String? = null
         var _updatedAt:String? = null
         var _userInfo:CreateCommunityPostMutation.UserInfo? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // list() wraps NullableStringAdapter directly, so elements are plain strings, not
             // objects.
             3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
             4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // userInfo here is read by UserInfo, whose members include isBlocked. It is not read
             // by UserInfo1.
             7 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.VotedRecord(_isAnonymous, _createdBy, _pollId, _optionId, _id, _userId, _updatedAt, _userInfo)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.VotedRecord) {
       writer.name("isAnonymous") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous) 
       writer.name("createdBy") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy) 
       writer.name("pollId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId) 
       writer.name("optionId") 
       // Uses the same wrapping as reading, so a null list and null entries are written back
       // unchanged.
       NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.optionId) 
       writer.name("id") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("userId") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId) 
       writer.name("updatedAt") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("userInfo") 
       UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)}
    }
   
   /**
    * Reads the user attached to a vote record: name, isBlocked and id, all optional.
    */
   object UserInfo:Adapter<CreateCommunityPostMutation.UserInfo> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("name", "isBlocked", "id")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UserInfo {
         var _name:String? = null
         var _isBlocked:Boolean? = null
         var _id:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // isBlocked is a nullable Boolean. A missing value stays null rather than becoming
             // false.
             1 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UserInfo(_name, _isBlocked, _id)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UserInfo) {
       writer.name("name") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("isBlocked") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked) 
       writer.name("id") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)}
    }
   
   /**
    * Reads the user who last updated a post: id, imagePath and name, all optional.
    */
   object UpdatedByUserInfo:Adapter<CreateCommunityPostMutation.UpdatedByUserInfo> {
      /**
       * This list orders the names as id, imagePath, name, while UserInfo1's list uses name,
       * imagePath, id. Each adapter's branch indexes match only its own list.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("id", "imagePath", "name")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UpdatedByUserInfo {
         var _id:String? = null
         var _imagePath:String? = null
         var _name:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UpdatedByUserInfo(_id, _imagePath, _name)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UpdatedByUserInfo) {
       writer.name("id") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("imagePath") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath) 
       writer.name("name") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)}
    }
   
   /**
    * Reads a post author's user info. It has the same member names as UpdatedByUserInfo, but in a
    * different index order.
    */
   object UserInfo1:Adapter<CreateCommunityPostMutation.UserInfo1> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("name", "imagePath", "id")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UserInfo1 {
         var _name:String? = null
         var _imagePath:String? = null
         var _id:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UserInfo1(_name, _imagePath, _id)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UserInfo1) {
       writer.name("name") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("imagePath") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath) 
       writer.name("id") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)}
    }
   
   /**
    * Wraps a post's tag list under the single member mainTags.
    */
   object TagDetail:Adapter<CreateCommunityPostMutation.TagDetail> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("mainTags")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.TagDetail {
         var _mainTags:kotlin.collections.List<CreateCommunityPostMutation.MainTag?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Reads a nullable array of nullable MainTag objects. A tag missing a required member
             // makes the whole read fail rather than producing a null entry.
             0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.TagDetail(_mainTags)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.TagDetail) {
       writer.name("mainTags") 
       MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)}
    }
   
   /**
    * Reads one tag. id, name and type are required; the other 13 members are optional.
    */
   object MainTag:Adapter<CreateCommunityPostMutation.MainTag> {
      /**
       * There are 16 names, at indexes 0 to 15. The required members sit at indexes 8 (id), 9
       * (name) and 13 (type).
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("active", "catId", "categoryInfo", "createdAt", "createdBy", "description", "followedCount", "isCommunityTag", "id", "name", "pinPostLimit", "postCount", "shortDescription", "type", "updatedAt", "updatedBy")
      
      /**
       * Any of the three required members may appear anywhere in the object. They are checked only
       * after the reader reports no further names.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.MainTag {
         var _active:Boolean? = null
         var _catId:String? = null
         var _categoryInfo:CreateCommunityPostMutation.CategoryInfo? = null
         var _createdAt:String? = null
         var _createdBy:String? = null
         var _description:String? = null
         var _followedCount:Int? = null
         var _isCommunityTag:Boolean? = null
         var _id:String? = null
         var _name:String? = null
         var _pinPostLimit:Int? = null
         var _postCount:Int? = null
         var _shortDescription:String? = null
         var _type:String? = null
         var _updatedAt:String? = null
         var _updatedBy:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // categoryInfo is a nested object read by CategoryInfo. It is not the same as catId,
             // which is read as a string just above.
             2 -> _categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
             3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             7 -> _isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             // id, name and type use StringAdapter, in line with the non-null constructor
             // parameters they feed.
             8 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
             9 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
             10 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             11 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
             12 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             13 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
             14 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             15 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else -> {
                           // Kotlin evaluates arguments left to right, so the first missing value
                           // among id, name and type raises the NullPointerException. With id
                           // present and name absent, _name!! throws before _type is checked.
                           return CreateCommunityPostMutation.MainTag(_active, _catId, _categoryInfo, _createdAt, _createdBy, _description, _followedCount, _isCommunityTag, _id!!, _name!!, _pinPostLimit, _postCount, _shortDescription, _type!!, _updatedAt, _updatedBy)
                   }
         }
        }
    }
      
      /**
       * Writes the 16 members in list order. id, name and type are written with StringAdapter;
       * every other member may be written as null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.MainTag) {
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
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)}
    }
   
   /**
    * Reads a tag's category: enabled, id and name, all optional. It nests no further objects, so
    * reading ends here.
    */
   object CategoryInfo:Adapter<CreateCommunityPostMutation.CategoryInfo> {
      /**
       * Index 0 is enabled, 1 is id and 2 is name.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("enabled", "id", "name")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.CategoryInfo {
         var _enabled:Boolean? = null
         var _id:String? = null
         var _name:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.CategoryInfo(_enabled, _id, _name)
         }
        }
    }
      
      /**
       * Writes the three members in list order. A null enabled is written as JSON null, not false.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.CategoryInfo) {
       writer.name("enabled") 
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled) 
       writer.name("id") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("name") 
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)}
    }
}
// @formatter:on
