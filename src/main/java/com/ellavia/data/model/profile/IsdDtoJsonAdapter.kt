/*
 * Converts IsdDto to and from a JSON object, mapping internationalCode to id and activeStatus to
 * active, both as nullable strings. Parsing skips unknown keys and marks each known key it meets
 * in a bit mask. When a key is absent it builds the object through the cached default-argument
 * constructor, which leaves that field at its null default.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IsdDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("internationalCode",
      "activeStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<IsdDto>? = null

  override fun fromJson(reader: JsonReader): IsdDto {
    var id: String? = null
    var active: String? = null
    // Bit 0 stands for internationalCode and bit 1 for activeStatus. A bit still set after the
    // loop means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only internationalCode present the mask is 0xfffffffe, not 0xfffffffc. The
    // reflective path then runs with bit 1 set, and active takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return IsdDto(
          id = id,
          active = active
      )
    } else {
      // The lookup runs only while constructorRef is null. The parameter types are two Strings,
      // the Int mask and the marker, and they must match the synthetic constructor, or
      // getDeclaredConstructor throws.
      val localConstructor: Constructor<IsdDto> = this.constructorRef ?:
          IsdDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter, which only tells this constructor apart from
      // the plain one.
      return localConstructor.newInstance(
          id,
          active,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IsdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key names repeat the @Json names, so a written object parses back to the same fields.
    writer.beginObject()
    writer.name("internationalCode")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.active)

    writer.endObject()
  }

  /**
   * The capacity is only an initial size hint for the builder.
   */
  override fun toString(): String = buildString(21) {
      append("GeneratedJsonAdapter(").append("IsdDto").append(')') }
}
