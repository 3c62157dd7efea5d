/*
 * Holds an employee's display name together with their code, both required.
 */
package com.ellavia.domain.model.more

data class ManageByItem(
    val manageByEmployee: String,
    val manageByEmployeeCode: String
)
