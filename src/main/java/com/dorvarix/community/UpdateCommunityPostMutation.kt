/*
 * Sends one GraphQL mutation that edits a community post and turns the JSON reply into a tree of
 * read-only Kotlin objects. The outer class holds the seven operation variables and writes the
 * defined ones into the request. It hands parsing to Apollo's SimpleOperationResponseParser, which
 * starts at Data.Mapper and descends through UpdateCommunityPost, Payload, Item and the smaller
 * nested classes. Every nested class keeps a private RESPONSE_FIELDS array whose indices are
 * shared by its reader (the companion invoke) and its marshaller, so both must agree on positions.
 * The document text, operation id and operation name are companion values created once, and the
 * selection set in the document must match the fields these classes read.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.dorvarix.community.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance is one request. postId, userId and token are always sent. The four Input
 * properties default to Input.absent() and are sent only when the caller wraps a value, for
 * example with Input.fromNullable. As a data class, equals and hashCode compare only the seven
 * constructor values; the variables object declared in the body takes no part in that comparison.
 */
data class UpdateCommunityPostMutation(
  val postId: String,
  val userId: String,
  val content: Input<String> = Input.absent(),
  val title: Input<String> = Input.absent(),
  val token: String,
  val addedMedia: Input<String> = Input.absent(),
  val deletedMediaIds: Input<String> = Input.absent()
) : Mutation<UpdateCommunityPostMutation.Data, UpdateCommunityPostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds the name-to-value map. An absent Input leaves its key out entirely, while a defined
    // Input whose value is null puts an explicit null under its key. For example, content =
    // Input.fromNullable(null) yields "content" to null, whereas the default Input.absent() yields
    // no "content" key at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["postId"] = postId
      result["userId"] = userId
      // Testing defined rather than value != null is what lets a caller send an explicit null,
      // which differs on the wire from omitting the key.
      if (content.defined) {
        result["content"] = content.value
      }
      if (title.defined) {
        result["title"] = title.value
      }
      // token is required like postId and userId, so it is written without any defined check.
      result["token"] = token
      if (addedMedia.defined) {
        result["addedMedia"] = addedMedia.value
      }
      if (deletedMediaIds.defined) {
        result["deletedMediaIds"] = deletedMediaIds.value
      }
      return result
    }

    // Writes the same keys under the same conditions as valueMap. The two must be changed
    // together, or the request body and any code reading valueMap would disagree. writeString
    // takes a nullable value, so a defined Input holding null is written as a JSON null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("postId", postId)
      writer.writeString("userId", userId)
      if (content.defined) {
        writer.writeString("content", content.value)
      }
      if (title.defined) {
        writer.writeString("title", title.value)
      }
      writer.writeString("token", token)
      if (addedMedia.defined) {
        writer.writeString("addedMedia", addedMedia.value)
      }
      if (deletedMediaIds.defined) {
        writer.writeString("deletedMediaIds", deletedMediaIds.value)
      }
    }
  }

  /**
   * Returns the companion string, so every instance shares one document and minification runs once
   * per class load rather than per request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object created at construction; each call hands back the same
   * instance.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * composeRequestBody passes this instance to OperationRequestBodyComposer, which reads the id
   * through this method when it builds the persisted-query part of the body.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns a fresh mapper on each call. This is the entry point the response parser uses to turn
   * the top-level data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads JSON from source, builds
   * Data through responseFieldMapper and wraps it in a Response together with any errors the
   * server reported. Unreadable input surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and then delegates
   * to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so each CustomType read below must be one the default
   * adapters can decode into the Kotlin type named at its readCustomType call.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * document text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Applies the same two flags as the overload above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the flags. autoPersistQueries asks the composer to add persisted-query
   * data for this operation, and withQueryDocument controls whether the QUERY_DOCUMENT text is
   * included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is already the type callers receive, so nothing is wrapped and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Mirrors the updateCommunityPost result object. payload, status and msg may each be null, and a
   * null payload is kept as null instead of failing the parse. The __typename default applies only
   * when an instance is built by hand; invoke passes whatever type name the server sent.
   */
  data class UpdateCommunityPost(
    val __typename: String = "CommunityPost",
    val payload: Payload?,
    val status: String?,
    val msg: String?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order. payload?.marshaller() yields null for a
     * missing payload, so writeObject records a null instead of a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], status)
      writer.writeString(RESPONSE_FIELDS[3], msg)
    }

    companion object {
      /**
       * Index 0 is the only entry marked non-optional (the fourth argument is false), which
       * matches the nullable types of the other three properties. Reader and marshaller refer to
       * entries only by index, so inserting a field means renumbering every later index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("payload", "payload", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * Runs with the reader as receiver, so readString and readObject are the reader's own
       * methods. The constructor is called only after all four values have been read.
       */
      operator fun invoke(reader: ResponseReader): UpdateCommunityPost = reader.run {
        // The !! turns a missing __typename into a NullPointerException, which propagates out of
        // this invoke and every enclosing one instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject passes a nested reader to the lambda only when the field holds an object; a
        // JSON null gives null here without calling Payload.invoke.
        val payload = readObject<Payload>(RESPONSE_FIELDS[1]) { reader ->
          Payload.invoke(reader)
        }
        val status = readString(RESPONSE_FIELDS[2])
        val msg = readString(RESPONSE_FIELDS[3])
        UpdateCommunityPost(
          __typename = __typename,
          payload = payload,
          status = status,
          msg = msg
        )
      }

      /**
       * Each call returns a new ResponseFieldMapper that only delegates to invoke, for code that
       * needs this type as a mapper rather than calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<UpdateCommunityPost> = ResponseFieldMapper { reader ->
        UpdateCommunityPost.invoke(reader)
      }
    }
  }

  /**
   * Wraps the items list returned by the mutation. items is null when the server sends null, and
   * an empty JSON array gives an empty list.
   */
  data class Payload(
    val __typename: String = "PostPayload",
    val items: kotlin.collections.List<Item>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeList calls the lambda with the list and a per-item writer. value?.forEach makes a
      // null list write no items, and each Item writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Only __typename is required; items is optional, so a null list is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Payload = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList calls the outer lambda once per array element, and the inner readObject builds
        // each Item from that element. The resulting list keeps the server's order.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }
        Payload(
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Payload> = ResponseFieldMapper { reader ->
        Payload.invoke(reader)
      }
    }
  }

  /**
   * One post in the reply. postId is the only non-nullable field besides __typename, so a reply
   * that omits it cannot be parsed. Every other field, including the nested objects, may be null.
   */
  data class Item(
      val __typename: String = "PostItem",
      val hasLiked: Boolean?,
      val postId: String,
      val shareMsg: ShareMsg?,
      val reactionType: ReactionType?,
      val mainTag: String?,
      val displayDateStr: String?,
      val commentCount: Int?,
      val content: String?,
      val reactionCount: Int?,
      val shareCount: Int?,
      val updatedAt: String?,
      val updatedByUserInfo: UpdatedByUserInfo?,
      val media: Media?,
      val updatedBy: String?,
      val pin: Boolean?,
      val isPinnedMannualListPost: Boolean?,
      val postDate: String?,
      val title: String?,
      val userId: String?,
      val userInfo: UserInfo?,
      val tagDetail: TagDetail?
  ) {
    /**
     * Writes all 22 fields in RESPONSE_FIELDS order; nested objects pass a null marshaller when
     * they are absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasLiked)
      // postId is declared as the ID custom scalar, so it goes through writeCustom. The cast to
      // CustomTypeField only holds because index 2 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, postId)
      writer.writeObject(RESPONSE_FIELDS[3], shareMsg?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], reactionType?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], mainTag)
      writer.writeString(RESPONSE_FIELDS[6], displayDateStr)
      writer.writeInt(RESPONSE_FIELDS[7], commentCount)
      writer.writeString(RESPONSE_FIELDS[8], content)
      writer.writeInt(RESPONSE_FIELDS[9], reactionCount)
      writer.writeInt(RESPONSE_FIELDS[10], shareCount)
      writer.writeString(RESPONSE_FIELDS[11], updatedAt)
      writer.writeObject(RESPONSE_FIELDS[12], updatedByUserInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], media?.marshaller())
      writer.writeString(RESPONSE_FIELDS[14], updatedBy)
      writer.writeBoolean(RESPONSE_FIELDS[15], pin)
      writer.writeBoolean(RESPONSE_FIELDS[16], isPinnedMannualListPost)
      writer.writeString(RESPONSE_FIELDS[17], postDate)
      writer.writeString(RESPONSE_FIELDS[18], title)
      writer.writeString(RESPONSE_FIELDS[19], userId)
      writer.writeObject(RESPONSE_FIELDS[20], userInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[21], tagDetail?.marshaller())
    }

    companion object {
      /**
       * Index 1 carries an argument map: hasLiked takes userIdCheckLiked, bound to the operation
       * variable userId, matching hasLiked(userIdCheckLiked:$userId) in the document. Index 2 is
       * the non-optional ID scalar, and every later entry is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasLiked", "hasLiked", mapOf<String, Any>(
          "userIdCheckLiked" to mapOf<String, Any>(
          "kind" to "Variable", "variableName" to "userId")
        ), true, null),
        ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, null),
        ResponseField.forObject("shareMsg", "shareMsg", null, true, null),
        ResponseField.forObject("reactionType", "reactionType", null, true, null),
        ResponseField.forString("mainTag", "mainTag", null, true, null),
        ResponseField.forString("displayDateStr", "displayDateStr", null, true, null),
        ResponseField.forInt("commentCount", "commentCount", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forInt("reactionCount", "reactionCount", null, true, null),
        ResponseField.forInt("shareCount", "shareCount", null, true, null),
        ResponseField.forString("updatedAt", "updatedAt", null, true, null),
        ResponseField.forObject("updatedByUserInfo", "updatedByUserInfo", null, true, null),
        ResponseField.forObject("media", "media", null, true, null),
        ResponseField.forString("updatedBy", "updatedBy", null, true, null),
        ResponseField.forBoolean("pin", "pin", null, true, null),
        ResponseField.forBoolean("isPinnedMannualListPost", "isPinnedMannualListPost", null, true, null),
        ResponseField.forString("postDate", "postDate", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("userId", "userId", null, true, null),
        ResponseField.forObject("userInfo", "userInfo", null, true, null),
        ResponseField.forObject("tagDetail", "tagDetail", null, true, null)
      )

      /**
       * Reads the 22 fields one by one. It descends into ShareMsg, ReactionType,
       * UpdatedByUserInfo, Media, UserInfo and TagDetail through their own invoke, then builds the
       * Item with named arguments, so constructor order and read order are independent.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val hasLiked = readBoolean(RESPONSE_FIELDS[1])
        // readCustomType decodes the ID scalar through the ScalarTypeAdapters given to parse and
        // produces a String. The !! throws NullPointerException when the value is null.
        val postId = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val shareMsg = readObject<ShareMsg>(RESPONSE_FIELDS[3]) { reader ->
          ShareMsg.invoke(reader)
        }
        val reactionType = readObject<ReactionType>(RESPONSE_FIELDS[4]) { reader ->
          ReactionType.invoke(reader)
        }
        val mainTag = readString(RESPONSE_FIELDS[5])
        val displayDateStr = readString(RESPONSE_FIELDS[6])
        val commentCount = readInt(RESPONSE_FIELDS[7])
        val content = readString(RESPONSE_FIELDS[8])
        val reactionCount = readInt(RESPONSE_FIELDS[9])
        val shareCount = readInt(RESPONSE_FIELDS[10])
        val updatedAt = readString(RESPONSE_FIELDS[11])
        val updatedByUserInfo = readObject<UpdatedByUserInfo>(RESPONSE_FIELDS[12]) { reader ->
          UpdatedByUserInfo.invoke(reader)
        }
        val media = readObject<Media>(RESPONSE_FIELDS[13]) { reader ->
          Media.invoke(reader)
        }
        val updatedBy = readString(RESPONSE_FIELDS[14])
        val pin = readBoolean(RESPONSE_FIELDS[15])
        val isPinnedMannualListPost = readBoolean(RESPONSE_FIELDS[16])
        val postDate = readString(RESPONSE_FIELDS[17])
        val title = readString(RESPONSE_FIELDS[18])
        val userId = readString(RESPONSE_FIELDS[19])
        val userInfo = readObject<UserInfo>(RESPONSE_FIELDS[20]) { reader ->
          UserInfo.invoke(reader)
        }
        val tagDetail = readObject<TagDetail>(RESPONSE_FIELDS[21]) { reader ->
          TagDetail.invoke(reader)
        }
        Item(
          __typename = __typename,
          hasLiked = hasLiked,
          postId = postId,
          shareMsg = shareMsg,
          reactionType = reactionType,
          mainTag = mainTag,
          displayDateStr = displayDateStr,
          commentCount = commentCount,
          content = content,
          reactionCount = reactionCount,
          shareCount = shareCount,
          updatedAt = updatedAt,
          updatedByUserInfo = updatedByUserInfo,
          media = media,
          updatedBy = updatedBy,
          pin = pin,
          isPinnedMannualListPost = isPinnedMannualListPost,
          postDate = postDate,
          title = title,
          userId = userId,
          userInfo = userInfo,
          tagDetail = tagDetail
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        Item.invoke(reader)
      }
    }
  }

  /**
   * Holds the title, url and remark strings of the shareMsg selection; each may be null.
   */
  data class ShareMsg(
    val __typename: String = "ShareMsg",
    val title: String?,
    val url: String?,
    val remark: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], url)
      writer.writeString(RESPONSE_FIELDS[3], remark)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("remark", "remark", null, true, null)
      )

      /**
       * Reads only scalars, so no nested invoke is called, and only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): ShareMsg = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val url = readString(RESPONSE_FIELDS[2])
        val remark = readString(RESPONSE_FIELDS[3])
        ShareMsg(
          __typename = __typename,
          title = title,
          url = url,
          remark = remark
        )
      }

      fun Mapper(): ResponseFieldMapper<ShareMsg> = ResponseFieldMapper { reader ->
        ShareMsg.invoke(reader)
      }
    }
  }

  /**
   * Holds the reactionType selection. Its payload is Payload1, a separate class from the
   * post-level Payload because the selected fields differ.
   */
  data class ReactionType(
    val __typename: String = "CommunityAllReactionTypes",
    val payload: Payload1?,
    val msg: String?,
    val status: String?
  ) {
    /**
     * msg is index 2 and status is index 3 here, the reverse of UpdateCommunityPost, so index
     * numbers cannot be copied between the two classes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], msg)
      writer.writeString(RESPONSE_FIELDS[3], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("payload", "payload", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val payload = readObject<Payload1>(RESPONSE_FIELDS[1]) { reader ->
          Payload1.invoke(reader)
        }
        val msg = readString(RESPONSE_FIELDS[2])
        val status = readString(RESPONSE_FIELDS[3])
        ReactionType(
          __typename = __typename,
          payload = payload,
          msg = msg,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionType> = ResponseFieldMapper { reader ->
        ReactionType.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Payload, but its items are Item1 entries, read and written the same way.
   */
  data class Payload1(
    val __typename: String = "ReactionPayload",
    val items: kotlin.collections.List<Item1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null items list writes no entries; each Item1 supplies its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Payload1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each array element becomes one Item1. A null items field gives null, and this lambda is
        // not called at all.
        val items = readList<Item1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item1> { reader ->
            Item1.invoke(reader)
          }
        }
        Payload1(
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Payload1> = ResponseFieldMapper { reader ->
        Payload1.invoke(reader)
      }
    }
  }

  /**
   * One entry of the reactionType payload list. Every field except __typename may be null,
   * including activate, so a null activate has to be handled apart from false.
   */
  data class Item1(
    val __typename: String = "ReactionTypes",
    val reactionTypeId: String?,
    val name: String?,
    val icon: String?,
    val activate: Boolean?
  ) {
    /**
     * Writes the four data fields in index order; activate goes through writeBoolean and may be
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], reactionTypeId)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], icon)
      writer.writeBoolean(RESPONSE_FIELDS[4], activate)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reactionTypeId", "reactionTypeId", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forBoolean("activate", "activate", null, true, null)
      )

      /**
       * Reads reactionTypeId, name, icon and activate with no !!, so only a missing __typename
       * stops this object from being built.
       */
      operator fun invoke(reader: ResponseReader): Item1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val reactionTypeId = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val icon = readString(RESPONSE_FIELDS[3])
        val activate = readBoolean(RESPONSE_FIELDS[4])
        Item1(
          __typename = __typename,
          reactionTypeId = reactionTypeId,
          name = name,
          icon = icon,
          activate = activate
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper { reader ->
        Item1.invoke(reader)
      }
    }
  }

  /**
   * The updatedByUserInfo selection. Its id is a nullable ID custom scalar, so unlike Item.postId
   * it is read without !! and a null id is kept.
   */
  data class UpdatedByUserInfo(
    val __typename: String = "UserInfo",
    val id: String?,
    val imagePath: String?,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on index 1 being built with forCustomType; writeCustom takes a nullable
      // value, so a null id is written as null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], imagePath)
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("imagePath", "imagePath", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdatedByUserInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here, because index 1 is marked optional.
        val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val imagePath = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        UpdatedByUserInfo(
          __typename = __typename,
          id = id,
          imagePath = imagePath,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdatedByUserInfo> = ResponseFieldMapper { reader ->
        UpdatedByUserInfo.invoke(reader)
      }
    }
  }

  /**
   * The media selection. list holds the media entries and total is read as a separate Int from the
   * server, not derived from the list's size. The property type is written as
   * kotlin.collections.List because the nested class named List would otherwise take that name.
   */
  data class Media(
    val __typename: String = "SearchMedia",
    val list: kotlin.collections.List<List>?,
    val `total`: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each media entry writes itself through List.marshaller; a null list writes no entries.
      writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // total is written after the list, following index order.
      writer.writeInt(RESPONSE_FIELDS[2], total)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("list", "list", null, true, null),
        ResponseField.forInt("total", "total", null, true, null)
      )

      /**
       * Reads list before total, so List.invoke runs for every element before total is read.
       */
      operator fun invoke(reader: ResponseReader): Media = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Here List names the nested media class, while readList still returns a standard
        // collection.
        val list = readList<List>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<List> { reader ->
            List.invoke(reader)
          }
        }
        val total = readInt(RESPONSE_FIELDS[2])
        Media(
          __typename = __typename,
          list = list,
          total = total
        )
      }

      fun Mapper(): ResponseFieldMapper<Media> = ResponseFieldMapper { reader ->
        Media.invoke(reader)
      }
    }
  }

  /**
   * One media entry. Its name hides kotlin.collections.List inside the enclosing class, which is
   * why sibling classes spell out the collection type in full. mediaId is the only required field
   * besides __typename.
   */
  data class List(
    val __typename: String = "MediaItems",
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val src: String?,
    val width: Int?,
    val height: Int?,
    val likeCount: String?,
    val position: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only while index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, mediaId)
      writer.writeString(RESPONSE_FIELDS[2], mediaType)
      writer.writeString(RESPONSE_FIELDS[3], parentId)
      writer.writeString(RESPONSE_FIELDS[4], src)
      writer.writeInt(RESPONSE_FIELDS[5], width)
      writer.writeInt(RESPONSE_FIELDS[6], height)
      writer.writeString(RESPONSE_FIELDS[7], likeCount)
      writer.writeInt(RESPONSE_FIELDS[8], position)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("mediaId", "mediaId", null, false, CustomType.ID, null),
        ResponseField.forString("mediaType", "mediaType", null, true, null),
        ResponseField.forString("parentId", "parentId", null, true, null),
        ResponseField.forString("src", "src", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forString("likeCount", "likeCount", null, true, null),
        ResponseField.forInt("position", "position", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): List = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! throws when mediaId is null, so a single media entry without an id stops parsing
        // of the whole reply.
        val mediaId = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val mediaType = readString(RESPONSE_FIELDS[2])
        val parentId = readString(RESPONSE_FIELDS[3])
        val src = readString(RESPONSE_FIELDS[4])
        val width = readInt(RESPONSE_FIELDS[5])
        val height = readInt(RESPONSE_FIELDS[6])
        val likeCount = readString(RESPONSE_FIELDS[7])
        val position = readInt(RESPONSE_FIELDS[8])
        List(
          __typename = __typename,
          mediaId = mediaId,
          mediaType = mediaType,
          parentId = parentId,
          src = src,
          width = width,
          height = height,
          likeCount = likeCount,
          position = position
        )
      }

      fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper { reader ->
        List.invoke(reader)
      }
    }
  }

  /**
   * The userInfo selection. It has the same fields as UpdatedByUserInfo in a different order
   * (name, imagePath, id), so the id custom scalar sits at index 3 here and at index 1 there.
   */
  data class UserInfo(
    val __typename: String = "UserInfo",
    val name: String?,
    val imagePath: String?,
    val id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], imagePath)
      // The cast relies on index 3 being the forCustomType entry.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("imagePath", "imagePath", null, true, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): UserInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val imagePath = readString(RESPONSE_FIELDS[2])
        // Index 3 is optional, so a null id is accepted and stored.
        val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        UserInfo(
          __typename = __typename,
          name = name,
          imagePath = imagePath,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<UserInfo> = ResponseFieldMapper { reader ->
        UserInfo.invoke(reader)
      }
    }
  }

  /**
   * The tagDetail selection, holding only a nullable list of MainTag entries.
   */
  data class TagDetail(
    val __typename: String = "TagDetail",
    val mainTags: kotlin.collections.List<MainTag>?
  ) {
    /**
     * A null mainTags list writes no entries; each MainTag writes itself.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], mainTags) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("mainTags", "mainTags", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TagDetail = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each array element is read into a MainTag through its own invoke, keeping server order.
        val mainTags = readList<MainTag>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<MainTag> { reader ->
            MainTag.invoke(reader)
          }
        }
        TagDetail(
          __typename = __typename,
          mainTags = mainTags
        )
      }

      fun Mapper(): ResponseFieldMapper<TagDetail> = ResponseFieldMapper { reader ->
        TagDetail.invoke(reader)
      }
    }
  }

  /**
   * One tag attached to a post. Besides __typename, the fields id, name and type are required and
   * read with !!, so a tag missing any of them fails the whole parse. All other fields, including
   * the nested categoryInfo, may be null.
   */
  data class MainTag(
    val __typename: String = "Tag",
    val active: Boolean?,
    val catId: String?,
    val categoryInfo: CategoryInfo?,
    val createdAt: String?,
    val createdBy: String?,
    val description: String?,
    val followedCount: Int?,
    val isCommunityTag: Boolean?,
    val id: String,
    val name: String,
    val pinPostLimit: Int?,
    val postCount: Int?,
    val shortDescription: String?,
    val type: String,
    val updatedAt: String?,
    val updatedBy: String?
  ) {
    /**
     * Writes 17 fields in index order; id at index 9 is the only custom scalar and goes through
     * writeCustom.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], active)
      writer.writeString(RESPONSE_FIELDS[2], catId)
      writer.writeObject(RESPONSE_FIELDS[3], categoryInfo?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], createdAt)
      writer.writeString(RESPONSE_FIELDS[5], createdBy)
      writer.writeString(RESPONSE_FIELDS[6], description)
      writer.writeInt(RESPONSE_FIELDS[7], followedCount)
      writer.writeBoolean(RESPONSE_FIELDS[8], isCommunityTag)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[10], name)
      writer.writeInt(RESPONSE_FIELDS[11], pinPostLimit)
      writer.writeInt(RESPONSE_FIELDS[12], postCount)
      writer.writeString(RESPONSE_FIELDS[13], shortDescription)
      writer.writeString(RESPONSE_FIELDS[14], type)
      writer.writeString(RESPONSE_FIELDS[15], updatedAt)
      writer.writeString(RESPONSE_FIELDS[16], updatedBy)
    }

    companion object {
      /**
       * Entries 0, 9, 10 and 14 are marked non-optional, matching the !! reads of __typename, id,
       * name and type in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("active", "active", null, true, null),
        ResponseField.forString("catId", "catId", null, true, null),
        ResponseField.forObject("categoryInfo", "categoryInfo", null, true, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forString("createdBy", "createdBy", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("followedCount", "followedCount", null, true, null),
        ResponseField.forBoolean("isCommunityTag", "isCommunityTag", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("pinPostLimit", "pinPostLimit", null, true, null),
        ResponseField.forInt("postCount", "postCount", null, true, null),
        ResponseField.forString("shortDescription", "shortDescription", null, true, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("updatedAt", "updatedAt", null, true, null),
        ResponseField.forString("updatedBy", "updatedBy", null, true, null)
      )

      /**
       * Descends into CategoryInfo for index 3, then reads the remaining scalars. Four !! reads
       * enforce the required entries of RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): MainTag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val active = readBoolean(RESPONSE_FIELDS[1])
        val catId = readString(RESPONSE_FIELDS[2])
        val categoryInfo = readObject<CategoryInfo>(RESPONSE_FIELDS[3]) { reader ->
          CategoryInfo.invoke(reader)
        }
        val createdAt = readString(RESPONSE_FIELDS[4])
        val createdBy = readString(RESPONSE_FIELDS[5])
        val description = readString(RESPONSE_FIELDS[6])
        val followedCount = readInt(RESPONSE_FIELDS[7])
        val isCommunityTag = readBoolean(RESPONSE_FIELDS[8])
        // Index 9 must stay a forCustomType entry, or this cast throws ClassCastException at parse
        // time.
        val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[10])!!
        val pinPostLimit = readInt(RESPONSE_FIELDS[11])
        val postCount = readInt(RESPONSE_FIELDS[12])
        val shortDescription = readString(RESPONSE_FIELDS[13])
        // type is a plain required string, read with !! like name.
        val type = readString(RESPONSE_FIELDS[14])!!
        val updatedAt = readString(RESPONSE_FIELDS[15])
        val updatedBy = readString(RESPONSE_FIELDS[16])
        MainTag(
          __typename = __typename,
          active = active,
          catId = catId,
          categoryInfo = categoryInfo,
          createdAt = createdAt,
          createdBy = createdBy,
          description = description,
          followedCount = followedCount,
          isCommunityTag = isCommunityTag,
          id = id,
          name = name,
          pinPostLimit = pinPostLimit,
          postCount = postCount,
          shortDescription = shortDescription,
          type = type,
          updatedAt = updatedAt,
          updatedBy = updatedBy
        )
      }

      fun Mapper(): ResponseFieldMapper<MainTag> = ResponseFieldMapper { reader ->
        MainTag.invoke(reader)
      }
    }
  }

  /**
   * The categoryInfo selection inside a tag. Its three data fields are nullable, and id is an ID
   * custom scalar read without !!.
   */
  data class CategoryInfo(
    val __typename: String = "Category",
    val enabled: Boolean?,
    val id: String?,
    val name: String?
  ) {
    /**
     * Writes enabled, the custom-scalar id through writeCustom, and name, in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CategoryInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val enabled = readBoolean(RESPONSE_FIELDS[1])
        // Index 2 is optional, so a null id is kept instead of throwing.
        val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val name = readString(RESPONSE_FIELDS[3])
        CategoryInfo(
          __typename = __typename,
          enabled = enabled,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CategoryInfo> = ResponseFieldMapper { reader ->
        CategoryInfo.invoke(reader)
      }
    }
  }

  /**
   * Root of the reply. Its only field is the updateCommunityPost result, which is nullable, so
   * callers must check it before reaching payload and items.
   */
  data class Data(
    val updateCommunityPost: UpdateCommunityPost?
  ) : Operation.Data {
    /**
     * A null result writes a null root field instead of an object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateCommunityPost?.marshaller())
    }

    companion object {
      /**
       * Each key is an argument of the updateCommunityPost field, and each value refers to an
       * operation variable by name. The order (postId, token, userId, content, title, addedMedia,
       * deletedMediaIds) follows the argument list in QUERY_DOCUMENT, not the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateCommunityPost", "updateCommunityPost", mapOf<String, Any>(
          "postId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "postId"
          ),
          "token" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "token"
          ),
          "userId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userId"
          ),
          "content" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "content"
          ),
          "title" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "title"
          ),
          "addedMedia" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "addedMedia"
          ),
          "deletedMediaIds" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deletedMediaIds"
          )
        ), true, null)
      )

      /**
       * Starts the tree walk: it reads the single root field and lets UpdateCommunityPost.invoke
       * build everything beneath it.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updateCommunityPost = readObject<UpdateCommunityPost>(RESPONSE_FIELDS[0]) { reader ->
          UpdateCommunityPost.invoke(reader)
        }
        Data(
          updateCommunityPost = updateCommunityPost
        )
      }

      /**
       * This is the mapper that responseFieldMapper() returns; the response parser calls it to
       * build Data from the reply's data object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * Values shared by every instance of the mutation.
   */
  companion object {
    /**
     * A fixed identifier returned by operationId(). It is a constant, not computed at run time, so
     * editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "0fd3eef4a0c46c1d0f9c9b3720587370a96c3b571c431eaeb51e2d2e9ae0405d"

    /**
     * Minified once when the companion initializes; the minifier collapses runs of whitespace, so
     * the indentation and newlines here are only for reading. The declared variable types (String!
     * for postId, userId and token, nullable String for the rest) match which constructor
     * properties are plain and which are Input.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation updateCommunityPost(\$postId: String!, \$userId: String!, \$content: String, \$title: String, \$token: String!, \$addedMedia: String, \$deletedMediaIds: String) {\n"
            + "  updateCommunityPost(postId: \$postId, token: \$token, userId: \$userId, content: \$content, title:\$title, addedMedia: \$addedMedia, deletedMediaIds: \$deletedMediaIds) {\n"
            + "    __typename\n"
            + "    payload {\n"
            + "      __typename\n"
            + "      items {\n"
            + "        __typename\n"
            + "        hasLiked(userIdCheckLiked:\$userId)\n"
            + "        postId\n"
            + "        shareMsg {\n"
            + "          __typename\n"
            + "          title\n"
            + "          url\n"
            + "          remark\n"
            + "        }\n"
            + "        reactionType {\n"
            + "          __typename\n"
            + "          payload {\n"
            + "            __typename\n"
            + "            items {\n"
            + "              __typename\n"
            + "              reactionTypeId\n"
            + "              name\n"
            + "              icon\n"
            + "              activate\n"
            + "            }\n"
            + "          }\n"
            + "          msg\n"
            + "          status\n"
            + "        }\n"
            + "        mainTag\n"
            + "        displayDateStr\n"
            + "        commentCount\n"
            + "        content\n"
            + "        reactionCount\n"
            + "        shareCount\n"
            + "        updatedAt\n"
            + "        updatedByUserInfo {\n"
            + "          __typename\n"
            + "          id\n"
            + "          imagePath\n"
            + "          name\n"
            + "        }\n"
            + "        media {\n"
            + "          __typename\n"
            + "          list {\n"
            + "            __typename\n"
            + "            mediaId\n"
            + "            mediaType\n"
            + "            parentId\n"
            + "            src\n"
            + "            width\n"
            + "            height\n"
            + "            likeCount\n"
            + "            position\n"
            + "          }\n"
            + "          total\n"
            + "        }\n"
            + "        updatedBy\n"
            + "        pin\n"
            + "        isPinnedMannualListPost\n"
            + "        postDate\n"
            + "        postId\n"
            + "        title\n"
            + "        userId\n"
            + "        userInfo {\n"
            + "          __typename\n"
            + "          name\n"
            + "          imagePath\n"
            + "          id\n"
            + "        }\n"
            + "        tagDetail {\n"
            + "          __typename\n"
            + "          mainTags {\n"
            + "            __typename\n"
            + "            active\n"
            + "            catId\n"
            + "            categoryInfo {\n"
            + "              __typename\n"
            + "              enabled\n"
            + "              id\n"
            + "              name\n"
            + "            }\n"
            + "            createdAt\n"
            + "            createdBy\n"
            + "            description\n"
            + "            followedCount\n"
            + "            isCommunityTag\n"
            + "            id\n"
            + "            name\n"
            + "            pinPostLimit\n"
            + "            postCount\n"
            + "            shortDescription\n"
            + "            type\n"
            + "            updatedAt\n"
            + "            updatedBy\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "    status\n"
            + "    msg\n"
            + "  }\n"
            + "}"
    )

    /**
     * The name matches the mutation name in QUERY_DOCUMENT and is what name() reports for this
     * operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateCommunityPost"
    }
  }
}
