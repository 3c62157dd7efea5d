package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentRequestOtherIncome
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherIncomeDto(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "otherIncomeId")
    val otherIncomeId: Int?,
    @Json(name = "extraBenefit")
    val extraBenefit: String?,
    @Json(name = "uploadFileName")
    val uploadFileName:String?,
    @Json(name = "uploadFilePath")
    val uploadFilePath:String?,
    @Json(name = "uploadFullFilePath")
    val uploadFullFilePath:String?,
) : BaseDto<InvestmentRequestOtherIncome> {
    /**
     * After mapping, an amount of 0.0 or an id of 0 can mean either a real zero or a missing
     * value; the domain object cannot tell the two apart.
     */
    override fun toDomainModel(): InvestmentRequestOtherIncome {
        return InvestmentRequestOtherIncome(
            amount = amount ?: 0.0,
            remarks = remarks ?: "",
            extraBenefit = extraBenefit ?: "",
            uploadFileName = uploadFileName ?: "",
            uploadFilePath = uploadFilePath ?: "",
            uploadFullFilePath = uploadFullFilePath ?: "",
            otherIncomeId =otherIncomeId ?: 0
        )
    }

    companion object {
        /**
         * Only otherIncomeId comes from the model. Amount and extraBenefit come from the
         * arguments, remarks is always null, and a null documentState leaves all three upload
         * fields null.
         */
        fun mapFrom(
            model: InvestmentOtherIncome,
            amount: Double?,
            extraBenefit: String?,
            documentState: DocumentState?,
        ): OtherIncomeDto {
            return OtherIncomeDto(
                amount = amount,
                remarks = null,
                extraBenefit = extraBenefit,
                uploadFileName = documentState?.uploadFileName,
                uploadFilePath =  documentState?.uploadFilePath,
                uploadFullFilePath =  documentState?.uploadFullFilePath,
                otherIncomeId = model.otherIncomeId
            )
        }
    }
}
