/*
 * Reads and writes IdTextDto as a JSON object with keys "id" and "text", passing each value to a
 * nullable Int or String adapter taken from the Moshi instance. While reading, fromJson tracks
 * which keys appeared in a bit mask. That mask decides whether the plain constructor or a
 * reflected default-argument constructor builds the result. The reflected constructor is looked up
 * once and cached in constructorRef.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class IdTextDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdTextDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): IdTextDto {
        var id: Int? = null
        var text: String? = null
        // All bits start set; each key that is read clears its own bit, so bits still set at the
        // end mark fields that were absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key without
            // consuming it. That is why the -1 branch must skip the name before skipping the
            // value.
            reader.selectName(options).apply {
                when (this) {
                    0 -> {
                        id = nullableIntAdapter.fromJson(reader)
                        // Clearing bit 0 for "id": -1 and ~1 gives -2.
                        mask0 = mask0 and 0b1.inv().toInt()
                    }
                    1 -> {
                        text = nullableStringAdapter.fromJson(reader)
                        // Clearing bit 1 for "text": after both keys, -2 and ~2 gives -4, the
                        // value tested below.
                        mask0 = mask0 and 0b10.inv().toInt()
                    }
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) { // every field present
            IdTextDto(id, text)
        } else { // missing fields take their defaults through the synthetic constructor
            (constructorRef ?: IdTextDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(id, text, mask0, null) as IdTextDto
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others. If two threads race,
     * each does its own lookup and one result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<IdTextDto>? = null


    override fun toString(): String = "GeneratedJsonAdapter(IdTextDto)"

    override fun toJson(writer: JsonWriter, value: IdTextDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.endObject()
    }
}
