/*
 * Reads and writes WishesDataDto as a JSON object, handing each of its two list fields to a Moshi
 * list adapter that is built once in the constructor. Reading matches keys against a prebuilt
 * options table, ignores unknown keys and keeps the last value when a key repeats. Writing always
 * emits both keys in a fixed order, even when a list is null.
 */
package com.ellavia.data.model.wishes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class WishesDataDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WishesDataDto>() {
    /**
     * The order here sets the indexes that selectName returns, so 0 means wishes and 1 means
     * wishesCount in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishes",
            "wishesCount")
    private val nullableListOfWishesDtoAdapter: JsonAdapter<List<WishesDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            WishesDto::class.java), emptySet(),
            "wishes")
    private val nullableListOfWishesCountDtoAdapter: JsonAdapter<List<WishesCountDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WishesCountDto::class.java), emptySet(), "wishesCount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WishesDataDto {
        var wishes: List<WishesDto>? = null
        var wishesCount: List<WishesCountDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that never appears leaves its variable null, which the DTO accepts because
            // both fields are nullable.
            when (reader.selectName(options)) {
                0 -> {
                    wishes = nullableListOfWishesDtoAdapter.fromJson(reader)
                }
                1 -> {
                    wishesCount = nullableListOfWishesCountDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next hasNext or
                    // selectName call would read from inside that value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WishesDataDto(
                wishes = wishes,
                wishesCount = wishesCount
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WishesDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishes")
        // Moshi's collection adapters are null-safe, so a null list is written as JSON null.
        nullableListOfWishesDtoAdapter.toJson(writer, value.wishes)
        writer.name("wishesCount")
        nullableListOfWishesCountDtoAdapter.toJson(writer, value.wishesCount)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("WishesDataDto").append(')')
    }
}
