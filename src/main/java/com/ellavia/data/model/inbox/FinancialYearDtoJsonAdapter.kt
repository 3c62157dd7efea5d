/*
 * Converts between JSON objects and FinancialYearDto with Moshi, using one nullable adapter per
 * field type: Int for the four numeric fields, String for the dates and name, and Boolean for the
 * flag. fromJson clears one mask bit for each known key it reads. It uses the primary constructor
 * only when all eight keys appeared; otherwise it calls a cached, reflected defaults constructor
 * with the mask. toJson writes all eight names in declaration order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinancialYearDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinancialYearDto>() {
  /**
   * Positions here are the branch numbers in fromJson, so reordering the list requires renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "financialYearId",
      "startYear", "endYear", "startDate", "endDate", "currentFinancialYear", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "currentFinancialYear")

  /**
   * Looked up once on first need and then reused; Volatile publishes it across threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FinancialYearDto>? = null

  public override fun fromJson(reader: JsonReader): FinancialYearDto {
    var id: Int? = null
    var financialYearId: Int? = null
    var startYear: Int? = null
    var endYear: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    var currentFinancialYear: Boolean? = null
    var name: String? = null
    // Bit n stays set until the key at option position n is read, and reading an explicit JSON
    // null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          financialYearId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          endYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          currentFinancialYear = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all eight keys clear bits 0 to 7, leaving 0xffffff00 and taking this fast path;
    // without name the mask is 0xffffff80, so bit 7 sends name to its default.
    if (mask0 == 0xffffff00.toInt()) {
      return FinancialYearDto(id, financialYearId, startYear, endYear, startDate, endDate,
          currentFinancialYear, name)
    }
    // Reflection will be triggered when we did not use the primary constructor
    // or if the primary constructor has default arguments not covered in a complete mask set
    val localConstructor: Constructor<FinancialYearDto> = 
    this.constructorRef ?: FinancialYearDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { this.constructorRef = it }
    // The reflected constructor takes the eight values, the mask as a primitive int and a null
    // marker; Kotlin uses each parameter's default wherever its mask bit is set.
    return localConstructor.newInstance(
      /* id ->  */id,
      /* financialYearId ->  */financialYearId,
      /* startYear ->  */startYear,
      /* endYear ->  */endYear,
      /* startDate ->  */startDate,
      /* endDate ->  */endDate,
      /* currentFinancialYear ->  */currentFinancialYear,
      /* name ->  */name,
      /* mask0 ->  */ mask0,
      /* DefaultConstructorMarker ->  */ null)
  }

  /**
   * A null root value throws instead of producing JSON null, while null field values are handed to
   * the field adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: FinancialYearDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("financialYearId")
    nullableIntAdapter.toJson(writer, value_.financialYearId)
    writer.name("startYear")
    nullableIntAdapter.toJson(writer, value_.startYear)
    writer.name("endYear")
    nullableIntAdapter.toJson(writer, value_.endYear)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("currentFinancialYear")
    nullableBooleanAdapter.toJson(writer, value_.currentFinancialYear)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("FinancialYearDto").append(')')
  }
}
