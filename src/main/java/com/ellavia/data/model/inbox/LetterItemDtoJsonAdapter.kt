/*
 * Reads and writes LetterItemDto as a JSON object. It matches the eleven keys by their position in
 * one options table and hands each value to a nullable String, Int or Boolean adapter taken from
 * the supplied Moshi. fromJson records which keys it saw in a bit mask. When all eleven keys are
 * present it calls the constructor directly; otherwise it calls a cached reflective constructor
 * that also takes the mask, so omitted properties get their declared defaults. toJson writes the
 * same keys back in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LetterItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LetterItemDto>() {

    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("letterTypeName",
        "letterTemplateName", "letterTypeId", "letterTypeStatus", "isActive", "moduleId",
        "templateName", "uploadAllowed", "letterTemplateId", "forLetterTypeId", "letterModeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "letterTypeName")

    /**
     * The boxed Integer type is requested so that a JSON null decodes to null instead of failing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "letterTypeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    /**
     * Caches the default-argument constructor after the first lookup. It is volatile so that a
     * value stored by one thread is seen by others; concurrent first calls may each look it up and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LetterItemDto>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LetterItemDto").append(')') }

    override fun fromJson(reader: JsonReader): LetterItemDto {
        var letterTypeName: String? = null
        var letterTemplateName: String? = null
        var letterTypeId: Int? = null
        var letterTypeStatus: Int? = null
        var isActive: Boolean? = null
        var moduleId: Int? = null
        var templateName: String? = null
        var uploadAllowed: Boolean? = null
        var letterTemplateId: Int? = null
        var forLetterTypeId: Int? = null
        var letterModeId: Int? = null
        // Starts with every bit set, and key i clears bit i. A bit still set among the low eleven
        // therefore marks a property that was absent from the JSON. A key present with an explicit
        // null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    letterTypeName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and the later branches clear bits 1 to 10 the same
                    // way; for example, 0xfffffbff clears bit 10 for letterModeId. A repeated key
                    // overwrites the earlier value and leaves its bit cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    letterTemplateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    letterTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    letterTypeStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    moduleId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    uploadAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    letterTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    forLetterTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    letterModeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is what remains when bits 0 to 10 are all cleared and the upper bits are
        // untouched. If moduleId were missing, bit 5 would stay set, the mask would be 0xfffff820,
        // and the reflective path would run.
        if (mask == 0xfffff800.toInt()) {
            // All parameters were present, so the primary constructor can be used
            return LetterItemDto(
                letterTypeName = letterTypeName,
                letterTemplateName = letterTemplateName,
                letterTypeId = letterTypeId,
                letterTypeStatus = letterTypeStatus,
                isActive = isActive,
                moduleId = moduleId,
                templateName = templateName,
                uploadAllowed = uploadAllowed,
                letterTemplateId = letterTemplateId,
                forLetterTypeId = forLetterTypeId,
                letterModeId = letterModeId
            )
        }
        // Reflectively cache Kotlin constructor of LetterItemDto with default parameter values
        // marker if any arguments are omitted when calling this.
        val localConstructor: Constructor<LetterItemDto> = this.constructorRef ?:
                LetterItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The mask fills the extra Int parameter, where a set bit tells the constructor to use
        // that parameter's default. null fills the marker slot. Values passed for absent
        // properties are ignored in favor of their defaults.
        return localConstructor.newInstance(letterTypeName, letterTemplateName, letterTypeId,
                letterTypeStatus, isActive, moduleId, templateName, uploadAllowed, letterTemplateId,
                forLetterTypeId, letterModeId, mask, null)
    }

    /**
     * Throws on a null object instead of writing JSON null; nullSafe() gives a wrapper that
     * accepts null. Every key is always named, and whether a null property appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LetterItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("letterTypeName")
        nullableStringAdapter.toJson(writer, value.letterTypeName)
        writer.name("letterTemplateName")
        nullableStringAdapter.toJson(writer, value.letterTemplateName)
        writer.name("letterTypeId")
        nullableIntAdapter.toJson(writer, value.letterTypeId)
        writer.name("letterTypeStatus")
        nullableIntAdapter.toJson(writer, value.letterTypeStatus)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value.moduleId)
        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value.templateName)
        writer.name("uploadAllowed")
        nullableBooleanAdapter.toJson(writer, value.uploadAllowed)
        writer.name("letterTemplateId")
        nullableIntAdapter.toJson(writer, value.letterTemplateId)
        writer.name("forLetterTypeId")
        nullableIntAdapter.toJson(writer, value.forLetterTypeId)
        writer.name("letterModeId")
        nullableIntAdapter.toJson(writer, value.letterModeId)
        writer.endObject()
    }
}
