/*
 * Reads and writes RestrictedHolidayLimitDto as a JSON object with Moshi. fromJson matches each
 * key against a fixed list of names and decodes both counts with one nullable Int adapter. It
 * records in a bit mask which keys it saw, and that mask decides whether to call the constructor
 * directly or through a cached reflective constructor that fills in defaults. toJson writes the
 * same two keys back.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class RestrictedHolidayLimitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestrictedHolidayLimitDto>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is availedRestrictedHoliday and 1
     * is restrictedHolidayCountInYear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "availedRestrictedHoliday",
            "restrictedHolidayCountInYear")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "availedRestrictedHoliday")

    /**
     * The constructor is looked up on first need and then reused. It is volatile so that a
     * constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<RestrictedHolidayLimitDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "RestrictedHolidayLimitDto" + ")"

    override fun fromJson(reader: JsonReader): RestrictedHolidayLimitDto {
        var availedRestrictedHoliday: Int? = null
        var restrictedHolidayCountInYear: Int? = null
        // Starts with all bits set, and each key read clears its own bit, so a bit still set marks
        // a parameter left to its default. A key that is present with a JSON null still clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availedRestrictedHoliday = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    restrictedHolidayCountInYear = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both keys appeared. Example: with only
        // availedRestrictedHoliday present the mask is 0xfffffffe, which does not match, so the
        // else path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return RestrictedHolidayLimitDto(
                availedRestrictedHoliday = availedRestrictedHoliday,
                restrictedHolidayCountInYear = restrictedHolidayCountInYear
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RestrictedHolidayLimitDto> = this.constructorRef ?:
                RestrictedHolidayLimitDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Passes the mask so the constructor applies the default for each parameter whose bit
            // is still set, with null filling the trailing marker slot.
            return localConstructor.newInstance(
                availedRestrictedHoliday,
                restrictedHolidayCountInYear,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RestrictedHolidayLimitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availedRestrictedHoliday")
        nullableIntAdapter.toJson(writer, value_.availedRestrictedHoliday)
        writer.name("restrictedHolidayCountInYear")
        nullableIntAdapter.toJson(writer, value_.restrictedHolidayCountInYear)
        writer.endObject()
    }
}
