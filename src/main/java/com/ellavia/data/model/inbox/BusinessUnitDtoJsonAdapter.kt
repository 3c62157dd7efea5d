/*
 * Reads and writes BusinessUnitDto as a JSON object with six keys. One shared nullable String
 * adapter handles the five text properties, and a nullable Boolean adapter handles
 * isCommonMapping. Because the DTO's properties have no defaults, fromJson needs no presence mask:
 * each local starts as null and the primary constructor is called directly. toJson writes the keys
 * in the same order as options.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BusinessUnitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessUnitDto>() {
    /**
     * selectName returns indices 0 to 5 in this order, and they drive the when branches in
     * fromJson. Reordering the names here without changing the branches would put values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus",
            "businessUnitCode", "businessUnitName", "companyCode", "companyName",
            "isCommonMapping")

    /**
     * A single adapter instance serves all five String properties, since they share one type and
     * carry no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "activeStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "isCommonMapping")

    public override fun fromJson(reader: JsonReader): BusinessUnitDto {
        var activeStatus: String? = null
        var businessUnitCode: String? = null
        var businessUnitName: String? = null
        var companyCode: String? = null
        var companyName: String? = null
        var isCommonMapping: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A key that is absent and a key that
            // holds JSON null both leave the property null, so the two cases cannot be told apart
            // after parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activeStatus = this.nullableStringAdapter.fromJson(reader)
                1 -> businessUnitCode = this.nullableStringAdapter.fromJson(reader)
                2 -> businessUnitName = this.nullableStringAdapter.fromJson(reader)
                3 -> companyCode = this.nullableStringAdapter.fromJson(reader)
                4 -> companyName = this.nullableStringAdapter.fromJson(reader)
                5 -> isCommonMapping = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every constructor parameter is nullable, so an empty JSON object still yields a DTO with
        // all properties null.
        return BusinessUnitDto(
            activeStatus = activeStatus,
            businessUnitCode = businessUnitCode,
            businessUnitName = businessUnitName,
            companyCode = companyCode,
            companyName = companyName,
            isCommonMapping = isCommonMapping
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BusinessUnitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written through the same adapter that reads it, which keeps the written
        // form readable by fromJson.
        writer.beginObject()
        writer.name("activeStatus")
        this.nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("businessUnitCode")
        this.nullableStringAdapter.toJson(writer, value_.businessUnitCode)
        writer.name("businessUnitName")
        this.nullableStringAdapter.toJson(writer, value_.businessUnitName)
        writer.name("companyCode")
        this.nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("companyName")
        this.nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("isCommonMapping")
        this.nullableBooleanAdapter.toJson(writer, value_.isCommonMapping)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BusinessUnitDto").append(')') }
}
