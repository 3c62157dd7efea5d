package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.InvestmentRequestSection
import com.ellavia.domain.model.investment.InvestmentSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionModelDto(
    @Json(name = "investmentAmount") val investmentAmount: Double?,
    @Json(name = "investmentAmountFromSalary") val investmentAmountFromSalary: Double?,
    @Json(name = "qualifyAmount") val qualifyAmount: Double?,
    @Json(name = "disease") val disease: String?,
    @Json(name = "qualifyingDetails") val qualifyingDetails: String?,
    @Json(name = "selfAmount") val selfAmount: Double?,
    @Json(name = "parentAmount") val parentAmount: Double?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "sectionNumber") val sectionNumber: String?,
    @Json(name = "uploadFileName") val uploadFileName: String?,
    @Json(name = "uploadFilePath") val uploadFilePath: String?,
    @Json(name = "uploadFullFilePath") val uploadFullFilePath: String?,
    @Json(name = "systemDefined") val systemDefined: Boolean?
) : BaseDto<InvestmentRequestSection> {


    companion object {
        /**
         * Fills both investmentAmount and qualifyAmount from the same amount, each defaulting to
         * 0.0 when null, and puts systemAmount into investmentAmountFromSalary. For example,
         * amount = null and systemAmount = 1500.0 give 0.0, 1500.0 and 0.0. The section supplies
         * only its sectionNumber. The three upload fields come from documentState and stay null
         * when it is null. selfAmount and parentAmount are fixed at 0.0, remarks at null and
         * systemDefined at false, whatever the input.
         */
        fun mapFrom(
            amount: Double?,
            systemAmount: Double?,
            section: InvestmentSection,
            qualifyingDetails: String?,
            disease: String?,
            documentState: DocumentState?
        ): SectionModelDto {
            return SectionModelDto(
                investmentAmount = amount ?: 0.0,
                investmentAmountFromSalary = systemAmount ?: 0.0,
                qualifyAmount = amount ?: 0.0,
                disease = disease,
                qualifyingDetails = qualifyingDetails,
                selfAmount = 0.0,
                parentAmount = 0.0,
                remarks = null,
                sectionNumber = section.sectionNumber,
                uploadFileName = documentState?.uploadFileName,
                uploadFilePath = documentState?.uploadFilePath,
                uploadFullFilePath = documentState?.uploadFullFilePath,
                systemDefined = false
            )
        }
    }


    /**
     * Numbers fall back to 0.0, strings to an empty string and systemDefined to false, so the
     * domain model cannot tell a missing value from a zero or empty one.
     */
    override fun toDomainModel(): InvestmentRequestSection {
        return InvestmentRequestSection(
            investmentAmount = investmentAmount ?: 0.0,
            investmentAmountFromSalary = investmentAmountFromSalary ?: 0.0,
            qualifyAmount = qualifyAmount ?: 0.0,
            disease = disease ?: "",
            qualifyingDetails = qualifyingDetails ?: "",
            selfAmount = selfAmount ?: 0.0,
            parentAmount = parentAmount ?: 0.0,
            remarks = remarks ?: "",
            uploadFileName = uploadFileName ?: "",
            uploadFilePath = uploadFilePath ?: "",
            uploadFullFilePath = uploadFullFilePath ?: "",
            systemDefined = systemDefined ?: false,
            sectionNumber = sectionNumber ?: "",
        )
    }
}
