/*
 * Moshi adapter that turns a JSON object into EmployeePersonalDetailDto and back. fromJson matches
 * each key against the fixed options table and reads its value with one of three shared nullable
 * adapters. It records in a bit mask which of the nine properties appeared. When all appeared it
 * calls the primary constructor; otherwise it passes the mask to the Kotlin defaults constructor,
 * which is found by reflection and cached. toJson writes all nine keys in declaration order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeePersonalDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeePersonalDetailDto>() {

    /**
     * Name order here fixes the indices that selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("documentFileName", "fileVirtualPath", "isPrimary",
                "personalSkillId", "proficiencyId", "proficiencyName", "skillId",
                "skillName", "uploadedFileName")

    /**
     * One instance serves every String property, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "documentFileName")

    /**
     * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so a JSON null can
     * be read as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimary")

    /**
     * Boxed Integer for the same reason, shared by the three Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "personalSkillId")

    @Volatile
    private var constructorRef: Constructor<EmployeePersonalDetailDto>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EmployeePersonalDetailDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EmployeePersonalDetailDto {
        var documentFileName: String? = null
        var fileVirtualPath: String? = null
        var isPrimary: Boolean? = null
        var personalSkillId: Int? = null
        var proficiencyId: Int? = null
        var proficiencyName: String? = null
        var skillId: Int? = null
        var skillName: String? = null
        var uploadedFileName: String? = null
        // Starts with every bit set, and each property read clears its own bit, from bit 0 for
        // documentFileName to bit 8 for uploadedFileName, so a bit still set means the key was
        // absent. A key given as explicit JSON null still clears its bit, and a repeated key keeps
        // its last value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    documentFileName =  nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    fileVirtualPath =  nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    isPrimary =  nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    personalSkillId =  nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    proficiencyId =  nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    proficiencyName =  nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100000.inv()
                }
                6 -> {
                    skillId =  nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b1000000.inv()
                }
                7 -> {
                    skillName =  nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10000000.inv()
                }
                8 -> {
                    uploadedFileName =  nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100000000.inv()
                }
            }
        }
        reader.endObject()
        // All nine properties were present, so no defaults are needed
        if (mask == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EmployeePersonalDetailDto(
                    documentFileName = documentFileName,
                    fileVirtualPath = fileVirtualPath,
                    isPrimary = isPrimary,
                    personalSkillId = personalSkillId,
                    proficiencyId = proficiencyId,
                    proficiencyName = proficiencyName,
                    skillId = skillId,
                    skillName = skillName,
                    uploadedFileName = uploadedFileName
            )
        } else {
            // Defaults path. For example, JSON holding only skillId and skillName clears bits 6
            // and 7, leaving mask 0xFFFFFF3F. The synthetic constructor takes the nine properties
            // plus an int mask and a DefaultConstructorMarker, and applies the declared default
            // for each property whose bit is still set.
            val localConstructor: Constructor<EmployeePersonalDetailDto> =
                this.constructorRef ?:
                    EmployeePersonalDetailDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties are passed as null and replaced by their defaults because of the
            // mask; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                documentFileName,
                fileVirtualPath,
                isPrimary,
                personalSkillId,
                proficiencyId,
                proficiencyName,
                skillId,
                skillName,
                uploadedFileName,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Every key is written, including null ones; whether null entries appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EmployeePersonalDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("fileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
        writer.name("isPrimary")
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("personalSkillId")
        nullableIntAdapter.toJson(writer, value_.personalSkillId)
        writer.name("proficiencyId")
        nullableIntAdapter.toJson(writer, value_.proficiencyId)
        writer.name("proficiencyName")
        nullableStringAdapter.toJson(writer, value_.proficiencyName)
        writer.name("skillId")
        nullableIntAdapter.toJson(writer, value_.skillId)
        writer.name("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.endObject()
    }

}
