/*
 * Forwards asset operations to two services and returns their RequestResult unchanged. Approval
 * actions and approval details go to InboxService, while product searches, product lists and the
 * general asset setting go to RequestService. Success and failure handling is left to the caller.
 */
package com.ellavia.data.usecase.asset

import android.content.Context
import com.ellavia.data.service.InboxService
import com.ellavia.data.service.RequestService
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.asset.AssetGeneralSetting
import com.ellavia.domain.model.asset.AssetProductResponse
import com.ellavia.domain.model.asset.AssetProductSearch
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.usecase.asset.IAssetUseCase
import com.ellavia.domain.util.RequestResult

class AssetUseCase(
    context: Context,
    private val inboxService: InboxService,
    private val requestService: RequestService,
) :
    IAssetUseCase {

    /**
     * The suspend call runs in the caller's coroutine, with no dispatcher switch here.
     */
    override suspend fun actionAssetApproval(action: AssetApprovalAction): RequestResult<ValidationResponse> {
        return inboxService.assetApprovalAction(action)
    }

    override suspend fun getAssetApprovalDetails(request: AssetApprovalRequest): RequestResult<AssetResponse> {
        return inboxService.getAssetApprovalDetails(request)
    }

    /**
     * The query is passed through as-is, with no trimming or empty-string check in this class.
     */
    override suspend fun getAssetProductSearches(query: String): RequestResult<List<AssetProductSearch>> {
        return requestService.getAssetProductSearches(query)
    }

    override suspend fun getAssetProducts(query: String): RequestResult<List<AssetProductResponse>> {
        return requestService.getAssetProducts(query)
    }

    /**
     * Takes no arguments because the general asset setting is fetched as a single object.
     */
    override suspend fun getAssetSettingDetail(): RequestResult<AssetGeneralSetting> {
        return requestService.getAssetSetting()
    }
}
