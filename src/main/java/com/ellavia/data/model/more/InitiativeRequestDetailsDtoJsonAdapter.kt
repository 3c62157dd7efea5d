/*
 * Converts JSON objects to and from InitiativeRequestDetailsDto with Moshi, reading a list of
 * InitiativeRequestDetailDto and a nullable total. Each recognized name stores its value and
 * clears its bit in mask0, and unknown names are skipped. If both names are present, the primary
 * constructor is called; otherwise a cached reflective defaults constructor receives the mask.
 * Writing always emits both names.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiativeRequestDetailsDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InitiativeRequestDetailsDto>() {
    /**
     * Index 0 maps to bit 0 and index 1 maps to bit 1; the constant in the all-present check
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initiativeRequestDetails",
            "totalInitiativeRequest")

    /**
     * The list adapter delegates each element to whatever adapter Moshi resolves for
     * InitiativeRequestDetailDto.
     */
    private val nullableListOfInitiativeRequestDetailDtoAdapter:
            JsonAdapter<List<InitiativeRequestDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    InitiativeRequestDetailDto::class.java), emptySet(), "initiativeRequestDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "totalInitiativeRequest")

    @Volatile
    private var constructorRef: Constructor<InitiativeRequestDetailsDto>? = null

    override fun fromJson(reader: JsonReader): InitiativeRequestDetailsDto {
        var initiativeRequestDetails: List<InitiativeRequestDetailDto>? = null
        var totalInitiativeRequest: Int? = null
        // Only bits 0 and 1 are used; the other 30 bits stay set from the initial -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    initiativeRequestDetails =
                            nullableListOfInitiativeRequestDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    totalInitiativeRequest = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared. For example, JSON with only
        // totalInitiativeRequest leaves mask0 = -1 and ~2 = 0xFFFFFFFD. Bit 0 is still set, so the
        // reflective branch runs and the list takes its default.
        if (mask0 == 0b1111_1111_1111_1111_1111_1111_1111_1100.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return InitiativeRequestDetailsDto(initiativeRequestDetails, totalInitiativeRequest)
        } else {
            // The parameter types must match the defaults constructor: the list, the boxed Int,
            // the int mask and the marker type. The constructor is looked up once, then reused
            // through the volatile constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InitiativeRequestDetailsDto> =
                    this.constructorRef ?: InitiativeRequestDetailsDto::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    initiativeRequestDetails,
                    totalInitiativeRequest,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input throws unless the adapter is wrapped with nullSafe(). Null properties are handed
     * to the writer, and whether they appear in the output depends on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InitiativeRequestDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initiativeRequestDetails")
        this.nullableListOfInitiativeRequestDetailDtoAdapter.toJson(writer,
                value_.initiativeRequestDetails)
        writer.name("totalInitiativeRequest")
        this.nullableIntAdapter.toJson(writer, value_.totalInitiativeRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("InitiativeRequestDetailsDto").append(')')
    }
}
