/*
 * Reads and writes OrganizationMap as a JSON object with Moshi. fromJson records in a bit mask
 * which of the two keys appeared. It then builds the object through the primary constructor when
 * both did, or otherwise through Kotlin's defaults constructor, which is fetched once by
 * reflection and cached. toJson writes both fields in fixed order through the same nullable
 * adapters.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizationMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizationMap>() {
    /**
     * Name order sets the indexes selectName returns: 0 for organizationKey, 1 for
     * organizationValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organizationKey",
        "organizationValue")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "organizationKey")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "organizationValue")

    @Volatile
    private var constructorRef: Constructor<OrganizationMap>? = null

    override fun fromJson(reader: JsonReader): OrganizationMap {
        // All bits start set; bit 0 clears when organizationKey is read and bit 1 when
        // organizationValue is, even if the value is JSON null.
        var mask0 = -1
        var organizationKey: Int? = null
        var organizationValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizationKey = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    organizationValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xfffffffc. For {"organizationKey":5} the mask is 0xfffffffe,
        // so the reflective path runs and the still-set bit 1 tells the constructor to default
        // organizationValue.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrganizationMap(
                organizationKey = organizationKey,
                organizationValue = organizationValue
            )
        } else {
            // Defaults constructor: (Integer, String, int mask, DefaultConstructorMarker)
            val localConstructor = this.constructorRef ?:
            OrganizationMap::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                organizationKey,
                organizationValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrganizationMap?
    ) {
        // Null objects are rejected rather than written as JSON null.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("organizationKey")
        nullableIntAdapter.toJson(writer, value_.organizationKey)

        writer.name("organizationValue")
        nullableStringAdapter.toJson(writer, value_.organizationValue)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("OrganizationMap").append(')')
        }
}
