/*
 * Converts FileUploadResponseDto to and from a JSON object of six string keys, of which
 * fileDbName, fileName and folderName must be present and non-null. fromJson reads keys in any
 * order into locals and checks the required ones twice: once when a value arrives as null, and
 * again after the object ends for keys that never arrived. toJson writes all six keys in a fixed
 * order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadResponseDto>() {
  /**
   * A name's position in this list is the number selectName returns, so branch 0 is fileDbName and
   * branch 5 is messageCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileDbName", "fileName",
      "folderName", "message", "validationType", "messageCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "fileDbName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): FileUploadResponseDto {
    reader.beginObject()
    var fileDbName: String? = null
    var fileName: String? = null
    var folderName: String? = null
    var message: String? = null
    var validationType: String? = null
    var messageCode: String? = null
    while (reader.hasNext()) {
      // selectName gives -1 for a name outside options without consuming it, so the -1 branch
      // skips the name and then its value.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null here throws even if an
        // earlier occurrence held a string.
        0 -> fileDbName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileDbName", "fileDbName", reader)
        1 -> fileName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileName", "fileName", reader)
        2 -> folderName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("folderName", "folderName", reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> validationType = nullableStringAdapter.fromJson(reader)
        5 -> messageCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported in the order fileDbName, fileName, folderName, so {} fails
    // naming fileDbName.
    return FileUploadResponseDto(
        fileDbName = fileDbName ?: throw Util.missingProperty("fileDbName", "fileDbName", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        folderName = folderName ?: throw Util.missingProperty("folderName", "folderName", reader),
        message = message,
        validationType = validationType,
        messageCode = messageCode
      )
  }

  override fun toJson(writer: JsonWriter, value_: FileUploadResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileDbName")
    stringAdapter.toJson(writer, value_.fileDbName)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("folderName")
    stringAdapter.toJson(writer, value_.folderName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("validationType")
    nullableStringAdapter.toJson(writer, value_.validationType)
    writer.name("messageCode")
    nullableStringAdapter.toJson(writer, value_.messageCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FileUploadResponseDto)"
}
