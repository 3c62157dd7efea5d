/*
 * Converts InboxReceiptDetailDto to and from a JSON object through Moshi, with one key per
 * property. A single options table fixes the 41 accepted key names. fromJson maps each matched
 * index to a local variable and reads its value with one of five shared adapters, picked by the
 * property's type. Once the object closes, the locals are passed by name to the constructor, and
 * any key that was absent stays null. toJson walks the same properties in the same order, writing
 * each name and then its value through the matching adapter, and it rejects a null root value.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InboxReceiptDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InboxReceiptDetailDto>() {
    /**
     * Positions in this list are the numbers that fromJson's when branches match on: selectName
     * returns 0 for actionDate up to 40 for cityCode, and -1 for any other key. Inserting or
     * reordering a name shifts every later index, so the branches must be renumbered in step;
     * matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionDate", "actionEmployeeName", "amount", "approverConvertedAmount",
        "approverInputAmount", "categoryType", "categoryTypeName", "createdBy", "currencyCode",
        "expenseCategoryName", "expenseReceiptId", "expenseReportDetailId", "expenseReportRequestId",
        "fromDate", "hoursMinutes", "invoiceNumber", "isExceptionalCategory", "isLimitExceptional",
        "isProjectBasedApproval", "isReimbursable", "isReimbursableEnable", "isTaxApplicable",
        "levelNo", "locationName", "merchantName", "projectId", "projectName", "receiptActionId",
        "receiptActionName", "receiptAmountDetails", "receiptCode", "receiptDate",
        "requestConvertedAmount", "requestCurrencyCode", "requestInputAmount", "status", "toDate",
        "travelCode", "travelPurpose", "expenseCategoryId", "cityCode"
    )

    /**
     * One String adapter serves every text property, and the label argument names only actionDate,
     * the first of them. A JSON null yields a null String rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionDate")

    /**
     * javaObjectType requests the boxed java.lang.Double, whose Moshi adapter accepts JSON null,
     * while the primitive double adapter would throw on null. It is shared by the five Double
     * properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Boxed Int adapter for the eight Int properties. It reads with nextInt, so 12.0 becomes 12,
     * but 12.5 or a number beyond the Int range fails with a JsonDataException instead of being
     * rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "createdBy")

    /**
     * Boxed Boolean adapter for the six is-prefixed flags. Only JSON true, false or null are
     * accepted, so 0, 1 or a quoted "true" fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExceptionalCategory")

    /**
     * receiptAmountDetails is a nested object, read and written by whatever adapter Moshi resolves
     * for InboxReceiptAmountDetailsDto, so its inner keys and rules live there.
     */
    private val nullableInboxReceiptAmountDetailsDtoAdapter: JsonAdapter<InboxReceiptAmountDetailsDto?> =
        moshi.adapter(InboxReceiptAmountDetailsDto::class.java, emptySet(), "receiptAmountDetails")

    /**
     * Expects the reader to sit on a JSON object. beginObject throws if the next token is null or
     * any other kind, so this method itself never returns null despite its nullable return type.
     */
    override fun fromJson(reader: JsonReader): InboxReceiptDetailDto? {
        reader.beginObject()
        // Every property starts as null, so a key missing from the input leaves that property null
        // in the result, and no key is required.
        var actionDate: String? = null
        var actionEmployeeName: String? = null
        var amount: Double? = null
        var approverConvertedAmount: Double? = null
        var approverInputAmount: Double? = null
        var categoryType: String? = null
        var categoryTypeName: String? = null
        var createdBy: Int? = null
        var currencyCode: String? = null
        var expenseCategoryName: String? = null
        var expenseReceiptId: Int? = null
        var expenseReportDetailId: Int? = null
        var expenseReportRequestId: Int? = null
        var fromDate: String? = null
        var hoursMinutes: String? = null
        var invoiceNumber: String? = null
        var isExceptionalCategory: Boolean? = null
        var isLimitExceptional: Boolean? = null
        var isProjectBasedApproval: Boolean? = null
        var isReimbursable: Boolean? = null
        var isReimbursableEnable: Boolean? = null
        var isTaxApplicable: Boolean? = null
        var levelNo: Int? = null
        var locationName: String? = null
        var merchantName: String? = null
        var projectId: Int? = null
        var projectName: String? = null
        var receiptActionId: Int? = null
        var receiptActionName: String? = null
        var receiptAmountDetails: InboxReceiptAmountDetailsDto? = null
        var receiptCode: String? = null
        var receiptDate: String? = null
        var requestConvertedAmount: Double? = null
        var requestCurrencyCode: String? = null
        var requestInputAmount: Double? = null
        var status: String? = null
        var toDate: String? = null
        var travelCode: String? = null
        var travelPurpose: String? = null
        var expenseCategoryId: Int? = null
        var cityCode: String? = null
        // Keys are consumed in whatever order the input lists them. A key that appears twice is
        // read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index, leaving the reader
            // on the value for the adapter call. For example, the key "levelNo" returns 22, and
            // its value is read as an Int.
            when (reader.selectName(options)) {
                0 -> actionDate = nullableStringAdapter.fromJson(reader)
                1 -> actionEmployeeName = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableDoubleAdapter.fromJson(reader)
                3 -> approverConvertedAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> approverInputAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> categoryType = nullableStringAdapter.fromJson(reader)
                6 -> categoryTypeName = nullableStringAdapter.fromJson(reader)
                7 -> createdBy = nullableIntAdapter.fromJson(reader)
                8 -> currencyCode = nullableStringAdapter.fromJson(reader)
                9 -> expenseCategoryName = nullableStringAdapter.fromJson(reader)
                10 -> expenseReceiptId = nullableIntAdapter.fromJson(reader)
                11 -> expenseReportDetailId = nullableIntAdapter.fromJson(reader)
                12 -> expenseReportRequestId = nullableIntAdapter.fromJson(reader)
                13 -> fromDate = nullableStringAdapter.fromJson(reader)
                14 -> hoursMinutes = nullableStringAdapter.fromJson(reader)
                15 -> invoiceNumber = nullableStringAdapter.fromJson(reader)
                16 -> isExceptionalCategory = nullableBooleanAdapter.fromJson(reader)
                17 -> isLimitExceptional = nullableBooleanAdapter.fromJson(reader)
                18 -> isProjectBasedApproval = nullableBooleanAdapter.fromJson(reader)
                19 -> isReimbursable = nullableBooleanAdapter.fromJson(reader)
                20 -> isReimbursableEnable = nullableBooleanAdapter.fromJson(reader)
                21 -> isTaxApplicable = nullableBooleanAdapter.fromJson(reader)
                22 -> levelNo = nullableIntAdapter.fromJson(reader)
                23 -> locationName = nullableStringAdapter.fromJson(reader)
                24 -> merchantName = nullableStringAdapter.fromJson(reader)
                25 -> projectId = nullableIntAdapter.fromJson(reader)
                26 -> projectName = nullableStringAdapter.fromJson(reader)
                27 -> receiptActionId = nullableIntAdapter.fromJson(reader)
                28 -> receiptActionName = nullableStringAdapter.fromJson(reader)
                // A failure inside the nested object propagates out of this method, so one
                // malformed amount block fails the whole receipt.
                29 -> receiptAmountDetails = nullableInboxReceiptAmountDetailsDtoAdapter.fromJson(reader)
                30 -> receiptCode = nullableStringAdapter.fromJson(reader)
                31 -> receiptDate = nullableStringAdapter.fromJson(reader)
                32 -> requestConvertedAmount = nullableDoubleAdapter.fromJson(reader)
                33 -> requestCurrencyCode = nullableStringAdapter.fromJson(reader)
                34 -> requestInputAmount = nullableDoubleAdapter.fromJson(reader)
                35 -> status = nullableStringAdapter.fromJson(reader)
                36 -> toDate = nullableStringAdapter.fromJson(reader)
                37 -> travelCode = nullableStringAdapter.fromJson(reader)
                38 -> travelPurpose = nullableStringAdapter.fromJson(reader)
                39 -> expenseCategoryId = nullableIntAdapter.fromJson(reader)
                40 -> cityCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For -1, selectName has not consumed the name, so skipName must drop it
                    // before skipValue discards the value, including any nested object or array.
                    // Unless the reader is set to fail on unknown names, unrecognized keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop stops only when hasNext reports no further keys, and then endObject consumes
        // the closing brace.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so this order need not
        // match the options list.
        return InboxReceiptDetailDto(
            actionDate = actionDate,
            actionEmployeeName = actionEmployeeName,
            amount = amount,
            approverConvertedAmount = approverConvertedAmount,
            approverInputAmount = approverInputAmount,
            categoryType = categoryType,
            categoryTypeName = categoryTypeName,
            createdBy = createdBy,
            currencyCode = currencyCode,
            expenseCategoryName = expenseCategoryName,
            expenseReceiptId = expenseReceiptId,
            expenseReportDetailId = expenseReportDetailId,
            expenseReportRequestId = expenseReportRequestId,
            fromDate = fromDate,
            hoursMinutes = hoursMinutes,
            invoiceNumber = invoiceNumber,
            isExceptionalCategory = isExceptionalCategory,
            isLimitExceptional = isLimitExceptional,
            isProjectBasedApproval = isProjectBasedApproval,
            isReimbursable = isReimbursable,
            isReimbursableEnable = isReimbursableEnable,
            isTaxApplicable = isTaxApplicable,
            levelNo = levelNo,
            locationName = locationName,
            merchantName = merchantName,
            projectId = projectId,
            projectName = projectName,
            receiptActionId = receiptActionId,
            receiptActionName = receiptActionName,
            receiptAmountDetails = receiptAmountDetails,
            receiptCode = receiptCode,
            receiptDate = receiptDate,
            requestConvertedAmount = requestConvertedAmount,
            requestCurrencyCode = requestCurrencyCode,
            requestInputAmount = requestInputAmount,
            status = status,
            toDate = toDate,
            travelCode = travelCode,
            travelPurpose = travelPurpose,
            expenseCategoryId = expenseCategoryId,
            cityCode = cityCode
        )
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null. Callers that need
     * null support must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: InboxReceiptDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, giving the output a stable field
        // order.
        writer.beginObject()
        // Each name call is followed by exactly one value write. For a null property the adapter
        // calls nullValue: with serializeNulls off the writer drops both the name and the null,
        // and with it on the output gets "actionDate":null.
        writer.name("actionDate")
        nullableStringAdapter.toJson(writer, value.actionDate)
        writer.name("actionEmployeeName")
        nullableStringAdapter.toJson(writer, value.actionEmployeeName)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("approverConvertedAmount")
        nullableDoubleAdapter.toJson(writer, value.approverConvertedAmount)
        writer.name("approverInputAmount")
        nullableDoubleAdapter.toJson(writer, value.approverInputAmount)
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value.categoryType)
        writer.name("categoryTypeName")
        nullableStringAdapter.toJson(writer, value.categoryTypeName)
        writer.name("createdBy")
        nullableIntAdapter.toJson(writer, value.createdBy)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("expenseCategoryName")
        nullableStringAdapter.toJson(writer, value.expenseCategoryName)
        writer.name("expenseReceiptId")
        nullableIntAdapter.toJson(writer, value.expenseReceiptId)
        writer.name("expenseReportDetailId")
        nullableIntAdapter.toJson(writer, value.expenseReportDetailId)
        writer.name("expenseReportRequestId")
        nullableIntAdapter.toJson(writer, value.expenseReportRequestId)
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, value.fromDate)
        writer.name("hoursMinutes")
        nullableStringAdapter.toJson(writer, value.hoursMinutes)
        writer.name("invoiceNumber")
        nullableStringAdapter.toJson(writer, value.invoiceNumber)
        writer.name("isExceptionalCategory")
        nullableBooleanAdapter.toJson(writer, value.isExceptionalCategory)
        writer.name("isLimitExceptional")
        nullableBooleanAdapter.toJson(writer, value.isLimitExceptional)
        writer.name("isProjectBasedApproval")
        nullableBooleanAdapter.toJson(writer, value.isProjectBasedApproval)
        writer.name("isReimbursable")
        nullableBooleanAdapter.toJson(writer, value.isReimbursable)
        writer.name("isReimbursableEnable")
        nullableBooleanAdapter.toJson(writer, value.isReimbursableEnable)
        writer.name("isTaxApplicable")
        nullableBooleanAdapter.toJson(writer, value.isTaxApplicable)
        writer.name("levelNo")
        nullableIntAdapter.toJson(writer, value.levelNo)
        writer.name("locationName")
        nullableStringAdapter.toJson(writer, value.locationName)
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("projectId")
        nullableIntAdapter.toJson(writer, value.projectId)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value.projectName)
        writer.name("receiptActionId")
        nullableIntAdapter.toJson(writer, value.receiptActionId)
        writer.name("receiptActionName")
        nullableStringAdapter.toJson(writer, value.receiptActionName)
        writer.name("receiptAmountDetails")
        // The nested object's inner keys and their order come from that type's own adapter.
        nullableInboxReceiptAmountDetailsDtoAdapter.toJson(writer, value.receiptAmountDetails)
        writer.name("receiptCode")
        nullableStringAdapter.toJson(writer, value.receiptCode)
        writer.name("receiptDate")
        nullableStringAdapter.toJson(writer, value.receiptDate)
        writer.name("requestConvertedAmount")
        nullableDoubleAdapter.toJson(writer, value.requestConvertedAmount)
        writer.name("requestCurrencyCode")
        nullableStringAdapter.toJson(writer, value.requestCurrencyCode)
        writer.name("requestInputAmount")
        nullableDoubleAdapter.toJson(writer, value.requestInputAmount)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("toDate")
        nullableStringAdapter.toJson(writer, value.toDate)
        writer.name("travelCode")
        nullableStringAdapter.toJson(writer, value.travelCode)
        writer.name("travelPurpose")
        nullableStringAdapter.toJson(writer, value.travelPurpose)
        writer.name("expenseCategoryId")
        nullableIntAdapter.toJson(writer, value.expenseCategoryId)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)
        // A name left without a value makes endObject fail, so every name call above must stay
        // paired with a value write.
        writer.endObject()
    }

    /**
     * A fixed label naming the target type, shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InboxReceiptDetailDto)"
    }
}
