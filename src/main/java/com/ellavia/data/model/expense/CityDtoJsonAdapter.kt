/*
 * Reads and writes CityDto as a JSON object through Moshi. fromJson matches keys by index against
 * a fixed options list, stores values in locals and clears a mask bit for each key found. It then
 * calls the plain constructor or Kotlin's default-argument constructor, whose reflected handle is
 * cached in a shared field. toJson writes both keys in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CityDto>() {
    /**
     * The position of each name here is the index selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "cityName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cityCode")

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CityDto>? = null

    override fun fromJson(reader: JsonReader): CityDto? {
        var cityCode: String? = null
        var cityName: String? = null
        // One bit per parameter, cleared once its value has been read
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, that is, both keys appeared: -1 and ~1 and ~2
        // gives -4.
        return if (i == -4) {
            CityDto(
                cityCode = cityCode,
                cityName = cityName
            )
        } else {
            // Bits still set mark missing keys. For example, reading only cityCode gives -2, so
            // bit 1 stays set and cityName takes its default.
            val localConstructor: Constructor<CityDto> = this.constructorRef
                ?: CityDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(cityCode, cityName, i, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("cityCode")
            nullableStringAdapter.toJson(writer, value_.cityCode)
            name("cityName")
            nullableStringAdapter.toJson(writer, value_.cityName)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CityDto)"
}
