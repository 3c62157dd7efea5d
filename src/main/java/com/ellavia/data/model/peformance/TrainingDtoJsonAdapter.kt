/*
 * Converts TrainingDto to and from JSON objects through Moshi, handing each field to a nullable
 * Int, String or EmployeeDetailsDto adapter that is obtained once from the Moshi instance.
 * fromJson reads keys in any order into locals and skips unknown keys. It also tracks in a bitmask
 * whether employeeDetails appeared. It then either calls the constructor directly or falls back to
 * a cached reflective constructor that receives the mask. toJson writes the seven keys in one
 * fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrainingDto>() {

    /**
     * The order of this list sets the index that selectName returns in fromJson, so dueDays is 0
     * and employeeDetails is 6. Reordering it means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dueDays", "recommendedBy", "recommendedDate", "remarks", "reviewPeriod", "trainingName", "employeeDetails")

    /**
     * Shared by dueDays and recommendedBy.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dueDays")

    /**
     * Shared by recommendedDate, remarks, reviewPeriod and trainingName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recommendedDate")

    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> = moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

    /**
     * Cached the first time the fallback branch runs, so the reflective lookup is normally done
     * once. Concurrent first calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TrainingDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TrainingDto" + ")"
    override fun fromJson(reader: JsonReader): TrainingDto {
        var dueDays: Int? = null
        var recommendedBy: Int? = null
        var recommendedDate: String? = null
        var remarks: String? = null
        var reviewPeriod: String? = null
        var trainingName: String? = null
        var employeeDetails: EmployeeDetailsDto? = null
        // Starts with every bit set. Only bit 6 (0x40, employeeDetails) is ever cleared here, so a
        // finished read leaves either -1 or 0xffffffbf.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for an unlisted key. For
            // -1, both the name and the value are skipped so the reader stays aligned. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dueDays = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    recommendedBy = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    recommendedDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    reviewPeriod = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    trainingName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    // Clearing bit 6 records that employeeDetails was present, even when its value
                    // is an explicit JSON null.
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object with trainingName and employeeDetails null leaves mask at 0xffffffbf,
        // so the direct call is used. Omitting employeeDetails leaves mask at -1 and takes the
        // reflective branch.
        return if (mask == 0xffffffbf.toInt()) {
            TrainingDto(
                dueDays = dueDays,
                recommendedBy = recommendedBy,
                recommendedDate = recommendedDate,
                remarks = remarks,
                reviewPeriod = reviewPeriod,
                trainingName = trainingName,
                employeeDetails = employeeDetails
            )
        } else {
            // The looked-up constructor takes the seven fields, then the Int mask, then a trailing
            // marker argument passed as null. Each set bit in the mask makes the matching
            // parameter take its declared default instead of the value passed.
            val localConstructor: Constructor<TrainingDto> = this.constructorRef ?:
                    TrainingDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, EmployeeDetailsDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                dueDays,
                recommendedBy,
                recommendedDate,
                remarks,
                reviewPeriod,
                trainingName,
                employeeDetails,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrainingDto?) {
        if (value_ == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of input order. Whether a null field's key
        // actually reaches the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dueDays")
        nullableIntAdapter.toJson(writer, value_.dueDays)
        writer.name("recommendedBy")
        nullableIntAdapter.toJson(writer, value_.recommendedBy)
        writer.name("recommendedDate")
        nullableStringAdapter.toJson(writer, value_.recommendedDate)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("reviewPeriod")
        nullableStringAdapter.toJson(writer, value_.reviewPeriod)
        writer.name("trainingName")
        nullableStringAdapter.toJson(writer, value_.trainingName)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.endObject()
    }
}
