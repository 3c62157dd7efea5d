/*
 * Converts ExpansePolicyDTO to and from a JSON object with Moshi. fromJson matches each name
 * against options, reads the value with the shared Double or Int adapter, and clears that field's
 * bit in mask0, skipping unknown names. When all three names appeared it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor reflectively, caching it in
 * constructorRef. toJson writes all three fields in a fixed order, nulls included.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpansePolicyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExpansePolicyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("specifiedAmount", "outstandingBalance", "actionStatus")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "specifiedAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "actionStatus")

  @Volatile private var constructorRef: Constructor<ExpansePolicyDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpansePolicyDTO)"

  override fun fromJson(reader: JsonReader): ExpansePolicyDTO {
    var specifiedAmount: Double? = null
    var outstandingBalance: Double? = null
    var actionStatus: Int? = null
    // Each set bit marks a parameter not yet read: bit 0 is specifiedAmount, bit 1 is
    // outstandingBalance and bit 2 is actionStatus, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null yields null here, the same as an absent field, but the bit is still
          // cleared.
          specifiedAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          outstandingBalance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          actionStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so it matches only when all three names
    // were read; with actionStatus absent, mask0 is 0xfffffffc and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpansePolicyDTO(
          specifiedAmount,
          outstandingBalance,
          actionStatus
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    return (constructorRef ?:
        ExpansePolicyDTO::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        .newInstance(
        specifiedAmount,
        outstandingBalance,
        actionStatus,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpansePolicyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("specifiedAmount")
    nullableDoubleAdapter.toJson(writer, value_.specifiedAmount)
    writer.name("outstandingBalance")
    nullableDoubleAdapter.toJson(writer, value_.outstandingBalance)
    writer.name("actionStatus")
    nullableIntAdapter.toJson(writer, value_.actionStatus)
    writer.endObject()
  }
}
