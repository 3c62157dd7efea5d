/*
 * Declares the Retrofit endpoints behind the inbox: listing and searching tasks, loading and
 * deciding individual requests across time office, onboarding, payroll, recruitment, asset,
 * expense, performance and profile flows, and uploading files. Routes have no leading slash, so
 * each one resolves under the path of the base URL given to the Retrofit instance. Most features
 * pair a GET that loads one task's details by its ids with a POST or PUT that submits the decision
 * and returns a ValidationResponseDto. Bulk variants send a JSON array and get a list back. Every
 * method suspends and returns Response, so a non-2xx status arrives as a Response whose body() is
 * null rather than as an exception, while transport or parsing failures are thrown to the caller.
 */
package com.ellavia.data.api

import com.ellavia.data.model.FilterDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.acknowledgement.AckOfHrHandbookDto
import com.ellavia.data.model.acknowledgement.AckOfLetterDto
import com.ellavia.data.model.attendance.AttendanceSettingDto
import com.ellavia.data.model.expense.FileUploadResponseDto
import com.ellavia.data.model.goals.CustomRatingFilterDto
import com.ellavia.data.model.goals.FeedbackTemplateDetailsDto
import com.ellavia.data.model.goals.FeedbackTemplateDto
import com.ellavia.data.model.goals.GoalFieldDto
import com.ellavia.data.model.goals.GoalRecommendedTemplateDto
import com.ellavia.data.model.goals.GoalSheetAdvanceSettingDto
import com.ellavia.data.model.goals.InitiationGoalTaskDetailsDto
import com.ellavia.data.model.goals.PmsSettingDto
import com.ellavia.data.model.goals.QuestionTypeDto
import com.ellavia.data.model.goals.TemplateCompetencyDetailsDto
import com.ellavia.data.model.goals.TemplateKraDetailsDto
import com.ellavia.data.model.inbox.AckAssetResponseDto
import com.ellavia.data.model.inbox.ActivityLogDto
import com.ellavia.data.model.inbox.ActivityWorkflowDto
import com.ellavia.data.model.inbox.AnnouncementDto
import com.ellavia.data.model.inbox.AssetResponseDto
import com.ellavia.data.model.inbox.AttendanceRegularizationDto
import com.ellavia.data.model.inbox.CandidateInfoDto
import com.ellavia.data.model.inbox.ClearanceDto
import com.ellavia.data.model.inbox.CompetencyDetailsDto
import com.ellavia.data.model.inbox.ConfirmationDetailDto
import com.ellavia.data.model.inbox.DayWiseAttendanceDto
import com.ellavia.data.model.inbox.DigitalSignResponseDto
import com.ellavia.data.model.inbox.DispenseAdvanceDto
import com.ellavia.data.model.inbox.DispenseAdvanceGuarantorDto
import com.ellavia.data.model.inbox.ExitInterviewDto
import com.ellavia.data.model.inbox.ExpanseDto
import com.ellavia.data.model.inbox.ExpenseActivityLogsDto
import com.ellavia.data.model.inbox.ExpenseAdvanceDataDto
import com.ellavia.data.model.inbox.FileVirtualUrlDto
import com.ellavia.data.model.inbox.GeneralSettingDto
import com.ellavia.data.model.inbox.GoalSheetPolicyDto
import com.ellavia.data.model.inbox.GoalTagDto
import com.ellavia.data.model.inbox.LeaveDetailDto
import com.ellavia.data.model.inbox.LetterItemDto
import com.ellavia.data.model.inbox.LoanDetailsDto
import com.ellavia.data.model.inbox.MarkAttendanceDto
import com.ellavia.data.model.inbox.OfferLetterDto
import com.ellavia.data.model.inbox.OnBoardingDto
import com.ellavia.data.model.inbox.OnDutyDto
import com.ellavia.data.model.inbox.OneOnOneDto
import com.ellavia.data.model.inbox.PerspectiveDto
import com.ellavia.data.model.inbox.ResignationDto
import com.ellavia.data.model.inbox.RestrictedHolidayDto
import com.ellavia.data.model.inbox.RestrictedHolidayLimitDto
import com.ellavia.data.model.inbox.RhAttendanceDetailsDto
import com.ellavia.data.model.inbox.MineRiaDto
import com.ellavia.data.model.inbox.SocialProfileDto
import com.ellavia.data.model.inbox.SocialProfileSuggestionDto
import com.ellavia.data.model.inbox.TaskItemDto
import com.ellavia.data.model.inbox.TaskTypeDto
import com.ellavia.data.model.inbox.TimesheetDto
import com.ellavia.data.model.inbox.UomDto
import com.ellavia.data.model.inbox.VariableDetailsDto
import com.ellavia.data.model.inbox.VerifyCompOffDto
import com.ellavia.data.model.inbox.VerifyOverTimeDto
import com.ellavia.data.model.inbox.WelcomeNoteDto
import com.ellavia.data.model.inbox.WelcomeTeamDto
import com.ellavia.data.model.more.CompetencyDetailDto
import com.ellavia.data.model.more.GoalDetailsDto
import com.ellavia.data.model.more.InitiativeRequestDetailDto
import com.ellavia.data.model.more.KeyResultAreaDetailDto
import com.ellavia.data.model.request.WorkForceDto
import com.ellavia.data.model.statutory.StatutoryCheckBoxDto
import com.ellavia.data.model.statutory.StatutoryDetailsDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.inbox.AckBase64String
import com.ellavia.domain.model.inbox.AckSignature
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssignLastApprovedRequest
import com.ellavia.domain.model.inbox.AssignPosition
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.ChangeJobStatusAction
import com.ellavia.domain.model.inbox.ClearanceAction
import com.ellavia.domain.model.inbox.CompetencyCreationRequest
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.CreateCustomRatingRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.DefaultPagination
import com.ellavia.domain.model.inbox.DigitalSignRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.inbox.ExpenseActionRequest
import com.ellavia.domain.model.inbox.FeedbackTemplatesRequest
import com.ellavia.domain.model.inbox.FinalClearanceIgnore
import com.ellavia.domain.model.inbox.FinalClearanceRequest
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.GoalCreationApprovalRequest
import com.ellavia.domain.model.inbox.HrNotificationAdoptionAction
import com.ellavia.domain.model.inbox.HrNotificationImplementAction
import com.ellavia.domain.model.inbox.InitiateGaolCycleRequest
import com.ellavia.domain.model.inbox.InitiateGaolReviewRequest
import com.ellavia.domain.model.inbox.InitiativeFeedbackRequestAction
import com.ellavia.domain.model.inbox.TalvoVanBulkRequest
import com.ellavia.domain.model.inbox.KraKpiCreationRequest
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.model.inbox.LoanRequestAction
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.OfferLetterAction
import com.ellavia.domain.model.inbox.OfferLetterRequest
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.inbox.OvertimeActionRequest
import com.ellavia.domain.model.inbox.PipEvaluationRequest
import com.ellavia.domain.model.inbox.PreviewLetterRequestAction
import com.ellavia.domain.model.inbox.RecommendedGoalTemplateRequest
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.model.inbox.ResignationValidationRequest
import com.ellavia.domain.model.inbox.SearchRequest
import com.ellavia.domain.model.inbox.SocialProfileRequestAction
import com.ellavia.domain.model.inbox.SocialProfileSuggestionRequest
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.model.inbox.UploadSocialImageAction
import com.ellavia.domain.model.inbox.VerifyCompOffActionRequest
import com.ellavia.domain.model.inbox.VerifyDetailActionRequest
import com.ellavia.domain.model.inbox.WelcomeNoteRequestAction
import com.ellavia.domain.model.inbox.WelcomeTeamRequestAction
import com.ellavia.domain.model.performance.PipApproveRequest
import com.ellavia.domain.model.statutory.StatutoryData

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps the bulk calls' List<ActionRequest> bodies from being exposed to Retrofit as wildcard types
 * (ActionRequest is open).
 */
@JvmSuppressWildcards
interface EllaViaInboxAPI {


    /**
     * Fetches the groups of new tasks as TaskTypeDto entries and takes no arguments.
     * getArchivedTasks below has the same shape for archived ones.
     */
    @GET("api/inbox/new")
    suspend fun getNewTasks(): Response<List<TaskTypeDto>>

    @GET("api/inbox/archive")
    suspend fun getArchivedTasks(): Response<List<TaskTypeDto>>

    /**
     * searchTasks and getAllTasks post to the same route and decode the same list of TaskItemDto.
     * Only the body type differs, so whichever of SearchRequest or TaskRequest is passed is what
     * the converter serializes.
     */
    @POST("api/inbox/task/search")
    suspend fun searchTasks(
        @Body searchRequest: SearchRequest
    ): Response<List<TaskItemDto>>

    @POST("api/inbox/task/search")
    suspend fun getAllTasks(
        @Body taskRequest: TaskRequest
    ): Response<List<TaskItemDto>>

    /**
     * The id travels in the query string rather than in a body. For example, taskId "81" requests
     * MovePendingRequestToArchive?inboxTaskId=81, with the value URL-encoded.
     */
    @POST("api/inbox/MovePendingRequestToArchive")
    suspend fun moveToArchive(
        @Query("inboxTaskId") taskId: String
    ): Response<ValidationResponseDto>

    /**
     * The trailing 0 is a fixed path segment with no parameter bound to it, so every call requests
     * the same filter list.
     */
    @GET("api/inbox/Filter/0")
    suspend fun getFilters(): Response<List<FilterDto>>


    // Attendance Regularization
    @GET("api/timeoffice/attendance/regularization/Request/Pending/{inboxTaskId}")
    suspend fun attendanceRegularizationDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<AttendanceRegularizationDto>

    /**
     * Cancellation counterpart of the pending-regularization details call. It takes the same
     * inboxTaskId segment and decodes into the same AttendanceRegularizationDto, but reads from
     * the Cancel/Pending route.
     */
    @GET("api/timeoffice/attendance/regularization/Request/Cancel/Pending/{inboxTaskId}")
    suspend fun attendanceRegularizationCancelDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<AttendanceRegularizationDto>

    /**
     * Sends one decision whose content is whatever the ActionRequest holds. The server's verdict
     * on it comes back as a single ValidationResponseDto.
     */
    @POST("api/timeoffice/attendance/regularization/Request/Approve")
    suspend fun attendanceRegularizationAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    @POST("api/timeoffice/attendance/regularization/Request/Cancel/Approve")
    suspend fun arCancelAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Bulk form of the regularization decision. The whole list is serialized into one JSON array
     * in a single request, so an empty list still makes a call with [] as its body.
     */
    @POST("api/timeoffice/attendance/regularization/Request/BulkAction/Approve")
    suspend fun onArBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    /**
     * Same bulk shape, but against the cancellation-approval route, so it decides pending
     * cancellations rather than new requests.
     */
    @POST("api/timeoffice/attendance/regularization/Request/BulkAction/Cancel/Approve")
    suspend fun onArCancelBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>


    // ON Duty
    @GET("api/timeoffice/onduty/Request/Pending/{inboxTaskId}")
    suspend fun onDutyDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<OnDutyDto>

    /**
     * The on-duty cancellation details path says Cancellation where the regularization one says
     * Cancel. Segments are sent exactly as written, so copy them verbatim when adding similar
     * routes.
     */
    @GET("api/timeoffice/onduty/Request/Cancellation/Pending/{inboxTaskId}")
    suspend fun onDutyCancelDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<OnDutyDto>

    /**
     * On-duty decisions mirror the regularization pattern: one ActionRequest in, one
     * ValidationResponseDto out, sent as a POST.
     */
    @POST("api/timeoffice/onduty/Request/Approve")
    suspend fun onDutyAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    @POST("api/timeoffice/onduty/Request/Cancellation/Approve")
    suspend fun onDutyCancelAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Sends every ActionRequest in the list as one JSON array. The reply is a list of
     * ValidationResponseDto rather than a single result.
     */
    @POST("api/timeoffice/onduty/Request/BulkAction/Approve")
    suspend fun onDutyBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    /**
     * Bulk cancellation decisions for on-duty requests, using the same list body and list reply as
     * the bulk approval above.
     */
    @POST("api/timeoffice/onduty/Request/BulkAction/Cancellation/Approve")
    suspend fun onDutyCancelBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    // Leave
    @GET("api/timeoffice/request/employee/leave/Pending/{inboxTaskId}")
    suspend fun leaveDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<LeaveDetailDto>

    /**
     * Leave cancellation details put Cancellation after the task id's Pending segment, unlike the
     * other modules. The task id still fills the last segment.
     */
    @GET("api/timeoffice/request/employee/leave/Pending/Cancellation/{inboxTaskId}")
    suspend fun leaveCancelDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<LeaveDetailDto>

    /**
     * Leave decisions are sent with PUT where regularization and on-duty use POST. Changing the
     * annotation would send a different HTTP method to the same path.
     */
    @PUT("api/timeoffice/request/employee/leave/Approval")
    suspend fun leaveAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Here the action path puts Approve before Cancellation, the reverse of the details route's
     * order. Keep both spellings exactly as written.
     */
    @PUT("api/timeoffice/request/employee/leave/Approve/Cancellation")
    suspend fun leaveCancelAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Bulk leave decisions also use PUT and send the list as one JSON array.
     */
    @PUT("api/timeoffice/request/employee/leave/BulkAction/Approval")
    suspend fun onLeaveBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    /**
     * The bulk cancellation route follows the same Approve/Cancellation order as the single
     * cancellation action above it.
     */
    @PUT("api/timeoffice/request/employee/leave/BulkAction/Approve/Cancellation")
    suspend fun onLeaveCancelBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    // Mark Attendance
    @GET("api/timeoffice/mobile/checkin/Attendance/Request/{inboxTaskId}")
    suspend fun markAttendanceDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<MarkAttendanceDto>

    /**
     * This overload and the one below share a route. Kotlin resolves the call at compile time by
     * the argument's declared type, and Retrofit serializes that argument's own fields.
     */
    @POST("api/timeoffice/mobile/checkin/Attendance/Request/Approve")
    suspend fun markAttendanceAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Overload that posts a LocationApprovalActionRequest body to the same approve route, so
     * location-specific fields can be sent without changing ActionRequest.
     */
    @POST("api/timeoffice/mobile/checkin/Attendance/Request/Approve")
    suspend fun markAttendanceAction(
        @Body actionRequest: LocationApprovalActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Sends all marked-attendance decisions in one array and returns a list of results.
     */
    @POST("api/timeoffice/mobile/checkin/Attendance/Request/BulkAction/Approve")
    suspend fun onMarkAttendanceBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    // Restricted Holiday
    @GET("api/timeoffice/RH/Cancel/Pending/Request/{inboxTaskId}")
    suspend fun getRestrictedHolidayCancelDetails(
        @Path("inboxTaskId") taskId: String,
    ): Response<RestrictedHolidayDto>

    /**
     * Loads a pending restricted-holiday request. getRestrictedHolidayCancelDetails above reads
     * the cancellation from a differently shaped RH/Cancel route, and both decode into
     * RestrictedHolidayDto.
     */
    @GET("api/timeoffice/restricted/holiday/Request/Pending/{inboxTaskId}")
    suspend fun getRestrictedHolidayRequestDetails(
        @Path("inboxTaskId") taskId: String,
    ): Response<RestrictedHolidayDto>

    /**
     * Shares its GET route with getDaywiseAttendance but decodes the reply into a list of
     * RhAttendanceDetailsDto instead of DayWiseAttendanceDto. Changing the route here does not
     * move the other call.
     */
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{dayId}")
    suspend fun rhDetails(
        @Path("employeeId") requestId: String,
        @Path("dayId") date: String
    ): Response<List<RhAttendanceDetailsDto>>

    /**
     * Posts to the RH/Cancel approve route, so it decides restricted-holiday cancellations.
     * restrictedHolidayAction below decides the original requests.
     */
    @POST("api/timeoffice/RH/Cancel/Request/Approve")
    suspend fun rhAction(
        @Body actionRequest: ActionRequest,
    ): Response<ValidationResponseDto>

    /**
     * Approves or rejects a restricted-holiday request on the non-cancel route, using the same
     * ActionRequest body as rhAction.
     */
    @POST("api/timeoffice/restricted/holiday/Request/Approve")
    suspend fun restrictedHolidayAction(
        @Body actionRequest: ActionRequest,
    ): Response<ValidationResponseDto>

    // Daywise Attendance
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{dayId}")
    suspend fun getDaywiseAttendance(
        @Path("employeeId") employeeId: String,
        @Path("dayId") dayId: String
    ): Response<List<DayWiseAttendanceDto>>

    // Comp Off
    @POST("api/timeoffice/CompOff/Request/Approve")
    suspend fun compOffDetailAction(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    // Over time Bulk
    @POST("api/timeoffice/Overtime/Request/Bulk/Approve")
    suspend fun overTimeBulkApproval(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>


    // Short Leave
    @GET("api/timeoffice/mineRia/Request/Pending/{inboxTaskId}")
    suspend fun mineRiaDetails(
        @Path("inboxTaskId") taskId: String,
    ): Response<MineRiaDto>

    /**
     * Cancellation details for MineRia requests, reading the same MineRiaDto as the pending
     * details call above it.
     */
    @GET("api/timeoffice/mineRia/Request/Cancellation/Pending/{inboxTaskId}")
    suspend fun mineRiaCancelDetails(
        @Path("inboxTaskId") taskId: String,
    ): Response<MineRiaDto>

    /**
     * Single decision on a MineRia request.
     */
    @POST("api/timeoffice/mineRia/Request/Approve")
    suspend fun mineRiaAction(
        @Body actionRequest: ActionRequest,
    ): Response<ValidationResponseDto>

    /**
     * Single decision on a MineRia cancellation. It takes the same ActionRequest but goes to the
     * Cancellation/Approve route.
     */
    @POST("api/timeoffice/mineRia/Request/Cancellation/Approve")
    suspend fun mineRiaCancelAction(
        @Body actionRequest: ActionRequest,
    ): Response<ValidationResponseDto>

    /**
     * Bulk MineRia decisions, with the list sent as one JSON array.
     */
    @POST("api/timeoffice/mineRia/Request/BulkAction/Approve")
    suspend fun onMineRiaBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    /**
     * Bulk MineRia cancellation decisions, mirroring the single cancellation route with a
     * BulkAction segment.
     */
    @POST("api/timeoffice/mineRia/Request/BulkAction/Cancellation/Approve")
    suspend fun onMineRiaCancelBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>

    /**
     * Reads the time office general settings and takes no arguments. getAttendanceExtensions reads
     * its Extensions list under the same settings path.
     */
    @GET("api/timeoffice/setting/general")
    suspend fun generalSetting(): Response<GeneralSettingDto>

    /**
     * Retrofit fills {holidayId} and {employeeId} by name, not by position. For example, ("4",
     * "19") requests Limit/Availed/4/19.
     */
    @GET("api/timeoffice/restricted/holiday/Limit/Availed/{holidayId}/{employeeId}")
    suspend fun getRestrictedHolidayLimit(
        @Path("holidayId") holidayId: String,
        @Path("employeeId") employeeId: String,
    ): Response<RestrictedHolidayLimitDto>

    /**
     * Returns a list of AttendanceSettingDto from the Extensions sub-route of the general
     * settings.
     */
    @GET("api/timeoffice/setting/general/Extensions")
    suspend fun getAttendanceExtensions(): Response<List<AttendanceSettingDto>>


    // Social Profile
    @GET("api/Onboarding/SocialProfile/Task/Details/{requestId}/{employeeId}")
    suspend fun socialProfileDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<SocialProfileDto>

    /**
     * The action route spells socialprofile in lowercase while the details route uses
     * SocialProfile. Paths are sent exactly as written, so keep each casing as it stands.
     */
    @PUT("api/Onboarding/socialprofile/inbox/Task")
    suspend fun submitSocialProfileAction(
        @Body actionRequest: SocialProfileRequestAction,
    ): Response<ValidationResponseDto>

    /**
     * Posts a suggestion request and decodes a list of SocialProfileSuggestionDto. It is a POST
     * because the query travels in the body.
     */
    @POST("api/Onboarding/Suggestions")
    suspend fun socialProfileSuggestions(
        @Body actionRequest: SocialProfileSuggestionRequest,
    ): Response<List<SocialProfileSuggestionDto>>

    /**
     * Pre-boarding and onboarding take the same BoardingAction body and return the same result
     * type. They differ only in the path prefix, Preboarding versus Onboarding.
     */
    @PUT("api/Preboarding/inbox/Task")
    suspend fun preBoardingChecklistAction(
        @Body boardingAction: BoardingAction,
    ): Response<ValidationResponseDto>

    /**
     * Loads pre-boarding checklist details into the same OnBoardingDto that the onboarding details
     * call returns.
     */
    @GET("api/Preboarding/inbox/Task/Details/{requestId}/{employeeId}")
    suspend fun preBoardingChecklistDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<OnBoardingDto>

    /**
     * Onboarding counterpart of preBoardingChecklistAction, sent as a PUT with the same
     * BoardingAction body.
     */
    @PUT("api/Onboarding/inbox/Task")
    suspend fun onBoardingChecklistAction(
        @Body boardingAction: BoardingAction,
    ): Response<ValidationResponseDto>

    /**
     * Both path segments are Strings, so values such as ("12", "7") are placed as given, giving
     * Task/Details/12/7.
     */
    @GET("api/Onboarding/inbox/Task/Details/{requestId}/{employeeId}")
    suspend fun onBoardingChecklistDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<OnBoardingDto>

    // Welcome Note
    @GET("api/Onboarding/WelcomeNote/Task/Details/{requestId}/{employeeId}")
    suspend fun welcomeNoteDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<WelcomeNoteDto>

    /**
     * Sends the welcome-note reply as a PUT to the ReadWelcomeMessage route.
     */
    @PUT("api/Onboarding/ReadWelcomeMessage")
    suspend fun welcomeNoteAction(
        @Body actionRequest: WelcomeNoteRequestAction,
    ): Response<ValidationResponseDto>

    // Welcome Team
    @GET("api/Onboarding/WelcomeMessage/Task/Details/{requestId}/{employeeId}")
    suspend fun welcomeTeamDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<WelcomeTeamDto>

    /**
     * Submits the team welcome message with a PUT and its own WelcomeTeamRequestAction body.
     */
    @PUT("api/Onboarding/WelcomeMessage/inbox/Task")
    suspend fun welcomeTeamAction(
        @Body actionRequest: WelcomeTeamRequestAction,
    ): Response<ValidationResponseDto>

    // Super
    @GET("api/Engage/Super/Announcement/{hrNotificationId}")
    suspend fun hrNotificationDetails(
        @Path("hrNotificationId") notification: String,
    ): Response<AnnouncementDto>

    /**
     * hrNotificationImplementSubmit and hrNotificationSubmit send the same
     * HrNotificationImplementAction body. This one goes to the workforce subscription
     * ImplementFeature route.
     */
    @PUT("api/workforce/Subscription/ImplementFeature")
    suspend fun hrNotificationImplementSubmit(
        @Body actionRequest: HrNotificationImplementAction,
    ): Response<ValidationResponseDto>

    /**
     * Same body as the implement call, sent to the Super announcement Read route instead.
     */
    @PUT("api/Engage/Super/Announcement/Read")
    suspend fun hrNotificationSubmit(
        @Body actionRequest: HrNotificationImplementAction,
    ): Response<ValidationResponseDto>

    /**
     * Posts an adoption request with its own body type to a route outside the Engage prefix.
     */
    @POST("api/adoptionRequests")
    suspend fun hrNotificationAdoption(
        @Body actionRequest: HrNotificationAdoptionAction,
    ): Response<ValidationResponseDto>

    // Announcement
    @GET("api/Engage/Announcement/{announcementId}")
    suspend fun announcementDetails(
        @Path("announcementId") announcementId: String,
    ): Response<AnnouncementDto>

    /**
     * Marks a regular announcement as read. The Super announcement read above uses a different
     * route and body type.
     */
    @PUT("api/Engage/Announcement/Read")
    suspend fun markAnnouncementRead(
        @Body actionRequest: AnnouncementRequestAction,
    ): Response<ValidationResponseDto>

    // Over time
    @GET("api/timeoffice/Overtime/Request/{requestId}")
    suspend fun verifyOverTimeDetails(
        @Path("requestId") requestId: Int
    ): Response<VerifyOverTimeDto>

    /**
     * Posts to Overtime/Initiate rather than to an approve route. overTimeDetailAction below is
     * the approval call and takes its own OvertimeActionRequest body.
     */
    @POST("api/timeoffice/Overtime/Initiate")
    suspend fun verifyOverTimeDetailAction(
        @Body actionRequest: VerifyDetailActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Overtime approval for a single request. Bulk overtime approval uses the Bulk/Approve route
     * with a list of ActionRequest.
     */
    @POST("api/timeoffice/Overtime/Request/Approve")
    suspend fun overTimeDetailAction(
        @Body actionRequest: OvertimeActionRequest
    ): Response<ValidationResponseDto>

    // Variable
    @GET("api/payroll/Variable/Request/{employeeId}/{inboxTaskId}")
    suspend fun variableDetails(
        @Path("employeeId") employeeId: String,
        @Path("inboxTaskId") taskId: String
    ): Response<VariableDetailsDto>

    /**
     * Sends a variable pay decision with an ActionVariableRequest body rather than the generic
     * ActionRequest.
     */
    @POST("api/payroll/Variable/Approve")
    suspend fun actionVariable(
        @Body actionRequest: ActionVariableRequest
    ): Response<ValidationResponseDto>

    // Loan
    @GET("api/payroll/Loan/Request/{employeeId}/{inboxTaskId}")
    suspend fun loanDetails(
        @Path("employeeId") employeeId: String,
        @Path("inboxTaskId") taskId: String
    ): Response<LoanDetailsDto>

    /**
     * Sends the loan decision. The loan details come from the GET above it, keyed by employee and
     * task ids.
     */
    @POST("api/payroll/Loan/Approve")
    suspend fun approveLoan(
        @Body actionRequest: LoanRequestAction
    ): Response<ValidationResponseDto>

    //Activity Workflow
    @POST("api/core/WorkflowActivityLog/Details")
    suspend fun activityWorkflow(
        @Body activityLogParam: ActivityLogParam
    ): Response<List<ActivityWorkflowDto>>

    //Final Clearance
    @PUT("api/inbox/Clearance/FinalTask")
    suspend fun getFinalClearanceApprove(
        @Body actionRequest: FinalClearanceRequest
    ): Response<ValidationResponseDto>

    /**
     * Posts a FinalClearanceIgnore to the route that moves inactive employees' pending requests to
     * archive. The reply is a ValidationResponseDto, like the approve call above it.
     */
    @POST("api/inbox/PendingRequest/MoveToArchive/ForInactiveEmployee")
    suspend fun getFinalClearanceIgnore(
        @Body actionRequest: FinalClearanceIgnore
    ): Response<ValidationResponseDto>

    //offer letter
    @POST("api/recruitment/OfferLetter/Request/View")
    suspend fun offerLetterRequest(
        @Body offerLetterRequest: OfferLetterRequest
    ): Response<OfferLetterDto>

    /**
     * Decides an offer letter. offerLetterRequest above is a POST too, because its view parameters
     * travel in the body.
     */
    @POST("api/recruitment/OfferLetter/Approve")
    suspend fun offerLetterAction(
        @Body offerLetterAction: OfferLetterAction
    ): Response<ValidationResponseDto>


    // Recruitment
    @POST("api/recruitment/AssignPosition")
    suspend fun assignPosition(
        @Body actionRequest: AssignPosition
    ): Response<ValidationResponseDto>

    @POST("api/recruitment/TalvoVan/Bulk/Approve")
    suspend fun talvoVanBulkAction(
        @Body actionRequest: TalvoVanBulkRequest
    ): Response<ValidationResponseDto>

    /**
     * This shares its route with talvoVanBulkAction. It sends a JSON array of ActionRequest and
     * expects an array back, while the other sends a single TalvoVanBulkRequest and expects one
     * object.
     */
    @POST("api/recruitment/TalvoVan/Bulk/Approve")
    suspend fun onTalvoVanBulkAction(
        @Body list: List<ActionRequest>
    ): Response<List<ValidationResponseDto>>


    /**
     * Changes a job posting's position status with a PUT.
     */
    @PUT("api/recruitment/jobpostingdetails/PositionStatus")
    suspend fun changeJobStatus(
        @Body actionRequest: ChangeJobStatusAction
    ): Response<ValidationResponseDto>

    /**
     * Fills {candidateId} then {requestId}. For example, ("31", "8") requests
     * CandidateBasicInformation/31/8.
     */
    @GET("api/recruitment/CandidateBasicInformation/{candidateId}/{requestId}")
    suspend fun candidateBasicInfo(
        @Path("candidateId") candidateId: String,
        @Path("requestId") requestId: String
    ): Response<CandidateInfoDto>


    // Resignation
    @GET("api/inbox/Separation/{inboxTaskId}")
    suspend fun resignationDetails(
        @Path("inboxTaskId") taskId: String
    ): Response<ResignationDto>

    /**
     * Decodes the body as a bare Boolean rather than a ValidationResponseDto. Callers read true or
     * false from body(), which is null on a non-2xx status.
     */
    @POST("api/Request/Separation/SeparationValidation")
    suspend fun resignationValidationAction(
        @Body actionRequest: ResignationValidationRequest
    ): Response<Boolean>

    /**
     * Submits the separation decision under the inbox route. The validation call above sits under
     * a different prefix.
     */
    @POST("api/inbox/Separation/Approval")
    suspend fun resignationAction(
        @Body actionRequest: ResignationRequest
    ): Response<ValidationResponseDto>

    // Letter Acknowledge
    @GET("api/core/LetterAcceptance/Details/{requestId}")
    suspend fun getAckLetterDetails(
        @Path("requestId") requestId: Int
    ): Response<AckOfLetterDto>

    /**
     * Sends the employee's letter acceptance with a PUT. Its details call takes requestId as an
     * Int, so 42 becomes the segment "42".
     */
    @PUT("api/core/LetterAcceptance/Employee/LetterAcceptance")
    suspend fun actionAckOfLetter(
        @Body actionRequest: LetterAcknowledgementAction
    ): Response<ValidationResponseDto>

    // Acknowledgement of HR Handbook
    @GET("api/Engage/CompanyPolicy/Employee/Handbook/{requestId}")
    suspend fun getAckHrHandbookDetails(
        @Path("requestId") requestId: Int
    ): Response<AckOfHrHandbookDto>

    /**
     * The handbook and asset acceptance calls both send an AcknowledgementAction body and differ
     * only in their routes.
     */
    @PUT("api/Engage/CompanyPolicy/Employee/HandbookAcceptance")
    suspend fun actionAckOfHrHandbook(
        @Body actionRequest: AcknowledgementAction
    ): Response<ValidationResponseDto>

    // Acknowledgement of Asset
    @GET("api/Asset/Acceptance/Details/{requestId}")
    suspend fun getAssetDetails(
        @Path("requestId") requestId: Int
    ): Response<AckAssetResponseDto>

    /**
     * Asset acceptance via PUT, reusing the handbook's AcknowledgementAction body type.
     */
    @PUT("api/Asset/Employee/AssetAcceptance")
    suspend fun ackAssetAction(
        @Body actionRequest: AcknowledgementAction
    ): Response<ValidationResponseDto>

    // Asset Tranfers
    @POST("api/Asset/Request/Details")
    suspend fun getAssetApprovalDetails(
        @Body action: AssetApprovalRequest
    ): Response<AssetResponseDto>

    /**
     * Approves an asset request. The matching details call above is a POST that sends an
     * AssetApprovalRequest body instead of path ids.
     */
    @POST("api/Asset/AssetRequest/Approve")
    suspend fun approveAssetRequest(
        @Body action: AssetApprovalAction
    ): Response<ValidationResponseDto>

    /**
     * Transfer decisions reuse the generic ActionRequest body under the workforce route.
     */
    @POST("api/workforce/Transfer/Inbox/Approval")
    suspend fun transferApproval(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Fills four String segments by name. For example, ("10", "3", "55", "7") requests
     * Letter/Common/10/3/55/7, with each value URL-encoded as a single segment.
     */
    @GET("api/workforce/Letter/Common/{inboxTaskId}/{inboxTypeId}/{requestId}/{employeeId}")
    suspend fun getCommonLetter(
        @Path("inboxTaskId") inboxTaskId: String,
        @Path("inboxTypeId") inboxTypeId: String,
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String,
    ): Response<LetterItemDto>

    /**
     * generateLetter and ignoreLetter send the same GenerateLetterRequestAction body to different
     * routes, so the route alone tells the server which action is meant.
     */
    @POST("api/workforce/Letter/Generate")
    suspend fun generateLetter(
        @Body actionRequest: GenerateLetterRequestAction
    ): Response<ValidationResponseDto>

    /**
     * Preview takes its own PreviewLetterRequestAction body but still decodes into a
     * ValidationResponseDto rather than a letter type.
     */
    @POST("api/workforce/Letter/Preview")
    suspend fun previewLetter(
        @Body actionRequest: PreviewLetterRequestAction
    ): Response<ValidationResponseDto>

    /**
     * Same body type as generateLetter, sent to the Ignore route.
     */
    @POST("api/workforce/Letter/Ignore")
    suspend fun ignoreLetter(
        @Body actionRequest: GenerateLetterRequestAction
    ): Response<ValidationResponseDto>

    /**
     * Returns a list of the same LetterItemDto type that getCommonLetter returns singly.
     */
    @GET("api/workforce/LetterList/{letterModeId}/{forLetterTypeId}")
    suspend fun getLetterList(
        @Path("forLetterTypeId") letterModeId: String,
        @Path("letterModeId") letterTypeId: String,
    ): Response<List<LetterItemDto>>

    //Clearance
    @PUT("api/inbox/Clearance/Task")
    suspend fun clearanceAction(
        @Body clearanceAction: ClearanceAction
    ): Response<ValidationResponseDto>

    /**
     * Both ids are Ints and become plain segments. For example, (12, 7) requests
     * Clearance/Task/12/7.
     */
    @GET("api/inbox/Clearance/Task/{requestId}/{employeeId}")
    suspend fun getClearanceTask(
        @Path("requestId") requestId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<ClearanceDto>

    /**
     * The parameters are declared in a different order from the URL template. Retrofit binds them
     * by name, so a call with (5, 9, 31) requests FinalTask/5/31/9.
     */
    @GET("api/inbox/Clearance/FinalTask/{requestId}/{inboxTaskId}/{employeeId}")
    suspend fun getFinalClearanceTask(
        @Path("requestId") requestId: Int,
        @Path("employeeId") employeeId: Int,
        @Path("inboxTaskId") taskId: Int
    ): Response<ClearanceDto>

    //Confirmation
    @GET("api/inbox/confirmation/Approval/{inboxTransactionId}")
    suspend fun getConfirmationDetails(
        @Path("inboxTransactionId") inboxTransactionId: String?
    ): Response<ConfirmationDetailDto>

    /**
     * Posts a ConfirmationAction to the confirmation process route. postExitInterview below sends
     * the same body type to the ExitInterview route.
     */
    @POST("api/inbox/confirmation/Process")
    suspend fun postConfirmation(
        @Body confirmationAction: ConfirmationAction
    ): Response<ValidationResponseDto>

    //Exit Interview
    @POST("api/workforce/ExitInterview")
    suspend fun postExitInterview(
        @Body confirmationAction: ConfirmationAction
    ): Response<ValidationResponseDto>

    //Timesheet Approval
    @GET("api/project/timesheet/Request/{requestId}/{inboxTaskId}")
    suspend fun timesheetDetails(
        @Path("requestId") requestId: Int,
        @Path("inboxTaskId") taskId: String
    ): Response<TimesheetDto>

    /**
     * timesheetDetailsSave and sharePlanDetailsSave both send a TimesheetApprove body. One goes to
     * the project timesheet approve route and the other to the wfh plan approve route.
     */
    @POST("api/project/timesheet/Request/Approve")
    suspend fun timesheetDetailsSave(
        @Body timesheetApprove: TimesheetApprove
    ): Response<ValidationResponseDto>

    //Activity Log Timesheet
    @GET("api/Timesheet/ActivityLog/{requestId}")
    suspend fun getTimesheetActivityLog(
        @Path("requestId") requestId: Int
    ): Response<List<ActivityLogDto>>

    /**
     * Fetches the workforce reason list and takes no arguments.
     */
    @GET("api/workforce/Reason")
    suspend fun getWorkforceReason(): Response<List<WorkForceDto>>

    //share Details
    @POST("api/wfh/plan/Request/Approve")
    suspend fun sharePlanDetailsSave(
        @Body timesheetApprove: TimesheetApprove
    ): Response<ValidationResponseDto>

    //Goal Creation
    @PUT("api/pms/goal/creation/Competency")
    suspend fun updateCompetency(
        @Body competencyCreationRequest: CompetencyCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * Shares its path with updateCompetency and the same CompetencyCreationRequest body, so only
     * POST versus PUT tells the two calls apart.
     */
    @POST("api/pms/goal/creation/Competency")
    suspend fun createCompetency(
        @Body competencyCreationRequest: CompetencyCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * The krakpi creation path works the same way: PUT here and POST below, with one
     * KraKpiCreationRequest body type.
     */
    @PUT("api/pms/goal/creation/krakpi")
    suspend fun updateKraKpi(
        @Body kraKpiCreationRequest: KraKpiCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * POST counterpart of updateKraKpi on the same path.
     */
    @POST("api/pms/goal/creation/krakpi")
    suspend fun createKraKpi(
        @Body kraKpiCreationRequest: KraKpiCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * Posts to the LastApprove route covering both krakpi and Competency.
     */
    @POST("api/pms/goal/creation/LastApprove/krakpi/Competency")
    suspend fun assignLastApproved(
        @Body assignLastApprovedRequest: AssignLastApprovedRequest
    ): Response<ValidationResponseDto>


    /**
     * Reads a KRA from PMS settings by its id alone. The creation and flowRequest variants below
     * also need request and employee ids but decode into the same KeyResultAreaDetailDto.
     */
    @GET("api/pms/setting/krakpi/{KraId}")
    suspend fun getKraKpiDetails(
        @Path("KraId") kraId: Int
    ): Response<KeyResultAreaDetailDto>

    /**
     * Edit details within goal creation. The path segments are bound by name, for example (3, 14,
     * 7) gives krakpi/3/14/7.
     */
    @GET("api/pms/goal/creation/krakpi/{requestId}/{KraId}/{employeeId}")
    suspend fun getKraKpiEditDetails(
        @Path("requestId") requestId: Int,
        @Path("KraId") kraId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<KeyResultAreaDetailDto>

    /**
     * Returns a list of CompetencyDetailsDto. The edit variants return a single
     * CompetencyDetailDto from another package, and the two type names differ by one letter.
     */
    @GET("api/pms/setting/competency/{competencyId}")
    suspend fun getCompetencyDetails(
        @Path("competencyId") competencyId: Int
    ): Response<List<CompetencyDetailsDto>>

    /**
     * Edit details for a competency in goal creation, keyed by the request, competency and
     * employee segments.
     */
    @GET("api/pms/goal/creation/Competency/{requestId}/{competencyId}/{employeeId}")
    suspend fun getCompetencyEditDetails(
        @Path("requestId") requestId: Int,
        @Path("competencyId") competencyId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<CompetencyDetailDto>

    /**
     * Both segments are Strings and are inserted as given, for example ("team", "7") gives
     * Organizationwise/team/7.
     */
    @GET("api/pms/setting/uom/Organizationwise/{viewType}/{employeeId}")
    suspend fun getNewUomList(
        @Path("viewType") viewType: String,
        @Path("employeeId") employeeId: String
    ): Response<List<UomDto>>


    @GET("api/pms/setting/general")
    suspend fun getPmsGeneralSetting(): Response<PmsSettingDto>//Pms Setting

    /**
     * flowRequest mirrors the goal creation krakpi pair on its own path, with PUT for update and
     * POST for create.
     */
    @PUT("api/pms/goal/flowRequest/krakpi")
    suspend fun updateKraKpiFlowRequest(
        @Body kraKpiCreationRequest: KraKpiCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * POST counterpart of updateKraKpiFlowRequest, using the same KraKpiCreationRequest body.
     */
    @POST("api/pms/goal/flowRequest/krakpi")
    suspend fun createKraKpiFlowRequest(
        @Body kraKpiCreationRequest: KraKpiCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * flowRequest edit details with the same three-segment shape and return type as
     * getKraKpiEditDetails.
     */
    @GET("api/pms/goal/flowRequest/krakpi/{requestId}/{KraId}/{employeeId}")
    suspend fun getKraKpiApprovalEditDetails(
        @Path("requestId") requestId: Int,
        @Path("KraId") kraId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<KeyResultAreaDetailDto>

    /**
     * Competency flowRequest pair: this PUT and the POST below share the path and the
     * CompetencyCreationRequest body.
     */
    @PUT("api/pms/goal/flowRequest/Competency")
    suspend fun updateCompetencyFlowRequest(
        @Body competencyCreationRequest: CompetencyCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * POST counterpart of updateCompetencyFlowRequest.
     */
    @POST("api/pms/goal/flowRequest/Competency")
    suspend fun createCompetencyFlowRequest(
        @Body competencyCreationRequest: CompetencyCreationRequest
    ): Response<ValidationResponseDto>

    /**
     * flowRequest competency edit details, decoded into the same CompetencyDetailDto as the
     * creation variant.
     */
    @GET("api/pms/goal/flowRequest/Competency/{requestId}/{competencyId}/{employeeId}")
    suspend fun getCompetencyApprovalEditDetails(
        @Path("requestId") requestId: Int,
        @Path("competencyId") competencyId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<CompetencyDetailDto>

    /**
     * requestId is a String while employeeId is an Int. Both end up as plain segments, for example
     * ("R1", 7) gives creation/R1/7.
     */
    @GET("api/pms/goal/creation/{requestId}/{employeeId}")
    suspend fun getGoalCreationDetails(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: Int
    ): Response<GoalDetailsDto>

    /**
     * Reads approval details by inbox transaction id and decodes into the same GoalDetailsDto as
     * goal creation details.
     */
    @GET("api/pms/goal/requestFlow/pending/{inboxTransactionId}")
    suspend fun getGoalApproveDetails(
        @Path("inboxTransactionId") transactionId: String?
    ): Response<GoalDetailsDto>

    /**
     * Sends a goal sheet for approval with its own GoalCreationApprovalRequest body.
     */
    @POST("api/pms/goal/creation/SendForApproval")
    suspend fun postGoalCreationApproval(
        @Body goalCreationApprovalRequest: GoalCreationApprovalRequest
    ): Response<ValidationResponseDto>

    /**
     * Posts a goal approval decision with the generic ActionRequest body.
     */
    @POST("api/pms/goal/requestFlow/Approve")
    suspend fun postGoalApprovalRequest(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>


    /**
     * Perspectives and UOMs are both searched by posting the same DefaultPagination body. Each
     * returns its own list type.
     */
    @POST("api/pms/setting/group/Search")
    suspend fun searchPerspectives(
        @Body defaultPagination: DefaultPagination
    ): Response<List<PerspectiveDto>>

    /**
     * UOM search with the same paging body as searchPerspectives.
     */
    @POST("api/pms/setting/uom/Search")
    suspend fun searchUoms(
        @Body defaultPagination: DefaultPagination
    ): Response<List<UomDto>>

    //Full Final Statuatory
    @GET("api/payroll/EmployeeStatutory/Inbox/{requestId}/{inboxTaskId}/{employeeId}")
    suspend fun getStatutoryDetails(
        @Path("requestId") requestId: Int,
        @Path("inboxTaskId") taskId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<StatutoryDetailsDto>

    /**
     * Approves a new joinee's statutory data by posting a StatutoryData body under payroll.
     */
    @POST("api/payroll/EmployeeStatutory/NewJoinee")
    suspend fun employeeStatutoryApprove(
        @Body statutory: StatutoryData?
    ): Response<ValidationResponseDto>

    /**
     * Reads the new joinee statutory checkbox settings as a list, with no arguments.
     */
    @GET("api/payroll/Setting/Statutory/NewJoinee")
    suspend fun getEmployeeStatutoryNewJoinee(): Response<List<StatutoryCheckBoxDto>>

    /**
     * A POST with no body of its own; the employee id travels in the query string. For example, 12
     * gives NewJoinee/Ignore?employeeId=12.
     */
    @POST("api/payroll/EmployeeStatutory/NewJoinee/Ignore")
    suspend fun getEmployeeStatutoryIgnore(@Query("employeeId") employeeId: Int): Response<ValidationResponseDto>

    /**
     * Creates a custom rating under PMS settings.
     */
    @POST("api/pms/setting/CustomRating")
    suspend fun createCustomRating(
        @Body createCustomRatingRequest: CreateCustomRatingRequest
    ): Response<ValidationResponseDto>

    /**
     * Filtering is a POST because the criteria travel in a CustomRatingFilterRequest body. It
     * returns a list.
     */
    @POST("api/pms/setting/CustomRating/Filter")
    suspend fun getCustomRatingFilter(
        @Body filterRequest: CustomRatingFilterRequest
    ): Response<List<CustomRatingFilterDto>>

    /**
     * Both values are appended as URL-encoded query parameters. For example, ("name", "sales")
     * gives TagList?searchType=name&searchValue=sales.
     */
    @GET("api/pms/setting/goaltemplate/TagList")
    suspend fun getGoalTagList(
        @Query("searchType") searchType: String,
        @Query("searchValue") searchValue: String
    ): Response<GoalTagDto>

    /**
     * Fills four segments by name. For example, (4, "p", 7, "q") requests
     * RecommendedGoalTemplate/4/p/7/q.
     */
    @GET("api/pms/goal/creation/RecommendedGoalTemplate/{requestId}/{processType}/{employeeId}/{ot}")
    suspend fun getRecommendedGoalTemplate(
        @Path("requestId") requestId: Int,
        @Path("processType") processType: String,
        @Path("employeeId") employeeId: Int,
        @Path("ot") ot: String
    ): Response<List<GoalRecommendedTemplateDto>>

    /**
     * Posts the chosen recommended templates back to the same route that the GET reads from.
     */
    @POST("api/pms/goal/creation/RecommendedGoalTemplate")
    suspend fun postRecommendedGoalTemplate(
        @Body recommendedGoalTemplateRequest: RecommendedGoalTemplateRequest
    ): Response<ValidationResponseDto>

    /**
     * Paging values go in the path rather than the query. For example, template 3 with pageIndex 1
     * and pageSize 20 gives KeyResultAreaDetails/3/1/20. This call decodes a single
     * TemplateKraDetailsDto.
     */
    @GET("api/pms/setting/goaltemplate/KeyResultAreaDetails/{templateId}/{pageIndex}/{pageSize}")
    suspend fun getTemplateKraDetails(
        @Path("templateId") templateId: Int,
        @Path("pageIndex") pageIndex: Int,
        @Path("pageSize") pageSize: Int
    ): Response<TemplateKraDetailsDto>

    /**
     * Same paged path shape as the KRA call, but this one decodes a list of
     * TemplateCompetencyDetailsDto.
     */
    @GET("api/pms/setting/goaltemplate/CompetencyDetails/{templateId}/{pageIndex}/{pageSize}")
    suspend fun getTemplateCompetencyDetails(
        @Path("templateId") templateId: Int,
        @Path("pageIndex") pageIndex: Int,
        @Path("pageSize") pageSize: Int
    ): Response<List<TemplateCompetencyDetailsDto>>

    /**
     * All three segments are Strings here, while getGoalSheetAdvanceSettings below takes
     * goalSheetId as an Int.
     */
    @GET("api/pms/goal/creation/GoalSheetCreationAdvanceNewSetting/{goalSheetId}/{userType}/{employeeId}")
    suspend fun getGoalSheetNewSetting(
        @Path("goalSheetId") goalSheetId: String,
        @Path("userType") userType: String,
        @Path("employeeId") employeeId: String,
    ): Response<List<GoalFieldDto>>

    /**
     * Two-segment advance settings read, decoded into one GoalSheetAdvanceSettingDto rather than a
     * field list.
     */
    @GET("api/pms/goal/creation/GoalSheetAdvanceSetting/{goalSheetId}/{userType}")
    suspend fun getGoalSheetAdvanceSettings(
        @Path("goalSheetId") goalSheetId: Int,
        @Path("userType") userType: String
    ): Response<GoalSheetAdvanceSettingDto>

    /**
     * Reads the goal sheet policy from PMS settings by a String id.
     */
    @GET("api/pms/setting/goalsheet/{goalSheetId}")
    suspend fun getGoalSheetSetting(
        @Path("goalSheetId") goalSheetId: String
    ): Response<GoalSheetPolicyDto>

    /**
     * Previous employer details approval uses a non-null ActionRequest. The profile approvals
     * further down accept a nullable one.
     */
    @POST("api/workforce/Employee/PreviousEmployerDetailsApproval")
    suspend fun approvePreviousEmployerDetails(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Feedback templates are searched under the workforce prefix rather than PMS, and the call
     * returns a list.
     */
    @POST("api/workforce/Feedback/Search")
    suspend fun getGoalFeedbackTemplateList(
        @Body feedbackTemplatesRequest: FeedbackTemplatesRequest?
    ): Response<List<FeedbackTemplateDto>>

    /**
     * Reads the question type list from the question bank, with no arguments.
     */
    @GET("api/workforce/QuestionBank/QuestionType")
    suspend fun getFeedBackQuestionTypeList(): Response<List<QuestionTypeDto>>


    /**
     * Reads an advance expense request by employee and transaction ids, both Strings.
     */
    @GET("api/Expense/AdvanceRequest/Request/{employeeId}/{inboxTransactionId}")
    suspend fun getAdvanceExpense(
        @Path("employeeId") employeeId: String,
        @Path("inboxTransactionId") transactionId: String,
    ): Response<ExpanseDto>

    /**
     * Sends the advance expense decision with an ExpenseActionRequest body.
     */
    @POST("api/Expense/AdvanceRequest/Approve")
    suspend fun expenseAction(
        @Body actionRequest: ExpenseActionRequest,
    ): Response<ValidationResponseDto>

    /**
     * Reads the advance policy for one employee.
     */
    @GET("api/Expense/AdvanceRequest/Policy/{employeeId}")
    suspend fun getExpenseAdvancePolicy(
        @Path("employeeId") employeeId: String,
    ): Response<ExpenseAdvanceDataDto>

    /**
     * Has the same four-segment shape and Int, String, String, Int types as getPayrollActivityLog,
     * but it sits under Expense and decodes into ExpenseActivityLogsDto.
     */
    @GET("api/Expense/AdvanceRequest/ActivityLog/{inboxTaskId}/{requestTypeId}/{inboxTransactionId}/{employeeId}")
    suspend fun getExpenseActivityLog(
        @Path("inboxTaskId") inboxTypeId: Int,
        @Path("requestTypeId") requestId: String,
        @Path("inboxTransactionId") transactionId: String,
        @Path("employeeId") employeeId: Int
    ): Response<List<ExpenseActivityLogsDto>>

    /**
     * Loads exit interview details by an Int request id.
     */
    @GET("api/workforce/ExitInterview/{requestId}")
    suspend fun getExitInterviewDetails(
        @Path("requestId") requestId: Int
    ): Response<ExitInterviewDto>

    //Workforce
    @POST("api/workforce/Team/Direct/Indirect")
    suspend fun postGoalDirectIndirect(
        @Body directIndirectRequest: DirectIndirectRequest?
    ): Response<List<EmployeeDto>>

    //Initiative
    @GET("api/pms/initiative/feedback/{requestId}/{employeeId}")
    suspend fun getInitiativeFeedback(
        @Path("requestId") requestId: String,
        @Path("employeeId") employeeId: String
    ): Response<InitiativeRequestDetailDto>

    //Initiative
    @GET("api/pms/initiative/Request/{requestId}/{employeeId}")
    suspend fun getInitiativeRequestPIP(
        @Path("requestId") requestId: String, @Path("employeeId") employeeId: String
    ): Response<InitiativeRequestDetailDto>

    /**
     * Loads one feedback template by id into a FeedbackTemplateDetailsDto.
     */
    @GET("api/workforce/Feedback/{feedbackRequestId}")
    suspend fun getFeedbackTemplateDetails(
        @Path("feedbackRequestId") requestId: Int
    ): Response<FeedbackTemplateDetailsDto>

    /**
     * Submits initiative feedback as a PUT.
     */
    @PUT("api/pms/initiative/feedback/Submission")
    suspend fun feedbackAction(
        @Body actionRequest: InitiativeFeedbackRequestAction
    ): Response<ValidationResponseDto>

    //Loan Approval
    @GET("api/payroll/Loan/Detail/Dispersal/{employeeId}/{requestId}")
    suspend fun getDispenseLoan(
        @Path("employeeId") employeeId: String,
        @Path("requestId") transactionId: String
    ): Response<DispenseAdvanceDto>

    /**
     * Approves a loan dispersal with a DispenseLoanRequest body.
     */
    @POST("api/payroll/Loan/Dispersal/Approve")
    suspend fun dispenseLoanAction(
        @Body actionRequest: DispenseLoanRequest
    ): Response<ValidationResponseDto>

    /**
     * Returns the guarantors for a loan as a list, keyed by a single String segment.
     */
    @GET("api/payroll/Loan/GetGuarantorDetails/{requestId}")
    suspend fun getDispenseLoanGuarantor(
        @Path("requestId") transactionId: String
    ): Response<List<DispenseAdvanceGuarantorDto>>

    /**
     * Decodes into the same ActivityWorkflowDto list that activityWorkflow returns, but reads it
     * by path ids instead of a posted ActivityLogParam.
     */
    @GET("api/payroll/ActivityLog/{inboxTaskId}/{requestTypeId}/{inboxTransactionId}/{employeeId}")
    suspend fun getPayrollActivityLog(
        @Path("inboxTaskId") inboxTypeId: Int,
        @Path("requestTypeId") requestId: String,
        @Path("inboxTransactionId") transactionId: String,
        @Path("employeeId") employeeId: Int
    ): Response<List<ActivityWorkflowDto>>


    // 1on1 approval
    @GET("api/pms/oneonone/request/{requestId}/{employeeId}")
    suspend fun getOneOnOneRequest(
        @Path("requestId") requestId: String, @Path("employeeId") employeeId: String
    ): Response<OneOnOneDto>

    /**
     * Sends the 1on1 decision with its own OneOnOneActionRequest body.
     */
    @POST("api/pms/oneonone/request/Approve")
    suspend fun oneOnOneAction(
        @Body actionRequest: OneOnOneActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Posts to CompOff/Initiate, parallel to the overtime Initiate route. Comp-off approval goes
     * through compOffDetailAction.
     */
    @POST("api/timeoffice/CompOff/Initiate")
    suspend fun verifyCompOffDetailAction(
        @Body actionRequest: VerifyCompOffActionRequest
    ): Response<ValidationResponseDto>

    /**
     * Loads a comp-off request by an Int id.
     */
    @GET("api/timeoffice/CompOff/Request/{requestId}")
    suspend fun verifyCompOffDetails(
        @Path("requestId") requestId: Int
    ): Response<VerifyCompOffDto>

    /**
     * Decodes into a DigitalSignResponseDto rather than the ValidationResponseDto used by most
     * actions.
     */
    @POST("api/Integration/DigitalSign/inbox")
    suspend fun digitalSignAddOn(
        @Body request: DigitalSignRequest
    ): Response<DigitalSignResponseDto>

    //Goal Review ( Goal Cycle )
    @PUT("api/pms/goal/initiated/task")
    suspend fun initiateGoalAction(
        @Body actionRequest: InitiateGaolCycleRequest
    ): Response<ValidationResponseDto>

    /**
     * Reads task details from the initiated/task route, the GET side of initiateGoalAction.
     */
    @GET("api/pms/goal/initiated/task/{requestId}")
    suspend fun initiateReviewGoalDetail(
        @Path("requestId") requestId: String,
    ): Response<InitiationGoalTaskDetailsDto>

    //Goal initiation
    @GET("api/pms/goal/review/initiation/task/{requestId}")
    suspend fun initiateGoalActionDetail(
        @Path("requestId") requestId: String,
    ): Response<InitiationGoalTaskDetailsDto>

    /**
     * PUT side of the review/initiation/task route read by initiateGoalActionDetail.
     */
    @PUT("api/pms/goal/review/initiation/task")
    suspend fun initiateReviewGoalAction(
        @Body actionRequest: InitiateGaolReviewRequest
    ): Response<ValidationResponseDto>

    /**
     * PIP evaluation approval sent as a PUT.
     */
    @PUT("api/pms/pip/evaluation/Approve")
    suspend fun approvePipEvaluation(
        @Body actionRequest: PipEvaluationRequest?
    ): Response<ValidationResponseDto>


    /**
     * PIP request approval sent as a PUT.
     */
    @PUT("api/pms/pip/request/Approve")
    suspend fun pipApprovalSubmit(
        @Body actionRequest: PipApproveRequest?
    ): Response<ValidationResponseDto>

    /**
     * Multipart upload: the named parts carry their RequestBody as built, and a null one is left
     * out of the request. The file part supplies its own name and filename, so its annotation has
     * no name.
     */
    @Multipart
    @POST("api/core/file/UploadResizeImage")
    suspend fun uploadResizeImage(
        @Part("CompressionRatio") compression: RequestBody?,
        @Part("FolderName") folderName: RequestBody?,
        @Part file: MultipartBody.Part
    ): Response<ImageResponseDto>

    /**
     * Shares its route with uploadFile but omits FileMaxSize and decodes an ImageResponseDto. The
     * Int part is turned into a body by the Retrofit converter, unlike the RequestBody parts.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadImageFile(
        @Part("FolderName") folderName: RequestBody?,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<ImageResponseDto>

    /**
     * Posts a signature as a JSON body to the workforce route rather than uploading it as a file.
     */
    @POST("api/workforce/EmployeeRequest/Signature")
    suspend fun submitSignature(
        @Body ackSignature: AckSignature?
    ): Response<ValidationResponseDto>

    /**
     * The fullest form of the File/Upload call. Both Int parts go through the converter, and it
     * decodes a FileUploadResponseDto.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part("FileMaxSize") fileMaxSize: Int,
        @Part("FolderName") folderName: RequestBody?,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<FileUploadResponseDto>

    /**
     * Sends a signature as a Base64 string in a JSON body instead of multipart, and returns the
     * same FileUploadResponseDto as uploadFile.
     */
    @POST("api/core/file/Upload/Base64String")
    suspend fun uploadBase64Signature(
        @Body ackSignature: AckBase64String?
    ): Response<FileUploadResponseDto>


    /**
     * A DELETE with no body. The Boolean isKra becomes the segment "true" or "false".
     */
    @DELETE("api/pms/goal/creation/RemoveGoal/{employeeId}/{requestId}/{processType}/{isKra}/{competencyId}")
    suspend fun removeGoal(
        @Path("employeeId") receiptId: Int,
        @Path("requestId") employeeId: Int,
        @Path("processType") processType: String,
        @Path("isKra") isKra: Boolean,
        @Path("competencyId") kraCompetencyId: Int
    ): Response<ValidationResponseDto>


    /**
     * Both values go in the query string. The Super announcement variant below takes the same pair
     * on its own route.
     */
    @GET("api/core/file/FileVirtualUrl")
    suspend fun getFileVirtualUrl(
        @Query("fileDbName") fileDbName: String,
        @Query("requestSource") requestSource: String
    ): Response<FileVirtualUrlDto>

    /**
     * Same query pair as getFileVirtualUrl, but under the Super announcement route.
     */
    @GET("api/Engage/Super/Announcement/FileVirtualUrl")
    suspend fun getSuperAnnouncementFileUrl(
        @Query("fileDbName") fileDbName: String,
        @Query("requestSource") requestSource: String
    ): Response<FileVirtualUrlDto>


    /**
     * Eight profile section approvals follow from here, each posting a nullable ActionRequest to
     * its own workforce Employee route and returning a ValidationResponseDto.
     */
    @POST("api/workforce/Employee/BankInfoRequestApproval")
    suspend fun profileApprovedBank(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    @POST("api/workforce/Employee/HealthInsuranceApproval")
    suspend fun profileApprovedHealth(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>


    /**
     * The personal information section uses the same body and reply as the bank approval above it.
     */
    @POST("api/workforce/Employee/PersonalInformationApproval")
    suspend fun profileApprovedPersonal(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    @POST("api/workforce/Employee/ProfessionalDetailsApproval")
    suspend fun profileApprovedProfessional(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    @POST("api/workforce/Employee/FamilyDetailsApproval")
    suspend fun profileApprovedFamily(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>


    @POST("api/workforce/Employee/EmployeeDocumentApproval")
    suspend fun profileApprovedDocument(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    /**
     * The route says BasicInformationApproval; this call uses the same body shape as the other
     * section approvals.
     */
    @POST("api/workforce/Employee/BasicInformationApproval")
    suspend fun profileApprovedSnapShot(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    /**
     * The dynamic details section follows the same pattern as the other section approvals.
     */
    @POST("api/workforce/Employee/EmployeeDynamicDetailsApproval")
    suspend fun profileApprovedOtherDetails(
        @Body actionRequest: ActionRequest?
    ): Response<ValidationResponseDto>

    /**
     * Sends the photo as a JSON UploadSocialImageAction body, not as multipart like the upload
     * calls above.
     */
    @POST("api/workforce/Employee/EmployeePhoto")
    suspend fun uploadEmployeePhoto(
        @Body uploadSocialImageAction: UploadSocialImageAction
    ): Response<ValidationResponseDto>

    /**
     * The empty companion object lets members be declared on EllaViaInboxAPI.Companion as
     * extensions without changing this interface.
     */
    companion object

}
