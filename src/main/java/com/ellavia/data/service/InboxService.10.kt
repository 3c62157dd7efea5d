package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.WelcomeNote
import com.ellavia.domain.model.inbox.WelcomeTeamRequestAction
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every method switches to the injected dispatcher before calling the API, so callers may invoke
 * them from any coroutine context, and each call suspends until the response has been turned into
 * a RequestResult.
 */
class InboxService constructor(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Cities and companies come from the job-opening API, not the inbox API, and are converted as
     * lists.
     */
    suspend fun getCities(): RequestResult<List<City>> = withContext(dispatcher) {
        talvoVanApi.getCities().extractListResult()
    }

    suspend fun getKraKpiApprovalEditDetails(
        id: Int,
        objectiveId: Int,
        id2: Int
    ): RequestResult<KeyResultAreaDetail> = withContext(dispatcher) {
        inboxApi.getKraKpiApprovalEditDetails(id, objectiveId, id2).extractResult()
    }

    suspend fun leaveAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.leaveAction(actionRequest).extractResult()
        }

    suspend fun profileApprovedSnapShot(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.profileApprovedSnapShot(actionRequest).extractResult()
        }

    suspend fun welcomeNoteDetails(id: String, filter: String): RequestResult<WelcomeNote> =
        withContext(dispatcher) {
            inboxApi.welcomeNoteDetails(
                id,
                filter
            ).extractResult()
        }

    suspend fun getClearanceChecklist(id: Int): RequestResult<Clearance> = withContext(dispatcher) {
        // The second argument is always -1 here; callers supply only the task id.
        inboxApi.getClearanceTask(id, -1).extractResult()
    }

    suspend fun getKraKpiDetails(id: Int): RequestResult<KeyResultAreaDetail> =
        withContext(dispatcher) {
            inboxApi.getKraKpiDetails(id).extractResult()
        }

    suspend fun leaveCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.leaveCancelAction(actionRequest).extractResult()
        }

    /**
     * Arguments are forwarded by position; objectiveIdArg and timePeriodsArg are both Int, so
     * swapping them would still compile.
     */
    suspend fun removeGoal(
        id: Int,
        objectiveIdArg: Int,
        objectiveType: String,
        isKPI: Boolean,
        timePeriodsArg: Int
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.removeGoal(
            id,
            objectiveIdArg,
            objectiveType,
            isKPI,
            timePeriodsArg
        ).extractResult()
    }

    suspend fun welcomeTeamAction(request: WelcomeTeamRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.submitWelcomeTeamAction(request).extractResult()
        }

    suspend fun getCompanies(): RequestResult<List<Company>> = withContext(dispatcher) {
        talvoVanApi.getCompanies().extractListResult()
    }

    /**
     * The three Int ids go through by position unchanged, so a swapped order is not caught by the
     * compiler.
     */
    suspend fun getKraKpiEditDetails(
        id: Int,
        id1: Int,
        id2: Int
    ): RequestResult<KeyResultAreaDetail> = withContext(dispatcher) {
        inboxApi.getKraKpiEditDetails(
            id,
            id1,
            id2
        ).extractResult()
    }
}
