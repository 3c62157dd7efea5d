/*
 * Reads and writes LinkDto as a JSON object with Moshi, using one shared String? adapter for all
 * three keys. fromJson clears a bit in a mask for each key it reads. It calls the primary
 * constructor when all three keys appear, and otherwise a cached default-arguments constructor
 * found through reflection.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDto>() {
  /**
   * The order here fixes the indices 0 to 2 that fromJson matches in its when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "method", "relation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  @Volatile
  private var constructorRef: Constructor<LinkDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LinkDto)"

  override fun fromJson(reader: JsonReader): LinkDto {
    reader.beginObject()
    // Each cleared bit marks a property read from JSON; set bits take the constructor defaults.
    var mask0 = -1
    var href: String? = null
    var method: String? = null
    var relation: String? = null
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their value; a repeated key keeps its
      // last value, and an explicit null still counts as read.
      when (reader.selectName(options)) {
        0 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          method = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          relation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all cleared; for example, JSON with only href leaves mask0 at -2,
    // so method and relation take their defaults through the reflective constructor.
    if (mask0 == -8) {
      return LinkDto(
          href = href,
          method = method,
          relation = relation
      )
    }
    // The lookup runs once and its result is stored in the volatile constructorRef for later
    // calls.
    val localConstructor: Constructor<LinkDto> = this.constructorRef
        ?: LinkDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in the Int parameter and null goes in the marker slot.
    return localConstructor.newInstance(
        href,
        method,
        relation,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkDto?) {
    // Writing a null LinkDto throws instead of emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("relation")
    nullableStringAdapter.toJson(writer, value_.relation)
    writer.endObject()
  }
}
