/*
 * Converts GoodsAndServiceDto to and from a JSON object with two optional string keys. fromJson
 * records in a bit mask which keys appeared. When both did, it calls the normal constructor;
 * otherwise it calls the class's default-argument constructor through reflection, and the mask
 * selects which parameters take their defaults.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsAndServiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsAndServiceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goodsAndServicesId", "goodsAndServicesNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "goodsAndServicesId")

  @Volatile
  private var constructorRef: Constructor<GoodsAndServiceDto>? = null

  override fun fromJson(reader: JsonReader): GoodsAndServiceDto? {
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var goodsAndServicesId: String? = null
    var goodsAndServicesNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodsAndServicesId = nullableStringAdapter.fromJson(reader)

          // Bit 0 belongs to goodsAndServicesId and bit 1 to goodsAndServicesNumber;
          // 0xfffffffe.toInt() is -2, so this clears only bit 0. An explicit JSON null still
          // clears the bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goodsAndServicesNumber = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc.toInt() is -4, the mask with bits 0 and 1 both cleared, meaning both keys were
    // read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsAndServiceDto(
          goodsAndServicesId = goodsAndServicesId,
          goodsAndServicesNumber = goodsAndServicesNumber
        )
    }
    // Some parameters were absent, use the synthetic constructor with the default mask
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GoodsAndServiceDto> = this.constructorRef ?:
        GoodsAndServiceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"goodsAndServicesNumber": "7"} leaves mask0 at -3, so bit 0 stays set and the
    // constructor uses the default null for goodsAndServicesId. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        /* goodsAndServicesId = */ goodsAndServicesId,
        /* goodsAndServicesNumber = */ goodsAndServicesNumber,
        /* mask0 = */ mask0,
        /* constructorMarker = */ null
      )
  }

  override fun toJson(writer: JsonWriter, value_: GoodsAndServiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goodsAndServicesId")
    nullableStringAdapter.toJson(writer, value_.goodsAndServicesId)
    writer.name("goodsAndServicesNumber")
    nullableStringAdapter.toJson(writer, value_.goodsAndServicesNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GoodsAndServiceDto)"
}
