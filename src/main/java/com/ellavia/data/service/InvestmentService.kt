/*
 * Exposes the investment endpoints of EllaViaInvestmentAPI as suspend functions that each return a
 * RequestResult. Each call runs the matching API method on ioDispatcher and hands the response to
 * one of three unwrapping helpers: extractListResult for list endpoints, extractResult for single
 * objects, and result for the workflow status. The service keeps no state beyond its two
 * constructor values, so its calls need no particular order.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaInvestmentAPI
import com.ellavia.data.model.investment.InvestmentServerRequestDto
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.FinancialYear
import com.ellavia.domain.model.inbox.SearchCityRequest
import com.ellavia.domain.model.investment.InvestmentCondition
import com.ellavia.domain.model.investment.InvestmentExemption
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.ellavia.domain.model.investment.InvestmentUserRequest
import com.ellavia.domain.model.investment.LastApprovedInvestment
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every method switches to ioDispatcher before calling ellaViaAPI, so callers may start these from
 * any coroutine context, including the main thread, without blocking it on network work.
 */
class InvestmentService(
    val ellaViaAPI: EllaViaInvestmentAPI,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * List endpoints like this one go through extractListResult, so callers receive a
     * RequestResult holding a List rather than the raw API response.
     */
    suspend fun getFinancialYear(): RequestResult<List<FinancialYear>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getFinancialYear())
    }

    suspend fun getNewInvestmentSections(): RequestResult<List<InvestmentSection>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getSections())
    }

    /**
     * Unlike the other calls, this one goes through result() rather than extractResult and hands on
     * the status the endpoint answers. The third argument is always "0".
     */
    suspend fun getRequestStatus(requestId: Int, statusType: Int): RequestResult<Int> = withContext(ioDispatcher) {
        val response = ellaViaAPI.getWorkflowRequestStatus(requestId, statusType, "0")
        return@withContext result(response)
    }

    /**
     * Single-object endpoints go through extractResult instead, so the RequestResult holds one
     * TaxRegimeShow rather than a list.
     */
    suspend fun getTaxRegimeDetail(): RequestResult<TaxRegimeShow> = withContext(ioDispatcher) {
        return@withContext extractResult(ellaViaAPI.getTaxRegimeDetail())
    }

    /**
     * Despite the get prefix, this sends the given LastApprovedInvestment to
     * saveLastApprovedInvestment and returns the InvestmentUserRequest that call yields.
     */
    suspend fun getUserInvestment(investment: LastApprovedInvestment): RequestResult<InvestmentUserRequest> = withContext(ioDispatcher) {
        return@withContext extractResult(ellaViaAPI.saveLastApprovedInvestment(investment))
    }

    suspend fun getUserInvestmentConditions(): RequestResult<List<InvestmentCondition>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getConditions())
    }

    suspend fun getUserInvestmentExemptions(): RequestResult<List<InvestmentExemption>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getExemptions())
    }

    suspend fun getUserInvestmentOtherIncome(): RequestResult<List<InvestmentOtherIncome>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getOtherIncome())
    }

    suspend fun getUserInvestmentSubSections(): RequestResult<List<InvestmentSubSection>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.getSubsections())
    }

    /**
     * This is the only list call that takes an argument; the SearchCityRequest is passed to the
     * API as it stands, and the matching cities come back as a list.
     */
    suspend fun searchCities(request: SearchCityRequest): RequestResult<List<City>> = withContext(ioDispatcher) {
        return@withContext extractListResult(ellaViaAPI.searchCities(request))
    }

    /**
     * The DTO is passed to the API as it stands, and the response unwraps to a ValidationResponse,
     * the same type that submitTaxRegime returns.
     */
    suspend fun submitInvestmentRequest(dto: InvestmentServerRequestDto): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        return@withContext extractResult(ellaViaAPI.submitInvestmentRequest(dto))
    }

    /**
     * The regime is sent as a plain String, and this method does not check its value before
     * calling the API.
     */
    suspend fun submitTaxRegime(taxRegime: String): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        return@withContext extractResult(ellaViaAPI.submitTaxRegime(taxRegime))
    }
}
