/*
 * Converts PerformanceReviewCheckInHistoryDtoItem to and from a JSON object with eleven named
 * fields, using Moshi. fromJson matches each incoming name to its index in options, decodes the
 * value with one of three shared nullable adapters (String, Int, Double) and clears that field's
 * bit in a mask, skipping any name not listed. If every field was seen, it calls the normal
 * constructor; otherwise it calls the Kotlin default-arguments constructor through reflection,
 * passing the mask so absent fields take their declared defaults. That reflective constructor is
 * found once and kept in constructorRef. toJson writes the same eleven names in a fixed order.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerformanceReviewCheckInHistoryDtoItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceReviewCheckInHistoryDtoItem>() {

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; if two threads
     * race, both just repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PerformanceReviewCheckInHistoryDtoItem>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches and the
     * mask bits depend on this order; inserting or reordering a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskEndDate",
        "achievementStatusId", "logDate", "taskStartDate", "keyPerformanceTarget", "newAchievement",
        "unitOfMeasurementName", "achievementStatusName", "unitOfMeasurementId",
        "keyPerformanceIndexName", "remarks")

    /**
     * One adapter serves every String field, and the Int and Double adapters below likewise serve
     * both of their fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "taskEndDate")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "achievementStatusId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "keyPerformanceTarget")

    override fun fromJson(reader: JsonReader): PerformanceReviewCheckInHistoryDtoItem {
        // Each bit that stays set marks a field absent from the JSON, left to its default value.
        var mask0 = -1
        var taskEndDate: String? = null
        var achievementStatusId: Int? = null
        var logDate: String? = null
        var taskStartDate: String? = null
        var keyPerformanceTarget: Double? = null
        var newAchievement: Double? = null
        var unitOfMeasurementName: String? = null
        var achievementStatusName: String? = null
        var unitOfMeasurementId: Int? = null
        var keyPerformanceIndexName: String? = null
        var remarks: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taskEndDate = nullableStringAdapter.fromJson(reader)
                    // Option k clears bit k (here bit 0). If a name appears twice, the later value
                    // wins and clearing the same bit again has no further effect.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    achievementStatusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    logDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    taskStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    keyPerformanceTarget = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    newAchievement = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    unitOfMeasurementName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    achievementStatusName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    unitOfMeasurementId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    keyPerformanceIndexName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, which happens only when all eleven names
        // were present; in that case no defaults are needed and the plain constructor avoids
        // reflection.
        if (mask0 == -2048) {
            return PerformanceReviewCheckInHistoryDtoItem(
                taskEndDate = taskEndDate,
                achievementStatusId = achievementStatusId,
                logDate = logDate,
                taskStartDate = taskStartDate,
                keyPerformanceTarget = keyPerformanceTarget,
                newAchievement = newAchievement,
                unitOfMeasurementName = unitOfMeasurementName,
                achievementStatusName = achievementStatusName,
                unitOfMeasurementId = unitOfMeasurementId,
                keyPerformanceIndexName = keyPerformanceIndexName,
                remarks = remarks
            )
        }
        // Looks up the synthetic constructor: the eleven field types, then a primitive int mask,
        // then Moshi's marker type standing in for Kotlin's default-constructor marker. The lookup
        // runs only on the first decode that is missing some field.
        val localConstructor: Constructor<PerformanceReviewCheckInHistoryDtoItem> = this.constructorRef
            ?: PerformanceReviewCheckInHistoryDtoItem::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only taskEndDate was present, mask0 is -1 and not 1, which is -2; every set
        // bit tells the constructor to use the default for that position. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            taskEndDate,
            achievementStatusId,
            logDate,
            taskStartDate,
            keyPerformanceTarget,
            newAchievement,
            unitOfMeasurementName,
            achievementStatusName,
            unitOfMeasurementId,
            keyPerformanceIndexName,
            remarks,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PerformanceReviewCheckInHistoryDtoItem?) {
        // A null value is rejected here; callers that need to write null must use the nullSafe()
        // wrapper, which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These literal names must match the strings in options so that output written here reads
        // back into the same fields.
        writer.name("taskEndDate")
        nullableStringAdapter.toJson(writer, value.taskEndDate)
        writer.name("achievementStatusId")
        nullableIntAdapter.toJson(writer, value.achievementStatusId)
        writer.name("logDate")
        nullableStringAdapter.toJson(writer, value.logDate)
        writer.name("taskStartDate")
        nullableStringAdapter.toJson(writer, value.taskStartDate)
        writer.name("keyPerformanceTarget")
        nullableDoubleAdapter.toJson(writer, value.keyPerformanceTarget)
        writer.name("newAchievement")
        nullableDoubleAdapter.toJson(writer, value.newAchievement)
        writer.name("unitOfMeasurementName")
        nullableStringAdapter.toJson(writer, value.unitOfMeasurementName)
        writer.name("achievementStatusName")
        nullableStringAdapter.toJson(writer, value.achievementStatusName)
        writer.name("unitOfMeasurementId")
        nullableIntAdapter.toJson(writer, value.unitOfMeasurementId)
        writer.name("keyPerformanceIndexName")
        nullableStringAdapter.toJson(writer, value.keyPerformanceIndexName)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.endObject()
    }

    /**
     * Returned by toString so that logs and error messages identify which class this adapter
     * handles.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PerformanceReviewCheckInHistoryDtoItem)"
}
