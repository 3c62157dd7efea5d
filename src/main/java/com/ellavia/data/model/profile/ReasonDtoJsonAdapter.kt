/*
 * Reads and writes ReasonDto as a JSON object keyed subBranchCode, subBranchName and activeStatus,
 * with all three going through one nullable String adapter. fromJson records in a bit mask which
 * keys appeared. When all three appeared, it calls the ordinary constructor; otherwise it calls
 * the constructor that fills in default arguments, which is found by reflection and cached. toJson
 * writes the three keys in a fixed order and rejects a null DTO.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonDto>() {
    private val options = JsonReader.Options.of("subBranchCode", "subBranchName", "activeStatus")
    
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ReasonDto>? = null

    override fun fromJson(reader: JsonReader): ReasonDto {
        var id: String? = null
        var text: String? = null
        var active: String? = null
        // Starts with every bit set. Reading a key clears its bit: bit 0 for id, bit 1 for text,
        // bit 2 for active. A repeated key clears the same bit again and overwrites the value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    active = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. If only
        // subBranchCode arrived, mask is 0xfffffffe, and bits 1 and 2 tell the defaults
        // constructor to use the declared defaults for text and active.
        if (mask == 0xfffffff8.toInt()) {
            return ReasonDto(id, text, active)
        } else {
            // The lookup runs the first time this branch is taken and is then cached in the
            // volatile field; two threads racing here only repeat the lookup.
            val localConstructor = constructorRef ?: ReasonDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask fills the Int parameter and the trailing null fills the marker slot.
            return localConstructor.newInstance(id, text, active, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReasonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subBranchCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("subBranchName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReasonDto)"
    }
}
