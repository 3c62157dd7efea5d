package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestValidationData
import com.ellavia.domain.model.investment.InvestmentUserRequest
import com.ellavia.essentials.ext.toInvestmentDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses the constructor defaults only when a key is absent from the
 * JSON; an explicit null still arrives as null. For example, a missing investmentType becomes "P",
 * while "investmentType": null stays null here and later maps to "". The upload* JSON keys are
 * bound to the rentAmount* properties.
 */
@JsonClass(generateAdapter = true)
data class InvestmentUserRequestDto(
    @Json(name = "investmentDate") val investmentDate: String? = null,
    @Json(name = "requestStatus") val requestStatus: Int? = 0,
    @Json(name = "source") val source: String? = "E",
    @Json(name = "remarks") val remarks: String? = "",
    @Json(name = "rentRemarks") val rentRemarks: String? = "",
    @Json(name = "investmentAmount") val investmentAmount: Double? = 0.0,
    @Json(name = "qualifyAmount") val qualifyAmount: Double? = 0.0,
    @Json(name = "edited") val edited: Boolean? = null,
    @Json(name = "employeeId") val employeeId: Int? = 0,
    @Json(name = "investmentType") val investmentType: String? = "P",
    @Json(name = "investRequestId") val investRequestId: Int? = 0,
    @Json(name = "validationData") val validationData: ValidationDataDto? = null,
    @Json(name = "doneWithFund") val doneWithFundList: List<InvestmentDoneWithFundDto>? = emptyList(),
    @Json(name = "doneWithoutFund") val doneWithoutFundList: List<InvestmentRequestDoneWithoutFundDto>? = emptyList(),
    @Json(name = "lender") val lenderList: List<InvestmentRequestLenderDto>? = emptyList(),
    @Json(name = "otherIncome") val otherIncomeList: List<OtherIncomeDto>? = emptyList(),
    @Json(name = "rent") val rentList: List<RentModelDto>? = emptyList(),
    @Json(name = "section") val sectionList: List<SectionModelDto>? = emptyList(),
    @Json(name = "subsection") val subsectionList: List<SubSectionModelDto>? = emptyList(),
    @Json(name = "uploadFileName") val rentAmountFileName: String? = null,
    @Json(name = "uploadFullFilePath") val rentAmountFullFilePath: String? = null,
    @Json(name = "uploadFilePath") val rentAmountFilePath: String? = null,
) : BaseDto<InvestmentUserRequest> {
    // Each field is converted on its own: numbers fall back to 0 or 0.0, strings to "", and edited
    // to false. A null validationData becomes a default InvestmentRequestValidationData(). Every
    // list, whether null or empty, becomes an empty list of domain items. The date string, even
    // when null, goes to toInvestmentDateTime, and the file fields pass through unchanged.
    override fun toDomainModel(): InvestmentUserRequest = InvestmentUserRequest(
        investmentDate = investmentDate.toInvestmentDateTime(),
        requestStatus = requestStatus?:0,
        remarks = remarks.orEmpty(),
        rentRemarks = rentRemarks.orEmpty(),
        investmentAmount = investmentAmount?:0.0,
        qualifyAmount = qualifyAmount?:0.0,
        edited = edited ?: false,
        employeeId = employeeId?:0,
        investmentType = investmentType.orEmpty(),
        investRequestId = investRequestId?:0,
        validationData = validationData?.toDomainModel()?: InvestmentRequestValidationData(),
        rentItems = rentList.orEmpty().map { it.toDomainModel() },
        sectionItems = sectionList.orEmpty().map { it.toDomainModel() },
        subSectionItems = subsectionList.orEmpty().map { it.toDomainModel() },
        lenderItems = lenderList.orEmpty().map { it.toDomainModel() },
        doneWithFundItems = doneWithFundList?.map { it.toDomainModel() }.orEmpty(),
        doneWithoutFundItems = doneWithoutFundList?.map { it.toDomainModel() }.orEmpty(),
        otherIncomeItems = otherIncomeList?.map { it.toDomainModel() }.orEmpty(),
        rentAmountFileName = rentAmountFileName,
        rentAmountFullFilePath = rentAmountFullFilePath,
        rentAmountFilePath = rentAmountFilePath,
    )
}
