package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestLender
import com.ellavia.essentials.ext.toInvestmentDateTime
import com.ellavia.essentials.ext.toInvestmentTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentRequestLenderDto(
    @Json(name = "lenderName")
    val lenderName: String?,
    @Json(name = "lenderPan")
    val lenderPan: String?,
    @Json(name = "ownerName")
    val ownerName: String?,
    @Json(name = "possessionDate")
    val possessionDate: String?,
    @Json(name = "propertyAddress")
    val propertyAddress: String?
) : BaseDto<InvestmentRequestLender> {
    /**
     * Every null string becomes empty. possessionDate is parsed with no year-1900 check, unlike
     * checkDate in the done-without-fund DTO, so whatever the parser returns is kept.
     */
    override fun toDomainModel() =
        InvestmentRequestLender(
            lenderName = lenderName.orEmpty(),
            ownerName = ownerName.orEmpty(),
            lenderPan = lenderPan.orEmpty(),
            propertyAddress = propertyAddress.orEmpty(),
            possessionDate = possessionDate.toInvestmentDateTime()
        )

    companion object {
        fun mapFrom(model: InvestmentRequestLender) =
            InvestmentRequestLenderDto(
                lenderName = model.lenderName,
                ownerName = model.ownerName,
                lenderPan = model.lenderPan,
                propertyAddress = model.propertyAddress,
                possessionDate = model.possessionDate.toInvestmentTimestamp()
            )
    }

}
