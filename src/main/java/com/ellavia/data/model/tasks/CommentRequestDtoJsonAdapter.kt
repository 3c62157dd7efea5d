/*
 * Reads and writes CommentRequestDto as a JSON object whose three keys must all be present and
 * non-null. fromJson gathers values into nullable locals, skips unknown names, and builds the
 * object only after the closing brace. It throws if any key was null or missing. toJson writes the
 * three keys in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("feedId", "comments",
      "commentsText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "feedId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comments")

  override fun fromJson(reader: JsonReader): CommentRequestDto {
    var feedId: Int? = null
    var comments: String? = null
    var commentText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and the error names both the Kotlin property and
        // the JSON key, which differ only for commentText.
        0 -> feedId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feedId",
            reader)
        1 -> comments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        2 -> commentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentText", "commentsText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here; if a key repeats, the last
    // value read is the one used.
    return CommentRequestDto(
        feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader),
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        commentText = commentText ?: throw Util.missingProperty("commentText", "commentsText", reader)
    )
  }

  /**
   * Keys are written in the order of the options table, with commentText under "commentsText".
   */
  override fun toJson(writer: JsonWriter, value: CommentRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedId")
    intAdapter.toJson(writer, value.feedId)
    writer.name("comments")
    stringAdapter.toJson(writer, value.comments)
    writer.name("commentsText")
    stringAdapter.toJson(writer, value.commentText)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CommentRequestDto").append(')') }
}
