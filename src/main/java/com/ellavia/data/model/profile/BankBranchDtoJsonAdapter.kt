/*
 * Reads and writes BankBranchDto as a JSON object with two nullable string fields. fromJson walks
 * the object's keys and matches each against options by index. It ignores any other key and builds
 * the DTO from whatever was found. toJson rejects a null value and otherwise writes both keys in
 * the same order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankBranchDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankBranchDto>() {
    /**
     * Index 0 and index 1 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("indianFinancialSystemCode",
            "branchName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "branchCode")

    public override fun fromJson(reader: JsonReader): BankBranchDto {
        // A missing key leaves its value null, so an absent field and an explicit JSON null give
        // the same DTO.
        var branchCode: String? = null
        var branchName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> branchCode = nullableStringAdapter.fromJson(reader)
                1 -> branchName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankBranchDto(
            branchCode = branchCode,
            branchName = branchName
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BankBranchDto?) {
        // A null DTO is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indianFinancialSystemCode")
        nullableStringAdapter.toJson(writer, value_.branchCode)
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.endObject()
    }

    /**
     * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(BankBranchDto)": 21 plus
     * 13 plus 1.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BankBranchDto").append(')')
        }
}
