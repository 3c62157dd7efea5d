/*
 * Converts SubDepartmentDto to and from JSON with Moshi, mapping subDepartmentCode,
 * subDepartmentName and activeStatus onto id, text and active. fromJson records each key it sees
 * in a bit mask. When all three keys appear it calls the constructor directly; otherwise it passes
 * the mask to a cached reflective defaults constructor. toJson writes the three keys back in the
 * same order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubDepartmentDtoJsonAdapter(moshi: Moshi): JsonAdapter<SubDepartmentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subDepartmentCode",
      "subDepartmentName", "activeStatus")

  /**
   * One String adapter serves all three properties, and a JSON null decodes to null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SubDepartmentDto>? = null

  override fun fromJson(reader: JsonReader): SubDepartmentDto? {
    var id: String? = null
    var text: String? = null
    var active: String? = null
    // Each cleared bit marks a property read from JSON; the others take the constructor defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In 0xfffffff8, only bits 0 to 2 are clear, so all three keys were read. A payload with just
    // subDepartmentCode leaves mask0 at 0xfffffffe and takes the defaults path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties were present.
      return SubDepartmentDto(
          id = id,
          text = text,
          active = active
      )
    }
    // Missing properties: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<SubDepartmentDto> = this.constructorRef
        ?: SubDepartmentDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The values, the mask and a null marker go in the parameter order looked up above; since
    // every default here is null, a missing key still ends up null.
    return localConstructor.newInstance(
        id,
        text,
        active,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SubDepartmentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key names here must stay identical to the options table so that written JSON reads back
    // into the same properties.
    writer.beginObject()
    writer.name("subDepartmentCode")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("subDepartmentName")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubDepartmentDto").append(')') }
}
