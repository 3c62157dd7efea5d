/*
 * Reads and writes FeedbackRemarksDetailsDto as a JSON object with Moshi. fromJson matches each
 * key against a fixed options table and hands each value to a shared nullable Int or String
 * adapter. A bit mask records which of the five fields appeared, and the mask decides between the
 * plain constructor and a cached reflective one that fills in defaults. toJson writes all five
 * keys in the same order through the same sub-adapters.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class FeedbackRemarksDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackRemarksDetailsDto>() {

    /**
     * Each name's index here is what selectName returns in fromJson, so this order must match the
     * when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedbackActionId",
        "feedbackByEmployeeId",
        "feedbackDate",
        "feedbackRating",
        "feedbackRemarks"
    )
    /**
     * Reused for feedbackRating as well as feedbackActionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "feedbackActionId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "feedbackByEmployeeId"
    )

    /**
     * Filled on first use of the defaults path. If two threads race, both look the constructor up
     * and store an equal value, so the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackRemarksDetailsDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedbackRemarksDetailsDto)"
    }

    override fun fromJson(reader: JsonReader): FeedbackRemarksDetailsDto {
        var feedbackActionId: Int? = null
        var feedbackByEmployeeId: String? = null
        var feedbackDate: String? = null
        var feedbackRating: Int? = null
        var feedbackRemarks: String? = null
        // Starts with all bits set. Reading a field clears its bit, from bit 0 for
        // feedbackActionId up to bit 4 for feedbackRemarks, so a bit still set means that key was
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, because the key counts as
                    // present.
                    feedbackActionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    feedbackByEmployeeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    feedbackDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    feedbackRating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    feedbackRemarks = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

            }
        }
        reader.endObject()

        // With all five keys seen, bits 0–4 are clear and -1 becomes -32. If only feedbackDate is
        // missing, the mask is -28 and the defaults path is taken instead.
        return if (mask == -32) {
            FeedbackRemarksDetailsDto(
                feedbackActionId = feedbackActionId,
                feedbackByEmployeeId = feedbackByEmployeeId,
                feedbackDate = feedbackDate,
                feedbackRating = feedbackRating,
                feedbackRemarks = feedbackRemarks
            )
        } else {
            // Finds the constructor Kotlin provides for default arguments: the five fields, an int
            // mask and a marker parameter.
            val localConstructor: Constructor<FeedbackRemarksDetailsDto> =
                this.constructorRef ?: FeedbackRemarksDetailsDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // null fills the marker slot. Every declared default is null, so an absent field ends
            // up null just like an explicit JSON null.
            localConstructor.newInstance(
                feedbackActionId,
                feedbackByEmployeeId,
                feedbackDate,
                feedbackRating,
                feedbackRemarks,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackRemarksDetailsDto?) {
        if (value == null) {
            // Throws before anything is written, so the writer is left unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbackActionId")
        nullableIntAdapter.toJson(writer, value.feedbackActionId)
        writer.name("feedbackByEmployeeId")
        nullableStringAdapter.toJson(writer, value.feedbackByEmployeeId)
        writer.name("feedbackDate")
        nullableStringAdapter.toJson(writer, value.feedbackDate)
        writer.name("feedbackRating")
        nullableIntAdapter.toJson(writer, value.feedbackRating)
        writer.name("feedbackRemarks")
        nullableStringAdapter.toJson(writer, value.feedbackRemarks)
        writer.endObject()
    }
}
