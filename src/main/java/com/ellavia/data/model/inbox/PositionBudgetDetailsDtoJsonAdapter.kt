/*
 * Reads and writes PositionBudgetDetailsDto as a flat JSON object. Keys are matched by their index
 * in one Options table, and each value goes to one of three shared nullable adapters, for String,
 * Int or Double, fetched from Moshi once at construction. fromJson walks the object key by key,
 * fills local variables and builds the DTO at the end. toJson writes all twelve keys in a fixed
 * order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PositionBudgetDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PositionBudgetDetailsDto>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must follow the
   * same order. For example, "jobTitle" is index 3, and any name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "budgetRequestId",
      "fromMonth",
      "fromYear",
      "jobTitle",
      "maximumExperience",
      "maximumSalary",
      "minimumExperience",
      "minimumSalary",
      "numberOfOpening",
      "positionOwnerEmployeeId",
      "toMonth",
      "toYear")

  /**
   * Both String fields share this adapter. It maps a JSON null to a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "budgetRequestId")

  /**
   * Asks for the boxed Integer type, so a JSON null yields null instead of the failure a primitive
   * int adapter would raise.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fromMonth")

  /**
   * Boxed Double, so a JSON null yields null. A whole JSON number such as 5 reads as 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maximumExperience")

  public override fun fromJson(reader: JsonReader): PositionBudgetDetailsDto {
    var budgetRequestId: String? = null
    var fromMonth: Int? = null
    var fromYear: Int? = null
    var jobTitle: String? = null
    var maximumExperience: Double? = null
    var maximumSalary: Double? = null
    var minimumExperience: Double? = null
    var minimumSalary: Double? = null
    var numberOfOpening: Int? = null
    var positionOwnerEmployeeId: Int? = null
    var toMonth: Int? = null
    var toYear: Int? = null
    reader.beginObject()
    // Key order in the input does not matter. If a key appears twice, the later value overwrites
    // the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> budgetRequestId = nullableStringAdapter.fromJson(reader)
        1 -> fromMonth = nullableIntAdapter.fromJson(reader)
        2 -> fromYear = nullableIntAdapter.fromJson(reader)
        3 -> jobTitle = nullableStringAdapter.fromJson(reader)
        4 -> maximumExperience = nullableDoubleAdapter.fromJson(reader)
        5 -> maximumSalary = nullableDoubleAdapter.fromJson(reader)
        6 -> minimumExperience = nullableDoubleAdapter.fromJson(reader)
        7 -> minimumSalary = nullableDoubleAdapter.fromJson(reader)
        8 -> numberOfOpening = nullableIntAdapter.fromJson(reader)
        9 -> positionOwnerEmployeeId = nullableIntAdapter.fromJson(reader)
        10 -> toMonth = nullableIntAdapter.fromJson(reader)
        11 -> toYear = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including any nested object or array, so the reader lands on
          // the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for whatever reads
    // next.
    reader.endObject()
    return PositionBudgetDetailsDto(
        budgetRequestId = budgetRequestId,
        fromMonth = fromMonth,
        fromYear = fromYear,
        jobTitle = jobTitle,
        maximumExperience = maximumExperience,
        maximumSalary = maximumSalary,
        minimumExperience = minimumExperience,
        minimumSalary = minimumSalary,
        numberOfOpening = numberOfOpening,
        positionOwnerEmployeeId = positionOwnerEmployeeId,
        toMonth = toMonth,
        toYear = toYear,
    )
  }

  /**
   * A null DTO throws instead of writing JSON null. Null fields inside a DTO go to the nullable
   * adapters, and whether those keys then appear in the output depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PositionBudgetDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names and order match the Options table, so output from this method reads back to equal
    // values.
    writer.beginObject()
    writer.name("budgetRequestId")
    nullableStringAdapter.toJson(writer, value_.budgetRequestId)
    writer.name("fromMonth")
    nullableIntAdapter.toJson(writer, value_.fromMonth)
    writer.name("fromYear")
    nullableIntAdapter.toJson(writer, value_.fromYear)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("maximumExperience")
    nullableDoubleAdapter.toJson(writer, value_.maximumExperience)
    writer.name("maximumSalary")
    nullableDoubleAdapter.toJson(writer, value_.maximumSalary)
    writer.name("minimumExperience")
    nullableDoubleAdapter.toJson(writer, value_.minimumExperience)
    writer.name("minimumSalary")
    nullableDoubleAdapter.toJson(writer, value_.minimumSalary)
    writer.name("numberOfOpening")
    nullableIntAdapter.toJson(writer, value_.numberOfOpening)
    writer.name("positionOwnerEmployeeId")
    nullableIntAdapter.toJson(writer, value_.positionOwnerEmployeeId)
    writer.name("toMonth")
    nullableIntAdapter.toJson(writer, value_.toMonth)
    writer.name("toYear")
    nullableIntAdapter.toJson(writer, value_.toYear)
    writer.endObject()
  }

  /**
   * Fixed label that names this adapter when it is printed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(PositionBudgetDetailsDto)"
}
