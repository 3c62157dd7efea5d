/*
 * Converts between JSON objects with levelCode, levelName and activeStatus keys and
 * LevelReasonDto, mapping them to its id, text and active properties. fromJson records which keys
 * it saw in a bit mask. It then calls either the primary constructor or a defaults constructor
 * found by reflection, which it keeps in a volatile field after the first lookup. toJson writes
 * all three keys back in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LevelReasonDto].
 */
class LevelReasonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelReasonDto>() {

  /**
   * selectName returns a key's index in this list, so the cases 0, 1 and 2 in fromJson must stay
   * matched to this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("levelCode", "levelName",
      "activeStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<LevelReasonDto>? = null

  override fun fromJson(reader: JsonReader): LevelReasonDto {
    var id: String? = null
    var text: String? = null
    var active: String? = null
    // Starts with every bit set, and reading a field clears its own bit: bit 0 for id, bit 1 for
    // text and bit 2 for active. A key that is present with a JSON null still clears its bit.
    var mask0 = -1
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
    // Only when the three low bits are all cleared did every key appear. For example, a body with
    // only levelCode and activeStatus gives -1 and ~1 and ~4 = 0xfffffffa. Bit 1 stays set, so the
    // defaults constructor runs and text takes its declared default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were read, so the primary constructor can be used
      return LevelReasonDto(
          id,
          text,
          active
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LevelReasonDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          text,
          active,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LevelReasonDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("levelCode")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("levelName")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LevelReasonDto").append(')') }
}
