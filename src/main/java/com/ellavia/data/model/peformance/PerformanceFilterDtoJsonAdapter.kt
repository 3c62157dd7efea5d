/*
 * Reads and writes PerformanceFilterDto as JSON through Moshi. fromJson clears bit 0 or bit 1 of
 * mask0 when it reads performanceCycleId or performanceCyclePeriod, and it skips any other key. It
 * builds the Dto directly when both keys appeared. Otherwise it uses a cached reflective
 * constructor that fills the absent properties from their defaults.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerformanceFilterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceFilterDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("performanceCycleId",
            "performanceCyclePeriod")
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "performanceCycleId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "performanceCyclePeriod")
  /**
   * Filled on first use by the reflective path and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<PerformanceFilterDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PerformanceFilterDto)"

  override fun fromJson(reader: JsonReader): PerformanceFilterDto {
    var performanceCycleId: Int? = null
    var performanceCyclePeriod: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          performanceCycleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          performanceCyclePeriod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits were cleared; with only performanceCycleId present mask0 is -2, which
    // takes the reflective path below.
    if (mask0 == -4) {
      return PerformanceFilterDto(
          performanceCycleId,
          performanceCyclePeriod
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The trailing int and marker parameters identify the default-argument constructor; mask0
        // tells it which properties to default.
        localConstructor = PerformanceFilterDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      }
      return localConstructor.newInstance(
          performanceCycleId,
          performanceCyclePeriod,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always named, and a null value is handed to the nullable delegate adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PerformanceFilterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("performanceCycleId")
    nullableIntAdapter.toJson(writer, value_.performanceCycleId)
    writer.name("performanceCyclePeriod")
    nullableStringAdapter.toJson(writer, value_.performanceCyclePeriod)
    writer.endObject()
  }
}
