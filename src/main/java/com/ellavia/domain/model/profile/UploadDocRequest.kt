/*
 * Bundles a file with its upload settings; every field except file has a default, and three of
 * those defaults come from the constants below.
 */
package com.ellavia.domain.model.profile

import java.io.File

data class UploadDocRequest(
    val file: File,
    val folderName: String = FOLDER_NAME,
    val moduleName: String = WORK_FORCE,
    val processName: String = "",
    val employeeCode: String = "",
    val fileExtensionsAllow: String = EXT_ALLOW,
    val fileMaxSize: String? = null
)

const val FOLDER_NAME = "undefined"
const val EXT_ALLOW = "4"
const val WORK_FORCE = "Workforce"
const val PAYROLL = "Payrole"
