/*
 * Wraps calls on the DataVersionAPI in suspend functions that move the work onto the injected
 * dispatcher and return a RequestResult. Beyond the two constructor values no state is kept, and
 * no call has to come before another. Each caller suspends until its request and the conversion of
 * that request's response have finished.
 */
package com.ellavia.data.service

import com.ellavia.data.api.DataVersionAPI
import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.domain.model.SettingData
import com.ellavia.domain.model.hpl.ContestStatus
import com.ellavia.domain.model.menu.GlobalPermission
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.menu.MenuPermissionRequest
import com.ellavia.domain.model.more.FeatureValidate
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both dependencies are public vals, so callers can reach the API and dispatcher, and a test can
 * pass in its own dispatcher.
 */
class DataVersionService(
    val ellaViaAPI: DataVersionAPI, val ioDispatcher: CoroutineDispatcher
) {

    suspend fun allWorkForceSetting(): RequestResult<List<SettingData>> = withContext(ioDispatcher) {
        ellaViaAPI.getSettings().extractListResult()
    }

    suspend fun fetchMenuPermission(menuPermissionRequest: MenuPermissionRequest): RequestResult<List<MenuItem>> =
        withContext(ioDispatcher) {
            ellaViaAPI.postMenuPermissions(menuPermissionRequest).extractListResult()
        }

    suspend fun getContestStatus(): RequestResult<ContestStatus> = withContext(ioDispatcher) {
        // Unlike the list endpoints, this goes through extractResult, matching its single
        // ContestStatus value.
        ellaViaAPI.getContestStatus().extractResult()
    }

    suspend fun getFeaturesValidate(): RequestResult<List<FeatureValidate>> = withContext(ioDispatcher) {
        ellaViaAPI.getFeatureValidation().extractListResult()
    }

    suspend fun getFeed(feedRequest: FeedRequest): RequestResult<List<FeedItem>> = withContext(ioDispatcher) {
        ellaViaAPI.getFeed(feedRequest).extractListResult()
    }

    suspend fun getGlobalMenuPermissions(): RequestResult<GlobalPermission> = withContext(ioDispatcher) {
        ellaViaAPI.getGlobalMenuPermissions().extractResult()
    }

    suspend fun refreshPermissionsRequired(): RequestResult<Boolean> = withContext(ioDispatcher) {
        // Only this call uses result() rather than an extract helper, yielding a Boolean.
        ellaViaAPI.refreshPageAccessRight().result()
    }

    suspend fun versionDetails(): RequestResult<List<VersionDetails>> = withContext(ioDispatcher) {
        ellaViaAPI.getVersionDetails().extractListResult()
    }

}
