/*
 * Converts between JSON objects and InboxExpenseReceiptDto with Moshi's streaming reader and
 * writer. fromJson keeps one nullable local per known key, fills it by dispatching each key name
 * through a fixed options table to a shared per-type adapter, skips unknown keys, and passes all
 * 25 locals positionally to the DTO constructor. toJson does the reverse, writing the same 25 keys
 * in the same order. No key is required on input, so any key left out of the JSON reaches the
 * constructor as null.
 */
package com.ellavia.data.model.expense.inbox

import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InboxExpenseReceiptDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InboxExpenseReceiptDto>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches in fromJson (0 for approvedBy through 24 for totalRequestedKilometer).
     * Inserting or reordering a name without renumbering those branches would route values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvedBy", "approvedDate",
        "approverRemarks", "employeeDetails", "expenseReportRequestId", "nonReimbursableAmount",
        "projectId", "projectName", "purpose", "receiptDetails", "reimbursableAmount",
        "rejectedAmount", "reportActionId", "reportActionName", "reportCode", "reportEndDate",
        "reportName", "reportStartDate", "sustainAmount", "totalReportAmount", "documentFileName",
        "uploadedFileName", "uploadedFilePath", "totalApprovedKilometer",
        "totalRequestedKilometer")

    /**
     * One String adapter instance serves every text field in both directions. The last argument
     * only names the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "approvedBy")

    private val nullableEmployeeInfoDtoAdapter: JsonAdapter<EmployeeInfoDto> =
        moshi.adapter(EmployeeInfoDto::class.java, emptySet(), "employeeDetails")

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter's result can be stored in an
     * Int? rather than a primitive. The same instance is shared by the expenseReportRequestId,
     * projectId and reportActionId fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expenseReportRequestId")

    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "nonReimbursableAmount")

    private val
        /**
         * Types.newParameterizedType builds the generic List<InboxReceiptDetailDto> type, so Moshi
         * supplies a collection adapter that decodes each element with the element type's own
         * adapter.
         */
        nullableListOfInboxReceiptDetailDtoAdapter:
        JsonAdapter<List<InboxReceiptDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InboxReceiptDetailDto::class.java),
            emptySet(), "receiptDetails")

    /**
     * Reads one JSON object. Every local starts as null and keeps that value unless its key
     * appears. If a key appears twice, the later value overwrites the earlier one because each
     * branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): InboxExpenseReceiptDto {
        var approvedBy: String? = null
        var approvedDate: String? = null
        var approverRemarks: String? = null
        var employeeDetails: EmployeeInfoDto? = null
        var expenseReportRequestId: Int? = null
        var nonReimbursableAmount: Double? = null
        var projectId: Int? = null
        var projectName: String? = null
        var purpose: String? = null
        var receiptDetails: List<InboxReceiptDetailDto>? = null
        var reimbursableAmount: Double? = null
        var rejectedAmount: Double? = null
        var reportActionId: Int? = null
        var reportActionName: String? = null
        var reportCode: String? = null
        var reportEndDate: String? = null
        var reportName: String? = null
        var reportStartDate: String? = null
        var sustainAmount: Double? = null
        var totalReportAmount: Double? = null
        var documentFileName: String? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        var totalApprovedKilometer: Double? = null
        var totalRequestedKilometer: Double? = null

        // If the next token is not the start of an object, beginObject throws before any field is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the options table and returns its index, or
            // -1 when the key is not in the table.
            when (reader.selectName(this.options)) {
                0 -> approvedBy = this.nullableStringAdapter.fromJson(reader)
                1 -> approvedDate = this.nullableStringAdapter.fromJson(reader)
                2 -> approverRemarks = this.nullableStringAdapter.fromJson(reader)
                3 -> employeeDetails = this.nullableEmployeeInfoDtoAdapter.fromJson(reader)
                4 -> expenseReportRequestId = this.nullableIntAdapter.fromJson(reader)
                5 -> nonReimbursableAmount = this.nullableDoubleAdapter.fromJson(reader)
                6 -> projectId = this.nullableIntAdapter.fromJson(reader)
                7 -> projectName = this.nullableStringAdapter.fromJson(reader)
                8 -> purpose = this.nullableStringAdapter.fromJson(reader)
                9 -> receiptDetails = this.nullableListOfInboxReceiptDetailDtoAdapter.fromJson(reader)
                10 -> reimbursableAmount = this.nullableDoubleAdapter.fromJson(reader)
                11 -> rejectedAmount = this.nullableDoubleAdapter.fromJson(reader)
                12 -> reportActionId = this.nullableIntAdapter.fromJson(reader)
                13 -> reportActionName = this.nullableStringAdapter.fromJson(reader)
                14 -> reportCode = this.nullableStringAdapter.fromJson(reader)
                15 -> reportEndDate = this.nullableStringAdapter.fromJson(reader)
                16 -> reportName = this.nullableStringAdapter.fromJson(reader)
                17 -> reportStartDate = this.nullableStringAdapter.fromJson(reader)
                18 -> sustainAmount = this.nullableDoubleAdapter.fromJson(reader)
                19 -> totalReportAmount = this.nullableDoubleAdapter.fromJson(reader)
                20 -> documentFileName = this.nullableStringAdapter.fromJson(reader)
                21 -> uploadedFileName = this.nullableStringAdapter.fromJson(reader)
                22 -> uploadedFilePath = this.nullableStringAdapter.fromJson(reader)
                23 -> totalApprovedKilometer = this.nullableDoubleAdapter.fromJson(reader)
                24 -> totalRequestedKilometer = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, both the name and its whole value, including any
                    // nested object or array, have to be consumed so that the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        reader.endObject()

        // The arguments are positional, so they must stay in the DTO constructor's parameter
        // order. A key that never appeared contributes null here.
        return InboxExpenseReceiptDto(approvedBy, approvedDate, approverRemarks, employeeDetails,
            expenseReportRequestId, nonReimbursableAmount, projectId, projectName, purpose,
            receiptDetails, reimbursableAmount, rejectedAmount, reportActionId, reportActionName,
            reportCode, reportEndDate, reportName, reportStartDate, sustainAmount,
            totalReportAmount, documentFileName, uploadedFileName, uploadedFilePath,
            totalApprovedKilometer, totalRequestedKilometer)
    }

    /**
     * Writes all 25 keys in the same order as the options table. Whether keys with null values
     * actually reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InboxExpenseReceiptDto?) {
        // A null DTO is rejected rather than written as JSON null. Wrapping this adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvedBy")
        this.nullableStringAdapter.toJson(writer, value_.approvedBy)
        writer.name("approvedDate")
        this.nullableStringAdapter.toJson(writer, value_.approvedDate)
        writer.name("approverRemarks")
        this.nullableStringAdapter.toJson(writer, value_.approverRemarks)
        writer.name("employeeDetails")
        this.nullableEmployeeInfoDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("expenseReportRequestId")
        this.nullableIntAdapter.toJson(writer, value_.expenseReportRequestId)
        writer.name("nonReimbursableAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.nonReimbursableAmount)
        writer.name("projectId")
        this.nullableIntAdapter.toJson(writer, value_.projectId)
        writer.name("projectName")
        this.nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("purpose")
        this.nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("receiptDetails")
        this.nullableListOfInboxReceiptDetailDtoAdapter.toJson(writer, value_.receiptDetails)
        writer.name("reimbursableAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.reimbursableAmount)
        writer.name("rejectedAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.rejectedAmount)
        writer.name("reportActionId")
        this.nullableIntAdapter.toJson(writer, value_.reportActionId)
        writer.name("reportActionName")
        this.nullableStringAdapter.toJson(writer, value_.reportActionName)
        writer.name("reportCode")
        this.nullableStringAdapter.toJson(writer, value_.reportCode)
        writer.name("reportEndDate")
        this.nullableStringAdapter.toJson(writer, value_.reportEndDate)
        writer.name("reportName")
        this.nullableStringAdapter.toJson(writer, value_.reportName)
        writer.name("reportStartDate")
        this.nullableStringAdapter.toJson(writer, value_.reportStartDate)
        writer.name("sustainAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.sustainAmount)
        writer.name("totalReportAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.totalReportAmount)
        writer.name("documentFileName")
        this.nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("uploadedFileName")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("uploadedFilePath")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFilePath)
        writer.name("totalApprovedKilometer")
        this.nullableDoubleAdapter.toJson(writer, value_.totalApprovedKilometer)
        writer.name("totalRequestedKilometer")
        this.nullableDoubleAdapter.toJson(writer, value_.totalRequestedKilometer)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in Moshi's adapter lookup and
     * error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InboxExpenseReceiptDto)"
    }
}
