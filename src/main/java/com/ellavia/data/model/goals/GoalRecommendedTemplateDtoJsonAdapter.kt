/*
 * Reads and writes GoalRecommendedTemplateDto as a five-property JSON object. fromJson records
 * each recognised key's value and clears that key's bit in a mask. It then builds the DTO directly
 * when every key appeared, or otherwise through the reflective default-argument constructor.
 * toJson writes all five names in a fixed order, sharing one String, one Int and one Boolean
 * adapter across the fields of each type.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalRecommendedTemplateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalRecommendedTemplateDto>() {
    /**
     * The position of each name is the index selectName returns, so it selects both the when
     * branch and the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("designationIds",
            "designationNames",
            "goalTemplateId",
            "goalTemplateName",
            "isActive")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "designationIds")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "goalTemplateId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    @Volatile
    private var constructorRef: Constructor<GoalRecommendedTemplateDto>? = null

    override fun fromJson(reader: JsonReader): GoalRecommendedTemplateDto? {
        var designationIds: String? = null
        var designationNames: String? = null
        var goalTemplateId: Int? = null
        var goalTemplateName: String? = null
        var isActive: Boolean? = null
        // Starts with all bits set; bit n is cleared when the key at index n is read, even if its
        // value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed with their values and leave the mask
                    // untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    designationIds = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    designationNames = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    goalTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    goalTemplateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // -32 has the low five bits cleared, meaning all keys were present. With only
        // goalTemplateId and goalTemplateName in the body, bits 4 and 8 are cleared and mask ends
        // at -13, so the reflective constructor fills the other three from their defaults.
        if (mask == -32) {
            return GoalRecommendedTemplateDto(
                designationIds = designationIds,
                designationNames = designationNames,
                goalTemplateId = goalTemplateId,
                goalTemplateName = goalTemplateName,
                isActive = isActive
            )
        } else {
            // The Kotlin synthetic constructor takes the five values, the mask and a marker
            // argument passed as null; the lookup result is cached in the volatile field for later
            // calls.
            val localConstructor: Constructor<GoalRecommendedTemplateDto> = this.constructorRef
                    ?: GoalRecommendedTemplateDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localInstance = localConstructor.newInstance(designationIds,
                    designationNames,
                    goalTemplateId,
                    goalTemplateName,
                    isActive,
                    mask,
                    null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalRecommendedTemplateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("designationIds")
        nullableStringAdapter.toJson(writer, value_.designationIds)
        writer.name("designationNames")
        nullableStringAdapter.toJson(writer, value_.designationNames)
        writer.name("goalTemplateId")
        nullableIntAdapter.toJson(writer, value_.goalTemplateId)
        writer.name("goalTemplateName")
        nullableStringAdapter.toJson(writer, value_.goalTemplateName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only an initial buffer capacity, not a length limit.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GoalRecommendedTemplateDto").append(')')
    }
}
