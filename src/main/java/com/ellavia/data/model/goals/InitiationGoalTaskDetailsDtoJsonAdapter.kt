/*
 * Reads and writes InitiationGoalTaskDetailsDto as a JSON object. fromJson matches each key to an
 * index in a fixed name list, parses its value with one of two shared nullable adapters, and
 * clears one bit of a mask per key seen. When all eleven keys were present it calls the
 * constructor directly; otherwise it calls, through reflection, the constructor overload Kotlin
 * provides for default arguments, passing the mask, and caches that constructor for later calls.
 * toJson writes the same eleven names in the same order, with null fields kept or dropped
 * according to the writer's serializeNulls setting.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiationGoalTaskDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitiationGoalTaskDetailsDto>() {

    /**
     * The name order fixes the index that selectName returns, so it must stay in step with the
     * when branches and mask bits in fromJson: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviewInitiatedId",
        "reviewCycleActionPeriod", "reviewActionId", "reviewActionName", "policyName",
        "performanceId", "goalCyclePeriod", "goalInitiatedId", "actionId", "actionName",
        "goalCycleActionPeriod")

    /**
     * One adapter serves all five Int fields; javaObjectType asks for boxed Integer so a JSON null
     * is accepted rather than rejected as a primitive. The last argument names the property for
     * Moshi's error reporting.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "reviewInitiatedId")

    /**
     * Shared by all six String fields, which is why only one String adapter exists.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reviewCycleActionPeriod")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both just look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InitiationGoalTaskDetailsDto>? = null

    /**
     * Unknown keys are skipped. A duplicate key overwrites the earlier value and clears the same
     * bit again, so the mask is unchanged.
     */
    override fun fromJson(reader: JsonReader): InitiationGoalTaskDetailsDto? {
        var reviewInitiatedId: Int? = null
        var reviewCycleActionPeriod: String? = null
        var reviewActionId: Int? = null
        var reviewActionName: String? = null
        var policyName: String? = null
        var performanceId: Int? = null
        var goalCyclePeriod: String? = null
        var goalInitiatedId: Int? = null
        var actionId: Int? = null
        var actionName: String? = null
        var goalCycleActionPeriod: String? = null
        // Starts with all 32 bits set; a bit still set at the end marks a parameter whose declared
        // default should be used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reviewInitiatedId = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so it counts as present here.
                    mask = mask and 1.inv()
                }

                1 -> {
                    reviewCycleActionPeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    reviewActionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    reviewActionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    policyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    performanceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    goalCyclePeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    goalInitiatedId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    actionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    goalCycleActionPeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                -1 -> {
                    // selectName gives -1 for a name not in options; both name and value are
                    // skipped so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key was seen. Example: if
        // only reviewInitiatedId and policyName arrive, mask is -1 and not 0x11, which is -18, so
        // the reflective branch runs.
        if (mask == -2048) {
            return InitiationGoalTaskDetailsDto(
                reviewInitiatedId = reviewInitiatedId,
                reviewCycleActionPeriod = reviewCycleActionPeriod,
                reviewActionId = reviewActionId,
                reviewActionName = reviewActionName,
                policyName = policyName,
                performanceId = performanceId,
                goalCyclePeriod = goalCyclePeriod,
                goalInitiatedId = goalInitiatedId,
                actionId = actionId,
                actionName = actionName,
                goalCycleActionPeriod = goalCycleActionPeriod
            )
        } else {
            // The parameter list mirrors the eleven properties, then an int mask and the marker
            // type; storing the result in constructorRef means the lookup runs once per adapter
            // instance.
            val localConstructor: Constructor<InitiationGoalTaskDetailsDto> =
                this.constructorRef ?: InitiationGoalTaskDetailsDto::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java, java.lang.String::class.java,
                    java.lang.Integer::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.Integer::class.java,
                    java.lang.String::class.java, java.lang.Integer::class.java,
                    java.lang.Integer::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker parameter. Because every default is null, the result
            // holds the same values as a direct call would.
            return localConstructor.newInstance(reviewInitiatedId, reviewCycleActionPeriod,
                reviewActionId, reviewActionName, policyName, performanceId, goalCyclePeriod,
                goalInitiatedId, actionId, actionName, goalCycleActionPeriod, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InitiationGoalTaskDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, even when null, so an object read back through fromJson
            // always takes the direct-constructor path if the writer serializes nulls.
            writer.beginObject()
            writer.name("reviewInitiatedId")
            this.nullableIntAdapter.toJson(writer, value_.reviewInitiatedId)
            writer.name("reviewCycleActionPeriod")
            this.nullableStringAdapter.toJson(writer, value_.reviewCycleActionPeriod)
            writer.name("reviewActionId")
            this.nullableIntAdapter.toJson(writer, value_.reviewActionId)
            writer.name("reviewActionName")
            this.nullableStringAdapter.toJson(writer, value_.reviewActionName)
            writer.name("policyName")
            this.nullableStringAdapter.toJson(writer, value_.policyName)
            writer.name("performanceId")
            this.nullableIntAdapter.toJson(writer, value_.performanceId)
            writer.name("goalCyclePeriod")
            this.nullableStringAdapter.toJson(writer, value_.goalCyclePeriod)
            writer.name("goalInitiatedId")
            this.nullableIntAdapter.toJson(writer, value_.goalInitiatedId)
            writer.name("actionId")
            this.nullableIntAdapter.toJson(writer, value_.actionId)
            writer.name("actionName")
            this.nullableStringAdapter.toJson(writer, value_.actionName)
            writer.name("goalCycleActionPeriod")
            this.nullableStringAdapter.toJson(writer, value_.goalCycleActionPeriod)
            writer.endObject()
        }
    }

    /**
     * A label only, seen when the adapter is printed; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InitiationGoalTaskDetailsDto)"
}
