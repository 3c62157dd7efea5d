/*
 * Declares two suspending lookups, a filtered city search and an unfiltered financial-year list,
 * and each one returns its list inside a RequestResult.
 */
package com.ellavia.domain.usecase.investment

import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.FinancialYear
import com.ellavia.domain.model.inbox.SearchCityRequest
import com.ellavia.domain.util.RequestResult

interface IGetInvestmentUseCase {
    suspend fun searchCities(request: SearchCityRequest): RequestResult<List<City>>
    suspend fun getFinancialYear(): RequestResult<List<FinancialYear>>
}
