/*
 * Reads and writes ReviewTypeDetailDto as a JSON object with four known keys. fromJson matches
 * each name to an index in the options table, decodes its value with the shared nullable Int or
 * String adapter, and clears that key's bit in a mask, while unknown keys are skipped. When all
 * four keys appeared, the primary constructor is called directly. Otherwise a constructor found by
 * reflection takes the mask and fills the missing properties from the class defaults. toJson
 * writes all four names in the same order, giving each value to its delegate adapter.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReviewTypeDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewTypeDetailDto>() {
  /**
   * Option indexes 0 to 3 follow this key order and must stay aligned with the when branches and
   * mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeReviewId",
      "reviewDisplayName", "reviewDisplayType", "reviewKraId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "employeeReviewId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reviewDisplayName")

  @Volatile
  private var constructorRef: Constructor<ReviewTypeDetailDto>? = null

  public override fun fromJson(reader: JsonReader): ReviewTypeDetailDto {
    var employeeReviewId: Int? = null
    var reviewDisplayName: String? = null
    var reviewDisplayType: String? = null
    var reviewKraId: Int? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          employeeReviewId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          reviewDisplayName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          reviewDisplayType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          reviewKraId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the four low bits of -1 gives -16, so this branch runs only when every key
    // appeared, even with null values. If reviewKraId is omitted, bit 3 stays set and the mask is
    // -8.
    if (mask == -16) {
      return ReviewTypeDetailDto(
          employeeReviewId = employeeReviewId,
          reviewDisplayName = reviewDisplayName,
          reviewDisplayType = reviewDisplayType,
          reviewKraId = reviewKraId
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<ReviewTypeDetailDto> = this.constructorRef
          ?: ReviewTypeDetailDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          employeeReviewId,
          reviewDisplayName,
          reviewDisplayType,
          reviewKraId,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ReviewTypeDetailDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employeeReviewId")
    nullableIntAdapter.toJson(writer, value.employeeReviewId)
    writer.name("reviewDisplayName")
    nullableStringAdapter.toJson(writer, value.reviewDisplayName)
    writer.name("reviewDisplayType")
    nullableStringAdapter.toJson(writer, value.reviewDisplayType)
    writer.name("reviewKraId")
    nullableIntAdapter.toJson(writer, value.reviewKraId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReviewTypeDetailDto").append(')')
  }
}
