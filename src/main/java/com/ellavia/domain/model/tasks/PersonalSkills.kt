/*
 * Wraps a list of employee personal details in a single value.
 */
package com.ellavia.domain.model.tasks

data class PersonalSkills(
        val employeePersonalDetails: List<EmployeePersonalDetail>
)
