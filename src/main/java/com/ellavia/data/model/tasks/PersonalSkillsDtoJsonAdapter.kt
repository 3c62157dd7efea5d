/*
 * Reads and writes PersonalSkillsDto as a JSON object with two list fields. Each list is handed to
 * its own Moshi adapter, built once in the constructor. fromJson walks the object's names and
 * matches them against a fixed option table by index. toJson writes both fields in the same order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonalSkillsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PersonalSkillsDto>() {

    /**
     * Positions 0 and 1 here are the branches in fromJson's when, so reordering these names would
     * swap which field receives which list.
     */
    private val options = JsonReader.Options.of("employeeOrganizationDetails", "employeePersonalDetails")
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "employeeOrganizationDetails"
    )

    private val nullableListOfEmployeePersonalDetailDtoAdapter: JsonAdapter<List<EmployeePersonalDetailDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmployeePersonalDetailDto::class.java), emptySet(),
            "employeePersonalDetails"
        )

    override fun fromJson(reader: JsonReader): PersonalSkillsDto {
        // Both start empty, so a key missing from the JSON keeps an empty list, while an explicit
        // JSON null sets the field to null.
        var employeeOrganizationDetailsValue: List<Any>? = emptyList()
        var employeePersonalDetailsValue: List<EmployeePersonalDetailDto>? = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> employeeOrganizationDetailsValue = nullableListOfAnyAdapter.fromJson(reader)
                1 -> employeePersonalDetailsValue =
                    nullableListOfEmployeePersonalDetailDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra keys do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PersonalSkillsDto(
            employeeOrganizationDetailsValue,
            employeePersonalDetailsValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalSkillsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, in the same order as the options table.
        writer.name("employeeOrganizationDetails")
        nullableListOfAnyAdapter.toJson(writer, value_.employeeOrganizationDetails)
        writer.name("employeePersonalDetails")
        nullableListOfEmployeePersonalDetailDtoAdapter.toJson(
            writer,
            value_.employeePersonalDetails
        )
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(PersonalSkillsDto)"
}
