/*
 * Reads and writes AttachmentDto as a JSON object, handing each value to Moshi's Int, String or
 * Boolean adapter. fromJson records the keys that arrived in a bit mask. It then uses the plain
 * constructor, or, when keys were absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson always writes all four keys.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentDto>() {
  /**
   * A key's index here is also its when branch in fromJson and its mask bit, so these three must
   * stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentId", "uploadedFileName",
      "uploadedFilePath", "activeStatus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uploadedFileName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "activeStatus")

  @Volatile
  private var constructorRef: Constructor<AttachmentDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AttachmentDto)"

  override fun fromJson(reader: JsonReader): AttachmentDto {
    // 0 and false fill the primitive constructor parameters, which reflection cannot set to null;
    // a set mask bit makes the constructor ignore them.
    var imageId: Int? = 0
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    var activeStatus: Boolean? = false
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of falling back to the default; only an absent key
          // gets the default.
          imageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
              "attachmentId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          uploadedFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadedFileName",
              "uploadedFileName", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          uploadedFilePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadedFilePath",
              "uploadedFilePath", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          activeStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeStatus",
              "activeStatus", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 3 of -1 gives -16; a repeated key clears the same bit again and keeps its
    // last value.
    if (mask0 == -16) {
      // All properties were present, call the constructor directly.
      return AttachmentDto(
          imageId = imageId as Int,
          uploadedFileName = uploadedFileName as String,
          uploadedFilePath = uploadedFilePath as String,
          activeStatus = activeStatus as Boolean
      )
    }
    // Some properties are missing, let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<AttachmentDto> = this.constructorRef
        ?: AttachmentDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only attachmentId and activeStatus are present, mask0 is -10 (bits 1 and 2 still
    // set), so both file fields become empty strings.
    return localConstructor.newInstance(imageId, uploadedFileName, uploadedFilePath, activeStatus,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options.
    writer.beginObject()
    writer.name("attachmentId")
    intAdapter.toJson(writer, value_.imageId)
    writer.name("uploadedFileName")
    stringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("uploadedFilePath")
    stringAdapter.toJson(writer, value_.uploadedFilePath)
    writer.name("activeStatus")
    booleanAdapter.toJson(writer, value_.activeStatus)
    writer.endObject()
  }
}
