/*
 * Reads a JSON object into a VariablePayComponentDto and writes one back, sharing one Moshi
 * adapter each for its Double, String and Boolean properties. fromJson tracks which of the eight
 * keys appeared in a bit mask. With all eight present it calls the constructor directly; otherwise
 * it passes the mask to Kotlin's default-argument constructor, found once by reflection and kept
 * in constructorRef. Since every default in VariablePayComponentDto is null, an absent key and an
 * explicit JSON null end up the same. toJson writes the eight keys in declaration order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariablePayComponentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariablePayComponentDto>() {

    /**
     * Index n here is what selectName returns for that key, so reordering these names would route
     * values to the wrong property unless the branches in fromJson change too; amount is 0 and
     * status is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "formula",
        "isFormulaApplicable", "payAmount", "payCode", "payDescription", "remarks", "status")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formula")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFormulaApplicable")

    /**
     * Filled on the first read that lacks a key; volatile publishes it to other threads, and
     * concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<VariablePayComponentDto>? = null

    override fun fromJson(reader: JsonReader): VariablePayComponentDto {
        var amount: Double? = null
        var formula: String? = null
        var isFormulaApplicable: Boolean? = null
        var payAmount: Double? = null
        var payCode: String? = null
        var payDescription: String? = null
        var remarks: String? = null
        var status: Boolean? = null
        // All bits start set, and each branch clears bit n for options index n. Reading only
        // amount and status clears bits 0 and 7, giving 0xffffff7e.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    formula = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isFormulaApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    payAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    payCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    payDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so both its name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were read, so no defaults are needed
        if (mask0 == 0xffffff00.toInt()) {
            return VariablePayComponentDto(
                amount = amount,
                formula = formula,
                isFormulaApplicable = isFormulaApplicable,
                payAmount = payAmount,
                payCode = payCode,
                payDescription = payDescription,
                remarks = remarks,
                status = status,
            )
        }
        // The parameter types follow the property order, then the Int mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER, which is the shape of Kotlin's default-argument
        // constructor; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<VariablePayComponentDto> =
            this.constructorRef ?: VariablePayComponentDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set makes the constructor use that parameter's default, and the trailing
        // null fills the marker slot; with 0xffffff7e only amount and status come from the JSON.
        return localConstructor.newInstance(
            amount,
            formula,
            isFormulaApplicable,
            payAmount,
            payCode,
            payDescription,
            remarks,
            status,
            mask0,
            null
        )
    }

    /**
     * A null DTO throws rather than being written, and wrapping the adapter with nullSafe() writes
     * JSON null instead. Null properties are emitted only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: VariablePayComponentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("formula")
        nullableStringAdapter.toJson(writer, value_.formula)
        writer.name("isFormulaApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isFormulaApplicable)
        writer.name("payAmount")
        nullableDoubleAdapter.toJson(writer, value_.payAmount)
        writer.name("payCode")
        nullableStringAdapter.toJson(writer, value_.payCode)
        writer.name("payDescription")
        nullableStringAdapter.toJson(writer, value_.payDescription)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VariablePayComponentDto)"
}
