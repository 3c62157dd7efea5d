/*
 * Reads and writes GradeReasonDto as a JSON object whose keys gradeCode, gradeName and
 * activeStatus feed id, text and active, all through one shared nullable String adapter. fromJson
 * records in a bit mask which keys were seen. If all three were seen it calls the plain
 * constructor. Otherwise it calls Kotlin's default-argument constructor, found once by reflection
 * and cached, so absent keys take their declared defaults. toJson writes the three keys in the
 * same fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GradeReasonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GradeReasonDto>() {

  /**
   * selectName returns the index in this list, so positions 0, 1 and 2 must stay matched to the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gradeCode", "gradeName",
      "activeStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<GradeReasonDto>? = null

  override fun fromJson(reader: JsonReader): GradeReasonDto {
    var id: String? = null
    var text: String? = null
    var active: String? = null
    // Every bit starts set, and each key read clears its own bit (gradeCode bit 0, gradeName bit
    // 1, activeStatus bit 2). Bits still set afterwards name the parameters that should fall back
    // to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, because the key counts as
          // present. A repeated key overwrites the earlier value.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Keys not in options are consumed name and value together, so the reader stays aligned
          // on the next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      return GradeReasonDto(
          id = id,
          text = text,
          active = active
      )
    } else {
      val localConstructor: Constructor<GradeReasonDto> = this.constructorRef ?:
          GradeReasonDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The field is volatile, so a constructor stored by one thread is seen by others.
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

  override fun toJson(writer: JsonWriter, value_: GradeReasonDto?) {
    // A null value is refused here; a nullable result needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gradeCode")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("gradeName")
    nullableStringAdapter.toJson(writer, value_.text)

    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.active)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GradeReasonDto")
        .append(')') }
}
