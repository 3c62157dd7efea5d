/*
 * Declares the work-from-home lookups: master lists selected by a RequestMaster, directories,
 * sub-module settings, an employee's work plan and cities. Each is a suspend function returning
 * RequestResult.
 */
package com.ellavia.domain.usecase.wfh

import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestDirectory
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.SubsModuleResponse
import com.ellavia.domain.model.wfh.WfhForDirectory
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.util.RequestResult

interface IWfhUseCase {
    suspend fun fetchMasterList(
        requestMaster: RequestMaster,
    ): RequestResult<List<Master>>

    /**
     * The payload is nullable, so a result can carry no directory.
     */
    suspend fun fetchDirectories(
        requestDirectory: RequestDirectory,
    ): RequestResult<WfhForDirectory?>

    suspend fun getSubsModule(): RequestResult<SubsModuleResponse>

    suspend fun getWorkPlan(employeeId: Int): RequestResult<WorkPlan>

    suspend fun getCities(): RequestResult<List<City>>
}
