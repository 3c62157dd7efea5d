/*
 * Declares the Retrofit service for contests: it fetches contests and win/loss predictions, reads
 * and toggles a contest popup flag, and posts a chosen winner. Each call is a suspend function
 * that returns the raw Retrofit Response, so callers check the status and body themselves.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.hpl.ContestDto
import com.ellavia.data.model.hpl.ContestResultDto
import com.ellavia.data.model.hpl.ContestStatusDto
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EllaViaHplAPI {

    @GET("/api/Contest/ContestPredictWinLoss")
    suspend fun getPredictWinLoss(): Response<List<ContestResultDto>>

    @GET("/api/Contest/ContestPredict")
    suspend fun getContestPredict(): Response<List<ContestDto>>

    /**
     * Both values go into the URL path, and the Boolean is written as true or false. For example,
     * (12, false) gives EmployeeContestEnableDisable/12/false.
     */
    @POST("/api/Contest/EmployeeContestEnableDisable/{contestID}/{enable}")
    suspend fun enableDisableHplPopup(@Path("contestID") contestId: Int, @Path("enable") enable: Boolean): Response<ValidationResponseDto>

    @GET("/api/Contest/ContestEnableDisable")
    suspend fun getContestStatus(): Response<ContestStatusDto>

    /**
     * Unlike the other paths in this interface, this path has no leading slash, so Retrofit
     * resolves it beneath the base URL's own path instead of from the host root.
     */
    @POST("api/Contest/SubmitWinner")
    suspend fun submitWinner(@Body submitWinnerRequest: SubmitWinnerRequest): Response<ValidationResponseDto>

    companion object
}
