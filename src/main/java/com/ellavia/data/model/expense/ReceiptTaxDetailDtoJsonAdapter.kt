/*
 * Reads and writes ReceiptTaxDetailDto as a JSON object with Moshi. fromJson matches each key
 * against options, reads the value with the adapter for its type, and clears one bit of a mask for
 * each field it sees. After the object closes, the mask decides between the plain constructor and
 * Kotlin's default-argument constructor, which is found by reflection once and then cached. toJson
 * writes the six keys in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReceiptTaxDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceiptTaxDetailDto>() {
    /**
     * The positions in this list are the indexes that selectName returns and that the when
     * branches in fromJson match on, so reordering it means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goodsAndServiceTaxIdentificationNumber",
            "serviceAccountHarmonizedNumber", "serviceAccountHarmonizedType", "stateCode", "taxDetails",
            "taxType")

    /**
     * One nullable String adapter serves all four text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "goodsAndServiceTaxIdentificationNumber")

    private val nullableListOfTaxDetailDtoAdapter: JsonAdapter<List<TaxDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaxDetailDto::class.java), emptySet(),
            "taxDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "taxType")

    @Volatile
    private var constructorRef: Constructor<ReceiptTaxDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReceiptTaxDetailDto {
        var goodsAndServiceTaxIdentificationNumber: String? = null
        var serviceAccountHarmonizedNumber: String? = null
        var serviceAccountHarmonizedType: String? = null
        var stateCode: String? = null
        var taxDetails: List<TaxDetailDto>? = null
        var taxType: Int? = null
        // Starts with all bits set. Bit n is cleared when the key at options index n is read, so a
        // bit that is still set means that field was absent.
        var localVarargsSlot: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goodsAndServiceTaxIdentificationNumber = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    serviceAccountHarmonizedNumber = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    serviceAccountHarmonizedType = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    stateCode = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    taxDetails = this.nullableListOfTaxDetailDtoAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    taxType = this.nullableIntAdapter.fromJson(reader)
                    // Clears bit 5 (value 32). An explicit JSON null still counts as present and
                    // clears the bit.
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all six low bits are cleared, meaning every key appeared (0xFFFFFFC0 is
        // -1 minus 63). The ordinary constructor then takes the values directly.
        return if (localVarargsSlot == 0xFFFFFFC0.toInt()) {
            ReceiptTaxDetailDto(goodsAndServiceTaxIdentificationNumber as String?, serviceAccountHarmonizedNumber as String?, serviceAccountHarmonizedType as String?,
                    stateCode as String?, taxDetails as List<TaxDetailDto>?, taxType as Int?)
        } else {
            var localSyntheticConstructor: Constructor<ReceiptTaxDetailDto>?
            localSyntheticConstructor = this.constructorRef
            if (localSyntheticConstructor == null) {
                // Takes the six values, the Int mask and a marker. For example, with only taxType
                // present the mask is 0xFFFFFFDF, so the other five fields take their declared
                // defaults, all null here.
                localSyntheticConstructor = ReceiptTaxDetailDto::class.java.getDeclaredConstructor(java.lang.String::class.java,java.lang.String::class.java,java.lang.String::class.java,java.lang.String::class.java,java.util.List::class.java,java.lang.Integer::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            localSyntheticConstructor!!.newInstance(goodsAndServiceTaxIdentificationNumber,serviceAccountHarmonizedNumber,serviceAccountHarmonizedType,stateCode,taxDetails,taxType,localVarargsSlot,null)
        }
    }

    /**
     * The keys are written in a fixed order, and the writer's serializeNulls setting decides
     * whether null values appear. A null DTO is refused, so callers wrap this adapter with
     * nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptTaxDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("goodsAndServiceTaxIdentificationNumber")
            this.nullableStringAdapter.toJson(writer, value_.goodsAndServiceTaxIdentificationNumber)
            writer.name("serviceAccountHarmonizedNumber")
            this.nullableStringAdapter.toJson(writer, value_.serviceAccountHarmonizedNumber)
            writer.name("serviceAccountHarmonizedType")
            this.nullableStringAdapter.toJson(writer, value_.serviceAccountHarmonizedType)
            writer.name("stateCode")
            this.nullableStringAdapter.toJson(writer, value_.stateCode)
            writer.name("taxDetails")
            this.nullableListOfTaxDetailDtoAdapter.toJson(writer, value_.taxDetails)
            writer.name("taxType")
            this.nullableIntAdapter.toJson(writer, value_.taxType)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the DTO type, not any field contents.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("GeneratedJsonAdapter")
        .append('(')
        .append("ReceiptTaxDetailDto")
        .append(')')
        return sb.toString()
    }
}
