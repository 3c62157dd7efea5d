/*
 * Converts ReceiptDto values to and from JSON objects for Moshi, mapping 49 JSON keys onto the
 * constructor's parameters. fromJson reads keys in any order against a fixed options table, keeps
 * each value in a local, and clears one bit in one of two int masks for every key it meets. If
 * every key was seen it calls the ordinary constructor. Otherwise it looks up Kotlin's defaults
 * constructor by reflection once, caches it, and passes the masks so absent parameters take their
 * declared defaults. toJson writes the same keys in the same order, so the table, the when
 * branches and the bit positions must stay aligned.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ReceiptDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptDto>() {

    /**
     * Holds the defaults constructor once fromJson first needs it and stays null until a JSON
     * object with a missing key arrives. Volatile so a value stored by one thread is seen by
     * others; two threads missing at once each do the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptDto>? = null

    /**
     * The index of each name is what selectName returns and is the case label in fromJson. Index i
     * below 32 maps to bit i of mask0, and index i from 32 to 48 maps to bit i-32 of mask1; for
     * example preapprovalReferenceCode at index 32 is bit 0 of mask1. Reordering or inserting a
     * name means renumbering the branches and mask constants to match. The last key,
     * isInvalidTrip, fills the property named invalidTrip.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId","amount","billToCustomer","billableAmount","categoryType","cityCode","convertedAmount","currencyCode","description","distance","documentFileName","employeeId","expenseCategoryId","expenseCategoryName","expenseHourMinutes","expensePolicyId","expenseReceiptId","expenseReceiptKilometerCloneId","expenseReportRequestId","fileVirtualPath","fromCoordinate","fromLocation","goodsAndServiceTaxIdentificationNumber","inputAmount","invoiceNumber","isCloneCreated","isReimbursable","isTaxApplicable","locationType","merchantName","otherParticipant","parentReceiptCode","preapprovalReferenceCode","projectId","projectName","purpose","rate","receiptCode","receiptDate","receiptSource","serviceAccountHarmonizedNumber","serviceAccountHarmonizedType","stateCode","status","taxType","toCoordinate","toLocation","uploadedFileName","isInvalidTrip")

    /**
     * One adapter per boxed type is shared by every field of that type, and the trailing name is
     * only the first field using it. Asking for the object type gives Moshi's null-safe boxed
     * adapter, so a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")
    /**
     * Shared by every String field, read and written alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")
    /**
     * Shared by every Double field; a JSON number without a fraction, such as 12, still reads as
     * 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "billableAmount")
    /**
     * Shared by the four Boolean fields, including the one keyed isInvalidTrip.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCloneCreated")

    /**
     * Reads one JSON object and always returns a ReceiptDto or throws, never null. Unknown keys
     * are skipped. When a key appears twice, the later value overwrites the earlier one, and its
     * bit simply stays cleared.
     */
    override fun fromJson(
        reader: JsonReader
    ): ReceiptDto? {
        // Starts as all ones: a set bit means the key for that parameter has not been seen yet.
        // Covers option indices 0 to 31, one bit each.
        var mask0 = -1
        // Covers option indices 32 to 48 in bits 0 to 16. Bits 17 to 31 are never cleared, which
        // is why the completeness check compares against a negative constant rather than zero.
        var mask1 = -1
        // Every local starts null. On the defaults path, a value whose bit is still set is ignored
        // by the constructor, so this starting null only reaches the object for keys the JSON
        // actually held as null.
        var actionId: Int? = null
        var amount: String? = null
        var billToCustomer: String? = null
        var billableAmount: Double? = null
        var categoryType: String? = null
        var cityCode: String? = null
        var convertedAmount: Double? = null
        var currencyCode: String? = null
        var description: String? = null
        var distance: Double? = null
        var documentFileName: String? = null
        var employeeId: Int? = null
        var expenseCategoryId: Int? = null
        var expenseCategoryName: String? = null
        var expenseHourMinutes: String? = null
        var expensePolicyId: Int? = null
        var expenseReceiptId: Int? = null
        var expenseReceiptKilometerCloneId: String? = null
        var expenseReportRequestId: String? = null
        var fileVirtualPath: String? = null
        var fromCoordinate: String? = null
        var fromLocation: String? = null
        var goodsAndServiceTaxIdentificationNumber: String? = null
        var inputAmount: Double? = null
        var invoiceNumber: String? = null
        var isCloneCreated: Boolean? = null
        var isReimbursable: Boolean? = null
        var isTaxApplicable: Boolean? = null
        var locationType: String? = null
        var merchantName: String? = null
        var otherParticipant: String? = null
        var parentReceiptCode: String? = null
        var preapprovalReferenceCode: String? = null
        var projectId: Int? = null
        var projectName: String? = null
        var purpose: String? = null
        var rate: Double? = null
        var receiptCode: String? = null
        var receiptDate: String? = null
        var receiptSource: String? = null
        var serviceAccountHarmonizedNumber: String? = null
        var serviceAccountHarmonizedType: String? = null
        var stateCode: String? = null
        var status: String? = null
        var taxType: Int? = null
        var toCoordinate: String? = null
        var toLocation: String? = null
        var uploadedFileName: String? = null
        var isInvalidTrip: Boolean? = null
        // Fails before any field is read if the next token is not the start of an object.
        reader.beginObject()
        // Ends at the closing brace of this object; nested values are consumed whole by the
        // adapters or by skipValue.
        while (reader.hasNext()) {
            // Consumes the name when it matches one of the options and yields its index, or yields
            // -1 and leaves an unknown name unread.
            when (reader.selectName(options)) {
                -1 -> {
                    // Needed because selectName did not consume an unmatched name; skipping it
                    // first keeps the reader positioned on the value.
                    reader.skipName()
                    // Discards the value whatever its shape, including nested arrays or objects,
                    // so unknown keys never fail the read.
                    reader.skipValue()
                }
                0 -> {
                    // ANDing with -2, which is all ones except bit 0, marks actionId as seen. An
                    // explicit JSON null still clears the bit, so null is passed to the
                    // constructor rather than the default.
                    actionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    // Each constant is the complement of one bit, ~(1 shl i): here -3 clears bit 1
                    // for index 1.
                    mask0 = mask0 and -3
                }
                2 -> {
                    billToCustomer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    billableAmount = nullableDoubleAdapter.fromJson(reader)
                    // -9 is ~8, clearing bit 3 for index 3.
                    mask0 = mask0 and -9
                }
                4 -> {
                    categoryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    convertedAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    documentFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    expenseCategoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    expenseCategoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    expenseHourMinutes = nullableStringAdapter.fromJson(reader)
                    // -16385 is ~16384, clearing bit 14 for index 14.
                    mask0 = mask0 and -16385
                }
                15 -> {
                    expensePolicyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    expenseReceiptId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    expenseReceiptKilometerCloneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    expenseReportRequestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    fileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    fromCoordinate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    fromLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    goodsAndServiceTaxIdentificationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    inputAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    invoiceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    isCloneCreated = nullableBooleanAdapter.fromJson(reader)
                    // -33554433 is ~(1 shl 25), clearing bit 25 for index 25.
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    isReimbursable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    isTaxApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    locationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    otherParticipant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                31 -> {
                    parentReceiptCode = nullableStringAdapter.fromJson(reader)
                    // ~(1 shl 31) equals Int.MAX_VALUE, so this clears only the sign bit. Once all
                    // 32 of the first keys have been seen, mask0 is exactly 0.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    preapprovalReferenceCode = nullableStringAdapter.fromJson(reader)
                    // The second mask restarts at bit 0: index 32 clears bit 0 of mask1 with -2.
                    mask1 = mask1 and -2
                }
                33 -> {
                    projectId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }
                34 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -5
                }
                35 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -9
                }
                36 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    // Index 36 is bit 4 of mask1, and -17 is ~16.
                    mask1 = mask1 and -17
                }
                37 -> {
                    receiptCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -33
                }
                38 -> {
                    receiptDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -65
                }
                39 -> {
                    receiptSource = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -129
                }
                40 -> {
                    serviceAccountHarmonizedNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -257
                }
                41 -> {
                    serviceAccountHarmonizedType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -513
                }
                42 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -1025
                }
                43 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -2049
                }
                44 -> {
                    taxType = nullableIntAdapter.fromJson(reader)
                    // -4097 clears bit 12 of mask1 for index 44; the value is read as an Int,
                    // unlike most code-like fields here, which are Strings.
                    mask1 = mask1 and -4097
                }
                45 -> {
                    toCoordinate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -8193
                }
                46 -> {
                    toLocation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -16385
                }
                47 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -32769
                }
                48 -> {
                    // The JSON key isInvalidTrip is stored in this local and later handed to the
                    // parameter invalidTrip.
                    isInvalidTrip = nullableBooleanAdapter.fromJson(reader)
                    // -65537 clears bit 16, the highest bit of mask1 in use.
                    mask1 = mask1 and -65537
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for whatever encloses
        // it.
        reader.endObject()
        // Takes the direct path only when all 49 keys were seen. mask0 must then be 0, and mask1
        // must have bits 0 to 16 cleared and bits 17 to 31 still set, which is 0xFFFE0000, or
        // -131072. For example, if only rate (bit 4 of mask1) is missing, mask1 is -131072 or 16 =
        // -131056, and the defaults path is used.
        if (mask0 == 0 && mask1 == -131072) {
            // Every value, including explicit nulls, is passed as read, with no reflection
            // involved.
            return ReceiptDto(
                actionId = actionId,
                amount = amount,
                billToCustomer = billToCustomer,
                billableAmount = billableAmount,
                categoryType = categoryType,
                cityCode = cityCode,
                convertedAmount = convertedAmount,
                currencyCode = currencyCode,
                description = description,
                distance = distance,
                documentFileName = documentFileName,
                employeeId = employeeId,
                expenseCategoryId = expenseCategoryId,
                expenseCategoryName = expenseCategoryName,
                expenseHourMinutes = expenseHourMinutes,
                expensePolicyId = expensePolicyId,
                expenseReceiptId = expenseReceiptId,
                expenseReceiptKilometerCloneId = expenseReceiptKilometerCloneId,
                expenseReportRequestId = expenseReportRequestId,
                fileVirtualPath = fileVirtualPath,
                fromCoordinate = fromCoordinate,
                fromLocation = fromLocation,
                goodsAndServiceTaxIdentificationNumber = goodsAndServiceTaxIdentificationNumber,
                inputAmount = inputAmount,
                invoiceNumber = invoiceNumber,
                isCloneCreated = isCloneCreated,
                isReimbursable = isReimbursable,
                isTaxApplicable = isTaxApplicable,
                locationType = locationType,
                merchantName = merchantName,
                otherParticipant = otherParticipant,
                parentReceiptCode = parentReceiptCode,
                preapprovalReferenceCode = preapprovalReferenceCode,
                projectId = projectId,
                projectName = projectName,
                purpose = purpose,
                rate = rate,
                receiptCode = receiptCode,
                receiptDate = receiptDate,
                receiptSource = receiptSource,
                serviceAccountHarmonizedNumber = serviceAccountHarmonizedNumber,
                serviceAccountHarmonizedType = serviceAccountHarmonizedType,
                stateCode = stateCode,
                status = status,
                taxType = taxType,
                toCoordinate = toCoordinate,
                toLocation = toLocation,
                uploadedFileName = uploadedFileName,
                invalidTrip = isInvalidTrip,
            )
        } else {
            // Some properties were absent: call the synthetic defaults constructor with the presence masks
            val localConstructor: Constructor<ReceiptDto> = this.constructorRef
                ?: ReceiptDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter type list above: the 49 values, then mask0 and mask1
            // as primitive ints, then null in the marker slot. For each set bit, Kotlin's defaults
            // constructor ignores the value passed in that position and uses the parameter's
            // declared default.
            return localConstructor.newInstance(
                actionId,
                amount,
                billToCustomer,
                billableAmount,
                categoryType,
                cityCode,
                convertedAmount,
                currencyCode,
                description,
                distance,
                documentFileName,
                employeeId,
                expenseCategoryId,
                expenseCategoryName,
                expenseHourMinutes,
                expensePolicyId,
                expenseReceiptId,
                expenseReceiptKilometerCloneId,
                expenseReportRequestId,
                fileVirtualPath,
                fromCoordinate,
                fromLocation,
                goodsAndServiceTaxIdentificationNumber,
                inputAmount,
                invoiceNumber,
                isCloneCreated,
                isReimbursable,
                isTaxApplicable,
                locationType,
                merchantName,
                otherParticipant,
                parentReceiptCode,
                preapprovalReferenceCode,
                projectId,
                projectName,
                purpose,
                rate,
                receiptCode,
                receiptDate,
                receiptSource,
                serviceAccountHarmonizedNumber,
                serviceAccountHarmonizedType,
                stateCode,
                status,
                taxType,
                toCoordinate,
                toLocation,
                uploadedFileName,
                isInvalidTrip,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes one ReceiptDto as a JSON object with every key in the same order as the options
     * table, using the shared adapter for each field's type.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ReceiptDto?
    ) {
        // A null value is rejected here rather than written as JSON null; callers that need null
        // must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened before the first name and closed after the last, so the key and
        // value calls in between must come in name then value pairs.
        writer.beginObject()
        // Each name is written just before its value. If the writer drops null values, it drops
        // the pending name too; reading such output back finds those keys absent, takes the
        // defaults path, and may not restore null.
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("billToCustomer")
        nullableStringAdapter.toJson(writer, value_.billToCustomer)
        writer.name("billableAmount")
        nullableDoubleAdapter.toJson(writer, value_.billableAmount)
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value_.categoryType)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("convertedAmount")
        nullableDoubleAdapter.toJson(writer, value_.convertedAmount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("expenseCategoryId")
        nullableIntAdapter.toJson(writer, value_.expenseCategoryId)
        writer.name("expenseCategoryName")
        nullableStringAdapter.toJson(writer, value_.expenseCategoryName)
        writer.name("expenseHourMinutes")
        nullableStringAdapter.toJson(writer, value_.expenseHourMinutes)
        writer.name("expensePolicyId")
        nullableIntAdapter.toJson(writer, value_.expensePolicyId)
        writer.name("expenseReceiptId")
        nullableIntAdapter.toJson(writer, value_.expenseReceiptId)
        writer.name("expenseReceiptKilometerCloneId")
        nullableStringAdapter.toJson(writer, value_.expenseReceiptKilometerCloneId)
        writer.name("expenseReportRequestId")
        nullableStringAdapter.toJson(writer, value_.expenseReportRequestId)
        writer.name("fileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
        writer.name("fromCoordinate")
        nullableStringAdapter.toJson(writer, value_.fromCoordinate)
        writer.name("fromLocation")
        nullableStringAdapter.toJson(writer, value_.fromLocation)
        writer.name("goodsAndServiceTaxIdentificationNumber")
        nullableStringAdapter.toJson(writer, value_.goodsAndServiceTaxIdentificationNumber)
        writer.name("inputAmount")
        nullableDoubleAdapter.toJson(writer, value_.inputAmount)
        writer.name("invoiceNumber")
        nullableStringAdapter.toJson(writer, value_.invoiceNumber)
        writer.name("isCloneCreated")
        // Boolean fields are written as JSON true or false, or null when unset.
        nullableBooleanAdapter.toJson(writer, value_.isCloneCreated)
        writer.name("isReimbursable")
        nullableBooleanAdapter.toJson(writer, value_.isReimbursable)
        writer.name("isTaxApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isTaxApplicable)
        writer.name("locationType")
        nullableStringAdapter.toJson(writer, value_.locationType)
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("otherParticipant")
        nullableStringAdapter.toJson(writer, value_.otherParticipant)
        writer.name("parentReceiptCode")
        nullableStringAdapter.toJson(writer, value_.parentReceiptCode)
        writer.name("preapprovalReferenceCode")
        nullableStringAdapter.toJson(writer, value_.preapprovalReferenceCode)
        writer.name("projectId")
        nullableIntAdapter.toJson(writer, value_.projectId)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)
        writer.name("receiptCode")
        nullableStringAdapter.toJson(writer, value_.receiptCode)
        writer.name("receiptDate")
        nullableStringAdapter.toJson(writer, value_.receiptDate)
        writer.name("receiptSource")
        nullableStringAdapter.toJson(writer, value_.receiptSource)
        writer.name("serviceAccountHarmonizedNumber")
        // Same name then value pairing as the other fields, only wrapped across lines.
        nullableStringAdapter.toJson(
            writer,
            value_.serviceAccountHarmonizedNumber
        )
        writer.name("serviceAccountHarmonizedType")
        nullableStringAdapter.toJson(
            writer,
            value_.serviceAccountHarmonizedType
        )
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("taxType")
        // taxType is written as a JSON number, mirroring how fromJson reads it.
        nullableIntAdapter.toJson(writer, value_.taxType)
        writer.name("toCoordinate")
        nullableStringAdapter.toJson(writer, value_.toCoordinate)
        writer.name("toLocation")
        nullableStringAdapter.toJson(writer, value_.toLocation)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("isInvalidTrip")
        // The property invalidTrip is written under the key isInvalidTrip, the same key fromJson
        // matches at index 48, so the two directions agree.
        nullableBooleanAdapter.toJson(writer, value_.invalidTrip)
        // Closes the object opened at the start; skipping it would leave the writer expecting more
        // names.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReceiptDto)"

}
