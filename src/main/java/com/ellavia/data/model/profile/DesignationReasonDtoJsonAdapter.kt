/*
 * Turns a JSON object with the keys designationCode, designationName and activeStatus into a
 * DesignationReasonDto and back. fromJson reads matching keys through one shared nullable String
 * adapter and marks each one found in a bitmask. A complete set of keys goes straight to the
 * constructor. A partial set goes to a cached reflective constructor that fills the gaps with
 * defaults. toJson writes all three keys back under the same names.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesignationReasonDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DesignationReasonDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("designationCode", "designationName", "activeStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    @Volatile
    private var constructorRef: Constructor<DesignationReasonDto>? = null

    override fun fromJson(reader: JsonReader): DesignationReasonDto {
        // The mask starts at -1, with every bit set, and loses one bit per recognised key. This
        // holds even for a key whose value is JSON null.
        var mask = -1
        var idString: String? = null
        var textString: String? = null
        var activeString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped. A repeated key is read again, so its last value wins.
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
        // 0xfffffff8 means bits 0 to 2 were all cleared, so every key was present.
        if (mask == 0xfffffff8.toInt()) {
            return DesignationReasonDto(
                id = idString,
                text = textString,
                active = activeString
            )
        }

        // The Int mask and the marker select Kotlin's default-argument constructor. Each parameter
        // whose bit is still set receives its declared null default.
        val localConstructor: Constructor<DesignationReasonDto> = constructorRef ?: DesignationReasonDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(idString, textString, activeString, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DesignationReasonDto?) {
        // Writing a null value throws here instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("designationCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("designationName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DesignationReasonDto)"
}
