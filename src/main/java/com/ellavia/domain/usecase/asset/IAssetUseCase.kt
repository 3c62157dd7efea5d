/*
 * Declares asset operations. It lists an employee's asset products, searches products by text,
 * submits and fetches asset approvals, and reads general asset settings. Every call suspends and
 * wraps its outcome in RequestResult.
 */
package com.ellavia.domain.usecase.asset

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.asset.AssetGeneralSetting
import com.ellavia.domain.model.asset.AssetProductResponse
import com.ellavia.domain.model.asset.AssetProductSearch
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.util.RequestResult

interface IAssetUseCase {
    /**
     * The lookup takes the employee id as a String.
     */
    suspend fun getAssetProducts(employeeId: String): RequestResult<List<AssetProductResponse>>
    /**
     * Search results use the separate AssetProductSearch type rather than AssetProductResponse.
     */
    suspend fun getAssetProductSearches(searchText: String): RequestResult<List<AssetProductSearch>>

    suspend fun actionAssetApproval(action: AssetApprovalAction): RequestResult<ValidationResponse>

    suspend fun getAssetApprovalDetails(action: AssetApprovalRequest): RequestResult<AssetResponse>

    suspend fun getAssetSettingDetail(): RequestResult<AssetGeneralSetting>
}
