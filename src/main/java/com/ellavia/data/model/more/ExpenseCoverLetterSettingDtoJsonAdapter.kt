/*
 * Reads and writes ExpenseCoverLetterSettingDto as a JSON object with one key. fromJson reads that
 * key with the nullable Boolean adapter and clears bit 0 of mask0 when the key appears, skipping
 * every other key. If the key appeared, the constructor is called directly; otherwise the defaults
 * constructor is looked up on first need, kept in constructorRef and called with the mask. toJson
 * always writes the key, null included.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseCoverLetterSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseCoverLetterSettingDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAllowExpenseCoverLetterDownload")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isAllowExpenseCoverLetterDownload")

  @Volatile private var constructorRef: Constructor<ExpenseCoverLetterSettingDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpenseCoverLetterSettingDto)"

  override fun fromJson(reader: JsonReader): ExpenseCoverLetterSettingDto {
    var isAllowExpenseCoverLetterDownload: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAllowExpenseCoverLetterDownload = nullableBooleanAdapter.fromJson(reader)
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
    // 0xfffffffe is -1 with bit 0 cleared; for an empty object {}, mask0 stays -1, so the
    // reflective path builds the object with the default null for the flag.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseCoverLetterSettingDto(
          isAllowExpenseCoverLetterDownload
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    return (constructorRef ?:
        ExpenseCoverLetterSettingDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        .newInstance(
        isAllowExpenseCoverLetterDownload,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseCoverLetterSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAllowExpenseCoverLetterDownload")
    nullableBooleanAdapter.toJson(writer, value_.isAllowExpenseCoverLetterDownload)
    writer.endObject()
  }
}
