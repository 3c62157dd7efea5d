/*
 * Converts a RouteDto to and from a JSON object whose only key is "legs", and hands the list
 * contents to the Moshi adapter for List<LegDto>. fromJson records in a bit mask whether "legs"
 * was present. That mask decides between the plain constructor and a reflective constructor that
 * applies defaults. toJson always writes the "legs" name.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RouteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("legs")

  private val nullableListOfLegDtoAdapter: JsonAdapter<List<LegDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegDto::class.java), emptySet(),
      "legs")

  @Volatile
  private var constructorRef: Constructor<RouteDto>? = null

  override fun fromJson(reader: JsonReader): RouteDto {
    var legs: List<LegDto>? = null
    // Bit 0 set means "legs" has not been seen yet. Starting at -1 sets every bit, so if the key
    // is absent the bit stays set and the constructor applies the default for legs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // legs
          legs = nullableListOfLegDtoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of triggering it.
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RouteDto(
          legs = legs
      )
    } else {
      // This is Kotlin's synthetic default constructor, which takes the mask and a marker. Its
      // reflective lookup is cached in constructorRef, which is volatile so other threads see the
      // cached value.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RouteDto> = this.constructorRef ?:
          RouteDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          legs,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RouteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("legs")
    nullableListOfLegDtoAdapter.toJson(writer, value_.legs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RouteDto)"
}
