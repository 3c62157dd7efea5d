/*
 * Works out which employee each performance request is for, then passes the request to
 * PerformanceService and returns its RequestResult. An employeeId of -1 means the signed-in user,
 * whose id comes from UserRepository.getCurrentUser(); if no user is returned, 0 is used. Methods
 * that take a payload write the resolved id onto the caller's own payload object before sending
 * it. Only the two PIP lookups change a response, rebuilding initiativeList from velvaTix.
 * getPerformanceData hands this instance to a helper and runs it inside a coroutine scope.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.data.service.PerformanceService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.performance.ContinuesFeedBackPayload
import com.ellavia.domain.model.performance.Counter
import com.ellavia.domain.model.performance.CreateCommentPayload
import com.ellavia.domain.model.performance.FeedBackRequest
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.ellavia.domain.model.performance.Initiative
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.domain.model.performance.Label
import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.domain.model.performance.PipApproval
import com.ellavia.domain.model.performance.RequestPayload
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.model.performance.ReviewRequest
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.ellavia.domain.model.performance.Training
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

import java.io.File

import kotlinx.coroutines.coroutineScope

/**
 * Holds no state beyond its three collaborators. userRepository and menuUseCase are internal
 * rather than private, so other code in the same module can read them from an instance.
 */
class PerformanceUseCase(
    internal val userRepository: UserRepository,
    internal val menuUseCase: IMenuUseCase,
    private val performanceService: PerformanceService
) : IPerformanceUseCase {
    /**
     * Changes the passed payload in place, so the caller's object keeps the resolved employeeId
     * afterwards. For example, 57 is written as 57, and -1 with a signed-in user of id 12 writes
     * 12.
     */
    override suspend fun createComment(
        payload: CreateCommentPayload,
        employeeId: Int
    ): RequestResult<ValidationResponse> {
        // The elvis operator applies to the whole null-safe chain, so a missing current user gives
        // 0 rather than a null.
        payload.employeeId =
            if (employeeId != -1) employeeId else (userRepository.getCurrentUser())?.employeeId
                ?: 0
        return performanceService.createComment(payload)
    }

    override suspend fun get360(
        payload: RequestPayload,
        employeeId: Int
    ): RequestResult<List<ThreeSixtyRequest>> {
        // employeeIds is a String here, so one id is sent as its decimal text. For example, -1
        // with no signed-in user becomes "0".
        payload.employeeIds =
            if (employeeId != -1) "$employeeId" else "${(userRepository.getCurrentUser())?.employeeId ?: 0}"
        return performanceService.get360(payload)
    }

    override suspend fun getContinuesFeedback(
        payload: ContinuesFeedBackPayload,
        employeeId: Int
    ): RequestResult<List<FeedBackRequest>> {
        // Resolves the id the same way as get360 but writes it to the singular employeeId field of
        // ContinuesFeedBackPayload.
        payload.employeeId =
            if (employeeId != -1) "$employeeId" else "${(userRepository.getCurrentUser())?.employeeId ?: 0}"
        return performanceService.getContinuesFeedback(payload)
    }

    /**
     * Returns the repository's current user as is, null included; getEmployeeId builds on this.
     */
    override suspend fun getCurrentEmployee(): Employee? {
        return userRepository.getCurrentUser()
    }

    // -1 stands for the signed-in user
    override suspend fun getEmployeeId(employeeId: Int): Int {
        // Examples: 34 returns 34, -1 with current user id 9 returns 9, and -1 with no current
        // user returns 0. Only -1 is special, so any other negative value is returned unchanged.
        return if (employeeId != -1) employeeId else getCurrentEmployee()?.employeeId ?: 0
    }

    override suspend fun getFeedBackData(
        reviewCycleId: Int,
        employeeId: Int,
        byAdmin: Boolean
    ): RequestResult<FeedbackThreeSixtyQues> {
        // Takes the ids as arguments instead of a payload, so nothing the caller holds is changed;
        // byAdmin is passed on as given.
        return performanceService.getFeedBackData(
            reviewCycleId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId,
            byAdmin
        )
    }

    override suspend fun getFilters(): RequestResult<List<PerformanceFilter>> {
        return performanceService.getFilters()
    }

    override suspend fun getFinalRating(
        reviewCycleId: Int,
        employeeId: Int
    ): RequestResult<FinalRatingDetail> {
        return performanceService.getFinalRating(
            reviewCycleId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId
        )
    }

    override suspend fun getGoalSheetScorecardAdvanceSetting(
        goalSheetId: Int,
        employeeId: Int,
        goalFrequency: String
    ): RequestResult<List<GoalField>> {
        // Unlike the other lookups, both ids are sent as strings, and the employee is resolved
        // through getEmployeeId. For example, goalSheetId 5 and employeeId -1 for user 9 send "5"
        // and "9".
        return performanceService.getGoalSheetScorecardAdvanceSetting(
            "$goalSheetId",
            "${getEmployeeId(employeeId)}",
            goalFrequency
        )
    }

    override suspend fun getInitiative(
        payload: RequestPayload,
        employeeId: Int
    ): RequestResult<Initiative> {
        // Same resolution as get360, written onto the caller's RequestPayload before the request.
        payload.employeeIds =
            if (employeeId != -1) "$employeeId" else "${(userRepository.getCurrentUser())?.employeeId ?: 0}"
        return performanceService.getInitiative(payload)
    }

    override suspend fun getInitiativeLogsAndComments(
        initiativeId: Int,
        keyPerformanceId: String,
        employeeId: Int
    ): RequestResult<List<Log>> {
        // The service takes the employee id second and keyPerformanceId last, the reverse of this
        // method's parameter order, so the arguments are reordered here.
        return performanceService.getInitiativeLogsAndComments(
            initiativeId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId,
            keyPerformanceId
        )
    }

    override suspend fun getLabels(): RequestResult<List<Label>> {
        return performanceService.getLabels()
    }

    override suspend fun getOneOnOne(
        payload: RequestPayload,
        employeeId: Int
    ): RequestResult<List<OneOnOneRequest>> {
        payload.employeeIds =
            if (employeeId != -1) "$employeeId" else "${(userRepository.getCurrentUser())?.employeeId ?: 0}"
        // isEmployee is set to true on every call, overriding whatever the caller set on the
        // payload.
        payload.isEmployee = true
        return performanceService.getOneOnOne(payload)
    }

    override suspend fun getOneOnOneDetails(
        oneOnOneId: Int,
        employeeId: Int
    ): RequestResult<OneOnOneDetail> {
        // Sends the resolved employee id with the one-on-one id; no payload is involved.
        return performanceService.getOneOnOneDetails(
            oneOnOneId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId
        )
    }

    override suspend fun getPerformanceData(
        filter: PerformanceFilter?,
        cycleId: Int
    ): RequestResult<PerformanceData> = coroutineScope {
        // coroutineScope waits until every child coroutine started inside it has finished. If one
        // child fails, the others are cancelled before the exception goes up. This instance is
        // passed along with cycleId and filter, which may be null.
        fetchPerformanceData(this@PerformanceUseCase, cycleId, filter)
    }

    override suspend fun getPipDetails(pipId: String): RequestResult<PipApproval> {
        // The list is always created, but it is used only when the response succeeded.
        val response = performanceService.getPipDetails(pipId)
        val list = mutableListOf<InitiativePIP>()
        if (response.succeeded) {
            // Each velvaTix entry becomes an InitiativePIP whose first field and last positional
            // field are 0. An initiativeRequestId of 0 is replaced by toRandom(), so entries with
            // no server id do not all share 0.
            response.data?.velvaTix?.forEach {
                list.add(
                    InitiativePIP(
                        0,
                        if (it.initiativeRequestId == 0) toRandom() else it.initiativeRequestId,
                        it.keyPerformanceName,
                        it.keyPerformanceId,
                        it.initiativeMessage,
                        it.dueDate,
                        0
                    )
                )
            }
            // This runs only on success. When velvaTix is null or empty, initiativeList
            // still becomes an empty list. A failed response is returned as received.
            response.data?.let { it.initiativeList = list }
        }
        return response
    }

    override suspend fun getPipEvaluationDetails(pipId: String): RequestResult<PipApproval> {
        // Differs from getPipDetails in two ways: each entry keeps initiativeToEmployeeId as its
        // first field, and each entry has isEvaluation set to true.
        val response = performanceService.getPipEvaluationDetails(pipId)
        val list = mutableListOf<InitiativePIP>()
        if (response.succeeded) {
            response.data?.velvaTix?.forEach {
                list.add(
                    InitiativePIP(
                        it.initiativeToEmployeeId,
                        if (it.initiativeRequestId == 0) toRandom() else it.initiativeRequestId,
                        it.keyPerformanceName,
                        it.keyPerformanceId,
                        it.initiativeMessage,
                        it.dueDate,
                        0,
                        isEvaluation = true
                    )
                )
            }
            // As in getPipDetails, this runs only on success and replaces initiativeList even when
            // no entries were built.
            response.data?.let { it.initiativeList = list }
        }
        return response
    }

    /**
     * Passes the request straight through, with no employee to resolve.
     */
    override suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting> {
        return performanceService.getPmsGeneralSetting()
    }

    override suspend fun getReviewPeriods(
        reviewCycleId: Int,
        employeeId: Int,
        byAdmin: Boolean
    ): RequestResult<List<ReviewPeriod>> {
        // Sends the resolved id together with byAdmin unchanged, so admin and self views differ
        // only in that flag and the id.
        return performanceService.getReviewPeriods(
            reviewCycleId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId,
            byAdmin
        )
    }

    override suspend fun getReviews(
        reviewCycleId: Int,
        employeeId: Int
    ): RequestResult<ReviewRequest> {
        // Resolves the employee as the other cycle lookups do; reviewCycleId is sent unchecked.
        return performanceService.getReviews(
            reviewCycleId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId
        )
    }

    override suspend fun getTabCounters(
        reviewCycleId: Int,
        employeeId: Int
    ): RequestResult<Counter> {
        // Counts are for the resolved employee in the given cycle.
        return performanceService.getTabCounters(
            reviewCycleId,
            if (employeeId == -1) userRepository.getCurrentUser()?.employeeId ?: 0 else employeeId
        )
    }

    override suspend fun getTraining(
        payload: RequestPayload,
        employeeId: Int
    ): RequestResult<List<Training>> {
        // Writes the resolved id onto the caller's payload, as getOneOnOne does.
        payload.employeeIds =
            if (employeeId != -1) "$employeeId" else "${(userRepository.getCurrentUser())?.employeeId ?: 0}"
        // As in getOneOnOne, isEmployee is always forced to true before the request.
        payload.isEmployee = true
        return performanceService.getTraining(payload)
    }

    /**
     * Every upload is tagged MediaContentType.PERFORMANCE whatever the file is, and the file goes
     * to uploadCommentImage with no checks here.
     */
    override suspend fun uploadFile(file: File): RequestResult<ImageResponse> {
        return performanceService.uploadCommentImage(
            file,
            MediaContentType.PERFORMANCE
        )
    }
}
