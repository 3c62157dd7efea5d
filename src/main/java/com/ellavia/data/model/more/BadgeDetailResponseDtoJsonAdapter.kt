/*
 * Reads and writes BadgeDetailResponseDto with Moshi, handling two nullable strings, a nullable
 * boolean, a nullable int and a nullable list of FeedDetailDto. fromJson walks the object once,
 * sends the value of each known key to its typed adapter and clears that key's bit in a mask. If
 * all five keys appeared, the primary constructor is used. Otherwise the default-argument
 * constructor, looked up once and cached in constructorRef, fills the absent fields with the null
 * defaults declared in BadgeDetailResponseDto. toJson writes the five fields back under the same
 * names.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeDetailResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeDetailResponseDto>() {

    /**
     * The index order here must match the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badgeImage",
        "badgeName", "customStatus", "feedCount", "feedDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "badgeImage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "customStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "feedCount")

    /**
     * Built from a List<FeedDetailDto> parameterized type, so Moshi resolves an element adapter
     * for FeedDetailDto and uses it to decode each element.
     */
    private val nullableListOfFeedDetailDtoAdapter: JsonAdapter<List<FeedDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedDetailDto::class.java),
        emptySet(), "feedDetails")

    @Volatile
    private var constructorRef:
            Constructor<BadgeDetailResponseDto>? = null

    override fun fromJson(reader: JsonReader): BadgeDetailResponseDto {
        var badgeImage: String? = null
        var badgeName: String? = null
        var customStatus: Boolean? = null
        var feedCount: Int? = null
        var feedDetails: List<FeedDetailDto>? = null

        reader.beginObject()
        // Bit n is cleared when the key at options index n is read, even when its value is JSON
        // null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badgeImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    badgeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    customStatus = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    feedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    feedDetails = nullableListOfFeedDetailDtoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Names outside options are skipped together with their values, so extra
                    // fields in the body don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. For example, a body without feedCount leaves bit 3
        // set, so the mask is -24 and the reflective path gives feedCount its null default.
        if (mask == -32) {
            return BadgeDetailResponseDto(
                badgeImage = badgeImage,
                badgeName = badgeName,
                customStatus = customStatus,
                feedCount = feedCount,
                feedDetails = feedDetails
            )
        } else {
            // The parameter types must match the synthetic constructor exactly, with List given as
            // its raw class, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<BadgeDetailResponseDto> =
                this.constructorRef ?:
                BadgeDetailResponseDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                badgeImage,
                badgeName,
                customStatus,
                feedCount,
                feedDetails,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Fields are written in options order, and the nested feed details go through the list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeDetailResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeImage")
        nullableStringAdapter.toJson(writer, value_.badgeImage)
        writer.name("badgeName")
        nullableStringAdapter.toJson(writer, value_.badgeName)
        writer.name("customStatus")
        nullableBooleanAdapter.toJson(writer, value_.customStatus)
        writer.name("feedCount")
        nullableIntAdapter.toJson(writer, value_.feedCount)
        writer.name("feedDetails")
        nullableListOfFeedDetailDtoAdapter.toJson(writer, value_.feedDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BadgeDetailResponseDto").append(')')
    }
}
