/*
 * Wraps the task backend's endpoints as suspend functions that return RequestResult, covering
 * notifications, the feed and its comments, wishes, badges, cheers and points, employee search and
 * profile data, mood and NPS ratings, and helpdesk tickets. Most methods switch to the injected
 * ioDispatcher with withContext, make one call on ellaViaAPI and convert its response, so data
 * flows straight from the API to the caller. The methods keep no mutable state between calls and
 * need no particular call order; the constructor dependencies are all they share. A few do extra
 * work: the employee searches filter the server list again on the device, getWishes and getBadges
 * rebuild their payloads, and several hand the work to helper functions that receive this service
 * instance.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaIpAddressAPI
import com.ellavia.data.api.EllaViaTaskAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.model.tasks.AttachmentDto
import com.ellavia.data.model.tasks.CommentRequestDto
import com.ellavia.data.model.tasks.ImageDto
import com.ellavia.data.model.tasks.MoodSubmitDto
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.audit.EndorseSubmitRequest
import com.ellavia.domain.model.audit.LoginAuditRequest
import com.ellavia.domain.model.audit.ReferralRequest
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.talvovan.GeneralSetting
import com.ellavia.domain.model.menu.GlobalPermission
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.tasks.BadgeLimit
import com.ellavia.domain.model.tasks.BadgeRequest
import com.ellavia.domain.model.tasks.BadgeResponse
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.domain.model.tasks.DeviceSetting
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeDirectory
import com.ellavia.domain.model.tasks.EmployeeDynamicInfo
import com.ellavia.domain.model.tasks.EmployeeDynamicPageLayout
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.model.tasks.EmployeeStaticPageLayout
import com.ellavia.domain.model.tasks.EmployeeWorkForceSetting
import com.ellavia.domain.model.tasks.EmployeeWorkForceSettingPayload
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.domain.model.tasks.FeedCommentDetailRequest
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.model.tasks.HelpDeskTicket
import com.ellavia.domain.model.tasks.HrNpsData
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.tasks.findLocalBadge
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.domain.model.tasks.PasswordResetRequest
import com.ellavia.domain.model.tasks.PersonalSkills
import com.ellavia.domain.model.tasks.PointRequest
import com.ellavia.domain.model.tasks.PointsQuota
import com.ellavia.domain.model.tasks.PostHelpDeskTicket
import com.ellavia.domain.model.tasks.ServiceEvent
import com.ellavia.domain.model.tasks.FenreTixNotification
import com.ellavia.domain.model.tasks.FenreTixRequest
import com.ellavia.domain.model.version.AppInfo
import com.ellavia.domain.model.wishes.WishData
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.WishRequest
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thin layer over EllaViaTaskAPI that moves each call onto ioDispatcher and turns the raw response
 * into a RequestResult, so callers can invoke these from the main thread.
 */
class TaskService(
    val ellaViaAPI: EllaViaTaskAPI,
    val ellaViaIpAddressAPI: EllaViaIpAddressAPI,
    val tokenProvider: ITokenProvider,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The reply goes through result() rather than extractResult(); in this class result() is used
     * for the plain-value replies (Boolean, Int, String and the raw map list).
     */
    suspend fun isPasswordReset(): RequestResult<Boolean> = withContext(ioDispatcher) {
        ellaViaAPI.isPasswordReset().result()
    }

    /**
     * Returns the whole GeneralSetting from getGeneralSetting, not a yes or no answer.
     */
    suspend fun isContractual(): RequestResult<GeneralSetting> = withContext(ioDispatcher) {
        ellaViaAPI.getGeneralSetting().extractResult()
    }

    suspend fun passwordReset(request: PasswordResetRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.passwordReset(request).extractResult()
        }

    suspend fun getAppVersion(): RequestResult<List<AppInfo>> =
        ellaViaAPI.getAppVersions().extractListResult()

    suspend fun getNotificationInboxData(
        inboxType: String,
        isApprovals: Boolean
    ): RequestResult<TaskItem> = withContext(ioDispatcher) {
        // The qualified this@TaskService is needed because inside the withContext block a bare
        // this is the CoroutineScope. The helper receives this service instance along with the two
        // arguments, with isApprovals placed before inboxType.
        notificationInboxDataBody(isApprovals, this@TaskService, inboxType)
    }

    suspend fun searchFeedEmployees(searchStr: String): RequestResult<List<Employee>> =
        withContext(ioDispatcher) {
            // Runs the server search and then filters again on the device. An employee is kept
            // when the lowercased name or designation contains the lowercased search string, and
            // null fields count as empty. For example, "dev" keeps an entry whose designation is
            // "Android Developer" and drops one that is "QA Lead". An empty search string keeps
            // every entry, because every string contains "".
            when (val invitationResult = searchFeedEmployeesBody(searchStr, this@TaskService)) {
                is RequestResult.Success -> {
                    val invitationFilterData =
                        invitationResult.data.orEmpty().filter { dto ->
                            dto.employeeName.orEmpty().lowercase().contains(searchStr.lowercase()) ||
                                    dto.designation.orEmpty().lowercase()
                                        .contains(searchStr.lowercase())
                        }
                    RequestResult.Success(invitationFilterData)
                }

                else -> {
                    // Any result that is not a Success becomes a successful empty list, so callers
                    // never see the failure and cannot tell it apart from a search with no
                    // matches. searchRecruiter and searchGiveToEmployees instead return the
                    // failure.
                    RequestResult.Success(emptyList())
                }
            }
        }

    suspend fun searchRecruiter(searchStr: String, id: String): RequestResult<List<Employee>> =
        withContext(Dispatchers.IO) {
            // A failed lookup is returned as it is through the else branch, so callers of this
            // search must handle the error case themselves.
            when (val invitationResult = searchRecruiterBody(searchStr, id, this@TaskService)) {
                is RequestResult.Success -> {
                    // Matches on employeeName only. The other searches also match designation, but
                    // the lowercase contains rule is the same.
                    val invitationFilterData =
                        invitationResult.data.orEmpty().filter { dto ->
                            dto.employeeName.orEmpty().lowercase().contains(searchStr.lowercase())
                        }
                    RequestResult.Success(invitationFilterData)
                }

                else -> invitationResult
            }
        }

    suspend fun searchEmployees(searchStr: String): RequestResult<List<Employee>> =
        withContext(ioDispatcher) {
            // Uses searchEmployeesBody for the server query, then applies the same
            // case-insensitive name-or-designation filter as searchFeedEmployees.
            when (val invitationResult = searchEmployeesBody(searchStr, this@TaskService)) {
                is RequestResult.Success -> {
                    val invitationFilterData =
                        invitationResult.data.orEmpty().filter { dto ->
                            dto.employeeName.orEmpty().lowercase().contains(searchStr.lowercase()) ||
                                    dto.designation.orEmpty().lowercase()
                                        .contains(searchStr.lowercase())
                        }
                    RequestResult.Success(invitationFilterData)
                }

                else -> {
                    // Failure is hidden here too: the caller gets Success with an empty list.
                    RequestResult.Success(emptyList())
                }
            }
        }

    suspend fun searchEmployeeInitiatives(id: String, searchStr: String): RequestResult<List<Employee>> =
        withContext(ioDispatcher) {
            // The helper takes searchStr before id, the reverse of this method's parameter order.
            // Both are Strings, so a swap would still compile; keep the two orders in step.
            when (val invitationResult = searchEmployeeInitiativesBody(searchStr, id, this@TaskService)) {
                is RequestResult.Success -> {
                    val invitationFilterData =
                        invitationResult.data.orEmpty().filter { dto ->
                            dto.employeeName.orEmpty().lowercase().contains(searchStr.lowercase()) ||
                                    dto.designation.orEmpty().lowercase()
                                        .contains(searchStr.lowercase())
                        }
                    RequestResult.Success(invitationFilterData)
                }

                else -> {
                    // An error returns Success with no employees, the same value an empty match
                    // produces.
                    RequestResult.Success(emptyList())
                }
            }
        }

    suspend fun searchGiveToEmployees(
        id: String,
        searchStr: String
    ): RequestResult<List<Employee>> =
        withContext(ioDispatcher) {
            // Also passes searchStr before id to its helper. Filtering matches name or
            // designation, and unlike searchEmployees a failed lookup reaches the caller
            // unchanged.
            when (val invitationResult = searchGiveToEmployeesBody(searchStr, id, this@TaskService)) {
                is RequestResult.Success -> {
                    val invitationFilterData =
                        invitationResult.data.orEmpty().filter { dto ->
                            dto.employeeName.orEmpty().lowercase().contains(searchStr.lowercase()) || dto.designation.orEmpty()
                                .lowercase()
                                .contains(searchStr.lowercase())
                        }
                    RequestResult.Success(invitationFilterData)
                }

                else -> invitationResult
            }
        }

    suspend fun notificationCount(): RequestResult<Int> = withContext(ioDispatcher) {
        ellaViaAPI.notificationCount().result()
    }

    suspend fun updateLogOnStatus(): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.updateLogOnStatus().extractResult()
        }

    suspend fun getNotifications(page: Int, length: Int): RequestResult<List<Notification>> =
        withContext(ioDispatcher) {
            // page and length are passed through with no checks here, so any paging limits are
            // those of the endpoint.
            ellaViaAPI.getNotifications(page, length).extractListResult()
        }

    suspend fun clearAllNotifications(): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            // The alert id sent is fixed at zero rather than taken from the caller. The body is a
            // one-entry map, so the key name is the only thing that ties it to the endpoint's
            // field.
            ellaViaAPI.updateDashboardAlert(mapOf("alertMessageId" to 0)).extractResult()
        }

    suspend fun getWishes(
        employeeId: Int,
        monthId: Int,
        year: Int
    ): RequestResult<WishData> = withContext(ioDispatcher) {
        // The trailing true is a fixed flag sent on every call; employeeId, monthId and year come
        // straight from the caller.
        val result = ellaViaAPI.getWishesPage(employeeId, monthId, year, true).extractResult()
        if (result.succeeded) {
            // Builds a new WishData in which only wishes and wishListCount are copied from the
            // response. orEmpty turns a null in either field into an empty value instead of
            // passing the null on.
            RequestResult.Success(
                WishData(
                    wishes = result.data?.wishes.orEmpty(),
                    wishListCount = result.data?.wishListCount.orEmpty()
                )
            )
        } else {
            // A failed result is returned unchanged.
            result
        }
    }

    suspend fun postWishes(request: WishRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postWish(request).extractResult()
        }

    suspend fun postAuditAfterLogin(body:LoginAuditRequest): RequestResult<String> =
        withContext(ioDispatcher) {
            ellaViaAPI.postAuditTrail(body).result()
        }

    suspend fun getCompanies(): RequestResult<List<Company>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getCompanies().extractListResult()
        }

    suspend fun getCurrentUser(): RequestResult<Employee> =
        withContext(ioDispatcher) {
            // Delegates to currentUserBody and passes only this service instance, so the method
            // takes no input of its own.
            currentUserBody(this@TaskService)
        }

    suspend fun getCommonSocialEvents(id: Int): RequestResult<List<ServiceEvent>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getCommonSocialEvents(id).extractListResult()
        }

    suspend fun postMyWishes(request: WishRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postMyWishes(request).extractResult()
        }

    suspend fun deletePost(id: Int): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.deletePost(id).extractResult()
        }

    suspend fun getDownloadFile(id: Int): RequestResult<List<FileVirtualUrl>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getDownloadFile(id).extractListResult()

        }

    suspend fun getTeamMenuPermissions(): RequestResult<GlobalPermission> =
        withContext(ioDispatcher) {
            ellaViaAPI.getTeamMenuPermission().extractResult()
        }

    suspend fun getNotificationRequestData(id: String): RequestResult<Request> =
        withContext(ioDispatcher) {
            ellaViaAPI.getNotificationRequestData(id).extractResult()
        }

    suspend fun getMoodSettings(): RequestResult<List<MoodSettings>> = withContext(ioDispatcher) {
        // return@withContext is a labelled return from the lambda and yields the same value a bare
        // last expression would.
        return@withContext ellaViaAPI.getMoodSettings().extractListResult()
    }

    suspend fun getMoodReasons(): RequestResult<List<MoodReason>> = withContext(ioDispatcher) {
        return@withContext ellaViaAPI.getMoodReasons().extractListResult()
    }

    /**
     * Images, video path and featured flag have defaults. Attachments, link and company code
     * must be given.
     */
    suspend fun createHrPost(
        text: String,
        images: List<ImageDto> = emptyList(),
        videoPath: String = "",
        isFeatured: Boolean = false,
        attachments: List<AttachmentDto>,
        link: String,
        companyCode: String
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        // The helper's argument order differs from this method's parameters: videoPath comes first
        // and isFeatured follows attachments. Several of these are Strings, so a swapped argument
        // would still compile. Check the helper's signature before reordering either list.
        createHrPostBody(videoPath, text, images, attachments, isFeatured, link, companyCode, this@TaskService)
    }

    suspend fun getFeed(request: FeedRequest): RequestResult<List<FeedItem>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getFeed(request).extractListResult()
        }

    suspend fun getNpsReasons(npsActionId: Int): RequestResult<List<MoodReason>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getNpsReasons(npsActionId).extractListResult()
        }

    suspend fun getHelpdeskTicket(id: Int): RequestResult<List<HelpDeskTicket>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getHelpdeskTicket(id).extractListResult()
        }

    suspend fun pmsOneOnOneAction(body: PmsOneOnOneActionRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.pmsOneOnOneAction(body).extractResult()
        }

    suspend fun pmsFeedbackAction(body: PmsFeedbackActionRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.pmsFeedbackAction(body).extractResult()
        }

    suspend fun getEmployeeDynamicInfo(id: Int): RequestResult<List<EmployeeDynamicInfo>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getEmployeeDynamicInfo(id).extractListResult()
        }

    suspend fun getEmployeeInformation(id: Int): RequestResult<List<Map<String, Any>>> =
        withContext(ioDispatcher) {
            // Each row is an untyped Map<String, Any> passed on through result(), with no mapping
            // into a model class.
            ellaViaAPI.getEmployeeInformation(id).result()

        }

    suspend fun getEmployeeNps(): RequestResult<HrNpsData> = withContext(ioDispatcher) {
        ellaViaAPI.getEmployeeNps().extractResult()
    }

    suspend fun getEmployeeStaticLayoutDetails(): RequestResult<List<EmployeeStaticPageLayout>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getStaticPageLayouts().extractListResult()
        }

    suspend fun getEmployeeDynamicLayoutDetails(): RequestResult<List<EmployeeDynamicPageLayout>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getSectionLayouts().extractListResult()
        }

    suspend fun getEmployeeWorkForceSetting(employeeId: Int): RequestResult<List<EmployeeWorkForceSetting>> =
        withContext(ioDispatcher) {
            // A read done as a POST: the employee id is wrapped in EmployeeWorkForceSettingPayload
            // and sent as the request body.
            ellaViaAPI.postEmployeeWorkForceSettings(EmployeeWorkForceSettingPayload(employeeId)).extractListResult()
        }

    suspend fun getFenreTixDetails(notificationId: Int): RequestResult<FenreTixNotification> =
        withContext(ioDispatcher) {
            val resp = ellaViaAPI.getFenreTixDetails(notificationId).extractResult()
            resp
        }

    suspend fun submitFenreTixRating(request: FenreTixRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.submitFenreTixRating(request).extractResult()
        }

    suspend fun getPersonalSkills(employeeId: Int): RequestResult<PersonalSkills> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPersonalSkills(employeeId).extractResult()
        }

    suspend fun getRequestFilters(): RequestResult<List<Filter>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRequestFilters().extractListResult()
        }

    suspend fun getTimeZone(): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getTimeZone().extractListResult()
        }

    suspend fun getEmployeeHeader(employeeId: EmpHeaderRequest): RequestResult<EmployeeHeader> =
        withContext(ioDispatcher) {
            // The employeeId parameter is a full EmpHeaderRequest and is sent to getEmployeeCard
            // as given.
            ellaViaAPI.getEmployeeCard(employeeId).extractResult()
        }

    suspend fun postHelpdeskTicket(body: PostHelpDeskTicket): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postHelpdeskTicket(body).extractResult()
        }

    suspend fun postHrNps(body: HrNpsDataPost): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postHrNps(body).extractResult()
        }

    suspend fun getHrNps(): RequestResult<HrNpsData> =
        withContext(ioDispatcher) {
            ellaViaAPI.getHrNps().extractResult()
        }

    suspend fun postBadge(body: BadgeRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postBadge(body).extractResult()
        }

    /**
     * Takes year before month, the reverse of getWishes' monthId-then-year order; both are passed
     * on as given.
     */
    suspend fun getBadgeLimit(year: Int, month: Int): RequestResult<BadgeLimit> =
        withContext(ioDispatcher) {
            ellaViaAPI.getBadgeLimit(year, month).extractResult()
        }

    suspend fun getBadges(): RequestResult<BadgeResponse> =
        withContext(ioDispatcher) {
            val resp = ellaViaAPI.getBadges().extractResult()
            // Only a successful response is rewritten. badgesPerMonth falls back to 0 when it is
            // null, and a failed result is returned unchanged by the else branch.
            if (resp.succeeded) {
                // Custom badges use a bundled local badge; the others get a full image URL
                val badges = resp.data?.badges.orEmpty().map { badge ->
                    if (badge.customStatus) {
                        // For a custom badge, imagePath stays as it is and serves only as the
                        // lookup key for findLocalBadge. copy stores the match in localBadge and
                        // leaves the other fields untouched.
                        badge.copy(localBadge = findLocalBadge(badge.imagePath))
                    } else {
                        // The server path is appended to the fixed host with no separator, so it
                        // must already start with a slash. For example, "/b/1.png" becomes the
                        // host followed by "/b/1.png", but "b/1.png" would run straight into the
                        // host name.
                        badge.copy(imagePath = "https://api.service.example${badge.imagePath}")
                    }
                }
                RequestResult.Success(
                    BadgeResponse(
                        badgesPerMonth = resp.data?.badgesPerMonth ?: 0,
                        badges = badges
                    )
                )
            } else {
                resp
            }
        }

    suspend fun getPointsQuota(): RequestResult<PointsQuota> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPointsQuota().extractResult()
        }

    suspend fun getPointsGiven(employeeId: Int): RequestResult<PointsQuota> =
        withContext(ioDispatcher) {
            // Uses the same PointsQuota type as getPointsQuota, so the given-points reply is
            // parsed into that model too.
            ellaViaAPI.getPointsGiven(employeeId).extractResult()
        }

    suspend fun getCheersList(id: Int): RequestResult<List<Cheers>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getCheersList(id).extractListResult()
        }

    suspend fun getCommentCheersList(id: Int): RequestResult<List<Cheers>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getCommentCheersList(id).extractListResult()
        }

    suspend fun checkIsHR(id: Int): RequestResult<Boolean> =
        withContext(ioDispatcher) {
            ellaViaAPI.checkIsHR(id).result()
        }

    suspend fun postCommentCheers(id: Int): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            postCommentCheersBody(id, this@TaskService)
        }

    /**
     * The three ids are passed to the API unchanged.
     */
    suspend fun postCheers(id: Int, badgeId: Int, other: Int): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            postCheersBody(id, badgeId, other, this@TaskService)
        }

    suspend fun getReferral(): RequestResult<List<ReferralItem>> =
        withContext(ioDispatcher) {
            // A read done through postReferral. The body is a ReferralRequest built with its
            // default values, so no caller input reaches the request.
            ellaViaAPI.postReferral(ReferralRequest()).extractListResult()
        }

    suspend fun postPoints(request: PointRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.postPoints(request).extractResult()
        }

    suspend fun directoryAccess(request: DirectoryRequest): RequestResult<EmployeeDirectory?> =
        withContext(ioDispatcher) {
            // The result type allows a null EmployeeDirectory inside a success, so callers must
            // handle an empty body as well as a failure.
            ellaViaAPI.getEmployeeDirectory(request).extractResult()
        }

    suspend fun getAllMyWishes(): RequestResult<List<WishItem>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPersonalWishes().extractListResult()
        }

    suspend fun postFeedComment(dashboardPostId: Int, comment: String): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            // The one comment string fills both comments and commentText, so the two fields of
            // CommentRequestDto always carry the same text. feedId is the dashboard post id.
            ellaViaAPI.postFeedComment(
                CommentRequestDto(
                    feedId = dashboardPostId,
                    comments = comment,
                    commentText = comment
                )
            ).extractResult()
        }

    suspend fun getCommentList(request: FeedCommentDetailRequest): RequestResult<List<FeedComment>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getFeedComments(request).extractListResult()
        }

    suspend fun deleteFeedComment(id: Int): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.deleteFeedComment(id).extractResult()
        }

    suspend fun unFeaturedHrPost(postId: Int): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            // Always sends false, so this method can only clear the featured flag; no method here
            // calls setHrPostFeatured with true.
            ellaViaAPI.setHrPostFeatured(postId, false).extractResult()
        }

    suspend fun postMoodRatings(body: MoodSubmitDto): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.submitMoodRating(body).extractResult()
        }

    suspend fun submitEndorse(endorse: EndorseSubmitRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.submitEndorse(endorse).extractResult()
        }

    suspend fun updateToken(setting: DeviceSetting): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            // Posts the caller's DeviceSetting unchanged through postDeviceSetting and returns its
            // ValidationResponse like the other submit calls.
            ellaViaAPI.postDeviceSetting(setting).extractResult()
        }
}
