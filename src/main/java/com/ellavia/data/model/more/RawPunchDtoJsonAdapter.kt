/*
 * Converts RawPunchDto to and from a JSON object. fromJson walks the object key by key, matches
 * each known name to an index through options, parses the value with one of three shared nullable
 * adapters and clears that key's bit in a mask. When the object ends, the mask chooses between the
 * plain constructor and Kotlin's default-argument constructor, which is looked up by reflection
 * and kept in constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * ```
 * // Shape of the expected JSON
 * {
 *   "employeeId": number,
 *   "imageVirtualPathOne": "[string]",
 *   "imageVirtualPathTwo": "[string]",
 *   "punchDateTime": "[date]",
 *   "punchLocation": "[string]",
 *   "punchSource": "[string]",
 *   "punchSourceCode": "[string]",
 *   "thumbnailPhotoOne": "[string]",
 *   "thumbnailPhotoTwo": "[string]",
 *   "uploadedPhotoOne": "[string]",
 *   "uploadedPhotoTwo": "[string]"
 * }
 * ```
 */
class RawPunchDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RawPunchDto>() {
    /**
     * Index order is the contract with the when branches in fromJson and with the mask: the name
     * at index n clears bit 1 shl n, so adding or reordering a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeId",
        "imageVirtualPathOne",
        "imageVirtualPathTwo",
        "punchDateTime",
        "punchLocation",
        "punchSource",
        "punchSourceCode",
        "thumbnailPhotoOne",
        "thumbnailPhotoTwo",
        "uploadedPhotoOne",
        "uploadedPhotoTwo"
    )

    /**
     * Moshi's boxed Int and String adapters accept JSON null and return null, so an explicit null
     * still counts as the key being present.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageVirtualPathOne")
    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must already have one registered,
     * or building this adapter throws.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "punchDateTime")

    @Volatile
    private var constructorRef: Constructor<RawPunchDto>? = null

    override fun fromJson(reader: JsonReader): RawPunchDto {
        var employeeId: Int? = null
        var imageVirtualPathOne: String? = null
        var imageVirtualPathTwo: String? = null
        var punchDateTime: Date? = null
        var punchLocation: String? = null
        var punchSource: String? = null
        var punchSourceCode: String? = null
        var thumbnailPhotoOne: String? = null
        var thumbnailPhotoTwo: String? = null
        var uploadedPhotoOne: String? = null
        var uploadedPhotoTwo: String? = null
        // All bits start set; each recognised key clears its own bit even when its value is null,
        // so a bit left set among the low eleven marks a key that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and their values are skipped, so
            // unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    imageVirtualPathOne = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    imageVirtualPathTwo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    punchDateTime = nullableDateAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    punchLocation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    punchSource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    punchSourceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    thumbnailPhotoOne = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    thumbnailPhotoTwo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    uploadedPhotoOne = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    uploadedPhotoTwo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with bits 0 to 10 cleared, meaning all eleven keys were present. Otherwise,
        // for example JSON with only employeeId and punchDateTime leaves mask = -1 and not 1 and
        // not 8 = -10, and the default-argument constructor gets that mask plus a null marker;
        // each set bit makes Kotlin use that parameter's default, here null, in place of the value
        // passed.
        return if (mask == -2048) RawPunchDto(
            employeeId = employeeId,
            imageVirtualPathOne = imageVirtualPathOne,
            imageVirtualPathTwo = imageVirtualPathTwo,
            punchDateTime = punchDateTime,
            punchLocation = punchLocation,
            punchSource = punchSource,
            punchSourceCode = punchSourceCode,
            thumbnailPhotoOne = thumbnailPhotoOne,
            thumbnailPhotoTwo = thumbnailPhotoTwo,
            uploadedPhotoOne = uploadedPhotoOne,
            uploadedPhotoTwo = uploadedPhotoTwo
        ) else (constructorRef
            ?: RawPunchDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
            employeeId,
            imageVirtualPathOne,
            imageVirtualPathTwo,
            punchDateTime,
            punchLocation,
            punchSource,
            punchSourceCode,
            thumbnailPhotoOne,
            thumbnailPhotoTwo,
            uploadedPhotoOne,
            uploadedPhotoTwo,
            mask,
            null /*DefaultConstructorMarker*/
        )
    }

    /**
     * A null DTO is rejected; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RawPunchDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, through the same shared adapters used for
        // reading; whether a null field appears as null depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("imageVirtualPathOne")
        nullableStringAdapter.toJson(writer, value.imageVirtualPathOne)
        writer.name("imageVirtualPathTwo")
        nullableStringAdapter.toJson(writer, value.imageVirtualPathTwo)
        writer.name("punchDateTime")
        nullableDateAdapter.toJson(writer, value.punchDateTime)
        writer.name("punchLocation")
        nullableStringAdapter.toJson(writer, value.punchLocation)
        writer.name("punchSource")
        nullableStringAdapter.toJson(writer, value.punchSource)
        writer.name("punchSourceCode")
        nullableStringAdapter.toJson(writer, value.punchSourceCode)
        writer.name("thumbnailPhotoOne")
        nullableStringAdapter.toJson(writer, value.thumbnailPhotoOne)
        writer.name("thumbnailPhotoTwo")
        nullableStringAdapter.toJson(writer, value.thumbnailPhotoTwo)
        writer.name("uploadedPhotoOne")
        nullableStringAdapter.toJson(writer, value.uploadedPhotoOne)
        writer.name("uploadedPhotoTwo")
        nullableStringAdapter.toJson(writer, value.uploadedPhotoTwo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RawPunchDto)"
    }
}
