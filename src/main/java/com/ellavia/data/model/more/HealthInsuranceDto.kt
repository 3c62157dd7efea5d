package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthInsuranceDto(
    @Json(name = "healthInsuranceId")
    val healthInsuranceId: Int? = null,
    @Json(name = "nomineeName")
    val nomineeName: String? = null,
    @Json(name = "relationshipId")
    val relationshipId: Int? = null,
    @Json(name = "nomineeDateOfBirth")
    val nomineeDateOfBirth: String? = null,
    @Json(name = "insuranceCode")
    val insuranceCode: String? = null,
    @Json(name = "sumAssuredAmount")
    val sumAssuredAmount: String? = null,
    @Json(name = "insuranceCompanyName")
    val insuranceCompanyName: String? = null,
    @Json(name = "insuranceCompanyCode")
    val insuranceCompanyCode: String? = null,
    @Json(name = "insuranceIssueDate")
    val insuranceIssueDate: String? = null,
    @Json(name = "insuranceValidityPeriod")
    val insuranceValidityPeriod: String? = null,
    @Json(name = "genderId")
    val genderId: Int? = null,
    @Json(name="relationship")
    val relationship: String? = null,
    @Json(name="genderDescription")
    val genderDescription: String? = null,
) : BaseDto<HealthInsuranceInfo> {

    /**
     * An id that is missing and an id sent as 0 both come out as 0, and the same holds for
     * relationshipId and genderId.
     */
    override fun toDomainModel(): HealthInsuranceInfo {
        // sumAssuredAmount "12500.50" becomes 12500.5, and a
        // non-numeric string such as "" falls back to
        // 0.0.
        return HealthInsuranceInfo(
            healthInsuranceId=healthInsuranceId?:0,
            nomineeName=nomineeName ?:"",
            sumAssuredAmount=sumAssuredAmount?.toDoubleOrNull()?:0.0,
            nomineeDateOfBirth=nomineeDateOfBirth?:"",
            relationshipId=relationshipId ?:0,
            genderId=genderId ?:0,
            relationship=relationship ?:"",
            insuranceCompanyName=insuranceCompanyName ?:"",
            insuranceCode=insuranceCode ?:"",
            insuranceValidityPeriod=insuranceValidityPeriod ?:"",
            insuranceIssueDate=insuranceIssueDate ?:"",
            insuranceCompanyCode=insuranceCompanyCode ?: "",
            genderDescription = genderDescription ?: ""
        )
    }


}
