/*
 * Converts TrainingDetailsDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and decodes the value with one of three delegate
 * adapters. It clears one bit in a mask for each key it sees, and the mask then decides whether
 * the plain constructor or a reflective constructor with defaults builds the object. toJson writes
 * all eight keys in a fixed order and passes null values on to the delegates. The delegate
 * adapters and the cached constructor are shared by every call on one adapter instance.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainingDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrainingDetailsDto>() {
    /**
     * The order here fixes the index that selectName returns, with dueDays as 0 and
     * trainingRemarks as 7, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dueDays", "employeeDetails",
            "employeeReviewId", "levelNumber", "reviewUserEmployeeId", "sequenceNo", "trainingName",
            "trainingRemarks")

    /**
     * One Int adapter serves all five integer fields, and asking for the boxed Integer type lets a
     * JSON null come back as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dueDays")

    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
            moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trainingName")

    /**
     * The reflective constructor is looked up on first need and then reused. Volatile makes a
     * stored value visible to other threads, and if two threads race, the lookup simply runs
     * twice.
     */
    @Volatile
    private var constructorRef: Constructor<TrainingDetailsDto>? = null

    override fun fromJson(reader: JsonReader): TrainingDetailsDto {
        // All 32 bits start set, and each key found clears its own bit, so bit i stays set only
        // when field i was absent from the JSON.
        var mask0 = -1
        var dueDays: Int? = null
        var employeeDetails: EmployeeDetailsDto? = null
        var employeeReviewId: Int? = null
        var levelNumber: Int? = null
        var reviewUserEmployeeId: Int? = null
        var sequenceNo: Int? = null
        var trainingName: String? = null
        var trainingRemarks: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dueDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    levelNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    reviewUserEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    sequenceNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    trainingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    trainingRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffff00 only when the low eight bits are all cleared, which means
        // every key appeared, even if with a null value, so the normal constructor can take the
        // values as they are.
        return if (mask0 == 0xffffff00.toInt()) {
            TrainingDetailsDto(
                dueDays = dueDays,
                employeeDetails = employeeDetails,
                employeeReviewId = employeeReviewId,
                levelNumber = levelNumber,
                reviewUserEmployeeId = reviewUserEmployeeId,
                sequenceNo = sequenceNo,
                trainingName = trainingName,
                trainingRemarks = trainingRemarks
            )
        } else {
            // For example, JSON holding only dueDays and trainingName leaves bits 1 to 5 and bit 7
            // set, which gives mask0 = 0xffffffbe. The constructor taking that mask then uses the
            // declared default for each set bit instead of the value passed in.
            val localConstructor: Constructor<TrainingDetailsDto> = this.constructorRef ?:
            TrainingDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    EmployeeDetailsDto::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter, which only serves to tell this
            // constructor apart from the public one.
            localConstructor.newInstance(
                dueDays,
                employeeDetails,
                employeeReviewId,
                levelNumber,
                reviewUserEmployeeId,
                sequenceNo,
                trainingName,
                trainingRemarks,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrainingDetailsDto?) {
        // A null value is refused here rather than written as JSON null, so a caller must wrap the
        // adapter with nullSafe to handle null first.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the name table, and each value goes to the adapter
        // that matches its type.
        writer.beginObject()
        writer.name("dueDays")
        nullableIntAdapter.toJson(writer, value.dueDays)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value.employeeDetails)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value.employeeReviewId)
        writer.name("levelNumber")
        nullableIntAdapter.toJson(writer, value.levelNumber)
        writer.name("reviewUserEmployeeId")
        nullableIntAdapter.toJson(writer, value.reviewUserEmployeeId)
        writer.name("sequenceNo")
        nullableIntAdapter.toJson(writer, value.sequenceNo)
        writer.name("trainingName")
        nullableStringAdapter.toJson(writer, value.trainingName)
        writer.name("trainingRemarks")
        nullableStringAdapter.toJson(writer, value.trainingRemarks)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(TrainingDetailsDto) as a label for debugging output.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("TrainingDetailsDto").append(')') }
}
