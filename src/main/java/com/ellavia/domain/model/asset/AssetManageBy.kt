/*
 * Holds the managing employee's name, code and id for one request detail.
 */
package com.ellavia.domain.model.asset

data class AssetManageBy(
    val manageByEmployee: String,
    val manageByEmployeeCode: String,
    val manageByEmployeeId: Int,
    val requestDetailId: Int
)
