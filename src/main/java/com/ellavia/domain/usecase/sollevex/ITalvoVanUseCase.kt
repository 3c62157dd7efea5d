/*
 * Declares the suspending calls for job requests. They read a request's detail, settings and
 * activity log, load the option lists that its fields choose from, and submit, update or save
 * templates. Every call returns a RequestResult, most often holding ItemIdText or Mapped lists.
 * Several lookups take a code or id from an earlier choice, so a dependent list can only be
 * requested once its parent values are known. Documents are uploaded as java.io.File, and a
 * separate call turns a file path into a FileVirtualUrl.
 */
package com.ellavia.domain.usecase.sollevex

import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.AllCustomer
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.EditJobStatusRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.JobOpenAction
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.inbox.RequestJobOpenAction
import com.ellavia.domain.model.inbox.SaveTemplateAction
import com.ellavia.domain.model.inbox.SubBranch
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.domain.model.talvovan.EmployeeSettingEnum
import com.ellavia.domain.model.talvovan.Template
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File

interface ITalvoVanUseCase {
    suspend fun getTalvoVanDetail(talvoVanRequest: TalvoVanRequest): RequestResult<TalvoVanDetail>

    /**
     * The element type is nullable, so the list may contain null entries that callers have to
     * skip.
     */
    suspend fun getBudgetDisabledFields(): RequestResult<List<EmployeeSettingEnum?>>

    /**
     * Templates are fetched for one function at a time, identified by an Int.
     */
    suspend fun getTemplates(functionId: Int): RequestResult<List<Template>>

    suspend fun getQualifications(): RequestResult<List<ItemIdText>>

    suspend fun getPreferredLocation(): RequestResult<List<ItemIdText>>

    suspend fun getFunctionList(): RequestResult<List<ItemIdText>>

    suspend fun getSeniority(): RequestResult<List<ItemIdText>>

    suspend fun getEmployeeTypes(): RequestResult<List<ItemIdText>>

    suspend fun getCurrency(): RequestResult<List<ItemIdText>>

    suspend fun getRegions(): RequestResult<List<Region>>

    /**
     * Needs two codes, a sub-department and a region, so both must be chosen before branches can
     * be requested.
     */
    suspend fun getBranches(subDepartmentCode: String, regionCode: String): RequestResult<List<Mapped>>

    /**
     * Each of these lookups takes one code string that scopes the returned Mapped list.
     */
    suspend fun getDepartments(code: String): RequestResult<List<Mapped>>

    suspend fun getDesignations(code: String): RequestResult<List<Mapped>>

    suspend fun getGrades(code: String): RequestResult<List<Mapped>>

    suspend fun getLevels(code: String): RequestResult<List<Mapped>>

    suspend fun fetchCustomers(): RequestResult<AllCustomer>

    /**
     * Projects are scoped to a single customer id.
     */
    suspend fun getProjectBasedOnCustomer(customerId: Int): RequestResult<List<ItemIdText>>

    suspend fun getCities(): RequestResult<List<City>>

    /**
     * Status changes and detail edits are separate calls with separate request types, and both are
     * answered with a ValidationResponse.
     */
    suspend fun updateJobStatus(jobOpenAction: EditJobStatusRequest): RequestResult<ValidationResponse>

    suspend fun updateJobDetails(jobOpenAction: JobOpenAction): RequestResult<ValidationResponse>

    /**
     * The list inside the result is nullable, so a successful call may still carry null rather
     * than an empty list.
     */
    suspend fun getTalvoVanSetting(talvoVanSettingRequest: TalvoVanSettingRequest): RequestResult<List<TalvoVanDynamicDetail>?>

    /**
     * The same applies here: success can wrap a null log instead of an empty one.
     */
    suspend fun getTalvoVanActivityLog(talvoVanRequest: TalvoVanRequest): RequestResult<List<ActivityLog>?>

    /**
     * These lookups take parameter objects rather than bare codes.
     */
    suspend fun fetchSubDepartment(subDepartment: SubDepartmentParam): RequestResult<List<SubDepartment>>

    suspend fun fetchBusinessUnit(businessUnit: BusinessUnitParam): RequestResult<List<BusinessUnit>>

    /**
     * Returns a single SubBranch, not a list like the neighbouring lookups.
     */
    suspend fun fetchSubBranches(subBranch: SubBranchParam): RequestResult<SubBranch>

    suspend fun getCompanyList(): RequestResult<List<Company>>

    /**
     * Budgets are selected by a BudgetParam rather than by a single id.
     */
    suspend fun getTalvoVanBudgets(budgetParam: BudgetParam):RequestResult<List<BudgetTalvoVan>>

    suspend fun submitJobRequest(requestJobOpenAction: RequestJobOpenAction): RequestResult<ValidationResponse>

    /**
     * Each setting resolves to one Boolean flag inside the result.
     */
    suspend fun getGeneralSetting(): RequestResult<Boolean>

    suspend fun getGeneralSettingFeedback(): RequestResult<Boolean>

    /**
     * Takes the same Int employee id as getEmployeeHeader; the full Employee and the header come
     * from separate calls.
     */
    suspend fun getEmployeeInformation(id: Int): RequestResult<Employee>

    suspend fun saveTemplate(actionBody: SaveTemplateAction): RequestResult<ValidationResponse>

    suspend fun getEmployeeHeader(id: Int): RequestResult<EmployeeHeader>

    /**
     * search is a free-text string, and matches come back as EmployeeInfo.
     */
    suspend fun searchEmployees(search: String): RequestResult<List<EmployeeInfo>>

    /**
     * Takes a local File, and the upload's answer comes back as an ImageResponse.
     */
    suspend fun uploadTalvoVanDocument(file: File): RequestResult<ImageResponse>

    /**
     * Turns a file path string into a FileVirtualUrl.
     */
    suspend fun getFileVirtualUrl(filePath: String): RequestResult<FileVirtualUrl>

}
