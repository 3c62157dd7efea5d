package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.InvestmentRequestSubSection
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a class named SubSectionModelDtoJsonAdapter in this
 * package to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class SubSectionModelDto(
    @Json(name = "investmentAmount") val investmentAmount: Double?,
    @Json(name = "investmentAmountFromSalary") val investmentAmountFromSalary: Double?,
    @Json(name = "qualifyAmount") val qualifyAmount: Double?,
    @Json(name = "selfAmount") val selfAmount: Double?,
    @Json(name = "parentAmount") val parentAmount: Double?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "sectionNumber") val sectionNumber: String?,
    @Json(name = "uploadFileName") val uploadFileName: String?,
    @Json(name = "uploadFilePath") val uploadFilePath: String?,
    @Json(name = "uploadFullFilePath") val uploadFullFilePath: String?,
    @Json(name = "systemDefined") val systemDefined: Boolean?,
    @Json(name = "subsection") val subsection: Int?
) : BaseDto<InvestmentRequestSubSection> {
    /**
     * Each null becomes 0.0, an empty string, false or 0, so the domain model never holds nulls.
     * For example, {"investmentAmount":null,"subsection":3} gives investmentAmount 0.0, subsection
     * 3 and remarks "".
     */
    override fun toDomainModel(): InvestmentRequestSubSection {
        return InvestmentRequestSubSection(
            investmentAmount = investmentAmount ?: 0.0,
            investmentAmountFromSalary = investmentAmountFromSalary ?: 0.0,
            qualifyAmount = qualifyAmount ?: 0.0,
            remarks = remarks.orEmpty(),
            uploadFileName = uploadFileName.orEmpty(),
            uploadFilePath = uploadFilePath.orEmpty(),
            uploadFullFilePath = uploadFullFilePath.orEmpty(),
            systemDefined = systemDefined ?: false,
            selfAmount =selfAmount ?:0.0,
            parentAmount = parentAmount ?: 0.0,
            subsection = subsection ?: 0,
            sectionNumber =sectionNumber ?: ""
        )
    }

    companion object {
        /**
         * The amount fills both investmentAmount and qualifyAmount, and systemAmount fills
         * investmentAmountFromSalary. A null amount becomes 0.0, and the upload fields stay null
         * when documentState is null. For example, amount 1500.0 with a null systemAmount gives
         * 1500.0, 1500.0 and 0.0. The self and parent amounts are always 0.0 and systemDefined is
         * always false.
         */
        fun mapFrom(
            amount: Double?,
            systemAmount: Double?,
            subsection: InvestmentSubSection,
            documentState: DocumentState?
        ): SubSectionModelDto {
            return SubSectionModelDto(
                investmentAmount = amount ?: 0.0,
                investmentAmountFromSalary = systemAmount ?: 0.0,
                qualifyAmount = amount ?: 0.0,
                uploadFileName = documentState?.uploadFileName,
                uploadFilePath = documentState?.uploadFilePath,
                uploadFullFilePath = documentState?.uploadFullFilePath,
                systemDefined = false,
                sectionNumber = subsection.sectionNumber,
                subsection = subsection.subsection,
                remarks = null,
                parentAmount = 0.0,
                selfAmount = 0.0
            )
        }
    }

}
