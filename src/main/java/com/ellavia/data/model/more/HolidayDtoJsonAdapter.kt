/*
 * Reads and writes HolidayDto as JSON with Moshi, in the shape of a generated adapter. fromJson
 * matches each key against a fixed option list and decodes its value with one of three nullable
 * sub-adapters. It also records in a bit mask which of the seven properties were seen. When all
 * seven appeared it calls the primary constructor; otherwise it uses reflection to call the Kotlin
 * default-argument constructor, passing the mask so that absent properties take their declared
 * defaults. toJson writes the same seven keys back in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HolidayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HolidayDto>() {

    /**
     * The index order here sets the branch numbers in fromJson and so the mask bit each key
     * clears: holidayId is 0 and clears bit 1, isRestrictedHolidayApplicable is 6 and clears bit
     * 64. JSON names are matched, not Kotlin names, so isNationalHoliday fills nationalHoliday.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "holidayId",
        "holidayName",
        "holidayDate",
        "isNationalHoliday",
        "dayName",
        "remarks",
        "isRestrictedHolidayApplicable"
    )

    /**
     * The boxed Int type is used so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "holidayId"
    )

    /**
     * One string adapter serves all four string properties and the boolean adapter serves both
     * flags; the property name passed is only a label for Moshi's diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "holidayName"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "nationalHoliday"
    )

    @Volatile
    private var constructorRef: Constructor<HolidayDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(HolidayDto)"
    }

    override fun fromJson(reader: JsonReader): HolidayDto {
        // Starts with all 32 bits set; each key read clears its own bit, so a bit still set among
        // the low seven means that property was absent.
        var mask = -1
        reader.beginObject()
        var holidayId: Int? = null
        var holidayName: String? = null
        var holidayDate: String? = null
        var nationalHoliday: Boolean? = null
        var dayName: String? = null
        var remarks: String? = null
        var restrictedHolidayApplicable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields from the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    holidayId = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the property counts as present with the
                    // value null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    holidayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    holidayDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nationalHoliday = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    dayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    restrictedHolidayApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, which means every key appeared. For
        // example, a response with only holidayId and holidayDate gives mask 0xfffffffa, so the
        // reflective path runs.
        if (mask == 0xffffff80.toInt()) {
            return HolidayDto(
                holidayId,
                holidayName,
                holidayDate,
                nationalHoliday,
                dayName,
                remarks,
                restrictedHolidayApplicable
            )
        } else {
            // The parameter list mirrors the synthetic constructor Kotlin emits for default
            // arguments: the seven properties, then an int mask, then a marker matched by
            // DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructor: Constructor<HolidayDto> = this.constructorRef ?:
                HolidayDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits tell the constructor which arguments to replace with their declared
            // defaults, and the trailing null fills the marker slot. Because every default is
            // null, the result equals passing the values straight through.
            return localConstructor.newInstance(
                holidayId,
                holidayName,
                holidayDate,
                nationalHoliday,
                dayName,
                remarks,
                restrictedHolidayApplicable,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HolidayDto?) {
        // A null value throws instead of writing JSON null; wrapping with nullSafe() handles nulls
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, in option order. A null property goes through its
        // nullable adapter, and whether it shows up in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("holidayId")
        nullableIntAdapter.toJson(writer, value_.holidayId)
        writer.name("holidayName")
        nullableStringAdapter.toJson(writer, value_.holidayName)
        writer.name("holidayDate")
        nullableStringAdapter.toJson(writer, value_.holidayDate)
        writer.name("isNationalHoliday")
        nullableBooleanAdapter.toJson(writer, value_.nationalHoliday)
        writer.name("dayName")
        nullableStringAdapter.toJson(writer, value_.dayName)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("isRestrictedHolidayApplicable")
        nullableBooleanAdapter.toJson(writer, value_.restrictedHolidayApplicable)
        writer.endObject()
    }
}
