/*
 * Reads and writes FeedCommentDto as a flat JSON object with Moshi. fromJson makes one pass over
 * the object and matches each key by its index in a fixed name list. It reads each value with one
 * of three shared nullable adapters and clears that field's bit in a mask. When all ten keys were
 * seen, it calls the primary constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection and caches it in a volatile field, so absent fields take their
 * declared defaults. toJson writes the same ten keys in the same order and hands null values to
 * the writer as nulls.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * {
 *      "commentId": 0,
 *      "feedId": 0,
 *      "comments": "string",
 *      "reactionCount": 0,
 *      "employeeCode": "string",
 *      "employeeName": "string",
 *      "imageVirtualPath": "string",
 *      "date": "string",
 *      "showDeleteButton": true,
 *      "reactionSubmitted": true
 * }
 * ```
 */
@Suppress("NullableBooleanElvis")
class FeedCommentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedCommentDto>() {

    /**
     * The position of each name here is the index that selectName returns, and both the when
     * branches and the mask bits rely on it. For example, "date" is index 7 and maps to bit 0x80,
     * so inserting or reordering a name shifts every branch after it.
     */
    private val options = JsonReader.Options.of(
        "commentId",
        "feedId",
        "comments",
        "reactionCount",
        "employeeCode",
        "employeeName",
        "imageVirtualPath",
        "date",
        "showDeleteButton",
        "reactionSubmitted"
    )

    /**
     * There is one adapter per value type, and every field of that type uses it. For example,
     * commentId, feedId and reactionCount all read through this Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "commentId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comments")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDeleteButton")


    @Volatile
    private var constructorRef: Constructor<FeedCommentDto>? = null

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): FeedCommentDto {
        // Set bits mark fields missing from the JSON, so their defaults are used
        var mask = -1
        // A key sent with a JSON null and a key left out both leave its local as null, and only
        // the mask tells the two cases apart. If a key appears twice, the later value overwrites
        // the earlier one.
        var commentId: Int? = null
        var feedId: Int? = null
        var comments: String? = null
        var reactionCount: Int? = null
        var employeeCode: String? = null
        var employeeName: String? = null
        var imageVirtualPath: String? = null
        var date: String? = null
        var showDeleteButton: Boolean? = null
        var reactionSubmitted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the options index of the next key, or -1 when the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, even when that value is
                    // a nested object or array, so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    commentId = nullableIntAdapter.fromJson(reader)
                    // This bit is cleared whenever the key is present, even if its value was null,
                    // so an explicit null counts as supplied rather than defaulted.
                    mask = mask and 0x1.inv() // 0
                }

                1 -> {
                    feedId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv() // 1
                }

                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv() // 2
                }

                3 -> {
                    reactionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv() // 3
                }


                4 -> {
                    employeeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv() // 4
                }

                5 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv() // 5
                }

                6 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv() // 6
                }
                7 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv() // 7
                }
                8 -> {
                    showDeleteButton = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv() // 8
                }
                9 -> {
                    reactionSubmitted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv() // 9
                }
            }

        }
        reader.endObject()
        // -1024 has every bit set except the low ten, which means every key was seen. If only
        // "date" is missing, bit 0x80 stays set and the mask is -1024 + 128 = -896, so the
        // reflective path runs.
        return if (mask == -1024) {
            FeedCommentDto(
                commentId,
                feedId,
                comments,
                reactionCount,
                employeeCode,
                employeeName,
                imageVirtualPath,
                date,
                showDeleteButton,
                reactionSubmitted,
            )
        } else {
            // The lookup lists the ten property types in declaration order, then the int mask,
            // then the marker type. Any mismatch with the data class makes getDeclaredConstructor
            // throw.
            val localConstructor = this.constructorRef ?: FeedCommentDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, // commentId
                Int::class.javaObjectType, // feedId
                String::class.java, // comments
                Int::class.javaObjectType, // reactionCount
                String::class.java, // employeeCode
                String::class.java, // employeeName
                String::class.java,// imageVirtualPath
                String::class.java, // date
                Boolean::class.javaObjectType,// showDeleteButton
                Boolean::class.javaObjectType,// reactionSubmitted
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The defaults constructor uses its own default for each field whose bit is set in
            // mask, and the marker argument is passed as null. Because every default in
            // FeedCommentDto is null, the result holds the same values as the direct call.
            localConstructor.newInstance(
                commentId,
                feedId,
                comments,
                reactionCount,
                employeeCode,
                employeeName,
                imageVirtualPath,
                date,
                showDeleteButton,
                reactionSubmitted,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedCommentDto?) {
        // A non-null value is required. Every key is then written, including keys whose value is
        // null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("commentId")
        nullableIntAdapter.toJson(writer, value_.commentId)
        writer.name("feedId")
        nullableIntAdapter.toJson(writer, value_.feedId)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("reactionCount")
        nullableIntAdapter.toJson(writer, value_.reactionCount)
        writer.name("employeeCode")
        nullableStringAdapter.toJson(writer, value_.employeeCode)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value_.imageVirtualPath)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("showDeleteButton")
        nullableBooleanAdapter.toJson(writer, value_.showDeleteButton)
        writer.name("reactionSubmitted")
        nullableBooleanAdapter.toJson(writer, value_.reactionSubmitted)
        writer.endObject()
    }

    /**
     * This is the label shown when the adapter itself is printed, for example in debug output.
     */
    override fun toString() = "GeneratedJsonAdapter(FeedCommentDto)"

}
