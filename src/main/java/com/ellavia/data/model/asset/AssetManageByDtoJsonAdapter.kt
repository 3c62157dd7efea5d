/*
 * Converts AssetManageByDto to and from JSON with Moshi. fromJson matches each key against a fixed
 * name list, reads the values with a shared String or Int adapter, and builds the DTO directly.
 * toJson writes the four properties in the same order.
 */
package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssetManageByDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AssetManageByDto>() {
    /**
     * The index order here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("manageByEmployee", "manageByEmployeeCode", "manageByEmployeeId",
            "requestDetailId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
                "manageByEmployee")

    /**
     * Shared by manageByEmployeeId and requestDetailId; the boxed Integer type lets JSON null
     * through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
                "manageByEmployeeId")

    /**
     * Label for debugging; 45 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AssetManageByDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AssetManageByDto {
        // Each local stays null unless its key appears. The constructor takes all four values with
        // no defaults mask, so an absent key simply yields a null property.
        var manageByEmployee: String? = null
        var manageByEmployeeCode: String? = null
        var manageByEmployeeId: Int? = null
        var requestDetailId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized keys are consumed along with their values so the loop can move
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    manageByEmployee = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    manageByEmployeeCode = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    manageByEmployeeId = this.nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    requestDetailId = this.nullableIntAdapter.fromJson(reader)
                }
            }
        }  
        reader.endObject()
        return AssetManageByDto(
            manageByEmployee = manageByEmployee,
            manageByEmployeeCode = manageByEmployeeCode,
            manageByEmployeeId = manageByEmployeeId,
            requestDetailId = requestDetailId
        )
    }

    /**
     * A null DTO throws rather than being written as JSON null; wrap this adapter with nullSafe()
     * for that. Null properties follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AssetManageByDto?): Unit = writer.run {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("manageByEmployee")
        nullableStringAdapter.toJson(writer, value_.manageByEmployee)
        name("manageByEmployeeCode")
        nullableStringAdapter.toJson(writer, value_.manageByEmployeeCode)
        name("manageByEmployeeId")
        nullableIntAdapter.toJson(writer, value_.manageByEmployeeId)
        name("requestDetailId")
        nullableIntAdapter.toJson(writer, value_.requestDetailId)
        endObject()
    }
}
