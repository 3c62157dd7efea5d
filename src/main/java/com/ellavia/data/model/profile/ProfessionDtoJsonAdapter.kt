/*
 * Reads and writes ProfessionDto as JSON with Moshi. Reading walks the object once, matches each
 * name against a fixed option table, decodes the value with a per-field adapter and records in a
 * bitmask which fields appeared. The mask then decides whether the plain constructor or the
 * default-argument constructor builds the result. Writing emits all three fields in a fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfessionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionDto>() {

    /**
     * The position in this table is the index that selectName returns, so it must match the when
     * branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("employeeId", "employeeExperienceEntity", "employeeEducationEntity")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")

    private val nullableListOfExperienceInfoDtoAdapter: JsonAdapter<List<ExperienceInfoDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ExperienceInfoDto::class.java
            ), emptySet(), "employeeExperienceEntity"
        )

    private val nullableListOfEducationInfoDtoAdapter: JsonAdapter<List<EducationInfoDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, EducationInfoDto::class.java
            ), emptySet(), "employeeEducationEntity"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProfessionDto)"

    /**
     * Caches the default-argument constructor, filled on first use. It is volatile so other
     * threads see the stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfessionDto>? = null

    override fun fromJson(reader: JsonReader): ProfessionDto {
        var employeeId: Int? = null
        var employeeExperienceEntity: List<ExperienceInfoDto>? = null
        var employeeEducationEntity: List<EducationInfoDto>? = null
        // All bits start set, meaning every field takes its default. Reading a field clears its
        // bit: bit 0 is employeeId, bit 1 is experience and bit 2 is education.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    employeeExperienceEntity = nullableListOfExperienceInfoDtoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    employeeEducationEntity = nullableListOfEducationInfoDtoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all three fields are seen, -1 with bits 0 to 2 cleared is -8, and the plain
        // constructor is used. If only employeeId came, the mask is -2, and bits 1 and 2 tell the
        // other constructor to apply the null defaults for both lists.
        return if (mask == -8) {
            ProfessionDto(
                employeeId,
                employeeExperienceEntity,
                employeeEducationEntity,
            )
        } else {
            val localConstructor: Constructor<ProfessionDto> = this.constructorRef
                ?: ProfessionDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                employeeId,
                employeeExperienceEntity,
                employeeEducationEntity,
                mask,
                null
            )
        }
    }

    /**
     * Only non-null values are accepted, and each field name is written even when its value is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfessionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("employeeExperienceEntity")
        nullableListOfExperienceInfoDtoAdapter.toJson(
            writer,
            value_.employeeExperienceEntity
        )

        writer.name("employeeEducationEntity")
        nullableListOfEducationInfoDtoAdapter.toJson(
            writer,
            value_.employeeEducationEntity
        )
        writer.endObject()
    }
}
