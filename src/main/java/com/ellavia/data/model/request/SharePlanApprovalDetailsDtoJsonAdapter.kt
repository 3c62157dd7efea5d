/*
 * Reads and writes SharePlanApprovalDetailsDto as a JSON object with the single key
 * requestedSharedPlanDetails. It hands the list itself to a List<TaskDetailsDto> adapter obtained
 * from Moshi.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SharePlanApprovalDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharePlanApprovalDetailsDto>() {
    /**
     * selectName returns this key's index, 0, on a match and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestedSharedPlanDetails")
    private val nullableListOfTaskDetailsDtoAdapter:
            JsonAdapter<List<TaskDetailsDto>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, TaskDetailsDto::class.java),
    emptySet(), "sharePlanDetails")

    override fun fromJson(reader: JsonReader): SharePlanApprovalDetailsDto {
        reader.beginObject()
        // Stays null when the key is absent, so the DTO then holds a null list.
        var sharePlanDetails: List<TaskDetailsDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> sharePlanDetails = nullableListOfTaskDetailsDtoAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value must both be skipped, or the reader would be left
                    // mid-pair and the loop would fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharePlanApprovalDetailsDto(
            sharePlanDetails = sharePlanDetails
        )
    }

    /**
     * A null top-level value throws, and the key is always written. Null handling of the list
     * itself is left to the delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SharePlanApprovalDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestedSharedPlanDetails")
        nullableListOfTaskDetailsDtoAdapter.toJson(writer, value_.sharePlanDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SharePlanApprovalDetailsDto")
        append(')')
    }
}
