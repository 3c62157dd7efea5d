/*
 * Converts LogDto to and from a JSON object with sixteen fixed keys, using Moshi. fromJson matches
 * each key by its index in options and decodes the value with one of two shared delegate adapters.
 * It also clears that key's bit in a presence mask. When the object ends, the mask decides whether
 * LogDto is built by its plain constructor or by a reflective constructor that fills absent keys
 * with defaults; that reflective constructor is cached in constructorRef. toJson writes the same
 * sixteen keys in the same order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogDto>() {

  /**
   * The position of each name is the index selectName returns, and index n also picks branch n and
   * bit n of mask0, so reordering this list means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachFileName",
      "createdByEmployeeCode", "createdByEmployeeId", "createdByEmployeeName", "createdByPhoto",
      "createdDate", "dueDate", "imageVirtualPath", "initiativeRequestId", "labelType", "newValue",
      "notificationMessage", "oldValue", "remarks", "uploadedFileName", "uploadedFilePath")

  /**
   * One delegate shared by the fourteen string keys; the name argument only labels the lookup for
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attachFileName")

  /**
   * The boxed Integer type gives a nullable Int, so the two id keys can hold JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "createdByEmployeeId")

  @Volatile
  private var constructorRef: Constructor<LogDto>? = null

  override fun fromJson(reader: JsonReader): LogDto? {
    // Starts with all bits set, and key n clears bit n, for example attachFileName ANDs with
    // 0xfffffffe to clear bit 0; bits 16 to 31 are never touched, so reading all sixteen keys
    // leaves 0xffff0000.
    var mask0 = -1
    var attachFileName: String? = null
    var createdByEmployeeCode: String? = null
    var createdByEmployeeId: Int? = null
    var createdByEmployeeName: String? = null
    var createdByPhoto: String? = null
    var createdDate: String? = null
    var dueDate: String? = null
    var imageVirtualPath: String? = null
    var initiativeRequestId: Int? = null
    var labelType: String? = null
    var newValue: String? = null
    var notificationMessage: String? = null
    var oldValue: String? = null
    var remarks: String? = null
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is ignored rather than rejected: both its name and value are skipped so
          // the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attachFileName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches
          // LogDto as null instead of being replaced by a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdByEmployeeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdByEmployeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdByEmployeeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createdByPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          initiativeRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          labelType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          newValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          notificationMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          oldValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          uploadedFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        else -> {
        }
      }
    }
    // Fails if the object has trailing content that is not a name, keeping the reader consistent
    // for the caller.
    reader.endObject()
    // All sixteen fields present: call the primary constructor directly
    if (mask0 == 0xffff0000.toInt()) {
      return LogDto(
        attachFileName,
        createdByEmployeeCode,
        createdByEmployeeId,
        createdByEmployeeName,
        createdByPhoto,
        createdDate,
        dueDate,
        imageVirtualPath,
        initiativeRequestId,
        labelType,
        newValue,
        notificationMessage,
        oldValue,
        remarks,
        uploadedFileName,
        uploadedFilePath
      )
    } else {
      // Missing fields: use the synthetic defaults constructor with the presence mask
      val localConstructor: Constructor<LogDto> = this.constructorRef ?:
          LogDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The two trailing arguments are the presence mask and the marker slot. In the mask, each
      // still-set bit tells Kotlin's defaults constructor to use that parameter's default. For
      // example, JSON without dueDate leaves bit 6 set, so dueDate takes LogDto's declared default
      // and the null passed here is ignored.
      return localConstructor.newInstance(
        attachFileName,
        createdByEmployeeCode,
        createdByEmployeeId,
        createdByEmployeeName,
        createdByPhoto,
        createdDate,
        dueDate,
        imageVirtualPath,
        initiativeRequestId,
        labelType,
        newValue,
        notificationMessage,
        oldValue,
        remarks,
        uploadedFileName,
        uploadedFilePath,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LogDto?) {
    // Only non-null values are written here; callers wanting null support must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, but whether a null value is actually emitted or dropped depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("attachFileName")
    nullableStringAdapter.toJson(writer, value.attachFileName)
    writer.name("createdByEmployeeCode")
    nullableStringAdapter.toJson(writer, value.createdByEmployeeCode)
    writer.name("createdByEmployeeId")
    nullableIntAdapter.toJson(writer, value.createdByEmployeeId)
    writer.name("createdByEmployeeName")
    nullableStringAdapter.toJson(writer, value.createdByEmployeeName)
    writer.name("createdByPhoto")
    nullableStringAdapter.toJson(writer, value.createdByPhoto)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value.createdDate)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value.dueDate)
    writer.name("imageVirtualPath")
    nullableStringAdapter.toJson(writer, value.imageVirtualPath)
    writer.name("initiativeRequestId")
    nullableIntAdapter.toJson(writer, value.initiativeRequestId)
    writer.name("labelType")
    nullableStringAdapter.toJson(writer, value.labelType)
    writer.name("newValue")
    nullableStringAdapter.toJson(writer, value.newValue)
    writer.name("notificationMessage")
    nullableStringAdapter.toJson(writer, value.notificationMessage)
    writer.name("oldValue")
    nullableStringAdapter.toJson(writer, value.oldValue)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value.remarks)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value.uploadedFileName)
    writer.name("uploadedFilePath")
    nullableStringAdapter.toJson(writer, value.uploadedFilePath)
    writer.endObject()
  }

  /**
   * Gives a readable adapter name, which shows up in Moshi debugging output.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LogDto").append(')') }
}
