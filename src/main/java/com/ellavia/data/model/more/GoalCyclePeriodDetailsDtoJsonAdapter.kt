/*
 * Reads and writes GoalCyclePeriodDetailsDto as a JSON object with three keys. fromJson walks the
 * object once and decodes each known key with the shared String or Int adapter, while mask0
 * records which defaulted parameters were seen. If both defaulted strings were present, it calls
 * the plain constructor. Otherwise it calls the mask-taking constructor, which is found by
 * reflection once and cached in constructorRef. toJson writes the three keys back in a fixed
 * order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalCyclePeriodDetailsDtoJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GoalCyclePeriodDetailsDto>() {
    /**
     * The order here sets the indexes that selectName returns, so it must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goalCycleActionPeriod",
        "goalCyclePeriod", "performanceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "goalCycleActionPeriod")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "performanceId")

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoalCyclePeriodDetailsDto>? = null

    override fun fromJson(reader: JsonReader): GoalCyclePeriodDetailsDto {
        var result0: String? = null
        var result1: String? = null
        var result2: Int? = null
        // Each bit still set marks a defaulted parameter that was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so null is
                    // passed and overrides the class default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // performanceId has no default in the class, so no mask bit is cleared here; when
                // the key is absent, null is passed.
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both strings were read. If only
        // goalCyclePeriod came, mask0 is -3, bit 0 stays set and goalCycleActionPeriod takes its
        // class default.
        return if (mask0 == -4) {
            GoalCyclePeriodDetailsDto(
                result0,
                result1,
                result2
            )
        } else {
            val localConstructor: Constructor<GoalCyclePeriodDetailsDto> = this.constructorRef
                    ?: GoalCyclePeriodDetailsDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(
                    result0,
                    result1,
                    result2,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalCyclePeriodDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goalCycleActionPeriod")
        nullableStringAdapter.toJson(writer, value_.goalCycleActionPeriod)
        writer.name("goalCyclePeriod")
        nullableStringAdapter.toJson(writer, value_.goalCyclePeriod)
        writer.name("performanceId")
        nullableIntAdapter.toJson(writer, value_.performanceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalCyclePeriodDetailsDto)"
}
