/*
 * Carries an employee id with photo, thumbnail and uploaded file names, all read-only.
 */
package com.ellavia.domain.model.profile

data class EmployeePhotoAction(
    val employeeId: Int,
    val employeePhoto: String,
    val thumbnailFileName: String,
    val uploadedFileName: String
)
