/*
 * Exposes the app's inbox, helpdesk, recruitment and performance-review server calls as suspend
 * functions that return RequestResult. Most methods switch to the injected dispatcher, make one
 * call on one of the four API interfaces, and convert the response with extractResult for a single
 * object or extractListResult for a list; a few use result instead. Some work, such as file
 * uploads and employee searches, is handed to top-level functions that receive this service or its
 * context and API. The class holds only its injected, read-only dependencies and keeps no mutable
 * state, so its methods need no particular call order.
 */
package com.ellavia.data.service

import android.content.Context
import com.ellavia.android.R
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.Timesheet
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.ellavia.domain.model.goals.FeedbackTemplateDetails
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.model.goals.GoalSheetAdvanceSetting
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.goals.QuestionType
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.ellavia.domain.model.goals.TemplateKraDetails
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.domain.model.helpdesk.HelpdeskSetting
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.model.inbox.AckAssetResponse
import com.ellavia.domain.model.inbox.AckBase64String
import com.ellavia.domain.model.inbox.AckSignature
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.AllCustomer
import com.ellavia.domain.model.inbox.AnnouncementDetails
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.model.inbox.AssignLastApprovedRequest
import com.ellavia.domain.model.inbox.AssignPosition
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.BoardingChecklist
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.CandidateInfo
import com.ellavia.domain.model.inbox.ChangeJobStatusAction
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.ClearanceAction
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.CompetencyCreationRequest
import com.ellavia.domain.model.inbox.CompetencyDetails
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.domain.model.inbox.CreateCustomRatingRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.CustomersParam
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.DefaultPagination
import com.ellavia.domain.model.inbox.DigitalSignRequest
import com.ellavia.domain.model.inbox.DigitalSignResponse
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.inbox.DispenseLoneDetail
import com.ellavia.domain.model.inbox.EditJobStatusRequest
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.ExpenseActionRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.domain.model.inbox.ExpenseAdvance
import com.ellavia.domain.model.inbox.ExpenseAdvanceData
import com.ellavia.domain.model.inbox.FeedbackDetails
import com.ellavia.domain.model.inbox.FeedbackTemplatesRequest
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.FinalClearanceIgnore
import com.ellavia.domain.model.inbox.FinalClearanceRequest
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.GoalCreationApprovalRequest
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.ellavia.domain.model.inbox.GoalTag
import com.ellavia.domain.model.inbox.HrNotificationAdoptionAction
import com.ellavia.domain.model.inbox.HrNotificationImplementAction
import com.ellavia.domain.model.inbox.InitiateGaolCycleRequest
import com.ellavia.domain.model.inbox.InitiateGaolReviewRequest
import com.ellavia.domain.model.inbox.InitiativeFeedbackRequestAction
import com.ellavia.domain.model.inbox.JobOpenAction
import com.ellavia.domain.model.inbox.KraKpiCreationRequest
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.model.inbox.LetterDetailsRequestAction
import com.ellavia.domain.model.inbox.LetterItem
import com.ellavia.domain.model.inbox.LetterListRequestAction
import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.domain.model.inbox.LoanRequestAction
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.inbox.OfferLetter
import com.ellavia.domain.model.inbox.OfferLetterAction
import com.ellavia.domain.model.inbox.OfferLetterRequest
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.domain.model.inbox.OvertimeActionRequest
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSearchReporterRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.Perspective
import com.ellavia.domain.model.inbox.PipEvaluationRequest
import com.ellavia.domain.model.inbox.PreviewLetterRequestAction
import com.ellavia.domain.model.inbox.RecommendedGoalTemplateRequest
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.inbox.RequestJobOpenAction
import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.model.inbox.ResignationValidationRequest
import com.ellavia.domain.model.inbox.RestrictedHoliday
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.inbox.ResumeSharRequest
import com.ellavia.domain.model.inbox.RhInboxDetails
import com.ellavia.domain.model.inbox.SaveTemplateAction
import com.ellavia.domain.model.inbox.SearchRequest
import com.ellavia.domain.model.inbox.ShowDueDateRequest
import com.ellavia.domain.model.inbox.SkipToLastReviewRequest
import com.ellavia.domain.model.inbox.SocialProfileRequestAction
import com.ellavia.domain.model.inbox.SocialProfileSuggestionRequest
import com.ellavia.domain.model.inbox.SocialProfiles
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.domain.model.inbox.SubBranch
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.inbox.TalvoVanBulkRequest
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.inbox.UploadSocialImageAction
import com.ellavia.domain.model.inbox.VariableDetails
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.domain.model.inbox.VerifyCompOffActionRequest
import com.ellavia.domain.model.inbox.VerifyDetailActionRequest
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.domain.model.inbox.WelcomeNote
import com.ellavia.domain.model.inbox.WelcomeNoteRequestAction
import com.ellavia.domain.model.inbox.WelcomeTeam
import com.ellavia.domain.model.inbox.WelcomeTeamRequestAction
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.more.LabelDetails
import com.ellavia.domain.model.performance.PipApproveRequest
import com.ellavia.domain.model.performancereview.DesignationDetails
import com.ellavia.domain.model.performancereview.PayComponent
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.ellavia.domain.model.performancereview.PerformanceReviewCompetencyDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewKraDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.domain.model.performancereview.ScaleRating
import com.ellavia.domain.model.performancereview.TrainingTag
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.statutory.Statutory
import com.ellavia.domain.model.statutory.StatutoryCheckBox
import com.ellavia.domain.model.statutory.StatutoryData
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.domain.model.talvovan.ResumeInfo
import com.ellavia.domain.model.talvovan.Template
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime

class InboxService @Inject constructor(
    @ApplicationContext val context: Context,
    val inboxApi: EllaViaInboxAPI,
    val talvoVanApi: EllaViaTalvoVanAPI,
    val helpdeskApi: EllaViaHelpdeskAPI,
    val performanceReviewApi: EllaViaPerformanceReviewApi,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Unlike the other methods in this class, this one is not wrapped in withContext(dispatcher),
     * so building the request and awaiting the upload run on the caller's coroutine context. The
     * multipart request has three parts: the fixed text 30 as compression, the media type's value
     * as folder name, and the file under the form field image with its own file name. The file
     * part is always labelled image/jpeg, whatever the file holds. The response goes to the
     * function form of extractResult through the named argument response.
     */
    suspend fun uploadSocialImage(file: File, type: MediaContentType) = extractResult(response = inboxApi.uploadResizeImage(
        compression = "30".toRequestBody("text/plain".toMediaTypeOrNull()),
        folderName = type.value.toRequestBody("text/plain".toMediaTypeOrNull()),
        file = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let { body ->
            MultipartBody.Part.createFormData("image", file.name, body)
        }
    ))

    /**
     * Most methods below follow this shape. withContext moves both the API call and the conversion
     * of its response onto the injected dispatcher, then resumes the caller on its own context
     * with the RequestResult. If the API call itself throws, extractResult never runs and nothing
     * here catches the exception, so it reaches the caller.
     */
    suspend fun pipEvaluationSubmit(request: PipEvaluationRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.approvePipEvaluation(request).extractResult()
        }

    /**
     * sharePlanDetailsSave takes the same TimesheetApprove model but posts to a different
     * endpoint. The method chosen, not the content of the model, decides which server operation
     * runs.
     */
    suspend fun timesheetDetailsSave(approve: TimesheetApprove): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.timesheetDetailsSave(approve).extractResult()
        }

    suspend fun expenseAction(request: ExpenseActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.expenseAction(request).extractResult()
        }

    /**
     * The expense general setting is read through talvoVanApi, not inboxApi, even
     * though the method name says project setting.
     */
    suspend fun getGeneralProjectSetting(): RequestResult<DropDownReason> =
        withContext(dispatcher) {
            talvoVanApi.getExpenseGeneralSetting().extractResult()
        }

    /**
     * The server answers with a list, so the list extractor is used. The result wraps a
     * List<ActivityLog>, not a single log entry.
     */
    suspend fun getTimesheetActivityLog(id: Int): RequestResult<List<ActivityLog>> =
        withContext(dispatcher) {
            inboxApi.getTimesheetActivityLog(id).extractListResult()
        }

    /**
     * postExitInterview takes the same ConfirmationAction type. A caller must pick the right
     * method, because nothing in the action object routes it to the confirmation or the
     * exit-interview endpoint.
     */
    suspend fun postConfirmation(action: ConfirmationAction):
            RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postConfirmation(action).extractResult()
        }

    suspend fun transferApprovalRequest(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.transferApproval(request).extractResult()
        }

    suspend fun feedbackAction(action: InitiativeFeedbackRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.feedbackAction(action).extractResult()
        }

    suspend fun employeeStatutoryApprove(data: StatutoryData): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.employeeStatutoryApprove(data).extractResult()
        }

    /**
     * The call inside passes the service as an argument, while this member takes none, so Kotlin
     * binds it to a different getGeneralSetting that accepts an InboxService. It is not a
     * recursive call. The return type is inferred from that function, so changing its signature
     * changes this method's type too.
     */
    suspend fun getGeneralSetting() = withContext(dispatcher) {
        getGeneralSetting(this@InboxService)
    }

    /**
     * The function list comes from talvoVanApi and is returned as plain ItemIdText pairs for
     * drop-downs.
     */
    suspend fun getFunctionList(): RequestResult<List<ItemIdText>> = withContext(dispatcher) {
        talvoVanApi.getFunctionList().extractListResult()
    }

    suspend fun getTemplates(id: Int): RequestResult<List<Template>> =
        withContext(dispatcher) {
            talvoVanApi.getTemplates(id).extractListResult()
        }

    /**
     * A fresh DefaultPagination with its default values is built on each call. No page or search
     * term can be passed, so the list holds only what those defaults ask the server for.
     */
    suspend fun getUomList(): RequestResult<List<Uom>> = withContext(dispatcher) {
        val input = DefaultPagination()
        inboxApi.searchUoms(input).extractListResult()
    }

    suspend fun postExitInterview(action: ConfirmationAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postExitInterview(action).extractResult()
        }

    suspend fun updateJobDetails(action: JobOpenAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            talvoVanApi.updateJobDetails(action).extractResult()
        }

    /**
     * The parameter object goes to the server unchanged, and the business units come back through
     * the list extractor.
     */
    suspend fun fetchBusinessUnit(param: BusinessUnitParam): RequestResult<List<BusinessUnit>> =
        withContext(dispatcher) {
            talvoVanApi.fetchBusinessUnit(param).extractListResult()
        }

    /**
     * The goal id is passed as a String here, while several other goal calls in this class take
     * Int ids.
     */
    suspend fun getGoalApproveDetails(id: String): RequestResult<GoalsDetails> = withContext(dispatcher) {
        inboxApi.getGoalApproveDetails(id).extractResult()
    }

    /**
     * The four fields of the request are passed by position in the order inbox type, request,
     * transaction, employee. The API's parameter order must stay the same. getExpanseActivityLogs
     * takes the same ExpenseActivityLogRequest but calls the expense endpoint with named arguments
     * and returns ExpenseActivityLogs, while this one hits the payroll endpoint and returns
     * ActivityWorkflow items.
     */
    suspend fun getVariableActivityLogs(inboxRequest: ExpenseActivityLogRequest): RequestResult<List<ActivityWorkflow>> =
        withContext(dispatcher) {
            inboxApi.getPayrollActivityLog(
                inboxRequest.inboxTypeId,
                inboxRequest.requestId,
                inboxRequest.transactionId,
                inboxRequest.employeeId
            ).extractListResult()
        }

    suspend fun postGoalApprovalRequest(action: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postGoalApprovalRequest(action).extractResult()
        }

    suspend fun updateJobStatus(request: EditJobStatusRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            talvoVanApi.updateJobStatus(request).extractResult()
        }

    /**
     * A default CustomersParam is sent, so callers cannot narrow the query. The answer is one
     * AllCustomer object read with extractResult, not a list.
     */
    suspend fun fetchCustomers(): RequestResult<AllCustomer> = withContext(dispatcher) {
        talvoVanApi.getAllCustomers(
            CustomersParam()
        ).extractResult()
    }

    /**
     * The template request goes to inboxApi as it is, and the list extractor returns the
     * templates.
     */
    suspend fun getGoalFeedbackTemplateList(inboxRequest: FeedbackTemplatesRequest): RequestResult<List<FeedbackTemplate>> =
        withContext(dispatcher) {
            inboxApi.getGoalFeedbackTemplateList(inboxRequest).extractListResult()
        }

    suspend fun getWorkforceReason(): RequestResult<List<WorkForce>> = withContext(dispatcher) {
        inboxApi.getWorkforceReason().extractListResult()
    }

    companion object {
    }

    /**
     * The goal-creation approval request is posted as built by the caller. Only the server's
     * ValidationResponse comes back.
     */
    suspend fun postGoalCreationApproval(request: GoalCreationApprovalRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postGoalCreationApproval(request).extractResult()
        }

    /**
     * The signature arrives as a Base64 string inside AckBase64String and is posted as a JSON
     * body, not as a multipart file. uploadImageSignature is the file-based path, and both answer
     * with FileUploadResponse.
     */
    suspend fun uploadBase64String(string: AckBase64String): RequestResult<FileUploadResponse> =
        withContext(dispatcher) {
            inboxApi.uploadBase64Signature(string).extractResult()
        }

    /**
     * The result is one SubBranch read with extractResult, even though the sibling
     * fetchSubDepartment reads a list. Changing the extractor here needs the matching API return
     * type.
     */
    suspend fun fetchSubBranches(param: SubBranchParam): RequestResult<SubBranch> = withContext(dispatcher) {
        talvoVanApi.fetchSubBranches(param).extractResult()
    }

    /**
     * The id and the type string are passed in the same order they are declared.
     */
    suspend fun getGoalSheetAdvanceSettings(id: Int, type: String): RequestResult<GoalSheetAdvanceSetting> =
        withContext(dispatcher) {
            inboxApi.getGoalSheetAdvanceSettings(id, type).extractResult()
        }

    suspend fun helpdeskReopen(reopen: ActionHelpdeskReopen): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.helpdeskReopen(reopen).extractResult()
        }

    /**
     * This is the only method here that catches exceptions. Any exception thrown by the call or
     * the extraction becomes RequestResult.Error.defaultRequestError(), so callers get an error
     * result instead of a thrown exception, and the original exception is discarded.
     */
    suspend fun postGoalDirectIndirect(request: DirectIndirectRequest): RequestResult<List<Employee>> =
        withContext(dispatcher) {
            try {
                inboxApi.postGoalDirectIndirect(request).extractListResult()
            } catch (e: Exception) {
                RequestResult.Error.defaultRequestError()
            }
        }

    /**
     * Goes through an extension function on the Context and passes inboxApi itself rather than the
     * whole service. Unlike the other upload methods here, which receive this@InboxService, this
     * path can only reach the inbox API and the context.
     */
    suspend fun uploadChatAttachment(file: File, type: MediaContentType): RequestResult<ImageResponse> =
        withContext(dispatcher) {
            context.uploadChatAttachmentWork(file, inboxApi, type)
        }

    /**
     * Sub-departments come back as a list, unlike fetchSubBranches, which reads a single
     * SubBranch.
     */
    suspend fun fetchSubDepartment(param: SubDepartmentParam): RequestResult<List<SubDepartment>> =
        withContext(dispatcher) {
            talvoVanApi.fetchSubDepartment(param).extractListResult()
        }

    /**
     * The arguments are reordered on the way out. The method takes source, option, type, but the
     * API receives source, type, option. Keep that swap in mind when changing either signature,
     * since both middle values are Strings and the compiler will not catch a mix-up.
     */
    suspend fun getGoalSheetNewSetting(source: String, option: String, type: String): RequestResult<List<GoalField>> =
        withContext(dispatcher) {
            inboxApi.getGoalSheetNewSetting(source, type, option).extractListResult()
        }

    /**
     * The inner call takes the service and the query, which this one-parameter member cannot
     * accept, so it binds to a separate function and does not recurse. That function returns the
     * helpdesk Employee type, while searchEmployees returns EmployeeInfo.
     */
    suspend fun helpdeskSearchEmployees(query: String): RequestResult<List<Employee>> = withContext(dispatcher) {
        helpdeskSearchEmployees(this@InboxService, query)
    }

    /**
     * Helpdesk notifications and messages go through helpdeskApi, not inboxApi, and the call
     * answers with a ValidationResponse.
     */
    suspend fun postMessage(notification: ActionNotification): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.postMessage(notification).extractResult()
        }

    suspend fun uploadEmployeePhoto(action: UploadSocialImageAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.uploadEmployeePhoto(action).extractResult()
        }

    /**
     * Like getGeneralSetting, it calls a differently shaped function that takes the service, and
     * its type is inferred from it. The two settings methods call two separately named helpers, so
     * they should not be assumed to return the same data.
     */
    suspend fun generalSetting() = withContext(dispatcher) {
        generalSetting(this@InboxService)
    }

    /**
     * onBoardingChecklistAction takes the same BoardingAction type but calls a different endpoint.
     * The method name alone picks pre-boarding or on-boarding.
     */
    suspend fun preBoardingChecklistAction(boardingAction: BoardingAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.preBoardingChecklistAction(boardingAction).extractResult()
        }

    /**
     * Calls an extension function on the File that receives this service. Compared with
     * uploadBase64String, it sends the signature as a file and still answers with
     * FileUploadResponse.
     */
    suspend fun uploadImageSignature(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<FileUploadResponse> =
        withContext(dispatcher) { file.uploadImageSignature(this@InboxService, mediaContentType) }

    /**
     * The last two values are swapped on the way out. The method takes configurationDate, goalId,
     * companyId, but the API is called with configurationDate, companyId, goalId. All three are
     * Strings, so a reordering mistake would compile silently. This reads from
     * performanceReviewApi, while getGoalSheetNewSetting returns the same List<GoalField> from
     * inboxApi.
     */
    suspend fun getGoalSheetReviewAdvanceSetting(
        configurationDate: String,
        goalId: String,
        companyId: String
    ): RequestResult<List<GoalField>> =
        withContext(dispatcher) {
            performanceReviewApi.getGoalSheetReviewSettings(
                configurationDate,
                companyId,
                goalId
            ).extractListResult()
        }

    suspend fun getGoalSheetSetting(id: String): RequestResult<GoalSheetPolicy> =
        withContext(dispatcher) {
            inboxApi.getGoalSheetSetting(id).extractResult()
        }

    /**
     * The skip request goes to the performance-review API, not the inbox API, and returns only a
     * ValidationResponse.
     */
    suspend fun postSkipReviewRating(skipToLastReviewRequest: SkipToLastReviewRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            performanceReviewApi.postSkipReviewRating(skipToLastReviewRequest).extractResult()
        }

    /**
     * The code and the goal id are both Strings and are passed in declared order. The answer is a
     * single GoalTag object.
     */
    suspend fun getGoalTagList(
        alphanumericCode: String,
        goalId: String
    ): RequestResult<GoalTag> =
        withContext(dispatcher) {
            inboxApi.getGoalTagList(alphanumericCode, goalId)
                .extractResult()
        }

    suspend fun helpdeskUndo(actionHelpdeskUndo: ActionHelpdeskUndo): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.helpdeskUndo(actionHelpdeskUndo).extractResult()
        }

    /**
     * previewLetter, ignoreLetter and this method all act on letters. This one and ignoreLetter
     * share GenerateLetterRequestAction, so the method chosen decides the endpoint.
     */
    suspend fun generateLetter(generateLetterRequestAction: GenerateLetterRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.generateLetter(generateLetterRequestAction).extractResult()
        }

    /**
     * Both this method and uploadEvaluationAttachment call extension functions on the File with
     * this service and the media type, and both return ImageResponse. They differ only in which
     * helper runs.
     */
    suspend fun uploadFinalReviewAttachment(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> =
        withContext(dispatcher) { file.uploadFinalReviewAttachment(this@InboxService, mediaContentType) }

    suspend fun uploadEvaluationAttachment(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> =
        withContext(dispatcher) { file.uploadEvaluationAttachment(this@InboxService, mediaContentType) }

    suspend fun postRecommendedGoalTemplate(recommendedGoalTemplateRequest: RecommendedGoalTemplateRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postRecommendedGoalTemplate(recommendedGoalTemplateRequest).extractResult()
        }

    /**
     * The announcement detail type is shared with announcementDetails, but this one reads it from
     * the HR-notification endpoint by notification id.
     */
    suspend fun hrNotificationDetails(notificationId: String): RequestResult<AnnouncementDetails> =
        withContext(dispatcher) { inboxApi.hrNotificationDetails(notificationId).extractResult() }

    /**
     * The adoption answer goes in as it is, and the server's validation result is returned.
     */
    suspend fun hrNotificationAdoption(hrNotificationAdoptionAction: HrNotificationAdoptionAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.hrNotificationAdoption(hrNotificationAdoptionAction)
                .extractResult()
        }

    /**
     * The handbook id is an Int, and the detail comes back as AckOfHrHandbook.
     * actionAckOfHrHandbook later posts the acknowledgement.
     */
    suspend fun getAckHrHandbookDetails(id: Int): RequestResult<AckOfHrHandbook> =
        withContext(dispatcher) { inboxApi.getAckHrHandbookDetails(id).extractResult() }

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
     * hrNotificationImplementSubmit takes the same HrNotificationImplementAction type but posts to
     * a separate endpoint, so the choice of method decides the server operation.
     */
    suspend fun hrNotificationSubmit(notificationResponse: HrNotificationImplementAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.hrNotificationSubmit(notificationResponse).extractResult()
        }
    suspend fun previewLetter(action: PreviewLetterRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.previewLetter(action).extractResult()
        }

    /**
     * The letter acknowledgement detail is read by Int id. actionAckOfLetter posts the response
     * with a LetterAcknowledgementAction.
     */
    suspend fun getAckLetterDetails(id: Int): RequestResult<AckOfLetter> = withContext(dispatcher) {
        inboxApi.getAckLetterDetails(id).extractResult()
    }

    /**
     * The application number and action id are passed as Strings in declared order.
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
     * Takes the same arguments as uploadLeaveDocument, but goes through the review API's file
     * upload, which answers with a FileUploadResponse.
     */
    suspend fun uploadKpiDocument(
        documentFile: File,
        media: MediaContentType
    ): RequestResult<FileUploadResponse> = withContext(dispatcher) {
        // The named argument service only exists on the helper, since this member has no such
        // parameter, so the call binds to that top-level function and does not recurse. Renaming
        // the named arguments would break that binding.
        uploadKpiDocument(
            service = this@InboxService,
            documentFile = documentFile,
            media = media
        )
    }


    /**
     * The advance id and action id are passed in declared order. getAdvanceExpensePolicy reads the
     * policy for the same advance separately.
     */
    suspend fun getAdvanceExpense(id: String, actionId: String): RequestResult<ExpenseAdvance> = withContext(dispatcher) {
        inboxApi.getAdvanceExpense(id, actionId).extractResult()
    }


    /**
     * Helpdesk actions come from helpdeskApi as ItemIdText pairs.
     */
    suspend fun getActions(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { helpdeskApi.getActions().extractListResult() }


    suspend fun getGrades(type: String): RequestResult<List<Mapped>> =
        withContext(dispatcher) { talvoVanApi.getGrades(type).extractListResult() }


    /**
     * Both ids are passed in declared order: the id first, then the ticket id.
     */
    suspend fun getHelpdeskDetail(id: Int, ticketId: Int): RequestResult<HelpdeskDetail> = withContext(dispatcher) {
        helpdeskApi.getHelpdeskDetail(id, ticketId).extractResult()
    }

    /**
     * Takes the same arguments as uploadKpiDocument, but the result type here is ImageResponse.
     */
    suspend fun uploadLeaveDocument(
        documentFile: File,
        media: MediaContentType
    ): RequestResult<ImageResponse> = withContext(dispatcher) {
        // Binds to a helper named uploadDocument, not uploadLeaveDocument, through the same named
        // arguments service, documentFile and media.
        uploadDocument(
            service = this@InboxService,
            documentFile = documentFile,
            media = media
        )
    }

    /**
     * The response is stored first and then passed to the function form extractResult(response),
     * which is used here in place of the extension form.
     */
    suspend fun previousEmployee(
        actionRequest: ActionRequest
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        val response = inboxApi.approvePreviousEmployerDetails(actionRequest)
        extractResult(response)
    }

    /**
     * The policy for one advance is read by its id and returned as ExpenseAdvanceData.
     */
    suspend fun getAdvanceExpensePolicy(
        advanceId: String
    ): RequestResult<ExpenseAdvanceData> = withContext(dispatcher) {
        val response = inboxApi.getExpenseAdvancePolicy(advanceId)
        extractResult(response)
    }

    suspend fun getHelpdeskSetting(): RequestResult<HelpdeskSetting> =
        withContext(dispatcher) {
            val response = helpdeskApi.getHelpdeskSetting()
            extractResult(response)
        }

    /**
     * The whole task request goes to the server, and the task list comes back through the function
     * form of the list extractor.
     */
    suspend fun getAllTasks(
        taskRequest: TaskRequest
    ): RequestResult<List<TaskItem>> = withContext(dispatcher) {
        val response = inboxApi.getAllTasks(taskRequest)
        extractListResult(response)
    }


    /**
     * No return type is declared, so the type is inferred from extractResult. A change to what
     * submitSignature returns changes this method's signature without a compile error here.
     */
    suspend fun uploadSignature(
        ackSignature: AckSignature
    ) = withContext(dispatcher) {
        // The signature file is already uploaded; this links its names to the employee.
        val response = inboxApi.submitSignature(ackSignature)
        extractResult(response)
    }

    /**
     * profileApprovedDocument, profileApprovedBank, the other profileApproved methods,
     * submitFamilyVelteLin and submitHealthVelteLin all take the same ActionRequest. The endpoint
     * is fixed by the method, so callers must call the one for the profile section being approved.
     */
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

    /**
     * The transaction id comes before the variable id in both this method and the API call.
     */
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


    /**
     * Asset approval details are read with a request object rather than a bare id.
     * assetApprovalAction later posts the decision.
     */
    suspend fun getAssetApprovalDetails(
        request: AssetApprovalRequest
    ): RequestResult<AssetResponse> = withContext(dispatcher) {
        val response = inboxApi.getAssetApprovalDetails(request)
        extractResult(response)
    }

    /**
     * getInitiativeFeedback and fetchInitiativeRequestDetail both return InitiativeRequestDetail
     * from different endpoints. This one is keyed by transaction and request id.
     */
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

    /**
     * The request id and type are sent to the PIP endpoint getInitiativeRequestPIP in declared
     * order.
     */
    suspend fun fetchInitiativeRequestDetail(requestId: String, type:String): RequestResult<InitiativeRequestDetail> =
        withContext(dispatcher) {
            val response = inboxApi.getInitiativeRequestPIP(requestId, type)
            response.extractResult()
        }

    /**
     * getInitiateReviewGoalDetail returns the same InitiationTaskGoalDetails type from the review
     * endpoint. This one reads the initiation side.
     */
    suspend fun getInitiateGoalActionDetail(id: String): RequestResult<InitiationTaskGoalDetails> =
        withContext(dispatcher) {
            val response = inboxApi.initiateGoalActionDetail(id)
            response.extractResult()

        }

    /**
     * Despite its name, this calls profileApprovedFamily on inboxApi with the caller's
     * ActionRequest unchanged.
     */
    suspend fun submitFamilyVelteLin(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.profileApprovedFamily(request)
            response.extractResult()

        }

    /**
     * getVerifyCompOffDetails reads the detail this action answers, and performCompOffDetailAction
     * posts a plain ActionRequest to a different comp-off endpoint.
     */
    suspend fun submitVerifyCompOffAction(request: VerifyCompOffActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.verifyCompOffDetailAction(request)
            response.extractResult()

        }

    suspend fun getAssetDetails(id: Int): RequestResult<AckAssetResponse> =
        withContext(dispatcher) {
            val response = inboxApi.getAssetDetails(id)
            response.extractResult()
        }

    /**
     * The activity log comes from talvoVanApi, while the timesheet log of the same ActivityLog
     * type comes from inboxApi.
     */
    suspend fun getTalvoVanActivityLog(
        request: TalvoVanRequest,
    ): RequestResult<List<ActivityLog>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getTalvoVanActivityLog(request)
            response.extractListResult()
        }

    suspend fun initiateReviewGoalAction(request: InitiateGaolReviewRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.initiateReviewGoalAction(request)
            response.extractResult()

        }

    /**
     * Calls profileApprovedHealth with the caller's ActionRequest unchanged. Only the endpoint
     * differs from submitFamilyVelteLin.
     */
    suspend fun submitHealthVelteLin(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.profileApprovedHealth(request)
            response.extractResult()

        }

    suspend fun getVerifyCompOffDetails(id: Int): RequestResult<VerifyCompOff> =
        withContext(dispatcher) {
            val response = inboxApi.verifyCompOffDetails(id)
            response.extractResult()
        }

    /**
     * The id and type are passed in declared order. The branches come back as Mapped items, the
     * same type used by getGrades, getLevels, loadDepartments and getDesignations.
     */
    suspend fun getBranches(
        id: String, type: String
    ): RequestResult<List<Mapped>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getBranches(id, type)
            response.extractListResult()
        }

    /**
     * The budget parameters are sent as they are, and the budgets come back as a list.
     */
    suspend fun getTalvoVanBudgets(param: BudgetParam): RequestResult<List<BudgetTalvoVan>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getTalvoVanBudgets(param)
            response.extractListResult()
        }

    suspend fun getInitiateReviewGoalDetail(id: String): RequestResult<InitiationTaskGoalDetails> =
        withContext(dispatcher) {
            val response = inboxApi.initiateReviewGoalDetail(id)
            response.extractResult()
        }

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
	 * The overtime decision goes as a VerifyDetailActionRequest. overTimeDetailAction posts an
	 * OvertimeActionRequest to a different endpoint.
	 */
	suspend fun verifyOverTimeDetailAction(request: VerifyDetailActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		val result = inboxApi.verifyOverTimeDetailAction(request)
		result.extractResult()
	}

	/**
	 * Reads the recruitment budget setting (record 1, the one the requests use) through its piece.
	 */
	suspend fun getBudgetDisabledFields() = withContext(dispatcher) {
		getBudgetDisabledFields(this@InboxService, 1)
	}

	/**
	 * The dynamic setting details are returned as a list of TalvoVanDynamicDetail.
	 */
	suspend fun getTalvoVanSetting(request: TalvoVanSettingRequest): RequestResult<List<TalvoVanDynamicDetail>> = withContext(dispatcher) {
		talvoVanApi.getTalvoVanSettingDetails(request).extractListResult()
	}

	suspend fun getTalvoVanDetail(request: TalvoVanRequest): RequestResult<TalvoVanDetail> = withContext(dispatcher) {
		talvoVanApi.getTalvoVanDetail(request).extractResult()
	}

	/**
	 * Although the name mentions TalvoVan, this goes through inboxApi with one TalvoVanBulkRequest
	 * and returns one ValidationResponse. onTalvoVanBulkAction sends a list of ActionRequest and
	 * returns a list.
	 */
	suspend fun talvoVanBulkAction(request: TalvoVanBulkRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
		inboxApi.talvoVanBulkAction(request).extractResult()
	}

	suspend fun verifyOverTimeDetails(id: Int): RequestResult<VerifyOverTime> = withContext(dispatcher) {
		inboxApi.verifyOverTimeDetails(id).extractResult()
	}

	suspend fun getCategories(): RequestResult<List<HelpdeskCategory>> = withContext(dispatcher) {
		helpdeskApi.getCategories().extractListResult()
	}

	/**
	 * Uses the same PerformanceReviewCheckInHistoryRequest as fetchCheckInHistoryDetails but
	 * returns PerformanceReviewVelvaTix items.
	 */
	suspend fun velvaTix(request: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewVelvaTix>> = withContext(dispatcher) {
		performanceReviewApi.velvaTix(request).extractListResult()
	}

	suspend fun welcomeNoteAction(request: WelcomeNoteRequestAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
		inboxApi.welcomeNoteAction(request).extractResult()
	}

    suspend fun getCities(): RequestResult<List<City>> = withContext(dispatcher) {
        talvoVanApi.getCities().extractListResult()
    }

    /**
     * The three Int ids go to the API in declared order: id, objective id, id2.
     * getKraKpiEditDetails has the same shape but calls the non-approval endpoint.
     */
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

    /**
     * The id and filter Strings are passed in declared order.
     */
    suspend fun welcomeNoteDetails(id: String, filter: String): RequestResult<WelcomeNote> =
        withContext(dispatcher) {
            inboxApi.welcomeNoteDetails(
                id,
                filter
            ).extractResult()
        }

    /**
     * The second argument to getClearanceTask is fixed at -1 on every call, so callers cannot
     * supply it. getFinalClearanceChecklist also fixes its last argument at -1.
     */
    suspend fun getClearanceChecklist(id: Int): RequestResult<Clearance> = withContext(dispatcher) {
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
     * All five values go to the API by position in declared order: id, objective id, objective
     * type, the KPI flag, time periods. The API's parameter list must keep that order.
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
            inboxApi.welcomeTeamAction(request).extractResult()
        }

    suspend fun getCompanies(): RequestResult<List<Company>> = withContext(dispatcher) {
        talvoVanApi.getCompanies().extractListResult()
    }

    /**
     * The three ids are passed positionally in declared order: id, id1, id2.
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

    suspend fun getLeaveDetails(id: String): RequestResult<LeaveDetails> = withContext(dispatcher) {
        inboxApi.leaveDetails(id).extractResult()
    }

    suspend fun getLeaveCancelDetails(id: String): RequestResult<LeaveDetails> = withContext(dispatcher) {
        inboxApi.leaveCancelDetails(id).extractResult()
    }

    /**
     * The loan id comes before the applicant in both this method and the API call.
     */
    suspend fun getLoanDetails(loanId: String, loanApplicant: String): RequestResult<LoanDetails> =
        withContext(dispatcher) {
            inboxApi.loanDetails(loanId, loanApplicant).extractResult()
        }

    suspend fun getResignationDetails(id: String): RequestResult<Resignation> = withContext(dispatcher) {
        inboxApi.resignationDetails(id).extractResult()
    }

    /**
     * The ids String and the notification type id are passed in declared order.
     */
    suspend fun getWelcomeTeamDetails(ids: String, notificationTypeId: String): RequestResult<WelcomeTeam> =
        withContext(dispatcher) {
            inboxApi.welcomeTeamDetails(ids, notificationTypeId).extractResult()
        }

    /**
     * Only letterTypeId and letterModeId are read from the action object. Any other fields it
     * holds are not sent.
     */
    suspend fun getLetterList(data: LetterListRequestAction): RequestResult<List<LetterItem>> =
        withContext(dispatcher) {
            inboxApi.getLetterList(data.letterTypeId, data.letterModeId).extractListResult()
        }

    /**
     * Four fields are passed by position in the order inbox task, inbox type, request, employee,
     * which must match getCommonLetter's parameter order.
     */
    suspend fun getLetterDetails(data: LetterDetailsRequestAction): RequestResult<LetterItem> =
        withContext(dispatcher) {
            inboxApi.getCommonLetter(
                data.inboxTaskId,
                data.inboxTypeId,
                data.requestId,
                data.employeeId,
            ).extractResult()
        }

    suspend fun resignationAction(resignationRequest: ResignationRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.resignationAction(resignationRequest).extractResult()
        }

    /**
     * Uses result() rather than extractResult, and the success value is a Boolean, not a
     * ValidationResponse. Callers read the validation outcome from that Boolean.
     */
    suspend fun resignationValidationAction(
        resignationValidationRequest: ResignationValidationRequest,
    ): RequestResult<Boolean> =
        withContext(dispatcher) {
            inboxApi.resignationValidationAction(resignationValidationRequest).result()
        }

    /**
     * The details come back as a list, even though getCompetencyApprovalEditDetails and
     * getCompetencyEditDetails each return one CompetencyDetail.
     */
    suspend fun getCompetencyDetails(
        competencyId: Int,
    ): RequestResult<List<CompetencyDetails>> = withContext(dispatcher) {
        inboxApi
            .getCompetencyDetails(competencyId)
            .extractListResult()
    }

    /**
     * The ids are passed in the order appraisee, competency, cycle. getCompetencyEditDetails uses
     * the same order for its endpoint.
     */
    suspend fun getCompetencyApprovalEditDetails(
        appraiseeId: Int,
        competencyId: Int,
        cycleId: Int,
    ): RequestResult<CompetencyDetail> = withContext(dispatcher) {
        inboxApi
            .getCompetencyApprovalEditDetails(appraiseeId, competencyId, cycleId)
            .extractResult()
    }

    suspend fun getCompetencyEditDetails(
        appraiseeId: Int,
        competencyId: Int,
        cycleId: Int,
    ): RequestResult<CompetencyDetail> = withContext(dispatcher) {
        inboxApi
            .getCompetencyEditDetails(appraiseeId, competencyId, cycleId)
            .extractResult()
    }

    /**
     * Levels come from talvoVanApi, not inboxApi, even though this sits with the inbox calls.
     */
    suspend fun getLevels(parentId: String): RequestResult<List<Mapped>> = withContext(dispatcher) {
        talvoVanApi.getLevels(parentId).extractListResult()
    }
    /**
     * The loan decision goes to approveLoan with the action unchanged. dispenseLoanAction posts
     * the later dispense step.
     */
    suspend fun loanSubmitAction(action: LoanRequestAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.approveLoan(action).extractResult()
    }

    suspend fun restrictedHolidayAction(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.restrictedHolidayAction(request).extractResult()
    }
    suspend fun ackAssetAction(action: AcknowledgementAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.ackAssetAction(action).extractResult()
    }

    /**
     * The competency scale is read from performanceReviewApi. fetchScaleRating returns the same
     * ScaleRating type from a different endpoint.
     */
    suspend fun getCompetencyScaleRating(scaleId: Int): RequestResult<ScaleRating> = withContext(dispatcher) {
        performanceReviewApi.getCompetencyScaleRating(scaleId).extractResult()
    }

    /**
     * The view type and the employee id fill the path.
     */
    suspend fun getNewUomList(info_1: String, info_2: String): RequestResult<List<Uom>> = withContext(dispatcher) {
        inboxApi.getNewUomList(info_1, info_2).extractListResult()
    }

    /**
     * There are two overloads of markAttendanceAction. Kotlin picks one by the argument's static
     * type, so an ActionRequest and a LocationApprovalActionRequest reach different API overloads.
     */
    suspend fun markAttendanceAction(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.markAttendanceAction(request).extractResult()
    }

    /**
     * The success value is nullable here, unlike restrictedHolidayDetails, so callers must handle
     * a success that carries no RestrictedHoliday.
     */
    suspend fun restrictedHolidayCancelDetails(id: String): RequestResult<RestrictedHoliday?> = withContext(dispatcher) {
        inboxApi.getRestrictedHolidayCancelDetails(id).extractResult()
    }

    suspend fun actionAckOfHrHandbook(request: AcknowledgementAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.actionAckOfHrHandbook(request).extractResult()
    }

    suspend fun getConfirmationDetails(id: String): RequestResult<ConfirmationDetail> = withContext(dispatcher) {
        inboxApi.getConfirmationDetails(id).extractResult()
    }

    /**
     * Both flags are Ints and are passed in declared order: unread flag, then helpdesk type.
     */
    suspend fun getNotifications(
        unreadFlag: Int,
        helpdeskType: Int,
    ): RequestResult<List<HelpdeskNotification>> =
        withContext(dispatcher) {
            helpdeskApi.getNotifications(
                unreadFlag,
                helpdeskType,
            ).extractListResult()
        }
    /**
     * This overload is chosen when the argument's static type is LocationApprovalActionRequest and
     * calls the matching inboxApi overload.
     */
    suspend fun markAttendanceAction(request: LocationApprovalActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.markAttendanceAction(request).extractResult()
    }

    /**
     * The response goes to the function form of extractResult. The trailing comma has no effect.
     */
    suspend fun restrictedHolidayDetails(requestTypeID: String): RequestResult<RestrictedHoliday> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.getRestrictedHolidayRequestDetails(requestTypeID),
            )
        }

    suspend fun actionAckOfLetter(action: LetterAcknowledgementAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) { extractResult(inboxApi.actionAckOfLetter(action)) }

    /**
     * The piece takes the request id before the numeric employee id, the reverse of this method's
     * parameter order.
     */
    suspend fun getCreateGoalDetails(id: Int, requestTypeID: String) =
        withContext(dispatcher) { getCreateGoalDetails(this@InboxService, requestTypeID, id) }

    /**
     * The type id comes before the status id in both this method and the API call.
     */
    suspend fun getOneOnOneRequest(requestTypeID: String, requestStatusID: String): RequestResult<OneToOne> =
        withContext(dispatcher) {
            extractResult(inboxApi.getOneOnOneRequest(requestTypeID, requestStatusID))
        }

    suspend fun markAttendanceDetails(requestTypeID: String): RequestResult<MarkAttendance> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.markAttendanceDetails(requestTypeID),
            )
        }

    /**
     * The arguments are swapped on the way out. The method takes request type first, but the API
     * gets the employee id first. Both are Strings, so the compiler will not flag a reorder.
     */
    suspend fun restrictedHolidayLimit(requestTypeID: String, empId: String): RequestResult<RestrictedHolidayLimit> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.getRestrictedHolidayLimit(empId, requestTypeID),
            )
        }

    /**
     * Uses result rather than extractResult, and the success value is a java.util.Date. The four
     * ids are passed in the order employee, category, subcategory, priority.
     */
    suspend fun actionDueDate(showDueDateRequest: ShowDueDateRequest): RequestResult<Date> = withContext(dispatcher) {
        result(
            helpdeskApi.getDueDate(
                showDueDateRequest.employeeId,
                showDueDateRequest.categoryId,
                showDueDateRequest.subcategoryId,
                showDueDateRequest.priorityId,
            )
        )
    }

    /**
     * The this@InboxService qualifier names the same talvoVanApi property used elsewhere and does
     * not change the call.
     */
    suspend fun getCurrency(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { extractListResult(this@InboxService.talvoVanApi.getCurrency()) }

    /**
     * The salary date, mode and gross type are passed in declared order to performanceReviewApi.
     */
    suspend fun getPayComponents(salaryDate: Int, mode: String, grossType: String): RequestResult<List<PayComponent>> =
        withContext(dispatcher) {
            extractListResult(
                this@InboxService.performanceReviewApi.getPayComponents(
                    salaryDate,
                    mode,
                    grossType
                )
            )
        }

    /**
     * Only the workflow id is sent, and the server's ValidationResponse is returned through
     * extractResult.
     */
    suspend fun moveToArchive(hrWorkFlowID: String): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.moveToArchive(hrWorkFlowID),
            )
        }

    suspend fun rhAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { extractResult(inboxApi.rhAction(actionRequest)) }

    suspend fun actionRequestSubmit(request: ActionRequestHelpdesk): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(
                helpdeskApi.actionRequestSubmit(request)
            )
        }

    /**
     * The formula details for the Int custom type id come back as a list through
     * extractListResult.
     */
    suspend fun getCustomRatingDetails(customTypeID: Int): RequestResult<List<CustomRatingFormulaDetail>> = withContext(dispatcher) {
        extractListResult(this@InboxService.performanceReviewApi.getCustomRatingDetails(customTypeID))
    }

    suspend fun loadPerformanceDetails(employeeId: String): RequestResult<PerformanceReviewDetails> =
        withContext(dispatcher) { performanceReviewApi.getPerformanceDetails(employeeId).extractResult() }

    suspend fun submitOfferLetterAction(request: OfferLetterAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.offerLetterAction(request).extractResult() }

    suspend fun loadRhInboxDetails(inboxId: String, tableName: String): RequestResult<List<RhInboxDetails>> =
        withContext(dispatcher) { inboxApi.rhDetails(inboxId, tableName).extractListResult() }

    suspend fun submitHelpdeskAction(request: ActionHelpdesk): RequestResult<ValidationResponse> =
        withContext(dispatcher) { helpdeskApi.actionSubmit(request).extractResult() }

    suspend fun loadCustomRatingFilters(request: CustomRatingFilterRequest): RequestResult<List<CustomRatingFilter>> =
        withContext(dispatcher) { inboxApi.getCustomRatingFilter(request).extractListResult() }

    /**
     * All four Ints are passed positionally in the order review, cycle, employee, inbox, so a
     * reorder would compile unnoticed.
     */
    suspend fun loadPerformanceReviewCompetencyDetails(
        reviewId: Int,
        cycleId: Int,
        employeeId: Int,
        inboxId: Int
    ): RequestResult<PerformanceReviewCompetencyDetails> =
        withContext(dispatcher) {
            performanceReviewApi.getPerformanceReviewCompetencyDetails(reviewId, cycleId, employeeId, inboxId)
                .extractResult()
        }

    /**
     * Unlike the action methods, the answer is an OfferLetter, not a ValidationResponse.
     */
    suspend fun requestOfferLetter(request: OfferLetterRequest): RequestResult<OfferLetter> =
        withContext(dispatcher) { inboxApi.offerLetterRequest(request).extractResult() }

    suspend fun saveCompetency(request: PerformanceReviewSaveCompetencyRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { performanceReviewApi.saveCompetencyAction(request).extractResult() }

    suspend fun submitActionVariable(request: ActionVariableRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.actionVariable(request).extractResult() }

    suspend fun loadDepartments(companyId: String): RequestResult<List<Mapped>> =
        withContext(dispatcher) { talvoVanApi.getDepartments(companyId).extractListResult() }

    /**
     * The request id, feedback type and employee id are passed in declared order.
     */
    suspend fun loadPerformanceReviewFeedbackDetails(
        requestId: Int,
        feedbackType: Int,
        empId: Int
    ): RequestResult<FeedbackDetails> = withContext(dispatcher) {
        performanceReviewApi.getPerformanceReviewFeedbackDetails(requestId, feedbackType, empId).extractResult()
    }

    /**
     * The whole list goes to the server in one call through the named argument list, and the
     * answer is a list of ValidationResponse read with extractListResult.
     */
    suspend fun bulkArAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onArBulkAction(list = actionRequest))
        }

    /**
     * The helper takes the service, then isFlowRequest, isUpdate, and the request last, which is
     * not the order of this method's parameters. Both flags are Booleans, so swapping them would
     * compile and silently change the routing.
     */
    suspend fun saveCompetencyDetails(
        request: CompetencyCreationRequest,
        isFlowRequest: Boolean,
        isUpdate: Boolean
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        // The goal-approval flow saves through the flow-request endpoints; isUpdate picks PUT over
        // POST.
        saveCompetencyDetails(this@InboxService, isFlowRequest, isUpdate, request)
    }

    /**
     * The named argument activityLogParam carries the caller's ActivityLogParam to
     * activityWorkflow unchanged.
     */
    suspend fun activityWorkflow(
        activityLogType: ActivityLogParam
    ): RequestResult<List<ActivityWorkflow>> = withContext(dispatcher) {
        extractListResult(inboxApi.activityWorkflow(activityLogParam = activityLogType))
    }

    /**
     * The query string is sent as the API's department argument, so it is a department value, not
     * free search text.
     */
    suspend fun getDesignations(q: String): RequestResult<List<Mapped>> = withContext(dispatcher) {
        extractListResult(
            talvoVanApi.getDesignations(department = q)
        )
    }

    /**
     * goalId, goalType, empId and goalEmpId are passed positionally in that order. The two
     * employee ids are both Ints, so swapping them would compile.
     */
    suspend fun getPerformanceReviewKraDetails(
        goalId: Int,
        goalType: Int,
        empId: Int,
        goalEmpId: Int
    ): RequestResult<PerformanceReviewKraDetails> = withContext(dispatcher) {
        extractResult(
            performanceReviewApi.getPerformanceReviewKraDetails(
                goalId,
                goalType,
                empId,
                goalEmpId
            )
        )
    }

    /**
     * Like bulkArAction, but for cancellations: the whole list goes in one call.
     */
    suspend fun bulkArCancelAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onArCancelBulkAction(list = actionRequest))
        }

    suspend fun saveKpiAction(request: PerformanceReviewSaveKpiRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(performanceReviewApi.saveKpiAction(request))
        }

    /**
     * The announcement request goes to markAnnouncementRead through the named argument
     * actionRequest.
     */
    suspend fun announcementAction(request: AnnouncementRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.markAnnouncementRead(actionRequest = request))
        }

    /**
     * Returns DesignationDetails from performanceReviewApi, a different type and API from
     * getDesignations, which returns Mapped items from talvoVanApi.
     */
    suspend fun getPerformanceDesignations(): RequestResult<List<DesignationDetails>> =
        withContext(dispatcher) {
            extractListResult(performanceReviewApi.getDesignations())
        }

    /**
     * Like getUomList, a default DefaultPagination is sent on every call.
     */
    suspend fun getPerspectiveList(): RequestResult<List<Perspective>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.searchPerspectives(defaultPagination = DefaultPagination()))
        }

    suspend fun onBoardingChecklistAction(action: BoardingAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.onBoardingChecklistAction(action))
        }

    /**
     * The helper takes the flags before the request, as in saveCompetencyDetails.
     */
    suspend fun saveKraKpiDetails(
        request: KraKpiCreationRequest,
        isFlowRequest: Boolean,
        isUpdate: Boolean
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        // Routing matches saveCompetencyDetails.
        saveKraKpiDetails(this@InboxService, isFlowRequest, isUpdate, request)
    }

    suspend fun announcementDetails(id: String): RequestResult<AnnouncementDetails> =
        withContext(dispatcher) {
            extractResult(inboxApi.announcementDetails(id))
        }

    /**
     * The loan id comes before the detail id in both this method and the API call.
     */
    suspend fun getDispenseLoan(
        dispenseLoanId: String,
        dispenseDetailId: String,
    ): RequestResult<DispenseLoneDetail> =
        withContext(dispatcher) {
            inboxApi.getDispenseLoan(dispenseLoanId, dispenseDetailId).extractResult()
        }

    suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting> =
        withContext(dispatcher) {
            inboxApi.getPmsGeneralSetting().extractResult()
        }

    suspend fun onBoardingChecklistDetails(
        employmentId: String,
        onBoardingId: String,
    ): RequestResult<BoardingChecklist> =
        withContext(dispatcher) {
            inboxApi.onBoardingChecklistDetails(
                employmentId,
                onBoardingId,
            ).extractResult()
        }

    suspend fun saveTemplate(
        saveTemplateAction: SaveTemplateAction,
    ): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            talvoVanApi.saveTemplate(
                saveTemplateAction,
            ).extractResult()
        }

    suspend fun arCancelAction(
        actionRequest: ActionRequest,
    ): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.arCancelAction(
                actionRequest,
            ).extractResult()
        }

    /**
     * The success value is a list of plain Ints read with the list extractor.
     */
    suspend fun getDispenseLoanGuarantor(
        id: String,
    ): RequestResult<List<Int>> =
        withContext(dispatcher) {
            inboxApi.getDispenseLoanGuarantor(id).extractListResult()
        }

    suspend fun getPreferredLocation(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
            talvoVanApi.getPreferredLocation().extractListResult()
        }

    suspend fun onDutyAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.onDutyAction(actionRequest).extractResult()
        }

    /**
     * The helper returns EmployeeInfo, while helpdeskSearchEmployees returns Employee, so the two
     * searches are not interchangeable for callers.
     */
    suspend fun searchEmployees(query: String): RequestResult<List<EmployeeInfo>> =
        withContext(dispatcher) {
            searchEmployees(this@InboxService, query)
        }

    suspend fun assetApprovalAction(action: AssetApprovalAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.approveAssetRequest(action).extractResult()
        }

    /**
     * The employee header comes from talvoVanApi's getEmployeeCard endpoint.
     */
    suspend fun getEmployeeHeader(
        request: EmpHeaderRequest,
    ): RequestResult<EmployeeHeader> =
        withContext(dispatcher) {
            talvoVanApi.getEmployeeCard(
                request,
            ).extractResult()
        }

    suspend fun getPriorities(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
            helpdeskApi.getPriorities().extractListResult()
        }

    /**
     * Sends the list of on-duty decisions in one call and gets back one list of
     * ValidationResponse.
     */
    suspend fun onDutyBulkAction(
        actionRequest: List<ActionRequest>,
    ): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            inboxApi.onDutyBulkAction(actionRequest).extractListResult()
        }

    suspend fun searchReporting(request: PerformanceReviewSearchReporterRequest): RequestResult<List<EmployeeInfo>> =
        withContext(dispatcher) { performanceReviewApi.searchReporting(request).extractListResult() }

    suspend fun assignLastApproved(request: AssignLastApprovedRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.assignLastApproved(request).extractResult() }

    suspend fun getEmployeeInformation(employeeId: Int): RequestResult<List<Employee>> =
        withContext(dispatcher) { talvoVanApi.getEmployeeInformation(employeeId).extractListResult() }

    suspend fun getProjectBasedOnCustomer(customerId: Int): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { talvoVanApi.getProjectBasedOnCustomer(customerId).extractListResult() }

    suspend fun onDutyCancelAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.onDutyCancelAction(request).extractResult() }

    suspend fun searchTasks(request: SearchRequest): RequestResult<List<TaskItem>> =
        withContext(dispatcher) { inboxApi.searchTasks(request).extractListResult() }

    suspend fun assignPosition(position: AssignPosition): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.assignPosition(position).extractResult() }

    /**
     * The middle argument is fixed at 0 on every call. Only the employee and payroll ids come from
     * the caller, in that order.
     */
    suspend fun getEmployeeStatutory(empId: Int, payrollId: Int): RequestResult<Statutory> =
        withContext(dispatcher) { inboxApi.getStatutoryDetails(empId, 0, payrollId).extractResult() }

    suspend fun getQualifications(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { talvoVanApi.getQualifications().extractListResult() }

    suspend fun onDutyCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) { inboxApi.onDutyCancelBulkAction(actionRequest).extractListResult() }

    /**
     * Only the search string is sent.
     */
    suspend fun searchTrainingTags(query: String): RequestResult<List<TrainingTag>> =
        withContext(dispatcher) {
            performanceReviewApi.getTrainingTags(mapOf("searchString" to query)).extractListResult()
        }

    suspend fun attendanceRegularizationAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.attendanceRegularizationAction(request).extractResult() }

    /**
     * Only the payroll id is sent. Despite the get prefix, the result is a ValidationResponse.
     */
    suspend fun getEmployeeStatutoryIgnore(payrollId: Int): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.getEmployeeStatutoryIgnore(payrollId).extractResult() }

    suspend fun onDutyDetails(requestId: String): RequestResult<OnDutyDetails> =
        withContext(dispatcher) {
            inboxApi.onDutyDetails(requestId).extractResult()
        }

    suspend fun attendanceRegularizationDetails(requestId: String): RequestResult<AttendanceRegularization> =
        withContext(dispatcher) {
            inboxApi.attendanceRegularizationDetails(requestId).extractResult()
        }

    suspend fun attendanceRegularizationCancelDetails(requestId: String): RequestResult<AttendanceRegularization> =
        withContext(dispatcher) {
            inboxApi.attendanceRegularizationCancelDetails(requestId).extractResult()
        }

    suspend fun getEmployeeTypes(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
            talvoVanApi.getEmployeeTypes().extractListResult()
        }

    /**
     * Reads the candidate resume actions from talvoVanApi as ItemIdText pairs.
     */
    suspend fun getResumeAction(): RequestResult<List<ItemIdText>> = withContext(dispatcher) {
        talvoVanApi.getCandidateResumeActions().extractListResult()
    }


    suspend fun mineRiaAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.mineRiaAction(actionRequest).extractResult()
        }


    /**
     * Sends a list of ActionRequest, unlike talvoVanBulkAction, which sends one
     * TalvoVanBulkRequest.
     */
    suspend fun onTalvoVanBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            inboxApi.onTalvoVanBulkAction(actionRequest).extractListResult()
        }

    suspend fun onDutyCancelDetails(requestId: String): RequestResult<OnDutyDetails> =
        withContext(dispatcher) {
            inboxApi.onDutyCancelDetails(requestId).extractResult()
        }

    suspend fun getEmployeeStatutoryNewJoinee(): RequestResult<List<StatutoryCheckBox>> =
        withContext(dispatcher) {
            inboxApi.getEmployeeStatutoryNewJoinee().extractListResult()
        }

    /**
     * Takes the same TimesheetApprove as timesheetDetailsSave, so the method chosen decides the
     * endpoint.
     */
    suspend fun sharePlanDetailsSave(model: TimesheetApprove): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.sharePlanDetailsSave(model).extractResult()
        }

    suspend fun getRegions(): RequestResult<List<Region>> = withContext(dispatcher) {
        talvoVanApi.getRegions().extractListResult()
    }

    /**
     * The four values are passed positionally in declared order: template id, type, page, name.
     */
    suspend fun getRecommendedGoalTemplate(
        templateId: Int,
        templateType: String,
        templatePage: Int,
        templateName: String
    ): RequestResult<List<GoalRecommendedTemplate>> = withContext(dispatcher) {
        inboxApi.getRecommendedGoalTemplate(
            templateId,
            templateType,
            templatePage,
            templateName
        ).extractListResult()
    }

    suspend fun mineRiaCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaCancelAction(actionRequest = actionRequest))
        }

    /**
     * The value passed as candidateName fills the API's candidateId argument, and talvoVanId fills
     * requestId.
     */
    suspend fun candidateBasicInfo(candidateName: String, talvoVanId: String): RequestResult<CandidateInfo> =
        withContext(dispatcher) {
            extractResult(inboxApi.candidateBasicInfo(candidateId = candidateName, requestId = talvoVanId))
        }

    /**
     * Returns the same ConfirmationDetail type as getConfirmationDetails. The Int interview id is
     * sent as requestId.
     */
    suspend fun getExitInterviewDetails(interviewId: Int): RequestResult<ConfirmationDetail> =
        withContext(dispatcher) {
            extractResult(inboxApi.getExitInterviewDetails(requestId = interviewId))
        }

    suspend fun getResumeDetails(resumeSharRequest: ResumeSharRequest): RequestResult<ResumeInfo> =
        withContext(dispatcher) {
            extractResult(talvoVanApi.getResumeDetails(request = resumeSharRequest))
        }

    suspend fun onLeaveBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onLeaveBulkAction(list = list))
        }

    suspend fun mineRiaCancelDetails(requestId: String): RequestResult<MineRia> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaCancelDetails(taskId = requestId))
        }

    suspend fun changeJobStatus(changeJobStatusAction: ChangeJobStatusAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.changeJobStatus(actionRequest = changeJobStatusAction))
        }

    /**
     * Uses named arguments, so the API's parameter order may differ without breaking the call.
     * getVariableActivityLogs passes the same four fields by position.
     */
    suspend fun getExpanseActivityLogs(expenseActivityLogRequest: ExpenseActivityLogRequest): RequestResult<List<ExpenseActivityLogs>> =
        withContext(dispatcher) {
            extractListResult(
                inboxApi.getExpenseActivityLog(
                    inboxTypeId = expenseActivityLogRequest.inboxTypeId,
                    requestId = expenseActivityLogRequest.requestId,
                    transactionId = expenseActivityLogRequest.transactionId,
                    employeeId = expenseActivityLogRequest.employeeId
                )
            )
        }

    /**
     * Despite the get prefix, this posts the ResumeInfo and returns a ValidationResponse.
     */
    suspend fun getResumeSave(resumeInfo: ResumeInfo): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(talvoVanApi.getResumeSave(resumeInfo = resumeInfo))
        }

    suspend fun onLeaveCancelBulkAction(
        list: List<ActionRequest>
    ): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onLeaveCancelBulkAction(list = list))
        }

    suspend fun mineRiaDetails(requestId: String): RequestResult<MineRia> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaDetails(taskId = requestId))
        }

    /**
     * Uses the same request type as velvaTix but returns check-in history items.
     */
    suspend fun fetchCheckInHistoryDetails(request: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewCheckInHistoryDetailsItem>> =
        withContext(dispatcher) {
             performanceReviewApi.checkInHistoryDetails(request).extractListResult()
         }

     suspend fun fetchFeedbackQuestionTypes(): RequestResult<List<QuestionType>> =
        withContext(dispatcher) {
             inboxApi.getFeedBackQuestionTypeList().extractListResult()
         }

     suspend fun fetchScaleRating(id: Int): RequestResult<ScaleRating> =
        withContext(dispatcher) {
             performanceReviewApi.getScaleRating(id).extractResult()
         }

     suspend fun markAttendanceBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
             inboxApi.onMarkAttendanceBulkAction(list).extractListResult()
         }

     suspend fun performSocialProfileAction(request: SocialProfileRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.submitSocialProfileAction(request).extractResult()
         }

     suspend fun performClearanceAction(request: ClearanceAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.clearanceAction(request).extractResult()
         }

     /**
      * Reads one FeedbackTemplateDetails for the Int template number.
      */
     suspend fun fetchFeedbackTemplateDetails(no: Int): RequestResult<FeedbackTemplateDetails> =
        withContext(dispatcher) {
             inboxApi.getFeedbackTemplateDetails(no).extractResult()
         }

     suspend fun fetchSeniority(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
             talvoVanApi.getSeniority().extractListResult()
         }

     suspend fun performMineRiaBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
             inboxApi.onMineRiaBulkAction(list).extractListResult()
         }

     /**
      * The request id comes before the inbox type, matching the API call.
      */
     suspend fun fetchSocialProfileDetails(
        socialProfileRequestId: String,
        socialProfileInboxType: String
    ): RequestResult<SocialProfiles> =
        withContext(dispatcher) {
             inboxApi.socialProfileDetails(
                socialProfileRequestId,
                socialProfileInboxType
            ).extractResult()
         }

     suspend fun performCompOffDetailAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.compOffDetailAction(request).extractResult()
         }

     /**
      * The second argument is the four-letter String null, not a Kotlin null, as in
      * getHrNotificationVirtualUrl.
      */
     suspend fun fetchFileVirtualUrl(fileId: String): RequestResult<FileVirtualUrl> =
        withContext(dispatcher) {
             inboxApi.getFileVirtualUrl(fileId, "null").extractResult()
         }

    suspend fun getSubCategories(categoryId: Int): RequestResult<List<HelpdeskSubCategory>> =
        withContext(dispatcher) {
            helpdeskApi.getSubCategories(categoryId).extractListResult()
        }

    /**
     * No return type is declared, so the type follows extractListResult and the API.
     * overTimeBulkApproval is written the same way.
     */
    suspend fun onMineRiaCancelBulkAction(request: List<ActionRequest>) =
        withContext(dispatcher) {
            inboxApi.onMineRiaCancelBulkAction(request).extractListResult()
        }

    suspend fun socialProfileSuggestions(profileSuggestionRequest: SocialProfileSuggestionRequest): RequestResult<List<SocialProfilesSuggestion>> =
        withContext(dispatcher) {
            inboxApi.socialProfileSuggestions(profileSuggestionRequest).extractListResult()
        }

    suspend fun createCustomRating(request: CreateCustomRatingRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.createCustomRating(request).extractResult()
        }

    // On success, drops any filter with id 1 and appends the local "archived" filter.
    suspend fun getFilters(): RequestResult<List<Filter>> = withContext(dispatcher) {
        val result = inboxApi.getFilters().extractListResult()
        if (result.succeeded) {
            // On success, for example, server filters with ids 1, 4 and 7 become 4 and 7, then the
            // local archived entry with id 1. The server's own id-1 entry is replaced, so id 1
            // appears only once. If the success carries no data, orEmpty leaves just the archived
            // entry. A failure returns result unchanged and adds no archived filter.
            RequestResult.Success(result.data?.filter { it.id != 1 }
                .orEmpty() + Filter(1, context.getString(R.string.archived), "A"))
        } else result
    }

    /**
     * Despite the settings name, this reads getAttendanceExtensions and returns AttendanceSetting
     * items.
     */
    suspend fun getTOGeneralSetting(): RequestResult<List<AttendanceSetting>> =
        withContext(dispatcher) {
            inboxApi.getAttendanceExtensions().extractListResult()

        }

    suspend fun oneOnOneAction(oneOnOneActionRequest: OneOnOneActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.oneOnOneAction(oneOnOneActionRequest).extractResult()
        }

    suspend fun submitFinalPerformanceReview(request: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            performanceReviewApi.submitFinalPerformanceReview(request).extractResult()
        }

    /**
     * The helper takes the date first, then the service, then the header, which is not this
     * method's parameter order.
     */
    suspend fun dayWiseAttendance(
        requestHeader: String,
        date: DateTime
    ): RequestResult<List<DayWiseAttendance>> =
        withContext(dispatcher) {
            // The header is the employee id; the piece sends the date as its calendar day.
            dayWiseAttendance(date, this@InboxService, requestHeader)
        }

    suspend fun getFinalClearanceApprove(request: FinalClearanceRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.getFinalClearanceApprove(request).extractResult()
        }


    /**
     * The archived flag picks the endpoint, and nothing here filters the returned types.
     */
    suspend fun getTaskTypes(isArchived: Boolean): RequestResult<List<TaskType>> =
        withContext(dispatcher) {
            // The helper takes the flag before the service.
            getTaskTypes(isArchived, this@InboxService)
        }

    suspend fun overTimeBulkApproval(request: List<ActionRequest>) =
        withContext(dispatcher) {
            inboxApi.overTimeBulkApproval(request).extractListResult()
        }

    suspend fun submitFinalPerformanceReviewAdmin(request: PerformanceReviewSubmitRequest):
            RequestResult<ValidationResponse> = withContext(dispatcher) {
        extractResult(performanceReviewApi.submitFinalPerformanceReviewAdmin(request))
    }

    suspend fun digitalSignAddOn(digitalSignRequest: DigitalSignRequest) :
            RequestResult<DigitalSignResponse> = withContext(dispatcher) {
        extractResult(inboxApi.digitalSignAddOn(digitalSignRequest))
    }

    /**
     * epId and processId are passed in that order, and the third argument is fixed at -1 on every
     * call.
     */
    suspend fun getFinalClearanceChecklist(epId: Int,processId: Int):
            RequestResult<Clearance> = withContext(dispatcher) {
        extractResult(inboxApi.getFinalClearanceTask(epId, processId, -1))
    }

    /**
     * The three Ints go by position: process, task, employee. getTemplateKraDetails takes the same
     * three but reads a single TemplateKraDetails.
     */
    suspend fun getTemplateCompetencyDetails(processId: Int,TaskId : Int,EmpId : Int) :
            RequestResult<List<TemplateCompetencyDetails>> = withContext(dispatcher) {
        // This uses the list extractor because the endpoint returns a list.
        extractListResult(inboxApi.getTemplateCompetencyDetails(processId,TaskId,EmpId))
    }

    suspend fun overTimeDetailAction(request: OvertimeActionRequest) : RequestResult<ValidationResponse> = withContext(dispatcher) {
        extractResult(inboxApi.overTimeDetailAction(request))
    }

    suspend fun submitJobRequest(jobOpenAction: RequestJobOpenAction) : RequestResult<ValidationResponse> = withContext(dispatcher){
        extractResult(talvoVanApi.submitJobRequest(jobOpenAction))
    }

    suspend fun dispenseLoanAction(dispenseLoanRequest: DispenseLoanRequest): RequestResult<ValidationResponse> = withContext(dispatcher){
        extractResult(inboxApi.dispenseLoanAction(dispenseLoanRequest))
    }

    suspend fun getFinalClearanceIgnore(finalClearanceIgnore: FinalClearanceIgnore): RequestResult<ValidationResponse> = withContext(dispatcher){
        extractResult(inboxApi.getFinalClearanceIgnore(finalClearanceIgnore))
    }

    suspend fun getTemplateKraDetails(processId: Int,TaskId : Int,EmpId : Int) :
            RequestResult<TemplateKraDetails> = withContext(dispatcher) {
        extractResult(inboxApi.getTemplateKraDetails(processId,TaskId,EmpId))
    }

    suspend fun pipApprovalSubmit(request: PipApproveRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        extractResult(inboxApi.pipApprovalSubmit(request))
    }

    /**
     * The Int id comes before the key String in both this method and the API call.
     */
    suspend fun timesheetDetails(id: Int, key: String) : RequestResult<Timesheet> = withContext(dispatcher) {
        extractResult(inboxApi.timesheetDetails(id,key))
    }
}
