/*
 * Converts CheersDto to and from a JSON object with seven nullable fields, handing each value to a
 * Moshi adapter for Date, String or Int. fromJson matches names against a fixed options table and
 * clears one bit of a mask for each field it sees. When all seven fields are present it calls the
 * constructor directly; otherwise it calls a reflectively found default-argument constructor that
 * takes the mask, so absent fields keep their declared defaults. That constructor is looked up on
 * first need and then cached. toJson writes all seven names every time, in the order of the
 * options table.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CheersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheersDto>() {

  /**
   * The position of each name is the index selectName returns, so it must match both the when
   * branches in fromJson and that field's mask bit: index 0 "date" uses 0x1, and index 6
   * "emojiType" uses 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "employeeCode",
      "employeeName", "imageVirtualPath", "commentId", "reactionType", "emojiType")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "employeeCode")

  /**
   * The boxed Integer type lets a JSON null come through as null; commentId and emojiType share
   * this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "commentId")

  @Volatile
  private var constructorRef: Constructor<CheersDto>? = null

  override fun fromJson(reader: JsonReader): CheersDto {
    var date: Date? = null
    var employeeCode: String? = null
    var employeeName: String? = null
    var imageVirtualPath: String? = null
    var commentId: Int? = null
    var reactionType: String? = null
    var emojiType: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          employeeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          employeeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          commentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          reactionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          emojiType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with its low seven bits cleared, meaning every key was seen; if only emojiType
    // were missing, bit 0x40 would stay set, mask0 would be -64, and the reflective path would
    // run.
    if (mask0 == -128) {
      return CheersDto(
          date = date,
          employeeCode = employeeCode,
          employeeName = employeeName,
          imageVirtualPath = imageVirtualPath,
          commentId = commentId,
          reactionType = reactionType,
          emojiType = emojiType
      )
    }
    // Missing properties fall back to the constructor defaults.
    val localConstructor: Constructor<CheersDto> = this.constructorRef
        ?: CheersDto::class.java.getDeclaredConstructor(Date::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the default-argument constructor which parameters to replace with their
    // defaults, and the final null fills its marker parameter.
    return localConstructor.newInstance(
        date,
        employeeCode,
        employeeName,
        imageVirtualPath,
        commentId,
        reactionType,
        emojiType,
        mask0,
        null
    )
  }

  /**
   * Null fields are still passed to the nullable adapters; whether they appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CheersDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableDateAdapter.toJson(writer, value.date)
    writer.name("employeeCode")
    nullableStringAdapter.toJson(writer, value.employeeCode)
    writer.name("employeeName")
    nullableStringAdapter.toJson(writer, value.employeeName)
    writer.name("imageVirtualPath")
    nullableStringAdapter.toJson(writer, value.imageVirtualPath)
    writer.name("commentId")
    nullableIntAdapter.toJson(writer, value.commentId)
    writer.name("reactionType")
    nullableStringAdapter.toJson(writer, value.reactionType)
    writer.name("emojiType")
    nullableIntAdapter.toJson(writer, value.emojiType)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CheersDto").append(')') }
}
