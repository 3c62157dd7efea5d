/*
 * Converts a FileDownloadDto to and from a flat JSON object of seven string-or-null keys. fromJson
 * scans the object once and stores each recognised key in a matching local. It then calls the
 * constructor directly, because no parameter has a default to fill. toJson throws on a null DTO
 * and writes all seven keys in the same order as the options list. A single shared string adapter
 * handles every value in both directions.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileDownloadDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FileDownloadDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileDbName", "fileName",
      "fileVirtualPath", "folderName", "message", "messageCode", "validationType")

  /**
   * The last argument names a property, but this one adapter instance is reused for all seven
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileDbName")

  /**
   * No bit mask is needed here. Keys missing from the JSON leave their local at null and the
   * constructor receives that null. A repeated key overwrites the earlier value, so the last
   * occurrence wins.
   */
  override fun fromJson(reader: JsonReader): FileDownloadDto {
    var fileDbName: String? = null
    var fileName: String? = null
    var fileVirtualPath: String? = null
    var folderName: String? = null
    var message: String? = null
    var messageCode: String? = null
    var validationType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for an unknown name. Both the unknown
      // name and its value are skipped, so extra fields do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // fileDbName
          fileDbName = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // fileName
          fileName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // fileVirtualPath
          fileVirtualPath = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // folderName
          folderName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // messageCode
          messageCode = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // validationType
          validationType = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return FileDownloadDto(
        fileDbName = fileDbName,
        fileName = fileName,
        fileVirtualPath = fileVirtualPath,
        folderName = folderName,
        message = message,
        messageCode = messageCode,
        validationType = validationType
    )
  }

  /**
   * The names are written in fixed order. Whether null values appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FileDownloadDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileDbName")
    nullableStringAdapter.toJson(writer, value_.fileDbName)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("fileVirtualPath")
    nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
    writer.name("folderName")
    nullableStringAdapter.toJson(writer, value_.folderName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("messageCode")
    nullableStringAdapter.toJson(writer, value_.messageCode)
    writer.name("validationType")
    nullableStringAdapter.toJson(writer, value_.validationType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FileDownloadDto)"
}
