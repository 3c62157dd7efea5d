package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.essentials.ext.toInvestmentDateTime
import com.ellavia.essentials.ext.toInvestmentTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentDoneWithFundDto(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "checkDate")
    val checkDate: String?,
    @Json(name = "checkNumber")
    val checkNumber: String?,
    @Json(name = "doneAddress")
    val doneAddress: String?,
    @Json(name = "doneName")
    val doneName: String?,
    @Json(name = "exemptionId")
    val exemptionId: Int?,
    @Json(name = "panNumber")
    val panNumber: String?,
    @Json(name = "paymentMode")
    val paymentMode: String?
):BaseDto<InvestmentRequestDoneWithFund> {
    override fun toDomainModel(): InvestmentRequestDoneWithFund {
        return InvestmentRequestDoneWithFund(
            exemptionId = exemptionId ?: 0,
            paymentMode = paymentMode ?: "",
            doneName = doneName ?: "",
            panNumber = panNumber ?: "",
            doneAddress = doneAddress ?: "",
            // A check date in 1900 stands for "no date"
            checkDate = if ((checkDate.toInvestmentDateTime()?.year ?: 0) != 1900) {
                // The string is parsed twice. A parse with year 1900 gives null, while a null or
                // unparsable date gives year 0 through ?: 0, so the second parse's result is kept
                // as it is.
                checkDate.toInvestmentDateTime()
            } else {
                null
            },
            checkNumber = checkNumber ?: "",
            amount = amount ?: 0.0
        )
    }

    companion object{
        fun mapFrom(model:InvestmentRequestDoneWithFund): InvestmentDoneWithFundDto {
            return with(model){
                InvestmentDoneWithFundDto(
                    exemptionId = exemptionId,
                    paymentMode = paymentMode,
                    doneName = doneName,
                    panNumber = panNumber,
                    doneAddress = doneAddress,
                    checkDate = checkDate.toInvestmentTimestamp(),
                    checkNumber = checkNumber,
                    amount = amount
                )
            }
        }
    }
}
