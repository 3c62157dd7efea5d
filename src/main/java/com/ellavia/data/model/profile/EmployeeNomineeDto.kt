package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeNomineeDto(
    @Json(name = "nomineeRelationship") val nomineeRelationship: String? = null,
    @Json(name = "nomineeGender") val nomineeGender: String? = null,
    @Json(name = "nomineeId") val nomineeId: Int? = null,
    @Json(name = "nomineeFor") val nomineeFor: String? = null,
    @Json(name = "nomineeName") val nomineeName: String? = null,
    @Json(name = "nomineeAddress") val nomineeAddress: String? = null,
    @Json(name = "relationship") val relationship: Int? = null,
    @Json(name = "nomineeDateOfBirth") val nomineeDateOfBirth: String? = null,
    @Json(name = "percentage") val percentage: Double? = null,
    @Json(name = "minor") val minor: String? = null,
    @Json(name = "nomineeRemarks") val nomineeRemarks: String? = null,
    @Json(name = "nomineeContactNo") val nomineeContactNo: String? = null,
    @Json(name = "nomineeGenderId") val nomineeGenderId: Int? = null,
    @Json(name = "nomineeForDescription") val nomineeForDescription: String? = null,
) : BaseDto<EmployeeNomineeInfo> {
    override fun toDomainModel(): EmployeeNomineeInfo {
        // updateAt takes the clock time, so converting the same DTO twice yields unequal
        // domain objects.
        val currentTimeMillis = System.currentTimeMillis()
        // After mapping, an absent value looks the same as a real zero or empty string. A payload
        // without nomineeId and one with nomineeId 0 both give nomineeId = 0, and a missing
        // percentage gives 0.0.
        return EmployeeNomineeInfo(
            nomineeId = nomineeId ?: 0,
            nomineeFor = nomineeFor ?: "",
            nomineeForDescription = nomineeForDescription ?: "",
            nomineeName = nomineeName ?: "",
            nomineeAddress = nomineeAddress ?: "",
            nomineeDateOfBirth = nomineeDateOfBirth ?: "",
            minor = minor ?: "",
            nomineeRemarks = nomineeRemarks ?: "",
            relationship = relationship ?: 0,
            percentage =  percentage ?: 0.0,
            nomineeGenderId = nomineeGenderId ?: 0,
            nomineeRelationship = nomineeRelationship ?: "",
            nomineeGender = nomineeGender ?: "",
            nomineeContactNo = nomineeContactNo ?: "",
            updateAt = currentTimeMillis
        )
    }
}
