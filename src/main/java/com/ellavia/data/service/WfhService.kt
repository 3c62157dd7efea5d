/*
 * Translates domain requests into WFH API DTOs, calls the API and turns each response into a
 * RequestResult via extractListResult for lists or extractResult for single objects. Each method
 * wraps its call in withContext, so callers can use it from any coroutine context.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaWfhAPI
import com.ellavia.data.model.wfh.RequestDirectoryDto
import com.ellavia.data.model.wfh.RequestMasterDto
import com.ellavia.data.model.wfh.RequestPaginationDto
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestDirectory
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.SubsModuleResponse
import com.ellavia.domain.model.wfh.WfhForDirectory
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only state is the dispatcher for API work and the API client, both injected.
 */
class WfhService(
    private val ioDispatcher: CoroutineDispatcher,
    private val ellaViaAPI: EllaViaWfhAPI
) {
    /**
     * Copies just fromDate, toDate and employeeId into the DTO; other RequestDirectory fields are
     * not sent.
     */
    suspend fun fetchDirectories(directory: RequestDirectory): RequestResult<List<WfhForDirectory>> = withContext(ioDispatcher) {
        val requestDirectoryDto = RequestDirectoryDto(
            fromDate = directory.fromDate,
            toDate = directory.toDate,
            employeeId = directory.employeeId
        )
        ellaViaAPI.fetchRequestDetailsForDirectory(requestDirectoryDto).extractListResult()
    }

    /**
     * Page number and size go to RequestPaginationDto positionally, so their order must match its
     * constructor.
     */
    suspend fun fetchMasterList(master: RequestMaster): RequestResult<List<Master>> = withContext(ioDispatcher) {
        val requestMasterDto = RequestMasterDto(
            officeIds = master.officeIds,
            activeStatus = master.activeStatus,
            pagination = RequestPaginationDto(
                master.pagination.pageNumber,
                master.pagination.pageSize
            )
        )
        ellaViaAPI.searchMasters(requestMasterDto).extractListResult()
    }

    /**
     * Switches to Dispatchers.IO itself, so swapping the injected ioDispatcher does not change
     * where this call runs.
     */
    suspend fun getCities(): RequestResult<List<City>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getCities().extractListResult()
    }

    suspend fun getSubsModule(): RequestResult<SubsModuleResponse> = withContext(ioDispatcher) {
        ellaViaAPI.getSubsModule().extractResult()
    }

    suspend fun getWorkPlan(requestInstanceId : Int): RequestResult<WorkPlan> = withContext(ioDispatcher) {
        ellaViaAPI.getWorkPlan(requestInstanceId).extractResult()
    }
}
