/*
 * Declares the lookups and the final submission for an employee transfer. The lookups cover header
 * and basic employee details, change types, policy, reasons, employee search and the
 * organisational pickers: business unit, region, branch, sub-branch, department, sub-department,
 * level, grade and designation. All members are suspend functions returning RequestResult. Several
 * pickers are keyed on a businessUnitCode string, and branches also need a regionCode, so those
 * codes must be chosen before those lists can be requested.
 */
package com.ellavia.domain.usecase.transfer

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.inbox.SubBranch
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.transfer.ActionSubmit
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.domain.model.transfer.ChangeTypeSelection
import com.ellavia.domain.model.transfer.Reason
import com.ellavia.domain.model.transfer.TransferPolicy
import com.ellavia.domain.util.RequestResult

interface ITransferUseCase {

    /**
     * Both this and getEmployeeBasicDetails return a list of Employee for a single employee id.
     */
    suspend fun getTransferHeaderDetail(employeeId: Int): RequestResult<List<Employee>>

    suspend fun getChangeTypes(): RequestResult<List<ChangeType>>

    suspend fun getChangeTypeSelectionList(): RequestResult<List<ChangeTypeSelection>>

    suspend fun getPolicy(employeeId: Int): RequestResult<TransferPolicy>

    suspend fun getReasons(): RequestResult<List<Reason>>

    suspend fun searchEmployees(query: String): RequestResult<List<Employee>>

    suspend fun getEmployeeBasicDetails(employeeId: Int): RequestResult<List<Employee>>

    /**
     * The filter arrives as a BusinessUnitParam object rather than as loose codes.
     */
    suspend fun getBusinessUnit(businessUnitAction: BusinessUnitParam): RequestResult<List<BusinessUnit>>

    suspend fun getRegions(): RequestResult<List<Region>>

    /**
     * This needs both a business unit and a region code, while department, level, grade and
     * designation need only the business unit code.
     */
    suspend fun getBranch(businessUnitCode: String, regionCode: String): RequestResult<List<Mapped>>

    /**
     * It returns a single SubBranch rather than a list, unlike the other pickers.
     */
    suspend fun getSubBranch(subBranchAction: SubBranchParam): RequestResult<SubBranch>

    suspend fun getDepartment(businessUnitCode: String): RequestResult<List<Mapped>>

    suspend fun getSubDepartment(action: SubDepartmentParam): RequestResult<List<SubDepartment>>

    suspend fun getLevel(businessUnitCode: String): RequestResult<List<Mapped>>

    suspend fun getGrade(businessUnitCode: String): RequestResult<List<Mapped>>

    suspend fun getDesignation(businessUnitCode: String): RequestResult<List<Mapped>>

    /**
     * Submits the assembled ActionSubmit and answers with a ValidationResponse rather than
     * transfer data.
     */
    suspend fun actionSubmit(action: ActionSubmit): RequestResult<ValidationResponse>
}
