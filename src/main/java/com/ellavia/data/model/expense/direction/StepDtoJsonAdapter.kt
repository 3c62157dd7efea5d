/*
 * Converts a StepDto to and from a JSON object with "distance" and "polyline" keys, using the
 * Moshi adapters for DistanceDto and PolylineDto. fromJson collects each value and clears one bit
 * per key it sees. It calls the constructor directly only when both keys appeared. Otherwise it
 * passes the remaining bits to a cached reflective constructor, which fills the missing fields
 * with their defaults. toJson throws on a null StepDto and writes both keys in a fixed order.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StepDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "polyline")

  private val nullableDistanceDtoAdapter: JsonAdapter<DistanceDto?> =
      moshi.adapter(DistanceDto::class.java, emptySet(), "distance")

  private val nullablePolylineDtoAdapter: JsonAdapter<PolylineDto?> =
      moshi.adapter(PolylineDto::class.java, emptySet(), "polyline")

  @Volatile
  private var constructorRef: Constructor<StepDto>? = null

  override fun fromJson(reader: JsonReader): StepDto {
    // Bit 0 tracks distance and bit 1 tracks polyline. For example, JSON with only "distance"
    // leaves -1 and ~1 = 0xfffffffe, which differs from 0xfffffffc. The reflective path then runs
    // with bit 1 still set, so polyline becomes PolylineDto().
    var mask0 = -1
    var distance: DistanceDto? = null
    var polyline: PolylineDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // distance
          distance = nullableDistanceDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // polyline
          polyline = nullablePolylineDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys appeared, possibly as null, so no default is needed.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StepDto(
          distance = distance,
          polyline = polyline
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StepDto> = this.constructorRef ?:
          StepDto::class.java.getDeclaredConstructor(DistanceDto::class.java, PolylineDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          distance,
          polyline,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are always written. Null values are emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: StepDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    nullableDistanceDtoAdapter.toJson(writer, value_.distance)
    writer.name("polyline")
    nullablePolylineDtoAdapter.toJson(writer, value_.polyline)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StepDto)"
}
