/*
 * Converts DispenseAdvanceDto to and from a JSON object with nineteen named fields, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed name table, hands the
 * value to a per-type nullable adapter, and collects the results in locals before building the
 * object. Only employeeInformation is tracked in a bit mask. When that key was read, the primary
 * constructor is called directly. When it was missing, a default-argument constructor is used
 * instead; it is found by reflection and cached in a volatile field, and it lets Kotlin supply
 * that parameter's default. toJson writes all nineteen fields in the same order as the name table.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispenseAdvanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DispenseAdvanceDto>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the numeric
     * branches in fromJson; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeInformation", "loanRequestId", "isLoanEdit", "isLoanInterestEdit",
        "isLoanEditApplicable", "employeeId", "loanAmount", "payCode", "loanType",
        "equatedMonthlyInstallments", "requireDate", "remarks", "outstandingAmount",
        "existingLoan", "loanCode", "interestType", "interestRate", "uploadedFileName",
        "uploadedFilePath"
    )

    private val nullableEmployeeInfoDtoAdapter: JsonAdapter<EmployeeInfoDto?> =
        moshi.adapter(EmployeeInfoDto::class.java, emptySet(), "employeeInformation")

    /**
     * One adapter per value type is shared by every property of that type; this one reads
     * loanRequestId, employeeId, equatedMonthlyInstallments and existingLoan. javaObjectType asks
     * for the boxed class, which matches the nullable properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "loanRequestId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isLoanEdit"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "loanAmount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "payCode"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "outstandingAmount"
    )

    @Volatile
    private var constructorRef: Constructor<DispenseAdvanceDto>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DispenseAdvanceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DispenseAdvanceDto {
        var employeeInformation: EmployeeInfoDto? = null
        var loanRequestId: Int? = null
        var isLoanEdit: Boolean? = null
        var isLoanInterestEdit: Boolean? = null
        var isLoanEditApplicable: Boolean? = null
        var employeeId: Int? = null
        var loanAmount: Long? = null
        var payCode: String? = null
        var loanType: String? = null
        var equatedMonthlyInstallments: Int? = null
        var requireDate: String? = null
        var remarks: String? = null
        var outstandingAmount: Double? = null
        var existingLoan: Int? = null
        var loanCode: String? = null
        var interestType: String? = null
        var interestRate: Double? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        // Starts with every bit set. Only bit 0, for employeeInformation, is ever cleared, and
        // only when that key appears, even if its value is null. So the mask ends as either -1
        // (key absent) or -1 and not 1 = -2, i.e. 0xFFFFFFFE (key present).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader ends up on
                    // the next key; a nested object or array under such a key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employeeInformation = nullableEmployeeInfoDtoAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null reaches the object
                    // instead of the parameter's default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> loanRequestId = nullableIntAdapter.fromJson(reader)
                2 -> isLoanEdit = nullableBooleanAdapter.fromJson(reader)
                3 -> isLoanInterestEdit = nullableBooleanAdapter.fromJson(reader)
                4 -> isLoanEditApplicable = nullableBooleanAdapter.fromJson(reader)
                5 -> employeeId = nullableIntAdapter.fromJson(reader)
                6 -> loanAmount = nullableLongAdapter.fromJson(reader)
                7 -> payCode = nullableStringAdapter.fromJson(reader)
                8 -> loanType = nullableStringAdapter.fromJson(reader)
                9 -> equatedMonthlyInstallments = nullableIntAdapter.fromJson(reader)
                10 -> requireDate = nullableStringAdapter.fromJson(reader)
                11 -> remarks = nullableStringAdapter.fromJson(reader)
                12 -> outstandingAmount = nullableDoubleAdapter.fromJson(reader)
                13 -> existingLoan = nullableIntAdapter.fromJson(reader)
                14 -> loanCode = nullableStringAdapter.fromJson(reader)
                15 -> interestType = nullableStringAdapter.fromJson(reader)
                16 -> interestRate = nullableDoubleAdapter.fromJson(reader)
                17 -> uploadedFileName = nullableStringAdapter.fromJson(reader)
                18 -> uploadedFilePath = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means employeeInformation was present, so all nineteen values go straight to the
        // primary constructor, including nulls for keys never seen.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return DispenseAdvanceDto(
                employeeInformation,
                loanRequestId,
                isLoanEdit,
                isLoanInterestEdit,
                isLoanEditApplicable,
                employeeId,
                loanAmount,
                payCode,
                loanType,
                equatedMonthlyInstallments,
                requireDate,
                remarks,
                outstandingAmount,
                existingLoan,
                loanCode,
                interestType,
                interestRate,
                uploadedFileName,
                uploadedFilePath
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the nineteen property types, then an Int
                // mask and a marker parameter. This class list must match the declared parameter
                // order exactly, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = DispenseAdvanceDto::class.java.getDeclaredConstructor(
                    EmployeeInfoDto::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // Here mask0 is -1, so the set bit 0 makes the constructor use employeeInformation's
            // default rather than the null passed for it; the final null fills the marker slot.
            return localConstructor.newInstance(
                employeeInformation,
                loanRequestId,
                isLoanEdit,
                isLoanInterestEdit,
                isLoanEditApplicable,
                employeeId,
                loanAmount,
                payCode,
                loanType,
                equatedMonthlyInstallments,
                requireDate,
                remarks,
                outstandingAmount,
                existingLoan,
                loanCode,
                interestType,
                interestRate,
                uploadedFileName,
                uploadedFilePath,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DispenseAdvanceDto?) {
        // A null DTO is rejected rather than written; callers that need a JSON null must wrap this
        // adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every field is written, in the name-table order. Null properties are passed to their
        // adapters as null rather than skipped here.
        writer.beginObject()
        writer.name("employeeInformation")
        nullableEmployeeInfoDtoAdapter.toJson(writer, value_.employeeInformation)

        writer.name("loanRequestId")
        nullableIntAdapter.toJson(writer, value_.loanRequestId)

        writer.name("isLoanEdit")
        nullableBooleanAdapter.toJson(writer, value_.isLoanEdit)

        writer.name("isLoanInterestEdit")
        nullableBooleanAdapter.toJson(writer, value_.isLoanInterestEdit)

        writer.name("isLoanEditApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isLoanEditApplicable)

        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("loanAmount")
        nullableLongAdapter.toJson(writer, value_.loanAmount)

        writer.name("payCode")
        nullableStringAdapter.toJson(writer, value_.payCode)

        writer.name("loanType")
        nullableStringAdapter.toJson(writer, value_.loanType)

        writer.name("equatedMonthlyInstallments")
        nullableIntAdapter.toJson(writer, value_.equatedMonthlyInstallments)

        writer.name("requireDate")
        nullableStringAdapter.toJson(writer, value_.requireDate)

        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)

        writer.name("outstandingAmount")
        nullableDoubleAdapter.toJson(writer, value_.outstandingAmount)

        writer.name("existingLoan")
        nullableIntAdapter.toJson(writer, value_.existingLoan)

        writer.name("loanCode")
        nullableStringAdapter.toJson(writer, value_.loanCode)

        writer.name("interestType")
        nullableStringAdapter.toJson(writer, value_.interestType)

        writer.name("interestRate")
        nullableDoubleAdapter.toJson(writer, value_.interestRate)

        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)

        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedFilePath)

        writer.endObject()
    }
}
