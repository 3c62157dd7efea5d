/*
 * Reads and writes LastApprovedGoalDto as a JSON object by hand, using Moshi. fromJson matches
 * each key against options, decodes values through the two nullable delegate adapters, and records
 * in a bit mask which of the four keys appeared. That mask decides between calling the constructor
 * directly and calling, through reflection, the Kotlin defaults constructor, which is looked up
 * once and cached in constructorRef. toJson writes the four fields back under the same names.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastApprovedGoalDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastApprovedGoalDto>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 employeeId, 1 goalCreationRequestId,
     * 2 goalCycleEndPeriod, 3 goalCycleStartPeriod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeId",
        "goalCreationRequestId", "goalCycleEndPeriod", "goalCycleStartPeriod")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "employeeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalCycleEndPeriod")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LastApprovedGoalDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LastApprovedGoalDto)"

    override fun fromJson(reader: JsonReader): LastApprovedGoalDto {
        var employeeId: Int? = null
        var goalCreationRequestId: Int? = null
        var goalCycleEndPeriod: String? = null
        var goalCycleStartPeriod: String? = null
        // Starts with all bits set; each key read clears its own bit (bit 0 for index 0 up to bit
        // 3), even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    goalCreationRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    goalCycleEndPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    goalCycleStartPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffff0 only when all four keys were present, so no default is needed.
        // Example: an object holding only employeeId leaves the mask at 0xfffffffe, bits 1 to 3
        // still set, and those three parameters take their null defaults.
        return if (mask0 == (0xfffffff0).toInt()) {
            LastApprovedGoalDto(
                employeeId = employeeId,
                goalCreationRequestId = goalCreationRequestId,
                goalCycleEndPeriod = goalCycleEndPeriod,
                goalCycleStartPeriod = goalCycleStartPeriod
            )
        } else {
            val localConstructor = constructorRef ?: LastApprovedGoalDto::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which parameters use their defaults.
            localConstructor.newInstance(
                employeeId,
                goalCreationRequestId,
                goalCycleEndPeriod,
                goalCycleStartPeriod,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LastApprovedGoalDto?) {
        // Null values are rejected; callers wanting null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("goalCreationRequestId")
        nullableIntAdapter.toJson(writer, value.goalCreationRequestId)
        writer.name("goalCycleEndPeriod")
        nullableStringAdapter.toJson(writer, value.goalCycleEndPeriod)
        writer.name("goalCycleStartPeriod")
        nullableStringAdapter.toJson(writer, value.goalCycleStartPeriod)
        writer.endObject()
    }
}
