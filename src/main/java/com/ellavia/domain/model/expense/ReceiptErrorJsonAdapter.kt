/*
 * Converts ReceiptError to and from JSON with Moshi, matching the four keys by index through a
 * prebuilt options table. Reading gathers each field into a nullable local and skips unknown keys,
 * so keys may come in any order. The object is built only after the closing brace. Writing emits
 * all four keys in a fixed order, and both directions share one Int adapter and one String
 * adapter.
 */
package com.ellavia.domain.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReceiptErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptError>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is fileNumber and 3 is
   * message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileNumber", "fileName",
      "uploadedFileName", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "fileNumber")

  /**
   * This one String adapter is reused for fileName, uploadedFileName and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "fileName")

  public override fun fromJson(reader: JsonReader): ReceiptError {
    var fileNumber: Int? = null
    var fileName: String? = null
    var uploadedFileName: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is simply assigned again, so its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once, unlike an absent key, which throws only after
        // the loop.
        0 -> fileNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileNumber",
            "fileNumber", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        2 -> uploadedFileName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uploadedFileName", "uploadedFileName", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so missingProperty throws naming that field; for
    // example, {"fileNumber":1} fails on fileName.
    return ReceiptError(
        fileNumber = fileNumber ?: throw Util.missingProperty("fileNumber", "fileNumber", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        uploadedFileName = uploadedFileName ?: throw Util.missingProperty("uploadedFileName",
            "uploadedFileName", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReceiptError?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileNumber")
    intAdapter.toJson(writer, value_.fileNumber)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("uploadedFileName")
    stringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("ReceiptError").append(')') }
}
