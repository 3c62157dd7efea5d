/*
 * Reads and writes a ValidationDataDto as a JSON object with five keys, of which only taxRegime
 * may be absent or null. fromJson collects values in nullable holders while matching keys by
 * index. It then checks after the loop that each required value was seen. A required key holding
 * null fails while it is read, and a required key that never appears fails when the DTO is built.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidationDataDto>() {

  /**
   * Key positions are the indices handled by the when in fromJson, so reordering them means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentPaidExists", "age",
      "newJoin", "taxRegime", "documentForConfirmedInvestment")

  /**
   * The primitive Boolean type is used because these keys may not be null; one instance serves
   * rentPaidExists, newJoin and documentForConfirmedInvestment.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "rentPaidExists")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "taxRegime")

  override fun fromJson(reader: JsonReader): ValidationDataDto {
    // These holders are nullable even for required properties, so a value that never arrived stays
    // null and can be reported after the loop.
    var rentPaidExists: Boolean? = null
    var age: Int? = null
    var newJoin: Boolean? = null
    var taxRegime: String? = null
    var documentForConfirmedInvestment: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here is rejected with a JsonDataException that names the key and the
        // reader's current path.
        0 -> rentPaidExists = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rentPaidExists", "rentPaidExists", reader)
        1 -> age = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        2 -> newJoin = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newJoin", "newJoin", reader)
        // taxRegime is the only optional key, so a null or missing value is kept as null.
        3 -> taxRegime = this.nullableStringAdapter.fromJson(reader)
        4 -> documentForConfirmedInvestment = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentForConfirmedInvestment", "documentForConfirmedInvestment",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required holder still null means its key never appeared, so missingProperty throws
    // instead of a DTO being built with a default value.
    return ValidationDataDto(
        rentPaidExists = rentPaidExists ?: throw Util.missingProperty("rentPaidExists",
            "rentPaidExists", reader),
        age = age ?: throw Util.missingProperty("age", "age", reader),
        newJoin = newJoin ?: throw Util.missingProperty("newJoin", "newJoin", reader),
        taxRegime = taxRegime,
        documentForConfirmedInvestment =
            documentForConfirmedInvestment ?: throw
            Util.missingProperty("documentForConfirmedInvestment", "documentForConfirmedInvestment",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ValidationDataDto?) {
    // A null DTO is refused; writing null requires nullSafe() around this adapter.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentPaidExists")
    this.booleanAdapter.toJson(writer, `value`.rentPaidExists)
    writer.name("age")
    this.intAdapter.toJson(writer, `value`.age)
    writer.name("newJoin")
    this.booleanAdapter.toJson(writer, `value`.newJoin)
    writer.name("taxRegime")
    this.nullableStringAdapter.toJson(writer, `value`.taxRegime)
    writer.name("documentForConfirmedInvestment")
    this.booleanAdapter.toJson(writer, `value`.documentForConfirmedInvestment)
    writer.endObject()
  }

  /**
   * The buffer size 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ValidationDataDto").append(')')
  }
}
