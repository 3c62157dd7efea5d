/*
 * Retrofit endpoints for searching masters, fetching request details for a directory, and reading
 * cities, an employee's work plan and subscribed modules. Searches POST their criteria as a JSON
 * body, lookups are GETs with any id placed in the path, and every call returns a Response that
 * the caller must check.
 */
package com.ellavia.data.api

import com.ellavia.data.model.inbox.CityDto
import com.ellavia.data.model.wfh.MasterDto
import com.ellavia.data.model.wfh.RequestDirectoryDto
import com.ellavia.data.model.wfh.RequestMasterDto
import com.ellavia.data.model.wfh.SubsModuleResponseDto
import com.ellavia.data.model.wfh.WfhForDirectoryDto
import com.ellavia.data.model.wfh.WorkPlanDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@JvmSuppressWildcards
interface EllaViaWfhAPI {
    @POST("api/wfh/setup/master/Search")
    suspend fun searchMasters(@Body requestMaster: RequestMasterDto): Response<List<MasterDto>>

    @POST("api/wfh/plan/Request/Details/ForDirectory")
    suspend fun fetchRequestDetailsForDirectory(@Body requestDirectory: RequestDirectoryDto): Response<List<WfhForDirectoryDto>>

    @GET("api/core/City")
    suspend fun getCities(): Response<List<CityDto>>

    /**
     * employeeId is an Int written into the path, so 42 gives api/wfh/setting/policy/Workplan/42.
     */
    @GET("api/wfh/setting/policy/Workplan/{employeeId}")
    suspend fun getWorkPlan(@Path("employeeId") employeeId: Int): Response<WorkPlanDto>

    @GET("api/SubscribeModule/Module")
    suspend fun getSubsModule(): Response<SubsModuleResponseDto>

    companion object
}
