/*
 * Reads and writes DesignationDetailsDto as a JSON object through Moshi, with one shared nullable
 * adapter each for the String, Double and Boolean fields. fromJson collects keys in any order into
 * locals and clears one mask bit per recognised key. When all eight keys were seen it calls the
 * constructor directly. Otherwise it passes the mask to a cached reflective constructor, so absent
 * fields keep their declared null defaults. toJson emits the eight keys in a fixed order.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesignationDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DesignationDetailsDto>() {

    /**
     * The indices 0 to 7 that selectName returns follow this list, and index i is paired with mask
     * bit i in fromJson. A change here must move both the branch and its bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "designationCode", "designationMaxExperience", "designationMaxSalary", "designationMinExperience", "designationMinSalary", "designationName", "hazardousStatus")

    /**
     * Shared by activeStatus, designationCode and designationName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "activeStatus")

    /**
     * Shared by the two experience fields and the two salary fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "designationMaxExperience")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hazardousStatus")

    /**
     * Filled on the first read that misses any key, then reused. Concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DesignationDetailsDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "DesignationDetailsDto" + ")"
    override fun fromJson(reader: JsonReader): DesignationDetailsDto {
        var activeStatus: String? = null
        var designationCode: String? = null
        var designationMaxExperience: Double? = null
        var designationMaxSalary: Double? = null
        var designationMinExperience: Double? = null
        var designationMinSalary: Double? = null
        var designationName: String? = null
        var hazardousStatus: Boolean? = null
        // All bits start set, and each branch clears the bit matching its options index. For
        // example, 0xfffffffe clears bit 0 for activeStatus and 0xffffff7f clears bit 7 for
        // hazardousStatus. An explicit JSON null still clears the bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) have both name and value skipped. A duplicated key overwrites the
            // earlier value and clears the same bit again, which leaves the mask unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activeStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    designationCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    designationMaxExperience = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    designationMaxSalary = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    designationMinExperience = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    designationMinSalary = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    designationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    hazardousStatus = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, that is, every key was present. Example: a
        // body with only activeStatus and designationName gives -1 & ~0x01 & ~0x40 = 0xffffffbe,
        // so the reflective branch runs.
        return if (mask == 0xffffff00.toInt()) {
            DesignationDetailsDto(
                activeStatus = activeStatus,
                designationCode = designationCode,
                designationMaxExperience = designationMaxExperience,
                designationMaxSalary = designationMaxSalary,
                designationMinExperience = designationMinExperience,
                designationMinSalary = designationMinSalary,
                designationName = designationName,
                hazardousStatus = hazardousStatus
            )
        } else {
            // This constructor takes the eight fields, then the Int mask, then a marker passed as
            // null. Each low bit still set makes that parameter use its default of null instead of
            // the passed local, which is also null here.
            val localConstructor: Constructor<DesignationDetailsDto> = this.constructorRef ?:
                    DesignationDetailsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                activeStatus,
                designationCode,
                designationMaxExperience,
                designationMaxSalary,
                designationMinExperience,
                designationMinSalary,
                designationName,
                hazardousStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DesignationDetailsDto?) {
        // Null is rejected here; a nullSafe() wrapper handles null before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of input order. Whether null fields appear
        // in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("designationCode")
        nullableStringAdapter.toJson(writer, value_.designationCode)
        writer.name("designationMaxExperience")
        nullableDoubleAdapter.toJson(writer, value_.designationMaxExperience)
        writer.name("designationMaxSalary")
        nullableDoubleAdapter.toJson(writer, value_.designationMaxSalary)
        writer.name("designationMinExperience")
        nullableDoubleAdapter.toJson(writer, value_.designationMinExperience)
        writer.name("designationMinSalary")
        nullableDoubleAdapter.toJson(writer, value_.designationMinSalary)
        writer.name("designationName")
        nullableStringAdapter.toJson(writer, value_.designationName)
        writer.name("hazardousStatus")
        nullableBooleanAdapter.toJson(writer, value_.hazardousStatus)
        writer.endObject()
    }
}
