/*
 * Wraps WfhService for the work-from-home feature. Most calls pass the service result straight
 * through, while the directory and city calls reshape theirs: the directory call keeps one entry
 * and the city call sorts and filters. No state is kept between calls.
 */
package com.ellavia.data.usecase.wfh

import com.ellavia.data.service.WfhService
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestDirectory
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.SubsModuleResponse
import com.ellavia.domain.model.wfh.WfhForDirectory
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded

class WfhUseCase(private val wfhService: WfhService) : IWfhUseCase {
    override suspend fun fetchDirectories(
        directory: RequestDirectory
    ): RequestResult<WfhForDirectory?> {
        val result = wfhService.fetchDirectories(directory)
        return if (result.succeeded) {
            val data = result.data
            // A null or empty list becomes Success(null) rather than an error. With three
            // directory entries, only the first is returned.
            if (data.isNullOrEmpty()) RequestResult.Success(null) else RequestResult.Success(data.first())
        } else {
            // The failure is rebuilt as a new Exception from result.error, so the caller receives
            // an Error of this layer's own construction.
            RequestResult.Error(Exception(result.error))
        }
    }

    override suspend fun fetchMasterList(master: RequestMaster): RequestResult<List<Master>> {
        return wfhService.fetchMasterList(master)
    }

    override suspend fun getCities(): RequestResult<List<City>> {
        val result = wfhService.getCities()
        return if (result.succeeded) {
            RequestResult.Success(
                result.data?.sortedBy { it.cityName }?.filter { it.activeStatus == "1" } ?: emptyList())
        } else {
            // A failed fetch is reported as Success with an empty list, so callers of getCities
            // never receive an Error.
            RequestResult.Success(emptyList())
        }
    }

    override suspend fun getSubsModule(): RequestResult<SubsModuleResponse> {
        return wfhService.getSubsModule()
    }

    override suspend fun getWorkPlan(configId: Int): RequestResult<WorkPlan> {
        return wfhService.getWorkPlan(configId)
    }
}
