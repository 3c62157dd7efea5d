package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentServerRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this adapter at compile time. When a key is missing from the JSON, the property
 * takes the default shown here, such as Source "E", investmentType "P" and device "M". employeeId,
 * investRequestId and taxRegime are non-null and have no default. Reading fails if any of them is
 * missing or null, so every server response must carry all three.
 */
@JsonClass(generateAdapter = true)
data class InvestmentServerRequestDto(
    @Json(name = "remarks") val remarks: String = "",
    @Json(name = "Source") val Source: String = "E",
    @Json(name = "rentRemarks") val rentRemarks: String = "",
    @Json(name = "investmentAmount") val investmentAmount: Double? = null,
    @Json(name = "rentAmount") val rentAmount: Double?,
    @Json(name = "employeeId") val employeeId: Int,
    @Json(name = "investmentType") val investmentType: String = "P",
    @Json(name = "investRequestId") val investRequestId: Int,
    @Json(name = "rentList") val rentList: List<RentModelDto> = emptyList(),
    @Json(name = "sectionList") val sectionList: List<SectionModelDto> = emptyList(),
    @Json(name = "subsectionList") val subSectionList: List<SubSectionModelDto> = emptyList(),
    @Json(name = "lenderList") val lenderList: List<InvestmentRequestLenderDto> = emptyList(),
    @Json(name = "doneWithFundList") val doneWithFundList: List<InvestmentDoneWithFundDto> = emptyList(),
    @Json(name = "doneWithoutFundList") val doneWithoutFundList: List<InvestmentRequestDoneWithoutFundDto> = emptyList(),
    @Json(name = "otherIncomeList") val otherIncomeList: List<OtherIncomeDto> = emptyList(),
    @Json(name = "rentAmountFileName") val uploadFileName: String? = null,
    @Json(name = "rentAmountFullFilePath") val uploadFullFilePath: String? = null,
    @Json(name = "rentAmountFilePath") val uploadFilePath: String? = null,
    @Json(name = "taxRegime") val taxRegime: String,
    @Json(name = "device") val device: String = "M",
    @Json(name = "requestBy") val requestBy: String = "E"
) : BaseDto<InvestmentServerRequest> {
    // taxRegime, rentRemarks, investmentAmount, device and requestBy are not passed to the domain model.
    override fun toDomainModel(): InvestmentServerRequest = InvestmentServerRequest(
        rentList = rentList.map { it.toDomainModel() },
        sectionList = sectionList.map { it.toDomainModel() },
        subSectionList = subSectionList.map { it.toDomainModel() },
        lenderList = lenderList.map { it.toDomainModel() },
        doneWithFundList = doneWithFundList.map { it.toDomainModel() },
        doneWithoutFundList = doneWithoutFundList.map { it.toDomainModel() },
        otherIncomeList = otherIncomeList.map { it.toDomainModel() },
        remarks = remarks,
        investmentType = investmentType,
        Source = Source,
        employeeId = employeeId,
        investRequestId = investRequestId,
        rentAmount = rentAmount,
        uploadFileName = uploadFileName,
        uploadFullFilePath = uploadFullFilePath,
        uploadFilePath = uploadFilePath
    )
}
