/*
 * Reads and writes UomDto JSON objects for Moshi. fromJson sends each recognized member name to a
 * String, Boolean or Int delegate and records which of the eight members appeared in a bit mask.
 * After the object ends, it builds the DTO directly, or through the reflective defaults
 * constructor when some members are absent. toJson emits the eight members in declaration order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException
import java.lang.reflect.Constructor

@Suppress("unused")
public class UomDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UomDto>() {
  /**
   * The index order here is what selectName reports and what the when branches in fromJson assume,
   * so names and branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultTargetValue", "isActive",
      "isDefaultUnitOfMeasurement", "isSystemDefined", "okrCalculationOn",
      "unitOfMeasurementCode", "unitOfMeasurementId", "unitOfMeasurementName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultTargetValue")

  /**
   * Shared by isActive, isDefaultUnitOfMeasurement and isSystemDefined; requesting the boxed
   * Boolean type lets a JSON null map to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unitOfMeasurementId")

  @Volatile
  private var constructorRef: Constructor<UomDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UomDto)"

  override fun fromJson(reader: JsonReader): UomDto {
    // Bit i stays set while member i has not been seen; for example, a payload with only isActive
    // clears bit 1 and ends as 0xfffffffd.
    var mask0 = 0xffffffff.toInt()
    var defaultTargetValue: String? = null
    var isActive: Boolean? = null
    var isDefaultUnitOfMeasurement: Boolean? = null
    var isSystemDefined: Boolean? = null
    var okrCalculationOn: String? = null
    var unitOfMeasurementCode: String? = null
    var unitOfMeasurementId: Int? = null
    var unitOfMeasurementName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // defaultTargetValue
          defaultTargetValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // isActive
          isActive = nullableBooleanAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null reaches the constructor
          // instead of the parameter's default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // isDefaultUnitOfMeasurement
          isDefaultUnitOfMeasurement = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // isSystemDefined
          isSystemDefined = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // okrCalculationOn
          okrCalculationOn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // unitOfMeasurementCode
          unitOfMeasurementCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // unitOfMeasurementId
          unitOfMeasurementId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // unitOfMeasurementName
          unitOfMeasurementName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards whatever value follows an unrecognized name, including nested objects or
          // arrays, so extra members do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Eight members clear bits 0 to 7, so a complete payload leaves 0xffffff00 and the direct call
    // avoids reflection.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UomDto(
          defaultTargetValue,
          isActive,
          isDefaultUnitOfMeasurement,
          isSystemDefined,
          okrCalculationOn,
          unitOfMeasurementCode,
          unitOfMeasurementId,
          unitOfMeasurementName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UomDto> = this.constructorRef
          ?: UomDto::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing mask0 tells the defaults constructor which arguments to ignore and replace
      // with defaults (every parameter here defaults to null); the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          defaultTargetValue,
          isActive,
          isDefaultUnitOfMeasurement,
          isSystemDefined,
          okrCalculationOn,
          unitOfMeasurementCode,
          unitOfMeasurementId,
          unitOfMeasurementName,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null DTO with NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UomDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null values are handed to the delegates too; the writer's serializeNulls setting decides
    // whether such members are kept in the output.
    writer.name("defaultTargetValue")
    nullableStringAdapter.toJson(writer, value_.defaultTargetValue)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isDefaultUnitOfMeasurement")
    nullableBooleanAdapter.toJson(writer, value_.isDefaultUnitOfMeasurement)
    writer.name("isSystemDefined")
    nullableBooleanAdapter.toJson(writer, value_.isSystemDefined)
    writer.name("okrCalculationOn")
    nullableStringAdapter.toJson(writer, value_.okrCalculationOn)
    writer.name("unitOfMeasurementCode")
    nullableStringAdapter.toJson(writer, value_.unitOfMeasurementCode)
    writer.name("unitOfMeasurementId")
    nullableIntAdapter.toJson(writer, value_.unitOfMeasurementId)
    writer.name("unitOfMeasurementName")
    nullableStringAdapter.toJson(writer, value_.unitOfMeasurementName)
    writer.endObject()
  }
}
