/*
 * Converts FeedBackRequestDto objects to and from JSON objects with fifteen fixed keys using
 * Moshi. fromJson reads the keys in any order and matches each against options by index. It hands
 * each value to one of four shared nullable adapters and records in a bitmask which keys appeared.
 * When every key appeared, the object is built with its named constructor; otherwise the mask goes
 * to a constructor found by reflection, so missing keys take the class's default values. toJson
 * writes all fifteen keys in one fixed order through the same adapters.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedBackRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedBackRequestDto>() {
  /**
   * The position of each name here is the index selectName returns; the when branches in fromJson
   * and the mask bits (index n clears bit 1 shl n) depend on it, so reordering or inserting a name
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdBy", "createdDate",
      "employeeId", "feedbackCreatedByDetails", "feedbackGivenBy", "feedbackProcessTypeName",
      "feedbackType", "feedbackTypeName", "keyPerformanceIndexId", "keyPerformanceIndexName",
      "message", "queryId", "uploadedFeedbackFileName", "uploadedFeedbackFilePath",
      "uploadedFeedbackFileVirtualPath")

  /**
   * Shared by createdBy, employeeId, keyPerformanceIndexId and queryId; the boxed Integer type
   * matches the nullable Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createdBy")

  /**
   * Reused for all eight String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdDate")

  private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
      moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "feedbackCreatedByDetails")

  /**
   * The boxed Boolean type matches the nullable feedbackType property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "feedbackType")

  @Volatile
  private var constructorRef: Constructor<FeedBackRequestDto>? = null

  /**
   * Produces "GeneratedJsonAdapter(FeedBackRequestDto)"; 48 only presizes the builder.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FeedBackRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): FeedBackRequestDto {
    var createdBy: Int? = null
    var createdDate: String? = null
    var employeeId: Int? = null
    var feedbackCreatedByDetails: EmployeeDetailsDto? = null
    var feedbackGivenBy: String? = null
    var feedbackProcessTypeName: String? = null
    var feedbackType: Boolean? = null
    var feedbackTypeName: String? = null
    var keyPerformanceIndexId: Int? = null
    var keyPerformanceIndexName: String? = null
    var message: String? = null
    var queryId: Int? = null
    var uploadedFeedbackFileName: String? = null
    var uploadedFeedbackFilePath: String? = null
    var uploadedFeedbackFileVirtualPath: String? = null
    // Starts with all 32 bits set, and each key read clears bit n for its option index, so a set
    // bit among the low 15 means that key never appeared. A key present with a JSON null still
    // clears its bit, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not in options gives -1; if a known key repeats, the later value overwrites the
      // earlier one and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          createdBy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          employeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          feedbackCreatedByDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          feedbackGivenBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          feedbackProcessTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          feedbackType = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          feedbackTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          keyPerformanceIndexId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          keyPerformanceIndexName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          queryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          uploadedFeedbackFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          uploadedFeedbackFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          uploadedFeedbackFileVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested objects included,
          // without failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFF8000 is -1 with bits 0 through 14 cleared, meaning all fifteen keys were seen.
    // Example: an object holding only createdBy and message gives -1 and not 1 and not 1024, which
    // differs, so the else branch runs with the bits of the other thirteen keys still set.
    if (mask0 == 0xFFFF8000.toInt()) {
      return FeedBackRequestDto(
          createdBy = createdBy,
          createdDate = createdDate,
          employeeId = employeeId,
          feedbackCreatedByDetails = feedbackCreatedByDetails,
          feedbackGivenBy = feedbackGivenBy,
          feedbackProcessTypeName = feedbackProcessTypeName,
          feedbackType = feedbackType,
          feedbackTypeName = feedbackTypeName,
          keyPerformanceIndexId = keyPerformanceIndexId,
          keyPerformanceIndexName = keyPerformanceIndexName,
          message = message,
          queryId = queryId,
          uploadedFeedbackFileName = uploadedFeedbackFileName,
          uploadedFeedbackFilePath = uploadedFeedbackFilePath,
          uploadedFeedbackFileVirtualPath = uploadedFeedbackFileVirtualPath
      )
    } else {
      // This constructor takes the fifteen values plus an Int mask and a marker, and it is looked
      // up only while the cache is empty. Set bits in the mask tell it which parameters to replace
      // with their defaults, so the nulls passed in those positions are not used.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedBackRequestDto> = this.constructorRef ?:
          FeedBackRequestDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, EmployeeDetailsDto::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The marker position receives null, and exceptions from newInstance are not caught here.
      return localConstructor.newInstance(
          createdBy,
          createdDate,
          employeeId,
          feedbackCreatedByDetails,
          feedbackGivenBy,
          feedbackProcessTypeName,
          feedbackType,
          feedbackTypeName,
          keyPerformanceIndexId,
          keyPerformanceIndexName,
          message,
          queryId,
          uploadedFeedbackFileName,
          uploadedFeedbackFilePath,
          uploadedFeedbackFileVirtualPath,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedBackRequestDto?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order even when its value is null; whether a name with a
    // null value reaches the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("createdBy")
    nullableIntAdapter.toJson(writer, value_.createdBy)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("feedbackCreatedByDetails")
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.feedbackCreatedByDetails)
    writer.name("feedbackGivenBy")
    nullableStringAdapter.toJson(writer, value_.feedbackGivenBy)
    writer.name("feedbackProcessTypeName")
    nullableStringAdapter.toJson(writer, value_.feedbackProcessTypeName)
    writer.name("feedbackType")
    nullableBooleanAdapter.toJson(writer, value_.feedbackType)
    writer.name("feedbackTypeName")
    nullableStringAdapter.toJson(writer, value_.feedbackTypeName)
    writer.name("keyPerformanceIndexId")
    nullableIntAdapter.toJson(writer, value_.keyPerformanceIndexId)
    writer.name("keyPerformanceIndexName")
    nullableStringAdapter.toJson(writer, value_.keyPerformanceIndexName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("queryId")
    nullableIntAdapter.toJson(writer, value_.queryId)
    writer.name("uploadedFeedbackFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFeedbackFileName)
    writer.name("uploadedFeedbackFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadedFeedbackFilePath)
    writer.name("uploadedFeedbackFileVirtualPath")
    nullableStringAdapter.toJson(writer, value_.uploadedFeedbackFileVirtualPath)
    writer.endObject()
  }
}
