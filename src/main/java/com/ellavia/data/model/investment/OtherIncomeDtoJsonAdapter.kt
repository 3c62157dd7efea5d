/*
 * Converts OtherIncomeDto to and from a JSON object with seven named properties, using three
 * shared value adapters for the Double, String and Int values. fromJson reads names in any order
 * by their index in options, while toJson writes all seven in one fixed order. Both methods use
 * the same names, so a value written here reads back into the same fields. Names outside the list
 * are dropped on read.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherIncomeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OtherIncomeDto>() {
  /**
   * The order of names here fixes the index selectName returns, so the numbered branches in
   * fromJson must follow the same order if a name is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "remarks", "otherIncomeId",
      "extraBenefit", "uploadFileName", "uploadFilePath", "uploadFullFilePath")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * One String adapter serves all five text properties, both for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "remarks")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "otherIncomeId")

  /**
   * A property missing from the object leaves its variable null, so the object {} yields an
   * OtherIncomeDto with all seven values null. If a name appears twice, the last value read is
   * kept.
   */
  override fun fromJson(reader: JsonReader): OtherIncomeDto? {
    reader.beginObject()
    var amount: Double? = null
    var remarks: String? = null
    var otherIncomeId: Int? = null
    var extraBenefit: String? = null
    var uploadFileName: String? = null
    var uploadFilePath: String? = null
    var uploadFullFilePath: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	-1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> remarks = nullableStringAdapter.fromJson(reader)
        2 -> otherIncomeId = nullableIntAdapter.fromJson(reader)
        3 -> extraBenefit = nullableStringAdapter.fromJson(reader)
        4 -> uploadFileName = nullableStringAdapter.fromJson(reader)
        5 -> uploadFilePath = nullableStringAdapter.fromJson(reader)
        6 -> uploadFullFilePath = nullableStringAdapter.fromJson(reader)
        else -> {  }
      }
    }
    reader.endObject()
    return OtherIncomeDto(
        amount = amount,
        remarks = remarks,
        otherIncomeId = otherIncomeId,
        extraBenefit = extraBenefit,
        uploadFileName = uploadFileName,
        uploadFilePath = uploadFilePath,
        uploadFullFilePath = uploadFullFilePath
    )
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping the adapter with
   * nullSafe() deals with null before this method is reached. Whether a null property's name shows
   * up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OtherIncomeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("otherIncomeId")
    nullableIntAdapter.toJson(writer, value_.otherIncomeId)
    writer.name("extraBenefit")
    nullableStringAdapter.toJson(writer, value_.extraBenefit)
    writer.name("uploadFileName")
    nullableStringAdapter.toJson(writer, value_.uploadFileName)
    writer.name("uploadFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFilePath)
    writer.name("uploadFullFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFullFilePath)
    writer.endObject()
  }

  /**
   * The size given to buildString is only an initial capacity; the text is always
   * GeneratedJsonAdapter(OtherIncomeDto).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OtherIncomeDto").append(')')
    }
}
