/*
 * Reads and writes ClearanceTaskSettingDto, a JSON object with one optional status field, using
 * Moshi. fromJson clears bit 0 of a mask when status appears and then builds the object directly.
 * When status is absent, it calls the synthetic defaults constructor through reflection, caching
 * it in a volatile field, so status takes its default.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClearanceTaskSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClearanceTaskSettingDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ClearanceTaskSettingDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClearanceTaskSettingDto)"

  override fun fromJson(reader: JsonReader): ClearanceTaskSettingDto {
    var status: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 tracks a field, so 0xfffffffe means status was present, even as JSON null; an
    // object without status leaves the mask at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClearanceTaskSettingDto(
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
      ClearanceTaskSettingDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // With mask -1 the constructor applies status's default of null, the same result as an
      // explicit JSON null.
      return constructor.newInstance(status, mask0, null)
    }
  }

  /**
   * A null DTO is rejected rather than written; otherwise status is always written under its name.
   */
  override fun toJson(writer: JsonWriter, value_: ClearanceTaskSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
