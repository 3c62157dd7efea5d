/*
 * Reads and writes LocationDetailDto as a JSON object with four keys. Because geometry has a
 * Kotlin default value, fromJson tracks in a bitmask whether that key was seen. When it was, the
 * ordinary constructor is called. When it was not, the Kotlin default-arguments constructor is
 * found by reflection, cached in constructorRef and called with the mask. The other three
 * properties have no defaults and are passed as read, or null when absent.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LocationDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationDetailDto>() {
    private val options = JsonReader.Options.of("geometry", "isValidGeoLocation", "placeId", "types")

    private val nullableGeometryDtoAdapter: JsonAdapter<GeometryDto?> = moshi.adapter(GeometryDto::class.java, emptySet(), "geometry")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValidGeoLocation")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "placeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "types")

    @Volatile
    private var constructorRef: Constructor<LocationDetailDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LocationDetailDto {
        var geometry: GeometryDto? = null
        var isValidGeoLocation: Boolean? = null
        var placeId: Int? = null
        var types: String? = null
        // All bits set means every parameter that has a default should take it. Bit 0 stands for
        // geometry, the only such parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    geometry = nullableGeometryDtoAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2 (0xfffffffe). This marks geometry as supplied
                    // even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> isValidGeoLocation = nullableBooleanAdapter.fromJson(reader)
                2 -> placeId = nullableIntAdapter.fromJson(reader)
                3 -> types = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means the geometry key was present. An object without it leaves the mask at -1
        // and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return LocationDetailDto(
                geometry = geometry,
                isValidGeoLocation = isValidGeoLocation,
                placeId = placeId,
                types = types,
            )
        } else {
            val localConstructor: Constructor<LocationDetailDto>? = constructorRef
            // The default-arguments constructor takes the four properties, then the Int mask, then
            // a marker parameter that is passed as null.
            val constructor = localConstructor ?: LocationDetailDto::class.java.getDeclaredConstructor(
                    GeometryDto::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With mask -1, the set bit 0 makes the constructor ignore the passed geometry and use
            // the declared default.
            return constructor.newInstance(
                geometry,
                isValidGeoLocation,
                placeId,
                types,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LocationDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geometry")
        nullableGeometryDtoAdapter.toJson(writer, value_.geometry)

        writer.name("isValidGeoLocation")
        nullableBooleanAdapter.toJson(writer, value_.isValidGeoLocation)

        writer.name("placeId")
        nullableIntAdapter.toJson(writer, value_.placeId)

        writer.name("types")
        nullableStringAdapter.toJson(writer, value_.types)

        writer.endObject()
    }

    /**
     * Capacity 42 covers the 39-character result: 21 for the prefix, 17 for LocationDetailDto and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LocationDetailDto").append(')')
        }
}
