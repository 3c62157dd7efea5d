package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.inbox.BoardingChecklist
import com.ellavia.domain.model.inbox.ExpenseAdvance
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.HrNotificationImplementAction
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.PreviewLetterRequestAction
import com.ellavia.domain.model.more.LabelDetails
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each call moves onto the injected dispatcher with withContext, so the request runs there while
 * the caller only suspends. Every call returns a RequestResult.
 */
class InboxService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
        private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * List endpoints go through extractListResult, and single-object endpoints go through
     * extractResult.
     */
    suspend fun getGoalsLabelName(): RequestResult<List<LabelDetails>> =
        withContext(dispatcher) { performanceReviewApi.getGoalsLabelName().extractListResult() }

    suspend fun getHrNotificationVirtualUrl(fileGuid: String): RequestResult<FileVirtualUrl> = withContext(dispatcher) {
        // The second argument is sent as the literal text "null"
        inboxApi.getSuperAnnouncementFileUrl(
            fileGuid,
            "null"
        ).extractResult()
    }

    /**
     * Takes the same payload type as hrNotificationImplementSubmit but calls a separate API
     * method.
     */
    suspend fun hrNotificationSubmit(notificationResponse: HrNotificationImplementAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.hrNotificationSubmit(notificationResponse).extractResult()
        }
    suspend fun previewLetter(action: PreviewLetterRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.previewLetter(action).extractResult()
        }

    suspend fun getAckLetterDetails(id: Int): RequestResult<AckOfLetter> = withContext(dispatcher) {
        inboxApi.getAckLetterDetails(id).extractResult()
    }

    /**
     * applicationNumber and actionId are both String, so passing them in the wrong order still
     * compiles.
     */
    suspend fun getPreBoardingChecklistDetails(applicationNumber: String, actionId: String): RequestResult<BoardingChecklist> =
        withContext(dispatcher) {
            inboxApi.preBoardingChecklistDetails(applicationNumber, actionId).extractResult()
        }

    suspend fun hrNotificationImplementSubmit(postJson: HrNotificationImplementAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.hrNotificationImplementSubmit(postJson).extractResult()
        }


    /**
     * Passes the same arguments to uploadDocument as uploadLeaveDocument does. The two differ only
     * in their declared result type.
     */
    suspend fun uploadKpiDocument(
        documentFile: File,
        media: MediaContentType
    ): RequestResult<FileUploadResponse> = withContext(dispatcher) {
        uploadDocument(
            service = this@InboxService,
            documentFile = documentFile,
            media = media
        )
    }


    /**
     * id and actionId are both String, so passing them in the wrong order still compiles.
     */
    suspend fun getAdvanceExpense(id: String, actionId: String): RequestResult<ExpenseAdvance> = withContext(dispatcher) {
        inboxApi.getAdvanceExpense(id, actionId).extractResult()
    }


    suspend fun getActions(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { helpdeskApi.getActions().extractListResult() }


    suspend fun getGrades(type: String): RequestResult<List<Mapped>> =
        withContext(dispatcher) { talvoVanApi.getGrades(type).extractListResult() }


    /**
     * Both arguments are Int, so swapping id and ticketId still compiles. Keep this order.
     */
    suspend fun getHelpdeskDetail(id: Int, ticketId: Int): RequestResult<HelpdeskDetail> = withContext(dispatcher) {
        helpdeskApi.getHelpdeskDetail(id, ticketId).extractResult()
    }

    /**
     * Shares the upload path with uploadKpiDocument, but the result type here is ImageResponse.
     */
    suspend fun uploadLeaveDocument(
        documentFile: File,
        media: MediaContentType
    ): RequestResult<ImageResponse> = withContext(dispatcher) {
        uploadDocument(
            service = this@InboxService,
            documentFile = documentFile,
            media = media
        )
    }
}
