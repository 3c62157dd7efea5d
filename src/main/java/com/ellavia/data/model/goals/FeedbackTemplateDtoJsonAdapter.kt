/*
 * Reads and writes FeedbackTemplateDto as a JSON object for Moshi. fromJson matches each name
 * against a fixed option table, decodes the value with a shared per-type adapter, and clears one
 * bit of a mask for every property it saw. If all ten were seen it calls the normal constructor.
 * Otherwise it calls the data class's synthetic default-argument constructor, found by reflection
 * and cached, passing the mask so unseen properties take their declared defaults. toJson writes
 * all ten names in the same fixed order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackTemplateDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackTemplateDto>() {
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FeedbackTemplateDto").append(')')
    }

    /**
     * The position of each name here is the index selectName returns. It matches both the when
     * branch and the mask bit in fromJson, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedbackId",
            "feedbackName",
            "feedbackTypeId",
            "feedbackTypeName",
            "isActive",
            "isAllowToCalculateThreeSixtyOverallRating",
            "isAllowToEditThreeSixtyOverallRating",
            "links",
            "moduleName",
            "threeSixtyRatingScale")

    /**
     * The last argument only labels the lookup. This one Int? adapter also serves feedbackTypeId
     * and threeSixtyRatingScale, just as the String? and Boolean? adapters serve their three
     * fields each.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "feedbackId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "feedbackName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableListOfLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LinkDto::class.java), emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<FeedbackTemplateDto>? = null

    override fun fromJson(reader: JsonReader): FeedbackTemplateDto {
        var feedbackId: Int? = null
        var feedbackName: String? = null
        var feedbackTypeId: Int? = null
        var feedbackTypeName: String? = null
        var isActive: Boolean? = null
        var isAllowToCalculateThreeSixtyOverallRating: Boolean? = null
        var isAllowToEditThreeSixtyOverallRating: Boolean? = null
        var links: List<LinkDto>? = null
        var moduleName: String? = null
        var threeSixtyRatingScale: Int? = null
        // All bits start set. Bit n is cleared once option n is read, even when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedbackId = nullableIntAdapter.fromJson(reader)
                    // For example, a body holding only feedbackId and links leaves mask0 as -1
                    // with bits 0x1 and 0x80 cleared, which is 0xFFFFFF7E.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    feedbackName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    feedbackTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    feedbackTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isAllowToCalculateThreeSixtyOverallRating =
                            nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isAllowToEditThreeSixtyOverallRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    links = nullableListOfLinkDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    moduleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    threeSixtyRatingScale = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // Names outside the option table, and their values, are discarded, so extra
                    // server fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten properties were present
        if (mask0 == 0xfffffc00.toInt()) {
            return FeedbackTemplateDto(
                feedbackId = feedbackId,
                feedbackName = feedbackName,
                feedbackTypeId = feedbackTypeId,
                feedbackTypeName = feedbackTypeName,
                isActive = isActive,
                isAllowToCalculateThreeSixtyOverallRating =
                        isAllowToCalculateThreeSixtyOverallRating,
                isAllowToEditThreeSixtyOverallRating = isAllowToEditThreeSixtyOverallRating,
                links = links,
                moduleName = moduleName,
                threeSixtyRatingScale = threeSixtyRatingScale,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeedbackTemplateDto> = this.constructorRef ?:
                    FeedbackTemplateDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType, String::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, List::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask0 tells the synthetic constructor which parameters to replace with
            // their defaults (every still-set bit among the low ten). The null fills the
            // DefaultConstructorMarker slot. In the 0xFFFFFF7E example, all eight unseen
            // properties take their null defaults.
            return localConstructor.newInstance(feedbackId, feedbackName, feedbackTypeId,
                    feedbackTypeName, isActive, isAllowToCalculateThreeSixtyOverallRating,
                    isAllowToEditThreeSixtyOverallRating, links, moduleName, threeSixtyRatingScale,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackTemplateDto?) {
        if (value_ == null) {
            // A null DTO cannot be written by this adapter itself. Callers that need to write null
            // must go through nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON name whether or not it holds a value. Nulls are
        // passed to the nullable adapters, so the output keeps the same ten keys fromJson expects.
        writer.beginObject()
        writer.name("feedbackId")
        nullableIntAdapter.toJson(writer, value_.feedbackId)
        writer.name("feedbackName")
        nullableStringAdapter.toJson(writer, value_.feedbackName)
        writer.name("feedbackTypeId")
        nullableIntAdapter.toJson(writer, value_.feedbackTypeId)
        writer.name("feedbackTypeName")
        nullableStringAdapter.toJson(writer, value_.feedbackTypeName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isAllowToCalculateThreeSixtyOverallRating")
        nullableBooleanAdapter.toJson(writer, value_.isAllowToCalculateThreeSixtyOverallRating)
        writer.name("isAllowToEditThreeSixtyOverallRating")
        nullableBooleanAdapter.toJson(writer, value_.isAllowToEditThreeSixtyOverallRating)
        writer.name("links")
        nullableListOfLinkDtoAdapter.toJson(writer, value_.links)
        writer.name("moduleName")
        nullableStringAdapter.toJson(writer, value_.moduleName)
        writer.name("threeSixtyRatingScale")
        nullableIntAdapter.toJson(writer, value_.threeSixtyRatingScale)
        writer.endObject()
    }
}
