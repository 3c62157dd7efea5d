/*
 * Adapts the remote "more" service and local stores to the IMoreUseCase contract for the app's HR
 * screens: leave, attendance, salary, payslips, handbooks, initiatives, offers and request
 * workflows. Most methods return the service's RequestResult unchanged, while a few merge several
 * service calls into one result, map a failure to a value, or reduce a response to a Boolean.
 * Salary lookups encrypt their key with the stored credential domain before sending it. Log
 * enablement and the custom camera choice live in configDataService preferences, and the log path
 * also keeps an in-memory registration flag.
 */
package com.ellavia.data.usecase.more

import android.content.Context

import com.ellavia.data.service.MoreService
import com.ellavia.data.user.UserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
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
import com.ellavia.domain.model.more.AttendanceDetails
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.BreakUpDetailResponse
import com.ellavia.domain.model.more.CalendarCheckIn
import com.ellavia.domain.model.more.CompleteInitiative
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
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.more.RequestDetail
import com.ellavia.domain.model.more.RequestStatus
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.model.more.RevisionDate
import com.ellavia.domain.model.more.SalaryPublishSlipRequest
import com.ellavia.domain.model.more.SalaryStructure
import com.ellavia.domain.model.more.SalaryStructureFinalResult
import com.ellavia.domain.model.more.SalaryStructureRequest
import com.ellavia.domain.model.more.SaveOfferInfoRequest
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.model.more.Ticket
import com.ellavia.domain.model.more.TicketRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.encrypt
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.toClearanceDateTime

import java.io.File

import org.joda.time.DateTime
import org.json.JSONArray

/**
 * Holds no cached data beyond userRegistered, so every read goes back to moreService, the
 * repositories or the preferences. Each instance keeps its own registration flag.
 */
class MoreUseCase constructor(
        private val context: Context,
        private val moreService: MoreService,
        private val userRepository: UserRepository,
        private val localUserDataSource: LocalUserDataSource,
        private val configDataService: IConfigDataService,
        private val dataVersionUseCase: IDataVersionUseCase,
        private val taskUseCase: ITasksUseCase,
        private val logs: Logs,
) : IMoreUseCase {
    /**
     * Returns 0 when no user is signed in, so callers can't tell "no user" apart from an employee
     * whose id is 0.
     */
    override suspend fun getEmployeeId(): Int {
        return userRepository.getCurrentUser()?.employeeId ?: 0
    }

    override suspend fun getLeaveBalanceType(employeeId: Int, item: Boolean, filterId: Int): RequestResult<List<LeaveType>> {
        return moreService.getLeaveBalanceTypes(employeeId, item, filterId)
    }

    override suspend fun getLeaveBalance(leaveBalRequest: MoreRequest): RequestResult<LeaveBalance> {
        return moreService.getLeaveBalance(leaveBalRequest)
    }

    override suspend fun getHoursBreakupDetails(requestId: Int, date: String): RequestResult<BreakUpDetailResponse> {
        return moreService.getHoursBreakupDetails(requestId,date)
    }

    override suspend fun getLeaveBalanceForYear(leaveBalRequest: LeaveBalRequest): RequestResult<List<LeaveBalanceYTD>> {
        return moreService.getLeaveBalanceForYear(leaveBalRequest)
    }

    override suspend fun getMonthlyLeaveLedger(leaveBalRequest: LeaveBalRequest): RequestResult<List<MonthlyLeaveLedger>> {
        return moreService.getMonthlyLeaveLedger(leaveBalRequest)
    }

    override suspend fun getReportedEmployeeList(search: String, currentEmpId: Int): RequestResult<List<Employee>> {
        return moreService.getReportedEmployeeList(search, currentEmpId)
    }

    override suspend fun getReportedEmployee(search: String, currentEmpId: Int): RequestResult<List<EmployeeInfo>> {
        return moreService.getReportedEmployee(search, currentEmpId)
    }

    override suspend fun getInitiativeReportedEmployee(search: String, currentEmpId: Int,filterId:Int): RequestResult<List<EmployeeInfo>> {
        return moreService.getInitiativeReportedEmployees(search, currentEmpId,filterId)
    }

    override suspend fun getKpiTypes(query: String, id: Int): RequestResult<List<KpiType>> {
        return moreService.getKpiTypes(query, id)
    }

    override suspend fun getInitiativeType(
        bodyRequest: InitiativeTypeRequest
    ): RequestResult<List<InitiativeType>> {
        return moreService.getInitiativeTypes(request = bodyRequest)
    }

    override suspend fun getOfficeAttendance(officeAttendanceRequest: AttendanceRequest): RequestResult<List<AttendanceResponse>> {
        return moreService.getOfficeAttendance(officeAttendanceRequest)
    }

    /**
     * Combines attendance rows with working hours. Only the attendance call decides success or
     * failure, and working hours are optional extras.
     */
    override suspend fun getAttendance(officeAttendanceRequest: AttendanceRequest): RequestResult<Pair<List<AttendanceResponse>, AttendanceWorkingHours?>> {
        // The working hours are fetched first and their outcome is never checked. If that call
        // fails, workingHours.data is null and the pair still succeeds with a null second half.
        val workingHours = moreService.getAttendanceWorkingHours(officeAttendanceRequest)
        val result = moreService.getOfficeAttendance(officeAttendanceRequest)
        // Any attendance failure becomes the generic default error, so the service's own error
        // detail is dropped. A successful call with null data becomes an empty list.
        return when {
            result.succeeded -> {
                RequestResult.Success(
                        Pair(
                                result.data ?: emptyList(),
                                workingHours.data
                        )
                )
            }
            else -> RequestResult.Error.defaultRequestError()
        }
    }

    override suspend fun getAttendanceLateEarlyCount(officeAttendanceRequest: AttendanceRequest): RequestResult<AttendanceLateEarlyCount> {
        return moreService.getAttendanceLateEarlyCount(officeAttendanceRequest)
    }

    /**
     * Groups check-ins into calendar buckets keyed by attendanceDate. Each key keeps its rows in
     * the order the service returned them.
     */
    override suspend fun getCheckInAttendance(officeAttendanceRequest: AttendanceRequest): RequestResult<HashMap<DateTime, MutableList<CalendarCheckIn>>> {
        val result = moreService.getCheckInAttendance(officeAttendanceRequest)
        // HashMap gives no key order, so a caller that needs dates sorted has to sort the keys
        // itself.
        val hashMap = HashMap<DateTime, MutableList<CalendarCheckIn>>()
        if (result.succeeded) {
            // getOrPut creates a list the first time a date appears and appends to it after that.
            // Three check-ins with two distinct dates yield two keys, one holding two entries.
            result.data?.let { checkIns ->
                checkIns.forEach { element ->
                    hashMap.getOrPut(element.attendanceDate) { arrayListOf() }.add(element)
                }
                // The early return sits inside let, so a success with null data falls through to
                // the error below instead of giving an empty map.
                return RequestResult.Success(hashMap)
            }
        }
        // Reached on a service failure or on success with no data.
        return RequestResult.Error.defaultRequestError()
    }

    override suspend fun getAttendancePaidDays(attendanceId: Int, monthYear: DateTime): RequestResult<AttendanceLegend> {
        return moreService.getAttendancePaidDays(attendanceId, monthYear)
    }

    override suspend fun getAssetsListDetails(assetsRequest: AssetsRequest): RequestResult<AssetsList> {
        return moreService.getAssetsListDetails(assetsRequest)
    }

    override suspend fun getJobListDetails(jobList: JobOpenRequest): RequestResult<List<TalvoVan>> {
        return moreService.getJobListDetails(jobList)
    }

    /**
     * Encrypts salaryId with the stored credential domain. Without credentials or a domain, an
     * empty string goes to the service instead of the plain id.
     */
    override suspend fun getSalaryStructure(salaryId: String, salaryRequest: SalaryStructureRequest): RequestResult<SalaryStructure> {
        val credentials = localUserDataSource.getCredentials()
        val domain = credentials?.domain
        val encryptedDecision = if (credentials != null && domain != null) domain.encrypt(salaryId) else null
        return moreService.getSalaryStructure(encryptedDecision
                ?: "", salaryRequest)
    }

    /**
     * Fetches a salary structure for a year and, when the structure has a positive payGroup, adds
     * statutory and pay-group data. Error codes "202" and "426" become a success with the
     * isSameFinancialYear flag instead of an error.
     */
    override suspend fun getSalaryStructureDetails(id: Int, salaryRequest: SalaryStructureRequest, year: String): RequestResult<SalaryStructureFinalResult> {
        // An empty year is sent empty without encryption. A non-empty year also becomes empty when
        // no credentials or domain are stored.
        val encryptedYear = if(year.isEmpty()) ""
        else{
            val credentials = localUserDataSource.getCredentials()
            val domain = credentials?.domain
            if (credentials != null && domain != null) domain.encrypt(year)
            else ""
        }
        val result = moreService.getSalaryStructure(encryptedYear ?: "", salaryRequest)
        // A missing error code defaults to an empty string, which matches neither special code
        // below.
        val  code = result.getErrorCode?:""
        // Computed before the branch but only read on failure. For example, a response that fails
        // with code "426" yields SalaryStructureFinalResult(emptyList(), null, null, true).
        val isSameFinancialYear = code == "202" || code == "426"
        return when {
            result.succeeded -> {
                // The elvis binds tighter than the comparison, so a missing structure or payGroup
                // counts as 0 and skips the two extra calls.
                if (result.data?.salaryStructureOtherDetailsEntity?.payGroup ?: 0 > 0) {
                    // Both extra requests run one after the other, each after the structure call
                    // has succeeded.
                    val response = moreService.getEmpStatutory(id)
                    val result1 = moreService.getPayrollPayGroup()
                    // Both calls must succeed to be used. If either fails, the structure is still
                    // returned, with an empty pay-group list and null statutory data, so a partial
                    // failure never surfaces as an error.
                    if (response.succeeded && result1.succeeded) {
                        RequestResult.Success(SalaryStructureFinalResult(result1.data ?: emptyList(), response.data, result.data))
                    } else {
                        RequestResult.Success(SalaryStructureFinalResult(emptyList(), null, result.data))
                    }
                } else {
                    RequestResult.Success(SalaryStructureFinalResult(emptyList(), null, result.data))
                }
            }
            else -> {
                // Any other failure code becomes the generic default error.
                if(isSameFinancialYear){
                    RequestResult.Success(SalaryStructureFinalResult(emptyList(), null, null,isSameFinancialYear))
                } else {
                    RequestResult.Error.defaultRequestError()
                }
            }
        }
    }

    /**
     * Follows the same payGroup enrichment as getSalaryStructureDetails but takes an unencrypted
     * filter string. On failure, the service's own error is wrapped in an Exception, with no
     * special error codes.
     */
    override suspend fun getSalaryStructureFilterByDate(id: Int, filter: String): RequestResult<SalaryStructureFinalResult> {
        val result = moreService.getSalaryStructureFilter(id, filter)
        return when {
            result.succeeded -> {
                if (result.data?.salaryStructureOtherDetailsEntity?.payGroup ?: 0 > 0) {
                    val response = moreService.getEmpStatutory(id)
                    val result1 = moreService.getPayrollPayGroup()
                    if (response.succeeded && result1.succeeded) {
                        RequestResult.Success(SalaryStructureFinalResult(result1.data ?: emptyList(), response.data, result.data))
                    } else {
                        RequestResult.Success(SalaryStructureFinalResult(emptyList(), null, result.data))
                    }
                } else {
                    RequestResult.Success(SalaryStructureFinalResult(emptyList(), null, result.data))
                }
            }
            else -> RequestResult.Error(Exception(result.error))
        }
    }

    /**
     * Loads the day-wise, raw-punch and shift-audit lists for one request and date, one after
     * another. The three calls don't depend on each other's results.
     */
    override suspend fun getAttendanceDetails(requestId: Int, date: String): RequestResult<AttendanceDetails> {
        val result = moreService.getAttendanceDayWise(requestId,date)
        val rawPunches = moreService.getAttendanceRawPunches(requestId,date)
        val shiftAudit = moreService.getAttendanceShiftAudit(requestId,date)
        // One success is enough. Any list that failed or came back null is replaced by an empty
        // list, so a caller can't tell a failed section from an empty one.
        if (result.succeeded || rawPunches.succeeded || shiftAudit.succeeded) {
            val detail = AttendanceDetails(
                    dayWiseDetails = result.data ?: emptyList(),
                    rawPunchDetails = rawPunches.data ?: emptyList(),
                    shiftAuditDetails = shiftAudit.data ?: emptyList(),
            )
            return RequestResult.Success(detail)
        }
        return RequestResult.Error.defaultRequestError()
    }

    override suspend fun getCtcRevisionDates(employeeId: Int): RequestResult<List<RevisionDate>> {
        return moreService.getCtcRevisionDates(employeeId)
    }

    override suspend fun getFilters(): RequestResult<List<Filter>> {
        return moreService.getRequestFilters()
    }

    override suspend fun getActivityLogs(requestId: Int, currentPage: Int, pageSize: String): RequestResult<List<ActivityLogs>> {
        return moreService.getActivityLogs(requestId, currentPage, pageSize)
    }

    /**
     * The service takes the filter id first and the tab id second, the reverse of this method's
     * parameter order.
     */
    override suspend fun getMoreRequests(tabId: Int, filterId: Int): RequestResult<List<Request>> {
        return moreService.getMoreRequests(filterId, tabId)
    }

    override suspend fun getRequestWorkFlow(requestId: Int, page: Int): RequestResult<List<RequestWorkFlow>> {
        return moreService.getRequestWorkFlows(requestId, page)
    }

    override suspend fun getActiveOffers(): RequestResult<List<ActiveOffer>> {
        return moreService.getActiveOffers()
    }

    override suspend fun getPmsGeneralSetting(): RequestResult<List<AttendanceSetting>> {
        return moreService.getPmsGeneralSettings()
    }

    override suspend fun getGeneralSettings(): RequestResult<GeneralSetting> {
        return moreService.getGeneralSettings()
    }

    /**
     * Reduces the status response to a single Boolean: true only when requestCancellationStatus is
     * exactly 0.
     */
    override suspend fun getRequestStatus(request: RequestStatus): RequestResult<Boolean> {
        val result = moreService.getRequestStatus(request)
        return when {
            // A success with null data compares null to 0 and yields false, the same as any
            // nonzero status.
            result.succeeded -> RequestResult.Success(data = result.data?.requestCancellationStatus == 0)
            else -> RequestResult.Error(Exception(result.error))
        }
    }

    override suspend fun getTravelBookingDetails(request: TicketRequest): RequestResult<List<Ticket>> {
        return moreService.getTravelBookingDetails(request)
    }

    override suspend fun getTravelProjectList(projectCode: Int, mode: Int): RequestResult<List<DropDownReason>> {
        return moreService.getTravelProjectList(projectCode, mode)
    }

    override suspend fun getHrLetter(request: LetterRequest): RequestResult<List<HrLetter>> {
        return moreService.getHrLetters(request)
    }

    override suspend fun getHrHandbooks(entityId: Int, page: Int): RequestResult<List<HrHandbook>> {
        return moreService.getHrHandbooks(entityId, page)
    }

    override suspend fun getHandbookFilters(): RequestResult<List<ItemIdText>> {
        return moreService.getHandbooksFilters()
    }

    override suspend fun getHrPayslip(request: PayslipRequest): RequestResult<List<HrPayslip>> {
        return moreService.getHrPayslips(request)
    }

    override suspend fun getHrPayslipPublish(request: SalaryPublishSlipRequest): RequestResult<FileVirtualUrl> {
        return moreService.publishPayslip(request)
    }

    override suspend fun payslipForm16Action(request: PayslipFormAction): RequestResult<ValidationResponse> {
        return moreService.payslipForm16Action(request)
    }

    override suspend fun payslipForm12Action(request: PayslipFormAction): RequestResult<ValidationResponse> {
        return moreService.payslipForm12Action(request)
    }

    /**
     * Never returns an error: a failed call and a missing or inactive feature all give
     * Success(false).
     */
    override suspend fun getFeatureValidate(employeeId: Int): RequestResult<Boolean> {
        val result = moreService.getFeatureValidate(employeeId)
        return when {
            result.succeeded -> {
                RequestResult.Success(result.data?.isActive == true)
            }
            else -> RequestResult.Success(false)
        }
    }

    override suspend fun getHrHandbookDetails(requestId: Int): RequestResult<HrHandbookDetail> {
        return moreService.getHrHandbookDetail(requestId)
    }

    override suspend fun getPayslipValidate(): RequestResult<PayslipValidate> {
        return moreService.getPayslipValidate()
    }

    override suspend fun getGoalsPeriodDetails(date: Int): RequestResult<List<PeriodDetails>> {
        return moreService.getGoalsPeriodDetails(date)
    }

    override suspend fun getGoalsLabelName(): RequestResult<List<LabelDetails>> {
        return moreService.getGoalsLabelNames()
    }

    override suspend fun getGoalsDetails(empID: Int, goalPeriodName: Int): RequestResult<GoalsDetails> {
        return moreService.getGoalsDetails(empID, goalPeriodName)
    }

    /**
     * Builds the save request from the signed-in user's contact details and the offer's id and
     * active flag. With no current user, the mobile and email fields are sent as empty strings.
     */
    override suspend fun saveOfferInfoAction(currentOffer: ActiveOffer): RequestResult<ValidationResponse> {
        val employee = userRepository.getCurrentUser()
        val request = SaveOfferInfoRequest(
                mobileNo = employee?.mobileNo ?: "",
                emailId = employee?.officialEmail ?: "",
                offerId = currentOffer.offerId,
                offerActive = currentOffer.offerActive,
        )
        return moreService.saveOfferInfo(request)
    }

    override suspend fun requestDetailAction(endPoint: String, request: RequestDetail, isAppend: Boolean): RequestResult<ValidationResponse> {
        return moreService.requestDetailAction(endPoint, request, isAppend)
    }

    /**
     * Clears the local user through the repository first, then calls the service logout. A
     * throwing service call leaves the local logout already done.
     */
    override suspend fun logOut() {
        userRepository.logOut()
        moreService.userLogout()
    }

    /**
     * Reads the same preference key that setShowingCustomCamera writes, defaulting to false until
     * it is first saved.
     */
    override fun isShowingCustomCamera(): Boolean {
        return configDataService.getBoolean("pref_using_custom_camera", false)
    }

    override fun setShowingCustomCamera(check: Boolean) {
        configDataService.save("pref_using_custom_camera", check)
    }

    override suspend fun sendReminder(sendReminderRequest: SendReminderRequest): RequestResult<ValidationResponse> {
        return moreService.sendReminder(sendReminderRequest)
    }

    override suspend fun downloadCoverLater(request: CoverLaterDownload): RequestResult<FileDownload> {
        return moreService.downloadCoverLater(request)
    }

    /**
     * Success carries the negation of isAllowExpenseCoverLetterDownload, so a flag of true gives
     * false. A failed call or a success without data gives the default error.
     */
    override suspend fun isDownloadExpenseCoverLetter(): RequestResult<Boolean> {
        val result = moreService.getGeneralSetting()
        return when {
            result.succeeded -> {
                result.data?.let { data ->
                    RequestResult.Success(!data.isAllowExpenseCoverLetterDownload)
                } ?: RequestResult.Error.defaultRequestError()
            }
            else -> RequestResult.Error.defaultRequestError()
        }
    }

    override suspend fun getGeoLocations(request: GeoLocationRequest): RequestResult<List<GeoLocation>> {
        return moreService.getGeoLocations(request)
    }

    /**
     * Reads the bundled request_detail.json asset instead of calling the service, and builds the
     * WorkFlowDetail whose flow_id equals requestId.
     */
    override suspend fun getRequestDetails(requestId: Int): RequestResult.Success<WorkFlowDetail> {
        val inputStream = context.getAssets().open("request_detail.json")
        // use closes the asset stream even if reading throws. The whole file is decoded as UTF-8
        // into one string.
        val content = inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // The asset must hold a JSON array of objects. Malformed JSON, or a missing or wrong-typed
        // key in an entry whose flow_id matches, throws JSONException out of this suspend call.
        val requestDetails = JSONArray(content)
        var details = WorkFlowDetail()
        // The loop never breaks, so when several entries share a flow_id, the last one wins. With
        // no match, the default WorkFlowDetail() is returned.
        for (i in 0 until requestDetails.length()) {
            val detail = requestDetails.getJSONObject(i)
            // getInt("flow_id") runs on every entry, so an entry lacking flow_id throws even when
            // it wouldn't have matched.
            if (requestId == detail.getInt("flow_id")) {
                details = WorkFlowDetail(
                        flowId = detail.getInt("flow_id"),
                        moduleId = detail.getInt("module_id"),
                        name = detail.getString("name"),
                        remarks = detail.getString("remarks"),
                        requestType = detail.getString("request_type"),
                        undoButton = detail.getBoolean("undo_button"),
                        cancelButton = detail.getBoolean("cancel_button"),
                        undoApi = detail.getString("undo_api"),
                        cancelApi = detail.getString("cancel_api")
                )
            }
        }
        return RequestResult.Success(data = details)
    }

    override suspend fun getLeaveYears(): RequestResult<List<String>> {
        return moreService.getLeaveYears()
    }

    override suspend fun getHolidays(year: Int, locationId: Int): RequestResult<List<Holiday>> {
        return moreService.getHolidays(year, locationId)
    }

    override suspend fun sendInitiativeRequest(initiativeRequest: InitiativeActionRequest): RequestResult<ValidationResponse> {
        return moreService.sendInitiativeRequest(initiativeRequest)
    }

    override suspend fun getInitiatives(request: InitiativeRequest): RequestResult<InitiativeRequestDetails> {
        return moreService.getInitiatives(request)
    }

    override suspend fun uploadInitiativeDocument(file: File): RequestResult<ImageResponse> {
        return moreService.uploadInitiativeDocument(file, MediaContentType.REQUEST)
    }

    override suspend fun postInitiativeComment(requestComment: InitiativeCommentRequest): RequestResult<ValidationResponse> {
        return moreService.postInitiativeComment(requestComment)
    }

    override suspend fun postCompleteInitiative(endPoint: CompleteInitiative): RequestResult<ValidationResponse> {
        return moreService.postCompleteInitiative(endPoint)
    }

    override suspend fun getBalanceDonate(leaveDonateRequest: LeaveDonateRequest): RequestResult<ValidationResponse> {
        return moreService.calsaBexBalance(leaveDonateRequest)
    }

    /**
     * Decides whether logging stays on. A true general setting turns logs on and restamps the
     * timing; otherwise logs that were already enabled turn off once the value computed from the
     * stored stamp exceeds 23.
     */
    override suspend fun checkingLogsSettings() {
        val status = getGeneralSettingForLogs()
        if (status) {
            setLogsEnabled(true)
        } else {
            // Logs that are off stay off, and no timing is checked.
            if (!isLogsEnabled()) return
            val pref = configDataService.getString("pref_using_logs_enable_timing", "")
            // An empty stamp leaves the enabled flag as it is, with no expiry check.
            if (pref.isEmpty()) return
            // An unparseable stamp falls back to now, which keeps logs on and rewrites the stamp
            // with the current time.
            val time = pref.toClearanceDateTime() ?: DateTime()
            val hours = DateTimeUtil.getHours(time)
            // With the stamp read as hours, a value of 24 turns logs off, while 23 keeps them on.
            if (hours > 23) { // to reset status after 24hrs
                setLogsEnabled(false)
            } else {
                // This call restamps the timing with the current time. The next line writes the
                // earlier time back, so that repeated checks can't keep pushing the expiry
                // forward.
                setLogsEnabled(true)
                // Must follow setLogsEnabled, otherwise that call's fresh stamp would overwrite
                // the restored one.
                configDataService.save("pref_using_logs_enable_timing", formatDate(time, "yyyy-MM-dd'T'HH:mm:ss"))
            }
        }
    }

    /**
     * Set after the first enable call on this instance so that the logs library is initialised
     * once. It resets only when a new MoreUseCase is created, not when logs are disabled.
     */
    private var userRegistered = false
    /**
     * Saves the enabled flag and stamps the current time. The first true call on this instance
     * also initialises the logs library and registers the current user.
     */
    override suspend fun setLogsEnabled(check: Boolean) {
        // A false call never touches initialisation, and disabling doesn't undo the earlier
        // registration.
        if (check && !userRegistered) {
            logs.initShipBook()
            // If there is no current user, registration is skipped, yet the flag below is still
            // set, so a later true call won't try to register again.
            taskUseCase.getCurrentUser().data?.let {
                logs.registerUser(it)
            }
            userRegistered = true
        }

        // The flag is saved on every call, including false, and isLogsEnabled reads it back with a
        // default of false.
        configDataService.save("pref_using_logs", check)
        // Every call restamps the timing pref, including re-enabling with true. checkingLogsSettings
        // puts the earlier stamp back when it keeps logs on, so its age runs from that stamp.
        configDataService.save("pref_using_logs_enable_timing", formatDate(DateTime(), "yyyy-MM-dd'T'HH:mm:ss"))
    }

    /**
     * Reads the flag from configDataService. Until setLogsEnabled has run once, this is false.
     */
    override fun isLogsEnabled(): Boolean {
        return configDataService.getBoolean("pref_using_logs", false)
    }

    // Loads setting 81; the result is currently not used and logs stay off by default.
    override suspend fun getGeneralSettingForLogs(): Boolean {
        dataVersionUseCase.settingById(81)
        return false
    }
}
