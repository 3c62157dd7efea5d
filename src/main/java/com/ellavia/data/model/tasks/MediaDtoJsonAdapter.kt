/*
 * Converts MediaDto to and from a JSON object with five optional keys, reading and writing each
 * value through a shared nullable String or Int adapter. While reading, each known key is stored
 * in a local and its bit is cleared in a mask, and unknown keys are skipped. When the object
 * closes, a fully cleared mask calls the public constructor, and any other mask calls Kotlin's
 * defaults constructor, which is found by reflection and cached. Writing always emits all five
 * names in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaDto>() {
    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compressImagePath", "feedId",
            "imageOrVideo", "path", "reference")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "compressImagePath")

    /**
     * The boxed Integer type lets the value read for feedId be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "feedId")

    /**
     * Caches the reflective constructor lookup across calls, and volatile makes a stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MediaDto>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("MediaDto").append(')') }

    override fun fromJson(reader: JsonReader): MediaDto? {
        var compressImagePath: String? = null
        var feedId: Int? = null
        var imageOrVideo: String? = null
        var path: String? = null
        var reference: String? = null
        // Bits 0 to 4 follow the options order, and a bit still set tells the defaults constructor
        // to use that parameter's default. A key given as JSON null still clears its bit, so the
        // constructor receives null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    compressImagePath = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    feedId = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageOrVideo = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xffffffe0 has bits 0 to 4 all cleared, which means every key appeared.
        // Example: an object with only feedId and path gives -1 and ~2 and ~8 = 0xfffffff5, so the
        // reflective branch runs and compressImagePath, imageOrVideo and reference take their
        // defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MediaDto(
                compressImagePath,
                feedId,
                imageOrVideo,
                path,
                reference
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MediaDto> = this.constructorRef ?:
                MediaDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the lookup's parameter order: the five values, then the mask as a
            // primitive int, then null in the marker slot.
            return localConstructor.newInstance(
                compressImagePath,
                feedId,
                imageOrVideo,
                path,
                reference,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compressImagePath")
        // Null fields go through writer.nullValue(), so whether their names appear depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.compressImagePath)
        writer.name("feedId")
        nullableIntAdapter.toJson(writer, value.feedId)
        writer.name("imageOrVideo")
        nullableStringAdapter.toJson(writer, value.imageOrVideo)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
