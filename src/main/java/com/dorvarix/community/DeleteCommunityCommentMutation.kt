/*
 * Sends one GraphQL mutation, deleteCommunityComment, with three string arguments and reads back
 * an object holding __typename, status and msg. The constructor values reach the request through
 * the variables object, whose marshaller writes them into the body that
 * OperationRequestBodyComposer builds alongside QUERY_DOCUMENT. On the way back, the parse
 * overloads hand the response to SimpleOperationResponseParser, which calls responseFieldMapper,
 * then Data.invoke, which in turn calls DeleteCommunityComment.invoke for the nested object. Each
 * marshaller writes fields back in the same order as its RESPONSE_FIELDS array, so the index
 * positions and the query text must stay in step.
 */
package com.dorvarix.community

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the mutation's only inputs; as a data class, two instances with
 * equal values compare equal.
 */
data class DeleteCommunityCommentMutation(
  val commentId: String,
  val userId: String,
  val token: String
) : Mutation<DeleteCommunityCommentMutation.Data, DeleteCommunityCommentMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the object built once per instance, whose methods read the constructor properties on
   * every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Every other parse overload funnels into this one, with ScalarTypeAdapters.DEFAULT where none
   * is given.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next always embed the full query text and never use persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
   * Lets the caller choose, for instance sending autoPersistQueries true with withQueryDocument
   * false to omit the document text.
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
   * Data is both the parsed and the returned type, so no wrapping is needed.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * The JVM transient marker keeps this object out of Java serialization of the mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any> {
      // A fresh map is built on each call; its keys must match the $-variable names declared in
      // QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any>()
      result["commentId"] = commentId
      result["userId"] = userId
      result["token"] = token
      return result
    }

    // Writes the same three keys as valueMap, in the same order.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("commentId", commentId)
      writer.writeString("userId", userId)
      writer.writeString("token", token)
    }
  }

  data class Data(
    val deleteCommunityComment: DeleteCommunityComment?
  ) : Operation.Data {
    /**
     * Writes null for the field when the nested object is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], deleteCommunityComment?.marshaller())
        }

    companion object {
      /**
       * The argument map points each field argument at the variable of the same name, and the true
       * flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
  			"deleteCommunityComment", "deleteCommunityComment", mapOf<String,
          Any>("commentId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "commentId"),
          "userId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "userId"), "token" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "token")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null for a null field; otherwise it builds the nested object from a
        // nested reader.
        val deleteCommunityComment = reader.readObject<DeleteCommunityComment>(RESPONSE_FIELDS[0]) { reader ->
          DeleteCommunityComment(reader)
        }

        return Data(
        		deleteCommunityComment = deleteCommunityComment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "CommunityComment", but invoke always passes the value read from the
   * response.
   */
  data class DeleteCommunityComment(
    val __typename: String = "CommunityComment",
    val status: String?,
    val msg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], status)
          writer.writeString(RESPONSE_FIELDS[2], msg)
        }

    companion object {
      /**
       * Index 0 is __typename, which is not nullable; 1 and 2, status and msg, are nullable;
       * marshaller and invoke rely on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null))

      operator fun invoke(reader: ResponseReader): DeleteCommunityComment {
        // The !! throws NullPointerException if the response carries no __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        val msg = reader.readString(RESPONSE_FIELDS[2])

        return DeleteCommunityComment(
        		__typename = __typename,
        		status = status,
        		msg = msg
        )
      }

      fun Mapper(): ResponseFieldMapper<DeleteCommunityComment> = ResponseFieldMapper { responseReader ->
        DeleteCommunityComment(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d949314026f8f9709ff0b17d10ba63e5790114b92c577520bf53eeb77e43c44d"

    /**
     * ${'$'} puts in a literal dollar sign where a bare $ would start a Kotlin template;
     * trimMargin strips the leading | margins before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation deleteCommunityComment(${'$'}commentId: String!, ${'$'}userId: String!, ${'$'}token: String!) {
          |  deleteCommunityComment(commentId: ${'$'}commentId, userId: ${'$'}userId, token: ${'$'}token) {
          |    __typename
          |    status
          |    msg
          |  }
          |}
          """.trimMargin())

    /**
     * This name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "deleteCommunityComment"
    }
  }
}
