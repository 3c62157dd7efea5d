/*
 * Reads and writes ParsedReceiptDto as a JSON object with eleven capitalised keys. The nested
 * Amount and Tax objects go through their own adapters, taken from the Moshi instance. fromJson
 * gathers each known key into a local and skips unknown keys. It then builds the object directly,
 * or through Kotlin's default-argument constructor when Date was absent; that constructor is found
 * by reflection and cached in constructorRef. toJson writes the same keys in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ParsedReceiptDto].
 */
class ParsedReceiptDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ParsedReceiptDto>() {

    /**
     * Filled on the first fromJson call that lacks a Date key; volatile so other threads see the
     * stored reference, and concurrent first calls may each do the lookup, the last write winning.
     */
    @Volatile
    private var constructorRef: Constructor<ParsedReceiptDto>? = null

    /**
     * This order fixes the indexes selectName returns, which the when branches in fromJson must
     * match; matching is by exact text, so a key spelled "amount" falls to the unknown branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Amount", "Date", "Description", "Distance", "DropLocation", "FileNumber", "InvoiceNo", "MerchantName", "PickupLocation", "Tax", "Time")

    private val nullableParsedAmountDtoAdapter: JsonAdapter<ParsedAmountDto?> =
        moshi.adapter(ParsedAmountDto::class.java, emptySet(), "amount")

    /**
     * Shared by all eight String-typed keys, not only Date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Boxed Int type, so a JSON null for FileNumber yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fileNumber")

    private val nullableParsedTaxDtoAdapter: JsonAdapter<ParsedTaxDto?> =
        moshi.adapter(ParsedTaxDto::class.java, emptySet(), "tax")

    override fun fromJson(reader: JsonReader): ParsedReceiptDto {
        reader.beginObject()
        // Bits still set mark parameters that take their default value.
        var mask0 = -1
        var amount: ParsedAmountDto? = null
        var date: String? = null
        var description: String? = null
        var distance: String? = null
        var dropLocation: String? = null
        var fileNumber: Int? = null
        var invoiceNo: String? = null
        var merchantName: String? = null
        var pickupLocation: String? = null
        var tax: ParsedTaxDto? = null
        var time: String? = null
        // Keys may arrive in any order; a key repeated in the input overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableParsedAmountDtoAdapter.fromJson(reader)
                1 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the date parameter's bit, even when the value read is JSON
                    // null, so an explicit null reaches the constructor as null rather than as the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> distance = nullableStringAdapter.fromJson(reader)
                4 -> dropLocation = nullableStringAdapter.fromJson(reader)
                5 -> fileNumber = nullableIntAdapter.fromJson(reader)
                6 -> invoiceNo = nullableStringAdapter.fromJson(reader)
                7 -> merchantName = nullableStringAdapter.fromJson(reader)
                8 -> pickupLocation = nullableStringAdapter.fromJson(reader)
                9 -> tax = nullableParsedTaxDtoAdapter.fromJson(reader)
                10 -> time = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the date bit is ever cleared, so this holds exactly when Date was present: -1 and
        // 0xfffffffd gives 0xfffffffd (-3).
        if (mask0 == 0xfffffffd.toInt()) {
            return ParsedReceiptDto(
                amount,
                date,
                description,
                distance,
                dropLocation,
                fileNumber,
                invoiceNo,
                merchantName,
                pickupLocation,
                tax,
                time
            )
        }
        // The eleven parameter types, then the Int mask and Moshi's marker type, select Kotlin's
        // synthetic default-argument constructor; if they stop matching ParsedReceiptDto's
        // declaration, this lookup throws at runtime.
        val localConstructor: Constructor<ParsedReceiptDto> = this.constructorRef
            ?: ParsedReceiptDto::class.java.getDeclaredConstructor(
                ParsedAmountDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                ParsedTaxDto::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With Date absent, mask0 is still -1, so the date bit stays set and the constructor
        // applies date's default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            amount,
            date,
            description,
            distance,
            dropLocation,
            fileNumber,
            invoiceNo,
            merchantName,
            pickupLocation,
            tax,
            time,
            mask0,
            null
        )
    }

    /**
     * Writes all eleven keys every time; null fields go through nullValue, so the writer's
     * serializeNulls setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ParsedReceiptDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        nullableParsedAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("Date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("Distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("DropLocation")
        nullableStringAdapter.toJson(writer, value_.dropLocation)
        writer.name("FileNumber")
        nullableIntAdapter.toJson(writer, value_.fileNumber)
        writer.name("InvoiceNo")
        nullableStringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("PickupLocation")
        nullableStringAdapter.toJson(writer, value_.pickupLocation)
        writer.name("Tax")
        nullableParsedTaxDtoAdapter.toJson(writer, value_.tax)
        writer.name("Time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParsedReceiptDto").append(')')
    }
}
