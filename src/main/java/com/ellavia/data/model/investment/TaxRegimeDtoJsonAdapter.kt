/*
 * Reads and writes a TaxRegimeDto as a JSON object with four keys, none of them required, so a
 * missing key or a JSON null simply leaves that property null. fromJson asks the reader to match
 * each key against the options table and dispatches on the returned index. toJson writes the same
 * four keys in a fixed order through the same delegate adapters.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxRegimeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxRegimeDto>() {

  /**
   * The position of each key here is the number selectName returns, so this order must match the
   * branches in fromJson; for example, "taxRegime" selects branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("considerConfirmInvestment",
      "financialYear", "showTaxRegime", "taxRegime")

  /**
   * The boxed Java type lets JSON null map to a Kotlin null; the last argument only names the
   * property for Moshi's messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "considerConfirmInvestment")

  /**
   * This one adapter serves both string keys, financialYear and taxRegime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "financialYear")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "showTaxRegime")

  override fun fromJson(reader: JsonReader): TaxRegimeDto {
    // Every holder starts null, and none is checked after the loop, so an absent key just yields a
    // null property.
    var considerConfirmInvestment: Boolean? = null
    var financialYear: String? = null
    var showTaxRegime: Int? = null
    var taxRegime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside the table return -1; both the name and its whole value are then skipped, so
      // extra fields never break parsing.
      when (reader.selectName(this.options)) {
        0 -> considerConfirmInvestment = this.nullableBooleanAdapter.fromJson(reader)
        1 -> financialYear = this.nullableStringAdapter.fromJson(reader)
        2 -> showTaxRegime = this.nullableIntAdapter.fromJson(reader)
        3 -> taxRegime = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxRegimeDto(
        considerConfirmInvestment = considerConfirmInvestment,
        financialYear = financialYear,
        showTaxRegime = showTaxRegime,
        taxRegime = taxRegime
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TaxRegimeDto?) {
    // A null DTO is refused outright; callers that must write null wrap this adapter in
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("considerConfirmInvestment")
    this.nullableBooleanAdapter.toJson(writer, `value`.considerConfirmInvestment)
    writer.name("financialYear")
    this.nullableStringAdapter.toJson(writer, `value`.financialYear)
    writer.name("showTaxRegime")
    this.nullableIntAdapter.toJson(writer, `value`.showTaxRegime)
    writer.name("taxRegime")
    this.nullableStringAdapter.toJson(writer, `value`.taxRegime)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("TaxRegimeDto").append(')')
  }
}
