/*
 * Converts EmployeeNomineeDto objects to and from JSON with Moshi, mapping fourteen keys to
 * constructor parameters in a fixed order. fromJson matches each key by its index in options,
 * keeps the value in a local and clears one bit of mask0 for that key. Afterwards a fully cleared
 * mask leads to a direct constructor call. Any other mask leads to a reflective call to the
 * mask-taking constructor, and that lookup is cached in constructorRef. toJson writes every
 * property in the same key order through three shared nullable adapters.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeeNomineeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeNomineeDto>() {

    /**
     * selectName returns a key's position in this list, so the numbered when branches in fromJson
     * depend on this exact order; reordering it without renumbering them would store values in the
     * wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nomineeRelationship", "nomineeGender", "nomineeId", "nomineeFor", "nomineeName",
            "nomineeAddress", "relationship", "nomineeDateOfBirth", "percentage", "minor", "nomineeRemarks",
            "nomineeContactNo", "nomineeGenderId", "nomineeForDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nomineeRelationship")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "nomineeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "percentage")

    @Volatile
    private var constructorRef: Constructor<EmployeeNomineeDto>? = null
    override fun fromJson(reader: JsonReader): EmployeeNomineeDto? {
        var nomineeRelationship: String? = null
        var nomineeGender: String? = null
        var nomineeId: Int? = null
        var nomineeFor: String? = null
        var nomineeName: String? = null
        var nomineeAddress: String? = null
        var relationship: Int? = null
        var nomineeDateOfBirth: String? = null
        var percentage: Double? = null
        var minor: String? = null
        var nomineeRemarks: String? = null
        var nomineeContactNo: String? = null
        var nomineeGenderId: Int? = null
        var nomineeForDescription: String? = null
        // Bit i stays set while the key at options index i is absent; each branch below clears its
        // own bit with the and of ~(1 shl i), so a key sent as explicit JSON null still counts as
        // present and passes null rather than the parameter's default.
        var mask0 = -1
        reader.beginObject()
        // A duplicate key is read again, so the last value wins, and clearing the same bit twice
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nomineeRelationship = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    nomineeGender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    nomineeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    nomineeFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    nomineeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    nomineeAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    relationship = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
                7 -> {
                    nomineeDateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81
                }
                8 -> {
                    percentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -0x101
                }
                9 -> {
                    minor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x201
                }
                10 -> {
                    nomineeRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x401
                }
                11 -> {
                    nomineeContactNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x801
                }
                12 -> {
                    nomineeGenderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1001
                }
                13 -> {
                    nomineeForDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2001
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low fourteen bits cleared, meaning every key appeared. Example: a
        // body holding only nomineeId and percentage clears bits 2 and 8, giving -1 to -5 to -261,
        // so the else branch runs.
        if (mask0 == -16384) {
            return EmployeeNomineeDto(nomineeRelationship, nomineeGender, nomineeId, nomineeFor, nomineeName,
                nomineeAddress, relationship, nomineeDateOfBirth, percentage, minor, nomineeRemarks, nomineeContactNo,
                nomineeGenderId, nomineeForDescription)
        } else {
            // For each bit still set, the mask-taking constructor uses that parameter's declared
            // default instead of the null passed in its place.
            @Suppress("UNCHECKED_CAST") var constructor = this.constructorRef
            if (constructor == null) {
                // Parameter types must match the declared order exactly, ending with the primitive
                // int mask and the marker type, or the lookup throws NoSuchMethodException.
                constructor = EmployeeNomineeDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            return constructor.newInstance(nomineeRelationship, nomineeGender, nomineeId, nomineeFor, nomineeName,
                nomineeAddress, relationship, nomineeDateOfBirth, percentage, minor, nomineeRemarks, nomineeContactNo,
                nomineeGenderId, nomineeForDescription, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes all fourteen names even for null properties; whether a null pair appears in the
     * output is decided by the writer's serializeNulls setting. A null DTO itself is rejected, so
     * nullable use has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EmployeeNomineeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nomineeRelationship")
        nullableStringAdapter.toJson(writer, value.nomineeRelationship)
        writer.name("nomineeGender")
        nullableStringAdapter.toJson(writer, value.nomineeGender)
        writer.name("nomineeId")
        nullableIntAdapter.toJson(writer, value.nomineeId)
        writer.name("nomineeFor")
        nullableStringAdapter.toJson(writer, value.nomineeFor)
        writer.name("nomineeName")
        nullableStringAdapter.toJson(writer, value.nomineeName)
        writer.name("nomineeAddress")
        nullableStringAdapter.toJson(writer, value.nomineeAddress)
        writer.name("relationship")
        nullableIntAdapter.toJson(writer, value.relationship)
        writer.name("nomineeDateOfBirth")
        nullableStringAdapter.toJson(writer, value.nomineeDateOfBirth)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value.percentage)
        writer.name("minor")
        nullableStringAdapter.toJson(writer, value.minor)
        writer.name("nomineeRemarks")
        nullableStringAdapter.toJson(writer, value.nomineeRemarks)
        writer.name("nomineeContactNo")
        nullableStringAdapter.toJson(writer, value.nomineeContactNo)
        writer.name("nomineeGenderId")
        nullableIntAdapter.toJson(writer, value.nomineeGenderId)
        writer.name("nomineeForDescription")
        nullableStringAdapter.toJson(writer, value.nomineeForDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 equals the length of the finished text.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("EmployeeNomineeDto").append(')')
        }
    }
}
