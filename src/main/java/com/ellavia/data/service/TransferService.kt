/*
 * Fetches transfer lookup data and submits transfer actions through EllaViaTransferAPI, with one
 * suspend method per endpoint. Each method moves the call onto an I/O dispatcher with withContext.
 * It then turns the API reply into a RequestResult, using extractResult for endpoints that return
 * one object and extractListResult for endpoints that return lists. The methods share no state
 * beyond the API client and the dispatcher, so callers may invoke them in any order.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaTransferAPI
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
import com.ellavia.domain.model.transfer.Reason
import com.ellavia.domain.model.transfer.TransferPolicy
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only getEmployeeBasicDetails, getTransferHeaderDetail and searchEmployees use ioDispatcher;
 * every other method switches to Dispatchers.IO directly, so swapping the injected dispatcher in
 * tests affects just those three.
 */
class TransferService(private val ellaViaAPI: EllaViaTransferAPI, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Returns a single ValidationResponse rather than a list, hence extractResult.
     */
    suspend fun actionSubmit(submit: ActionSubmit): RequestResult<ValidationResponse> = withContext(Dispatchers.IO) {
        ellaViaAPI.actionSubmit(submit).extractResult()
    }

    /**
     * Both id and parentId are passed to the API unchanged; no check is made that either is
     * non-empty.
     */
    suspend fun getBranch(id: String, parentId: String): RequestResult<List<Mapped>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getBranch(id, parentId).extractListResult()
    }

    suspend fun getBusinessUnit(param: BusinessUnitParam): RequestResult<List<BusinessUnit>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getBusinessUnit(param).extractListResult()
    }

    suspend fun getChangeTypes(): RequestResult<List<ChangeType>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getChangeTypes().extractListResult()
    }

    suspend fun getDepartment(id: String): RequestResult<List<Mapped>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getDepartment(id).extractListResult()
    }

    suspend fun getDesignation(id: String): RequestResult<List<Mapped>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getDesignation(id).extractListResult()
    }

    suspend fun getEmployeeBasicDetails(id: Int): RequestResult<List<Employee>> = withContext(ioDispatcher) {
        ellaViaAPI.getEmployeeBasicDetails(id).extractListResult()
    }

    suspend fun getGrade(id: String): RequestResult<List<Mapped>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getGrade(id).extractListResult()
    }

    suspend fun getLevel(id: String): RequestResult<List<Mapped>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getLevel(id).extractListResult()
    }

    /**
     * Takes an Int id, unlike the String ids of the Mapped lookups, and returns one
     * TransferPolicy, so it uses extractResult.
     */
    suspend fun getPolicy(id: Int): RequestResult<TransferPolicy> = withContext(Dispatchers.IO) {
        ellaViaAPI.getPolicy(id).extractResult()
    }

    suspend fun getReasons(): RequestResult<List<Reason>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getReasons().extractListResult()
    }

    suspend fun getRegions(): RequestResult<List<Region>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getRegions().extractListResult()
    }

    /**
     * Unlike the other parameter-object lookups, this endpoint yields one SubBranch rather than a
     * list, so it uses extractResult.
     */
    suspend fun getSubBranch(param: SubBranchParam): RequestResult<SubBranch> = withContext(Dispatchers.IO) {
        ellaViaAPI.getSubBranch(param).extractResult()
    }

    suspend fun getSubDepartment(param: SubDepartmentParam): RequestResult<List<SubDepartment>> = withContext(Dispatchers.IO) {
        ellaViaAPI.getSubDepartment(param).extractListResult()
    }

    suspend fun getTransferHeaderDetail(id: Int): RequestResult<List<Employee>> = withContext(ioDispatcher) {
        ellaViaAPI.getTransferHeaderDetail(id).extractListResult()
    }

    suspend fun searchEmployees(searchString: String): RequestResult<List<Employee>> = withContext(ioDispatcher) {
        // Only searchString varies between calls; the other three entries are fixed strings sent
        // with every search, so changing any of those filters means editing this map.
        val map = mutableMapOf<String, String>().apply {
            put("searchString", searchString)
            put("activeStatus", "1")
            put("isDirectoryFilterApplicable", "0")
            put("isProfilePrivate", "false")
        }
        ellaViaAPI.searchEmployees(map).extractListResult()
    }

}
