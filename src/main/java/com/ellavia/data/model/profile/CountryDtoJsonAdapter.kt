/*
 * Reads and writes CountryDto as a JSON object whose keys countryCode, countryName and
 * activeStatus map onto id, text and active. fromJson reads each key through one shared nullable
 * String adapter. It records in a bitmask which keys appeared, then uses that mask to choose
 * between a direct constructor call and a reflective one. toJson writes the same three names, so
 * they must stay in step with options.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode", "countryName", "activeStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    @Volatile
    private var constructorRef: Constructor<CountryDto>? = null

    override fun fromJson(reader: JsonReader): CountryDto {
        // Every bit starts set, and each key read clears its own bit (bits 0, 1 and 2, in options
        // order). A key whose value is JSON null still clears its bit, so an explicit null
        // replaces the default.
        var mask = -1
        var idString: String? = null
        var textString: String? = null
        var activeString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    textString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    activeString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // Seeing all three keys leaves 0xfffffff8. If only countryCode and countryName are
        // present, the mask is 0xfffffffc, so bit 2 stays set and the reflective path below runs.
        if (mask == 0xfffffff8.toInt()) {
            return CountryDto(
                id = idString,
                text = textString,
                active = activeString
            )
        }

        // The constructor is cached after the first lookup. Its trailing Int and marker parameters
        // select Kotlin's default-argument constructor, which uses the default for every parameter
        // whose mask bit is still set.
        val localConstructor: Constructor<CountryDto> = constructorRef ?: CountryDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(idString, textString, activeString, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CountryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryDto)"
}
