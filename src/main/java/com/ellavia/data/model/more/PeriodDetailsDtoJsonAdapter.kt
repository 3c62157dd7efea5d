/*
 * Converts PeriodDetailsDto to and from a JSON object with the keys goalCreationRequestId and
 * periodDetails. fromJson accepts keys in any order, skips unknown ones and marks seen keys in a
 * bitmask. It then uses the plain constructor when both keys were seen, or else the cached
 * reflective defaults constructor. toJson writes both keys in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PeriodDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goalCreationRequestId",
      "periodDetails")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "goalCreationRequestId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "periodDetails")

  @Volatile
  private var constructorRef: Constructor<PeriodDetailsDto>? = null

  override fun fromJson(reader: JsonReader): PeriodDetailsDto {
    var goalCreationRequestId: Int? = null
    var periodDetails: String? = null
    // Bit 0 stands for goalCreationRequestId and bit 1 for periodDetails.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goalCreationRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          periodDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only periodDetails arrived, the mask is ~2 (...11111101), not ~3 (...11111100). The
    // reflective branch then runs and goalCreationRequestId takes its default null.
    return if (mask0 == 0x00000003.inv()) {
      PeriodDetailsDto(
          goalCreationRequestId = goalCreationRequestId,
          periodDetails = periodDetails
      )
    } else {
      // Concurrent first calls may each look the constructor up, and the volatile field keeps
      // whichever was written last.
      val localConstructor = constructorRef ?: PeriodDetailsDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker slot of Kotlin's synthetic defaults constructor.
      localConstructor.newInstance(
          goalCreationRequestId,
          periodDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PeriodDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goalCreationRequestId")
    nullableIntAdapter.toJson(writer, value_.goalCreationRequestId)
    writer.name("periodDetails")
    nullableStringAdapter.toJson(writer, value_.periodDetails)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PeriodDetailsDto)"
}
