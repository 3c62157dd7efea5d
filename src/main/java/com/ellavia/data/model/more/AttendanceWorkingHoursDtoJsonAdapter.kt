/*
 * Converts the attendance working-hours JSON object to and from AttendanceWorkingHoursDto with
 * Moshi, covering three nullable strings and three nullable boolean flags. fromJson matches each
 * key by its index in options, hands the value to a shared String or Boolean adapter, and records
 * in a bit mask which keys appeared. When all six keys are present it calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found by reflection
 * once and cached in constructorRef, so absent keys take the class's declared defaults. toJson
 * writes all six names in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttendanceWorkingHoursDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceWorkingHoursDto>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on this order: the key at index n clears bit 1 shl n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expectedWorkingHours",
        "lateComingWorkingHours", "monthlyWorkingHours", "showActualWorkingHoursOnCalendar",
        "showExpectedWorkingHoursOnCalendar", "showLateComingHoursOnCalendar")

    /**
     * One String? adapter serves all three string properties; the last argument only names the
     * property in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expectedWorkingHours")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showActualWorkingHoursOnCalendar")

    /**
     * Lazily filled cache for the default-argument constructor; concurrent first calls may each
     * look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef:
            Constructor<AttendanceWorkingHoursDto>? = null

    override fun fromJson(reader: JsonReader): AttendanceWorkingHoursDto {
        var expectedWorkingHours: String? = null
        var lateComingWorkingHours: String? = null
        var monthlyWorkingHours: String? = null
        var showActualWorkingHoursOnCalendar: Boolean? = null
        var showExpectedWorkingHoursOnCalendar: Boolean? = null
        var showLateComingHoursOnCalendar: Boolean? = null

        reader.beginObject()
        // Starts with all bits set, and each key read clears its bit, so a bit still set marks a
        // property that takes its default. A key sent as JSON null still clears its bit, so null
        // replaces the default. A repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expectedWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    lateComingWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    monthlyWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    showActualWorkingHoursOnCalendar = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    showExpectedWorkingHoursOnCalendar =
                        nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    showLateComingHoursOnCalendar = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // selectName returned -1 for a name outside options, so the name and its whole
                    // value are discarded, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every key was read. If only
        // showLateComingHoursOnCalendar is absent, the mask ends as -32 and the reflective path
        // runs.
        if (mask == -64) {
            return AttendanceWorkingHoursDto(
                expectedWorkingHours = expectedWorkingHours,
                lateComingWorkingHours = lateComingWorkingHours,
                monthlyWorkingHours = monthlyWorkingHours,
                showActualWorkingHoursOnCalendar = showActualWorkingHoursOnCalendar,
                showExpectedWorkingHoursOnCalendar = showExpectedWorkingHoursOnCalendar,
                showLateComingHoursOnCalendar = showLateComingHoursOnCalendar
            )
        } else {
            // The parameter list matches the synthetic default constructor: the six properties,
            // then the int mask, then a marker argument that is passed as null below.
            val localConstructor: Constructor<AttendanceWorkingHoursDto> =
                this.constructorRef ?:
                AttendanceWorkingHoursDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                expectedWorkingHours,
                lateComingWorkingHours,
                monthlyWorkingHours,
                showActualWorkingHoursOnCalendar,
                showExpectedWorkingHoursOnCalendar,
                showLateComingHoursOnCalendar,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null DTO is rejected instead of being written as JSON null. Every property name is written
     * in options order, and the writer's serializeNulls setting decides whether null values
     * appear.
     */
    override fun toJson(writer: JsonWriter, value_: AttendanceWorkingHoursDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectedWorkingHours")
        nullableStringAdapter.toJson(writer, value_.expectedWorkingHours)
        writer.name("lateComingWorkingHours")
        nullableStringAdapter.toJson(writer, value_.lateComingWorkingHours)
        writer.name("monthlyWorkingHours")
        nullableStringAdapter.toJson(writer, value_.monthlyWorkingHours)
        writer.name("showActualWorkingHoursOnCalendar")
        nullableBooleanAdapter.toJson(writer, value_.showActualWorkingHoursOnCalendar)
        writer.name("showExpectedWorkingHoursOnCalendar")
        nullableBooleanAdapter.toJson(writer, value_.showExpectedWorkingHoursOnCalendar)
        writer.name("showLateComingHoursOnCalendar")
        nullableBooleanAdapter.toJson(writer, value_.showLateComingHoursOnCalendar)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AttendanceWorkingHoursDto").append(')')
    }
}
