/*
 * Converts EmployeeOtherDependentDto objects to and from JSON with Moshi over eight keys. fromJson
 * collects values in locals and clears one mask0 bit per key found. It then builds the object
 * directly when all eight keys appeared, and otherwise through a reflectively found mask-taking
 * constructor cached in constructorRef. toJson writes the eight properties back in the same key
 * order using two shared nullable adapters.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeeOtherDependentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeOtherDependentDto>() {

    /**
     * The numbered branches in fromJson rely on the index order of this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dependentName", "otherGenderDescription", "relationship", "dependentDob",
            "otherGenderId", "otherRemarks", "relationshipId", "dependentId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dependentName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "otherGenderId")

    @Volatile
    private var constructorRef: Constructor<EmployeeOtherDependentDto>? = null

    override fun fromJson(reader: JsonReader): EmployeeOtherDependentDto? {
        var dependentName: String? = null
        var otherGenderDescription: String? = null
        var relationship: String? = null
        var dependentDob: String? = null
        var otherGenderId: Int? = null
        var otherRemarks: String? = null
        var relationshipId: Int? = null
        var dependentId: Int? = null
        // Starts with all bits set; bit i is cleared once the key at options index i is read, even
        // if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dependentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    otherGenderDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    relationship = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    dependentDob = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    otherGenderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    otherRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    relationshipId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
                7 -> {
                    dependentId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 to 7 cleared, so every key was present. Example: a body with only
        // dependentName and dependentId goes from -1 to -2 to -130, which takes the else branch.
        if (mask0 == -256) {
            return EmployeeOtherDependentDto(dependentName, otherGenderDescription, relationship, dependentDob,
                otherGenderId, otherRemarks, relationshipId, dependentId)
        } else {
            // Every EmployeeOtherDependentDto default is null, so the set bits here yield nulls
            // for missing keys, the same values the direct call would receive.
            @Suppress("UNCHECKED_CAST") var constructor = this.constructorRef
            if (constructor == null) {
                // Lists the eight property types in declaration order, then the int mask and the
                // marker type; any mismatch makes the lookup throw NoSuchMethodException.
                constructor = EmployeeOtherDependentDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            return constructor.newInstance(dependentName, otherGenderDescription, relationship, dependentDob,
                otherGenderId, otherRemarks, relationshipId, dependentId, mask0, /* DefaultConstructorMarker */
                null)
        }
    }

    /**
     * A null DTO throws instead of writing JSON null. Each property name is written even for null
     * values, leaving the writer's serializeNulls setting to decide whether that pair is kept.
     */
    override fun toJson(writer: JsonWriter, value: EmployeeOtherDependentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependentName")
        nullableStringAdapter.toJson(writer, value.dependentName)
        writer.name("otherGenderDescription")
        nullableStringAdapter.toJson(writer, value.otherGenderDescription)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value.relationship)
        writer.name("dependentDob")
        nullableStringAdapter.toJson(writer, value.dependentDob)
        writer.name("otherGenderId")
        nullableIntAdapter.toJson(writer, value.otherGenderId)
        writer.name("otherRemarks")
        nullableStringAdapter.toJson(writer, value.otherRemarks)
        writer.name("relationshipId")
        nullableIntAdapter.toJson(writer, value.relationshipId)
        writer.name("dependentId")
        nullableIntAdapter.toJson(writer, value.dependentId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("EmployeeOtherDependentDto").append(')')
        }
    }
}
