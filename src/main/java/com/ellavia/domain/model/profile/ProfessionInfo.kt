/*
 * Groups one employee's id with mutable experience and education lists.
 */
package com.ellavia.domain.model.profile

data class ProfessionInfo(
    var employeeId: Int,
    var employeeExperienceEntity: List<ExperienceInfo>,
    var employeeEducationEntity: List<EducationInfo>
)
