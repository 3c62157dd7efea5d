/*
 * Reads and writes FeatureValidateDto as a JSON object through Moshi. fromJson matches each field
 * name against the fixed options list and decodes its value with one of three delegate adapters.
 * It also records in a bit mask which optional properties appeared. It then calls the primary
 * constructor directly, or, when something was absent, calls the defaults constructor, which is
 * found by reflection and cached in constructorRef. usedLicenseNumber is the one required
 * property, and both a null value and a missing name for it throw.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureValidateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureValidateDto>() {
    /**
     * Order matters: selectName returns a position in this list, and the when branches 0 to 8 in
     * fromJson depend on these names staying in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureId",
            "id", "isActive", "menuIds", "message", "moduleId", "numberOfUser",
            "totalLicenseNumber", "usedLicenseNumber")

    /**
     * Shared by all six Int? properties, not only featureId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "featureId")

    /**
     * Used for menuIds and message, whose JSON shape is left untyped.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "menuIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "usedLicenseNumber")

    @Volatile
    private var constructorRef: Constructor<FeatureValidateDto>? = null

    /**
     * 42 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString (42) {
        append("GeneratedJsonAdapter(").append("FeatureValidateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureValidateDto {
        var featureId: Int? = null
        var id: Int? = null
        var isActive: Int? = null
        var menuIds: Any? = null
        var message: Any? = null
        var moduleId: Int? = null
        var numberOfUser: Int? = null
        var totalLicenseNumber: Int? = null
        var usedLicenseNumber: Int? = null
        // Starts with all 32 bits set. Reading optional property i clears bit i, so any of bits 0
        // to 7 still set marks a property that never appeared in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader sits on
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    featureId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit null, so a null counts
                    // as present. For example, -1 and 0xfffffffe gives 0xfffffffe, and each later
                    // branch clears the next bit up.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    menuIds = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    message = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    moduleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    numberOfUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    totalLicenseNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Bit 8 is never touched, because usedLicenseNumber has no default. A null
                    // value is rejected here, and absence is rejected after the loop.
                    usedLicenseNumber = intAdapter.fromJson(reader)
                    if (usedLicenseNumber == null) {
                        throw Util.unexpectedNull("usedLicenseNumber", "usedLicenseNumber",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 7 are all cleared, meaning every optional name appeared. JSON
        // with just featureId and usedLicenseNumber leaves 0xfffffffe, which takes the else
        // branch.
        if (mask0 == 0xffffff00.toInt()) {
            return FeatureValidateDto(
                    featureId = featureId,
                    id = id,
                    isActive = isActive,
                    menuIds = menuIds,
                    message = message,
                    moduleId = moduleId,
                    numberOfUser = numberOfUser,
                    totalLicenseNumber = totalLicenseNumber,
                    usedLicenseNumber = usedLicenseNumber ?: throw Util.missingProperty("usedLicenseNumber", "usedLicenseNumber", reader)
            )
        } else {
            // Some optional fields were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<FeatureValidateDto> = this.constructorRef ?:
                FeatureValidateDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the nine property values, then mask0, whose set bits make the
            // constructor use default values for those parameters, then null for the marker slot.
            return localConstructor.newInstance(
                    featureId,
                    id,
                    isActive,
                    menuIds,
                    message,
                    moduleId,
                    numberOfUser,
                    totalLicenseNumber,
                    usedLicenseNumber ?: throw Util.missingProperty("usedLicenseNumber", "usedLicenseNumber", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureValidateDto?) {
        // Only non-null values are accepted; callers that need nullable output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written in declaration order, and null values are handed to the
        // delegate adapters unchanged.
        writer.beginObject()
        writer.name("featureId")
        nullableIntAdapter.toJson(writer, value_.featureId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isActive")
        nullableIntAdapter.toJson(writer, value_.isActive)
        writer.name("menuIds")
        nullableAnyAdapter.toJson(writer, value_.menuIds)
        writer.name("message")
        nullableAnyAdapter.toJson(writer, value_.message)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("numberOfUser")
        nullableIntAdapter.toJson(writer, value_.numberOfUser)
        writer.name("totalLicenseNumber")
        nullableIntAdapter.toJson(writer, value_.totalLicenseNumber)
        writer.name("usedLicenseNumber")
        intAdapter.toJson(writer, value_.usedLicenseNumber)
        writer.endObject()
    }
}
