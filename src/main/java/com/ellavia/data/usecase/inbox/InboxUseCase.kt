/*
 * Gives the inbox screens one entry point to InboxService, FileUploadService and a bundled
 * workflow asset. Most methods pass their argument to a single InboxService call and return its
 * RequestResult unchanged. A few do more work: they merge several service results into one model
 * (advance expense, resume details, restricted holiday), reduce general settings to a boolean,
 * filter task types against a fixed id list, read workflow metadata from a JSON asset, or upload
 * files before submitting. SupportedFeatureUseCase flags pick the upload path on each call. The
 * class keeps no mutable state of its own, so calls can be made in any order.
 */
package com.ellavia.data.usecase.inbox

import android.content.Context
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.InboxService
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.Timesheet
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.AnnouncementDetails
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.model.inbox.AssignPosition
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.BoardingChecklist
import com.ellavia.domain.model.inbox.CandidateInfo
import com.ellavia.domain.model.inbox.ChangeJobStatusAction
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.ClearanceAction
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.DigitalSignRequest
import com.ellavia.domain.model.inbox.DigitalSignResponse
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.inbox.DispenseLoneDetail
import com.ellavia.domain.model.inbox.ExpenseActionRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.domain.model.inbox.ExpenseAdvance
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.FinalClearanceIgnore
import com.ellavia.domain.model.inbox.FinalClearanceRequest
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.HrNotificationAdoptionAction
import com.ellavia.domain.model.inbox.HrNotificationImplementAction
import com.ellavia.domain.model.inbox.InitiateGaolCycleRequest
import com.ellavia.domain.model.inbox.InitiateGaolReviewRequest
import com.ellavia.domain.model.inbox.InitiativeFeedbackRequestAction
import com.ellavia.domain.model.inbox.TalvoVanBulkRequest
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LetterDetailsRequestAction
import com.ellavia.domain.model.inbox.LetterItem
import com.ellavia.domain.model.inbox.LetterListRequestAction
import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.domain.model.inbox.LoanRequestAction
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OfferLetter
import com.ellavia.domain.model.inbox.OfferLetterAction
import com.ellavia.domain.model.inbox.OfferLetterRequest
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.domain.model.inbox.OvertimeActionRequest
import com.ellavia.domain.model.inbox.PipEvaluationRequest
import com.ellavia.domain.model.inbox.PreviewLetterRequestAction
import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.model.inbox.ResignationValidationRequest
import com.ellavia.domain.model.inbox.RestrictedHolidayDetails
import com.ellavia.domain.model.inbox.ResumeSharRequest
import com.ellavia.domain.model.inbox.RhInboxDetails
import com.ellavia.domain.model.inbox.SearchRequest
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.inbox.SocialProfileRequestAction
import com.ellavia.domain.model.inbox.SocialProfileSuggestionRequest
import com.ellavia.domain.model.inbox.SocialProfiles
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.model.inbox.UploadSocialImageAction
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.domain.model.inbox.VerifyCompOffActionRequest
import com.ellavia.domain.model.inbox.VerifyDetailActionRequest
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.domain.model.inbox.WelcomeNote
import com.ellavia.domain.model.inbox.WelcomeNoteRequestAction
import com.ellavia.domain.model.inbox.WelcomeTeam
import com.ellavia.domain.model.inbox.WelcomeTeamRequestAction
import com.ellavia.domain.model.talvovan.ResumeInfo
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.performance.PipApproveRequest
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.statutory.Statutory
import com.ellavia.domain.model.statutory.StatutoryCheckBox
import com.ellavia.domain.model.statutory.StatutoryData
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getError
import com.ellavia.domain.util.getSucceeded
import java.io.File
import org.joda.time.DateTime
import org.json.JSONArray

/**
 * Implements IInboxUseCase over the injected services. The context is used only to open the
 * bundled workflow JSON in getWorkFlowInfo. fileUploadService and featureUseCase are used only
 * where files are uploaded (PIP evaluation attachments and social images). Every other method
 * depends on inboxService alone.
 */
class InboxUseCase constructor(
    private val context: Context,
    private val inboxService: InboxService,
    private val fileUploadService: FileUploadService,
    private val featureUseCase: SupportedFeatureUseCase,
) : IInboxUseCase {

    companion object {
        /**
         * Inbox type ids that getBulkTypes keeps. Matching uses contains, so the order of the list
         * and any duplicates make no difference. Adding an id here is enough for that type to
         * appear in the bulk list whenever it has pending items. The list sits in the companion
         * object, so other code can read it without an instance.
         */
        val allowedInboxTypeIds = listOf(
            2, 9, 10, 11, 13, 27, 28, 29, 30, 31, 32, 33, 36, 38, 49, 50, 71, 40, 39, 17, 42, 41
        )
    }

    /**
     * Like most methods in this class, this returns the service's RequestResult as it is. Success
     * data and error values reach the caller exactly as the service produced them, with no
     * wrapping or mapping.
     */
    override suspend fun activityWorkflow(param: ActivityLogParam): RequestResult<List<ActivityWorkflow>> {
        return inboxService.activityWorkflow(param)
    }

    override suspend fun announcementAction(action: AnnouncementRequestAction): RequestResult<ValidationResponse> {
        return inboxService.announcementAction(action)
    }

    override suspend fun announcementDetails(id: String): RequestResult<AnnouncementDetails> {
        return inboxService.announcementDetails(id)
    }

    /**
     * Cancellation shares the generic ActionRequest type with the approval call below. Which
     * service call runs depends only on the method chosen, not on anything inside the request.
     */
    override suspend fun arCancelAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.arCancelAction(request)
    }

    override suspend fun assignPosition(position: AssignPosition): RequestResult<ValidationResponse> {
        return inboxService.assignPosition(position)
    }

    override suspend fun attendanceRegularizationAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.attendanceRegularizationAction(request)
    }

    override suspend fun attendanceRegularizationCancelDetails(id: String): RequestResult<AttendanceRegularization> {
        return inboxService.attendanceRegularizationCancelDetails(id)
    }

    override suspend fun attendanceRegularizationDetails(id: String): RequestResult<AttendanceRegularization> {
        return inboxService.attendanceRegularizationDetails(id)
    }

    override suspend fun candidateBasicInfo(id: String, otherId: String): RequestResult<CandidateInfo> {
        return inboxService.candidateBasicInfo(id, otherId)
    }

    override suspend fun changeJobStatus(action: ChangeJobStatusAction): RequestResult<ValidationResponse> {
        return inboxService.changeJobStatus(action)
    }

    /**
     * Forwards to the service's performClearanceAction. Method names often differ between this
     * class and InboxService, so trace by the call itself rather than by a matching name.
     */
    override suspend fun clearanceAction(action: ClearanceAction): RequestResult<ValidationResponse> {
        return inboxService.performClearanceAction(action)
    }

    override suspend fun compOffDetailAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.performCompOffDetailAction(request)
    }

    override suspend fun digitalSignAddOn(request: DigitalSignRequest): RequestResult<DigitalSignResponse> {
        return inboxService.digitalSignAddOn(request)
    }

    override suspend fun dispenseLoanAction(request: DispenseLoanRequest): RequestResult<ValidationResponse> {
        return inboxService.dispenseLoanAction(request)
    }

    override suspend fun employeeStatutoryApprove(data: StatutoryData): RequestResult<ValidationResponse> {
        return inboxService.employeeStatutoryApprove(data)
    }

    override suspend fun expenseAction(request: ExpenseActionRequest): RequestResult<ValidationResponse> {
        return inboxService.expenseAction(request)
    }

    override suspend fun feedbackAction(action: InitiativeFeedbackRequestAction): RequestResult<ValidationResponse> {
        return inboxService.feedbackAction(action)
    }

    /**
     * Turns the general settings response into a single flag for whether overtime hours can be
     * edited. The result is always a Success. A failed call, or a successful call with no data,
     * both give false, so callers cannot tell a failure from the setting being off.
     */
    override suspend fun generalSetting(): RequestResult<Boolean> {
        val apiResult = inboxService.generalSetting()
        if (apiResult.getSucceeded()) {
            // Both branches inside let return from the whole function. The ?: run branch is
            // therefore reached only when getData() is null, not when the flag is false.
            apiResult.getData()?.let { res ->
                if (res.isOvertimeHoursEditable) {
                    return RequestResult.Success(true)
                }
                return RequestResult.Success(false)
            } ?: kotlin.run {
                return RequestResult.Success(false)
            }
        }
        // Reached when the settings call fails. The failure is reported as Success(false) rather
        // than passed on as an error.
        return RequestResult.Success(false)
    }

    /**
     * Issues its own generalSetting request instead of sharing one with generalSetting(), so
     * calling both makes two service calls. Like generalSetting(), it never returns an Error.
     */
    override suspend fun generalSettingFinacialYear(): RequestResult<Boolean> {
        val apiResult = inboxService.generalSetting()
        if (apiResult.getSucceeded()) {
            // Null data, or a missing isHolidayFinancialYear value, both fall back to false.
            return RequestResult.Success(apiResult.getData()?.isHolidayFinancialYear ?: false)
        }
        return RequestResult.Success(false)
    }

    override suspend fun generateLetter(action: GenerateLetterRequestAction): RequestResult<ValidationResponse> {
        return inboxService.generateLetter(action)
    }

    /**
     * Builds one ExpenseAdvance from three sequential service calls: the advance request, the
     * general project setting and the advance policy for the same id. All three calls run even if
     * an earlier one fails.
     */
    override suspend fun getAdvanceExpense(id: String, type: String): RequestResult<ExpenseAdvance> {
        val advanceRequestDetails = inboxService.getAdvanceExpense(id, type)
        // This result is never checked for success. If it fails or has no data, isProject becomes
        // false and the method still succeeds.
        val generalSetting = inboxService.getGeneralProjectSetting()
        val advanceExpensePolicy = inboxService.getAdvanceExpensePolicy(id)
        // Only the request-details and policy results decide success. If either fails, the method
        // falls through to the default error.
        if (advanceRequestDetails.getSucceeded() && advanceExpensePolicy.getSucceeded()) {
            var spcifiedAmt: Double? = null
            var limit: Double? = null
            // If the policy succeeds but carries no data, limit and spcifiedAmt stay null and
            // later become 0.0.
            advanceExpensePolicy.getData()?.let { res ->
                limit = res.advanceLimit
                spcifiedAmt = res.specifiedAmount
            }
            // The object from the details result is changed in place and returned, so isProject
            // and the two amounts overwrite whatever the service put there. A successful details
            // result is expected to carry data here.
            advanceRequestDetails.getData()!!.let { res ->
                res.isProject = generalSetting.getData()?.activeStatus ?: false
                // For example, a policy with advanceLimit 5000.0 and specifiedAmount null gives
                // advanceLimit 5000.0 and specifiedAmount 0.0 on the returned details.
                res.advanceRequestDetails.specifiedAmount = spcifiedAmt ?: 0.0
                res.advanceRequestDetails.advanceLimit = limit ?: 0.0
                return RequestResult.Success(res)
            }
        }
        // The original service errors are dropped. Callers always get the default request error,
        // whichever call failed.
        return RequestResult.Error.defaultRequestError()
    }

    override suspend fun getAllTasks(tasks: TaskRequest): RequestResult<List<TaskItem>> {
        return inboxService.getAllTasks(tasks)
    }

    /**
     * Produces the task types offered for bulk handling. It fetches every task type and keeps only
     * those with pending items whose id is in allowedInboxTypeIds.
     */
    override suspend fun getBulkTypes(): RequestResult<List<TaskType>> {
        // Passes false as the taskCount flag. getTaskTypes below forwards whatever value its own
        // caller gives.
        val apiResult = inboxService.getTaskTypes(false)
        if (apiResult.getSucceeded()) {
            // only task types that have pending items and support bulk actions
            val filteredList =
                apiResult.getData()
                    ?.filterTo(arrayListOf()) { it.count > 0 && allowedInboxTypeIds.contains(it.id) }
                    ?: listOf()
            // For example, types {id 2, count 3}, {id 5, count 4} and {id 9, count 0} leave only
            // id 2: id 5 is not in the allowed list and id 9 has nothing pending. If the service
            // data is null, the result is an empty list.
            return RequestResult.Success(filteredList)
        }
        // On failure the service's own result is returned, so the caller sees the original error.
        return apiResult
    }

    override suspend fun getClearanceChecklist(locationId: Int): RequestResult<Clearance> {
        return inboxService.getClearanceChecklist(locationId)
    }

    override suspend fun getConfirmationDetails(type: String): RequestResult<ConfirmationDetail> {
        return inboxService.getConfirmationDetails(type)
    }

    override suspend fun getDispenseLoan(loanRequestId: String, loanId: String): RequestResult<DispenseLoneDetail> {
        return inboxService.getDispenseLoan(loanRequestId, loanId)
    }

    override suspend fun getDispenseLoanGuarantor(loanId: String): RequestResult<List<Int>> {
        return inboxService.getDispenseLoanGuarantor(loanId)
    }

    override suspend fun getEmployeeStatutory(employeeId: Int, requestTypeId: Int): RequestResult<Statutory> {
        return inboxService.getEmployeeStatutory(employeeId, requestTypeId)
    }

    override suspend fun getEmployeeStatutoryIgnore(requestTypeId: Int): RequestResult<ValidationResponse> {
        return inboxService.getEmployeeStatutoryIgnore(requestTypeId)
    }

    override suspend fun getEmployeeStatutoryNewJoinee(): RequestResult<List<StatutoryCheckBox>> {
        return inboxService.getEmployeeStatutoryNewJoinee()
    }

    override suspend fun getExitInterviewDetails(clearanceLocationID: Int): RequestResult<ConfirmationDetail> {
        return inboxService.getExitInterviewDetails(clearanceLocationID)
    }

    override suspend fun getExpanseActivityLogs(request: ExpenseActivityLogRequest): RequestResult<List<ExpenseActivityLogs>> {
        return inboxService.getExpanseActivityLogs(request)
    }

    /**
     * The method name here differs from the service's fetchFileVirtualUrl. The result is forwarded
     * unchanged.
     */
    override suspend fun getFileVirtualUrl(id: String): RequestResult<FileVirtualUrl> {
        return inboxService.fetchFileVirtualUrl(id)
    }

    override suspend fun getFilters(): RequestResult<List<Filter>> {
        return inboxService.getFilters()
    }

    override suspend fun getFinalClearanceApprove(request: FinalClearanceRequest): RequestResult<ValidationResponse> {
        return inboxService.getFinalClearanceApprove(request)
    }

    override suspend fun getFinalClearanceChecklist(clearanceId: Int, type: Int): RequestResult<Clearance> {
        return inboxService.getFinalClearanceChecklist(clearanceId, type)
    }

    override suspend fun getFinalClearanceIgnore(request: FinalClearanceIgnore): RequestResult<ValidationResponse> {
        return inboxService.getFinalClearanceIgnore(request)
    }

    override suspend fun getInitiativeFeedback(goalLineId: String, isOqm: String): RequestResult<InitiativeRequestDetail> {
        return inboxService.getInitiativeFeedback(goalLineId, isOqm)
    }

    override suspend fun getInitiativeRequestPIP(goalLineId: String, isOqm: String): RequestResult<InitiativeRequestDetail> {
        return inboxService.fetchInitiativeRequestDetail(goalLineId, isOqm)
    }

    override suspend fun getLetterDetails(request: LetterDetailsRequestAction): RequestResult<LetterItem> {
        return inboxService.getLetterDetails(request)
    }

    override suspend fun getLetterList(request: LetterListRequestAction): RequestResult<List<LetterItem>> {
        return inboxService.getLetterList(request)
    }

    override suspend fun getOneOnOneRequest(sessionId: String, type: String): RequestResult<OneToOne> {
        return inboxService.getOneOnOneRequest(sessionId, type)
    }

    /**
     * Fetches the resume, then the list of available resume statuses, one after the other. It
     * attaches the statuses to the resume and calls updateData on it before returning.
     */
    override suspend fun getResumeDetails(id: ResumeSharRequest): RequestResult<ResumeInfo> {
        val resumeDetails = inboxService.getResumeDetails(id)
        val resumeSatus = inboxService.getResumeAction()
        if (resumeDetails.getSucceeded() && resumeSatus.getSucceeded()) {
            // A successful status call with null data attaches an empty list instead of null.
            val list = resumeSatus.getData() ?: emptyList()
            resumeDetails.getData()?.let {
                it.statusList = list
                it.updateData()
            }
            // Returns the original details result object, whose data was changed above. No new
            // Success is built.
            return resumeDetails
        }
        // Both failure cases build the exception from resumeDetails.getError(), including when
        // only the status call failed.
        return RequestResult.Error(Exception(resumeDetails.getError()))
    }

    override suspend fun getResumeSave(resumeInfo: ResumeInfo): RequestResult<ValidationResponse> {
        return inboxService.getResumeSave(resumeInfo)
    }

    /**
     * The taskCount flag is passed straight through. getBulkTypes calls the service with false and
     * filters the result itself.
     */
    override suspend fun getTaskTypes(taskCount: Boolean): RequestResult<List<TaskType>> {
        return inboxService.getTaskTypes(taskCount)
    }

    override suspend fun getTimesheetActivityLog(activityId: Int): RequestResult<List<ActivityLog>> {
        return inboxService.getTimesheetActivityLog(activityId)
    }

    /**
     * Looks up workflow metadata for an inbox type from a JSON asset bundled with the app, not
     * from the server. The asset is opened and parsed again on every call. The return type is
     * Success only, so a missing asset, malformed JSON or a missing key shows up as a thrown
     * exception, not as an Error result.
     */
    override suspend fun getWorkFlowInfo(type: Int): RequestResult.Success<WorkFlowDetail> {
        // fetching the local json of Inbox workflow detail
        val apiList = context.assets.open("inbox_workflow_detail.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        val mainObject = JSONArray(apiList)
        var workFlowDetail = WorkFlowDetail()
        // A linear scan over every array entry. Each entry must have an int inbox_type_id, because
        // getInt throws when the key is missing, and this holds even for entries that do not
        // match.
        for (i in 0 until mainObject.length()) {
            val item = mainObject.getJSONObject(i)
            if (type == item.getInt("inbox_type_id")) {
                val workflowId = item.getInt("flow_id")
                val workflowName = item.getString("name")
                val workflowHref = item.getString("remarks")
                // The JSON keys map as flow_id to id, name to name and remarks to the last field,
                // with 0 always passed as the second argument. For example, type 9 matching
                // {"inbox_type_id":9,"flow_id":4,"name":"N","remarks":"R"} gives WorkFlowDetail(4,
                // 0, "N", "R").
                workFlowDetail = WorkFlowDetail(workflowId, 0, workflowName, workflowHref)
                // Stops at the first matching entry, so if the asset holds duplicate type ids, the
                // earliest one wins.
                break
            }
        }

        // When no entry matches, the default WorkFlowDetail() built before the loop is returned.
        return RequestResult.Success(workFlowDetail)
    }

    override suspend fun getWorkforceReason(): RequestResult<List<WorkForce>> {
        return inboxService.getWorkforceReason()
    }

    override suspend fun hrNotiVirtualUrl(id: String): RequestResult<FileVirtualUrl> {
        return inboxService.getHrNotificationVirtualUrl(id)
    }

    override suspend fun hrNotificationAdoption(action: HrNotificationAdoptionAction): RequestResult<ValidationResponse> {
        return inboxService.hrNotificationAdoption(action)
    }

    override suspend fun hrNotificationDetails(id: String): RequestResult<AnnouncementDetails> {
        return inboxService.hrNotificationDetails(id)
    }

    override suspend fun hrNotificationImplementSubmit(request: HrNotificationImplementAction): RequestResult<ValidationResponse> {
        return inboxService.hrNotificationImplementSubmit(request)
    }

    override suspend fun hrNotificationSubmit(request: HrNotificationImplementAction): RequestResult<ValidationResponse> {
        return inboxService.hrNotificationSubmit(request)
    }

    override suspend fun ignoreLetter(request: GenerateLetterRequestAction): RequestResult<ValidationResponse> {
        return inboxService.ignoreLetter(request)
    }

    override suspend fun initiateGoalAction(request: InitiateGaolCycleRequest): RequestResult<ValidationResponse> {
        return inboxService.initiateGoalAction(request)
    }

    override suspend fun initiateGoalActionDetail(id: String): RequestResult<InitiationTaskGoalDetails> {
        return inboxService.getInitiateGoalActionDetail(id)
    }

    override suspend fun initiateReviewGoalAction(request: InitiateGaolReviewRequest): RequestResult<ValidationResponse> {
        return inboxService.initiateReviewGoalAction(request)
    }

    override suspend fun initiateReviewGoalDetail(sessionId: String): RequestResult<InitiationTaskGoalDetails> {
        return inboxService.getInitiateReviewGoalDetail(sessionId)
    }

    /**
     * Reports whether the general setting with the given id requires a comment or remark. It
     * returns a plain Boolean, so every failure path gives false rather than an error.
     */
    override suspend fun isMandatoryCommentOrRemark(settingId: Int): Boolean {
        val apiResult = inboxService.getTOGeneralSetting()
        // The list is checked for emptiness up front, so an empty successful response returns
        // false without filtering.
        if (apiResult.getSucceeded() && apiResult.getData().orEmpty().isNotEmpty()) {
            return apiResult.getData()
                .orEmpty()
                .filterTo(arrayListOf()) { it.generalSettingId == settingId }
                .run {
                    // return inside run exits isMandatoryCommentOrRemark itself. No setting with
                    // this id means false.
                    if (isEmpty()) return false
                    val item = first()
                    // Only the first matching setting counts, and only the exact status "Y" is
                    // true. For example, settings {id 3, "Y"} and {id 3, "N"} with settingId 3
                    // give true, while status "y" gives false.
                    return item.status == "Y"
                }
        }
        return false
    }

    /**
     * Takes one TalvoVanBulkRequest and returns one ValidationResponse. onTalvoVanBulkAction
     * further down instead sends a list of ActionRequest and gets back a list.
     */
    override suspend fun talvoVanBulkAction(request: TalvoVanBulkRequest): RequestResult<ValidationResponse> {
        return inboxService.talvoVanBulkAction(request)
    }

    override suspend fun leaveAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.leaveAction(request)
    }

    override suspend fun leaveCancelAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.leaveCancelAction(request)
    }

    override suspend fun leaveCancelDetails(id: String): RequestResult<LeaveDetails> {
        return inboxService.getLeaveCancelDetails(id)
    }

    override suspend fun leaveDetails(id: String): RequestResult<LeaveDetails> {
        return inboxService.getLeaveDetails(id)
    }

    override suspend fun loanDetails(loanRequestId: String, loanId: String): RequestResult<LoanDetails> {
        return inboxService.getLoanDetails(loanRequestId, loanId)
    }

    override suspend fun loanSubmitAction(action: LoanRequestAction): RequestResult<ValidationResponse> {
        return inboxService.loanSubmitAction(action)
    }

    override suspend fun markAttendanceAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.markAttendanceAction(request)
    }

    /**
     * An overload of markAttendanceAction. Kotlin picks this version when it is given a
     * LocationApprovalActionRequest and the one above when it is given a plain ActionRequest. Each
     * forwards to the matching service overload.
     */
    override suspend fun markAttendanceAction(request: LocationApprovalActionRequest): RequestResult<ValidationResponse> {
        return inboxService.markAttendanceAction(request)
    }

    override suspend fun markAttendanceDetails(id: String): RequestResult<MarkAttendance> {
        return inboxService.markAttendanceDetails(id)
    }

    override suspend fun moveToArchive(id: String): RequestResult<ValidationResponse> {
        return inboxService.moveToArchive(id)
    }

    override suspend fun offerLetterAction(action: OfferLetterAction): RequestResult<ValidationResponse> {
        return inboxService.submitOfferLetterAction(action)
    }

    override suspend fun offerLetterRequest(request: OfferLetterRequest): RequestResult<OfferLetter> {
        return inboxService.requestOfferLetter(request)
    }

    /**
     * The whole batch goes to the service in one call and comes back as one RequestResult holding
     * a list of responses. The same pattern holds for every other method here that takes a
     * List<ActionRequest>.
     */
    override suspend fun onArBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.bulkArAction(request)
    }

    override suspend fun onArCancelBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.bulkArCancelAction(request)
    }

    override suspend fun onBoardingChecklistAction(action: BoardingAction): RequestResult<ValidationResponse> {
        return inboxService.onBoardingChecklistAction(action)
    }

    override suspend fun onBoardingChecklistDetails(id: String, empName: String): RequestResult<BoardingChecklist> {
        return inboxService.onBoardingChecklistDetails(id, empName)
    }

    override suspend fun onDutyAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.onDutyAction(request)
    }

    override suspend fun onDutyBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onDutyBulkAction(request)
    }

    override suspend fun onDutyCancelAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.onDutyCancelAction(request)
    }

    override suspend fun onDutyCancelBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onDutyCancelBulkAction(request)
    }

    override suspend fun onDutyCancelDetails(id: String): RequestResult<OnDutyDetails> {
        return inboxService.onDutyCancelDetails(id)
    }

    override suspend fun onDutyDetails(id: String): RequestResult<OnDutyDetails> {
        return inboxService.onDutyDetails(id)
    }

    override suspend fun onTalvoVanBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onTalvoVanBulkAction(request)
    }

    override suspend fun onLeaveBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onLeaveBulkAction(request)
    }

    override suspend fun onLeaveCancelBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onLeaveCancelBulkAction(request)
    }

    override suspend fun onMarkAttendanceBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.markAttendanceBulkAction(request)
    }

    override suspend fun onMineRiaBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.performMineRiaBulkAction(request)
    }

    override suspend fun onMineRiaCancelBulkAction(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.onMineRiaCancelBulkAction(request)
    }

    override suspend fun oneOnOneAction(request: OneOnOneActionRequest): RequestResult<ValidationResponse> {
        return inboxService.oneOnOneAction(request)
    }

    override suspend fun overTimeBulkApproval(request: List<ActionRequest>): RequestResult<List<ValidationResponse>> {
        return inboxService.overTimeBulkApproval(request)
    }

    override suspend fun overTimeDetailAction(request: OvertimeActionRequest): RequestResult<ValidationResponse> {
        return inboxService.overTimeDetailAction(request)
    }

    override suspend fun pipApprovalSubmit(request: PipApproveRequest): RequestResult<ValidationResponse> {
        return inboxService.pipApprovalSubmit(request)
    }

    /**
     * Uploads the selected files first, then submits the evaluation with whatever file names the
     * upload step left on the request.
     */
    override suspend fun pipEvaluationSubmit(request: PipEvaluationRequest, selectedFile: List<File>): RequestResult<ValidationResponse> {
        // The submit runs even if every upload failed or the list was empty. In that case the
        // request keeps the file names it already had.
        val uploadResponse = hrDownloadUpload(request, selectedFile)
        return inboxService.pipEvaluationSubmit(uploadResponse)
    }

    // Uploads each file; the request keeps the names of the last successful upload
    private suspend fun hrDownloadUpload(
        pip: PipEvaluationRequest,
        selectedFiles: List<File>
    ): PipEvaluationRequest {
        // Uploads run one at a time, in list order. The feature flag is read again for each file,
        // and failed uploads are skipped without reporting an error.
        selectedFiles.forEach { file ->
            val uploaded = if (featureUseCase.isSupportedFileUploadChangesNew) fileUploadService.fileUpload(
                16,
                file
            ) else inboxService.uploadEvaluationAttachment(
                file,
                MediaContentType.REQUEST
            )
            if (uploaded.getSucceeded()) {
                val result = uploaded.getData()
                // A successful upload with null data sets both names to empty strings, wiping
                // names from an earlier file. For example, if A succeeds and then B succeeds with
                // no data, both names end up empty.
                pip.uploadedFileName = result?.fileDbName ?: ""
                pip.attachedFileName = result?.fileName ?: ""
            }
        }
        // Returns the same request instance it was given, so the caller's PipEvaluationRequest
        // object is also changed.
        return pip
    }

    override suspend fun postConfirmation(action: ConfirmationAction): RequestResult<ValidationResponse> {
        return inboxService.postConfirmation(action)
    }

    override suspend fun postExitInterview(action: ConfirmationAction): RequestResult<ValidationResponse> {
        return inboxService.postExitInterview(action)
    }

    override suspend fun preBoardingChecklistAction(action: BoardingAction): RequestResult<ValidationResponse> {
        return inboxService.preBoardingChecklistAction(action)
    }

    override suspend fun preBoardingChecklistDetails(id: String, empName: String): RequestResult<BoardingChecklist> {
        return inboxService.getPreBoardingChecklistDetails(id, empName)
    }

    override suspend fun previewLetter(request: PreviewLetterRequestAction): RequestResult<ValidationResponse> {
        return inboxService.previewLetter(request)
    }

    override suspend fun profileApprovedBank(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedBank(request)
    }

    override suspend fun profileApprovedDocument(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedDocument(request)
    }

    /**
     * Family and health approvals forward to differently named service methods
     * (submitFamilyVelteLin, submitHealthVelteLin). The other profile approvals use matching
     * names.
     */
    override suspend fun profileApprovedFamily(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.submitFamilyVelteLin(request)
    }

    override suspend fun profileApprovedHealth(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.submitHealthVelteLin(request)
    }

    override suspend fun profileApprovedOtherDetails(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedOtherDetails(request)
    }

    override suspend fun profileApprovedPersonal(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedPersonal(request)
    }

    /**
     * Previous-employee approval goes through the service's previous-employer approval call.
     */
    override suspend fun profileApprovedPreviousEmployee(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.previousEmployee(request)
    }

    override suspend fun profileApprovedProfessional(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedProfessional(request)
    }

    override suspend fun profileApprovedSnapShot(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.profileApprovedSnapShot(request)
    }

    override suspend fun resignationAction(request: ResignationRequest): RequestResult<ValidationResponse> {
        return inboxService.resignationAction(request)
    }

    override suspend fun resignationDetails(id: String): RequestResult<Resignation> {
        return inboxService.getResignationDetails(id)
    }

    /**
     * Unlike most actions here, the result is a Boolean rather than a ValidationResponse.
     */
    override suspend fun resignationValidationAction(request: ResignationValidationRequest): RequestResult<Boolean> {
        return inboxService.resignationValidationAction(request)
    }

    override suspend fun restrictedHolidayAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.restrictedHolidayAction(request)
    }

    /**
     * Builds restricted holiday details from three service calls: the holiday record, the
     * employee's restricted-holiday limit and the attendance for that date. isRequest true reads
     * the cancel details, and false reads the regular details.
     */
    override suspend fun restrictedHolidayDetails(id: String, isRequest: Boolean): RequestResult<RestrictedHolidayDetails> {
        val restrictedHoliday = if (isRequest) inboxService.restrictedHolidayCancelDetails(id) else inboxService.restrictedHolidayDetails(id)
        // Only a failed holiday-record call ends the method with an Error. The two later calls
        // cannot turn the result into an Error.
        if (restrictedHoliday.getSucceeded().not()) return RequestResult.Error(Exception(restrictedHoliday.getError()))
        // toString on a null value gives the string "null", so a missing employee id or holiday id
        // is sent on as the text "null".
        val employeeId = restrictedHoliday.getData()?.employeeInfo?.employeeId.toString()
        // A missing holiday date falls back to the current date and time.
        val restrictedDate = restrictedHoliday.getData()?.restrictedHolidayDate ?: DateTime()
        val holidayId = restrictedHoliday.getData()?.holidayId.toString()
        // The limit result is not checked for success. Whatever its getData() returns goes into
        // the result as it is.
        val restrictedLimit = inboxService.restrictedHolidayLimit(employeeId, holidayId)
        val dayWiseAttendance = inboxService.dayWiseAttendance(employeeId, restrictedDate)
        if (dayWiseAttendance.getSucceeded()) {
            // Only the first day-wise attendance entry is kept. An empty list is replaced with an
            // empty DayWiseAttendance().
            return RequestResult.Success(RestrictedHolidayDetails(restrictedHoliday.getData()!!, restrictedLimit.getData(), dayWiseAttendance.getData()?.firstOrNull() ?: DayWiseAttendance()))
        }
        // Reached when the attendance call fails. The details still succeed, with an empty
        // DayWiseAttendance in place of the attendance.
        return RequestResult.Success(RestrictedHolidayDetails(restrictedHoliday.getData()!!, restrictedLimit.getData(), DayWiseAttendance()))
    }

    override suspend fun rhAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.rhAction(request)
    }

    override suspend fun rhDetails(rhoId: String, type: String): RequestResult<List<RhInboxDetails>> {
        return inboxService.loadRhInboxDetails(rhoId, type)
    }

    override suspend fun searchTasks(request: SearchRequest): RequestResult<List<TaskItem>> {
        return inboxService.searchTasks(request)
    }

    override suspend fun sharePlanDetailsSave(action: TimesheetApprove): RequestResult<ValidationResponse> {
        return inboxService.sharePlanDetailsSave(action)
    }

    override suspend fun mineRiaAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.mineRiaAction(request)
    }

    override suspend fun mineRiaCancelAction(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.mineRiaCancelAction(request)
    }

    override suspend fun mineRiaCancelDetails(id: String): RequestResult<MineRia> {
        return inboxService.mineRiaCancelDetails(id)
    }

    override suspend fun mineRiaDetails(id: String): RequestResult<MineRia> {
        return inboxService.mineRiaDetails(id)
    }

    /**
     * With no image, the action is submitted straight away. With an image, the photo upload must
     * succeed first. Its returned data is not used; only whether it succeeded matters.
     */
    override suspend fun socialProfileAction(request: SocialProfileRequestAction, image: UploadSocialImageAction?): RequestResult<ValidationResponse> {
        if (image == null) return inboxService.performSocialProfileAction(request)
        val imageData = inboxService.uploadEmployeePhoto(image)
        // A failed photo upload stops the action, so the profile action is never sent. The error
        // wraps the upload's error.
        if (imageData.getSucceeded().not()) return RequestResult.Error(Exception(imageData.getError()))
        return inboxService.performSocialProfileAction(request)
    }

    override suspend fun socialProfileDetails(id: String, type: String): RequestResult<SocialProfiles> {
        return inboxService.fetchSocialProfileDetails(id, type)
    }

    override suspend fun socialProfileSuggestions(request: SocialProfileSuggestionRequest): RequestResult<List<SocialProfilesSuggestion>> {
        return inboxService.socialProfileSuggestions(request)
    }

    override suspend fun timesheetDetails(locationId: Int, key: String): RequestResult<Timesheet> {
        return inboxService.timesheetDetails(locationId, key)
    }

    override suspend fun timesheetDetailsSave(action: TimesheetApprove): RequestResult<ValidationResponse> {
        return inboxService.timesheetDetailsSave(action)
    }

    override suspend fun transferApprovalRequest(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.transferApprovalRequest(request)
    }

    /**
     * Always uses the service's leave-document upload with REQUEST content type. No feature flag
     * is checked here, unlike uploadSocialImage.
     */
    override suspend fun uploadDocument(file: File): RequestResult<ImageResponse> {
        return inboxService.uploadLeaveDocument(file, MediaContentType.REQUEST)
    }

    /**
     * The path is chosen by isSupportedFileUploadChanges, a different flag from the
     * isSupportedFileUploadChangesNew used for PIP attachments. The two flags can therefore send
     * these uploads down different paths.
     */
    override suspend fun uploadSocialImage(file: File): RequestResult<ImageResponse> {
        return if (featureUseCase.isSupportedFileUploadChanges) fileUploadService.fileUpload(
            8,
            file
        ) else inboxService.uploadSocialImage(file, MediaContentType.PROFILE)
    }

    /**
     * Forwards to the service's submitVerifyCompOffAction. The result comes back unchanged.
     */
    override suspend fun verifyCompOffDetailAction(request: VerifyCompOffActionRequest): RequestResult<ValidationResponse> {
        return inboxService.submitVerifyCompOffAction(request)
    }

    /**
     * Takes the session id as an Int, while most detail lookups here take String ids.
     */
    override suspend fun verifyCompOffDetails(sessionId: Int): RequestResult<VerifyCompOff> {
        return inboxService.getVerifyCompOffDetails(sessionId)
    }

    override suspend fun verifyOverTimeDetailAction(request: VerifyDetailActionRequest): RequestResult<ValidationResponse> {
        return inboxService.verifyOverTimeDetailAction(request)
    }

    override suspend fun verifyOverTimeDetails(sessionId: Int): RequestResult<VerifyOverTime> {
        return inboxService.verifyOverTimeDetails(sessionId)
    }

    /**
     * Welcome note and welcome team each split into an action method and a details method taking
     * id and type, and each is a single forwarding service call.
     */
    override suspend fun welcomeNoteAction(action: WelcomeNoteRequestAction): RequestResult<ValidationResponse> {
        return inboxService.welcomeNoteAction(action)
    }

    override suspend fun welcomeNoteDetails(id: String, type: String): RequestResult<WelcomeNote> {
        return inboxService.welcomeNoteDetails(id, type)
    }

    override suspend fun welcomeTeamAction(action: WelcomeTeamRequestAction): RequestResult<ValidationResponse> {
        return inboxService.welcomeTeamAction(action)
    }

    override suspend fun welcomeTeamDetails(id: String, type: String): RequestResult<WelcomeTeam> {
        return inboxService.getWelcomeTeamDetails(id, type)
    }
}
