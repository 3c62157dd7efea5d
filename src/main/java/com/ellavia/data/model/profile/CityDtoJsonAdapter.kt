/*
 * Reads and writes a CityDto as a JSON object with the keys cityCode, cityName and activeStatus,
 * mapped to id, text and active. Like the other DTO adapters, fromJson tracks the keys it has seen
 * in a bit mask. It uses the direct constructor when all three keys are present and a cached,
 * reflectively found defaults constructor otherwise.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityDto>() {
  /**
   * The index of each name here is the bit cleared in the mask and the when branch that handles
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "cityName",
      "activeStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CityDto>? = null

  override fun fromJson(reader: JsonReader): CityDto {
    // Bits 0 to 2 stand for id, text and active. A read clears the field's bit even if the value
    // is null.
    var mask0 = -1
    var id: String? = null
    var text: String? = null
    var active: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the value with all three low bits cleared takes the direct path. For example, a record
    // without activeStatus leaves bit 2 set and goes through reflection.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CityDto(
          id = id,
          text = text,
          active = active
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CityDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            // Cached so the lookup happens at most once per adapter in the usual case.
            this.constructorRef = it
          }
      // The mask makes the constructor use the default for every field that was not read; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          text,
          active,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys, with the property values under their JSON names; a null DTO is refused.
   */
  override fun toJson(writer: JsonWriter, value_: CityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CityDto").append(')') }
}
