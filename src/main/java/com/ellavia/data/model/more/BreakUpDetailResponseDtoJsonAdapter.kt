/*
 * Reads and writes BreakUpDetailResponseDto as a JSON object with the keys oddEvenBreakupDetails
 * and oddEvenBreakupHours, handing each value to a Moshi adapter resolved once in the constructor.
 * fromJson records in a bitmask which keys actually appeared. If both appeared, it calls the
 * primary constructor. Otherwise it calls the synthetic defaults constructor through reflection,
 * passing the mask so absent parameters are filled in. toJson always writes both keys, even when
 * their values are null.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreakUpDetailResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreakUpDetailResponseDto>() {

    /**
     * The index that selectName returns follows this order, so 0 means oddEvenBreakupDetails and 1
     * means oddEvenBreakupHours in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("oddEvenBreakupDetails", "oddEvenBreakupHours")

    private val nullableListOfBreakupDetailsDtoAdapter: JsonAdapter<List<BreakupDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BreakupDetailsDto::class.java),
            emptySet(),
            "oddEvenBreakupDetails"
        )

    private val nullableBreakupHoursDtoAdapter: JsonAdapter<BreakupHoursDto?> =
        moshi.adapter(BreakupHoursDto::class.java, emptySet(), "oddEvenBreakupHours")

    @Volatile
    private var constructorRef: Constructor<BreakUpDetailResponseDto>? =
        null


    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): BreakUpDetailResponseDto {
        var oddEvenBreakupDetails: List<BreakupDetailsDto>? = null
        var oddEvenBreakupHours: BreakupHoursDto? = null
        // Starts with every bit set, and each seen key clears its own bit; a set bit later tells
        // the defaults constructor that the parameter is missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oddEvenBreakupDetails = nullableListOfBreakupDetailsDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and is passed on as null instead of a default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    oddEvenBreakupHours = nullableBreakupHoursDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both keys seen gives -1 and not 1 and not 2, which is 0xFFFFFFFC; if only
        // oddEvenBreakupDetails was seen, the mask stays 0xFFFFFFFE, bit 1 marks
        // oddEvenBreakupHours as absent, and control goes to the else branch.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BreakUpDetailResponseDto(
                oddEvenBreakupDetails = oddEvenBreakupDetails,
                oddEvenBreakupHours = oddEvenBreakupHours
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BreakUpDetailResponseDto> =
                this.constructorRef ?: BreakUpDetailResponseDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    BreakupHoursDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order must match the lookup above: the two values, then the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                oddEvenBreakupDetails,
                oddEvenBreakupHours,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BreakUpDetailResponseDto?) {
        // A null DTO is rejected here, so callers that may hold null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("oddEvenBreakupDetails")
        nullableListOfBreakupDetailsDtoAdapter.toJson(writer, value_.oddEvenBreakupDetails)

        writer.name("oddEvenBreakupHours")
        nullableBreakupHoursDtoAdapter.toJson(writer, value_.oddEvenBreakupHours)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BreakUpDetailResponseDto").append(')') }
}
