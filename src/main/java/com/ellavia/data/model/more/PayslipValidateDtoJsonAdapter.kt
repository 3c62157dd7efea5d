/*
 * Reads and writes PayslipValidateDto as a JSON object with the single key isActive through Moshi.
 * fromJson records in a bitmask whether that key appeared, then builds the object directly or,
 * when the key was absent, through a reflected defaults constructor cached in constructorRef.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayslipValidateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipValidateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "isActive")

  @Volatile
  private var constructorRef: Constructor<PayslipValidateDto>? = null

  override fun fromJson(reader: JsonReader): PayslipValidateDto {
    var isActive: Int? = null
    // All bits start set. Bit 0 is cleared once isActive is read, even when its JSON value is
    // null. A bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isActive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the mask stays -1, not ~1, so the else branch runs and passes mask -1.
    return if (mask0 == 0x00000001.inv()) {
      PayslipValidateDto(
          isActive = isActive
      )
    } else {
      val localConstructor = constructorRef ?: PayslipValidateDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          isActive,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayslipValidateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isActive")
    nullableIntAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PayslipValidateDto)"
}
