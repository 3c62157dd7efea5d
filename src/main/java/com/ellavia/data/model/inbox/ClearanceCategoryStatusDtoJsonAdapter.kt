/*
 * Reads and writes ClearanceCategoryStatusDto as JSON using Moshi. fromJson uses a bit mask to
 * record which of the three defaulted fields appeared. It calls the constructor directly only when
 * all three appeared. Otherwise it calls the class's synthetic defaults constructor through
 * reflection, so absent fields take their declared defaults. That constructor is looked up once
 * and then cached in a volatile field shared by all calls.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClearanceCategoryStatusDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClearanceCategoryStatusDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("categoryStatus",
      "checklistTaskId", "categoryStatusId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryStatus")

  /**
   * The boxed Integer type lets a JSON null decode to null; both id fields share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "checklistTaskId")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race at worst repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClearanceCategoryStatusDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClearanceCategoryStatusDto)"

  override fun fromJson(reader: JsonReader): ClearanceCategoryStatusDto {
    var categoryStatus: String? = null
    var checklistTaskId: Int? = null
    var categoryStatusId: Int? = null
    reader.beginObject()
    // Starting at -1 (all bits set), reading field i clears bit i, so reading all three leaves
    // 0xfffffff8.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          checklistTaskId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categoryStatusId = nullableIntAdapter.fromJson(reader)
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
    // Example: JSON holding only checklistTaskId leaves the mask at 0xfffffffd, so the reflective
    // branch runs and the other two fields take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClearanceCategoryStatusDto(
          categoryStatus = categoryStatus,
          checklistTaskId = checklistTaskId,
          categoryStatusId = categoryStatusId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
      ClearanceCategoryStatusDto::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the synthetic constructor which parameters to replace with
      // defaults; the trailing null fills the marker parameter.
      return constructor.newInstance(categoryStatus, checklistTaskId, categoryStatusId,
          mask0, null)
    }
  }

  /**
   * Each of the three names is written whatever its value, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: ClearanceCategoryStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryStatus")
    nullableStringAdapter.toJson(writer, value_.categoryStatus)
    writer.name("checklistTaskId")
    nullableIntAdapter.toJson(writer, value_.checklistTaskId)
    writer.name("categoryStatusId")
    nullableIntAdapter.toJson(writer, value_.categoryStatusId)
    writer.endObject()
  }
}
