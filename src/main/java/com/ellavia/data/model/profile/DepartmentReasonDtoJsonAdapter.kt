/*
 * Converts DepartmentReasonDto to and from a JSON object with the keys departmentCode,
 * departmentName and activeStatus. fromJson walks the keys, reads every value with one nullable
 * String adapter and notes in a mask which keys were present. When all three appear it calls the
 * constructor directly. Otherwise it passes the mask to a reflective default-argument constructor.
 * toJson emits the same names in the same order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepartmentReasonDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepartmentReasonDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("departmentCode", "departmentName", "activeStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    @Volatile
    private var constructorRef: Constructor<DepartmentReasonDto>? = null

    override fun fromJson(reader: JsonReader): DepartmentReasonDto {
        // Each branch below clears one bit: 0xfffffffe for departmentCode, 0xfffffffd for
        // departmentName and 0xfffffffb for activeStatus. A bit left set marks a key absent from
        // the JSON.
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
        // If a key is missing, for example activeStatus, the mask is 0xfffffffc rather than
        // 0xfffffff8, and the code falls through.
        if (mask == 0xfffffff8.toInt()) {
            return DepartmentReasonDto(
                id = idString,
                text = textString,
                active = activeString
            )
        }

        // The volatile cache means the lookup normally runs once, although concurrent first calls
        // may each perform it. Parameters whose bit is still set get the declared null default.
        val localConstructor: Constructor<DepartmentReasonDto> = constructorRef ?: DepartmentReasonDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(idString, textString, activeString, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DepartmentReasonDto?) {
        // A null DTO is rejected here, so callers that may pass null need the nullSafe wrapper
        // that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("departmentCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("departmentName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DepartmentReasonDto)"
}
