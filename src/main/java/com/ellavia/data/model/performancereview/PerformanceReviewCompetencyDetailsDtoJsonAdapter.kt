/*
 * Reads and writes PerformanceReviewCompetencyDetailsDto as a JSON object with one field,
 * reviewCompetencyDetails, by handing the list to a Moshi adapter for List of
 * ReviewCompetencyDetailDto. fromJson ignores any other names, and toJson writes the single field
 * back under the same name.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PerformanceReviewCompetencyDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceReviewCompetencyDetailsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reviewCompetencyDetails")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
     * decodes each element as a ReviewCompetencyDetailDto and not as a generic map.
     */
    private val nullableListOfReviewCompetencyDetailDtoAdapter:
            JsonAdapter<List<ReviewCompetencyDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReviewCompetencyDetailDto::class.java), emptySet(), "reviewCompetencyDetails")

    override fun fromJson(reader: JsonReader): PerformanceReviewCompetencyDetailsDto {
        var reviewCompetencyDetails: List<ReviewCompetencyDetailDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reviewCompetencyDetails = nullableListOfReviewCompetencyDetailDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PerformanceReviewCompetencyDetailsDto(
            reviewCompetencyDetails = reviewCompetencyDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: PerformanceReviewCompetencyDetailsDto?) {
        // Null is rejected here; nullable values must go through the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewCompetencyDetails")
        nullableListOfReviewCompetencyDetailDtoAdapter.toJson(writer, value.reviewCompetencyDetails)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PerformanceReviewCompetencyDetailsDto)"
}
