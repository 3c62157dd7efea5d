/*
 * Declares the Retrofit service for payroll investment declarations. It covers reference lists
 * (exemptions, sections, subsections, other income, conditions, financial years), reading and
 * saving the tax regime, city search, workflow status, and submitting requests. Each method is a
 * suspend call that returns a Retrofit Response, which callers inspect for status and body.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.CityDto
import com.ellavia.data.model.inbox.FinancialYearDto
import com.ellavia.data.model.investment.InvestmentConditionDto
import com.ellavia.data.model.investment.InvestmentExemptionDto
import com.ellavia.data.model.investment.InvestmentOtherIncomeDto
import com.ellavia.data.model.investment.InvestmentSectionDto
import com.ellavia.data.model.investment.InvestmentServerRequestDto
import com.ellavia.data.model.investment.InvestmentSubSectionDto
import com.ellavia.data.model.investment.InvestmentUserRequestDto
import com.ellavia.data.model.investment.TaxRegimeDto
import com.ellavia.domain.model.inbox.SearchCityRequest
import com.ellavia.domain.model.investment.LastApprovedInvestment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EllaViaInvestmentAPI {

    @GET("api/payroll/Investment/Exemption")
    suspend fun getExemptions(): Response<List<InvestmentExemptionDto>>

    @GET("api/payroll/Investment/Section")
    suspend fun getSections(): Response<List<InvestmentSectionDto>>

    @GET("api/payroll/Investment/Subsection")
    suspend fun getSubsections(): Response<List<InvestmentSubSectionDto>>

    @GET("api/payroll/Investment/OtherIncome")
    suspend fun getOtherIncome(): Response<List<InvestmentOtherIncomeDto>>

    @POST("api/payroll/Investment/Request")
    suspend fun submitInvestmentRequest(@Body investmentRequest: InvestmentServerRequestDto): Response<ValidationResponseDto>

    /**
     * The body is the domain model LastApprovedInvestment rather than a Dto, and the reply is
     * parsed as InvestmentUserRequestDto.
     */
    @POST("api/payroll/Investment")
    suspend fun saveLastApprovedInvestment(@Body lastApprovedInvestment: LastApprovedInvestment): Response<InvestmentUserRequestDto>

    /**
     * This is the only path here that begins with a slash, so Retrofit resolves it from the host
     * root of the base URL. The other paths resolve beneath the base URL's path. The third segment
     * is filled from the parameter named code, and the reply body is a bare integer.
     */
    @GET("/api/core/Workflow/Request/Status/{employeeId}/{flowId}/{requestType}")
    suspend fun getWorkflowRequestStatus(
        @Path("employeeId") employeeId: Int,
        @Path("flowId") flowId: Int,
        @Path("requestType") code: String
    ): Response<Int>

    @GET("api/payroll/FinancialYear")
    suspend fun getFinancialYear(): Response<List<FinancialYearDto>>

    @GET("api/core/Dashboard/Taxregime/show")
    suspend fun getTaxRegimeDetail(): Response<TaxRegimeDto>

    @GET("api/payroll/Investment/Condition")
    suspend fun getConditions(): Response<List<InvestmentConditionDto>>

    /**
     * City search sends its criteria as a request object in the body, not as query parameters.
     */
    @POST("api/core/AutoSearch/City")
    suspend fun searchCities(@Body searchCityRequest: SearchCityRequest): Response<List<CityDto>>

    @PUT("api/core/Dashboard/Taxregime/save")
    suspend fun submitTaxRegime(@Query("taxRegime") taxRegime: String): Response<ValidationResponseDto>

    companion object
}
