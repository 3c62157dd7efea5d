/*
 * Declares the Retrofit contract for the feed, comments and cheers, badges and reward points,
 * wishes, notifications, mood and pulse ratings, NPS feedback, helpdesk tickets, profile layouts,
 * file uploads and several lookups. Retrofit builds the implementation from these annotations, so
 * each method's verb, relative path, path segments, query values and body are defined here. Every
 * method is a suspend function returning Response, so a non-2xx status comes back as an
 * unsuccessful Response rather than an exception, while transport failures are thrown to the
 * caller. The methods share no state and can be called in any order.
 */
package com.ellavia.data.api

import com.ellavia.data.model.FilterDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.CompanyDto
import com.ellavia.data.model.inbox.FileVirtualUrlDto
import com.ellavia.data.model.inbox.TaskItemDto
import com.ellavia.data.model.talvovan.GeneralSettingDto
import com.ellavia.data.model.menu.TeamMenuPermissionDto
import com.ellavia.data.model.more.RequestDto
import com.ellavia.data.model.profile.DropDownReasonDto
import com.ellavia.data.model.referral.ReferralDto
import com.ellavia.data.model.tasks.BadgeLimitDto
import com.ellavia.data.model.tasks.BadgeResponseDto
import com.ellavia.data.model.tasks.CheersDto
import com.ellavia.data.model.tasks.CommentRequestDto
import com.ellavia.data.model.tasks.EmployeeDirectoryDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.EmployeeDynamicInfoDto
import com.ellavia.data.model.tasks.EmployeeHeaderDto
import com.ellavia.data.model.tasks.EmployeeWorkForceSettingDto
import com.ellavia.data.model.tasks.FeedCommentDto
import com.ellavia.data.model.tasks.FeedItemDto
import com.ellavia.data.model.tasks.HelpdeskTicketDto
import com.ellavia.data.model.tasks.HrNpsDataDto
import com.ellavia.data.model.tasks.HrPostRequestDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.data.model.tasks.MoodReasonDto
import com.ellavia.data.model.tasks.MoodSettingsDto
import com.ellavia.data.model.tasks.MoodSubmitDto
import com.ellavia.data.model.tasks.NotificationDto
import com.ellavia.data.model.tasks.NpsReasonDto
import com.ellavia.data.model.tasks.PersonalSkillsDto
import com.ellavia.data.model.tasks.PointsQuotaDto
import com.ellavia.data.model.tasks.SectionLayoutDto
import com.ellavia.data.model.tasks.ServiceEventDto
import com.ellavia.data.model.tasks.FenreTixNotificationDto
import com.ellavia.data.model.tasks.StaticPageLayoutDto
import com.ellavia.data.model.version.AppInfoDto
import com.ellavia.data.model.wishes.WishesDataDto
import com.ellavia.data.model.wishes.WishesDto
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.audit.EndorseSubmitRequest
import com.ellavia.domain.model.audit.LoginAuditRequest
import com.ellavia.domain.model.audit.ReferralRequest
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.model.tasks.BadgeRequest
import com.ellavia.domain.model.tasks.DeviceSetting
import com.ellavia.domain.model.tasks.EmployeeWorkForceSettingPayload
import com.ellavia.domain.model.tasks.FeedCommentDetailRequest
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.model.tasks.PasswordResetRequest
import com.ellavia.domain.model.tasks.PointRequest
import com.ellavia.domain.model.tasks.PostHelpDeskTicket
import com.ellavia.domain.model.tasks.FenreTixRequest
import com.ellavia.domain.model.wishes.WishRequest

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
 * Paths without a leading slash resolve relative to the base URL. The few that start with '/'
 * resolve against the host root, which only makes a difference when the base URL has its own path
 * segment. Path values go through Retrofit's string conversion and are URL-encoded.
 */
interface EllaViaTaskAPI {
    /**
     * The FeedRequest body carries the feed selection rather than the URL, so every call hits the
     * same path. The server returns a bare list of feed items.
     */
    @POST("api/Engage/Badge/Feed")
    suspend fun getFeed(@Body feedRequest: FeedRequest): Response<List<FeedItemDto>>

    /**
     * The map is sent as the whole body, so its keys become the field names the server sees. A
     * missing or misspelled key is not caught at compile time.
     */
    @POST("api/Engage/Badge/CommentReaction")
    suspend fun postCommentReaction(@Body params: Map<String, Int>): Response<ValidationResponseDto>

    /**
     * commentId is inserted into the URL, so 42 gives api/Engage/Badge/Delete/FeedComments/42. The
     * DELETE carries no body.
     */
    @DELETE("api/Engage/Badge/Delete/FeedComments/{commentId}")
    suspend fun deleteFeedComment(@Path("commentId") commentId: Int): Response<ValidationResponseDto>

    /**
     * Sends DELETE to the Inactive/Feed path, so feed id 7 gives api/Engage/Badge/Inactive/Feed/7.
     */
    @DELETE("api/Engage/Badge/Inactive/Feed/{feedId}")
    suspend fun deletePost(@Path("feedId") feedId: Int): Response<ValidationResponseDto>

    /**
     * The placeholder is named A while the Kotlin parameter is arch. Retrofit binds by the
     * annotation value, so getInboxTask("15", "x") requests
     * api/inbox/task/search/notification/15/x. getInboxTaskDetail declares the identical endpoint
     * and result type.
     */
    @GET("api/inbox/task/search/notification/{inboxId}/{A}")
    suspend fun getInboxTask(
        @Path("inboxId") inboxId: String,
        @Path("A") arch: String
    ): Response<TaskItemDto>

    /**
     * Comments are read with POST, so the selection travels in the FeedCommentDetailRequest body.
     */
    @POST("api/Engage/Badge/FeedCommentDetail")
    suspend fun getFeedComments(@Body feedCommentDetailRequest: FeedCommentDetailRequest): Response<List<FeedCommentDto>>

    @POST("api/Engage/Badge/FeedComments")
    suspend fun postFeedComment(@Body request: CommentRequestDto): Response<ValidationResponseDto>

    /**
     * feedId goes into the query string, so 9 gives api/Engage/Badge/FeedCheersDetails?feedId=9.
     * Most other calls in this interface put ids in the path instead.
     */
    @GET("api/Engage/Badge/FeedCheersDetails")
    suspend fun getCheersList(@Query("feedId") feedId: Int): Response<List<CheersDto>>

    @GET("api/Default/ApplicationVersion")
    suspend fun getAppVersions(): Response<List<AppInfoDto>>

    /**
     * Cheers are sent with PUT and a map body, so the caller chooses the field names through the
     * keys.
     */
    @PUT("api/Engage/Badge/Cheers")
    suspend fun putCheers(@Body params: Map<String, Int>): Response<ValidationResponseDto>

    /**
     * postMyWishes and postWish share this POST endpoint and the WishRequest body type, so they
     * send identical requests for the same argument.
     */
    @POST("api/core/Dashboard/Wishes")
    suspend fun postMyWishes(@Body wishRequest: WishRequest): Response<ValidationResponseDto>

    @POST("api/core/Dashboard/Wishes")
    suspend fun postWish(@Body wishRequest: WishRequest): Response<ValidationResponseDto>

    /**
     * The Boolean is rendered through its string form, so setHrPostFeatured(12, true) requests
     * api/Engage/Badge/Feature/HrPost/12/true. The whole change rides in the URL, and the PUT has
     * no body.
     */
    @PUT("api/Engage/Badge/Feature/HrPost/{feedId}/{featured}")
    suspend fun setHrPostFeatured(
        @Path("feedId") feedId: Int,
        @Path("featured") featured: Boolean
    ): Response<ValidationResponseDto>

    /**
     * The leading slash makes this path resolve from the host root. The response is a list of file
     * URL entries for one feed id.
     */
    @GET("/api/Engage/Badge/DownloadFile/{feedId}")
    suspend fun getDownloadFile(@Path("feedId") feedId: Int): Response<List<FileVirtualUrlDto>>

    @GET("api/Engage/Badge/Setting/ForAll/1")
    suspend fun getBadges(): Response<BadgeResponseDto>

    /**
     * Sends the fixed segment 0 where getPointsGiven takes an employee id, so this call makes the
     * same request as getPointsGiven(0).
     */
    @GET("api/Engage/RewardPoints/GivenPoints/0")
    suspend fun getPointsQuota(): Response<PointsQuotaDto>

    @GET("api/Engage/RewardPoints/GivenPoints/{employeeId}")
    suspend fun getPointsGiven(@Path("employeeId") employeeId: Int): Response<PointsQuotaDto>

    @POST("api/Engage/RewardPoints/EmployeeRewardPoints")
    suspend fun postPoints(@Body pointRequest: PointRequest): Response<ValidationResponseDto>

    @GET("api/Request/Filter")
    suspend fun getRequestFilters(): Response<List<FilterDto>>

    /**
     * Paging is carried in the path, so getNotifications(2, 20) requests
     * api/core/Dashboard/DashboardAlert/2/20.
     */
    @GET("api/core/Dashboard/DashboardAlert/{pageIndex}/{pageSize}")
    suspend fun getNotifications(
        @Path("pageIndex") pageIndex: Int,
        @Path("pageSize") pageSize: Int
    ): Response<List<NotificationDto>>

    /**
     * Shares the DashboardAlert path with getNotifications, but uses PUT with a map body instead
     * of path paging values.
     */
    @PUT("api/core/Dashboard/DashboardAlert")
    suspend fun updateDashboardAlert(@Body params: Map<String, Int>): Response<ValidationResponseDto>

    @GET("api/LogOnUser/LogOnUserDetail")
    suspend fun getCurrentUser(): Response<EmployeeDto>

    @GET("api/core/Dashboard/Personal/Wishes")
    suspend fun getPersonalWishes(): Response<List<WishesDto>>

    @GET("api/workforce/Employee/StaticPageLayoutDetails/3")
    suspend fun getStaticPageLayouts(): Response<List<StaticPageLayoutDto>>

    @GET("api/engage/employee/CommonLoginEvent/{employeeId}")
    suspend fun getCommonSocialEvents(
        @Path("employeeId")
        employeeId: Int
    ): Response<List<ServiceEventDto>>

    @GET("api/workforce/PersonalSkills/PersonalSkills/{employeeId}")
    suspend fun getPersonalSkills(@Path("employeeId") employeeId: Int): Response<PersonalSkillsDto>

    @GET("api/workforce/Employee/DynamicPageLayoutDetails/2")
    suspend fun getSectionLayouts(): Response<List<SectionLayoutDto>>

    /**
     * Settings are read through POST, so the payload selects which entries come back as a list.
     */
    @POST("api/workforce/sso/setting/Profile/Details")
    suspend fun postEmployeeWorkForceSettings(@Body employeeWorkForceSettingPayload: EmployeeWorkForceSettingPayload): Response<List<EmployeeWorkForceSettingDto>>

    @POST("api/LogOnUser/Mobile/Device/Setting")
    suspend fun postDeviceSetting(@Body deviceSetting: DeviceSetting): Response<ValidationResponseDto>

    /**
     * A PUT with neither body nor parameters, so nothing in the call itself names the employee.
     */
    @PUT("api/workforce/Employee/UpdateLogOnStatus")
    suspend fun updateLogOnStatus(): Response<ValidationResponseDto>

    @POST("api/pms/oneonone/request")
    suspend fun pmsOneOnOneAction(@Body actionRequest: PmsOneOnOneActionRequest): Response<ValidationResponseDto>

    @POST("api/workforce/Team/ManagerFeedback")
    suspend fun pmsFeedbackAction(@Body actionRequest: PmsFeedbackActionRequest): Response<ValidationResponseDto>

    /**
     * The fixed segment 2 comes before the employee id, so 31 gives
     * api/workforce/Employee/EmployeeDynamicDetails/2/31.
     */
    @GET("api/workforce/Employee/EmployeeDynamicDetails/2/{employeeId}")
    suspend fun getEmployeeDynamicInfo(@Path("employeeId") employeeId: Int): Response<List<EmployeeDynamicInfoDto>>

    /**
     * The placeholder is pulseSurveyPolicyId, so the value passed fills the policy segment, not an
     * employee segment.
     */
    @GET("api/engage/employee/Weightage/Rating/Details/{pulseSurveyPolicyId}")
    suspend fun getFenreTixDetails(@Path("pulseSurveyPolicyId") pulseSurveyPolicyId: Int): Response<FenreTixNotificationDto>

    /**
     * The path resolves from the host root because of its leading slash. The response body is
     * decoded as a bare Boolean.
     */
    @GET("/api/core/password/isPassword/reset")
    suspend fun isPasswordReset(): Response<Boolean>

    @POST("api/engage/employee/Pulse/Rating")
    suspend fun submitFenreTixRating(@Body request: FenreTixRequest): Response<ValidationResponseDto>

    @POST("api/core/moodbot/RatingDetails")
    suspend fun submitMoodRating(@Body request: MoodSubmitDto): Response<ValidationResponseDto>

    @GET("api/core/moodbot/Details")
    suspend fun getMoodSettings(): Response<List<MoodSettingsDto>>

    @GET("api/core/moodbot/Reason")
    suspend fun getMoodReasons(): Response<List<MoodReasonDto>>

    @GET("api/Request/InboxRequest/Search/Notification/{requestId}")
    suspend fun getNotificationRequestData(@Path("requestId") requestId: String): Response<RequestDto>

    @GET("api/helpdesk/ticket/Feedback/{employeeId}")
    suspend fun getHelpdeskTicket(@Path("employeeId") employeeId: Int): Response<List<HelpdeskTicketDto>>

    @POST("api/helpdesk/ticket/Feedback")
    suspend fun postHelpdeskTicket(@Body request: PostHelpDeskTicket): Response<ValidationResponseDto>

    @GET("api/core/Company")
    suspend fun getCompanies(): Response<List<CompanyDto>>

    @POST("api/Engage/Badge/BadgesForEmployee")
    suspend fun postBadge(@Body badgeRequest: BadgeRequest): Response<ValidationResponseDto>

    /**
     * getEmployeeDirectory and getEmployeeCard post to the same EmployeeCard path with different
     * body types. The response is decoded as EmployeeDirectoryDto here and as EmployeeHeaderDto
     * there.
     */
    @POST("api/workforce/EmployeeDirectory/EmployeeCard")
    suspend fun getEmployeeDirectory(@Body directoryRequest: DirectoryRequest): Response<EmployeeDirectoryDto>

    /**
     * The result is typed as String, so the response body is decoded as a single string value.
     */
    @POST("api/LogOnUser/AuditTrail")
    suspend fun postAuditTrail(@Body loginAuditRequest: LoginAuditRequest): Response<String>

    @GET("api/core/timeZone")
    suspend fun getTimeZone(): Response<List<DropDownReasonDto>>

    @GET("/api/Engage/Badge/CommentReactionDetails/{commentId}")
    suspend fun getCommentCheersList(@Path("commentId") commentId: Int): Response<List<CheersDto>>

    @POST("/api/core/password/force/password/reset")
    suspend fun passwordReset(@Body request: PasswordResetRequest): Response<ValidationResponseDto>

    /**
     * The path resolves from the host root. rateID fills the last segment, so 4 gives
     * /api/NpsFeedback/QuestionList/4.
     */
    @GET("/api/NpsFeedback/QuestionList/{rateID}")
    suspend fun getNpsReasons(@Path("rateID") rateID: Int): Response<List<NpsReasonDto>>

    /**
     * getEmployeeNps and getHrNps differ only in the final fixed segment, U here and H there. Both
     * decode to HrNpsDataDto.
     */
    @GET("api/NpsFeedback/setting/U")
    suspend fun getEmployeeNps(): Response<HrNpsDataDto>

    @POST("api/NpsFeedback")
    suspend fun postHrNps(@Body request: HrNpsDataPost): Response<ValidationResponseDto>

    @GET("api/NpsFeedback/setting/H")
    suspend fun getHrNps(): Response<HrNpsDataDto>

    /**
     * This POST returns a list of ReferralDto rather than a validation response.
     */
    @POST("api/recruitment/referralposting")
    suspend fun postReferral(@Body referralRequest: ReferralRequest): Response<List<ReferralDto>>

    /**
     * Each row is decoded into an untyped map, so callers read fields by key and must cast each
     * value to whatever type the converter produced.
     */
    @GET("api/workforce/EmployeeDirectory/BasicDetails/{employeeId}")
    suspend fun getEmployeeInformation(@Path("employeeId") employeeId: Int): Response<List<Map<String, Any>>>

    @Multipart
    @POST("api/core/file/UploadCustomImage")
    suspend fun uploadCustomImage(
        @Part("CompressionRatio") compression: RequestBody,
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<ImageResponseDto>

    @POST("api/engage/Endorsement/Employee/Skill")
    suspend fun submitEndorse(@Body endorseSubmitRequest: EndorseSubmitRequest): Response<ValidationResponseDto>

    @POST("api/Engage/HRPost/HRPost")
    suspend fun postHrPost(@Body request: HrPostRequestDto): Response<ValidationResponseDto>

    /**
     * The map becomes the search body, with its keys as field names. EllaViaTransferAPI declares
     * the same endpoint and signature.
     */
    @POST("api/core/EmployeeAutoSearch")
    suspend fun searchEmployees(@Body params: Map<String, String>): Response<List<EmployeeDto>>

    /**
     * Unlike uploadCustomImage, this call sends FileExtensionsAllow as an Int part. Retrofit
     * passes it through the configured converter instead of taking a prebuilt RequestBody.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int
    ): Response<ImageResponseDto>

    @POST("api/workforce/EmployeeDirectory/EmployeeCard")
    suspend fun getEmployeeCard(@Body request: EmpHeaderRequest): Response<EmployeeHeaderDto>

    /**
     * Same endpoint, placeholder binding and result type as getInboxTask.
     */
    @GET("api/inbox/task/search/notification/{inboxId}/{A}")
    suspend fun getInboxTaskDetail(
        @Path("inboxId") inboxId: String,
        @Path("A") arch: String
    ): Response<TaskItemDto>

    @GET("api/core/MenuAccess/TeamAction")
    suspend fun getTeamMenuPermission(): Response<TeamMenuPermissionDto>

    /**
     * The response body is a bare integer count.
     */
    @GET("api/core/Dashboard/Notification/count")
    suspend fun notificationCount(): Response<Int>

    @GET("api/workforce/setup/Setting/69/0,1")
    suspend fun getGeneralSetting(): Response<GeneralSettingDto>

    /**
     * The first placeholder is {all} but the parameter is named type. getWishesPage(1, 0, 10,
     * false) requests api/core/Dashboard/Wishes/All/1/0/10/false.
     */
    @GET("api/core/Dashboard/Wishes/All/{all}/{pageIndex}/{pageSize}/{isProfilePrivate}")
    suspend fun getWishesPage(
        @Path("all") type: Int,
        @Path("pageIndex") pageIndex: Int,
        @Path("pageSize") pageSize: Int,
        @Path("isProfilePrivate") isProfilePrivate: Boolean
    ): Response<WishesDataDto>

    /**
     * Both ids go into the path in this order, so employee 5 and badge 3 give
     * api/Engage/Badge/BadgeLimit/5/3. Swapping the arguments requests a different limit without
     * any error.
     */
    @GET("api/Engage/Badge/BadgeLimit/{employeeId}/{badgeId}")
    suspend fun getBadgeLimit(
        @Path("employeeId") employeeId: Int,
        @Path("badgeId") badgeId: Int
    ): Response<BadgeLimitDto>

    /**
     * The response is a bare Boolean for the given employee id.
     */
    @GET("api/workforce/Employee/IsHR/{employeeId}")
    suspend fun checkIsHR(@Path("employeeId") employeeId: Int): Response<Boolean>

    /**
     * The empty companion lets extension functions be declared on EllaViaTaskAPI.Companion.
     */
    companion object
}
