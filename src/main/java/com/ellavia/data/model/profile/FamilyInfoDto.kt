package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.FamilyInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyInfoDto(
    @Json(name = "dateOfMarriage") val dateOfMarriage: String? = null,
    @Json(name = "fatherName") val fatherName: String? = null,
    @Json(name = "motherName") val motherName: String? = null,
    @Json(name = "fathersDateOfBirth") val fathersDateOfBirth: String? = null,
    @Json(name = "mothersDateOfBirth") val mothersDateOfBirth: String? = null,
    @Json(name = "parentMedicalCode") val parentMedicalCode: String? = null,
    @Json(name = "parentMedicalName") val parentMedicalName: String? = null,
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "maritalId") val maritalId: Int? = null,
    @Json(name = "maritalDescription") val maritalDescription: String? = null,
    @Json(name = "spouseName") val spouseName: String? = null,
    @Json(name = "spouseDob") val spouseDob: String? = null,
    @Json(name = "childrenDetailEntity") val childrenDetailEntity: List<ChildrenInfoDto>? = null,
    @Json(name = "employeeOtherDependentEntity") val employeeOtherDependentEntity: List<EmployeeOtherDependentDto>? = null,
    @Json(name = "employeeNomineeEntity") val employeeNomineeEntity: List<EmployeeNomineeDto>? = null
) : BaseDto<FamilyInfo> {
    override fun toDomainModel(): FamilyInfo {
        // Arguments are positional, so their order must match FamilyInfo's constructor; swapping
        // two String fields still compiles but misplaces values. A missing maritalId becomes 0,
        // which looks the same as a real id of 0.
        return FamilyInfo(
            dateOfMarriage ?: "",
            fatherName ?: "",
            motherName ?: "",
            fathersDateOfBirth ?: "",
            mothersDateOfBirth ?: "",
            parentMedicalCode ?: "",
            parentMedicalName ?: "",
            employeeId ?: 0,
            maritalId ?: 0,
            maritalDescription ?: "",
            spouseName ?: "",
            spouseDob ?: "",
            childrenDetailEntity?.map { it.toDomainModel() } ?: emptyList(),
            employeeOtherDependentEntity?.map { it.toDomainModel() } ?: emptyList(),
            employeeNomineeEntity?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
