/*
 * Converts OptionsDto to and from a JSON object with keys id (nullable Int) and text (nullable
 * String). Parsing clears one mask bit per key seen and calls the direct constructor only when
 * both keys were present. Otherwise the reflective default-argument constructor, cached in
 * constructorRef, receives the mask so the missing field keeps its null default. Unknown keys are
 * skipped.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which lets a JSON null
   * come through as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<OptionsDto>? = null

  override fun fromJson(reader: JsonReader): OptionsDto {
    var id: Int? = null
    var text: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // Bit 0 marks id and bit 1 marks text. Clearing happens even when the value read is
          // null.
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both id and text appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      return OptionsDto(
          id = id,
          text = text
      )
    } else {
      // Its parameter list starts with boxed Integer, not primitive int, because id is declared
      // Int? and must match the synthetic constructor's signature.
      val localConstructor: Constructor<OptionsDto> = this.constructorRef ?:
          OptionsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // mask0 tells the constructor which of id and text to replace with defaults, and the null
      // fills the marker slot.
      return localConstructor.newInstance(
          id,
          text,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OptionsDto?) {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() when nulls
    // must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)

    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionsDto").append(')') }
}
