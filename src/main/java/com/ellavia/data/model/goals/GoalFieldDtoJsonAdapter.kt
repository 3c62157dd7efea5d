/*
 * Reads and writes GoalFieldDto as a four-property JSON object. fromJson stores each recognised
 * key's value and clears that key's bit in a mask. It then builds the DTO directly when all keys
 * appeared, or otherwise through the reflective default-argument constructor, so absent properties
 * take their declared defaults. toJson writes all four names using the same nullable adapters.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalFieldDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalFieldDto>() {
    /**
     * The order of keys here fixes the indexes selectName returns, and the when branches and mask
     * bits depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settingType", "isEditable",
            "isMandatory", "isVisible")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "settingType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditable")
    @Volatile
    private var constructorRef: Constructor<GoalFieldDto>? = null

    override fun fromJson(reader: JsonReader): GoalFieldDto? {
        var settingType: String? = null
        var isEditable: Boolean? = null
        var isMandatory: Boolean? = null
        var isVisible: Boolean? = null
        // All bits start set, meaning every parameter still uses its default; each key read clears
        // its own bit, and a repeated key simply overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    settingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    isEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    isMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 means the low four bits are all cleared, so every key was present, even if its value
        // was null. For a body holding only settingType and isVisible, bits 1 and 8 are cleared
        // and mask ends at -10, so the reflective path runs with isEditable and isMandatory left
        // at their defaults.
        if (mask == -16) {
            return GoalFieldDto(
                settingType = settingType,
                isEditable = isEditable,
                isMandatory = isMandatory,
                isVisible = isVisible
            )
        } else {
            // The Kotlin synthetic constructor takes the four values plus the int mask and a
            // marker; it is looked up on first need and cached in the volatile field.
            val localConstructor: Constructor<GoalFieldDto> = this.constructorRef
                    ?: GoalFieldDto::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localInstance = localConstructor.newInstance(settingType,
                    isEditable,
                    isMandatory,
                    isVisible,
                    mask,
                    null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalFieldDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settingType")
        nullableStringAdapter.toJson(writer, value_.settingType)
        writer.name("isEditable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("isVisible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GoalFieldDto").append(')')
    }
}
