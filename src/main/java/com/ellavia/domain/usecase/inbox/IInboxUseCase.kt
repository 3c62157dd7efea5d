/*
 * Declares the domain-layer contract that inbox features call to list tasks, load the details of
 * each kind of pending request and submit actions on those requests. Every member is a suspend
 * function, so callers must invoke it from a coroutine. All but one member return a RequestResult,
 * which leaves success and failure handling to the caller; getWorkFlowInfo narrows its return type
 * to RequestResult.Success. Detail calls take one or more ids and return a typed model, action
 * calls take a request object and mostly return ValidationResponse, and bulk calls take a list of
 * ActionRequest and return a list of ValidationResponse. The interface declares no properties, so
 * any shared state or required call order belongs to its implementations.
 */
package com.ellavia.domain.usecase.inbox

import com.ellavia.domain.model.Filter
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
import com.ellavia.domain.util.RequestResult
import java.io.File

/**
 * Every member is abstract with no default body, so each implementation must supply all of them,
 * and any method added here forces every implementer and test double to change with it.
 */
interface IInboxUseCase {
    /**
     * The List return type allows an empty task list as a normal outcome, separate from whatever
     * failure the RequestResult wrapper reports, so callers should handle both cases.
     */
    suspend fun getAllTasks(taskRequest: TaskRequest): RequestResult<List<TaskItem>>
    /**
     * Returns the same TaskItem element type as getAllTasks, so one list renderer can show both
     * full and searched results.
     */
    suspend fun searchTasks(searchRequest: SearchRequest): RequestResult<List<TaskItem>>
    /**
     * Its only input is a Boolean flag, so a single method serves both values of that flag;
     * getBulkTypes below returns the same TaskType element type but takes no input.
     */
    suspend fun getTaskTypes(isArchiveVal: Boolean): RequestResult<List<TaskType>>
    suspend fun getBulkTypes(): RequestResult<List<TaskType>>

    /**
     * Takes the same TimesheetApprove type as timesheetDetailsSave, so one request model feeds two
     * separate save operations, and callers choose between them by method rather than by type.
     */
    suspend fun sharePlanDetailsSave(timesheetApprove: TimesheetApprove): RequestResult<ValidationResponse>

    //performanceManagement
    suspend fun getInitiativeFeedback(
        requestId: String,
        employeeId: String,
    ): RequestResult<InitiativeRequestDetail>

    /**
     * Paired with getInitiativeFeedback above, which returns InitiativeRequestDetail; this call
     * sends the caller's feedback back as an InitiativeFeedbackRequestAction.
     */
    suspend fun feedbackAction(actionRequest: InitiativeFeedbackRequestAction): RequestResult<ValidationResponse>

    /**
     * The confirmation record is looked up by a String inboxTransactionId, unlike
     * getExitInterviewDetails below, which takes an Int requestId.
     */
    suspend fun getConfirmationDetails(inboxTransactionId: String): RequestResult<ConfirmationDetail>

    suspend fun postConfirmation(confirmationAction: ConfirmationAction): RequestResult<ValidationResponse>
    /**
     * Returns the same ConfirmationDetail model as getConfirmationDetails, and postExitInterview
     * takes the same ConfirmationAction as postConfirmation, so the confirmation and
     * exit-interview flows share both their read and write types.
     */
    suspend fun getExitInterviewDetails(requestId: Int): RequestResult<ConfirmationDetail>

    suspend fun postExitInterview(confirmationAction: ConfirmationAction): RequestResult<ValidationResponse>

    // pip evaluation request
    suspend fun pipEvaluationSubmit(
        actionRequest: PipEvaluationRequest,
        attachments: List<File>,
    ): RequestResult<ValidationResponse>

    /**
     * Takes the same two String ids and returns the same InitiativeRequestDetail as
     * getInitiativeFeedback; the matching submission, pipApprovalSubmit, takes a PipApproveRequest
     * from the performance package rather than an inbox model.
     */
    suspend fun getInitiativeRequestPIP(
        requestId: String,
        employeeId: String,
    ): RequestResult<InitiativeRequestDetail>

    suspend fun pipApprovalSubmit(actionRequest: PipApproveRequest): RequestResult<ValidationResponse>


    // social profile
    suspend fun socialProfileDetails(
        requestId: String,
        employeeId: String,
    ): RequestResult<SocialProfiles>

    /**
     * The second parameter is nullable, so a caller can submit the profile action with no
     * image-upload payload by passing null.
     */
    suspend fun socialProfileAction(
        actionRequest: SocialProfileRequestAction,
        actionUploadSocialImage: UploadSocialImageAction?,
    ): RequestResult<ValidationResponse>

    /**
     * Takes a request object and returns a list, so an empty list is a valid success.
     */
    suspend fun socialProfileSuggestions(
        actionRequest: SocialProfileSuggestionRequest,
    ): RequestResult<List<SocialProfilesSuggestion>>

    /**
     * Same File-to-ImageResponse shape as uploadDocument further down; the two differ only by
     * method, not by parameter or result type.
     */
    suspend fun uploadSocialImage(file: File): RequestResult<ImageResponse>


    // oneOnOne request
    suspend fun getOneOnOneRequest(
        requestId: String,
        employeeId: String,
    ): RequestResult<OneToOne>

    /**
     * Submission counterpart of getOneOnOneRequest, which reads the OneToOne model by request and
     * employee id.
     */
    suspend fun oneOnOneAction(actionRequest: OneOnOneActionRequest): RequestResult<ValidationResponse>


    //OnBoardingChecklistRequest
    suspend fun preBoardingChecklistDetails(
        requestId: String,
        employeeId: String,
    ): RequestResult<BoardingChecklist>

    /**
     * Pre-boarding and on-boarding share BoardingChecklist for their details and BoardingAction
     * for their submissions, so which checklist is acted on depends only on which method is
     * called.
     */
    suspend fun preBoardingChecklistAction(boardingAction: BoardingAction): RequestResult<ValidationResponse>

    suspend fun onBoardingChecklistDetails(
        requestId: String,
        employeeId: String,
    ): RequestResult<BoardingChecklist>

    /**
     * Takes the same BoardingAction type as preBoardingChecklistAction; passing an action built
     * from a pre-boarding checklist here compiles without error.
     */
    suspend fun onBoardingChecklistAction(boardingAction: BoardingAction): RequestResult<ValidationResponse>


    //WelcomeNOte
    suspend fun welcomeNoteDetails(
        requestId: String,
        employeeId: String,
    ): RequestResult<WelcomeNote>

    /**
     * Submission counterpart of welcomeNoteDetails; the team variant below follows the same
     * details-then-action pattern with its own models.
     */
    suspend fun welcomeNoteAction(actionRequest: WelcomeNoteRequestAction): RequestResult<ValidationResponse>

    suspend fun welcomeTeamDetails(
        requestId: String,
        employeeId: String,
    ): RequestResult<WelcomeTeam>

    suspend fun welcomeTeamAction(actionRequest: WelcomeTeamRequestAction): RequestResult<ValidationResponse>

    /**
     * Takes only a task id String and returns a ValidationResponse, with no request object around
     * it.
     */
    suspend fun moveToArchive(taskId: String): RequestResult<ValidationResponse>

    //AssignPosition
    suspend fun assignPosition(actionRequest: AssignPosition): RequestResult<ValidationResponse>

    // location approval action

    suspend fun markAttendanceAction(actionRequest: LocationApprovalActionRequest): RequestResult<ValidationResponse>

    // mineRia
    suspend fun mineRiaDetails(taskId: String): RequestResult<MineRia>

    /**
     * Returns the same MineRia model as mineRiaDetails; the two are told apart by method name, not
     * by parameter or result type.
     */
    suspend fun mineRiaCancelDetails(taskId: String): RequestResult<MineRia>

    suspend fun mineRiaAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun mineRiaCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    /**
     * The bulk form takes a List of ActionRequest and returns a List of ValidationResponse; the
     * signature does not say how the two lists line up, so callers should not assume one response
     * per request.
     */
    suspend fun onMineRiaBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    suspend fun onMineRiaCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>


    // leave

    suspend fun leaveDetails(taskId: String): RequestResult<LeaveDetails>

    /**
     * Uses the same LeaveDetails model as leaveDetails; leave follows the same six-method pattern
     * as mineRia, with details, cancel details, action, cancel action and two bulk forms.
     */
    suspend fun leaveCancelDetails(taskId: String): RequestResult<LeaveDetails>

    suspend fun leaveAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun leaveCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun onLeaveBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    /**
     * The bulk cancel form mirrors onLeaveBulkAction, with the same list-in, list-out shape.
     */
    suspend fun onLeaveCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>


    // rh Holiday
    suspend fun restrictedHolidayAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    /**
     * Unlike the leave and mineRia groups, which have separate cancel-detail methods, this one
     * chooses the cancel view through the isCancel flag on a single method.
     */
    suspend fun restrictedHolidayDetails(
        taskId: String,
        isCancel: Boolean
    ): RequestResult<RestrictedHolidayDetails>

    /**
     * Takes the same ActionRequest type as restrictedHolidayAction, so both holiday actions accept
     * the same request object.
     */
    suspend fun rhAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    /**
     * The date is passed as a plain String, so this signature fixes no format; the result is a
     * list, and an empty list is a valid success.
     */
    suspend fun rhDetails(employeeId: String, date: String): RequestResult<List<RhInboxDetails>>

    // Attendance Regularization
    suspend fun attendanceRegularizationDetails(taskId: String): RequestResult<AttendanceRegularization>

    /**
     * Attendance regularization repeats the details, cancel-details, action, cancel-action and
     * two-bulk pattern used for leave and mineRia.
     */
    suspend fun attendanceRegularizationCancelDetails(taskId: String): RequestResult<AttendanceRegularization>

    suspend fun attendanceRegularizationAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun arCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun onArBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    /**
     * The bulk cancel form keeps the same list-in, list-out shape as onArBulkAction.
     */
    suspend fun onArCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    // OnDuty
    suspend fun onDutyDetails(taskId: String): RequestResult<OnDutyDetails>

    /**
     * On-duty follows the same six-member pattern, though its two bulk methods lack the "on"
     * prefix that the other groups' bulk methods carry.
     */
    suspend fun onDutyCancelDetails(taskId: String): RequestResult<OnDutyDetails>

    suspend fun onDutyAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun onDutyCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun onDutyBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    suspend fun onDutyCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    // CompOff

    suspend fun compOffDetailAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    // Mark Attendance
    suspend fun markAttendanceAction(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    /**
     * Two markAttendanceAction overloads exist here, one taking LocationApprovalActionRequest and
     * one taking ActionRequest; Kotlin picks one at compile time by the static type of the
     * argument, so passing the wrong request type calls the other operation.
     */
    suspend fun markAttendanceDetails(inboxTransactionId: String): RequestResult<MarkAttendance>

    /**
     * Bulk counterpart that takes ActionRequest items, matching the ActionRequest overload of
     * markAttendanceAction rather than the location-approval one.
     */
    suspend fun onMarkAttendanceBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    // Transfer Approval Request_Transaction
    suspend fun transferApprovalRequest(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    // Loan Request
    suspend fun loanSubmitAction(actionRequest: LoanRequestAction): RequestResult<ValidationResponse>

    /**
     * Both ids are Strings, with employeeId first; swapped arguments still compile, so callers
     * must keep this order.
     */
    suspend fun loanDetails(
        employeeId: String,
        taskId: String,
    ): RequestResult<LoanDetails>

    // Dispense Loan Request
    suspend fun getDispenseLoanGuarantor(requestId: String): RequestResult<List<Int>>

    /**
     * Also takes employeeId before requestId, both as Strings; getDispenseLoanGuarantor above
     * takes only the requestId and returns a list of Int.
     */
    suspend fun getDispenseLoan(
        employeeId: String,
        requestId: String,
    ): RequestResult<DispenseLoneDetail>

    suspend fun dispenseLoanAction(actionRequest: DispenseLoanRequest): RequestResult<ValidationResponse>

    /**
     * Takes no input and returns the checkbox list, which is available before any specific
     * statutory request is loaded.
     */
    suspend fun getEmployeeStatutoryNewJoinee(): RequestResult<List<StatutoryCheckBox>>

    /**
     * Here requestId comes before employeeId, both as Int, which is the opposite order from the
     * loan lookups above; a swapped pair still compiles.
     */
    suspend fun getEmployeeStatutory(requestId: Int, employeeId: Int): RequestResult<Statutory>

    suspend fun employeeStatutoryApprove(statutory: StatutoryData): RequestResult<ValidationResponse>

    /**
     * Takes only an employee id and returns a ValidationResponse, so despite the "get" prefix it
     * acts like a submission.
     */
    suspend fun getEmployeeStatutoryIgnore(employeeId: Int): RequestResult<ValidationResponse>

    // compensation
    suspend fun overTimeDetailAction(actionRequest: OvertimeActionRequest): RequestResult<ValidationResponse>

    /**
     * Bulk overtime approval takes generic ActionRequest items, while the single overtime action
     * above takes the more specific OvertimeActionRequest.
     */
    suspend fun overTimeBulkApproval(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    // verify compoff
    suspend fun verifyCompOffDetails(requestId: Int): RequestResult<VerifyCompOff>

    suspend fun verifyCompOffDetailAction(actionRequest: VerifyCompOffActionRequest): RequestResult<ValidationResponse>

    // verify Overtime
    suspend fun verifyOverTimeDetails(requestId: Int): RequestResult<VerifyOverTime>

    /**
     * Takes VerifyDetailActionRequest, not a type named for overtime, while
     * verifyCompOffDetailAction uses its own VerifyCompOffActionRequest.
     */
    suspend fun verifyOverTimeDetailAction(actionRequest: VerifyDetailActionRequest): RequestResult<ValidationResponse>

    // advance expense
    suspend fun getAdvanceExpense(
        employeeId: String,
        transactionId: String,
    ): RequestResult<ExpenseAdvance>

    suspend fun expenseAction(actionRequest: ExpenseActionRequest): RequestResult<ValidationResponse>

    /**
     * Takes its own ExpenseActivityLogRequest and returns ExpenseActivityLogs, separate from the
     * timesheet activity log and activityWorkflow calls.
     */
    suspend fun getExpanseActivityLogs(actionRequest: ExpenseActivityLogRequest): RequestResult<List<ExpenseActivityLogs>>

    //clearance
    suspend fun getClearanceChecklist(requestId: Int): RequestResult<Clearance>

    /**
     * The final-clearance lookup needs both Int ids, while getClearanceChecklist needs only the
     * request id; both return Clearance.
     */
    suspend fun getFinalClearanceChecklist(requestId: Int, employeeId: Int): RequestResult<Clearance>

    /**
     * Despite the "get" prefix, this and getFinalClearanceIgnore submit request objects and return
     * a ValidationResponse.
     */
    suspend fun getFinalClearanceApprove(request: FinalClearanceRequest): RequestResult<ValidationResponse>

    suspend fun getFinalClearanceIgnore(request: FinalClearanceIgnore): RequestResult<ValidationResponse>

    suspend fun clearanceAction(clearanceAction: ClearanceAction): RequestResult<ValidationResponse>

    // InitiateCycleGoal
    suspend fun initiateGoalActionDetail(requestId: String): RequestResult<InitiationTaskGoalDetails>

    /**
     * The goal-cycle and review-goal groups each pair a String-keyed detail call returning
     * InitiationTaskGoalDetails with an action taking its own request type.
     */
    suspend fun initiateGoalAction(actionRequest: InitiateGaolCycleRequest): RequestResult<ValidationResponse>

    // InitiateCycleReviewGoal
    suspend fun initiateReviewGoalDetail(requestId: String): RequestResult<InitiationTaskGoalDetails>

    suspend fun initiateReviewGoalAction(actionRequest: InitiateGaolReviewRequest): RequestResult<ValidationResponse>

    suspend fun getTimesheetActivityLog(requestId: Int): RequestResult<List<ActivityLog>>

    /**
     * Mixes an Int requestId with a String transactionId, so the two ids cannot be swapped without
     * a compile error.
     */
    suspend fun timesheetDetails(requestId: Int, transactionId: String): RequestResult<Timesheet>

    suspend fun timesheetDetailsSave(timesheetApprove: TimesheetApprove): RequestResult<ValidationResponse>

    //Filters
    suspend fun getFilters(): RequestResult<List<Filter>>

    suspend fun getWorkforceReason(): RequestResult<List<WorkForce>>

    // WorkingFinancialYear check
    suspend fun generalSettingFinacialYear(): RequestResult<Boolean>

    // Resignation Action
    suspend fun resignationDetails(taskId: String): RequestResult<Resignation>

    /**
     * Returns a Boolean inside RequestResult rather than a ValidationResponse, so the check gives
     * a yes or no before resignationAction submits the request.
     */
    suspend fun resignationValidationAction(actionRequest: ResignationValidationRequest): RequestResult<Boolean>

    suspend fun resignationAction(actionRequest: ResignationRequest): RequestResult<ValidationResponse>

    // OfferLetter
    suspend fun offerLetterRequest(offerLetterRequest: OfferLetterRequest): RequestResult<OfferLetter>

    /**
     * Action counterpart of offerLetterRequest, which returns the OfferLetter model for a given
     * OfferLetterRequest.
     */
    suspend fun offerLetterAction(offerLetterAction: OfferLetterAction): RequestResult<ValidationResponse>

    //AnnouncementDetails
    suspend fun announcementDetails(announcementId: String): RequestResult<AnnouncementDetails>

    /**
     * Announcement details and HR notification details both return AnnouncementDetails, so the
     * same model backs both detail views.
     */
    suspend fun announcementAction(actionRequest: AnnouncementRequestAction): RequestResult<ValidationResponse>

    //HRNotification
    suspend fun hrNotificationDetails(notificationId: String): RequestResult<AnnouncementDetails>

    suspend fun hrNotificationAdoption(actionRequest: HrNotificationAdoptionAction): RequestResult<ValidationResponse>

    /**
     * This and hrNotificationImplementSubmit both take HrNotificationImplementAction, so the same
     * request type reaches two submissions and the method name alone decides which.
     */
    suspend fun hrNotificationSubmit(actionRequest: HrNotificationImplementAction): RequestResult<ValidationResponse>

    suspend fun hrNotificationImplementSubmit(actionRequest: HrNotificationImplementAction): RequestResult<ValidationResponse>

    //TalvoVan Bulk Action
    suspend fun talvoVanBulkAction(actionRequest: TalvoVanBulkRequest): RequestResult<ValidationResponse>

    // Import candidate
    suspend fun candidateBasicInfo(candidateId: String, requestId: String): RequestResult<CandidateInfo>

    /**
     * Returns ResumeInfo from the talvovan package, the same type getResumeSave accepts, so a
     * loaded resume can be passed straight back to the save call.
     */
    suspend fun getResumeDetails(request: ResumeSharRequest): RequestResult<ResumeInfo>

    suspend fun getResumeSave(resumeInfo: ResumeInfo): RequestResult<ValidationResponse>

    /**
     * Same File-to-ImageResponse signature as uploadSocialImage.
     */
    suspend fun uploadDocument(file: File): RequestResult<ImageResponse>

    /**
     * This and hrNotiVirtualUrl share the String-path-to-FileVirtualUrl signature and differ only
     * by method.
     */
    suspend fun getFileVirtualUrl(filePath: String): RequestResult<FileVirtualUrl>

    suspend fun hrNotiVirtualUrl(filePath: String): RequestResult<FileVirtualUrl>

    /**
     * This list-based bulk call sits alongside talvoVanBulkAction, which takes a single
     * TalvoVanBulkRequest. The two build their requests differently.
     */
    suspend fun onTalvoVanBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>>

    /**
     * Takes a ChangeJobStatusAction and returns a ValidationResponse like the other single
     * actions.
     */
    suspend fun changeJobStatus(actionRequest: ChangeJobStatusAction): RequestResult<ValidationResponse>

    // relievingLituer
    suspend fun getLetterList(actionRequest: LetterListRequestAction): RequestResult<List<LetterItem>>

    /**
     * Takes its own LetterDetailsRequestAction but returns the same LetterItem element type that
     * getLetterList returns in a list.
     */
    suspend fun getLetterDetails(actionRequest: LetterDetailsRequestAction): RequestResult<LetterItem>

    suspend fun generateLetter(actionRequest: GenerateLetterRequestAction): RequestResult<ValidationResponse>

    /**
     * Takes the same GenerateLetterRequestAction as generateLetter, so generating and ignoring a
     * letter take the same request object and differ only by method.
     */
    suspend fun ignoreLetter(actionRequest: GenerateLetterRequestAction): RequestResult<ValidationResponse>

    //General Settings
    suspend fun generalSetting(): RequestResult<Boolean>

    //preview Letter
    suspend fun previewLetter(actionRequest: PreviewLetterRequestAction): RequestResult<ValidationResponse>

    /**
     * This is the only member that returns a bare Boolean with no RequestResult wrapper, so
     * callers get no failure variant; any failure has to reach them as an exception or through the
     * Boolean the implementation chooses to return.
     */
    suspend fun isMandatoryCommentOrRemark(id: Int): Boolean

    /**
     * This and the eight profileApproved methods below all take a plain ActionRequest and return a
     * ValidationResponse, so the method called, not the argument type, decides which profile
     * section is approved.
     */
    suspend fun profileApprovedDocument(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedHealth(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedBank(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedFamily(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedOtherDetails(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedPreviousEmployee(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedProfessional(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    suspend fun profileApprovedPersonal(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    /**
     * Last of the nine profileApproved methods; like the others it cannot be told apart from its
     * siblings by parameter type.
     */
    suspend fun profileApprovedSnapShot(actionRequest: ActionRequest): RequestResult<ValidationResponse>

    // Digital Sign
    suspend fun digitalSignAddOn(request: DigitalSignRequest): RequestResult<DigitalSignResponse>

    // request for workflow info
    suspend fun getWorkFlowInfo(inboxTypeId: Int): RequestResult.Success<WorkFlowDetail>

    //Activity log
    suspend fun activityWorkflow(activityLogParam: ActivityLogParam): RequestResult<List<ActivityWorkflow>>

}
