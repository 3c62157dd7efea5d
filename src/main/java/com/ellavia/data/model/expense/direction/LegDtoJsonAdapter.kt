/*
 * Reads and writes LegDto as JSON with Moshi. fromJson matches keys against a fixed options table
 * and parses each value with a per-type delegate adapter, recording every key it sees in a bit
 * mask. It then either calls the normal constructor, when all seven keys appeared, or a reflective
 * constructor that fills in the Kotlin defaults for the rest. toJson always writes all seven keys
 * in declaration order.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegDtoJsonAdapter(
moshi: Moshi
) : JsonAdapter<LegDto>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distance",
            "duration",
            "end_address", "start_address", "steps", "traffic_speed_entry", "via_waypoint")
    private val nullableDistanceDtoAdapter: JsonAdapter<DistanceDto?> =
            moshi.adapter(DistanceDto::class.java, emptySet(), "distance")
    private val nullableDurationDtoAdapter: JsonAdapter<DurationDto?> =
            moshi.adapter(DurationDto::class.java, emptySet(), "duration")
    /**
     * One adapter serves both end_address and start_address; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "endAddress")
    private val nullableListOfStepDtoAdapter: JsonAdapter<List<StepDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StepDto::class.java), emptySet(),
            "steps")
    /**
     * Shared by traffic_speed_entry and via_waypoint; elements are read as untyped values.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "trafficSpeedEntry")

    @Volatile
    private var constructorRef: Constructor<LegDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LegDto)"

    override fun fromJson(reader: JsonReader): LegDto {
        var distance: DistanceDto? = null
        var duration: DurationDto? = null
        var endAddress: String? = null
        var startAddress: String? = null
        var steps: List<StepDto>? = null
        var trafficSpeedEntry: List<Any?>? = null
        var viaWaypoint: List<Any?>? = null
        // Starts with all bits set; bit i is cleared when the key at options index i is read, so a
        // set bit means that property takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    distance = this.nullableDistanceDtoAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null also clears it, so distance stays null
                    // instead of defaulting to DistanceDto().
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = this.nullableDurationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    steps = this.nullableListOfStepDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    trafficSpeedEntry = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    viaWaypoint = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seven low bits cleared gives 0xffffff80, meaning every key appeared, so all values come
        // from the JSON and no defaults are needed.
        return if (mask0 == 0xffffff80.toInt()) {
            LegDto(
                distance = distance,
                duration = duration,
                endAddress = endAddress,
                startAddress = startAddress,
                steps = steps,
                trafficSpeedEntry = trafficSpeedEntry,
                viaWaypoint = viaWaypoint
            )
        } else {
            // The constructor taking a trailing Int mask and marker applies a property's default
            // wherever its bit is still set. For example, a leg with only "steps" leaves mask0 at
            // 0xffffffef, so the other six fields get their declared defaults.
            val localConstructor: Constructor<LegDto> = this.constructorRef ?:
                    LegDto::class.java.getDeclaredConstructor(DistanceDto::class.java,
                    DurationDto::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(distance, duration, endAddress, startAddress, steps, trafficSpeedEntry,
                    viaWaypoint, mask0, null)
        }
    }

    /**
     * Null fields are handed to the delegate adapters as null.
     */
    override fun toJson(writer: JsonWriter, value: LegDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        this.nullableDistanceDtoAdapter.toJson(writer, value.distance)
        writer.name("duration")
        this.nullableDurationDtoAdapter.toJson(writer, value.duration)
        writer.name("end_address")
        this.nullableStringAdapter.toJson(writer, value.endAddress)
        writer.name("start_address")
        this.nullableStringAdapter.toJson(writer, value.startAddress)
        writer.name("steps")
        this.nullableListOfStepDtoAdapter.toJson(writer, value.steps)
        writer.name("traffic_speed_entry")
        this.nullableListOfAnyAdapter.toJson(writer, value.trafficSpeedEntry)
        writer.name("via_waypoint")
        this.nullableListOfAnyAdapter.toJson(writer, value.viaWaypoint)
        writer.endObject()
    }
}
