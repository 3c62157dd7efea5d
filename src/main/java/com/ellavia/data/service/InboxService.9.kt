package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.TalvoVanBulkRequest
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.VerifyDetailActionRequest
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.domain.model.inbox.WelcomeNoteRequestAction
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each method does its work inside withContext(dispatcher), so callers may call from any coroutine
 * context, and turns the API response into a RequestResult.
 */
class InboxService(
	private val context: Context,
	private val inboxApi: EllaViaInboxAPI,
	private val talvoVanApi: EllaViaTalvoVanAPI,
	private val helpdeskApi: EllaViaHelpdeskAPI,
	private val performanceReviewApi: EllaViaPerformanceReviewApi,
	private val dispatcher: CoroutineDispatcher
) {
	/**
	 * The three profile approvals take the same ActionRequest and differ only in which inboxApi
	 * endpoint receives it.
	 */
	suspend fun profileApprovedPersonal(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		val result = inboxApi.profileApprovedPersonal(request)
		result.extractResult()
	}

	suspend fun profileApprovedProfessional(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		val result = inboxApi.profileApprovedProfessional(request)
		result.extractResult()
	}

	suspend fun profileApprovedOtherDetails(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		val result = inboxApi.profileApprovedOtherDetails(request)
		result.extractResult()
	}

	/**
	 * Acts on an overtime entry, while verifyOverTimeDetails only reads one by id.
	 */
	suspend fun verifyOverTimeDetailAction(request: VerifyDetailActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		val result = inboxApi.verifyOverTimeDetailAction(request)
		result.extractResult()
	}

	/**
	 * Unlike the other methods this calls no API object, yet it still runs on the injected
	 * dispatcher, and its result type is inferred from budgetDisabledFields().
	 */
	suspend fun getBudgetDisabledFields() = withContext(dispatcher) {
		budgetDisabledFields()
	}

	/**
	 * List responses go through extractListResult and single objects through extractResult,
	 * matching the declared RequestResult type.
	 */
	suspend fun getTalvoVanSetting(request: TalvoVanSettingRequest): RequestResult<List<TalvoVanDynamicDetail>> = withContext(dispatcher) {
		talvoVanApi.getTalvoVanSettingDetails(request).extractListResult()
	}

	suspend fun getTalvoVanDetail(request: TalvoVanRequest): RequestResult<TalvoVanDetail> = withContext(dispatcher) {
		talvoVanApi.getTalvoVanDetail(request).extractResult()
	}

	suspend fun talvoVanBulkAction(request: TalvoVanBulkRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		inboxApi.talvoVanBulkAction(request).extractResult()
	}

	suspend fun verifyOverTimeDetails(id: Int): RequestResult<VerifyOverTime> = withContext(dispatcher) {
		inboxApi.verifyOverTimeDetails(id).extractResult()
	}

	suspend fun getCategories(): RequestResult<List<HelpdeskCategory>> = withContext(dispatcher) {
		helpdeskApi.getCategories().extractListResult()
	}

	suspend fun velvaTix(request: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewVelvaTix>> = withContext(dispatcher) {
		performanceReviewApi.velvaTix(request).extractListResult()
	}

	suspend fun welcomeNoteAction(request: WelcomeNoteRequestAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
		inboxApi.welcomeNoteAction(request).extractResult()
	}
}
