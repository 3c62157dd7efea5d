package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.GoalSheetAdvanceSetting
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.inbox.AckBase64String
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.GoalCreationApprovalRequest
import com.ellavia.domain.model.inbox.SubBranch
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.inbox.UploadSocialImageAction
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

// Wraps the inbox, job opening, helpdesk and performance review APIs,
// running each call on the injected dispatcher.
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
    }

    suspend fun postGoalCreationApproval(request: GoalCreationApprovalRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postGoalCreationApproval(request).extractResult()
        }

    suspend fun uploadBase64String(string: AckBase64String): RequestResult<FileUploadResponse> =
        withContext(dispatcher) {
            // This method is named uploadBase64String but calls uploadBase64Signature.
            inboxApi.uploadBase64Signature(string).extractResult()
        }

    suspend fun fetchSubBranches(param: SubBranchParam): RequestResult<SubBranch> = withContext(dispatcher) {
        talvoVanApi.fetchSubBranches(param).extractResult()
    }

    suspend fun getGoalSheetAdvanceSettings(id: Int, type: String): RequestResult<GoalSheetAdvanceSetting> =
        withContext(dispatcher) {
            inboxApi.getGoalSheetAdvanceSettings(id, type).extractResult()
        }

    suspend fun helpdeskReopen(reopen: ActionHelpdeskReopen): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.helpdeskReopen(reopen).extractResult()
        }

    suspend fun postGoalDirectIndirect(request: DirectIndirectRequest): RequestResult<List<Employee>> =
        withContext(dispatcher) {
            // Only this call catches exceptions: any failure, whether thrown by the request or by
            // extractListResult, becomes the default request error instead of reaching the caller.
            // The other methods here let exceptions propagate.
            try {
                // The result is a list, so extractListResult is used rather than extractResult.
                inboxApi.postGoalDirectIndirect(request).extractListResult()
            } catch (e: Exception) {
                RequestResult.Error.defaultRequestError()
            }
        }

    suspend fun uploadChatAttachment(file: File, type: MediaContentType): RequestResult<ImageResponse> =
        withContext(dispatcher) {
            // Context is the receiver of the upload helper. The whole upload, including any file
            // reading it does, runs on the injected dispatcher.
            context.uploadChatAttachmentWork(file, inboxApi, type)
        }

    suspend fun fetchSubDepartment(param: SubDepartmentParam): RequestResult<List<SubDepartment>> =
        withContext(dispatcher) {
            talvoVanApi.fetchSubDepartment(param).extractListResult()
        }

    suspend fun getGoalSheetNewSetting(source: String, option: String, type: String): RequestResult<List<GoalField>> =
        withContext(dispatcher) {
            // The arguments go to the API as source, type, option, which is not this method's own
            // order of source, option, type. Keep that order when editing either signature.
            inboxApi.getGoalSheetNewSetting(source, type, option).extractListResult()
        }

    suspend fun helpdeskSearchEmployees(query: String): RequestResult<List<Employee>> = withContext(dispatcher) {
        helpdeskSearchEmployeesWork(query, helpdeskApi)
    }

    suspend fun postMessage(notification: ActionNotification): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.postMessage(notification).extractResult()
        }

    suspend fun uploadEmployeePhoto(action: UploadSocialImageAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.uploadEmployeePhoto(action).extractResult()
        }

    /**
     * The return type is inferred from generalSettingWork, so changing that helper changes this
     * method's public type.
     */
    suspend fun generalSetting() = withContext(dispatcher) {
        generalSettingWork(inboxApi)
    }
}
