/*
 * Converts ProficiencyDto to and from a JSON object with the keys proficiencyMasterId,
 * proficiencyMasterName and activeStatus, each value passing through a nullable adapter obtained
 * from Moshi when the adapter is built. fromJson gathers the values into locals while walking the
 * object and builds the DTO only after the object ends, while toJson writes the three names in a
 * fixed order. No presence mask is kept here, so a missing key just leaves that field null.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProficiencyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProficiencyDto>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep the same order.
     */
    private val options = JsonReader.Options.of("proficiencyMasterId", "proficiencyMasterName", "activeStatus")
    
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "proficiencyMasterId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "proficiencyMasterName")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "activeStatus")

    override fun fromJson(reader: JsonReader): ProficiencyDto {
        var proficiencyMasterId: Int? = null
        var proficiencyMasterName: String? = null
        var activeStatus: Boolean? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> proficiencyMasterId = nullableIntAdapter.fromJson(reader)
                1 -> proficiencyMasterName = nullableStringAdapter.fromJson(reader)
                2 -> activeStatus = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 for a key not in options, so both its name and its value
                    // are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return ProficiencyDto(
            proficiencyMasterId = proficiencyMasterId,
            proficiencyMasterName = proficiencyMasterName,
            activeStatus = activeStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProficiencyDto?) {
        // A null DTO is rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proficiencyMasterId")
        nullableIntAdapter.toJson(writer, value_.proficiencyMasterId)
        writer.name("proficiencyMasterName")
        nullableStringAdapter.toJson(writer, value_.proficiencyMasterName)
        writer.name("activeStatus")
        nullableBooleanAdapter.toJson(writer, value_.activeStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProficiencyDto)"
    }
}
