/*
 * Reads and writes SkillsDataDto as a JSON object with two keys, each holding a list handled by a
 * Moshi list adapter built once in the constructor. fromJson walks the object's names, matches
 * them against the options table by index and fills locals that start as null, so a key missing
 * from the input leaves its field null. toJson writes both keys in a fixed order and refuses a
 * null DTO.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("LongLine", "DELEGATED_MEMBER", "RedundantNullableReturnType", "FunctionName")
internal class SkillsDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillsDataDto>() {
    /**
     * selectName returns the position of the matched name in this list, so any change to this
     * order must be matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeOrganizationDetails",
            "employeePersonalDetails")

    @Suppress("UNCHECKED_CAST")
    private val nullableListOfSkillsInfoOrganizationDtoAdapter: JsonAdapter<List<SkillsInfoOrganizationDto>?>
            = moshi.adapter(
            Types.newParameterizedType(List::class.java, SkillsInfoOrganizationDto::class.java),
            emptySet(), "employeeOrganizationDetails")

    @Suppress("UNCHECKED_CAST")
    private val nullableListOfSkillsInfoDtoAdapter: JsonAdapter<List<SkillsInfoDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SkillsInfoDto::class.java),
            emptySet(), "employeePersonalDetails")

    override fun fromJson(reader: JsonReader): SkillsDataDto {
        var employeeOrganizationDetails: List<SkillsInfoOrganizationDto>? = null
        var employeePersonalDetails: List<SkillsInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the name employeePersonalDetails yields 1, while any name not in the
            // options yields -1.
            when (reader.selectName(options)) {
                0 -> employeeOrganizationDetails = nullableListOfSkillsInfoOrganizationDtoAdapter.fromJson(reader)
                1 -> employeePersonalDetails = nullableListOfSkillsInfoDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its value leaves the reader on the next key, so
                    // extra fields from the server are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkillsDataDto(employeeOrganizationDetails, employeePersonalDetails)
    }

    override fun toJson(writer: JsonWriter, value_: SkillsDataDto?) {
        if (value_ == null) {
            // Callers that need to write a null DTO wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeOrganizationDetails")
        nullableListOfSkillsInfoOrganizationDtoAdapter.toJson(writer, value_.employeeOrganizationDetails)
        writer.name("employeePersonalDetails")
        nullableListOfSkillsInfoDtoAdapter.toJson(writer, value_.employeePersonalDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SkillsDataDto").append(')') }
}
