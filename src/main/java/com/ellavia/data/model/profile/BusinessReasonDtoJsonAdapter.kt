/*
 * Converts BusinessReasonDto to and from JSON, matching businessUnitCode, businessUnitName and
 * activeStatus to id, text and active through a single nullable String adapter. fromJson clears
 * one mask bit per key it sees. It then builds the object directly when all three keys arrived, or
 * via the cached default-arguments constructor when any was missing. toJson writes the three names
 * in a fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessReasonDto>() {
    /**
     * Filled lazily by fromJson and reused by every later read that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessReasonDto>? = null
    /**
     * The indices 0, 1 and 2 below depend on this order, so reordering the names without changing
     * the when branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("businessUnitCode", "businessUnitName", "activeStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BusinessReasonDto)"

    override fun fromJson(reader: JsonReader): BusinessReasonDto {
        var id: String? = null
        var text: String? = null
        var active: String? = null
        // Each bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null for activeStatus still counts as present.
                    active = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all keys present, -1 & ~1 & ~2 & ~4 = -8; if businessUnitName is missing, bit 1
        // stays set and the mask is -6.
        if (mask == -8) {
            return BusinessReasonDto(id, text, active)
        }
        val localConstructor: Constructor<BusinessReasonDto> = this.constructorRef
            ?: BusinessReasonDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Null fills the DefaultConstructorMarker parameter, and the mask tells the constructor
        // which arguments to replace with defaults.
        return localConstructor.newInstance(id, text, active, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessReasonDto?) {
        if (value_ == null) {
            // Only a non-null value can be written here; a caller wanting null output needs the
            // nullSafe wrapper that this message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessUnitCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("businessUnitName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
