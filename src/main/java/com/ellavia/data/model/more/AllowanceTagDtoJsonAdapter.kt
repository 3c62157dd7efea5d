/*
 * Converts between a JSON object and AllowanceTagDto. fromJson matches the four keys, decodes
 * amount with a boxed Double adapter and the three strings with one shared String adapter, and
 * records in a bit mask which keys appeared. The mask picks either the plain constructor or a
 * cached synthetic one that applies the class's null defaults. toJson writes all four keys back
 * through the same adapters.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AllowanceTagDto].
 *
 * @property nullableDoubleAdapter The [JsonAdapter] for handling JSON values of type [Double] that
 * may be missing or have null values.
 * @property nullableStringAdapter The [JsonAdapter] for handling JSON values of type [String] that
 * may be missing or have null values.
 */
class AllowanceTagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllowanceTagDto?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "columnName",
      "displayName", "originalName")

  /**
   * The boxed Double class lets a JSON null be read as Kotlin null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "columnName")

  @Volatile
  private var constructorRef: Constructor<AllowanceTagDto>? = null

  override fun fromJson(reader: JsonReader): AllowanceTagDto? {
    var amount: Double? = null
    var columnName: String? = null
    var displayName: String? = null
    var originalName: String? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          columnName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          originalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key present clears bits 0 to 3, leaving 0xFFFFFFF0.
    if (mask0 == 0xfffffff0.toInt()) {
      return AllowanceTagDto(
          amount,
          columnName,
          displayName,
          originalName
      )
    } else {
      // The reflective lookup happens once and is then reused from the volatile field.
      val localConstructor: Constructor<AllowanceTagDto> = this.constructorRef ?:
          AllowanceTagDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If the JSON has only amount and displayName, bits 0 and 2 are cleared, giving 0xFFFFFFFA,
      // so columnName and originalName take their default of null.
      return localConstructor.newInstance(
          amount,
          columnName,
          displayName,
          originalName,
          mask0,
          null
      )
    }
  }

  /**
   * The four keys are written in options order; a null DTO throws unless the adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AllowanceTagDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("columnName")
    nullableStringAdapter.toJson(writer, value.columnName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("originalName")
    nullableStringAdapter.toJson(writer, value.originalName)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AllowanceTagDto").append(')') }
}
