/*
 * Converts VariablePayrollDto to and from JSON with Moshi. fromJson reads the object's fields in
 * any order and records in a bit mask which of the seven names it saw. It then builds the DTO
 * through the normal constructor when all seven appeared, or otherwise through the Kotlin defaults
 * constructor, which it finds by reflection and caches. toJson writes all seven names in a fixed
 * order. Three shared value adapters, one per value type, read and write the individual fields.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariablePayrollDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariablePayrollDto>() {
    /**
     * selectName returns a position in this list, so its order must match the when branches and
     * the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alreadyPaidAmount",
            "balanceAmount", "documentRequiredOnRequest", "eligibilityAmount", "fileName",
            "isPartOfCostToCompany", "uploadedFileName")

    /**
     * One adapter per value type serves every field of that type, and the name passed is the first
     * such field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "alreadyPaidAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "documentRequiredOnRequest")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fileName")

    /**
     * Caches the reflectively found defaults constructor after the first lookup; concurrent first
     * calls may each look it up before one write lands.
     */
    @Volatile
    private var constructorRef: Constructor<VariablePayrollDto>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("VariablePayrollDto").append(')')
        }

    override fun fromJson(reader: JsonReader): VariablePayrollDto {
        // Starts with all bits set, and bit i is cleared when option i is read, even if its JSON
        // value is null.
        var mask0 = -1
        var alreadyPaidAmount: Double? = null
        var balanceAmount: Double? = null
        var documentRequiredOnRequest: Boolean? = null
        var eligibilityAmount: Double? = null
        var fileName: String? = null
        var isPartOfCostToCompany: Boolean? = null
        var uploadedFileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alreadyPaidAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    balanceAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    documentRequiredOnRequest = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    eligibilityAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    isPartOfCostToCompany = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name's value must be consumed too, or the next selectName would
                    // land on it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 has only the low seven bits clear, which means every name was present; a
        // payload with only fileName leaves mask0 at 0xFFFFFFEF and takes the reflective path.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VariablePayrollDto(
                    alreadyPaidAmount = alreadyPaidAmount,
                    balanceAmount = balanceAmount,
                    documentRequiredOnRequest = documentRequiredOnRequest,
                    eligibilityAmount = eligibilityAmount,
                    fileName = fileName,
                    isPartOfCostToCompany = isPartOfCostToCompany,
                    uploadedFileName = uploadedFileName
                    )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VariablePayrollDto> = this.constructorRef ?:
                VariablePayrollDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in mask0 tell the defaults constructor which arguments to replace with
        // their declared defaults, all null here, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                alreadyPaidAmount,
                balanceAmount,
                documentRequiredOnRequest,
                eligibilityAmount,
                fileName,
                isPartOfCostToCompany,
                uploadedFileName,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value_: VariablePayrollDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("alreadyPaidAmount")
        nullableDoubleAdapter.toJson(writer, value_.alreadyPaidAmount)
        writer.name("balanceAmount")
        nullableDoubleAdapter.toJson(writer, value_.balanceAmount)
        writer.name("documentRequiredOnRequest")
        nullableBooleanAdapter.toJson(writer, value_.documentRequiredOnRequest)
        writer.name("eligibilityAmount")
        nullableDoubleAdapter.toJson(writer, value_.eligibilityAmount)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("isPartOfCostToCompany")
        nullableBooleanAdapter.toJson(writer, value_.isPartOfCostToCompany)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.endObject()
    }
}
