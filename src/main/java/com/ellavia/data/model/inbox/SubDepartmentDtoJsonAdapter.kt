/*
 * Reads and writes SubDepartmentDto as a JSON object with Moshi. Parsing matches each key against
 * a fixed options table, reads values through two delegate adapters built once from the shared
 * Moshi instance, and skips unknown keys. A bitmask records whether links appeared: if it did, the
 * regular constructor is called; if not, a defaults constructor found by reflection is used so
 * that links takes its declared default. Writing emits all six keys in the same order through the
 * same delegates.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubDepartmentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubDepartmentDto>() {
  /**
   * selectName returns a key's position in this list (0 for activeStatus through 5 for links), or
   * -1 for any other key, and the when branches in fromJson dispatch on that number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "departmentCode",
      "departmentName", "subDepartmentCode", "subDepartmentName", "links")

  /**
   * One adapter serves all five string properties and turns a JSON null into a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activeStatus")

  private val nullableListOfLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
      "links")

  @Volatile
  private var constructorRef: Constructor<SubDepartmentDto>? = null

  public override fun fromJson(reader: JsonReader): SubDepartmentDto {
    var activeStatus: String? = null
    var departmentCode: String? = null
    var departmentName: String? = null
    var subDepartmentCode: String? = null
    var subDepartmentName: String? = null
    var links: List<LinkDto>? = null
    // Starts with every bit set; bit 5 (0x20) stands for links and is cleared once the key is
    // seen, even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeStatus = nullableStringAdapter.fromJson(reader)
        1 -> departmentCode = nullableStringAdapter.fromJson(reader)
        2 -> departmentName = nullableStringAdapter.fromJson(reader)
        3 -> subDepartmentCode = nullableStringAdapter.fromJson(reader)
        4 -> subDepartmentName = nullableStringAdapter.fromJson(reader)
        5 -> {
          links = nullableListOfLinkDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With links present, -1 with bit 0x20 cleared gives 0xffffffdf, so the direct call runs.
    // Without links the mask stays -1 and is passed to the defaults constructor, where the set bit
    // 5 means the default is used for links.
    return if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubDepartmentDto(
          activeStatus = activeStatus,
          departmentCode = departmentCode,
          departmentName = departmentName,
          subDepartmentCode = subDepartmentCode,
          subDepartmentName = subDepartmentName,
          links = links
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SubDepartmentDto> = this.constructorRef ?:
          SubDepartmentDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          activeStatus,
          departmentCode,
          departmentName,
          subDepartmentCode,
          subDepartmentName,
          links,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SubDepartmentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.activeStatus)
    writer.name("departmentCode")
    nullableStringAdapter.toJson(writer, value_.departmentCode)
    writer.name("departmentName")
    nullableStringAdapter.toJson(writer, value_.departmentName)
    writer.name("subDepartmentCode")
    nullableStringAdapter.toJson(writer, value_.subDepartmentCode)
    writer.name("subDepartmentName")
    nullableStringAdapter.toJson(writer, value_.subDepartmentName)
    writer.name("links")
    nullableListOfLinkDtoAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubDepartmentDto").append(')') }
}
