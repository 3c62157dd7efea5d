/*
 * Declares the Retrofit calls behind an employee transfer request. These cover organisational
 * lookups (regions, branches, sub-branches, business units, departments, sub-departments, levels,
 * grades, designations), change types, reasons, the transfer policy and employee details, plus the
 * final submit through actionSubmit. Each lookup is an independent suspend call returning a
 * Response. The interface keeps no state, so callers decide the order of the lookups before the
 * submit.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.BranchDto
import com.ellavia.data.model.inbox.BusinessUnitDto
import com.ellavia.data.model.inbox.DepartmentDto
import com.ellavia.data.model.inbox.DesignationDto
import com.ellavia.data.model.inbox.GradeDto
import com.ellavia.data.model.inbox.LevelDto
import com.ellavia.data.model.inbox.RegionDto
import com.ellavia.data.model.inbox.SubBranchDto
import com.ellavia.data.model.inbox.SubDepartmentDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.transfer.ChangeTypeDto
import com.ellavia.data.model.transfer.ReasonDto
import com.ellavia.data.model.transfer.TransferPolicyDto
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.transfer.ActionSubmit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EllaViaTransferAPI {
    @GET("api/core/Region")
    suspend fun getRegions(): Response<List<RegionDto>>

    @GET("api/workforce/transfer/ChangeType")
    suspend fun getChangeTypes(): Response<List<ChangeTypeDto>>

    /**
     * Binding follows the annotation values, not the parameter names. subDepartmentCode fills
     * {repartmentCode} and regionCode fills {employeeId}, so getBranch("D1", "R2") requests
     * api/core/Branch/Mapped/D1/R2.
     */
    @GET("api/core/Branch/Mapped/{repartmentCode}/{employeeId}")
    suspend fun getBranch(
        @Path("repartmentCode") subDepartmentCode: String,
        @Path("employeeId") regionCode: String
    ): Response<List<BranchDto>>

    /**
     * This call returns a single SubBranchDto, while the other BindDropDown calls return lists.
     */
    @POST("api/core/SubBranch/BindDropDown")
    suspend fun getSubBranch(@Body subBranchAction: SubBranchParam): Response<SubBranchDto>

    @POST("api/core/BusinessUnit/BindDropDown")
    suspend fun getBusinessUnit(@Body businessUnitAction: BusinessUnitParam):
            Response<List<BusinessUnitDto>>

    @POST("api/core/SubDepartment/BindDropDown")
    suspend fun getSubDepartment(@Body subDepartment: SubDepartmentParam):
            Response<List<SubDepartmentDto>>

    /**
     * The Mapped lookups for department, level, grade and designation each take one code in the
     * repartmentCode segment, so "X" gives api/core/Level/Mapped/X.
     */
    @GET("api/core/Department/Mapped/{repartmentCode}")
    suspend fun getDepartment(@Path("repartmentCode") department: String):
            Response<List<DepartmentDto>>

    @GET("api/core/Level/Mapped/{repartmentCode}")
    suspend fun getLevel(@Path("repartmentCode") level: String):
            Response<List<LevelDto>>

    @GET("api/core/Grade/Mapped/{repartmentCode}")
    suspend fun getGrade(@Path("repartmentCode") grade: String):
            Response<List<GradeDto>>

    @GET("api/core/Designation/Mapped/{repartmentCode}")
    suspend fun getDesignation(@Path("repartmentCode") department: String):
            Response<List<DesignationDto>>

    /**
     * Same endpoint and signature as EllaViaTaskAPI.searchEmployees.
     */
    @POST("api/core/EmployeeAutoSearch")
    suspend fun searchEmployees(@Body params: Map<String, String>): Response<List<EmployeeDto>>


    /**
     * Reads from Employee/BasicDetails, a different path from
     * EllaViaTaskAPI.getEmployeeInformation, and decodes typed EmployeeDto rows instead of maps.
     */
    @GET("api/workforce/Employee/BasicDetails/{employeeId}")
    suspend fun getEmployeeBasicDetails(@Path("employeeId") employeeId: Int): Response<List<EmployeeDto>>

    /**
     * The companion's place among the methods has no effect, since members of an interface can
     * appear in any order.
     */
    companion object {}

    @GET("api/workforce/Transfer/Reason")
    suspend fun getReasons(): Response<List<ReasonDto>>

    @POST("api/workforce/Transfer/Request")
    suspend fun actionSubmit(@Body action: ActionSubmit): Response<ValidationResponseDto>

    @GET("api/workforce/Transfer/Request/Policy/{employeeId}")
    suspend fun getPolicy(@Path("employeeId") employeeId: Int): Response<TransferPolicyDto>

    /**
     * Decodes a list of EmployeeDto for one employee id, the same result type as
     * getEmployeeBasicDetails.
     */
    @GET("api/workforce/EmployeeHeader/{employeeId}")
    suspend fun getTransferHeaderDetail(@Path("employeeId") employeeId: Int): Response<List<EmployeeDto>>
}
