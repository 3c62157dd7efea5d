/*
 * Converts LeaveDetailDto to and from JSON objects with Moshi. fromJson reads keys through the
 * options table into eight local variables and clears one bit of a mask for each key it finds. If
 * every key was present, it calls the constructor directly. Otherwise it calls the constructor
 * Kotlin generates for default arguments, which it finds by reflection and caches in
 * constructorRef. toJson writes all eight keys in a fixed order, using the same delegate adapters.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for adapting [LeaveDetailDto].
 */
class LeaveDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveDetailDto>() {

    /**
     * Key order fixes the index that selectName returns, so it must match the branch numbers in
     * fromJson and the mask bit positions; for example, index 3 is leaveCode and clears bit
     * 0b1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeDetails",
        "fromDateHalfDayType",
        "isOnLeave",
        "leaveCode",
        "leaveFromDate",
        "leaveNoOfDays",
        "leaveToDate",
        "toDateHalfDayType"
    )

    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
        moshi.adapter(
            EmployeeDetailsDto::class.java,
            emptySet(),
            "employeeDetails"
        )


    /**
     * One adapter is shared by all five String properties; the name passed here is just the first
     * property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "fromDateHalfDayType"
    )

    /**
     * The boxed Boolean type lets a JSON null be read and written as Kotlin null instead of going
     * through a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isOnLeave"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "leaveNoOfDays"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${LeaveDetailDto::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): LeaveDetailDto? {
        var employeeDetails: EmployeeDetailsDto? = null
        var fromDateHalfDayType: String? = null
        var isOnLeave: Boolean? = null
        var leaveCode: String? = null
        var leaveFromDate: String? = null
        var leaveNoOfDays: Double? = null
        var leaveToDate: String? = null
        var toDateHalfDayType: String? = null
        // All bits start set and each key read clears its own bit, so after the loop any low bit
        // still set marks a property whose key never appeared; a key present with a JSON null
        // still clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index follows the options order, so each branch knows which local and
            // which mask bit belong to the current key.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means a name outside options; both the name and its whole value,
                    // including nested objects or arrays, are skipped so the reader moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask = mask and 0b00000001.inv()
                }
                1 -> {
                    fromDateHalfDayType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00000010.inv()
                }
                2 -> {
                    isOnLeave = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b00000100.inv()
                }
                3 -> {
                    leaveCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00001000.inv()
                }
                4 -> {
                    leaveFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00010000.inv()
                }
                5 -> {
                    leaveNoOfDays = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00100000.inv()
                }
                6 -> {
                    leaveToDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b01000000.inv()
                }
                7 -> {
                    toDateHalfDayType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10000000.inv()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all eight low bits were cleared. Example: input with only
        // employeeDetails and isOnLeave leaves mask 0xFFFFFFFA, which differs, so the reflective
        // branch is taken.
        return if (mask == 0xffffff00.toInt()) {
            LeaveDetailDto(
                employeeDetails = employeeDetails,
                fromDateHalfDayType = fromDateHalfDayType,
                isOnLeave = isOnLeave,
                leaveCode = leaveCode,
                leaveFromDate = leaveFromDate,
                leaveNoOfDays = leaveNoOfDays,
                leaveToDate = leaveToDate,
                toDateHalfDayType = toDateHalfDayType,
            )
        } else {
            // Looks up the default-argument constructor, which takes the eight values plus an Int
            // bit mask and a marker, and stores it so later calls skip the reflection lookup.
            val localConstructor: Constructor<LeaveDetailDto> =
                this.constructorRef ?: LeaveDetailDto::class.java.getDeclaredConstructor(
                    EmployeeDetailsDto::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells this constructor which parameters were absent from the JSON so it
            // applies their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                employeeDetails,
                fromDateHalfDayType,
                isOnLeave,
                leaveCode,
                leaveFromDate,
                leaveNoOfDays,
                leaveToDate,
                toDateHalfDayType,
                mask, null
            )
        }

    }

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each do the lookup before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<LeaveDetailDto>? = null

    override fun toJson(writer: JsonWriter, value: LeaveDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the delegate adapter for its
        // type, with null property values handed to those adapters unchanged.
        writer.beginObject()
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value.employeeDetails)
        writer.name("fromDateHalfDayType")
        nullableStringAdapter.toJson(writer, value.fromDateHalfDayType)
        writer.name("isOnLeave")
        nullableBooleanAdapter.toJson(writer, value.isOnLeave)
        writer.name("leaveCode")
        nullableStringAdapter.toJson(writer, value.leaveCode)
        writer.name("leaveFromDate")
        nullableStringAdapter.toJson(writer, value.leaveFromDate)
        writer.name("leaveNoOfDays")
        nullableDoubleAdapter.toJson(writer, value.leaveNoOfDays)
        writer.name("leaveToDate")
        nullableStringAdapter.toJson(writer, value.leaveToDate)
        writer.name("toDateHalfDayType")
        nullableStringAdapter.toJson(writer, value.toDateHalfDayType)
        writer.endObject()
    }
}
