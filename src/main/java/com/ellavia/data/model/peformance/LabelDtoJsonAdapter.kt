/*
 * Reads and writes LabelDto as a JSON object with four keys. One nullable String adapter serves
 * the three text fields and a nullable Int adapter serves labelNameId. fromJson clears one mask
 * bit for each key it finds and uses the primary constructor only when all four appeared.
 * Otherwise a reflectively found constructor takes the mask so unseen fields keep their defaults,
 * and that constructor is cached in a volatile field.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelDto>() {
    /**
     * Each key's position in this list is the number selectName returns, so the when branches 0 to
     * 3 must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "displayName", "labelNameId", "systemName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "labelNameId")

    @Volatile
    private var constructorRef: Constructor<LabelDto>? = null
    override fun fromJson(reader: JsonReader): LabelDto {
        var mask0 = -1
        var description: String? = null
        var displayName: String? = null
        var labelNameId: Int? = null
        var systemName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and both its name and value are skipped, so extra keys
            // never make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    labelNameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    systemName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has its four low bits clear, which means every key arrived. For JSON with
        // only description and labelNameId the mask ends at 0xfffffffa, leaving bits 1 and 3 set
        // so displayName and systemName get their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            LabelDto(
                description,
                displayName,
                labelNameId,
                systemName,
            )
        } else {
            // The parameter types match the four fields, then the Int mask, then the marker type;
            // the trailing null passed to newInstance fills the marker slot.
            val localConstructor: Constructor<LabelDto> = this.constructorRef ?:
            LabelDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                description,
                displayName,
                labelNameId,
                systemName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LabelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in this fixed order; whether a null value is actually written depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("labelNameId")
        nullableIntAdapter.toJson(writer, value_.labelNameId)
        writer.name("systemName")
        nullableStringAdapter.toJson(writer, value_.systemName)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LabelDto").append(')')
    }
}
