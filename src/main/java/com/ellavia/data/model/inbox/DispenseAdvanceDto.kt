package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.DispenseLoneDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names match the Kotlin property names one-to-one, and employeeInformation alone has a
 * null default.
 */
@JsonClass(generateAdapter = true)
data class DispenseAdvanceDto(
    @param:Json(name = "employeeInformation") val employeeInformation: EmployeeInfoDto? = null,
    @param:Json(name = "loanRequestId") val loanRequestId: Int?,
    @param:Json(name = "isLoanEdit") val isLoanEdit: Boolean?,
    @param:Json(name = "isLoanInterestEdit") val isLoanInterestEdit: Boolean?,
    @param:Json(name = "isLoanEditApplicable") val isLoanEditApplicable: Boolean?,
    @param:Json(name = "employeeId") val employeeId: Int?,
    @param:Json(name = "loanAmount") val loanAmount: Long?,
    @param:Json(name = "payCode") val payCode: String?,
    @param:Json(name = "loanType") val loanType: String?,
    @param:Json(name = "equatedMonthlyInstallments") val equatedMonthlyInstallments: Int?,
    @param:Json(name = "requireDate") val requireDate: String?,
    @param:Json(name = "remarks") val remarks: String?,
    @param:Json(name = "outstandingAmount") val outstandingAmount: Double?,
    @param:Json(name = "existingLoan") val existingLoan: Int?,
    @param:Json(name = "loanCode") val loanCode: String?,
    @param:Json(name = "interestType") val interestType: String?,
    @param:Json(name = "interestRate") val interestRate: Double?,
    @param:Json(name = "uploadedFileName") val uploadedFileName: String?,
    @param:Json(name = "uploadedFilePath") val uploadedFilePath: String?,
) : BaseDto<DispenseLoneDetail> {
    /**
     * Each missing value becomes a neutral default: numbers become zero, Booleans become false and
     * strings become empty. For example, a payload with "loanAmount": null maps to loanAmount 0
     * and isLoanEdit false. The domain model therefore cannot tell an absent value from a real
     * zero or false.
     */
    override fun toDomainModel() : DispenseLoneDetail {
        // Only employeeInformation stays nullable: its nested conversion runs only when the object
        // is present. The integer literal 0 for loanAmount is typed as Long here.
        return DispenseLoneDetail(
            employeeInformation = employeeInformation?.toDomainModel(),
            loanRequestId=loanRequestId ?: 0,
            isLoanEdit=isLoanEdit ?: false,
            isLoanInterestEdit=isLoanInterestEdit ?: false,
            isLoanEditApplicable=isLoanEditApplicable ?: false,
            employeeId=employeeId ?: 0,
            loanAmount=loanAmount ?: 0,
            payCode=payCode ?: "",
            loanType=loanType ?: "",
            equatedMonthlyInstallments=equatedMonthlyInstallments ?: 0,
            requireDate=requireDate ?: "",
            remarks=remarks ?: "",
            outstandingAmount=outstandingAmount ?: 0.0,
            existingLoan=existingLoan ?: 0,
            loanCode=loanCode ?: "",
            interestType=interestType ?: "",
            interestRate=interestRate ?: 0.0,
            uploadedFileName=uploadedFileName ?: "",
            uploadedFilePath=uploadedFilePath ?: "",
        )
    }
}
