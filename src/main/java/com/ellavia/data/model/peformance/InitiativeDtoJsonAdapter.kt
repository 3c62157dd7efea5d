/*
 * Converts InitiativeDto to and from a JSON object with two keys. Each key is read through a
 * nullable Int adapter or a nullable List<VelvaTixDto> adapter, both taken from the Moshi
 * instance. fromJson records in a bit mask which keys appeared. It then calls the constructor with
 * both values, or, if a key was absent, a cached reflective constructor that takes the mask so
 * absent parameters get their declared defaults. toJson writes both keys in a fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiativeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitiativeDto>() {

    /**
     * The index order here sets the when branches in fromJson: 0 is totalInitiativeRequest and 1
     * is initiativeRequestDetails.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalInitiativeRequest", "initiativeRequestDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalInitiativeRequest")

    private val nullableListOfVelvaTixDtoAdapter: JsonAdapter<List<VelvaTixDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VelvaTixDto::class.java
            ), emptySet(), "initiativeRequestDetails"
        )

    /**
     * This is filled lazily the first time an object lacks a key; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<InitiativeDto>? = null
    override fun fromJson(reader: JsonReader): InitiativeDto {
        var mask0 = -1
        var totalInitiativeRequest: Int? = null
        var initiativeRequestDetails: List<VelvaTixDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalInitiativeRequest = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present even when its value is JSON null,
                    // so an explicit null replaces the constructor default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    initiativeRequestDetails = nullableListOfVelvaTixDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // A mask with every bit set except the two low ones means both keys were seen. With only
        // totalInitiativeRequest present the mask is 0xfffffffe, which fails this test, and bit 1
        // stays set so initiativeRequestDetails gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            InitiativeDto(
                totalInitiativeRequest,
                initiativeRequestDetails,
            )
        } else {
            val localConstructor: Constructor<InitiativeDto> = this.constructorRef ?:
            InitiativeDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                totalInitiativeRequest,
                initiativeRequestDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InitiativeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalInitiativeRequest")
        nullableIntAdapter.toJson(writer, value_.totalInitiativeRequest)
        writer.name("initiativeRequestDetails")
        nullableListOfVelvaTixDtoAdapter.toJson(writer, value_.initiativeRequestDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InitiativeDto").append(')')
    }
}
