package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.helpdesk.HelpdeskSetting
import com.ellavia.domain.model.inbox.AckSignature
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.model.inbox.ExpenseAdvanceData
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.InitiateGaolCycleRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.model.inbox.VariableDetails
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File

// Inbox calls that submit actions, fetch details and lists, and upload images or
// signatures, each run on the service's dispatcher.
class InboxService constructor(
    val context: Context,
    val inboxApi: EllaViaInboxAPI,
    val helpdeskApi: EllaViaHelpdeskAPI,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun previousEmployee(
        actionRequest: ActionRequest
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        // Each call runs the request on the injected dispatcher rather than the caller's context,
        // and the caller suspends until the result is back.
        val response = inboxApi.approvePreviousEmployerDetails(actionRequest)
        extractResult(response)
    }

    suspend fun getAdvanceExpensePolicy(
        advanceId: String
    ): RequestResult<ExpenseAdvanceData> = withContext(dispatcher) {
        val response = inboxApi.getExpenseAdvancePolicy(advanceId)
        extractResult(response)
    }

    suspend fun getHelpdeskSetting(): RequestResult<HelpdeskSetting> =
        withContext(dispatcher) {
            // This is the only call here that goes to helpdeskApi rather than inboxApi.
            val response = helpdeskApi.getHelpdeskSetting()
            extractResult(response)
        }

    suspend fun getAllTasks(
        taskRequest: TaskRequest
    ): RequestResult<List<TaskItem>> = withContext(dispatcher) {
        val response = inboxApi.getAllTasks(taskRequest)
        // This call returns a list, so it goes through extractListResult rather than
        // extractResult.
        extractListResult(response)
    }

    suspend fun uploadSocialImage(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> = withContext(dispatcher) {
        val body = file.asRequestBodyMedia(mediaContentType)
        // The part is sent under the field name UPLOAD_FILE_NAME with the file's own name as its
        // filename; the signature upload uses the same field name.
        val multipart = MultipartBody.Part
            .createFormData(UPLOAD_FILE_NAME, file.name, body)
        val response = inboxApi.uploadSocialImage(multipart)
        extractResult(response)
    }

    /**
     * No return type is declared here, unlike the other methods; it is inferred from what
     * extractResult gives for this response.
     */
    suspend fun uploadSignature(
        ackSignature: AckSignature
    ) = withContext(dispatcher) {
        // The signature bitmap is first written to a file because the request body is built from a
        // File; this is the only use of the held context.
        val file = getImageFile(ackSignature.bitmap, context)
        // The body is always built as an image, whereas uploadSocialImage takes its content type
        // from the caller.
        val body = file.asRequestBodyImage()
        val multipart = MultipartBody.Part
            .createFormData(UPLOAD_FILE_NAME, file.name, body)
        val response = inboxApi.uploadEmployeeAcknowledgementSignature(multipart)
        extractResult(response)
    }

    suspend fun profileApprovedDocument(
        actionRequest: ActionRequest
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        val response = inboxApi.profileApprovedDocument(actionRequest)
        extractResult(response)
    }

    suspend fun profileApprovedBank(
        actionRequest: ActionRequest
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        val response = inboxApi.profileApprovedBank(actionRequest)
        extractResult(response)
    }

    suspend fun variableDetails(
        tranId: String,
        variableId: String
    ): RequestResult<VariableDetails> = withContext(dispatcher) {
        val response = inboxApi.variableDetails(tranId, variableId)
        extractResult(response)
    }

    suspend fun ignoreLetter(
        action: GenerateLetterRequestAction
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        val response = inboxApi.ignoreLetter(action)
        extractResult(response)
    }


    suspend fun getAssetApprovalDetails(
        request: AssetApprovalRequest
    ): RequestResult<AssetResponse> = withContext(dispatcher) {
        val response = inboxApi.getAssetApprovalDetails(request)
        extractResult(response)
    }

    suspend fun getInitiativeFeedback(
        transId: String,
        requestId: String
    ): RequestResult<InitiativeRequestDetail> = withContext(dispatcher) {
        val response = inboxApi.getInitiativeFeedback(transId, requestId)
        extractResult(response)
    }

    suspend fun initiateGoalAction(
        request: InitiateGaolCycleRequest
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        val response = inboxApi.initiateGoalAction(request)
        extractResult(response)
    }

}
