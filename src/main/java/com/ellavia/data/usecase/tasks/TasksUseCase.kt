/*
 * Implements the app's task, feed, profile and settings operations, mostly by forwarding to
 * TaskService and returning its RequestResult unchanged, and adds logic only where results are
 * combined or cached. Stored state lives in the injected repositories and config store. The
 * current user is served from UserRepository before the network. Mood-prompt timing and the
 * device-token flag are saved, so later calls see earlier ones, and reaction sounds play only
 * after a confirmed post. Image posts upload every file before the post is created, and employee
 * details join layout, value and header calls with a bundled asset. Several lookups turn failures
 * into empty or false successes rather than errors.
 */
package com.ellavia.data.usecase.tasks

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.ellavia.data.model.tasks.AttachmentDto
import com.ellavia.data.model.tasks.ImageDto
import com.ellavia.data.model.tasks.MoodRatingDto
import com.ellavia.data.model.tasks.MoodSubmitDto
import com.ellavia.data.service.AudioService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.TaskService
import com.ellavia.data.service.uploadBadgeFile
import com.ellavia.data.service.uploadImage
import com.ellavia.data.user.CelebrationRepository
import com.ellavia.data.user.UserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.Celebration
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.audit.EndorseSubmitRequest
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SnapShotsRequestType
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
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.service.ISurveyService
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import java.io.File
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * Has no mutable fields of its own; every read or write of stored state goes through the injected
 * repositories, config service or token provider.
 */
class TasksUseCase(
    private val context: Context,
    private val taskService: TaskService,
    private val userRepository: UserRepository,
    private val audioService: AudioService,
    private val fileUploadService: FileUploadService,
    private val supportedFeatureUseCase: SupportedFeatureUseCase,
    private val deviceInfoUseCase: IDeviceInfoUseCase,
    private val configDataService: IConfigDataService,
    private val localUserDataSource: LocalUserDataSource,
    private val surveyService: ISurveyService,
    private val celebrationRepository: CelebrationRepository,
    private val dataVersionUseCase: IDataVersionUseCase
) : ITasksUseCase {
    /**
     * Returns whatever token the task service's token provider holds; baseUrlOpenAI uses it for
     * its access_token parameter, with null becoming an empty value there.
     */
    override suspend fun getToken(): Token? {
        return taskService.tokenProvider.getToken()
    }

    override suspend fun getCheersList(postId: Int): RequestResult<List<Cheers>> {
        return taskService.getCheersList(postId)
    }

    override suspend fun getBadges(): RequestResult<BadgeResponse> {
        return taskService.getBadges()
    }

    override suspend fun getPointsQuota(): RequestResult<PointsQuota> {
        return taskService.getPointsQuota()
    }

    /**
     * Wraps the bare id in EmpHeaderRequest; getEmployeeDetails builds the same request for its
     * header data.
     */
    override suspend fun getEmployeeHeader(employeeId: Int): RequestResult<EmployeeHeader> {
        return taskService.getEmployeeHeader(EmpHeaderRequest(employeeId = employeeId))
    }

    override suspend fun getEmployeeNps(): RequestResult<HrNpsData> {
        return taskService.getEmployeeNps()
    }

    override suspend fun getHrNps(): RequestResult<HrNpsData> {
        return taskService.getHrNps()
    }

    override suspend fun postFeedComment(postId: Int, message: String): RequestResult<ValidationResponse> {
        return taskService.postFeedComment(postId, message)
    }

    override suspend fun deleteFeedComment(commentId: Int): RequestResult<ValidationResponse> {
        return taskService.deleteFeedComment(commentId)
    }

    override suspend fun deletePost(postId: Int): RequestResult<ValidationResponse> {
        return taskService.deletePost(postId)
    }

    /**
     * Text-only post; the optional uploaded file becomes at most one active attachment through
     * buildAttachmentList.
     */
    override suspend fun createHrPost(
        message: String,
        isFeatured: Boolean,
        attachment: ImageResponse?,
        link: String,
        companyCode: String
    ): RequestResult<ValidationResponse> {
        return taskService.createHrPost(
            text = message,
            isFeatured = isFeatured,
            attachments = buildAttachmentList(attachment),
            link = link,
            companyCode = companyCode
        )
    }

    /**
     * The video reference travels as the video path, with no images. The optional file
     * attachment goes separately in attachments.
     */
    override suspend fun createHrPostWithVideo(
        message: String,
        video: String,
        isFeatured: Boolean,
        attachment: ImageResponse?,
        link: String,
        companyCode: String
    ): RequestResult<ValidationResponse> {
        return taskService.createHrPost(
            text = message,
            videoPath = video,
            isFeatured = isFeatured,
            attachments = buildAttachmentList(attachment),
            link = link,
            companyCode = companyCode
        )
    }

    /**
     * Uploads each file in list order before anything is posted, so the post is created only once
     * every upload has succeeded.
     */
    override suspend fun createHrPostWithImages(
        message: String,
        images: List<File>,
        isFeatured: Boolean,
        attachment: ImageResponse?,
        link: String,
        companyCode: String
    ): RequestResult<ValidationResponse> {
        val imageDto = ArrayList<ImageDto>()
        // The feature flag picks the upload route for each file: fileUpload with its fixed first
        // argument when the newer upload changes are supported, otherwise uploadImage with the
        // PROFILE content type.
        images.forEach { file ->
            val imageResult = if (supportedFeatureUseCase.isSupportedFileUploadChanges) {
                fileUploadService.fileUpload(21, file)
            } else {
                taskService.uploadImage(file, MediaContentType.PROFILE)
            }
            // A successful upload whose result lacks names still adds an entry, with empty path
            // and compressed path; imageId is 0 for every new image.
            if (imageResult.succeeded) {
                val result = imageResult.data
                imageDto.add(
                    ImageDto(
                        path = result?.fileDbName ?: "",
                        imageId = 0,
                        compressImagePath = result?.resizedImageDbFileName ?: ""
                    )
                )
            } else {
                // The first failed upload returns from the whole method with that upload's error
                // message, so createHrPost is never called and later files are not uploaded. For
                // example, with three files and the second failing, only the first file is
                // uploaded.
                return RequestResult.Error(Exception(imageResult.errorMsg))
            }
        }
        // An empty images list reaches here with no uploads and posts an empty image list.
        return taskService.createHrPost(
            text = message,
            images = imageDto,
            isFeatured = isFeatured,
            attachments = buildAttachmentList(attachment),
            link = link,
            companyCode = companyCode
        )
    }

    override suspend fun postHrNps(post: HrNpsDataPost): RequestResult<ValidationResponse> {
        return taskService.postHrNps(post)
    }

    /**
     * The reaction code is both sent to the server and handed to the audio service, but the sound
     * plays only when the request succeeded; a failed request returns without sound.
     */
    override suspend fun postCheers(
        postId: Int,
        commentId: Int,
        reaction: Int
    ): RequestResult<ValidationResponse> {
        val response = taskService.postCheers(postId, commentId, reaction)
        if (response.succeeded) {
            audioService.playReaction(reaction)
        }
        return response
    }

    override suspend fun searchEmployees(query: String): RequestResult<List<Employee>> {
        return taskService.searchEmployees(query)
    }

    override suspend fun searchRecruiter(query: String, id: String): RequestResult<List<Employee>> {
        return taskService.searchRecruiter(query, id)
    }

    /**
     * Uses getCurrentUser, so a cached user avoids a service call; if no user can be obtained, the
     * search runs with an empty company code.
     */
    override suspend fun searchEmployeeInitiative(query: String): RequestResult<List<Employee>> {
        val result = getCurrentUser()
        return taskService.searchEmployeeInitiatives(result.data?.companyCode ?: "", query)
    }

    override suspend fun searchFeedEmployees(query: String): RequestResult<List<Employee>> {
        return taskService.searchFeedEmployees(query)
    }

    /**
     * The sound needs two checks: the request must succeed and the returned validation must report
     * success, so a succeeded request with success false or null plays nothing. Comment reactions
     * always play reaction code 1.
     */
    override suspend fun postCommentCheers(commentId: Int): RequestResult<ValidationResponse> {
        val response = taskService.postCommentCheers(commentId)
        if (response.succeeded) {
            if (response.data?.success == true) {
                audioService.playReaction(1)
            }
        }
        return response
    }

    override suspend fun getCommentList(
        feedCommentDetailRequest: FeedCommentDetailRequest
    ): RequestResult<List<FeedComment>?> {
        return taskService.getCommentList(feedCommentDetailRequest)
    }

    override suspend fun getCommentCheersList(commentId: Int): RequestResult<List<Cheers>> {
        return taskService.getCommentCheersList(commentId)
    }

    override suspend fun getFeed(feedRequest: FeedRequest): RequestResult<List<FeedItem>> {
        return taskService.getFeed(feedRequest)
    }

    /**
     * Cache first: a stored user is returned as Success without contacting the service, and only a
     * missing user triggers syncCurrentUser.
     */
    override suspend fun getCurrentUser(): RequestResult<Employee> {
        val user = userRepository.getCurrentUser()
        if (user != null) {
            return RequestResult.Success(user)
        }
        return syncCurrentUser()
    }

    /**
     * Always calls the service and, on success, overwrites the stored user so later getCurrentUser
     * calls return it; a failure leaves the stored user untouched and is returned as is.
     */
    override suspend fun syncCurrentUser(): RequestResult<Employee> {
        val response = taskService.getCurrentUser()
        if (response.succeeded) {
            // The non-null assertion relies on a succeeded result carrying data; a success with
            // null data would throw here.
            userRepository.updateCurrentUser(response.data!!)
        }
        return response
    }

    override suspend fun unFeaturedHrPost(id: Int): RequestResult<ValidationResponse> {
        return taskService.unFeaturedHrPost(id)
    }

    override suspend fun uploadBadgeFile(file: File): RequestResult<ImageResponse> {
        return taskService.uploadBadgeFile(file)
    }

    /**
     * Unlike searchEmployeeInitiative, this fetches the current user from the service on every
     * call instead of the repository, and does not store it.
     */
    override suspend fun searchGiveToEmployees(query: String): RequestResult<List<Employee>> {
        val currentUserResponse = taskService.getCurrentUser()
        val list = taskService.searchGiveToEmployees(currentUserResponse.data?.companyCode ?:"", query)
        return if (list.succeeded) {
            val employees = list.data ?: emptyList()
            // Drops the caller from the results by employee id; when the user fetch failed, data
            // is null and the list is returned unfiltered. Example: current user id 7 and results
            // 3, 7, 9 give 3 and 9.
            RequestResult.Success(employees.filter {
                currentUserResponse.data == null || it.employeeId != currentUserResponse.data?.employeeId
            })
        } else {
            // A failed search is rewrapped as a new Error built from its error, rather than
            // returned as is.
            RequestResult.Error(Exception(list.error))
        }
    }

    override suspend fun postPoints(pointRequest: PointRequest): RequestResult<ValidationResponse> {
        return taskService.postPoints(pointRequest)
    }

    override suspend fun getBadgeLimit(badgeId: Int, employeeId: Int): RequestResult<BadgeLimit> {
        return taskService.getBadgeLimit(badgeId, employeeId)
    }

    /**
     * Only the exact status Y means restricted; any other status gives Success(false), and a
     * missing setting gives an Error rather than false.
     */
    override suspend fun isScreenShotRestricted(): RequestResult<Boolean> {
        val result = dataVersionUseCase.settingById(87);
        if (result != null) {
            return RequestResult.Success(result.status == "Y")
        } else {
            return RequestResult.Error(Exception("Something went wrong"))
        }
    }


    /**
     * Always returns Success: the first entry's virtual path when the service returns at least one
     * entry, otherwise an empty string for both a failure and an empty list, so callers must read
     * an empty string as no file.
     */
    override suspend fun getDownloadFile(id: Int): RequestResult<String> {
        val result = taskService.getDownloadFile(id);
        if (result.succeeded) {
            val data = result.data
            if (!data.isNullOrEmpty()) {
                return RequestResult.Success(data.first().virtualFilePath)
            }
        }
        return RequestResult.Success("");

    }

    /**
     * Empty string when there is no QR config or it has no gateway server.
     */
    override suspend fun provideAuthServer(): String {
        val server = taskService.tokenProvider.getUserQrConfig()
        return server?.gatewayServer ?: ""
    }

    /**
     * Builds the assistant login URL from the stored QR config and token; a server config that is
     * absent or empty falls back to a fixed default before the chat host is chosen.
     */
    override suspend fun baseUrlOpenAI(): String {
        val server = taskService.tokenProvider.getUserQrConfig()
        val baseServer = (server?.serverConfig ?: "").ifEmpty { "https://api.portal.example" }
        // Cases are tried in order, so a config that matches the first host check never reaches
        // the check for joy; anything matching neither uses the last host.
        val chatBaseServer = when {
            baseServer.contains("https://api.portal.example") -> {
                "https://assistant.portal.example/login"
            }
            baseServer.contains("joy") -> {
                "https://assistant.staging.portal.example/login"
            }
            else -> {
                "https://sanity-assistant.portal-test.example/login"
            }
        }
        // The token is appended without URL encoding, and refresh_token is always sent empty.
        val token = getToken();
        val accessToken = token?.token?:""
        val gatewayServer = server?.gatewayServer?:""
        var authServer = "";
        // A configured gateway server wins; a fixed gateway is used only when it is empty.
        authServer = if (gatewayServer.isEmpty()) {
            if(baseServer.contains("https://api.portal.example")){
                "https://gateway.portal.example"
            }else{
                "https://gateway.portal.example"
            }
        } else {
            gatewayServer
        }
        // Trailing slashes are stripped before encoding, so a gateway with a trailing slash and
        // the same gateway without one give the same auth value.
        val validAuthServer =authServer.trimEnd('/')
        val url = StringBuffer().apply {
            append(chatBaseServer)
            append("?access_token=")
            append(accessToken)
            append("&refresh_token=")
            append("")
            append("&auth=")
            // auth carries the gateway host Base64-encoded on one line, percent-encoded for the
            // query.
            append(Uri.encode(Base64.encodeToString(validAuthServer.toByteArray(), Base64.NO_WRAP)))
        }
        return url.toString();
    }


    override suspend fun getTimeZone(): RequestResult<List<DropDownReason>?> {
        return taskService.getTimeZone()
    }

    /**
     * Fails only when the service returns no app info; otherwise it returns the first entry with a
     * flag that is true when the server's Android version is newer than the installed one.
     */
    override suspend fun isLatestAppVersionAvailable(): RequestResult<Pair<AppInfo, Boolean>> {
        val result = taskService.getAppVersion()
        val data = result.data?.firstOrNull() ?: return RequestResult.Error(
            Exception(result.error),
        )
        val appVersion = data.androidNativeVersion
        val deviceInfo = deviceInfoUseCase.getDeviceInfo()
        val currentVersion = deviceInfo.ellaViaVersion
        var state = false
        val current = currentVersion.split(".")
        val apiVersions = appVersion.split(".")
        // Versions with different segment counts are never compared and report no update; for
        // example, installed 1.2 against server 1.2.1 gives false.
        if (current.size == apiVersions.size) {
            // Compares segment by segment through toSafeInt, and the first differing segment
            // decides. Installed 1.2.10 against server 1.3.0: 1 equals 1, then 3 > 2 sets true.
            // Installed 1.10.0 against server 1.9.5 stops at 9 < 10 with false, which comparing
            // the segments as text would get wrong.
            for (i in current.indices) {
                if (apiVersions[i].toSafeInt() > current[i].toSafeInt()) {
                    state = true
                    break
                }
                if (apiVersions[i].toSafeInt() < current[i].toSafeInt()) {
                    break
                }
            }
        }
        return RequestResult.Success(data to state)
    }

    /**
     * Works in two phases: both layouts and the contract status must succeed before the employee's
     * values and header are fetched, and those three must all succeed as well. A failure in either
     * phase gives the default request error with no partial details.
     */
    override suspend fun getEmployeeDetails(employeeId: Int): RequestResult<EmployeeDetails> {
        val staticLayoutResult = taskService.getEmployeeStaticLayoutDetails()
        val dynamicLayoutResult = taskService.getEmployeeDynamicLayoutDetails()
        // The bundled employee.json maps each layout property name to the key holding its value in
        // the static record. It is read and parsed on every call, and a missing or malformed asset
        // throws instead of returning an error.
        val mocks = JSONObject(
            context.assets.open("employee.json")
                .use { it.readBytes() }
                .toString(charset = Charsets.UTF_8)
        )
        val isContractualResult = taskService.isContractual()
        return if (isContractualResult.succeeded && staticLayoutResult.succeeded && dynamicLayoutResult.succeeded) {
            val dynamicInfoResult = taskService.getEmployeeDynamicInfo(employeeId)
            val staticInfoResult =
                taskService.getEmployeeInformation(id = employeeId)
            val headerResult =
                taskService.getEmployeeHeader(EmpHeaderRequest(employeeId = employeeId))
            // This setting's statusValue becomes expStatus; a missing setting or a value other
            // than true gives false.
            val profileSetting = dataVersionUseCase.settingById(37)
            val isBirth = profileSetting?.statusValue == true
            var employeeTypeId: String
            if (headerResult.succeeded && dynamicInfoResult.succeeded && staticInfoResult.succeeded) {
                val resignationPermission =
                    isContractualResult.data?.isContractual()

                // Only the first static info record is used; an empty list leaves every lookup
                // null, so the name fields become empty and mapped rows show a dash.
                val staticInfo = staticInfoResult.data?.firstOrNull()
                var employeeStatusId = ""
                employeeTypeId = ""
                val header = headerResult.data
                var connectIdentifierOne = ""
                var connectIdentifierTwo = ""
                var employeeFullName = ""
                var imagePath = ""
                if (header != null) {
                    connectIdentifierOne = header.identifierOne
                    connectIdentifierTwo = header.identifierTwo
                    employeeFullName = header.employeeFullName
                    imagePath = header.imagePath
                }
                val staticValue = ArrayList<Pair<String, String>>()
                // Only visible static layout rows are used, in the order given by
                // EmployeeStaticPageLayoutComparator.
                staticLayoutResult.data?.filter {
                    it.visible
                }?.sortedWith(EmployeeStaticPageLayoutComparator())?.forEach {
                    // optString gives an empty string for a property absent from the asset, and
                    // such rows are skipped entirely rather than shown with a dash.
                    val moshResponse1 =
                        mocks.optString(it.propertyName)

                    // The employee type is read on the first visible row, whether or not that row
                    // is mapped, and is then reused for every later row.
                    if (employeeTypeId.isEmpty()) {
                        employeeTypeId =
                            staticInfo?.get(SnapShotsRequestType.EMPLOYEE_TYPE_ID.id).toString()

                    }
                    if (moshResponse1.isNotBlank()) {
                        if (employeeStatusId.isEmpty()) {
                            employeeStatusId =
                                staticInfo?.get(SnapShotsRequestType.EMPLOYEE_STATUS_ID.id)
                                    .toString().lowercase()

                        }
                        // The mapped key may be absent from the record, which leaves value null
                        // and shows the row as a dash.
                        var value = staticInfo?.get(moshResponse1)
                        // Only keys whose name contains date are reformatted, and only when the
                        // value is non-empty.
                        if (value != null && value.toString().isNotEmpty()
                            && moshResponse1.contains("date")
                        ) {
                            val x = value.toString()
                            // A dot marks fractional seconds and selects the pattern with
                            // milliseconds; a value that fails to parse falls back to the current
                            // time. Example: 2021-04-05T00:00:00 has no dot and is shown as
                            // 05/04/2021.
                            val date = if (x.contains(".")) {
                                DateTimeUtil
                                    .parseDate(x, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                                    ?: DateTime()
                            } else {
                                DateTimeUtil
                                    .parseDate(x, "yyyy-MM-dd'T'HH:mm:ss") ?: DateTime()
                            }
                            value = DateTimeUtil
                                .formatDate(
                                    date,
                                    "dd/MM/yyyy"
                                )
                        }

                        var isVisible = true
                        // For contractual staff, when the contract check allows it, the
                        // resignation date, employee status, retirement date and DOC rows are
                        // hidden; the type comparison ignores case.
                        if (resignationPermission == true && employeeTypeId.lowercase() == "contractual") {
                            isVisible =
                                (moshResponse1 != SnapShotsRequestType.RESIGNATION_DATE.id
                                        && moshResponse1 != SnapShotsRequestType.EMPLOYEE_STATUS_ID.id
                                        && moshResponse1 != SnapShotsRequestType.RETIREMENT_DATE.id
                                        && moshResponse1 != SnapShotsRequestType.DOC.id)

                        }
                        if (isVisible) {
                            staticValue.add(
                                Pair(
                                    it.displayName,
                                    value?.let { x ->
                                        x.toString()
                                    } ?: "-"
                                )
                            )
                        }
                    }
                }

                val dynamicValue =
                    ArrayList<Pair<String, String>>()
                // Dynamic rows follow the layout's section and item order and skip hidden items.
                // Each item takes the first dynamic info entry whose displayName equals its
                // propertyName, and items without a match are left out; the pair stores the
                // propertyName as its label.
                dynamicLayoutResult.data?.forEach {
                    it.items.filter { it.visible }
                        .forEach { item ->
                            val propertyName = item.propertyName
                            dynamicInfoResult.data?.find {
                                it.displayName == propertyName
                            }?.let {
                                dynamicValue.add(
                                    Pair(
                                        propertyName,
                                        it.columnValue
                                    )
                                )
                            }
                        }
                }

                // The name parts and organisation fields come from fixed keys of the static
                // record, whatever the layout says, with empty strings for missing keys; the full
                // name, image and identifiers come from the header and stay empty when it is null.
                val details = EmployeeDetails(
                    id = employeeId,
                    image = imagePath,
                    firstName = staticInfo?.get("firstName")?.toString() ?: "",
                    middleName = staticInfo?.get("middleName")?.toString() ?: "",
                    lastName = staticInfo?.get("lastName")?.toString() ?: "",
                    fullName = employeeFullName,
                    employeeCode = staticInfo?.get("employeeCode")?.toString() ?: "",
                    companyName = staticInfo?.get("companyName")?.toString() ?: "",
                    region = staticInfo?.get("regionName")?.toString() ?: "",
                    departmentName = staticInfo?.get("departmentName")?.toString() ?: "",
                    subDepartmentName = staticInfo?.get("subDepartmentName")?.toString() ?: "",
                    totalExperience = staticInfo?.get("totalExperience")?.toString() ?: "",
                    currentExperience = staticInfo?.get("currentExperience")?.toString() ?: "",
                    expStatus = isBirth,
                    basicDetails = staticValue,
                    otherDetails = dynamicValue,
                    organisationKeyOne = connectIdentifierOne,
                    organisationKeyTwo = connectIdentifierTwo
                )

                RequestResult.Success(details)
            } else {
                RequestResult.Error.defaultRequestError()
            }
        } else {
            RequestResult.Error.defaultRequestError()
        }
    }

    /**
     * Only ids are sent: the rating's id and one MoodRatingDto per reason, in list order.
     */
    override suspend fun postMoodRating(
        moodRating: MoodRating,
        message: String,
        anonymous: Boolean,
        reason: List<MoodReason>
    ): RequestResult<ValidationResponse> {
        val moodSubmitDto =
            MoodSubmitDto(moodRating.id, message, anonymous, reason.map { MoodRatingDto(it.id) })
        return taskService.postMoodRatings(moodSubmitDto)
    }

    override suspend fun getNpsReasons(rating: Int): RequestResult<List<MoodReason>> {
        return taskService.getNpsReasons(rating)
    }

    override suspend fun getMoodReasons(): RequestResult<List<MoodReason>> {
        return taskService.getMoodReasons()
    }

    /**
     * Decides whether the mood prompt is due and records the showing at the same time. A caller
     * that gets showToUser true and does not show the prompt loses it until the next period.
     */
    override suspend fun getMoodSettings(): RequestResult<MoodSettings> {
        val result = taskService.getMoodSettings();
        if (!result.succeeded) {
            return RequestResult.Error(Exception(result.error))
        }
        // A successful call that returns no settings entries becomes an Error with an empty
        // message.
        val moodSetting = result.data?.firstOrNull() ?: return RequestResult.Error(Exception(""))
        val settings = userRepository.getMoodSettings()
        // With no stored settings the last show time is the epoch, which never falls on today, so
        // the first eligible call shows the prompt.
        val time = DateTime().withMillis(settings?.lastShowTime ?: 0L)
        var show = false
        if (moodSetting.enabled) {
            // Frequency 1 shows once per calendar day. Frequency 2 shows once on the configured
            // weekday, using Joda's dayOfWeek where Monday is 1 and Sunday 7. Any other frequency,
            // or disabled settings, never shows. Example: frequency 2 and weekDay 3 show on
            // Wednesday but not on Thursday.
            when (moodSetting.frequency) {
                1 -> {
                    show = !DateTimeUtil.isSameDate(DateTime(), time)
                }
                2 -> {
                    show =
                        !DateTimeUtil.isSameDate(DateTime(), time) && DateTime().dayOfWeek == moodSetting.weekDay
                }
            }
        }
        moodSetting.showToUser = show
        if (show) {
            // Storing the current time as the last show time makes a second call on the same day
            // return false.
            userRepository.saveMoodSettings(moodSetting.copy(lastShowTime = DateTime().millis))
        }
        return RequestResult.Success(moodSetting)
    }

    override suspend fun getFilters(): RequestResult<List<Filter>> {
        return taskService.getRequestFilters()
    }

    override suspend fun clearAllNotifications(): RequestResult<ValidationResponse> {
        return taskService.clearAllNotifications()
    }

    override suspend fun getNotificationInboxData(
        taskId: String,
        google: Boolean
    ): RequestResult<TaskItem> {
        return taskService.getNotificationInboxData(
            taskId, google
        )
    }

    override suspend fun getNotificationRequestData(referenceId: String): RequestResult<Request> {
        return taskService.getNotificationRequestData(referenceId)
    }

    override suspend fun isPasswordReset(): RequestResult<Boolean> {
        return taskService.isPasswordReset()
    }

    override suspend fun postHelpdeskTicket(ticket: PostHelpDeskTicket): RequestResult<ValidationResponse> {
        return taskService.postHelpdeskTicket(ticket)
    }

    override suspend fun getHelpdeskTicket(id: Int): RequestResult<List<HelpDeskTicket>> {
        return taskService.getHelpdeskTicket(id)
    }

    override suspend fun getCelebration(): Celebration? {
        return celebrationRepository.findUpcomingCelebration()

    }

    override suspend fun pmsOneOnOneAction(request: PmsOneOnOneActionRequest): RequestResult<ValidationResponse> {
        return taskService.pmsOneOnOneAction(request)
    }

    override suspend fun pmsFeedbackAction(request: PmsFeedbackActionRequest): RequestResult<ValidationResponse> {
        return taskService.pmsFeedbackAction(request)
    }

    override suspend fun getNotifications(
        offset: Int, pageSize: Int
    ): RequestResult<List<Notification>?> {
        return taskService.getNotifications(offset, pageSize)
    }

    override suspend fun notificationCount(): RequestResult<Int> {
        return taskService.notificationCount()
    }

    override suspend fun getPointsGiven(duration: Int): RequestResult<PointsQuota> {
        return taskService.getPointsGiven(duration)
    }

    /**
     * Returns the response's isPrivateProfile value; a failed call or missing data gives
     * Success(false), never an Error.
     */
    override suspend fun hasDirectoryAccess(directoryRequest: DirectoryRequest): RequestResult<Boolean> {
        val response = taskService.directoryAccess(directoryRequest);
        if (response.succeeded) {
            val data = response.data
            if (data != null) {
                return RequestResult.Success(data.isPrivateProfile)
            }
        }
        return RequestResult.Success(false)
    }


    /**
     * A failed call or missing data gives an empty list as Success, so callers cannot tell a
     * failure from having no entries.
     */
    override suspend fun getPersonalSkills(employeeId: Int): RequestResult<List<EmployeePersonalDetail>> {
        val result = taskService.getPersonalSkills(employeeId)
        val data = result.data
        return if (result.succeeded && data != null) {
            RequestResult.Success(data.employeePersonalDetails)
        } else {
            RequestResult.Success(emptyList())
        }
    }

    override suspend fun getFenreTixDetails(id: Int): RequestResult<FenreTixNotification> {
        return taskService.getFenreTixDetails(id)
    }

    override suspend fun submitEndorse(request: EndorseSubmitRequest): RequestResult<ValidationResponse> {
        return taskService.submitEndorse(request)
    }

    override suspend fun checkIsHR(year: Int): RequestResult<Boolean> {
        return taskService.checkIsHR(year)
    }

    override suspend fun loadReferralItems(): RequestResult<List<ReferralItem>> {
        return taskService.getReferral()
    }

    override suspend fun passwordReset(request: PasswordResetRequest): RequestResult<ValidationResponse> {
        return taskService.passwordReset(request)
    }

    /**
     * Sends the device info until one upload succeeds, after which the saved flag short-circuits
     * later calls with Success(true). A failed upload leaves the flag unset, so the next call
     * retries; the result is always Success, carrying whether the upload worked.
     */
    override suspend fun postDeviceSettings(): RequestResult<Boolean> {
        val registered = configDataService.getBoolean("firebase_token_post", false)
        if (registered) {
            return RequestResult.Success(true)
        }
        val deviceSetting = deviceInfoUseCase.getDeviceInfo()
        val result = taskService.updateToken(deviceSetting)
        if (result.succeeded) {
            configDataService.save("firebase_token_post", true)
        }
        return RequestResult.Success(result.succeeded)

    }

    override suspend fun submitFenreTixRating(request: FenreTixRequest): RequestResult<ValidationResponse> {
        return taskService.submitFenreTixRating(request)
    }

    override suspend fun getCommonSocialEvents(year: Int): RequestResult<List<ServiceEvent>> {
        return taskService.getCommonSocialEvents(year)
    }

    override suspend fun getCompanyList(): RequestResult<List<Company>> {
        return taskService.getCompanies()
    }

    override suspend fun postBadge(request: BadgeRequest): RequestResult<ValidationResponse> {
        return taskService.postBadge(request)
    }

    /**
     * Identifies the survey user as the domain followed directly by the user name with no
     * separator, so domain ab and user jo give abjo; without stored credentials nothing is sent.
     */
    override suspend fun createUser() {
        val credentials = localUserDataSource.getCredentials()
        if (credentials != null) {
            val userId = "${credentials.domain}${credentials.userName}"
            surveyService.identify(userId = userId)
        }
    }

    companion object {
        /**
         * Gives an empty list for no attachment, otherwise exactly one entry marked active.
         */
        private fun buildAttachmentList(imageResponse: ImageResponse?): ArrayList<AttachmentDto> {
            val attachments = ArrayList<AttachmentDto>()
            if (imageResponse != null) {
                attachments.add(
                    AttachmentDto(
                        uploadedFileName = imageResponse.fileName,
                        uploadedFilePath = imageResponse.fileDbName,
                        activeStatus = true
                    )
                )
            }
            return attachments
        }
    }

}
