/*
 * Converts ReceiptAmountDetailDto to and from a JSON object with 34 named properties using Moshi,
 * handing each value to one of five per-type adapters fetched once from the Moshi instance passed
 * in. Reading walks the object key by key, keeps each recognised value in a local, and records
 * which keys appeared in two bitmasks. When every key appeared, the class constructor is called
 * directly. Otherwise the Kotlin defaults constructor is looked up by reflection, cached in a
 * field shared across calls, and given the masks so that absent properties take their declared
 * defaults. Writing emits every property in one fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi argument is used only while the delegate adapters are built and is not stored. Parsing
 * keeps all its working state in locals, so the cached constructor is the only mutable state
 * shared between calls.
 */
class ReceiptAmountDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptAmountDetailDto>() {
    /**
     * The position of each name in this list is the number selectName returns for it, and
     * fromJson's when branches switch on that number, so inserting, removing or reordering a name
     * shifts every later branch and mask bit. Indexes 0 to 31 map to bits of mask0, and 32 and 33
     * map to bits 0 and 1 of mask1. A 35th name would need bit 2 of mask1 and a changed completion
     * check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cityCode",
        "cityName", "convertedAmount", "currencyCode", "description", "documentFileName",
        "expenseHourMinutes", "expensePolicyCategoryAmountId", "expensePolicyId",
        "expenseReceiptAmountCloneId", "fileVirtualPath", "inputAmount", "invoiceNumber",
        "isReimbursable", "isTaxApplicable", "merchantName", "otherParticipant",
        "preapprovalReferenceCode", "projectId", "purpose", "receiptDate", "receiptTaxDetail",
        "rowId", "uploadedFileName", "newfieldOne", "newfieldTwo", "newfieldThree",
        "newfieldFour", "newfieldFive", "newfieldSix", "newfieldSeven", "newfieldEight",
        "newfieldNine", "newfieldTen"
    )

    /**
     * This single instance serves all 25 string properties, not just the one named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cityCode")

    /**
     * Looking up the boxed Double type via javaObjectType gives an adapter that reads and writes
     * JSON null as Kotlin null instead of failing as a primitive would. It is shared by
     * convertedAmount and inputAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "convertedAmount")

    /**
     * Same boxed lookup for Int, shared by the four id properties. A fractional JSON number such
     * as 1.5 makes it throw rather than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expensePolicyCategoryAmountId")

    /**
     * Boxed Boolean adapter for isReimbursable and isTaxApplicable; it accepts only true, false or
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReimbursable")

    /**
     * Resolved through the same Moshi instance, so receiptTaxDetail, the only nested object, is
     * parsed and written by whatever adapter Moshi has for that type.
     */
    private val nullableReceiptTaxDetailDtoAdapter: JsonAdapter<ReceiptTaxDetailDto?> =
        moshi.adapter(ReceiptTaxDetailDto::class.java, emptySet(), "receiptTaxDetail")

    @Volatile
    private var constructorRef: Constructor<ReceiptAmountDetailDto>? = null

    /**
     * Fixed label shown whenever the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReceiptAmountDetailDto)"

    /**
     * Reads exactly one JSON object and returns a new dto, and the order of keys in the input does
     * not matter. A missing key leaves that property to the dto's own default, while a key present
     * with JSON null sets the property to null.
     */
    override fun fromJson(reader: JsonReader): ReceiptAmountDetailDto {
        // beginObject throws if the next token is not an object, so a top-level JSON null or array
        // fails here unless the adapter is wrapped with nullSafe().
        reader.beginObject()

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // mask1 follows the same convention for names 32 and 33 in its two low bits. Its other 30
        // bits stay set throughout, which is why the completion check compares it with -4 rather
        // than 0.
        var mask1 = -1
        // Every local starts as null. For a key that never appears, that null is still passed to
        // the defaults constructor, which ignores it because the matching mask bit is still set.
        var cityCode: String? = null
        var cityName: String? = null
        var convertedAmount: Double? = null
        var currencyCode: String? = null
        var description: String? = null
        var documentFileName: String? = null
        var expenseHourMinutes: String? = null
        var expensePolicyCategoryAmountId: Int? = null
        var expensePolicyId: Int? = null
        var expenseReceiptAmountCloneId: String? = null
        var fileVirtualPath: String? = null
        var inputAmount: Double? = null
        var invoiceNumber: String? = null
        var isReimbursable: Boolean? = null
        var isTaxApplicable: Boolean? = null
        var merchantName: String? = null
        var otherParticipant: String? = null
        var preapprovalReferenceCode: String? = null
        var projectId: Int? = null
        var purpose: String? = null
        var receiptDate: String? = null
        var receiptTaxDetail: ReceiptTaxDetailDto? = null
        var rowId: Int? = null
        var uploadedFileName: String? = null
        var newfieldOne: String? = null
        var newfieldTwo: String? = null
        var newfieldThree: String? = null
        var newfieldFour: String? = null
        var newfieldFive: String? = null
        var newfieldSix: String? = null
        var newfieldSeven: String? = null
        var newfieldEight: String? = null
        var newfieldNine: String? = null
        var newfieldTen: String? = null

        // A key that appears twice is read twice: the later value overwrites the earlier one, and
        // its bit simply stays cleared.
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index. For a name
            // not in the list it returns -1 without consuming the name, which is why the -1 branch
            // must skip it explicitly.
            when (reader.selectName(options)) {
                0 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks cityCode as supplied. Starting from -1 (all 32 bits
                    // set), (1 shl 0).inv() is -2, so mask0 becomes -2 with only bit 0 clear.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    convertedAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    documentFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    expenseHourMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // The value is read even when it is JSON null, and the bit is still cleared,
                    // so an explicit null overrides the dto's default for this id.
                    expensePolicyCategoryAmountId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    expensePolicyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    expenseReceiptAmountCloneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    fileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    inputAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    invoiceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    isReimbursable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    isTaxApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    otherParticipant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    preapprovalReferenceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    projectId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    receiptDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // The nested object is read from the same reader by its own adapter. Any error
                    // inside it propagates out of this call, and the rest of the outer object is
                    // not read.
                    receiptTaxDetail = nullableReceiptTaxDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    rowId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    newfieldOne = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    newfieldTwo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    newfieldThree = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    newfieldFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    newfieldFive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    newfieldSix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    newfieldSeven = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    newfieldEight = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, the sign bit, and its inverse is Int.MAX_VALUE.
                    // Clearing that bit is what lets mask0 reach exactly 0 once all 32 first names
                    // have appeared.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    newfieldNine = nullableStringAdapter.fromJson(reader)
                    // Names past index 31 do not fit in mask0, so newfieldNine starts again at bit
                    // 0 of mask1 and newfieldTen uses bit 1. The defaults constructor likewise
                    // reads parameter 32 from bit 0 of its second mask.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    newfieldTen = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                -1 -> {
                    // An unrecognised key is discarded along with its whole value, including any
                    // nested object or array, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object. After the loop, nothing else should remain in
        // the object, so any leftover token makes this throw.
        reader.endObject()

        // The fast path runs only when all 34 names appeared. mask0 == 0 means bits 0 to 31 are
        // all cleared, and mask1 == -4 (binary ...11111100) means exactly bits 0 and 1 are
        // cleared. For example, JSON lacking only newfieldTen ends with mask1 = -1 and (1 shl
        // 0).inv() = -2, which fails this test and goes to the reflective path.
        if (mask0 == 0 && mask1 == -4) {
            // Plain constructor call with every argument taken from the JSON, so no reflection is
            // needed and no default is applied.
            return ReceiptAmountDetailDto(
                cityCode = cityCode,
                cityName = cityName,
                convertedAmount = convertedAmount,
                currencyCode = currencyCode,
                description = description,
                documentFileName = documentFileName,
                expenseHourMinutes = expenseHourMinutes,
                expensePolicyCategoryAmountId = expensePolicyCategoryAmountId,
                expensePolicyId = expensePolicyId,
                expenseReceiptAmountCloneId = expenseReceiptAmountCloneId,
                fileVirtualPath = fileVirtualPath,
                inputAmount = inputAmount,
                invoiceNumber = invoiceNumber,
                isReimbursable = isReimbursable,
                isTaxApplicable = isTaxApplicable,
                merchantName = merchantName,
                otherParticipant = otherParticipant,
                preapprovalReferenceCode = preapprovalReferenceCode,
                projectId = projectId,
                purpose = purpose,
                receiptDate = receiptDate,
                receiptTaxDetail = receiptTaxDetail,
                rowId = rowId,
                uploadedFileName = uploadedFileName,
                newfieldOne = newfieldOne,
                newfieldTwo = newfieldTwo,
                newfieldThree = newfieldThree,
                newfieldFour = newfieldFour,
                newfieldFive = newfieldFive,
                newfieldSix = newfieldSix,
                newfieldSeven = newfieldSeven,
                newfieldEight = newfieldEight,
                newfieldNine = newfieldNine,
                newfieldTen = newfieldTen
            )
        }

        // Some properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<ReceiptAmountDetailDto> = this.constructorRef
            ?: ReceiptAmountDetailDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                ReceiptTaxDetailDto::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Passes 37 arguments: the 34 property values, then both masks, then null for the
        // DefaultConstructorMarker slot. In each mask a set bit tells the synthetic constructor to
        // use that parameter's declared default, and a cleared bit tells it to use the passed
        // value. For example, JSON holding only cityCode gives mask0 = -2, so every property
        // except cityCode is defaulted. getDeclaredConstructor throws NoSuchMethodException if its
        // type list does not match the dto's constructor exactly and in order.
        return localConstructor.newInstance(
            cityCode,
            cityName,
            convertedAmount,
            currencyCode,
            description,
            documentFileName,
            expenseHourMinutes,
            expensePolicyCategoryAmountId,
            expensePolicyId,
            expenseReceiptAmountCloneId,
            fileVirtualPath,
            inputAmount,
            invoiceNumber,
            isReimbursable,
            isTaxApplicable,
            merchantName,
            otherParticipant,
            preapprovalReferenceCode,
            projectId,
            purpose,
            receiptDate,
            receiptTaxDetail,
            rowId,
            uploadedFileName,
            newfieldOne,
            newfieldTwo,
            newfieldThree,
            newfieldFour,
            newfieldFive,
            newfieldSix,
            newfieldSeven,
            newfieldEight,
            newfieldNine,
            newfieldTen,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes one object containing all 34 names in the same order as options, handing each value
     * to the same delegate adapters used for reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ReceiptAmountDetailDto?
    ) {
        // A null value is rejected here rather than written as JSON null. Wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written before its value. When a property is null, its delegate writes JSON
        // null, and whether the name and null reach the output depends on the writer's
        // serializeNulls setting. With that setting off, a null property is omitted, so reading
        // the output back treats it as absent and applies the dto's default instead of null.
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("convertedAmount")
        nullableDoubleAdapter.toJson(writer, value_.convertedAmount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("expenseHourMinutes")
        nullableStringAdapter.toJson(writer, value_.expenseHourMinutes)
        writer.name("expensePolicyCategoryAmountId")
        nullableIntAdapter.toJson(writer, value_.expensePolicyCategoryAmountId)
        writer.name("expensePolicyId")
        nullableIntAdapter.toJson(writer, value_.expensePolicyId)
        writer.name("expenseReceiptAmountCloneId")
        nullableStringAdapter.toJson(writer, value_.expenseReceiptAmountCloneId)
        writer.name("fileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
        writer.name("inputAmount")
        nullableDoubleAdapter.toJson(writer, value_.inputAmount)
        writer.name("invoiceNumber")
        nullableStringAdapter.toJson(writer, value_.invoiceNumber)
        writer.name("isReimbursable")
        nullableBooleanAdapter.toJson(writer, value_.isReimbursable)
        writer.name("isTaxApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isTaxApplicable)
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("otherParticipant")
        nullableStringAdapter.toJson(writer, value_.otherParticipant)
        writer.name("preapprovalReferenceCode")
        nullableStringAdapter.toJson(writer, value_.preapprovalReferenceCode)
        writer.name("projectId")
        nullableIntAdapter.toJson(writer, value_.projectId)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("receiptDate")
        nullableStringAdapter.toJson(writer, value_.receiptDate)
        writer.name("receiptTaxDetail")
        // The nested dto goes to its own adapter, which writes it as a nested object under this
        // name.
        nullableReceiptTaxDetailDtoAdapter.toJson(writer, value_.receiptTaxDetail)
        writer.name("rowId")
        nullableIntAdapter.toJson(writer, value_.rowId)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("newfieldOne")
        nullableStringAdapter.toJson(writer, value_.newfieldOne)
        writer.name("newfieldTwo")
        nullableStringAdapter.toJson(writer, value_.newfieldTwo)
        writer.name("newfieldThree")
        nullableStringAdapter.toJson(writer, value_.newfieldThree)
        writer.name("newfieldFour")
        nullableStringAdapter.toJson(writer, value_.newfieldFour)
        writer.name("newfieldFive")
        nullableStringAdapter.toJson(writer, value_.newfieldFive)
        writer.name("newfieldSix")
        nullableStringAdapter.toJson(writer, value_.newfieldSix)
        writer.name("newfieldSeven")
        nullableStringAdapter.toJson(writer, value_.newfieldSeven)
        writer.name("newfieldEight")
        nullableStringAdapter.toJson(writer, value_.newfieldEight)
        writer.name("newfieldNine")
        nullableStringAdapter.toJson(writer, value_.newfieldNine)
        writer.name("newfieldTen")
        nullableStringAdapter.toJson(writer, value_.newfieldTen)
        // Closes the object opened at the start. If any delegate throws before this point, the
        // writer is left partway through the object.
        writer.endObject()
    }
}
