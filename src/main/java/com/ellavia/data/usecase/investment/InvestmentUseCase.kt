/*
 * Implements IGetInvestmentUseCase by passing each call straight to InvestmentService and
 * returning its RequestResult unchanged, with no mapping, caching or error handling of its own.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.data.service.InvestmentService
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.FinancialYear
import com.ellavia.domain.model.inbox.SearchCityRequest
import com.ellavia.domain.usecase.investment.IGetInvestmentUseCase
import com.ellavia.domain.util.RequestResult

class InvestmentUseCase(
    private val investmentService: InvestmentService
) : IGetInvestmentUseCase {

    override suspend fun getFinancialYear(): RequestResult<List<FinancialYear>> {
        return investmentService.getFinancialYear()
    }

    /**
     * The search request is forwarded as given.
     */
    override suspend fun searchCities(request: SearchCityRequest): RequestResult<List<City>> {
        return investmentService.searchCities(request)
    }
}
