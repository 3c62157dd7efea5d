/*
 * Reads and writes CityDto as a JSON object using Moshi. fromJson walks the object's names,
 * matches each one by index against a fixed option table, and decodes every matched value through
 * one shared nullable String adapter, skipping any other name. toJson writes all six names in one
 * fixed order and hands each value, null or not, to that same adapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CityDto>() {

  /**
   * The index of a name in this list is what selectName returns, so this order must match the 0 to
   * 5 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "cityCode",
      "cityName", "countryCode", "stateCode", "stateName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activeStatus")

  override fun toString(): String = "GeneratedJsonAdapter(CityDto)"

  override fun fromJson(reader: JsonReader): CityDto {
    reader.beginObject()
    var activeStatus: String? = null
    var cityCode: String? = null
    var cityName: String? = null
    var countryCode: String? = null
    var stateCode: String? = null
    var stateName: String? = null
    // A name absent from the JSON leaves its variable null, and a repeated name keeps the last
    // value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeStatus = nullableStringAdapter.fromJson(reader)
        1 -> cityCode = nullableStringAdapter.fromJson(reader)
        2 -> cityName = nullableStringAdapter.fromJson(reader)
        3 -> countryCode = nullableStringAdapter.fromJson(reader)
        4 -> stateCode = nullableStringAdapter.fromJson(reader)
        5 -> stateName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, so that the next hasNext or selectName starts at
          // a name and not in the middle of the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives a CityDto with all six fields null.
    return CityDto(
        activeStatus = activeStatus,
        cityCode = cityCode,
        cityName = cityName,
        countryCode = countryCode,
        stateCode = stateCode,
        stateName = stateName
    )
  }

  override fun toJson(writer: JsonWriter, value_: CityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.activeStatus)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value_.stateCode)
    writer.name("stateName")
    nullableStringAdapter.toJson(writer, value_.stateName)
    writer.endObject()
  }
}
