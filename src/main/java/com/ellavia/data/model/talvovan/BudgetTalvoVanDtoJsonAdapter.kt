/*
 * Converts BudgetTalvoVanDto to and from a JSON object with Moshi's streaming reader and writer,
 * one property at a time. fromJson matches each key against the options table, which is built
 * once, and sends the value to one of four shared value adapters. It keeps each result in a local
 * variable and builds the DTO once the object is closed. toJson writes the same sixteen keys in a
 * fixed order, and the nested EmployeeDto adapter comes from the Moshi instance passed in.
 */
package com.ellavia.data.model.talvovan

import com.ellavia.data.model.tasks.EmployeeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes BudgetTalvoVanDto field by field with Moshi's streaming reader and writer.
 */
class BudgetTalvoVanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BudgetTalvoVanDto>() {

  /**
   * The position of a name in this list is the index selectName returns, so the order must match
   * the when branches in fromJson. A name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageBudget", "budgetRequestId",
      "consumedBudget", "employeeDetails", "fromMonth", "fromYear", "jobTitle", "maximumBudget",
      "maximumExperience", "maximumSalary", "minimumExperience", "minimumSalary", "numberOfOpening",
      "positionOwnerEmployeeId", "toMonth", "toYear")
  
  /**
   * Uses the boxed Double type so that JSON null is accepted and read as null. All seven Double
   * properties share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "averageBudget")

  /**
   * All seven Int properties share this adapter. A number with a fractional part such as 1.5, or
   * one beyond Int range, makes the read fail instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "budgetRequestId")

  /**
   * Reads the nested employee object with EmployeeDto's own adapter from the same Moshi instance.
   */
  private val nullableEmployeeDtoAdapter: JsonAdapter<EmployeeDto?> = moshi.adapter(EmployeeDto::class.java, emptySet(), "employeeDetails")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jobTitle")

  override fun toString(): String = "GeneratedJsonAdapter(${"BudgetTalvoVanDto"})"

  /**
   * Every local starts as null, so a key absent from the input leaves that DTO property null. If a
   * key appears twice, the later value wins, because each branch just overwrites its local.
   */
  override fun fromJson(reader: JsonReader): BudgetTalvoVanDto {
    var averageBudget: Double? = null
    var budgetRequestId: Int? = null
    var consumedBudget: Double? = null
    var employeeDetails: EmployeeDto? = null
    var fromMonth: Int? = null
    var fromYear: Int? = null
    var jobTitle: String? = null
    var maximumBudget: Double? = null
    var maximumExperience: Double? = null
    var maximumSalary: Double? = null
    var minimumExperience: Double? = null
    var minimumSalary: Double? = null
    var numberOfOpening: Int? = null
    var positionOwnerEmployeeId: Int? = null
    var toMonth: Int? = null
    var toYear: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a name matches, selectName consumes it and returns its index. On -1 the name is still
      // unread, which is why that branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // Each branch reads exactly one value, which leaves the reader at the next name or at the
        // end of the object.
        0 -> averageBudget = nullableDoubleAdapter.fromJson(reader)
        1 -> budgetRequestId = nullableIntAdapter.fromJson(reader)
        2 -> consumedBudget = nullableDoubleAdapter.fromJson(reader)
        3 -> employeeDetails = nullableEmployeeDtoAdapter.fromJson(reader)
        4 -> fromMonth = nullableIntAdapter.fromJson(reader)
        5 -> fromYear = nullableIntAdapter.fromJson(reader)
        6 -> jobTitle = nullableStringAdapter.fromJson(reader)
        7 -> maximumBudget = nullableDoubleAdapter.fromJson(reader)
        8 -> maximumExperience = nullableDoubleAdapter.fromJson(reader)
        9 -> maximumSalary = nullableDoubleAdapter.fromJson(reader)
        10 -> minimumExperience = nullableDoubleAdapter.fromJson(reader)
        11 -> minimumSalary = nullableDoubleAdapter.fromJson(reader)
        12 -> numberOfOpening = nullableIntAdapter.fromJson(reader)
        13 -> positionOwnerEmployeeId = nullableIntAdapter.fromJson(reader)
        14 -> toMonth = nullableIntAdapter.fromJson(reader)
        15 -> toYear = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the whole value, including any nested object or array, so extra keys in the
          // input are ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object for a caller
    // reading a larger document.
    reader.endObject()
    return BudgetTalvoVanDto(
        averageBudget = averageBudget,
        budgetRequestId = budgetRequestId,
        consumedBudget = consumedBudget,
        employeeDetails = employeeDetails,
        fromMonth = fromMonth,
        fromYear = fromYear,
        jobTitle = jobTitle,
        maximumBudget = maximumBudget,
        maximumExperience = maximumExperience,
        maximumSalary = maximumSalary,
        minimumExperience = minimumExperience,
        minimumSalary = minimumSalary,
        numberOfOpening = numberOfOpening,
        positionOwnerEmployeeId = positionOwnerEmployeeId,
        toMonth = toMonth,
        toYear = toYear
    )
  }

  /**
   * A null value throws, so a caller that may pass null needs the nullSafe() wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: BudgetTalvoVanDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the same order as the options table. For a null property, the name is
    // followed by a JSON null, which the writer drops unless serializeNulls is on.
    writer.name("averageBudget")
    nullableDoubleAdapter.toJson(writer, value_.averageBudget)
    writer.name("budgetRequestId")
    nullableIntAdapter.toJson(writer, value_.budgetRequestId)
    writer.name("consumedBudget")
    nullableDoubleAdapter.toJson(writer, value_.consumedBudget)
    writer.name("employeeDetails")
    // Writes the employee as a nested object through its own adapter.
    nullableEmployeeDtoAdapter.toJson(writer, value_.employeeDetails)
    writer.name("fromMonth")
    nullableIntAdapter.toJson(writer, value_.fromMonth)
    writer.name("fromYear")
    nullableIntAdapter.toJson(writer, value_.fromYear)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("maximumBudget")
    nullableDoubleAdapter.toJson(writer, value_.maximumBudget)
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
    // Closes the object that beginObject opened. Every name above must have been followed by
    // exactly one value, or the writer rejects the sequence.
    writer.endObject()
  }
}
