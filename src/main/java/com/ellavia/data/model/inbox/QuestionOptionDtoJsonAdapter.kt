/*
 * Converts QuestionOptionDto to and from a JSON object with the keys optionId, optionText and
 * isSelected. fromJson reads the object once, storing each known key's value and clearing one bit
 * of a mask per key. If all keys were seen it calls the three-argument constructor; otherwise it
 * uses the defaults-aware constructor, found by reflection and cached in constructorRef. toJson
 * writes the three keys in a fixed order and rejects a null value.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionOptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionOptionDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("optionId", "optionText", "isSelected")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "optionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "optionText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<QuestionOptionDto>? = null

    override fun fromJson(reader: JsonReader): QuestionOptionDto {
        var optionId: Int? = null
        var optionText: String? = null
        var isSelected: Boolean? = null
        // Bits 0, 1 and 2 stay set while optionId, optionText and isSelected are absent. A key
        // present with a JSON null still clears its bit, so null is passed instead of the default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { optionId = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { optionText = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { isSelected = nullableBooleanAdapter.fromJson(reader); mask = mask and 4.inv() }
                else -> Unit
            }
        }
        reader.endObject()

        // Clearing bits 0 to 2 of -1 gives -8. With only optionId present the mask is -2, so the
        // reflective path runs and optionText and isSelected take their defaults.
        if (mask == -8) {
            return QuestionOptionDto(optionId, optionText, isSelected)
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = QuestionOptionDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return ctor.newInstance(optionId, optionText, isSelected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: QuestionOptionDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("optionId")
        nullableIntAdapter.toJson(writer, value_.optionId)
        writer.name("optionText")
        nullableStringAdapter.toJson(writer, value_.optionText)
        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionOptionDto)"
}
