/*
 * Declares the Retrofit service for recruitment work. It covers master-data lookups (companies,
 * regions, branches, departments, grades, levels, cities, currencies), employee search and cards,
 * position budgets and settings, job-opening requests with their details and activity log, resume
 * sharing, templates, and file upload. Each call is a suspend function that returns a Retrofit
 * Response, leaving status checks to the caller. Lookups keyed by a single code or id put it in
 * the URL path, while lookups that need several filters post a parameter object.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.ActivityLogDto
import com.ellavia.data.model.inbox.AllCustomerDto
import com.ellavia.data.model.inbox.BranchDto
import com.ellavia.data.model.inbox.BusinessUnitDto
import com.ellavia.data.model.inbox.CityDto
import com.ellavia.data.model.inbox.CompanyDto
import com.ellavia.data.model.inbox.DepartmentDto
import com.ellavia.data.model.inbox.DesignationDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.inbox.GradeDto
import com.ellavia.data.model.inbox.IdTextDto
import com.ellavia.data.model.inbox.TalvoVanDto
import com.ellavia.data.model.inbox.TalvoVanSettingDetailDto
import com.ellavia.data.model.inbox.LevelDto
import com.ellavia.data.model.inbox.RegionDto
import com.ellavia.data.model.inbox.SubBranchDto
import com.ellavia.data.model.inbox.SubDepartmentDto
import com.ellavia.data.model.talvovan.BudgetTalvoVanDto
import com.ellavia.data.model.talvovan.BudgetSettingDto
import com.ellavia.data.model.talvovan.GeneralSettingDto
import com.ellavia.data.model.talvovan.ResumeInfoDto
import com.ellavia.data.model.talvovan.TemplateDto
import com.ellavia.data.model.more.ExpenseGeneralSettingDTO
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.EmployeeHeaderDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.CustomersParam
import com.ellavia.domain.model.inbox.EditJobStatusRequest
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.JobOpenAction
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.RequestJobOpenAction
import com.ellavia.domain.model.inbox.ResumeSharRequest
import com.ellavia.domain.model.inbox.SaveTemplateAction
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.talvovan.ResumeInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EllaViaTalvoVanAPI {

    /**
     * The search criteria go as a string-to-string map in the request body, so the caller chooses
     * the keys rather than a fixed type.
     */
    @POST("api/core/EmployeeAutoSearch")
    suspend fun searchEmployees(@Body params: Map<String, String>): Response<List<EmployeeInfoDto>>

    @POST("api/workforce/EmployeeDirectory/EmployeeCard")
    suspend fun getEmployeeCard(@Body request: EmpHeaderRequest): Response<EmployeeHeaderDto>

    @POST("api/core/BusinessUnit/BindDropDown")
    suspend fun fetchBusinessUnit(@Body businessUnitParam: BusinessUnitParam): Response<List<BusinessUnitDto>>

    /**
     * Unlike the other BindDropDown calls, this one returns a single SubBranchDto rather than a
     * list.
     */
    @POST("api/core/SubBranch/BindDropDown")
    suspend fun fetchSubBranches(@Body subBranch: SubBranchParam): Response<SubBranchDto>

    @POST("api/core/SubDepartment/BindDropDown")
    suspend fun fetchSubDepartment(@Body subDepartment: SubDepartmentParam) : Response<List<SubDepartmentDto>>

    @GET("api/core/Company")
    suspend fun getCompanies(): Response<List<CompanyDto>>

    /**
     * The placeholder names do not match the Kotlin parameters. The first segment comes from
     * subDepartmentCode, and the second, named employeeId, comes from regionCode. For example,
     * ("D1", "R2") gives Branch/Mapped/D1/R2.
     */
    @GET("api/core/Branch/Mapped/{repartmentCode}/{employeeId}")
    suspend fun getBranches(
        @Path("repartmentCode") subDepartmentCode: String,
        @Path("employeeId") regionCode: String
    ): Response<List<BranchDto>>

    @GET("api/core/City")
    suspend fun getCities(): Response<List<CityDto>>

    @GET("api/core/Currency")
    suspend fun getCurrency(): Response<List<IdTextDto>>

    /**
     * The Department, Designation, Grade and Level lookups all use the same placeholder name,
     * repartmentCode, each filled from a differently named parameter.
     */
    @GET("api/core/Department/Mapped/{repartmentCode}")
    suspend fun getDepartments(@Path("repartmentCode") department: String): Response<List<DepartmentDto>>

    @GET("api/core/Designation/Mapped/{repartmentCode}")
    suspend fun getDesignations(@Path("repartmentCode") department: String): Response<List<DesignationDto>>

    /**
     * The employee id is an Int path segment, and the reply is parsed as a list of EmployeeDto.
     */
    @GET("api/workforce/Employee/EmployeeInformation/{employeeId}")
    suspend fun getEmployeeInformation(@Path("employeeId") employeeId: Int): Response<List<EmployeeDto>>

    @GET("api/core/EmployeeType")
    suspend fun getEmployeeTypes(): Response<List<IdTextDto>>

    @GET("api/recruitment/TalvoVan/FunctionList")
    suspend fun getFunctionList(): Response<List<IdTextDto>>

    @GET("api/recruitment/setting/GeneralSetting")
    suspend fun getGeneralSetting(): Response<List<GeneralSettingDto>>

    @GET("api/core/Grade/Mapped/{repartmentCode}")
    suspend fun getGrades(@Path("repartmentCode") grade: String): Response<List<GradeDto>>

    /**
     * Reads that need a request object use POST with a body. The same TalvoVanRequest serves
     * both the activity log and the details call.
     */
    @POST("api/recruitment/TalvoVan/ActivityLog")
    suspend fun getTalvoVanActivityLog(@Body talvoVanRequest: TalvoVanRequest): Response<List<ActivityLogDto>>

    @POST("api/recruitment/position/budget/Search")
    suspend fun getTalvoVanBudgets(@Body budgetParam: BudgetParam): Response<List<BudgetTalvoVanDto>>

    @POST("api/recruitment/TalvoVan/Request/Details")
    suspend fun getTalvoVanDetail(@Body talvoVanRequest: TalvoVanRequest): Response<TalvoVanDto>

    @GET("api/core/Level/Mapped/{repartmentCode}")
    suspend fun getLevels(@Path("repartmentCode") level: String): Response<List<LevelDto>>

    @GET("api/core/PreferredLocationOptions")
    suspend fun getPreferredLocation(): Response<List<IdTextDto>>

    /**
     * Projects are fetched for one customer id in the path and returned as id/text pairs.
     */
    @GET("api/core/ProjectsBasedOnCustomer/{customerId}")
    suspend fun getProjectBasedOnCustomer(@Path("customerId") customerId: Int): Response<List<IdTextDto>>

    @GET("api/core/Qualification")
    suspend fun getQualifications(): Response<List<IdTextDto>>

    @GET("api/core/Region")
    suspend fun getRegions(): Response<List<RegionDto>>

    @POST("api/recruitment/action/ResumeShare/Request/Details")
    suspend fun getResumeDetails(@Body request: ResumeSharRequest): Response<ResumeInfoDto>

    /**
     * This call posts the domain ResumeInfo, not the ResumeInfoDto that the details call returns,
     * and gets back a ValidationResponseDto.
     */
    @POST("api/recruitment/action/ResumeShare/Request/Save")
    suspend fun getResumeSave(@Body resumeInfo: ResumeInfo): Response<ValidationResponseDto>

    @GET("api/recruitment/TalvoVan/Seniority")
    suspend fun getSeniority(): Response<List<IdTextDto>>

    @GET("api/recruitment/TalvoVan/Template/{functionId}")
    suspend fun getTemplates(@Path("functionId") functionId: Int): Response<List<TemplateDto>>

    @GET("api/core/CandidateResumeActions")
    suspend fun getCandidateResumeActions(): Response<List<IdTextDto>>

    /**
     * The call posts CustomersParam and receives one AllCustomerDto object rather than a list.
     */
    @POST("api/core/Customer/All")
    suspend fun getAllCustomers(@Body customersParam: CustomersParam): Response<AllCustomerDto>

    /**
     * This path uses the api/Expense prefix, outside the core and recruitment prefixes used by the
     * other calls in this interface.
     */
    @GET("api/Expense/GeneralSetting")
    suspend fun getExpenseGeneralSetting(): Response<ExpenseGeneralSettingDTO>

    @GET("api/recruitment/budget/setting/{settingId}")
    suspend fun getBudgetSetting(@Path("settingId") settingId: Int): Response<BudgetSettingDto>

    /**
     * The setting lookup posts a request body and returns a list of setting details, whereas
     * getBudgetSetting takes its id in the path and returns one object.
     */
    @POST("api/recruitment/label/setting")
    suspend fun getTalvoVanSettingDetails(@Body talvoVanSettingRequest: TalvoVanSettingRequest): Response<List<TalvoVanSettingDetailDto>>

    /**
     * Sends a multipart form with four parts. CompressionRatio and FolderName are RequestBody
     * parts that the caller builds. The file is a MultipartBody.Part that carries its own part
     * name and filename. FileExtensionsAllow is an Int, which Retrofit turns into a part body
     * through its configured converter. The reply describes the stored file as an
     * ImageResponseDto.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(@Part("CompressionRatio") compression: RequestBody,
                           @Part("FolderName") folderName: RequestBody,
                           @Part file: MultipartBody.Part,
                           @Part("FileExtensionsAllow") extension: Int): Response<ImageResponseDto>

    /**
     * This call and the three after it each post one action object in the body and return a
     * ValidationResponseDto, which the caller reads to learn whether the server accepted the
     * change.
     */
    @POST("api/recruitment/TalvoVan/Template")
    suspend fun saveTemplate(@Body saveTemplateAction: SaveTemplateAction): Response<ValidationResponseDto>

    @POST("api/recruitment/TalvoVan/Request")
    suspend fun submitJobRequest(@Body requestJobOpenAction: RequestJobOpenAction): Response<ValidationResponseDto>

    /**
     * Details of a job opening are updated through the Approve endpoint using a JobOpenAction.
     */
    @POST("api/recruitment/TalvoVan/Approve")
    suspend fun updateJobDetails(@Body jobOpenAction: JobOpenAction): Response<ValidationResponseDto>

    /**
     * The position status change posts an EditJobStatusRequest to the jobpostingdetails path.
     */
    @POST("api/recruitment/jobpostingdetails/PositionStatus")
    suspend fun updateJobStatus(@Body jobOpenAction: EditJobStatusRequest): Response<ValidationResponseDto>

    /**
     * The empty companion gives a receiver for extension functions on
     * EllaViaTalvoVanAPI.Companion.
     */
    companion object
}
