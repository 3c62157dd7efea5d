/*
 * Reads and writes FeedbackRemarksDetailsDto as a JSON object with five known keys, and hands each
 * value to a Moshi adapter for Int, Date or String. fromJson records in a bitmask which keys
 * appeared. When any key is missing, it builds the object through the Kotlin defaults constructor
 * so the data class defaults apply. That constructor is found by reflection on first need and kept
 * in constructorRef for later calls. toJson writes all five keys in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class FeedbackRemarksDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackRemarksDetailsDto>() {
  /**
   * The order here sets the index that selectName returns, from 0 for feedbackActionId to 4 for
   * feedbackRemarks, and it must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedbackActionId",
      "feedbackByEmployeeId", "feedbackDate", "feedbackRating", "feedbackRemarks")

  /**
   * This one Int adapter serves all three Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "feedbackActionId")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "feedbackDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "feedbackRemarks")

  @Volatile
  private var constructorRef: Constructor<FeedbackRemarksDetailsDto>? = null

  override fun fromJson(reader: JsonReader): FeedbackRemarksDetailsDto {
    var feedbackActionId: Int? = null
    var feedbackByEmployeeId: Int? = null
    var feedbackDate: Date? = null
    var feedbackRating: Int? = null
    var feedbackRemarks: String? = null
    // All bits start set, and each key read clears its own bit, so a bit still set means that key
    // was absent. A key present with a JSON null value still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feedbackActionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          feedbackByEmployeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          feedbackDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          feedbackRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          feedbackRemarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning every key was seen. If only feedbackDate
    // is missing, mask0 ends as -28 with bit 0x4 still set, so the defaults constructor uses that
    // field's default.
    if (mask0 == -32) {
      return FeedbackRemarksDetailsDto(
          feedbackActionId = feedbackActionId,
          feedbackByEmployeeId = feedbackByEmployeeId,
          feedbackDate = feedbackDate,
          feedbackRating = feedbackRating,
          feedbackRemarks = feedbackRemarks
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<FeedbackRemarksDetailsDto> = this.constructorRef
          ?: FeedbackRemarksDetailsDto::class.java.getDeclaredConstructor(
              Int::class.javaObjectType, Int::class.javaObjectType, Date::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in as the Int argument and the marker as null, matching the parameter list
      // looked up above.
      return localConstructor.newInstance(
          feedbackActionId,
          feedbackByEmployeeId,
          feedbackDate,
          feedbackRating,
          feedbackRemarks,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every key is written even when its value is null; how that null is emitted is left to the
   * writer and the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FeedbackRemarksDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedbackActionId")
    nullableIntAdapter.toJson(writer, value_.feedbackActionId)
    writer.name("feedbackByEmployeeId")
    nullableIntAdapter.toJson(writer, value_.feedbackByEmployeeId)
    writer.name("feedbackDate")
    nullableDateAdapter.toJson(writer, value_.feedbackDate)
    writer.name("feedbackRating")
    nullableIntAdapter.toJson(writer, value_.feedbackRating)
    writer.name("feedbackRemarks")
    nullableStringAdapter.toJson(writer, value_.feedbackRemarks)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeedbackRemarksDetailsDto").append(')') }
}
