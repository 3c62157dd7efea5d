/*
 * Declares the operations behind the tasks area: current user and token, notifications, the feed
 * with comments and cheers, employee searches, points, badges, mood and NPS ratings, helpdesk
 * tickets, HR posts and app checks. Every member is suspend, so each must be called from a
 * coroutine. Most return their payload inside RequestResult, while getToken, getCelebration,
 * baseUrlOpenAI, provideAuthServer and createUser return a bare value or nothing. Some types pass
 * between calls: the ImageResponse from uploadBadgeFile fits the attachments parameter of the HR
 * post calls, and MoodReason lists from the reason getters fit postMoodRating.
 */
package com.ellavia.domain.usecase.tasks

import com.ellavia.domain.model.Celebration
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.audit.EndorseSubmitRequest
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.tasks.BadgeLimit
import com.ellavia.domain.model.tasks.BadgeRequest
import com.ellavia.domain.model.tasks.BadgeResponse
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeDetails
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.model.tasks.EmployeePersonalDetail
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.domain.model.tasks.FeedCommentDetailRequest
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.model.tasks.HelpDeskTicket
import com.ellavia.domain.model.tasks.HrNpsData
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.tasks.MoodRating
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.domain.model.tasks.PasswordResetRequest
import com.ellavia.domain.model.tasks.PointRequest
import com.ellavia.domain.model.tasks.PointsQuota
import com.ellavia.domain.model.tasks.PostHelpDeskTicket
import com.ellavia.domain.model.tasks.ServiceEvent
import com.ellavia.domain.model.tasks.FenreTixNotification
import com.ellavia.domain.model.tasks.FenreTixRequest
import com.ellavia.domain.model.version.AppInfo
import com.ellavia.domain.util.RequestResult
import java.io.File

interface ITasksUseCase {
    /**
     * Returns a nullable Token directly rather than a RequestResult, so an absent token shows up
     * as null, not as a wrapped result.
     */
    suspend fun getToken(): Token?
    suspend fun getCurrentUser(): RequestResult<Employee>
    /**
     * Shares its RequestResult<Employee> return type with getCurrentUser, so both results can go
     * through the same handling code.
     */
    suspend fun syncCurrentUser(): RequestResult<Employee>
    /**
     * pageIndex and pageSize select one page of notifications; the list inside the result is
     * itself nullable, so a successful result may still carry null.
     */
    suspend fun getNotifications(pageIndex: Int, pageSize: Int): RequestResult<List<Notification>?>
    suspend fun getEmployeeDetails(employeeId: Int): RequestResult<EmployeeDetails>
    suspend fun getEmployeeHeader(employeeId: Int): RequestResult<EmployeeHeader>
    suspend fun getCommonSocialEvents(employeeId: Int): RequestResult<List<ServiceEvent>>
    suspend fun getHrNps(): RequestResult<HrNpsData>
    suspend fun getEmployeeNps(): RequestResult<HrNpsData>
    suspend fun getNpsReasons(rateId: Int): RequestResult<List<MoodReason>>
    /**
     * Takes the inbox id as a String and a flag for archived items, and returns a single TaskItem.
     */
    suspend fun getNotificationInboxData(inboxId:String,isArchived: Boolean):RequestResult<TaskItem>
    suspend fun getNotificationRequestData(requestId:String):RequestResult<Request>
    suspend fun postHrNps(request: HrNpsDataPost): RequestResult<ValidationResponse>
    suspend fun getHelpdeskTicket(employeeId:Int):RequestResult<List<HelpDeskTicket>>
    suspend fun getFeed(feedRequest: FeedRequest): RequestResult<List<FeedItem>>
    /**
     * emojiType is passed as a raw Int, so callers must use the same numbering the implementation
     * expects.
     */
    suspend fun postCheers(feedId: Int, employeeId: Int, emojiType: Int): RequestResult<ValidationResponse>
    suspend fun getCheersList(feedId: Int): RequestResult<List<Cheers>>
    suspend fun postFeedComment(feedId: Int, comment: String): RequestResult<ValidationResponse>
    suspend fun deleteFeedComment(commentId:Int):RequestResult<ValidationResponse>
    suspend fun getCompanyList():RequestResult<List<Company>>
    /**
     * isExternalEmployee is typed String, not Boolean, so the caller passes whatever text form the
     * implementation expects.
     */
    suspend fun searchRecruiter(query:String,isExternalEmployee:String): RequestResult<List<Employee>>
    suspend fun searchFeedEmployees(query: String): RequestResult<List<Employee>>
    suspend fun postHelpdeskTicket(request:PostHelpDeskTicket):RequestResult<ValidationResponse>
    suspend fun notificationCount(): RequestResult<Int>
    suspend fun clearAllNotifications(): RequestResult<ValidationResponse>
    /**
     * Returns a bare nullable Celebration; with no RequestResult wrapper, callers must treat null
     * as the no-data case.
     */
    suspend fun getCelebration(): Celebration?
    suspend fun baseUrlOpenAI():String
    /**
     * Yields the download for a feed item as a String inside RequestResult rather than as a File.
     */
    suspend fun getDownloadFile(feedId:Int):RequestResult<String>
    suspend fun getFilters():RequestResult<List<Filter>>
    suspend fun searchEmployees(query:String):RequestResult<List<Employee>>
    suspend fun searchEmployeeInitiative(query: String): RequestResult<List<Employee>>
    suspend fun getPointsQuota():RequestResult<PointsQuota>
    suspend fun searchGiveToEmployees(query: String): RequestResult<List<Employee>>
    suspend fun postPoints(pointRequest: PointRequest):RequestResult<ValidationResponse>
    /**
     * Reuses PointsQuota as its payload, the same type getPointsQuota returns, but scoped by
     * employeeId.
     */
    suspend fun getPointsGiven(employeeId: Int):RequestResult<PointsQuota>
    suspend fun checkIsHR(employeeId: Int):RequestResult<Boolean>
    suspend fun uploadBadgeFile(file: File): RequestResult<ImageResponse>
    suspend fun postBadge(badgeRequest: BadgeRequest):RequestResult<ValidationResponse>
    suspend fun getBadges():RequestResult<BadgeResponse>
    suspend fun getBadgeLimit(employeeId:Int, badgeId:Int):RequestResult<BadgeLimit>
    suspend fun unFeaturedHrPost(feedId: Int):RequestResult<ValidationResponse>
    suspend fun getCommentCheersList (commentId:Int):RequestResult<List<Cheers>>
    /**
     * Takes the rating, a free-text comment, an anonymity flag and the chosen reasons; the type
     * allows an empty reasons list.
     */
    suspend fun postMoodRating(rating:MoodRating,comment:String,anonymous:Boolean,reasons:List<MoodReason>):RequestResult<ValidationResponse>
    /**
     * Both the result payload and its list are nullable, so a success with no comments can arrive
     * as null.
     */
    suspend fun getCommentList(feedCommentDetailRequest: FeedCommentDetailRequest):RequestResult<List<FeedComment>?>
    suspend fun postCommentCheers(commentId:Int):RequestResult<ValidationResponse>
    suspend fun passwordReset(resetRequest: PasswordResetRequest):RequestResult<ValidationResponse>
    suspend fun getTimeZone():RequestResult<List<DropDownReason>?>
    suspend fun getMoodSettings(): RequestResult<MoodSettings>
    suspend fun getMoodReasons(): RequestResult<List<MoodReason>>
    suspend fun hasDirectoryAccess(directoryRequest: DirectoryRequest):RequestResult<Boolean>
    suspend fun loadReferralItems(): RequestResult<List<ReferralItem>>
    suspend fun submitEndorse(endorseSubmitRequest: EndorseSubmitRequest):RequestResult<ValidationResponse>
    suspend fun getPersonalSkills(feedId: Int):RequestResult<List<EmployeePersonalDetail>>
    suspend fun provideAuthServer():String
    /**
     * Takes no arguments, so whatever device settings it posts come from the implementation, not
     * the caller.
     */
    suspend fun postDeviceSettings():RequestResult<Boolean>
    suspend fun pmsFeedbackAction(actionRequest: PmsFeedbackActionRequest):RequestResult<ValidationResponse>
    suspend fun pmsOneOnOneAction(actionRequest: PmsOneOnOneActionRequest):RequestResult<ValidationResponse>
    suspend fun isPasswordReset(): RequestResult<Boolean>
    /**
     * Returns Unit with no RequestResult, so the caller gets no value back to check whether the
     * user was created.
     */
    suspend fun createUser()
    suspend fun getFenreTixDetails(pulseSurveyPolicyId:Int): RequestResult<FenreTixNotification>
    suspend fun submitFenreTixRating(request:FenreTixRequest): RequestResult<ValidationResponse>
    /**
     * The Pair carries a nullable AppInfo and a Boolean; callers must handle a null AppInfo even
     * when the result succeeds.
     */
    suspend fun isLatestAppVersionAvailable(): RequestResult<Pair<AppInfo?, Boolean>>
    suspend fun isScreenShotRestricted(): RequestResult<Boolean>
    /**
     * The three HR post calls share featurePost, attachments, link and companyCode; this one posts
     * text only, and attachments may be null.
     */
    suspend fun createHrPost(text: String,featurePost:Boolean,attachments:ImageResponse?,link:String,companyCode: String): RequestResult<ValidationResponse>
    /**
     * Adds a list of image Files to the shared post fields; the type accepts an empty list.
     */
    suspend fun createHrPostWithImages(text: String, images:  List<File>,featurePost:Boolean,attachments:ImageResponse?,link:String,companyCode: String): RequestResult<ValidationResponse>
    /**
     * Carries the video as a link String rather than as a File.
     */
    suspend fun createHrPostWithVideo(text: String, videoLink:String,featurePost:Boolean,attachments:ImageResponse?,link:String,companyCode: String): RequestResult<ValidationResponse>
    /**
     * Removes a feed post by the same feedId the other feed calls take.
     */
    suspend fun deletePost(feedId: Int):RequestResult<ValidationResponse>
}
