/*
 * Reads and writes TrainingDetailDto as a JSON object with eight named keys. Each value goes
 * through a nullable Int, String or EmployeeDetailsDto adapter taken from the Moshi instance at
 * construction. Reading gathers values into locals and clears one mask bit per key seen. If all
 * eight keys appeared, the primary constructor builds the object; otherwise the Kotlin
 * default-arguments constructor does, looked up by reflection once and cached.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TrainingDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrainingDetailDto>() {

    /**
     * Key order fixes the indices that selectName returns in fromJson. Adding or reordering a key
     * means changing the matching when branch and mask bit as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dueDays",
        "employeeDetails",
        "employeeReviewId",
        "levelNumber",
        "reviewUserEmployeeId",
        "sequenceNo",
        "trainingName",
        "trainingRemarks")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "dueDays")

    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
        moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "trainingName")

    /**
     * Holds the default-arguments constructor after its first reflective lookup. It is volatile so
     * that a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TrainingDetailDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrainingDetailDto)"

    override fun fromJson(reader: JsonReader): TrainingDetailDto? {
        var dueDays: Int? = null
        var employeeDetails: EmployeeDetailsDto? = null
        var employeeReviewId: Int? = null
        var levelNumber: Int? = null
        var reviewUserEmployeeId: Int? = null
        var sequenceNo: Int? = null
        var trainingName: String? = null
        var trainingRemarks: String? = null
        // Starts with all 32 bits set, and bit n is cleared when key n is read. A bit still set
        // later tells the default-arguments constructor to use that parameter's default. For
        // example, reading only dueDays and trainingName clears bits 0 and 6, which gives -66.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the key counts as present and
                    // null is passed on.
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
                    // Both the name and its value, including any nested object or array, must be
                    // consumed so the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were read, so the primary constructor can be used directly.
        if (mask0 == -256) {
            return TrainingDetailDto(dueDays,
                employeeDetails,
                employeeReviewId,
                levelNumber,
                reviewUserEmployeeId,
                sequenceNo,
                trainingName,
                trainingRemarks)
        }
        // Reached when at least one of the eight keys was missing, leaving its bit set in mask0.
        var localConstructor: Constructor<TrainingDetailDto>? = constructorRef
        if (localConstructor == null) {
            // The parameters follow the default-arguments constructor: the eight properties, then
            // the Int mask, then the marker type, which is passed as null.
            localConstructor = TrainingDetailDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                EmployeeDetailsDto::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Parameters whose mask bit is set take their declared default, which is null for every
        // property here. As a result, missing keys and explicit-null keys end up the same.
        return localConstructor.newInstance(dueDays,
            employeeDetails,
            employeeReviewId,
            levelNumber,
            reviewUserEmployeeId,
            sequenceNo,
            trainingName,
            trainingRemarks,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: TrainingDetailDto?): Unit {
        // A null DTO cannot be written as an object, so callers that need null output must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in the same order as options, each through the adapter that
        // reads it.
        writer.beginObject()
        writer.name("dueDays")
        nullableIntAdapter.toJson(writer, value_.dueDays)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
        writer.name("levelNumber")
        nullableIntAdapter.toJson(writer, value_.levelNumber)
        writer.name("reviewUserEmployeeId")
        nullableIntAdapter.toJson(writer, value_.reviewUserEmployeeId)
        writer.name("sequenceNo")
        nullableIntAdapter.toJson(writer, value_.sequenceNo)
        writer.name("trainingName")
        nullableStringAdapter.toJson(writer, value_.trainingName)
        writer.name("trainingRemarks")
        nullableStringAdapter.toJson(writer, value_.trainingRemarks)
        writer.endObject()
    }
}
