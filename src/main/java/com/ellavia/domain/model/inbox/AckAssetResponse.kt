/*
 * Pairs an asset's detail with the related employee info in one value.
 */
package com.ellavia.domain.model.inbox

data class AckAssetResponse(
    val assetDetail: AssetDetail,
    val employeeInfo: EmployeeInfo
)
