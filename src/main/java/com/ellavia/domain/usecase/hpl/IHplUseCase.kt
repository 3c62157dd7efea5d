/*
 * Declares the contest operations: reading the status, every contest and the results, submitting a
 * winner and switching a contest's popup on or off, each as a suspend call wrapped in
 * RequestResult, plus one banner check.
 */
package com.ellavia.domain.usecase.hpl

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.domain.model.hpl.ContestResult
import com.ellavia.domain.model.hpl.ContestStatus
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import com.ellavia.domain.util.RequestResult

interface IHplUseCase {

    suspend fun getContestStatus(): RequestResult<ContestStatus>

    suspend fun getAllContests(): RequestResult<List<Contest>>

    suspend fun getContestResult(): RequestResult<List<ContestResult>>

    suspend fun submitWinner(
        submitWinnerRequest: SubmitWinnerRequest
    ): RequestResult<ValidationResponse>

    suspend fun enableDisableHplPopup(
        contestId: Int,
        enable: Boolean
    ): RequestResult<ValidationResponse>

    /**
     * This is the only member that returns a bare Boolean instead of a RequestResult.
     */
    suspend fun showHplBanner(): Boolean
}
