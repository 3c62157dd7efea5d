/*
 * Reads and writes ExpenseGeneralSettingDTO as a JSON object with the single key
 * isExpenseAdvanceProject. fromJson reads it with the nullable Boolean adapter, clears bit 0 of
 * mask0 when it is seen and skips other keys. A present key leads to a direct constructor call; an
 * absent key leads to the reflective defaults constructor, cached in constructorRef. toJson writes
 * the key even when its value is null.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseGeneralSettingDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseGeneralSettingDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isExpenseAdvanceProject")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isExpenseAdvanceProject")

  @Volatile private var constructorRef: Constructor<ExpenseGeneralSettingDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpenseGeneralSettingDTO)"

  override fun fromJson(reader: JsonReader): ExpenseGeneralSettingDTO {
    var isExpenseAdvanceProject: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the direct constructor runs with null,
          // which is the same value the default gives.
          isExpenseAdvanceProject = nullableBooleanAdapter.fromJson(reader)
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
    // This matches only when isExpenseAdvanceProject was present; otherwise mask0 is still -1 and
    // the default is applied reflectively.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseGeneralSettingDTO(
          isExpenseAdvanceProject
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    return (constructorRef ?:
        ExpenseGeneralSettingDTO::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        .newInstance(
        isExpenseAdvanceProject,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseGeneralSettingDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isExpenseAdvanceProject")
    nullableBooleanAdapter.toJson(writer, value_.isExpenseAdvanceProject)
    writer.endObject()
  }
}
