/*
 * Converts CompetencyDetailDto to and from a JSON object with nine keys. Each key is read and
 * written through one of two shared nullable adapters, for String and Int, taken from the Moshi
 * instance at construction. fromJson walks the object once, keeps each recognised value in a
 * local, and clears that key's bit in an int mask. If every key was seen, it calls the plain
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, found by reflection
 * and cached in constructorRef. toJson writes the same nine keys in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the two property adapters below and is not kept.
 */
class CompetencyDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetencyDetailDto>() {

    /**
     * Each name's position is the index selectName returns, and each index is tied to one when
     * branch and one mask bit, so adding or moving a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "competencyName",
        "competencyWeightage",
        "creationCompetencyId",
        "customRatingCodeId",
        "employeeId",
        "goalCreationRequestId",
        "levelNumber",
        "ratingType",
        "isTemplateKraEditable",
    )

    /**
     * One instance serves both String properties, competencyName and ratingType; the trailing name
     * is only what Moshi reports if this lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "competencyName"
    )
    /**
     * Shared by all seven Int properties; using the boxed Integer type lets a JSON null map to a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "competencyWeightage"
    )
    /**
     * Null until the first object that lacks a key is read, then reused; volatile so a reference
     * stored by one thread is visible to others, and concurrent first lookups only repeat the same
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<CompetencyDetailDto>? = null

    override fun fromJson(reader: JsonReader): CompetencyDetailDto {
        var competencyName: String? = null
        var competencyWeightage: Int? = null
        var creationCompetencyId: Int? = null
        var customRatingCodeId: Int? = null
        var employeeId: Int? = null
        var goalCreationRequestId: Int? = null
        var levelNumber: Int? = null
        var ratingType: String? = null
        var isTemplateKraEditable: Int? = null
        // Starts with every bit set; bit n stands for parameter n and stays set while that key is
        // unread, which tells the defaults constructor to use that parameter's declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names are skipped together with their whole value, nested objects
                    // included, unless the reader is configured to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    competencyName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also reaches this branch and clears the bit, so null
                    // replaces the default while a missing key keeps it; a repeated key overwrites
                    // the earlier value.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    competencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    creationCompetencyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    goalCreationRequestId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    levelNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    isTemplateKraEditable = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, meaning all nine keys appeared.
        // Example: a body without levelNumber leaves bit 6 set, giving 0xFFFFFE40, so the
        // reflective branch runs.
        return if (mask == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompetencyDetailDto(
                competencyName = competencyName,
                competencyWeightage = competencyWeightage,
                creationCompetencyId = creationCompetencyId,
                customRatingCodeId = customRatingCodeId,
                employeeId = employeeId,
                goalCreationRequestId = goalCreationRequestId,
                levelNumber = levelNumber,
                ratingType = ratingType,
                isTemplateKraEditable = isTemplateKraEditable
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompetencyDetailDto> =
                this.constructorRef ?: CompetencyDetailDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // If the DTO's parameter list or types change without this list being updated,
                    // getDeclaredConstructor throws NoSuchMethodException, and only on the first
                    // object that lacks a key.
                    this@CompetencyDetailDtoJsonAdapter.constructorRef = this
                }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter; exceptions from the constructor arrive wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                competencyName, competencyWeightage, creationCompetencyId, customRatingCodeId,
                employeeId, goalCreationRequestId, levelNumber, ratingType, isTemplateKraEditable,
                mask,
                null
            )
        }
    }

    /**
     * Emits all nine names in options order whatever was present when read; for null values, the
     * writer's serializeNulls setting decides whether the pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: CompetencyDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competencyName")
        nullableStringAdapter.toJson(writer, value_.competencyName)
        writer.name("competencyWeightage")
        nullableIntAdapter.toJson(writer, value_.competencyWeightage)
        writer.name("creationCompetencyId")
        nullableIntAdapter.toJson(writer, value_.creationCompetencyId)
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("goalCreationRequestId")
        nullableIntAdapter.toJson(writer, value_.goalCreationRequestId)
        writer.name("levelNumber")
        nullableIntAdapter.toJson(writer, value_.levelNumber)
        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value_.ratingType)
        writer.name("isTemplateKraEditable")
        nullableIntAdapter.toJson(writer, value_.isTemplateKraEditable)
        writer.endObject()
    }

    /**
     * 46 is only the builder's starting capacity; the resulting text names the DTO type.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompetencyDetailDto").append(')')
    }
}
