/*
 * Converts PointDetailDto to and from a seven-key JSON object through Moshi. The Int delegate
 * serves all three integer fields and the Double delegate serves both fractional ones. fromJson
 * clears one mask bit for each known key it reads and skips unknown keys. It then calls the
 * constructor directly when all seven keys appeared, or else a reflectively found defaults
 * constructor cached in constructorRef. toJson writes all seven keys in option order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversionRate", "currency",
      "employeeDetails", "perPointValue", "totalEmployees", "totalPoints", "totalValue")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "conversionRate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Built with Types.newParameterizedType so that Moshi looks up an adapter for
   * List<EmployeeInfoDto> rather than a raw List.
   */
  private val nullableListOfEmployeeInfoDtoAdapter: JsonAdapter<List<EmployeeInfoDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeeInfoDto::class.java), emptySet(),
      "employeeDetails")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "perPointValue")

  @Volatile
  private var constructorRef: Constructor<PointDetailDto>? = null

  override fun fromJson(reader: JsonReader): PointDetailDto {
    var conversionRate: Double? = null
    var currency: String? = null
    var employeeDetails: List<EmployeeInfoDto>? = null
    var perPointValue: Int? = null
    var totalEmployees: Int? = null
    var totalPoints: Int? = null
    var totalValue: Double? = null
    // Bits 0 to 6 match option indexes 0 to 6. A key read as JSON null still clears its bit, so
    // that field is passed as an explicit null rather than defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again: its later value replaces the earlier one, and clearing the
      // bit twice changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          conversionRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          employeeDetails = nullableListOfEmployeeInfoDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          perPointValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          totalEmployees = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          totalPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          totalValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7f covers the seven bits. With only currency and totalPoints present the mask is ~0x22, so
    // the reflective branch runs and the other five fields take their null defaults.
    return if (mask0 == 0x0000007f.inv()) {
      PointDetailDto(
          conversionRate = conversionRate,
          currency = currency,
          employeeDetails = employeeDetails,
          perPointValue = perPointValue,
          totalEmployees = totalEmployees,
          totalPoints = totalPoints,
          totalValue = totalValue
      )
    } else {
      // Types must follow the constructor's order: the seven properties, then the int mask, then
      // the marker. List is the raw class because generics are erased at runtime.
      val localConstructor = constructorRef ?: PointDetailDto::class.java.getDeclaredConstructor(
          Double::class.javaObjectType,
          String::class.java,
          List::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          conversionRate,
          currency,
          employeeDetails,
          perPointValue,
          totalEmployees,
          totalPoints,
          totalValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PointDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null property values are still passed to the delegates, and Moshi's writer omits them unless
    // serializeNulls is on.
    writer.beginObject()
    writer.name("conversionRate")
    nullableDoubleAdapter.toJson(writer, value_.conversionRate)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("employeeDetails")
    nullableListOfEmployeeInfoDtoAdapter.toJson(writer, value_.employeeDetails)
    writer.name("perPointValue")
    nullableIntAdapter.toJson(writer, value_.perPointValue)
    writer.name("totalEmployees")
    nullableIntAdapter.toJson(writer, value_.totalEmployees)
    writer.name("totalPoints")
    nullableIntAdapter.toJson(writer, value_.totalPoints)
    writer.name("totalValue")
    nullableDoubleAdapter.toJson(writer, value_.totalValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PointDetailDto)"
}
