/*
 * Reads and writes TaxDetailDto as a JSON object with keys rowId, expenseTaxId and amount, using
 * nullable Int and String adapters. fromJson records each key it sees by clearing one bit of mask.
 * When all three are present, it calls the constructor directly. Otherwise it goes through
 * Kotlin's default-argument constructor, found by reflection on first use and kept in
 * constructorRef.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaxDetailDto>() {

    private val options =
        JsonReader.Options.of("rowId", "expenseTaxId", "amount")
    /**
     * The boxed Integer type lets a JSON null read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rowId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<TaxDetailDto>? = null

    override fun fromJson(reader: JsonReader): TaxDetailDto? {
        var rowId: Int? = null
        var expenseTaxId: Int? = null
        var amount: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Bit n of mask stands for options index n: rowId is 0, expenseTaxId is 1 and amount
            // is 2.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rowId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    expenseTaxId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, so all three keys appeared. If amount is missing,
        // mask is -1 & ~1 & ~2 = -4, and the reflective constructor fills amount with its default.
        if (mask == (-8).toInt()) {
            return TaxDetailDto(
                rowId = rowId,
                expenseTaxId = expenseTaxId,
                amount = amount,
            )
        }
        // Types follow the property order, then the trailing Int mask and the marker; changing a
        // property's order or type breaks this lookup.
        val localConstructor = constructorRef ?: TaxDetailDto::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            rowId,
            expenseTaxId,
            amount,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rowId")
        nullableIntAdapter.toJson(writer, value_.rowId)
        writer.name("expenseTaxId")
        nullableIntAdapter.toJson(writer, value_.expenseTaxId)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TaxDetailDto)"
    }
}
