/*
 * Converts a SectionLayoutDto to and from a JSON object with the keys sectionId, sectionName,
 * displayOrder and sectionDetails, using Moshi's Int, String and List<SectionItemDto> adapters.
 * Reading marks each present key in a bitmask. If all four appear, it calls the constructor
 * directly; otherwise it calls a cached default-argument constructor so absent keys get their
 * declared defaults. Writing emits all four keys.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionLayoutDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionLayoutDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionId", "sectionName",
      "displayOrder", "sectionDetails")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sectionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sectionName")

  /**
   * Built from a parameterized List type so Moshi knows the element type and resolves the
   * SectionItemDto adapter for each element; a JSON null list yields null, not an empty list.
   */
  private val nullableListOfSectionItemDtoAdapter: JsonAdapter<List<SectionItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionItemDto::class.java),
      emptySet(), "sectionDetails")

  @Volatile
  private var constructorRef: Constructor<SectionLayoutDto>? = null

  override fun fromJson(reader: JsonReader): SectionLayoutDto {
    var sectionId: Int? = null
    var sectionName: String? = null
    var displayOrder: Int? = null
    var sectionDetails: List<SectionItemDto>? = null
    // Bits 0 to 3 track the four keys in options order. Example: {"sectionId":1,"sectionName":"A"}
    // clears bits 0 and 1, leaving 0xfffffffc, so displayOrder and sectionDetails fall back to
    // their defaults, which are null here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sectionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sectionDetails = nullableListOfSectionItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys appeared, including any sent as explicit null, so the plain
    // constructor applies.
    if (mask0 == 0xfffffff0.toInt()) {
      return SectionLayoutDto(
        sectionId = sectionId,
        sectionName = sectionName,
        displayOrder = displayOrder,
        sectionDetails = sectionDetails
      )
    } else {
      // Parameters are the four properties, then the mask as a primitive int, then the marker,
      // passed as null; the raw List class is used for List<SectionItemDto> because generic types
      // are erased at runtime.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SectionLayoutDto> = this.constructorRef ?:
          SectionLayoutDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          
          String::class.java,
          
          Int::class.javaObjectType,
          
          List::class.java,
          
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          sectionId,
          sectionName,
          displayOrder,
          sectionDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SectionLayoutDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionId")
    nullableIntAdapter.toJson(writer, value_.sectionId)
    writer.name("sectionName")
    nullableStringAdapter.toJson(writer, value_.sectionName)
    writer.name("displayOrder")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("sectionDetails")
    nullableListOfSectionItemDtoAdapter.toJson(writer, value_.sectionDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SectionLayoutDto").append(')') }
}
