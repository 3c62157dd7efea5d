/*
 * Reads and writes the twelve-field JSON object of ExpenseAdvanceDataDto with Moshi. fromJson
 * matches each key against a fixed name table and passes its value to one of two shared nullable
 * adapters, and toJson writes the same keys back in the same order. Every field is nullable, so an
 * absent key and a JSON null both reach the DTO as null. Keys that are not in the table are
 * skipped without error.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpenseAdvanceDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseAdvanceDataDto>() {
  /**
   * The positions in this table are the indices that selectName returns below, so reordering these
   * strings without renumbering the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requiredDate",
      "outstandingBalance", "requestedAmount", "approvedAmount", "specifiedAmount",
      "advanceLimit", "remarks", "advanceCode", "uploadedFileName", "documentFileName",
      "projectCode", "projectName")

  /**
   * One String adapter serves all eight text fields, and the field name passed here is only the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "requiredDate")

  /**
   * The boxed Double type gets a null-tolerant adapter from Moshi, so a JSON null reads as null;
   * all five amount fields share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "outstandingBalance")

  /**
   * Each local starts as null and is overwritten whenever its key appears, so a missing key leaves
   * null and a repeated key keeps its last value; for example {"remarks":"x","remarks":null} gives
   * remarks = null.
   */
  override fun fromJson(reader: JsonReader): ExpenseAdvanceDataDto {
    var requiredDate: String? = null
    var outstandingBalance: Double? = null
    var requestedAmount: Double? = null
    var approvedAmount: Double? = null
    var specifiedAmount: Double? = null
    var advanceLimit: Double? = null
    var remarks: String? = null
    var advanceCode: String? = null
    var uploadedFileName: String? = null
    var documentFileName: String? = null
    var projectCode: String? = null
    var projectName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requiredDate = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          outstandingBalance = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
          requestedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
          approvedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        4 -> {
          specifiedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          advanceLimit = nullableDoubleAdapter.fromJson(reader)
        }
        6 -> {
          remarks = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          advanceCode = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          documentFileName = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          projectCode = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          projectName = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName returns -1 without consuming the unmatched name, so both the name and its
          // value must be skipped before the loop checks hasNext again.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The arguments are positional, so their order must match the constructor's parameter order.
    return ExpenseAdvanceDataDto(requiredDate, outstandingBalance, requestedAmount, approvedAmount,
        specifiedAmount, advanceLimit, remarks, advanceCode, uploadedFileName, documentFileName,
        projectCode, projectName)
  }

  /**
   * Every key is written in table order even when its value is null; whether a null entry appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ExpenseAdvanceDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("requiredDate")
    nullableStringAdapter.toJson(writer, value_.requiredDate)
    writer.name("outstandingBalance")
    nullableDoubleAdapter.toJson(writer, value_.outstandingBalance)
    writer.name("requestedAmount")
    nullableDoubleAdapter.toJson(writer, value_.requestedAmount)
    writer.name("approvedAmount")
    nullableDoubleAdapter.toJson(writer, value_.approvedAmount)
    writer.name("specifiedAmount")
    nullableDoubleAdapter.toJson(writer, value_.specifiedAmount)
    writer.name("advanceLimit")
    nullableDoubleAdapter.toJson(writer, value_.advanceLimit)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("advanceCode")
    nullableStringAdapter.toJson(writer, value_.advanceCode)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("documentFileName")
    nullableStringAdapter.toJson(writer, value_.documentFileName)
    writer.name("projectCode")
    nullableStringAdapter.toJson(writer, value_.projectCode)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(ExpenseAdvanceDataDto).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExpenseAdvanceDataDto").append(')')
    }
}
