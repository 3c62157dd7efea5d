/*
 * Reads and writes CompetencyDetailsDto objects as JSON using Moshi. fromJson matches each key
 * against a fixed list of names, reads the value with a nullable per-type adapter, and records
 * which fields were seen in a bitmask. That mask decides the path: the plain constructor when
 * every field was seen, or a cached reflective constructor that fills in the unseen fields. toJson
 * writes all four keys back in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetencyDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompetencyDetailsDto>() {

    /**
     * The list order fixes the indices that selectName returns, so the cases in fromJson must stay
     * in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive",
            "competencyId",
            "competencyTag",
            "competencyName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "competencyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "competencyTag")

    @Volatile
    private var constructorRef: Constructor<CompetencyDetailsDto>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CompetencyDetailsDto").append(')') }

    override fun fromJson(reader: JsonReader): CompetencyDetailsDto {
        var isActive: Boolean? = null
        var competencyId: Int? = null
        var competencyTag: String? = null
        var competencyName: String? = null
        // Every bit starts set, and each field that is read clears its own bit, from bit 0 for
        // isActive to bit 3 for competencyName.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    competencyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    competencyTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    competencyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // The four low bits are all clear only when every key appeared, including keys whose value
        // was null.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every property was present, so the primary constructor is enough
            return CompetencyDetailsDto(
              isActive,
              competencyId,
              competencyTag,
              competencyName
            )
        }
        // This takes the four fields plus an Int mask and a marker, and each set bit tells Kotlin
        // to use that parameter's default value.
        val localConstructor: Constructor<CompetencyDetailsDto> = this.constructorRef ?:
        CompetencyDetailsDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, with only isActive and competencyId present the mask is 0xfffffffc, so
        // competencyTag and competencyName fall back to their null defaults.
        return localConstructor.newInstance(
            isActive,
            competencyId,
            competencyTag,
            competencyName,
            mask0,
            null
        )
    }

    /**
     * Every key is written even when its value is null, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: CompetencyDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)

        writer.name("competencyId")
        nullableIntAdapter.toJson(writer, value.competencyId)

        writer.name("competencyTag")
        nullableStringAdapter.toJson(writer, value.competencyTag)

        writer.name("competencyName")
        nullableStringAdapter.toJson(writer, value.competencyName)

        writer.endObject()
    }
}
