/*
 * Converts between SharePlanDetailsDto and JSON objects keyed "employeeTaskDetails" and
 * "sharePlanDetails". The first key goes to a SharePlanDetailsDataDto adapter and the second to a
 * list-of-TaskDetailsDto adapter, both taken from the Moshi given at construction. fromJson reads
 * keys in any order, skips unknown ones, and records in a bit mask whether employeeTaskDetails
 * appeared. When it did, the primary constructor is called; otherwise a reflective call to the
 * Kotlin defaults constructor lets the class supply its own default for that property. toJson
 * writes both keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharePlanDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SharePlanDetailsDto>() {
    /**
     * The constructor is looked up once and reused; it is volatile so a write from one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SharePlanDetailsDto>? = null

    /**
     * Index order here must match the when branches in fromJson: 0 is employeeTaskDetails and 1 is
     * sharePlanDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeTaskDetails",
        "sharePlanDetails")

    private val nullableSharePlanDetailsDataDtoAdapter: JsonAdapter<SharePlanDetailsDataDto?> =
            moshi.adapter(SharePlanDetailsDataDto::class.java,
            emptySet(), "employeeTaskDetails")

    private val nullableListOfTaskDetailsDtoAdapter: JsonAdapter<List<TaskDetailsDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaskDetailsDto::class.java),
            emptySet(), "sharePlanDetails")

    override fun toString(): String = "GeneratedJsonAdapter(SharePlanDetailsDto)"

    override fun fromJson(reader: JsonReader): SharePlanDetailsDto {
        reader.beginObject()
        // Bits stay set for parameters whose defaults must be used.
        var mask0 = -1
        var employeeTaskDetails: SharePlanDetailsDataDto? = null
        var sharePlanDetails: List<TaskDetailsDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    employeeTaskDetails = this.nullableSharePlanDetailsDataDtoAdapter.fromJson(reader)
                    // This clears bit 0 only, so -1 (all bits set) becomes -2, marking that the
                    // JSON supplied this property, even as an explicit null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> sharePlanDetails = this.nullableListOfTaskDetailsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means employeeTaskDetails was present; an absent sharePlanDetails leaves the mask
        // alone and simply passes null.
        if (mask0 == -2) {
            return SharePlanDetailsDto(
                    employeeTaskDetails = employeeTaskDetails,
                    sharePlanDetails = sharePlanDetails
            )
        }
        val localConstructor: Constructor<SharePlanDetailsDto> = this.constructorRef
                ?: SharePlanDetailsDto::class.java.getDeclaredConstructor(
                        SharePlanDetailsDataDto::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(employeeTaskDetails, sharePlanDetails, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SharePlanDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeTaskDetails")
        this.nullableSharePlanDetailsDataDtoAdapter.toJson(writer, value_.employeeTaskDetails)
        writer.name("sharePlanDetails")
        this.nullableListOfTaskDetailsDtoAdapter.toJson(writer, value_.sharePlanDetails)
        writer.endObject()
    }
}
