/*
 * Implements ITalvoVanUseCase on top of an InboxService that is passed in through the constructor.
 * Most methods pass their arguments straight to one service call and return its RequestResult
 * unchanged. A few reshape the result: the budget disabled fields become a list of settings, the
 * general settings shrink to one yes-or-no flag, and the employee information is cut down to its
 * first record. The class keeps no state besides the service and needs no particular order of
 * calls.
 */
package com.ellavia.data.usecase.sollevex

import com.ellavia.data.service.InboxService
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.AllCustomer
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.EditJobStatusRequest
import com.ellavia.domain.model.inbox.EmpHeaderRequest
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
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded

import java.io.File

class TalvoVanUseCase(private val inboxService: InboxService) :
    ITalvoVanUseCase {
    /**
     * Always returns Success, whatever the service does. If the call fails or its data is null,
     * the list is empty. Otherwise the list holds exactly two entries, dimension one first and
     * then dimension two. An entry is None when its key matches no setting. Both entries can be
     * the same: if both keys equal Company.id, the result is [Company, Company].
     */
    override suspend fun getBudgetDisabledFields(): RequestResult<List<EmployeeSettingEnum>> {
        val result = inboxService.getBudgetDisabledFields()
        val list = mutableListOf<EmployeeSettingEnum>()
        if (result.succeeded) {
            result.data?.let {
                list.add(it.dimensionOneOrganizationKey.toEmployeeSettingEnum())
                list.add(it.dimensionTwoOrganizationKey.toEmployeeSettingEnum())
            }
        }
        // A failed service call and a null payload both end here as Success with an empty list, so
        // the service error never reaches the caller.
        return RequestResult.Success(list)
    }

    // Maps an organization key id to its setting, or None when no setting matches.
    private fun Int.toEmployeeSettingEnum(): EmployeeSettingEnum = when (this) {
        // The branches are checked from top to bottom, so if two settings had the same id the
        // earlier one would win.
        EmployeeSettingEnum.Company.id -> EmployeeSettingEnum.Company
        EmployeeSettingEnum.BusinessUnit.id -> EmployeeSettingEnum.BusinessUnit
        EmployeeSettingEnum.Grade.id -> EmployeeSettingEnum.Grade
        EmployeeSettingEnum.Level.id -> EmployeeSettingEnum.Level
        EmployeeSettingEnum.Region.id -> EmployeeSettingEnum.Region
        EmployeeSettingEnum.Branch.id -> EmployeeSettingEnum.Branch
        EmployeeSettingEnum.Designation.id -> EmployeeSettingEnum.Designation
        EmployeeSettingEnum.Department.id -> EmployeeSettingEnum.Department
        EmployeeSettingEnum.SubBranch.id -> EmployeeSettingEnum.SubBranch
        EmployeeSettingEnum.SubDepartment.id -> EmployeeSettingEnum.SubDepartment
        else -> EmployeeSettingEnum.None
    }

    /**
     * This method and the other plain forwarding methods below return the service result as it is,
     * so Error results reach the caller untouched.
     */
    override suspend fun getSeniority(): RequestResult<List<ItemIdText>> {
        return inboxService.fetchSeniority()
    }

    /**
     * The result is true only when the call succeeds, the data is not null and at least one
     * setting has showBudget set. Calling any on an empty list gives false. A failed call becomes
     * Success(false), not Error, so callers always get a flag.
     */
    override suspend fun getGeneralSetting(): RequestResult<Boolean> {
        val result = inboxService.getGeneralSetting()
        return if (result.succeeded) {
            result.data?.let { it ->
                if (it.any { setting -> setting.showBudget }) RequestResult.Success(true) else RequestResult.Success(
                    false
                )
            } ?: RequestResult.Success(false)
        } else RequestResult.Success(false)
    }

    override suspend fun getTalvoVanBudgets(param: BudgetParam): RequestResult<List<BudgetTalvoVan>> {
        return inboxService.getTalvoVanBudgets(param)
    }

    override suspend fun submitJobRequest(action: RequestJobOpenAction): RequestResult<ValidationResponse> {
        return inboxService.submitJobRequest(action)
    }

    override suspend fun searchEmployees(key: String): RequestResult<List<EmployeeInfo>> {
        return inboxService.searchEmployees(key)
    }

    override suspend fun getFileVirtualUrl(key: String): RequestResult<FileVirtualUrl> {
        return inboxService.fetchFileVirtualUrl(key)
    }


    override suspend fun getTalvoVanActivityLog(request: TalvoVanRequest): RequestResult<List<ActivityLog>> {
        return inboxService.getTalvoVanActivityLog(request)
    }

    override suspend fun getPreferredLocation(): RequestResult<List<ItemIdText>> {
        return inboxService.getPreferredLocation()
    }

    override suspend fun getEmployeeTypes(): RequestResult<List<ItemIdText>> {
        return inboxService.getEmployeeTypes()
    }

    override suspend fun getQualifications(): RequestResult<List<ItemIdText>> {
        return inboxService.getQualifications()
    }

    override suspend fun getRegions(): RequestResult<List<Region>> {
        return inboxService.getRegions()
    }

    override suspend fun getCities(): RequestResult<List<City>> {
        return inboxService.getCities()
    }

    override suspend fun getCurrency(): RequestResult<List<ItemIdText>> {
        return inboxService.getCurrency()
    }

    override suspend fun getCompanyList(): RequestResult<List<Company>> {
        return inboxService.getCompanies()
    }

    override suspend fun getFunctionList(): RequestResult<List<ItemIdText>> {
        return inboxService.getFunctionList()
    }

    /**
     * The id goes to the service as customerId, so projects are looked up per customer.
     */
    override suspend fun getProjectBasedOnCustomer(id: Int): RequestResult<List<ItemIdText>> {
        return inboxService.getProjectBasedOnCustomer(customerId = id)
    }

    /**
     * Both arguments are Strings and are passed by position, so swapping businessUnit and region
     * would compile but query the wrong values.
     */
    override suspend fun getBranches(
        businessUnit: String,
        region: String
    ): RequestResult<List<Mapped>> {
        return inboxService.getBranches(businessUnit, region)
    }

    override suspend fun getDepartments(key: String): RequestResult<List<Mapped>> {
        // The key is the business unit code that the department lookup maps from.
        return inboxService.loadDepartments(companyId = key)
    }

    /**
     * The key is passed through unchanged. getGrades and getLevels below follow the same pattern.
     */
    override suspend fun getDesignations(key: String): RequestResult<List<Mapped>> {
        return inboxService.getDesignations(key)
    }

    override suspend fun getGrades(key: String): RequestResult<List<Mapped>> {
        return inboxService.getGrades(key)
    }

    override suspend fun getLevels(key: String): RequestResult<List<Mapped>> {
        return inboxService.getLevels(key)
    }

    /**
     * The id is the function id, so templates are listed per function.
     */
    override suspend fun getTemplates(id: Int): RequestResult<List<Template>> {
        return inboxService.getTemplates(id = id)
    }

    /**
     * Unlike the other lookups, this one returns a single SubBranch instead of a list.
     */
    override suspend fun fetchSubBranches(param: SubBranchParam): RequestResult<SubBranch> {
        return inboxService.fetchSubBranches(param)
    }

    override suspend fun saveTemplate(action: SaveTemplateAction): RequestResult<ValidationResponse> {
        return inboxService.saveTemplate(action)
    }

    override suspend fun fetchBusinessUnit(param: BusinessUnitParam): RequestResult<List<BusinessUnit>> {
        return inboxService.fetchBusinessUnit(param)
    }

    /**
     * The request goes through unchanged, and the dynamic detail list comes back exactly as the
     * service gives it.
     */
    override suspend fun getTalvoVanSetting(request: TalvoVanSettingRequest): RequestResult<List<TalvoVanDynamicDetail>> {
        return inboxService.getTalvoVanSetting(request)
    }

    override suspend fun fetchCustomers(): RequestResult<AllCustomer> {
        return inboxService.fetchCustomers()
    }

    override suspend fun fetchSubDepartment(param: SubDepartmentParam): RequestResult<List<SubDepartment>> {
        return inboxService.fetchSubDepartment(param)
    }

    override suspend fun getEmployeeHeader(employeeId: Int): RequestResult<EmployeeHeader> {
        // The employee id is sent as the request's employeeId.
        return inboxService.getEmployeeHeader(
            EmpHeaderRequest(
                employeeId = employeeId
            )
        )
    }

    /**
     * Sends the whole JobOpenAction. Any validation outcome arrives inside the ValidationResponse,
     * not as a thrown error.
     */
    override suspend fun updateJobDetails(action: JobOpenAction): RequestResult<ValidationResponse> {
        return inboxService.updateJobDetails(action)
    }

    override suspend fun getTalvoVanDetail(request: TalvoVanRequest): RequestResult<TalvoVanDetail> {
        return inboxService.getTalvoVanDetail(request)
    }

    /**
     * Uses the service's leave-document upload and always tags the file with
     * MediaContentType.REQUEST. The File is handed over as it is, with no check that it exists.
     */
    override suspend fun uploadTalvoVanDocument(file: File): RequestResult<ImageResponse> {
        return inboxService.uploadLeaveDocument(file, MediaContentType.REQUEST)
    }

    override suspend fun updateJobStatus(request: EditJobStatusRequest): RequestResult<ValidationResponse> {
        return inboxService.updateJobStatus(request)
    }

    /**
     * The service returns a list of employees for the job, and only the first one is kept. For
     * example, a list of three returns the first employee and drops the other two.
     */
    override suspend fun getEmployeeInformation(jobId: Int): RequestResult<Employee> {
        val result = inboxService.getEmployeeInformation(jobId)
        return if (result.succeeded) {
            result.data?.let {
                // A successful call with an empty list still becomes an Error, so callers can rely
                // on Success always holding an employee.
                if (it.isEmpty()) {
                    RequestResult.Error(Exception(result.error))

                } else RequestResult.Success(it[0])

            } ?: RequestResult.Error(Exception(result.error))
        } else RequestResult.Error(Exception(result.error))
    }

    /**
     * Works like getGeneralSetting but looks at showOtherFeedback. It fetches the settings again
     * on every call, because nothing is cached between the two methods.
     */
    override suspend fun getGeneralSettingFeedback(): RequestResult<Boolean> {
        val result = inboxService.getGeneralSetting()
        return if (result.succeeded) {
            result.data?.let { it ->
                if (it.any { setting -> setting.showOtherFeedback }) RequestResult.Success(true) else RequestResult.Success(
                    false
                )
            } ?: RequestResult.Success(false)
        } else RequestResult.Success(false)
    }
}
