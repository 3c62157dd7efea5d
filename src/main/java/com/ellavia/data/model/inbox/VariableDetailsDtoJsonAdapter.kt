/*
 * Reads and writes VariableDetailsDto as a JSON object with three named fields, handing each
 * field's value to its own adapter obtained from the Moshi instance. While reading, fromJson
 * records in a bit mask which fields appeared. If all three appeared it calls the normal
 * constructor; otherwise it calls a reflective constructor that takes the mask, so absent fields
 * get their Kotlin defaults. That constructor is looked up once and cached in a volatile field
 * shared by all calls.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VariableDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariableDetailsDto>() {

  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeInformation",
      "variableRequestDetail", "remarks")

  private val nullableEmployeeInformationDtoAdapter:
      JsonAdapter<EmployeeInformationDto?> = moshi.adapter(EmployeeInformationDto::class.java,
      emptySet(), "employeeInformation")

  private val nullableListOfVariableRequestDetailDtoAdapter:
      JsonAdapter<List<VariableRequestDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariableRequestDetailDto::class.java),
      emptySet(), "variableRequestDetail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "remarks")

  @Volatile
  private var constructorRef: Constructor<VariableDetailsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VariableDetailsDto)"

  override fun fromJson(reader: JsonReader): VariableDetailsDto {
    var result0: EmployeeInformationDto? = null
    var result1: List<VariableRequestDetailDto>? = null
    var result2: String? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared when employeeInformation,
    // variableRequestDetail and remarks are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableEmployeeInformationDtoAdapter.fromJson(reader)
          // ANDing with the inverse of 0x1 clears only bit 0; a field present with a JSON null
          // still counts as read.
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x1)
        }
        1 -> {
          result1 = nullableListOfVariableRequestDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x2)
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x4)
        }
        -1 -> {
          // Names outside the options list are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means the low three bits are all cleared. If only remarks was read, the mask is
    // -4 (binary ...1100), so this check fails and the reflective path runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return VariableDetailsDto(
        employeeInformation = result0,
        variableRequestDetail = result1,
        remarks = result2)
    }
    // Two threads may both look up the constructor. Either lookup gives the same constructor, and
    // the volatile field lets other threads see the cached value.
    val localConstructor: Constructor<VariableDetailsDto>? = constructorRef
    val constructorToUse: Constructor<VariableDetailsDto> = if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST") 
      val local = VariableDetailsDto::class.java.getDeclaredConstructor(EmployeeInformationDto::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      
      local
    } else {
      localConstructor
    }
    
    // The mask tells the constructor which parameters to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return constructorToUse.newInstance(
        result0,
        result1,
        result2,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: VariableDetailsDto?) {
    if (value_ == null) {
      // A null value is rejected here and is not written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order, using the same adapters that fromJson reads
    // with.
    writer.beginObject()
    writer.name("employeeInformation")
    nullableEmployeeInformationDtoAdapter.toJson(writer, value_.employeeInformation)
    writer.name("variableRequestDetail")
    nullableListOfVariableRequestDetailDtoAdapter.toJson(writer, value_.variableRequestDetail)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.endObject()
  }
}
