/*
 * Maps app-facing suspend calls for attendance, leave, goals, payroll, HR documents, initiatives,
 * rewards and badges onto single EllaViaMoreAPI requests, and returns each outcome as a
 * RequestResult. The class holds no mutable state: its only shared pieces are the api and the
 * injected ioDispatcher, and no method here depends on another having run first. Several wrappers
 * rename arguments on the way through, so a parameter called page, startRow or employeeId may
 * reach the server as a year, filter, tab or feature id. Two methods forward to same-named
 * overloads with reordered arguments, and one builds a multipart upload instead of passing a
 * request object.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaMoreAPI
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.attendance.AttendanceLateEarlyCount
import com.ellavia.domain.model.attendance.AttendanceLegend
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.attendance.AttendanceWorkingHours
import com.ellavia.domain.model.expense.inbox.CoverLaterDownload
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.InitiativeCommentRequest
import com.ellavia.domain.model.inbox.InitiativeTypeRequest
import com.ellavia.domain.model.more.ActiveOffer
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.domain.model.more.AssetsList
import com.ellavia.domain.model.more.AssetsRequest
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.BadgeDetailResponse
import com.ellavia.domain.model.more.BadgeRequest
import com.ellavia.domain.model.more.BreakUpDetailResponse
import com.ellavia.domain.model.more.CalendarCheckIn
import com.ellavia.domain.model.more.CompleteInitiative
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.FeatureValidate
import com.ellavia.domain.model.more.GeneralSetting
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.domain.model.more.GeoLocationRequest
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.more.Holiday
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.domain.model.more.HrHandbookDetail
import com.ellavia.domain.model.more.HrLetter
import com.ellavia.domain.model.more.HrPayslip
import com.ellavia.domain.model.more.InitiativeActionRequest
import com.ellavia.domain.model.more.InitiativeRequest
import com.ellavia.domain.model.more.InitiativeRequestDetails
import com.ellavia.domain.model.more.InitiativeType
import com.ellavia.domain.model.more.JobOpenRequest
import com.ellavia.domain.model.more.TalvoVan
import com.ellavia.domain.model.more.KpiType
import com.ellavia.domain.model.more.LabelDetails
import com.ellavia.domain.model.more.LeaveBalRequest
import com.ellavia.domain.model.more.LeaveBalance
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.ellavia.domain.model.more.LeaveDonateRequest
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.more.LetterRequest
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.more.PayslipFormAction
import com.ellavia.domain.model.more.PayslipRequest
import com.ellavia.domain.model.more.PayslipValidate
import com.ellavia.domain.model.more.PeriodDetails
import com.ellavia.domain.model.more.PointDetail
import com.ellavia.domain.model.more.PointDetailRequest
import com.ellavia.domain.model.more.PointResponse
import com.ellavia.domain.model.more.RawPunch
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.more.RequestCancellationStatus
import com.ellavia.domain.model.more.RequestDetail
import com.ellavia.domain.model.more.RequestStatus
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.model.more.RevisionDate
import com.ellavia.domain.model.more.RewardsRequest
import com.ellavia.domain.model.more.SalaryPublishSlipRequest
import com.ellavia.domain.model.more.SalaryStructure
import com.ellavia.domain.model.more.SalaryStructureRequest
import com.ellavia.domain.model.more.SaveOfferInfoRequest
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.model.more.ShiftAudit
import com.ellavia.domain.model.more.Ticket
import com.ellavia.domain.model.more.TicketRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.ExpenseCoverLetterSetting
import com.ellavia.domain.model.tasks.BadgeResponse
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.tasks.findLocalBadge
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime

/**
 * Thin wrapper over EllaViaMoreAPI. Each call switches to a dispatcher before touching the network,
 * so callers may invoke these from the main thread. Endpoints returning collections go through
 * extractListResult, single objects through extractResult. Only the two badge calls reshape the
 * payload.
 */
class MoreService(
    val api: EllaViaMoreAPI,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getHoursBreakupDetails(
        id: Int,
        search: String
    ): RequestResult<BreakUpDetailResponse> = withContext(ioDispatcher) {
        // The employee id goes out as employeeId and search as the date parameter, so search must
        // hold a date string the endpoint accepts, not free search text.
        api.getHoursBreakupDetails(employeeId = id, date = search).extractResult()
    }

    suspend fun getHolidays(
        page: Int, id: Int
    ): RequestResult<List<Holiday>> = withContext(ioDispatcher) {
        // page is passed as the year argument rather than a page number, so a caller wanting
        // another year's holidays passes that year here.
        api.getHolidays(year = page, employeeId = id).extractListResult()
    }

    suspend fun getHandbooksFilters(): RequestResult<List<ItemIdText>> = withContext(ioDispatcher) {
        api.getHandbookFilters().extractListResult()
    }

    suspend fun getGoalsPeriodDetails(
        id: Int,
    ): RequestResult<List<PeriodDetails>> = withContext(ioDispatcher) {
        // Only the employee id is sent; the list of periods comes back as received through
        // extractListResult.
        api.getGoalsPeriodDetails(employeeId = id).extractListResult()
    }

    suspend fun getGoalsLabelNames(): RequestResult<List<LabelDetails>> =
        withContext(ioDispatcher) {
            api.getGoalsLabelName().extractListResult()
        }

    suspend fun getGoalsDetails(
        page: Int, id: Int
    ): RequestResult<GoalsDetails> = withContext(ioDispatcher) {
        // page travels as requestId and id as tabId, so callers must pass the request id first and
        // the tab id second.
        api.getGoalsDetails(requestId = page, tabId = id).extractResult()
    }

    suspend fun getGeoLocations(
        request: GeoLocationRequest
    ): RequestResult<List<GeoLocation>> = withContext(ioDispatcher) {
        api.getGeoLocations(request).extractListResult()
    }

    suspend fun getGeneralSettings(): RequestResult<GeneralSetting> = withContext(ioDispatcher) {
        api.getGeneralSettings().extractResult()
    }

    suspend fun userLogout(): RequestResult<Unit> = withContext(ioDispatcher) {
        // Unlike most calls here, this goes through result() rather than extractResult, and its
        // success type is Unit.
        api.logOff().result()
    }

    suspend fun getGeneralSetting(): RequestResult<ExpenseCoverLetterSetting> =
        withContext(ioDispatcher) {
            api.getGeneralSetting().extractResult()
        }

    suspend fun uploadInitiativeDocument(
        file: File, mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> = withContext(ioDispatcher) {
        // The file's part takes its content type from mediaContentType.toString(), while the text
        // part below uses mediaContentType.value. If either string does not parse,
        // toMediaTypeOrNull yields null and that body carries no media type. asRequestBody reads
        // the file only when the body is written, so the file must stay on disk until this call
        // returns.
        val requestBody = file.asRequestBody(mediaContentType.toString().toMediaTypeOrNull())
        // Sends a fixed text part "30", a text part holding mediaContentType.value, and the file
        // under form field "file" with file.name as its filename, followed by the integer 7 as the
        // last argument.
        api.uploadFile(
            "30".toRequestBody("text/plain".toMediaTypeOrNull()),
            mediaContentType.value.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData("file", file.name, requestBody),
            7
        ).extractResult()
    }

    suspend fun getFeatureValidate(
        employeeId: Int
    ): RequestResult<FeatureValidate> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO directly rather than the injected ioDispatcher, so a dispatcher
        // supplied by the caller, such as one used in tests, has no effect here. The employeeId
        // parameter is sent as featureId.
        api.getFeatureValidate(featureId = employeeId).extractResult()
    }

    suspend fun sendReminder(
        sendReminderRequest: SendReminderRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.sendReminder(sendReminderRequest).extractResult()
    }

    suspend fun getEmpStatutory(statutoryType: Int) = withContext(ioDispatcher) {
        // The return type is inferred from getEmployeeStatutory through extractResult, so changing
        // that API method's return type also changes this method's public type.
        api.getEmployeeStatutory(statutoryType).extractResult()
    }

    suspend fun sendInitiativeRequest(
        initiativeActionRequest: InitiativeActionRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.sendInitiativeRequest(initiativeActionRequest).extractResult()
    }

    suspend fun getCtcRevisionDates(
        id: Int
    ): RequestResult<List<RevisionDate>> = withContext(ioDispatcher) {
        api.getCtcRevisionDates(employeeId = id).extractListResult()
    }

    suspend fun saveOfferInfo(
        saveOfferInfoRequest: SaveOfferInfoRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.saveOfferInfo(saveOfferInfoRequest).extractResult()
    }

    suspend fun requestDetailAction(
        action: String, requestDetail: RequestDetail, isApproved: Boolean
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        // Switches to ioDispatcher and then hands off to the overload that takes isApproved first,
        // then action and requestDetail. The differing parameter order is what makes the compiler
        // pick that overload instead of this method.
        requestDetailAction(isApproved, action, requestDetail)
    }

    suspend fun getCheckInAttendance(
        request: AttendanceRequest
    ): RequestResult<List<CalendarCheckIn>> = withContext(ioDispatcher) {
        api.getCheckInAttendance(request).extractListResult()
    }

    suspend fun getBadgesDetail(
        badgeRequest: BadgeRequest
    ): RequestResult<BadgeDetailResponse> = withContext(ioDispatcher) {
        // Inside also, a success is replaced through return@withContext. Otherwise also hands back
        // the original result, so failures pass through unchanged.
        api.getBadgesDetail(badgeRequest).extractResult().also { result ->
            if (result.succeeded) {
                // Custom badges use a bundled image, others are loaded from the server
                val response = result.data.run {
                    // result.data may be null, in which case the else branch's safe call leaves
                    // response null too. A custom badge keeps its badgeImage and gets localBadge
                    // from findLocalBadge. Any other badge keeps localBadge as received and has
                    // the server address put in front of badgeImage, so "/b/1.png" becomes that
                    // address followed by "/b/1.png".
                    if (this?.customStatus == true) {
                        copy(localBadge = findLocalBadge(badgeImage))
                    } else this?.copy(
                        badgeImage = "https://api.payroll.example$badgeImage"
                    )
                }
                // Rebuilds the response field by field, so a success with a null payload still
                // yields Success with an empty badgeImage and badgeName, customStatus false,
                // feedCount 0, an empty feedDetails list and a null localBadge.
                return@withContext RequestResult.Success(
                    BadgeDetailResponse(
                        badgeImage = response?.badgeImage.orEmpty(),
                        badgeName = response?.badgeName.orEmpty(),
                        customStatus = response?.customStatus == true,
                        feedCount = response?.feedCount ?: 0,
                        feedDetails = response?.feedDetails ?: listOf(),
                        localBadge = response?.localBadge
                    )
                )
            }
        }
    }

    suspend fun postInitiativeComment(
        initiativeCommentRequest: InitiativeCommentRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.postInitiativeComment(initiativeCommentRequest).extractResult()
    }

    suspend fun getBadges(
        date: String, searchText: String, employeeId: Int
    ): RequestResult<BadgeResponse> = withContext(ioDispatcher) {
        // date is sent as actionType and searchText as duration, whatever the parameter names
        // suggest.
        api.getBadges(actionType = date, duration = searchText, employeeId = employeeId).extractResult()
            .also {
                // A failure falls out of also unchanged; only a success is replaced by the
                // rewritten response.
                if (it.succeeded) {
                    // The !! throws NullPointerException if a success arrives with null data.
                    // getBadgesDetail handles the same case by falling back to defaults instead.
                    val response = it.data!!
                    // badgesCount is copied through, or 0 if absent. map keeps the badges in
                    // server order, with one output badge per input badge.
                    return@withContext RequestResult.Success(
                        BadgeResponse(
                            badgesCount = it.data?.badgesCount ?: 0,
                            // Custom badges use a bundled image, others are loaded from the server
                            badges = response.badges.map { badge ->
                                with(badge) {
                                    if (customStatus) {
                                        // A custom badge keeps imagePath as received and gains
                                        // localBadge from findLocalBadge. Other badges keep their
                                        // localBadge and get imagePath prefixed with the server
                                        // address, which is the same rule getBadgesDetail applies
                                        // to badgeImage.
                                        copy(localBadge = findLocalBadge(imagePath))
                                    } else copy(
                                        imagePath = "https://api.payroll.example$imagePath"
                                    )
                                }
                            }
                        )
                    )
                }
            }
    }

    suspend fun postCompleteInitiative(
        completeInitiative: CompleteInitiative
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.postCompleteInitiative(completeInitiative = completeInitiative).extractResult()
    }

    suspend fun getPmsGeneralSettings(): RequestResult<List<AttendanceSetting>> =
        withContext(Dispatchers.IO) {
            api.getPmsGeneralSetting().extractListResult()
        }

    suspend fun getAttendanceWorkingHours(
        request: AttendanceRequest
    ): RequestResult<AttendanceWorkingHours> = withContext(ioDispatcher) {
        api.getWorkingHours(attendanceRequest = request).extractResult()
    }

    suspend fun payslipForm16Action(
        payslipFormAction: PayslipFormAction
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        // Same request type as payslipForm12Action below; only the API endpoint differs.
        api.payslipForm16Action(payslipFormAction).extractResult()
    }

    suspend fun getAttendanceShiftAudit(
        id: Int, search: String
    ): RequestResult<List<ShiftAudit>> = withContext(ioDispatcher) {
        // As with the other attendance lookups here, id goes out as employeeId and search as the
        // date.
        api.getShiftAudits(employeeId = id, date = search).extractListResult()
    }

    suspend fun payslipForm12Action(
        payslipFormAction: PayslipFormAction
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.payslipForm12Action(payslipFormAction).extractResult()
    }

    suspend fun getAttendanceRawPunches(
        id: Int, search: String
    ): RequestResult<List<RawPunch>> = withContext(ioDispatcher) {
        api.getRawPunches(employeeId = id, date = search).extractListResult()
    }

    suspend fun calsaBexBalance(
        leaveDonateRequest: LeaveDonateRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        // The donation request goes to getBalanceDonate, and the server's ValidationResponse is
        // returned through extractResult.
        api.getBalanceDonate(leaveDonateRequest).extractResult()
    }

    suspend fun getAttendancePaidDays(
        id: Int, date: DateTime
    ): RequestResult<AttendanceLegend> = withContext(ioDispatcher) {
        // Only the month, from 1 to 12 via monthOfYear, and the year of date are sent,
        // positionally after the id. Day and time are dropped, so any DateTime in March of one
        // year produces the same request, with month 3.
        api.getPaidDays(
            id, date.monthOfYear, date.year
        ).extractResult()
    }

    suspend fun getTravelProjectList(
        page: Int, id: Int
    ): RequestResult<List<DropDownReason>> = withContext(ioDispatcher) {
        // page goes out as requestId and id as tabId, matching the order used by getGoalsDetails.
        api.getTravelProjectList(requestId = page, tabId = id).extractListResult()
    }

    suspend fun getAttendanceLateEarlyCount(
        request: AttendanceRequest
    ): RequestResult<AttendanceLateEarlyCount> = withContext(ioDispatcher) {
        api.getAttendanceLateEarlyCount(attendanceRequest = request).extractResult()
    }

    suspend fun getTravelBookingDetails(
        request: TicketRequest
    ): RequestResult<List<Ticket>> = withContext(ioDispatcher) {
        api.getTravelBookingDetails(ticketRequest = request).extractListResult()
    }

    suspend fun getAttendanceDayWise(
        id: Int, search: String
    ): RequestResult<List<DayWise>> = withContext(ioDispatcher) {
        api.getAttendanceDayWise(employeeId = id, date = search).extractListResult()
    }

    suspend fun getTotalAvailablePoints(
        employeeId: Int
    ): RequestResult<Int> = withContext(ioDispatcher) {
        // Like userLogout, this uses result() rather than extractResult, here with an Int success
        // type.
        api.getTotalAvailablePoints(employeeId = employeeId).result()
    }

    suspend fun getAssetsListDetails(
        assetsRequest: AssetsRequest
    ): RequestResult<AssetsList> = withContext(ioDispatcher) {
        api.getAssetsListDetails(assetsRequest).extractResult()
    }

    suspend fun getSalaryStructureFilter(
        employeeId: Int, date: String
    ): RequestResult<SalaryStructure> = withContext(ioDispatcher) {
        // date is forwarded unchanged as a string, so the caller is responsible for its format.
        api.getCtcHistory(
            employeeId = employeeId, date = date
        ).extractResult()
    }

    suspend fun getActivityLogs(
        employeeId: Int, page: Int, sorting: String
    ): RequestResult<List<ActivityLogs>> = withContext(ioDispatcher) {
        // page is sent as requestId and sorting as type.
        api.getActivityLogs(employeeId = employeeId, requestId = page, type = sorting)
            .extractListResult()
    }

    /**
     * employeeId carries the encrypted salary id, which goes to the server as the request's
     * password. The return type is inferred from the API, as in getEmpStatutory.
     */
    suspend fun getSalaryStructure(
        employeeId: String, request: SalaryStructureRequest
    ) = withContext(ioDispatcher) {
        // Resolves to the overload whose parameters are ordered request then employeeId. Because
        // it is called inside this withContext, that overload runs on ioDispatcher.
        getSalaryStructure(request, employeeId)
    }

    suspend fun getActiveOffers(): RequestResult<List<ActiveOffer>> = withContext(ioDispatcher) {
        api.getActiveOffers().extractListResult()
    }

    suspend fun getRewardPoints(
        request: RewardsRequest
    ): RequestResult<PointResponse> = withContext(ioDispatcher) {
        api.getRewardPoints(request).extractResult()
    }

    suspend fun downloadCoverLater(
        coverLaterDownload: CoverLaterDownload
    ): RequestResult<FileDownload> = withContext(ioDispatcher) {
        api.downloadCoverLater(coverLaterDownload).extractResult()
    }

    suspend fun getRequestWorkFlows(
        id: Int, employeeId: Int
    ): RequestResult<List<RequestWorkFlow>> = withContext(ioDispatcher) {
        // employeeId is sent as flowId, alongside id as requestId.
        api.getRequestWorkFlow(requestId = id, flowId = employeeId).extractListResult()
    }

    suspend fun actionRewardRedeem(
        rewardsRequest: PointDetailRequest
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        api.actionRewardRedeem(rewardsRequest).extractResult()
    }

    suspend fun getRequestFilters(): RequestResult<List<Filter>> = withContext(ioDispatcher) {
        api.getFilters().extractListResult()
    }

    suspend fun getRequestStatus(
        request: RequestStatus
    ): RequestResult<RequestCancellationStatus> = withContext(ioDispatcher) {
        api.getRequestStatus(request).extractResult()
    }

    suspend fun getReportedEmployeeList(
        search: String, employeeId: Int
    ): RequestResult<List<Employee>> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO rather than the injected ioDispatcher, unlike getReportedEmployee
        // below, which calls a different endpoint with the same arguments.
        api.getReportedEmployeeList(query = search, employeeId = employeeId).extractListResult()
    }


    suspend fun getReportedEmployee(
        search: String, employeeId: Int
    ): RequestResult<List<EmployeeInfo>> = withContext(ioDispatcher) {
        // Same query and employeeId as getReportedEmployeeList, but it returns EmployeeInfo items
        // rather than Employee.
        api.getReportedEmployee(query = search, employeeId = employeeId).extractListResult()
    }

    suspend fun getPointSetting() = withContext(ioDispatcher) {
        // The return type is inferred from getPointsGeneralSetting through extractResult, so it
        // follows any change to that API method.
        api.getPointsGeneralSetting().extractResult()
    }

    suspend fun getPointDetails(
        request: PointDetailRequest
    ): RequestResult<PointDetail> = withContext(ioDispatcher) {
        api.getPointDetails(request = request).extractResult()
    }

    suspend fun getPayslipValidate(): RequestResult<PayslipValidate> = withContext(ioDispatcher) {
        api.getPayslipValidate().extractResult()
    }

    suspend fun getPayrollPayGroup() = withContext(ioDispatcher) {
        // The return type is inferred from getPayGroups through extractListResult, so it follows
        // any change to that API method.
        api.getPayGroups().extractListResult()
    }

    suspend fun getOfficeAttendance(
        request: AttendanceRequest
    ): RequestResult<List<AttendanceResponse>> = withContext(ioDispatcher) {
        api.getOfficeAttendance(request).extractListResult()
    }

    suspend fun getMoreRequests(
        page: Int, employeeId: Int
    ): RequestResult<List<Request>> = withContext(ioDispatcher) {
        // The arguments cross over: page becomes filterId and employeeId becomes tabId.
        api.getMoreRequests(tabId = employeeId, filterId = page).extractListResult()
    }

    suspend fun getMonthlyLeaveLedger(
        request: LeaveBalRequest
    ): RequestResult<List<MonthlyLeaveLedger>> = withContext(ioDispatcher) {
        api.getMonthlyLeaveLedger(request).extractListResult()
    }

    suspend fun getLeaveYears(): RequestResult<List<String>> = withContext(ioDispatcher) {
        api.getLeaveYears().extractListResult()
    }

    suspend fun getLeaveBalanceTypes(
        id: Int, isActive: Boolean, page: Int
    ): RequestResult<List<LeaveType>> = withContext(ioDispatcher) {
        // Arguments are passed positionally, so their order must match getLeaveBalanceType's
        // declaration: id, isActive, page.
        api.getLeaveBalanceType(id, isActive, page).extractListResult()
    }

    suspend fun getLeaveBalanceForYear(
        request: LeaveBalRequest
    ): RequestResult<List<LeaveBalanceYTD>> = withContext(ioDispatcher) {
        api.getLeaveBalanceForYear(leaveBalRequest = request).extractListResult()
    }

    suspend fun getLeaveBalance(
        request: MoreRequest
    ): RequestResult<LeaveBalance> = withContext(ioDispatcher) {
        api.getLeaveBalance(moreRequest = request).extractResult()
    }

    suspend fun getKpiTypes(
        searchText: String, id: Int
    ): RequestResult<List<KpiType>> = withContext(ioDispatcher) {
        api.getKpiTypes(query = searchText, employeeId = id).extractListResult()
    }

    suspend fun getJobListDetails(
        request: JobOpenRequest
    ): RequestResult<List<TalvoVan>> = withContext(ioDispatcher) {
        api.getJobListDetails(request).extractListResult()
    }

    suspend fun getInitiatives(
        request: InitiativeRequest
    ): RequestResult<InitiativeRequestDetails> = withContext(ioDispatcher) {
        api.getInitiatives(initiativeRequest = request).extractResult()
    }

    suspend fun getInitiativeTypes(
        request: InitiativeTypeRequest
    ): RequestResult<List<InitiativeType>> = withContext(ioDispatcher) {
        api.getInitiativeType(initiativeTypeRequest = request).extractListResult()
    }

    suspend fun getInitiativeReportedEmployees(
        searchText: String, startRow: Int, count: Int
    ): RequestResult<List<EmployeeInfo>> = withContext(ioDispatcher) {
        // startRow is sent as employeeId and count as activeStatus, so the parameter names do not
        // describe what the server receives.
        api.searchReportingEmployees(
            employeeId = startRow,
            query = searchText,
            activeStatus = count
        ).extractListResult()
    }

    suspend fun publishPayslip(
        salaryPublishSlipRequest: SalaryPublishSlipRequest
    ): RequestResult<FileVirtualUrl> = withContext(ioDispatcher) {
        // Returns the FileVirtualUrl produced for the published payslip through extractResult.
        api.getHrPayslipPublish(salaryPublishSlipRequest = salaryPublishSlipRequest).extractResult()
    }

    suspend fun getHrPayslips(
        request: PayslipRequest
    ): RequestResult<List<HrPayslip>> = withContext(ioDispatcher) {
        api.getHrPayslip(payslipRequest = request).extractListResult()
    }

    suspend fun getHrLetters(
        request: LetterRequest
    ): RequestResult<List<HrLetter>> = withContext(ioDispatcher) {
        api.getHrLetter(letterRequest = request).extractListResult()
    }

    suspend fun getHrHandbooks(
        startRow: Int, count: Int
    ): RequestResult<List<HrHandbook>> = withContext(ioDispatcher) {
        // startRow and count are passed positionally, matching the first two parameters of
        // getHrHandbooks.
        api.getHrHandbooks(startRow, count).extractListResult()
    }

    suspend fun getHrHandbookDetail(
        startRow: Int
    ): RequestResult<HrHandbookDetail> = withContext(ioDispatcher) {
        // The startRow parameter is sent as employeeId.
        api.getHrHandbookDetails(employeeId = startRow).extractResult()
    }

}
