/*
 * Converts ThreeSixtyRequestDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table, reads its value through one of three shared
 * nullable adapters, and clears one bit in a mask for every key it sees. The mask then decides
 * between the plain constructor and a reflective defaults constructor whose handle is cached in
 * constructorRef. toJson writes all eleven properties in a fixed order. The options order, the
 * when branches and the mask bits must stay aligned, because option i maps to bit 1 shl i.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ThreeSixtyRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreeSixtyRequestDto>() {
  /**
   * selectName returns a key's position in this list, so this order is the numbering the when
   * branches in fromJson rely on. A key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedbackByEmployeeCode",
      "feedbackByEmployeeDetails", "feedbackByEmployeeId", "feedbackByEmployeeName",
      "feedbackEmployeeId", "imageVirtualPath", "nominationType", "nominationTypeName",
      "threeSixRequestId", "threeSixtyDetailsId", "thumbnailFileName")

  /**
   * This one String adapter is shared by all six string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "feedbackByEmployeeCode")

  private val nullableFeedbackByEmployeeDetailsDtoAdapter:
      JsonAdapter<FeedbackByEmployeeDetailsDto?> =
      moshi.adapter(FeedbackByEmployeeDetailsDto::class.java, emptySet(),
      "feedbackByEmployeeDetails")

  /**
   * Int::class.javaObjectType requests the boxed Integer, so a JSON null can be read into the Int?
   * fields. All four id properties share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "feedbackByEmployeeId")

  @Volatile
  private var constructorRef: Constructor<ThreeSixtyRequestDto>? = null

  /**
   * Returns the fixed text GeneratedJsonAdapter(ThreeSixtyRequestDto). The 48 is only the
   * builder's starting capacity.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThreeSixtyRequestDto").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object, since beginObject fails
   * otherwise. Keys may arrive in any order, and a repeated key overwrites its earlier value.
   */
  public override fun fromJson(reader: JsonReader): ThreeSixtyRequestDto {
    var feedbackByEmployeeCode: String? = null
    var feedbackByEmployeeDetails: FeedbackByEmployeeDetailsDto? = null
    var feedbackByEmployeeId: Int? = null
    var feedbackByEmployeeName: String? = null
    var feedbackEmployeeId: Int? = null
    var imageVirtualPath: String? = null
    var nominationType: String? = null
    var nominationTypeName: String? = null
    var threeSixRequestId: Int? = null
    var threeSixtyDetailsId: Int? = null
    var thumbnailFileName: String? = null
    // The mask starts with all 32 bits set, and reading option i clears bit i. After the loop, any
    // bit still set among the low eleven marks a key that never appeared.
    var `_mask`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feedbackByEmployeeCode = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x1.inv()
        }
        1 -> {
          feedbackByEmployeeDetails = nullableFeedbackByEmployeeDetailsDtoAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x2.inv()
        }
        2 -> {
          feedbackByEmployeeId = nullableIntAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x4.inv()
        }
        3 -> {
          feedbackByEmployeeName = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x8.inv()
        }
        4 -> {
          feedbackEmployeeId = nullableIntAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x10.inv()
        }
        5 -> {
          imageVirtualPath = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x20.inv()
        }
        6 -> {
          nominationType = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x40.inv()
        }
        7 -> {
          nominationTypeName = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x80.inv()
        }
        8 -> {
          threeSixRequestId = nullableIntAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x100.inv()
        }
        9 -> {
          threeSixtyDetailsId = nullableIntAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x200.inv()
        }
        10 -> {
          thumbnailFileName = nullableStringAdapter.fromJson(reader)
          `_mask` = `_mask` and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key and its whole value, nested
          // content included, so extra fields in the payload do not fail parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for the caller.
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits cleared, which is the state after every key
    // appeared at least once. For example, a payload lacking only nominationType leaves bit 6 set,
    // giving mask 0xfffff840, so parsing takes the else branch. A key present with a JSON null
    // still clears its bit, and its null is passed explicitly.
    if (`_mask` == 0xfffff800.toInt()) {
      return ThreeSixtyRequestDto(
        feedbackByEmployeeCode = feedbackByEmployeeCode,
        feedbackByEmployeeDetails = feedbackByEmployeeDetails,
        feedbackByEmployeeId = feedbackByEmployeeId,
        feedbackByEmployeeName = feedbackByEmployeeName,
        feedbackEmployeeId = feedbackEmployeeId,
        imageVirtualPath = imageVirtualPath,
        nominationType = nominationType,
        nominationTypeName = nominationTypeName,
        threeSixRequestId = threeSixRequestId,
        threeSixtyDetailsId = threeSixtyDetailsId,
        thumbnailFileName = thumbnailFileName
      )
    } else {
      // Defaults constructor: the mask marks which parameters take their default value
      val localConstructor: Constructor<ThreeSixtyRequestDto> = this.constructorRef
          ?: ThreeSixtyRequestDto::class.java.getDeclaredConstructor(String::class.java,
          FeedbackByEmployeeDetailsDto::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The reflected signature is the eleven property types, then an int mask and the
          // DefaultConstructorMarker. If the data class's parameter list changes, this signature
          // must change with it, or getDeclaredConstructor throws.
          this.constructorRef = it }
      // Each parameter whose mask bit is set takes its Kotlin default, which is null for every
      // property here, instead of the argument given. The trailing null fills the marker slot.
      return localConstructor.newInstance(
        feedbackByEmployeeCode,
        feedbackByEmployeeDetails,
        feedbackByEmployeeId,
        feedbackByEmployeeName,
        feedbackEmployeeId,
        imageVirtualPath,
        nominationType,
        nominationTypeName,
        threeSixRequestId,
        threeSixtyDetailsId,
        thumbnailFileName,
        `_mask`,
        null
      )
    }
  }

  /**
   * Writes every property, null ones included, in the options order. Whether a null value is
   * emitted or dropped along with its name is decided by the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ThreeSixtyRequestDto?) {
    // A null DTO is rejected rather than written as JSON null. The nullSafe() wrapper handles that
    // case before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedbackByEmployeeCode")
    nullableStringAdapter.toJson(writer, value_.feedbackByEmployeeCode)
    writer.name("feedbackByEmployeeDetails")
    nullableFeedbackByEmployeeDetailsDtoAdapter.toJson(writer, value_.feedbackByEmployeeDetails)
    writer.name("feedbackByEmployeeId")
    nullableIntAdapter.toJson(writer, value_.feedbackByEmployeeId)
    writer.name("feedbackByEmployeeName")
    nullableStringAdapter.toJson(writer, value_.feedbackByEmployeeName)
    writer.name("feedbackEmployeeId")
    nullableIntAdapter.toJson(writer, value_.feedbackEmployeeId)
    writer.name("imageVirtualPath")
    nullableStringAdapter.toJson(writer, value_.imageVirtualPath)
    writer.name("nominationType")
    nullableStringAdapter.toJson(writer, value_.nominationType)
    writer.name("nominationTypeName")
    nullableStringAdapter.toJson(writer, value_.nominationTypeName)
    writer.name("threeSixRequestId")
    nullableIntAdapter.toJson(writer, value_.threeSixRequestId)
    writer.name("threeSixtyDetailsId")
    nullableIntAdapter.toJson(writer, value_.threeSixtyDetailsId)
    writer.name("thumbnailFileName")
    nullableStringAdapter.toJson(writer, value_.thumbnailFileName)
    writer.endObject()
  }
}
