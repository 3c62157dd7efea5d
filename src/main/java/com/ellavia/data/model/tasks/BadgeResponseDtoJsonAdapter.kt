/*
 * Reads and writes BadgeResponseDto as a JSON object with the keys badgeList, badgesPerMonth and
 * badgesCount. Each known key is parsed by its adapter and clears one bit of a mask, and unknown
 * keys are skipped. If all three keys appear, the constructor is called directly. Otherwise a
 * cached reflective constructor receives the mask, so missing fields take their declared defaults.
 * toJson writes the three keys in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("badgeList", "badgesPerMonth", "badgesCount")

    /**
     * The adapter is built for the type List<BadgeDto>, so Moshi parses each element with its
     * adapter for BadgeDto.
     */
    private val nullableListOfBadgeDtoAdapter: JsonAdapter<List<BadgeDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BadgeDto::
        class.java), emptySet(), "badgeList")

    /**
     * badgesPerMonth and badgesCount share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class
        .javaObjectType, emptySet(), "badgesPerMonth")

    @Volatile
    private var constructorRef: Constructor<BadgeResponseDto>? = null

    override fun fromJson(reader: JsonReader): BadgeResponseDto? {
        var badgeList: List<BadgeDto>? = null
        var badgesPerMonth: Int? = null
        var badgesCount: Int? = null
        // Bits 0, 1 and 2 track badgeList, badgesPerMonth and badgesCount, in that order.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badgeList = nullableListOfBadgeDtoAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    badgesPerMonth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    badgesCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has its low three bits clear, which means every key was seen.
        if (mask == 0xfffffff8.toInt()) {
            return BadgeResponseDto(badgeList, badgesPerMonth, badgesCount)
        } else {
            val localConstructor = constructorRef ?:
            BadgeResponseDto::class.java.getDeclaredConstructor(List::class
                .java, Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, when only badgeList is present the mask is 0xfffffffe. Bits 1 and 2
            // stay set, so both counts take their default of null.
            return localConstructor.newInstance(badgeList, badgesPerMonth, badgesCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BadgeResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeList")
        nullableListOfBadgeDtoAdapter.toJson(writer, value_.badgeList)
        writer.name("badgesPerMonth")
        nullableIntAdapter.toJson(writer, value_.badgesPerMonth)
        writer.name("badgesCount")
        nullableIntAdapter.toJson(writer, value_.badgesCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeResponseDto)"
}
