/*
 * Each suspend function moves one contest API request onto the injected dispatcher and wraps the
 * reply in a RequestResult. List endpoints go through extractListResult and single-value endpoints
 * through extractResult. The methods share no state and need no call order.
 */
package com.ellavia.data.service

import android.content.Context

import com.ellavia.data.api.EllaViaHplAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.domain.model.hpl.ContestResult
import com.ellavia.domain.model.hpl.ContestStatus
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.util.RequestResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HplService(
    private val ioDispatcher: CoroutineDispatcher,
    val configDataService: IConfigDataService,
    private val ellaViaHplAPI: EllaViaHplAPI,
    val context: Context
) {
    /**
     * Both arguments go to the API unchanged.
     */
    suspend fun enableDisableHplPopup(mapId: Int, source: Boolean): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaHplAPI.enableDisableHplPopup(mapId, source).extractResult()
        }

    /**
     * Uses the list extractor because the endpoint returns many contests.
     */
    suspend fun getAllContests(): RequestResult<List<Contest>> = withContext(ioDispatcher) {
        ellaViaHplAPI.getContestPredict().extractListResult()
    }

    suspend fun getContestResult(): RequestResult<List<ContestResult>> = withContext(ioDispatcher) {
        ellaViaHplAPI.getPredictWinLoss().extractListResult()
    }

    /**
     * The request body is forwarded as given.
     */
    suspend fun submitWinner(body: SubmitWinnerRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaHplAPI.submitWinner(body).extractResult()
        }

    suspend fun getContestStatus(): RequestResult<ContestStatus> = withContext(ioDispatcher) {
        ellaViaHplAPI.getContestStatus().extractResult()
    }

    companion object
}
