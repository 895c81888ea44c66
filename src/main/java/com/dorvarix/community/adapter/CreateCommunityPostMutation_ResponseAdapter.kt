@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.CreateCommunityPostMutation

// @formatter:off
object CreateCommunityPostMutation_ResponseAdapter {
   object Data:Adapter<CreateCommunityPostMutation.Data> {
      /**
       * Index order for fromJson; toJson writes the same names in the same order. Keep the list,
       * the branch numbers and the toJson sequence in step.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("createCommunityPost")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Data {
         var _createCommunityPost:CreateCommunityPostMutation.CreateCommunityPost? = null
         // The loop exits only through the else branch. Keys may arrive in any order, and a key
         // repeated in the input overwrites the value read earlier.
         while (true) {
           // selectName returns the matched key's position in RESPONSE_NAMES, so each branch
           // number is tied to the list order. Reordering or inserting a name without renumbering
           // the branches sends values into the wrong fields. The same applies to every adapter
           // below.
           when (reader.selectName(RESPONSE_NAMES)) {
             // The field may be null. The nested object goes through _obj, which handles the
             // object's braces, so the CreateCommunityPost adapter reads members only.
             0 -> _createCommunityPost = Adapters._nullable(Adapters._obj(CreateCommunityPost)).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Data(_createCommunityPost)
         }
        }
    }
      
      /**
       * Writes member names and values only; it does not open or close the enclosing object. A
       * null field is written as an explicit JSON null, not omitted.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Data) {
       writer.name("createCommunityPost") 
       Adapters._nullable(Adapters._obj(CreateCommunityPost)).toJson(writer, customScalarAdapters, value.createCommunityPost)}
    }
   
   object CreateCommunityPost:Adapter<CreateCommunityPostMutation.CreateCommunityPost> {
      /**
       * Same keys as ReactionType, but payload here is Payload, holding post Items. ReactionType's
       * payload is Payload1, holding Item1 reaction types, so the two adapters are not
       * interchangeable.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("payload", "msg", "status")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.CreateCommunityPost {
         var _payload:CreateCommunityPostMutation.Payload? = null
         var _msg:String? = null
         var _status:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _payload = Adapters._nullable(Adapters._obj(Payload)).fromJson(reader, customScalarAdapters)
             1 -> _msg = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.CreateCommunityPost(_payload, _msg, _status)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.CreateCommunityPost) {
       writer.name("payload") 
       Adapters._nullable(Adapters._obj(Payload)).toJson(writer, customScalarAdapters, value.payload) 
       writer.name("msg") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg) 
       writer.name("status") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)}
    }
   
   object Payload:Adapter<CreateCommunityPostMutation.Payload> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("items")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Payload {
         var _items:kotlin.collections.List<CreateCommunityPostMutation.Item?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Both the list and each element may be null, so [null, {...}] yields a list
             // containing a null entry. An empty JSON array gives an empty list, not null.
             0 -> _items = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Item)))).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Payload(_items)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Payload) {
       writer.name("items") 
       Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Item)))).toJson(writer, customScalarAdapters, value.items)}
    }
   
   object Item:Adapter<CreateCommunityPostMutation.Item> {
      /**
       * 22 names; fromJson branches 0 to 21 follow this order exactly.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("postId", "shareMsg", "reactionType", "mainTag", "displayDateStr", "commentCount", "content", "reactionCount", "shareCount", "updatedAt", "updatedByUserInfo", "media", "pollId", "poll", "updatedBy", "pin", "isPinnedMannualListPost", "postDate", "title", "userId", "userInfo", "tagDetail")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Item {
         var _postId:String? = null
         var _shareMsg:CreateCommunityPostMutation.ShareMsg? = null
         // reactionType is a nested object with its own payload, msg and status, not a scalar.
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
         // This userInfo uses UserInfo1 (name, imagePath, id). The UserInfo adapter, used by
         // VotedRecord, carries isBlocked instead of imagePath.
         var _userInfo:CreateCommunityPostMutation.UserInfo1? = null
         var _tagDetail:CreateCommunityPostMutation.TagDetail? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // postId is read with the non-nullable StringAdapter, so an explicit JSON null for it
             // fails here instead of reaching the constructor.
             0 -> _postId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _shareMsg = Adapters._nullable(Adapters._obj(ShareMsg)).fromJson(reader, customScalarAdapters)
             2 -> _reactionType = Adapters._nullable(Adapters._obj(ReactionType)).fromJson(reader, customScalarAdapters)
             3 -> _mainTag = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _displayDateStr = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _commentCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             6 -> _content = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _reactionCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             8 -> _shareCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             9 -> _updatedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             10 -> _updatedByUserInfo = Adapters._nullable(Adapters._obj(UpdatedByUserInfo)).fromJson(reader, customScalarAdapters)
             11 -> _media = Adapters._nullable(Adapters._obj(Media)).fromJson(reader, customScalarAdapters)
             12 -> _pollId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             13 -> _poll = Adapters._nullable(Adapters._obj(Poll)).fromJson(reader, customScalarAdapters)
             14 -> _updatedBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             15 -> _pin = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             // The key must match the response key letter for letter. Changing its spelling only
             // here stops it from matching, and the field silently stays null.
             16 -> _isPinnedMannualListPost = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             17 -> _postDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             18 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             19 -> _userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             20 -> _userInfo = Adapters._nullable(Adapters._obj(UserInfo1)).fromJson(reader, customScalarAdapters)
             21 -> _tagDetail = Adapters._nullable(Adapters._obj(TagDetail)).fromJson(reader, customScalarAdapters)
             else -> {
                           // Only postId is forced non-null here. If the "postId" key never
                           // appeared, the !! throws a NullPointerException and parsing of the
                           // whole response fails. Every other absent field just stays null.
                           return CreateCommunityPostMutation.Item(_postId!!, _shareMsg, _reactionType, _mainTag, _displayDateStr, _commentCount, _content, _reactionCount, _shareCount, _updatedAt, _updatedByUserInfo, _media, _pollId, _poll, _updatedBy, _pin, _isPinnedMannualListPost, _postDate, _title, _userId, _userInfo, _tagDetail)
                   }
         }
        }
    }
      
      /**
       * Output order follows RESPONSE_NAMES. postId goes through the non-nullable adapter,
       * matching the non-null value the constructor received.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Item) {
       writer.name("postId") 
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postId) 
       writer.name("shareMsg") 
       Adapters._nullable(Adapters._obj(ShareMsg)).toJson(writer, customScalarAdapters, value.shareMsg) 
       writer.name("reactionType") 
       Adapters._nullable(Adapters._obj(ReactionType)).toJson(writer, customScalarAdapters, value.reactionType) 
       writer.name("mainTag") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainTag) 
       writer.name("displayDateStr") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr) 
       writer.name("commentCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount) 
       writer.name("content") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.content) 
       writer.name("reactionCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount) 
       writer.name("shareCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount) 
       writer.name("updatedAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("updatedByUserInfo") 
       Adapters._nullable(Adapters._obj(UpdatedByUserInfo)).toJson(writer, customScalarAdapters, value.updatedByUserInfo) 
       writer.name("media") 
       Adapters._nullable(Adapters._obj(Media)).toJson(writer, customScalarAdapters, value.media) 
       writer.name("pollId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId) 
       writer.name("poll") 
       Adapters._nullable(Adapters._obj(Poll)).toJson(writer, customScalarAdapters, value.poll) 
       writer.name("updatedBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy) 
       writer.name("pin") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin) 
       writer.name("isPinnedMannualListPost") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost) 
       writer.name("postDate") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate) 
       writer.name("title") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title) 
       writer.name("userId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId) 
       writer.name("userInfo") 
       Adapters._nullable(Adapters._obj(UserInfo1)).toJson(writer, customScalarAdapters, value.userInfo) 
       writer.name("tagDetail") 
       Adapters._nullable(Adapters._obj(TagDetail)).toJson(writer, customScalarAdapters, value.tagDetail)}
    }
   
   object ShareMsg:Adapter<CreateCommunityPostMutation.ShareMsg> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("title", "url", "remark")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.ShareMsg {
         var _title:String? = null
         var _url:String? = null
         var _remark:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _remark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.ShareMsg(_title, _url, _remark)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.ShareMsg) {
       writer.name("title") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title) 
       writer.name("url") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
       writer.name("remark") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)}
    }
   
   object ReactionType:Adapter<CreateCommunityPostMutation.ReactionType> {
      /**
       * Same key set as CreateCommunityPost, but payload maps to Payload1, whose items are Item1.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("payload", "msg", "status")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.ReactionType {
         var _payload:CreateCommunityPostMutation.Payload1? = null
         var _msg:String? = null
         var _status:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _payload = Adapters._nullable(Adapters._obj(Payload1)).fromJson(reader, customScalarAdapters)
             1 -> _msg = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.ReactionType(_payload, _msg, _status)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.ReactionType) {
       writer.name("payload") 
       Adapters._nullable(Adapters._obj(Payload1)).toJson(writer, customScalarAdapters, value.payload) 
       writer.name("msg") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg) 
       writer.name("status") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)}
    }
   
   object Payload1:Adapter<CreateCommunityPostMutation.Payload1> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("items")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Payload1 {
         var _items:kotlin.collections.List<CreateCommunityPostMutation.Item1?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Both the items list and each Item1 in it may be null.
             0 -> _items = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Item1)))).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Payload1(_items)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Payload1) {
       writer.name("items") 
       Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Item1)))).toJson(writer, customScalarAdapters, value.items)}
    }
   
   object Item1:Adapter<CreateCommunityPostMutation.Item1> {
      /**
       * All four reaction-type fields are optional; a missing key leaves that field null.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("reactionTypeId", "name", "icon", "activate")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Item1 {
         var _reactionTypeId:String? = null
         var _name:String? = null
         var _icon:String? = null
         var _activate:Boolean? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _reactionTypeId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _icon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             3 -> _activate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Item1(_reactionTypeId, _name, _icon, _activate)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Item1) {
       writer.name("reactionTypeId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId) 
       writer.name("name") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("icon") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon) 
       writer.name("activate") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)}
    }
   
   object Media:Adapter<CreateCommunityPostMutation.Media> {
      /**
       * total is read independently of list, and nothing here checks it against the list length.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("list", "total")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Media {
         var _list:kotlin.collections.List<CreateCommunityPostMutation.List?>? = null
         var _total:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // List elements may be null, and the list itself may be null or empty.
             0 -> _list = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(List)))).fromJson(reader, customScalarAdapters)
             1 -> _total = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Media(_list, _total)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Media) {
       writer.name("list") 
       Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(List)))).toJson(writer, customScalarAdapters, value.list) 
       writer.name("total") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)}
    }
   
   /**
    * This adapter is named List, so inside the enclosing object the bare name List means this
    * adapter. That is why every collection type in this file is spelled kotlin.collections.List.
    */
   object List:Adapter<CreateCommunityPostMutation.List> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("mediaId", "mediaType", "parentId", "src", "width", "height", "likeCount", "position")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.List {
         var _mediaId:String? = null
         var _mediaType:String? = null
         var _parentId:String? = null
         var _src:String? = null
         var _width:Int? = null
         var _height:Int? = null
         // likeCount is a String here, while width, height and position are Int. The declaration
         // and the adapter at branch 6 have to change together.
         var _likeCount:String? = null
         var _position:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             // Non-nullable read; a JSON null mediaId fails at this point.
             0 -> _mediaId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _mediaType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _parentId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             3 -> _src = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             5 -> _height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             // Read with NullableStringAdapter to match the String type above.
             6 -> _likeCount = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else -> {
                           // mediaId is the only required media field. An entry without it throws
                           // here, even though the media list and its elements are otherwise
                           // nullable.
                           return CreateCommunityPostMutation.List(_mediaId!!, _mediaType, _parentId, _src, _width, _height, _likeCount, _position)
                   }
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.List) {
       writer.name("mediaId") 
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mediaId) 
       writer.name("mediaType") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType) 
       writer.name("parentId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId) 
       writer.name("src") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.src) 
       writer.name("width") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.width) 
       writer.name("height") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.height) 
       writer.name("likeCount") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.likeCount) 
       writer.name("position") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)}
    }
   
   object Poll:Adapter<CreateCommunityPostMutation.Poll> {
      /**
       * 15 names; branches 0 to 14 follow this order.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("acceptAnonymous", "updatedBy", "question", "canChangeVote", "endAt", "type", "createdAt", "pollStatus", "createdBy", "id", "startAt", "updatedAt", "totalVoteCount", "options", "votedRecord")
      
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
         // Unlike MainTag.id, the poll id is nullable.
         var _id:String? = null
         var _startAt:String? = null
         var _updatedAt:String? = null
         var _totalVoteCount:Int? = null
         var _options:kotlin.collections.List<CreateCommunityPostMutation.Option?>? = null
         var _votedRecord:CreateCommunityPostMutation.VotedRecord? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _acceptAnonymous = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _updatedBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _question = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             3 -> _canChangeVote = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             4 -> _endAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _createdAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             7 -> _pollStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             8 -> _createdBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             9 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             10 -> _startAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             11 -> _updatedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             12 -> _totalVoteCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             // Both the options list and each Option may be null.
             13 -> _options = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Option)))).fromJson(reader, customScalarAdapters)
             // votedRecord is a single object, not a list.
             14 -> _votedRecord = Adapters._nullable(Adapters._obj(VotedRecord)).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Poll(_acceptAnonymous, _updatedBy, _question, _canChangeVote, _endAt, _type, _createdAt, _pollStatus, _createdBy, _id, _startAt, _updatedAt, _totalVoteCount, _options, _votedRecord)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Poll) {
       writer.name("acceptAnonymous") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptAnonymous) 
       writer.name("updatedBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy) 
       writer.name("question") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.question) 
       writer.name("canChangeVote") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeVote) 
       writer.name("endAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt) 
       writer.name("type") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type) 
       writer.name("createdAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt) 
       writer.name("pollStatus") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollStatus) 
       writer.name("createdBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy) 
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("startAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt) 
       writer.name("updatedAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("totalVoteCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalVoteCount) 
       writer.name("options") 
       Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Option)))).toJson(writer, customScalarAdapters, value.options) 
       writer.name("votedRecord") 
       Adapters._nullable(Adapters._obj(VotedRecord)).toJson(writer, customScalarAdapters, value.votedRecord)}
    }
   
   object Option:Adapter<CreateCommunityPostMutation.Option> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("optionId", "text", "order", "voteCount")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.Option {
         var _optionId:String? = null
         var _text:String? = null
         var _order:Int? = null
         var _voteCount:Int? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _optionId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _order = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             3 -> _voteCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.Option(_optionId, _text, _order, _voteCount)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.Option) {
       writer.name("optionId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId) 
       writer.name("text") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text) 
       writer.name("order") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.order) 
       writer.name("voteCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)}
    }
   
   object VotedRecord:Adapter<CreateCommunityPostMutation.VotedRecord> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("isAnonymous", "createdBy", "pollId", "optionId", "id", "userId", "updatedAt", "userInfo")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.VotedRecord {
         var _isAnonymous:Boolean? = null
         var _createdBy:String? = null
         var _pollId:String? = null
         // optionId holds a list of nullable strings despite its singular name; the list itself
         // may also be null.
         var _optionId:kotlin.collections.List<String?>? = null
         var _id:String? = null
         var _userId:String? = null
         var _updatedAt:String? = null
         var _userInfo:CreateCommunityPostMutation.UserInfo? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _isAnonymous = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _createdBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _pollId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // _list_2 wraps NullableStringAdapter directly, so elements are plain strings, not
             // objects.
             3 -> _optionId = Adapters._nullable(Adapters._list_2(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
             4 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _updatedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // VotedRecord's userInfo uses the UserInfo adapter (with isBlocked), not UserInfo1.
             7 -> _userInfo = Adapters._nullable(Adapters._obj(UserInfo)).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.VotedRecord(_isAnonymous, _createdBy, _pollId, _optionId, _id, _userId, _updatedAt, _userInfo)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.VotedRecord) {
       writer.name("isAnonymous") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous) 
       writer.name("createdBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy) 
       writer.name("pollId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId) 
       writer.name("optionId") 
       Adapters._nullable(Adapters._list_2(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.optionId) 
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("userId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId) 
       writer.name("updatedAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("userInfo") 
       Adapters._nullable(Adapters._obj(UserInfo)).toJson(writer, customScalarAdapters, value.userInfo)}
    }
   
   object UserInfo:Adapter<CreateCommunityPostMutation.UserInfo> {
      /**
       * Key order is name, isBlocked, id. The branch numbers below follow this list, not
       * UserInfo1's.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("name", "isBlocked", "id")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UserInfo {
         var _name:String? = null
         var _isBlocked:Boolean? = null
         var _id:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _isBlocked = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             2 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UserInfo(_name, _isBlocked, _id)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UserInfo) {
       writer.name("name") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("isBlocked") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked) 
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)}
    }
   
   object UpdatedByUserInfo:Adapter<CreateCommunityPostMutation.UpdatedByUserInfo> {
      /**
       * Same three string keys as UserInfo1 but with id first, so branch numbers and toJson output
       * order differ between the two.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("id", "imagePath", "name")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UpdatedByUserInfo {
         var _id:String? = null
         var _imagePath:String? = null
         var _name:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _imagePath = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UpdatedByUserInfo(_id, _imagePath, _name)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UpdatedByUserInfo) {
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("imagePath") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath) 
       writer.name("name") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)}
    }
   
   object UserInfo1:Adapter<CreateCommunityPostMutation.UserInfo1> {
      /**
       * Key order is name, imagePath, id. Item.userInfo is parsed with this adapter.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("name", "imagePath", "id")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.UserInfo1 {
         var _name:String? = null
         var _imagePath:String? = null
         var _id:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             1 -> _imagePath = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.UserInfo1(_name, _imagePath, _id)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.UserInfo1) {
       writer.name("name") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("imagePath") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath) 
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)}
    }
   
   object TagDetail:Adapter<CreateCommunityPostMutation.TagDetail> {
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("mainTags")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.TagDetail {
         // Both the mainTags list and each MainTag may be null.
         var _mainTags:kotlin.collections.List<CreateCommunityPostMutation.MainTag?>? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _mainTags = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(MainTag)))).fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.TagDetail(_mainTags)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.TagDetail) {
       writer.name("mainTags") 
       Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(MainTag)))).toJson(writer, customScalarAdapters, value.mainTags)}
    }
   
   object MainTag:Adapter<CreateCommunityPostMutation.MainTag> {
      /**
       * 16 names; branches 8, 9 and 13 are the required id, name and type.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("active", "catId", "categoryInfo", "createdAt", "createdBy", "description", "followedCount", "isCommunityTag", "id", "name", "pinPostLimit", "postCount", "shortDescription", "type", "updatedAt", "updatedBy")
      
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
             0 -> _active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _catId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             // categoryInfo is optional, and all of its own fields are nullable.
             2 -> _categoryInfo = Adapters._nullable(Adapters._obj(CategoryInfo)).fromJson(reader, customScalarAdapters)
             3 -> _createdAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             4 -> _createdBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             5 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             6 -> _followedCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             7 -> _isCommunityTag = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             // id, name (next branch) and type (branch 13) use the non-nullable StringAdapter.
             // CategoryInfo.id and Poll.id accept null.
             8 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
             9 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
             10 -> _pinPostLimit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             11 -> _postCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
             12 -> _shortDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             13 -> _type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
             14 -> _updatedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             15 -> _updatedBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else -> {
                           // id, name and type are the only required tag fields. A missing key for
                           // any of them makes its !! throw, and one such tag aborts parsing of
                           // the enclosing post and the response.
                           return CreateCommunityPostMutation.MainTag(_active, _catId, _categoryInfo, _createdAt, _createdBy, _description, _followedCount, _isCommunityTag, _id!!, _name!!, _pinPostLimit, _postCount, _shortDescription, _type!!, _updatedAt, _updatedBy)
                   }
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.MainTag) {
       writer.name("active") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active) 
       writer.name("catId") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId) 
       writer.name("categoryInfo") 
       Adapters._nullable(Adapters._obj(CategoryInfo)).toJson(writer, customScalarAdapters, value.categoryInfo) 
       writer.name("createdAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt) 
       writer.name("createdBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy) 
       writer.name("description") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description) 
       writer.name("followedCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount) 
       writer.name("isCommunityTag") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag) 
       writer.name("id") 
       // id, name and type are written with StringAdapter, matching their non-null values.
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("name") 
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name) 
       writer.name("pinPostLimit") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit) 
       writer.name("postCount") 
       Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount) 
       writer.name("shortDescription") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription) 
       writer.name("type") 
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type) 
       writer.name("updatedAt") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt) 
       writer.name("updatedBy") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)}
    }
   
   object CategoryInfo:Adapter<CreateCommunityPostMutation.CategoryInfo> {
      /**
       * Every CategoryInfo field is optional; an empty object yields all nulls.
       */
      val RESPONSE_NAMES:kotlin.collections.List<String> = listOf("enabled", "id", "name")
      
      override fun fromJson(reader: JsonReader, customScalarAdapters:CustomScalarAdapters):CreateCommunityPostMutation.CategoryInfo {
         var _enabled:Boolean? = null
         var _id:String? = null
         var _name:String? = null
         while (true) {
           when (reader.selectName(RESPONSE_NAMES)) {
             0 -> _enabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
             1 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             2 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
             else ->            return CreateCommunityPostMutation.CategoryInfo(_enabled, _id, _name)
         }
        }
    }
      
      override fun toJson(writer: JsonWriter, customScalarAdapters:CustomScalarAdapters, value:CreateCommunityPostMutation.CategoryInfo) {
       writer.name("enabled") 
       Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled) 
       writer.name("id") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id) 
       writer.name("name") 
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)}
    }
}
// @formatter:on
