/*
 * Builds the GraphQL request for the createShare mutation from a post ID, an optional user ID and
 * a token, and turns the reply into nested immutable objects. The anonymous variables object feeds
 * both the variable map and the request-body marshaller. The composeRequestBody overloads hand
 * this operation to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which builds the result through responseFieldMapper into Data,
 * CreateCommunityShareLog, Payload and then Item. In each nested class, the marshaller writes and
 * the companion invoke reads by index into that class's own RESPONSE_FIELDS array, so the order of
 * that array is shared by both.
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor properties become the $postId, $userId and $token variables. Because userId
 * defaults to Input.absent(), it is left out of the request unless the caller defines it.
 */
data class CreateShareMutation (
  val postId: String,
  val userId: Input<String> = Input.absent(),
  val token: String
) : Mutation<CreateShareMutation.Data, CreateShareMutation.Data, Operation.Variables> {
  /**
   * The object reads the outer properties directly, so valueMap and marshaller always report the
   * same three inputs for this instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names in QUERY_DOCUMENT. For example,
    // CreateShareMutation("p1", token = "t") yields {postId=p1, token=t}. A defined userId whose
    // value is null still adds the key with null, because let runs on the null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      this@CreateShareMutation.postId.let{result["postId"] = it}
      if(userId.defined) {
        userId.value.let{result["userId"] = it}
      }
      this@CreateShareMutation.token.let{result["token"] = it}
      return result
    }

    // Keys are written in the same order and under the same names as in valueMap. A
    // defined-but-null userId passes null to writeString.
    override  fun marshaller(): InputFieldMarshaller {
      // The optional userId is only written when it was explicitly set
      return InputFieldMarshaller { writer ->
        this@CreateShareMutation.postId.let{ writer.writeString("postId", it)}
        if(this@CreateShareMutation.userId.defined) {
          this@CreateShareMutation.userId.value.let{ writer.writeString("userId", it)}
        }
        this@CreateShareMutation.token.let{ writer.writeString("token", it)}
      }
    }
  }

  /**
   * Returns the text that was minified once when the companion was initialised. Nothing is
   * minified again on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The other three parse overloads funnel into this one. A ByteString is first wrapped in an okio
   * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next always send the full document text and never ask for automatic
   * persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller leave out the document text, as in automatic persisted queries, where the
   * operation is identified by operationId instead.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The parsed data and the wrapped data are the same type here, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data): Data? = data

  /**
   * Holds the one root field. It is null when the server returns null for it, since that field is
   * declared nullable.
   */
  data class Data(
    val createCommunityShareLog: CreateCommunityShareLog?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createCommunityShareLog?.marshaller())}

    companion object {
      /**
       * The argument map mirrors the mutation. itemId is bound to the $postId variable, token and
       * userId to their own variables, and type is the fixed literal "post".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
          ResponseField.forObject("createCommunityShareLog", "createCommunityShareLog", mapOf<String, Any?>("itemId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "postId"), "token" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "token"), "type" to "post", "userId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      /**
       * Reads the root object and hands its nested reader to CreateCommunityShareLog.invoke. A
       * null root gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<CreateCommunityShareLog>(RESPONSE_FIELDS[0]) { reader -> CreateCommunityShareLog.invoke(reader) })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The fields are indexed as 0 __typename, 1 status, 2 payload and 3 msg, in both the marshaller
   * and invoke.
   */
  data class CreateCommunityShareLog(val __typename: String = "CommunityShare", val status: String?, val payload: Payload?, val msg: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@CreateCommunityShareLog.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@CreateCommunityShareLog.status)
        it.writeObject(RESPONSE_FIELDS[2], this@CreateCommunityShareLog.payload?.marshaller())
        it.writeString(RESPONSE_FIELDS[3], this@CreateCommunityShareLog.msg)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forObject("payload", "payload", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * __typename is asserted non-null with !!, so a reply without it throws a
       * NullPointerException. status, payload and msg may each be null.
       */
      operator fun invoke(reader: ResponseReader): CreateCommunityShareLog = CreateCommunityShareLog(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readObject<Payload>(RESPONSE_FIELDS[2])
      { reader -> Payload.invoke(reader) }, reader.readString(RESPONSE_FIELDS[3]))

      fun Mapper(): ResponseFieldMapper<CreateCommunityShareLog> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Payload(val __typename: String = "SharePayload", val items: List<Item?>?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Payload.__typename)
        // Each element is written as an object. A null element passes a null marshaller, so it
        // keeps its position in the list.
        it.writeList(RESPONSE_FIELDS[1], items) { value, listWriter -> value?.forEach { listWriter.writeObject(it?.marshaller()) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * readList yields a nullable list whose elements are each read as an Item object. A null
       * element stays null.
       */
      operator fun invoke(reader: ResponseReader): Payload = Payload(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<Item>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Item> { reader -> Item.invoke(reader) } })

      fun Mapper(): ResponseFieldMapper<Payload> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field except __typename is a nullable raw string. shareDate is kept exactly as the
   * server sends it, with no date parsing.
   */
  data class Item(val __typename: String = "ShareItems", val userId: String?, val itemType: String?, val itemId: String?, val shareDate: String?, val type: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@Item.userId)
        it.writeString(RESPONSE_FIELDS[2], this@Item.itemType)
        it.writeString(RESPONSE_FIELDS[3], this@Item.itemId)
        it.writeString(RESPONSE_FIELDS[4], this@Item.shareDate)
        it.writeString(RESPONSE_FIELDS[5], this@Item.type)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("userId", "userId", null, true, null),
          ResponseField.forString("itemType", "itemType", null, true, null),
          ResponseField.forString("itemId", "itemId", null, true, null),
          ResponseField.forString("shareDate", "shareDate", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * The reads follow RESPONSE_FIELDS indices 0 to 5 in constructor order. Only __typename is
       * required.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]), reader.readString(RESPONSE_FIELDS[5]))

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "88ad62b7847628453dd05dce1c15f1fdd99a699394873c3a6d6f4e1504f81ba0"

    /**
     * Inside this raw string, ${'$'} produces a literal dollar sign, because a bare $ would start
     * a Kotlin template. The field selection must stay in step with the RESPONSE_FIELDS arrays,
     * because the readers look fields up by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation createShare(${'$'}postId: String!, ${'$'}userId: String, ${'$'}token: String!) {
            createCommunityShareLog(itemId: ${'$'}postId, token: ${'$'}token, type: "post", userId: ${'$'}userId) {
              __typename
              status
              payload {
                __typename
                items {
                  __typename
                  userId
                  itemType
                  itemId
                  shareDate
                  type
                }
              }
              msg
            }
          }
          """.trimIndent()
        )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "createShare"
        }
  }
}
