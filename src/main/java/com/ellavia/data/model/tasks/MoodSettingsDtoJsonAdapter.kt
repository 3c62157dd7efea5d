/*
 * Converts MoodSettingsDto to and from a JSON object with six optional keys, using nullable
 * Boolean, Int and String adapters taken once from the supplied Moshi. fromJson reads the keys in
 * any order and records which ones appeared in a bit mask. If all six appeared, it calls the
 * constructor directly. Otherwise it uses a cached reflective constructor that applies defaults
 * for the missing keys. toJson writes all six keys in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoodSettingsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoodSettingsDto>() {

    /**
     * selectName returns indices in this order, 0 for anonymousFeedback through 5 for weekday, so
     * the list must stay aligned with the when branches and with mask bits 0x01 to 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "anonymousFeedback", "enableMoodBot", "feedbackFrequency", "settingId", "time", "weekday"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "anonymousFeedback"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "feedbackFrequency"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "time"
    )

    @Volatile
    private var constructorRef: Constructor<MoodSettingsDto>? = null

    override fun fromJson(reader: JsonReader): MoodSettingsDto {
        var anonymousFeedback: Boolean? = null
        var enableMoodBot: Boolean? = null
        var feedbackFrequency: Int? = null
        var settingId: Int? = null
        var time: String? = null
        var weekday: Int? = null
        // All bits start set and reading a key clears that key's bit, so a set bit marks an absent
        // key; a key given as JSON null still clears its bit, which overrides any default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    anonymousFeedback = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    enableMoodBot = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    feedbackFrequency = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    settingId = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    time = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    weekday = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC0 is -1 with the low six bits cleared, which means every key appeared. With
        // only time and weekday present, mask is 0xFFFFFFCF and the reflective path below runs.
        if (mask == 0xFFFFFFC0.toInt()) {
            return MoodSettingsDto(
                anonymousFeedback = anonymousFeedback,
                enableMoodBot = enableMoodBot,
                feedbackFrequency = feedbackFrequency,
                settingId = settingId,
                time = time,
                weekday = weekday
            )
        }

        // Besides the six properties, Kotlin's default-arguments constructor takes an int bit mask
        // and a marker parameter.
        val constructor = this.constructorRef
            ?: (MoodSettingsDto::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })

        // Set bits choose which arguments take their declared defaults, and null fills the marker
        // slot.
        return constructor.newInstance(
            anonymousFeedback, enableMoodBot, feedbackFrequency, settingId,
            time, weekday, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoodSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("anonymousFeedback")
        this.nullableBooleanAdapter.toJson(writer, value_.anonymousFeedback)
        writer.name("enableMoodBot")
        this.nullableBooleanAdapter.toJson(writer, value_.enableMoodBot)
        writer.name("feedbackFrequency")
        this.nullableIntAdapter.toJson(writer, value_.feedbackFrequency)
        writer.name("settingId")
        this.nullableIntAdapter.toJson(writer, value_.settingId)
        writer.name("time")
        this.nullableStringAdapter.toJson(writer, value_.time)
        writer.name("weekday")
        this.nullableIntAdapter.toJson(writer, value_.weekday)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("MoodSettingsDto")
            append(')')
        }
}
