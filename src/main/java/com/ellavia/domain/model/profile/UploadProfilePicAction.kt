/*
 * Pairs an employee id with a file; folderName appends the id to folder, so "42" gives
 * "profile/42".
 */
package com.ellavia.domain.model.profile

import java.io.File

data class UploadProfilePicAction(
    val folder: String = "profile/",
    val employeeId: String,
    val file: File
) {
    val folderName get() = folder + employeeId
}
