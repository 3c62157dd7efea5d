/*
 * Converts ValidationResponseArDto to and from a JSON object with the keys message, success,
 * messageCode and imageUploadStatus, using one delegate adapter per field. fromJson matches each
 * key to an index and tracks in a bit mask which optional keys it saw. Then it calls either the
 * primary constructor or a cached constructor that receives the mask. message is required and may
 * not be null. toJson writes all four keys in a fixed order.
 */
package com.ellavia.data.model.facerecognition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationResponseArDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidationResponseArDto>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering these names
   * breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success",
      "messageCode", "imageUploadStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val messageCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageCode")

  private val imageUploadStatusAdapter: JsonAdapter<List<FaceErrorMessageModelDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FaceErrorMessageModelDto::class.java),
      emptySet(), "imageUploadStatus")

  @Volatile
  private var constructorRef: Constructor<ValidationResponseArDto>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ValidationResponseArDto").append(')') }

  override fun fromJson(reader: JsonReader): ValidationResponseArDto {
    var message: String? = null
    var success: Boolean? = null
    var messageCode: String? = null
    var imageUploadStatus: List<FaceErrorMessageModelDto>? = null
    // All bits start set, and bits 1, 2 and 3 are cleared when success, messageCode and
    // imageUploadStatus are read. Bit 0, for message, is never cleared. For example, with only
    // message and success present, the mask is -1 and ~2 = 0xFFFFFFFD.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        1 -> {
          // success
          success = successAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // messageCode
          messageCode = messageCodeAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // imageUploadStatus
          imageUploadStatus = imageUploadStatusAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used.
    if (mask == 0xFFFFFFF1.toInt()) {
      return ValidationResponseArDto(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        success = success,
        messageCode = messageCode,
        imageUploadStatus = imageUploadStatus
      )
    } else {
      // The reflective constructor is looked up once and stored in the volatile field. Concurrent
      // first calls may only repeat the lookup.
      val localConstructor: Constructor<ValidationResponseArDto> =
          this.constructorRef ?:
          ValidationResponseArDto::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which arguments to replace with defaults. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          success,
          messageCode,
          imageUploadStatus,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ValidationResponseArDto?) {
    // Null values are not written here. Callers needing them must wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("success")
    successAdapter.toJson(writer, `value`.success)
    writer.name("messageCode")
    messageCodeAdapter.toJson(writer, `value`.messageCode)
    writer.name("imageUploadStatus")
    imageUploadStatusAdapter.toJson(writer, `value`.imageUploadStatus)
    writer.endObject()
  }
}
