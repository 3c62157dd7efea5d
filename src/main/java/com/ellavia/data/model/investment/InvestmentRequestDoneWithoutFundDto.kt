package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.essentials.ext.toInvestmentDateTime
import com.ellavia.essentials.ext.toInvestmentTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentRequestDoneWithoutFundDto(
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
        @Json(name = "panNumber")
        val panNumber: String?,
        @Json(name = "paymentMode")
        val paymentMode: String?
) : BaseDto<InvestmentRequestDoneWithoutFund> {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the JSON adapter, and
     * only mirrors checkDate.
     */
    val date: String? = checkDate

    override fun toDomainModel()=
        InvestmentRequestDoneWithoutFund(
            paymentMode = paymentMode.orEmpty(),
            doneName = doneName.orEmpty(),
            panNumber = panNumber.orEmpty(),
            doneAddress = doneAddress.orEmpty(),
            // a check date in the year 1900 is treated as unset
            checkDate = checkDate.toInvestmentDateTime().takeIf {
                // A null parse result gives a null year, which is not 1900, so takeIf keeps the
                // null.
                it?.year != 1900
            },
            checkNumber = checkNumber.orEmpty(),
            amount = amount ?: 0.0
        )

    companion object {
        // Empty strings from the domain are written back as empty strings, not null.
        fun mapFrom(model: InvestmentRequestDoneWithoutFund)  =
            InvestmentRequestDoneWithoutFundDto(
                paymentMode = model.paymentMode,
                doneName = model.doneName,
                panNumber = model.panNumber,
                doneAddress = model.doneAddress,
                checkDate = model.checkDate.toInvestmentTimestamp(),
                checkNumber = model.checkNumber,
                amount = model.amount
            )
    }

}
