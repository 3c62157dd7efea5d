/*
 * Converts HrNpsDataDto to and from a JSON object with Moshi's streaming reader and writer, using
 * the same three keys the DTO annotates. Incoming names are matched against a prebuilt options
 * table. Each value is handled by one of two boxed-type adapters taken from the Moshi instance at
 * construction.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HrNpsDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HrNpsDataDto>() {

    /**
     * The order here fixes the indexes selectName returns, which are the 0, 1 and 2 branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "netPromoterScoreFeedbackSettingId", "isFeedbackActive", "isFeedbackSubmitted"
    )

    /**
     * The boxed Integer type lets a JSON null produce a null field; the last argument names the
     * field in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "feedbackSettingId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isFeedbackActive"
    )

    override fun toString(): String = "GeneratedJsonAdapter(HrNpsDataDto)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HrNpsDataDto {
        var feedbackSettingId: Int? = null
        var isFeedbackActive: Boolean? = null
        var isFeedbackSubmitted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example,
            // {"isFeedbackActive":true,"x":5} gives (null, true, null).
            when (reader.selectName(options)) {
                0 -> {
                    feedbackSettingId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    isFeedbackActive = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    isFeedbackSubmitted = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognized key yields -1, so both its name and its whole value must be
                    // consumed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HrNpsDataDto(
            feedbackSettingId = feedbackSettingId,
            isFeedbackActive = isFeedbackActive,
            isFeedbackSubmitted = isFeedbackSubmitted
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HrNpsDataDto?) {
        // Callers must wrap this adapter with nullSafe() to write a null DTO.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, with values passed through the same adapters used for
        // reading.
        writer.beginObject()
        writer.name("netPromoterScoreFeedbackSettingId")
        nullableIntAdapter.toJson(writer, value.feedbackSettingId)
        writer.name("isFeedbackActive")
        nullableBooleanAdapter.toJson(writer, value.isFeedbackActive)
        writer.name("isFeedbackSubmitted")
        nullableBooleanAdapter.toJson(writer, value.isFeedbackSubmitted)
        writer.endObject()
    }
}
