/*
 * Reads and writes StatutoryCheckBoxDto as a JSON object for Moshi. fromJson matches keys against
 * a fixed name table, reads the three strings through one shared String adapter and isActive
 * through a Boolean adapter, and clears one mask bit per property seen. Since all four properties
 * have defaults, any absent key sends construction through a reflective Kotlin defaults
 * constructor that is looked up once and cached; toJson writes the four names in a fixed order.
 */
package com.ellavia.data.model.statutory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatutoryCheckBoxDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatutoryCheckBoxDto>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columnName", "displayName",
            "controlType", "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "columnName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Volatile so a constructor cached by one thread is reused by others.
     */
    @Volatile
    private var constructorRef: Constructor<StatutoryCheckBoxDto>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("StatutoryCheckBoxDto").append(')')
        }

    override fun fromJson(reader: JsonReader): StatutoryCheckBoxDto {
        
        var columnName: String? = null
        var displayName: String? = null
        var controlType: String? = null
        var isActive: Boolean? = null
        // Bits 0 to 3 stand for columnName, displayName, controlType and isActive; each starts
        // set, meaning use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, index -1, are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    columnName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    controlType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when all four keys were read, even with null values; e.g. a payload lacking
        // isActive leaves mask0 at 0xfffffff8, so bit 3 stays set.
        if (mask0 == 0xfffffff0.toInt()) {
            return StatutoryCheckBoxDto(
                columnName = columnName,
                displayName = displayName,
                controlType = controlType,
                isActive = isActive
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StatutoryCheckBoxDto> = this.constructorRef ?:
            StatutoryCheckBoxDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, java.lang.Boolean::class.javaObjectType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing mask makes the constructor use defaults for set bits, here null for
            // each absent property; the final null fills the marker slot.
            return localConstructor.newInstance(
                columnName,
                displayName,
                controlType,
                isActive,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatutoryCheckBoxDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columnName")
        nullableStringAdapter.toJson(writer, value_.columnName)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("controlType")
        nullableStringAdapter.toJson(writer, value_.controlType)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
