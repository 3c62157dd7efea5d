/*
 * Reads and writes ErrorMessageModelDto as a JSON object with Moshi. Reading matches each key
 * against a fixed name list, hands the value to a shared nullable Int or String adapter, and
 * clears one bit in a mask for each property seen. The mask then decides whether the plain
 * constructor is enough or whether the default-filling constructor must be found by reflection.
 * Writing always emits all three keys, including null values.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorMessageModelDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorMessageModelDto>() {
  /**
   * The order of these names gives the indices that selectName returns: 0 for rowId, 1 for
   * errorMessage, 2 for sharePlanDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rowId", "errorMessage",
      "sharePlanDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rowId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  @Volatile
  private var constructorRef: Constructor<ErrorMessageModelDto>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ErrorMessageModelDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorMessageModelDto {
    var rowId: Int? = null
    var errorMessage: String? = null
    var sharePlanDate: String? = null
    // All bits start set. Bit 0 stands for rowId, bit 1 for errorMessage and bit 2 for
    // sharePlanDate, and each bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rowId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sharePlanDate = nullableStringAdapter.fromJson(reader)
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
    // All three keys were present, so all three low bits are cleared and the declared defaults are
    // not needed. Example: only rowId read leaves 0xfffffffe, so this branch is skipped.
    if (mask0 == 0xfffffff8.toInt()) {
      return ErrorMessageModelDto(
        rowId = rowId,
        errorMessage = errorMessage,
        sharePlanDate = sharePlanDate
      )
    } else {
      // This overload takes the mask plus a marker argument, and each set bit makes its parameter
      // use its declared default. The reflective lookup is cached in the volatile field, so later
      // calls reuse it, and two threads racing here just store equal constructors.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ErrorMessageModelDto> =
          this.constructorRef ?: ErrorMessageModelDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
        rowId,
        errorMessage,
        sharePlanDate,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ErrorMessageModelDto?) {
    if (value == null) {
      // A null DTO is refused here rather than written, so callers must wrap the adapter in
      // nullSafe to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rowId")
    nullableIntAdapter.toJson(writer, value.rowId)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("sharePlanDate")
    nullableStringAdapter.toJson(writer, value.sharePlanDate)
    writer.endObject()
  }
}
