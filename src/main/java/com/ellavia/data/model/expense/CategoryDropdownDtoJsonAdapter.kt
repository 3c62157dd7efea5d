/*
 * Reads and writes CategoryDropdownDto as a JSON object with id, text and categoryType. fromJson
 * clears bits 0 to 2 of mask0 as it finds each member. It builds the object directly when all
 * three were present, and through a cached reflective default-argument constructor otherwise.
 * toJson writes the three names in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NoNameShadowing", "unused", "DEPRECATION")
class CategoryDropdownDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDropdownDto>() {
    /**
     * Each index here doubles as a when branch and a bit in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
        "categoryType"
    )


    /**
     * The Int adapter serves id; the String adapter serves both text and categoryType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "text"
        )

    /**
     * Volatile cache for the default-argument constructor, filled on the first partial object.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryDropdownDto>? = null

    override fun fromJson(reader: JsonReader): CategoryDropdownDto {
        var id: Int? = null
        var text: String? = null
        var categoryType: String? = null
        // All bits set; a bit left set after the loop marks a missing member.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is cleared even for an explicit null, so id becomes null and not its
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categoryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three members were read. Example: an object with only id leaves
        // bits 1 and 2 set, so mask0 is 0xfffffffe and the reflective path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return CategoryDropdownDto(
                id = id,
                text = text,
                categoryType = categoryType
            )
        } else {
            // The signature is the three property types plus an int mask and a marker; it throws
            // if the class's parameters change.
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType") val localConstructor:
                    Constructor<CategoryDropdownDto> =
                this.constructorRef
                    ?: CategoryDropdownDto::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            this.constructorRef = it
                        }
            return localConstructor.newInstance(
                id,
                text,
                categoryType,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused; nullSafe must handle null input.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryDropdownDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        // Null fields go to their adapters, and whether they are written follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("categoryType")
        this.nullableStringAdapter.toJson(writer, value_.categoryType)
        writer.endObject()
    }

    override fun toString(): String =
        ("GeneratedJsonAdapter(" + "CategoryDropdownDto" + ")")
}
