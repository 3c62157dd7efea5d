/*
 * Converts LoanDetailDto to and from a JSON object whose 49 keys match the DTO's constructor
 * parameter names one for one. Three shared Moshi adapters, one each for nullable Double, String
 * and Int, decode and encode every value. fromJson looks up each key in a fixed name table by
 * index, stores the decoded value in a local, and builds the DTO from all locals once the object
 * closes. toJson writes the same keys back in the same table order. No key is required: a key
 * missing from the input reaches the DTO as null, and unknown keys are skipped.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [LoanDetailDto].
 */
public class LoanDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailDto>() {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting or reordering a name without renumbering the
     * branches sends values into the wrong locals. The names are prepared once here, so reads
     * compare against them without rebuilding them each time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjustmentAmount",
            "adjustmentAmountOutOfPayrollRestructure", "adjustmentBy", "adjustmentOn", "approvedDate", "createdBy",
            "createdOn", "emiAmount", "emiStartDate", "employeeId", "existingLoan", "expectedLoanClosureDate",
            "interestRate", "interestType", "loanCode", "loanDispenseId", "loanDispersalRemarks", "loanDuration", "loanId",
            "loanPayDate", "loanStatus", "loanSubStatus", "loanType", "noOfEmi", "outstandingAmount", "paid", "paidAdjustAmount",
            "paidEmiAmount", "paidInterest", "paidPrincipal", "parentLoanId", "payCode", "principal", "recoverMode", "remarks",
            "requestDate", "requireDate", "restructureEmi", "totalInterestPaid", "totalLoanAmount", "unpaid", "unpaidAdjustAmount",
            "unpaidEmiAmount", "unpaidInterest", "unpaidPrincipal", "updatedBy", "updatedOn", "uploadedFileName", "uploadedFilePath")

    /**
     * This one adapter decodes and encodes every Double? field, not only adjustmentAmount; the
     * last argument just labels the lookup with the first field that uses it. Asking for the boxed
     * type (javaObjectType) lets a JSON null become a Kotlin null, where a primitive double
     * adapter would reject it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "adjustmentAmount")

    /**
     * Every String? field shares this adapter, so a JSON null decodes to null and a null property
     * is passed to the writer as a null value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "adjustmentBy")

    /**
     * Every Int? field shares this boxed adapter, approvedDate and paid among them, so those keys
     * are read through JsonReader's int parsing and a fractional or non-numeric value throws
     * instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "approvedDate")

    /**
     * This only names the adapter in logs and error messages and plays no part in reading or
     * writing.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(" + "LoanDetailDto" + ")"

    /**
     * Makes a single pass over one JSON object, and each key present sets one local. A key that
     * appears twice keeps its last value, because its branch simply reassigns. The reader must sit
     * at the start of an object, otherwise beginObject throws.
     */
    public override fun fromJson(reader: JsonReader): LoanDetailDto {
        // Every local starts as null, so a key absent from the JSON reaches the constructor as
        // null. This method performs no required-field checks.
        var adjustmentAmount: Double? = null
        var adjustmentAmountOutOfPayrollRestructure: Double? = null
        var adjustmentBy: String? = null
        var adjustmentOn: String? = null
        var approvedDate: Int? = null
        var createdBy: String? = null
        var createdOn: String? = null
        var emiAmount: Double? = null
        var emiStartDate: String? = null
        var employeeId: Int? = null
        var existingLoan: Int? = null
        var expectedLoanClosureDate: String? = null
        var interestRate: Double? = null
        var interestType: String? = null
        var loanCode: String? = null
        var loanDispenseId: Int? = null
        var loanDispersalRemarks: String? = null
        var loanDuration: Int? = null
        var loanId: Int? = null
        var loanPayDate: String? = null
        var loanStatus: String? = null
        var loanSubStatus: String? = null
        var loanType: String? = null
        var noOfEmi: Int? = null
        var outstandingAmount: Double? = null
        var paid: Int? = null
        var paidAdjustAmount: Double? = null
        var paidEmiAmount: Double? = null
        var paidInterest: Double? = null
        var paidPrincipal: Double? = null
        var parentLoanId: Int? = null
        var payCode: String? = null
        var principal: Double? = null
        var recoverMode: String? = null
        var remarks: String? = null
        var requestDate: String? = null
        var requireDate: String? = null
        var restructureEmi: Int? = null
        var totalInterestPaid: Double? = null
        var totalLoanAmount: Double? = null
        var unpaid: Int? = null
        var unpaidAdjustAmount: Double? = null
        var unpaidEmiAmount: Double? = null
        var unpaidInterest: Double? = null
        var unpaidPrincipal: Double? = null
        var updatedBy: String? = null
        var updatedOn: String? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null

        // Together with endObject below, this brackets the loop, so the reader ends just past the
        // closing brace and the caller can read its next token.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index in options. For an unknown key
            // it returns -1 and leaves the name unread. Example: for an object with loanId 7 and
            // foo 1, loanId yields 18 and sets loanId to 7, while foo yields -1 and falls to the
            // skipping branch.
            when (reader.selectName(options)) {
                0 -> adjustmentAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> adjustmentAmountOutOfPayrollRestructure = nullableDoubleAdapter.fromJson(reader)
                2 -> adjustmentBy = nullableStringAdapter.fromJson(reader)
                3 -> adjustmentOn = nullableStringAdapter.fromJson(reader)
                4 -> approvedDate = nullableIntAdapter.fromJson(reader)
                5 -> createdBy = nullableStringAdapter.fromJson(reader)
                6 -> createdOn = nullableStringAdapter.fromJson(reader)
                7 -> emiAmount = nullableDoubleAdapter.fromJson(reader)
                8 -> emiStartDate = nullableStringAdapter.fromJson(reader)
                9 -> employeeId = nullableIntAdapter.fromJson(reader)
                10 -> existingLoan = nullableIntAdapter.fromJson(reader)
                11 -> expectedLoanClosureDate = nullableStringAdapter.fromJson(reader)
                12 -> interestRate = nullableDoubleAdapter.fromJson(reader)
                13 -> interestType = nullableStringAdapter.fromJson(reader)
                14 -> loanCode = nullableStringAdapter.fromJson(reader)
                15 -> loanDispenseId = nullableIntAdapter.fromJson(reader)
                16 -> loanDispersalRemarks = nullableStringAdapter.fromJson(reader)
                17 -> loanDuration = nullableIntAdapter.fromJson(reader)
                18 -> loanId = nullableIntAdapter.fromJson(reader)
                19 -> loanPayDate = nullableStringAdapter.fromJson(reader)
                20 -> loanStatus = nullableStringAdapter.fromJson(reader)
                21 -> loanSubStatus = nullableStringAdapter.fromJson(reader)
                22 -> loanType = nullableStringAdapter.fromJson(reader)
                23 -> noOfEmi = nullableIntAdapter.fromJson(reader)
                24 -> outstandingAmount = nullableDoubleAdapter.fromJson(reader)
                // paid and unpaid go through the Int adapter while their amount siblings use the
                // Double adapter. Each branch must keep the adapter that matches its local's type,
                // or the assignment no longer fits.
                25 -> paid = nullableIntAdapter.fromJson(reader)
                26 -> paidAdjustAmount = nullableDoubleAdapter.fromJson(reader)
                27 -> paidEmiAmount = nullableDoubleAdapter.fromJson(reader)
                28 -> paidInterest = nullableDoubleAdapter.fromJson(reader)
                29 -> paidPrincipal = nullableDoubleAdapter.fromJson(reader)
                30 -> parentLoanId = nullableIntAdapter.fromJson(reader)
                31 -> payCode = nullableStringAdapter.fromJson(reader)
                32 -> principal = nullableDoubleAdapter.fromJson(reader)
                33 -> recoverMode = nullableStringAdapter.fromJson(reader)
                34 -> remarks = nullableStringAdapter.fromJson(reader)
                35 -> requestDate = nullableStringAdapter.fromJson(reader)
                36 -> requireDate = nullableStringAdapter.fromJson(reader)
                37 -> restructureEmi = nullableIntAdapter.fromJson(reader)
                38 -> totalInterestPaid = nullableDoubleAdapter.fromJson(reader)
                39 -> totalLoanAmount = nullableDoubleAdapter.fromJson(reader)
                40 -> unpaid = nullableIntAdapter.fromJson(reader)
                41 -> unpaidAdjustAmount = nullableDoubleAdapter.fromJson(reader)
                42 -> unpaidEmiAmount = nullableDoubleAdapter.fromJson(reader)
                43 -> unpaidInterest = nullableDoubleAdapter.fromJson(reader)
                44 -> unpaidPrincipal = nullableDoubleAdapter.fromJson(reader)
                45 -> updatedBy = nullableStringAdapter.fromJson(reader)
                46 -> updatedOn = nullableStringAdapter.fromJson(reader)
                47 -> uploadedFileName = nullableStringAdapter.fromJson(reader)
                48 -> uploadedFilePath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the next hasNext check sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and pops the reader's nesting level, so reading can continue
        // after this object.
        reader.endObject()
        // Every local is passed by name, so this call does not depend on the DTO's parameter
        // order. A property added to LoanDetailDto needs an entry in options, a local, a branch
        // and an argument here, plus a write in toJson, before it takes part in the JSON.
        return LoanDetailDto(
                adjustmentAmount = adjustmentAmount,
                adjustmentAmountOutOfPayrollRestructure = adjustmentAmountOutOfPayrollRestructure,
                adjustmentBy = adjustmentBy,
                adjustmentOn = adjustmentOn,
                approvedDate = approvedDate,
                createdBy = createdBy,
                createdOn = createdOn,
                emiAmount = emiAmount,
                emiStartDate = emiStartDate,
                employeeId = employeeId,
                existingLoan = existingLoan,
                expectedLoanClosureDate = expectedLoanClosureDate,
                interestRate = interestRate,
                interestType = interestType,
                loanCode = loanCode,
                loanDispenseId = loanDispenseId,
                loanDispersalRemarks = loanDispersalRemarks,
                loanDuration = loanDuration,
                loanId = loanId,
                loanPayDate = loanPayDate,
                loanStatus = loanStatus,
                loanSubStatus = loanSubStatus,
                loanType = loanType,
                noOfEmi = noOfEmi,
                outstandingAmount = outstandingAmount,
                paid = paid,
                paidAdjustAmount = paidAdjustAmount,
                paidEmiAmount = paidEmiAmount,
                paidInterest = paidInterest,
                paidPrincipal = paidPrincipal,
                parentLoanId = parentLoanId,
                payCode = payCode,
                principal = principal,
                recoverMode = recoverMode,
                remarks = remarks,
                requestDate = requestDate,
                requireDate = requireDate,
                restructureEmi = restructureEmi,
                totalInterestPaid = totalInterestPaid,
                totalLoanAmount = totalLoanAmount,
                unpaid = unpaid,
                unpaidAdjustAmount = unpaidAdjustAmount,
                unpaidEmiAmount = unpaidEmiAmount,
                unpaidInterest = unpaidInterest,
                unpaidPrincipal = unpaidPrincipal,
                updatedBy = updatedBy,
                updatedOn = updatedOn,
                uploadedFileName = uploadedFileName,
                uploadedFilePath = uploadedFilePath
        )
    }

    /**
     * Writes all 49 properties in options order, each through the adapter for its type. The DTO
     * itself must not be null; nullable DTOs need this adapter wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: LoanDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named whether or not its value is null, and a null goes to the writer as a
        // JSON null. When the JsonWriter has serializeNulls off, which is Moshi's default, the
        // pending name is dropped along with the null, so such fields vanish from the output.
        writer.beginObject()
        writer.name("adjustmentAmount")
        // Example: adjustmentAmount 1500.0 is written as adjustmentAmount: 1500.0, while a null
        // adjustmentAmount writes nothing under the default writer setting.
        nullableDoubleAdapter.toJson(writer, value_.adjustmentAmount)
        writer.name("adjustmentAmountOutOfPayrollRestructure")
        nullableDoubleAdapter.toJson(writer, value_.adjustmentAmountOutOfPayrollRestructure)
        writer.name("adjustmentBy")
        nullableStringAdapter.toJson(writer, value_.adjustmentBy)
        writer.name("adjustmentOn")
        nullableStringAdapter.toJson(writer, value_.adjustmentOn)
        writer.name("approvedDate")
        nullableIntAdapter.toJson(writer, value_.approvedDate)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("createdOn")
        nullableStringAdapter.toJson(writer, value_.createdOn)
        writer.name("emiAmount")
        nullableDoubleAdapter.toJson(writer, value_.emiAmount)
        writer.name("emiStartDate")
        nullableStringAdapter.toJson(writer, value_.emiStartDate)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("existingLoan")
        nullableIntAdapter.toJson(writer, value_.existingLoan)
        writer.name("expectedLoanClosureDate")
        nullableStringAdapter.toJson(writer, value_.expectedLoanClosureDate)
        writer.name("interestRate")
        nullableDoubleAdapter.toJson(writer, value_.interestRate)
        writer.name("interestType")
        nullableStringAdapter.toJson(writer, value_.interestType)
        writer.name("loanCode")
        nullableStringAdapter.toJson(writer, value_.loanCode)
        writer.name("loanDispenseId")
        nullableIntAdapter.toJson(writer, value_.loanDispenseId)
        writer.name("loanDispersalRemarks")
        nullableStringAdapter.toJson(writer, value_.loanDispersalRemarks)
        writer.name("loanDuration")
        nullableIntAdapter.toJson(writer, value_.loanDuration)
        writer.name("loanId")
        nullableIntAdapter.toJson(writer, value_.loanId)
        writer.name("loanPayDate")
        nullableStringAdapter.toJson(writer, value_.loanPayDate)
        writer.name("loanStatus")
        nullableStringAdapter.toJson(writer, value_.loanStatus)
        writer.name("loanSubStatus")
        nullableStringAdapter.toJson(writer, value_.loanSubStatus)
        writer.name("loanType")
        nullableStringAdapter.toJson(writer, value_.loanType)
        writer.name("noOfEmi")
        nullableIntAdapter.toJson(writer, value_.noOfEmi)
        writer.name("outstandingAmount")
        nullableDoubleAdapter.toJson(writer, value_.outstandingAmount)
        writer.name("paid")
        nullableIntAdapter.toJson(writer, value_.paid)
        writer.name("paidAdjustAmount")
        nullableDoubleAdapter.toJson(writer, value_.paidAdjustAmount)
        writer.name("paidEmiAmount")
        nullableDoubleAdapter.toJson(writer, value_.paidEmiAmount)
        writer.name("paidInterest")
        nullableDoubleAdapter.toJson(writer, value_.paidInterest)
        writer.name("paidPrincipal")
        nullableDoubleAdapter.toJson(writer, value_.paidPrincipal)
        writer.name("parentLoanId")
        nullableIntAdapter.toJson(writer, value_.parentLoanId)
        writer.name("payCode")
        nullableStringAdapter.toJson(writer, value_.payCode)
        writer.name("principal")
        nullableDoubleAdapter.toJson(writer, value_.principal)
        writer.name("recoverMode")
        nullableStringAdapter.toJson(writer, value_.recoverMode)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)
        writer.name("requireDate")
        nullableStringAdapter.toJson(writer, value_.requireDate)
        writer.name("restructureEmi")
        nullableIntAdapter.toJson(writer, value_.restructureEmi)
        writer.name("totalInterestPaid")
        nullableDoubleAdapter.toJson(writer, value_.totalInterestPaid)
        writer.name("totalLoanAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalLoanAmount)
        writer.name("unpaid")
        nullableIntAdapter.toJson(writer, value_.unpaid)
        writer.name("unpaidAdjustAmount")
        nullableDoubleAdapter.toJson(writer, value_.unpaidAdjustAmount)
        writer.name("unpaidEmiAmount")
        nullableDoubleAdapter.toJson(writer, value_.unpaidEmiAmount)
        writer.name("unpaidInterest")
        nullableDoubleAdapter.toJson(writer, value_.unpaidInterest)
        writer.name("unpaidPrincipal")
        nullableDoubleAdapter.toJson(writer, value_.unpaidPrincipal)
        writer.name("updatedBy")
        nullableStringAdapter.toJson(writer, value_.updatedBy)
        writer.name("updatedOn")
        nullableStringAdapter.toJson(writer, value_.updatedOn)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedFilePath)
        // Closes the object. fromJson reads back exactly these keys, so this output decodes to a
        // DTO with the same property values, and an omitted null key comes back as null.
        writer.endObject()
    }
}
