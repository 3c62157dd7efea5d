/*
 * Declares the data-access contract for the More area: requests and their workflows, leave,
 * attendance, holidays, initiatives, salary structure, payslips, HR letters and handbooks, assets,
 * travel, offers, goals and settings. Most members are suspend functions that return
 * RequestResult. Many payloads are nullable inside that wrapper, so a success can still carry null
 * and callers must check both layers. A few members skip the wrapper or are not suspend, which
 * changes how they can be called. The camera and logs members come as getter and setter pairs.
 */
package com.ellavia.domain.usecase.more

import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.ItemIdText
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
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.model.more.Ticket
import com.ellavia.domain.model.more.TicketRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

import java.io.File
import java.util.HashMap

import org.joda.time.DateTime

interface IMoreUseCase {
    suspend fun getRequestStatus(requestStatus: RequestStatus): RequestResult<Boolean>
    /**
     * The payload type is nullable, so a success result may still hold no AssetsList.
     */
    suspend fun getAssetsListDetails(assetsRequest: AssetsRequest): RequestResult<AssetsList?>
    /**
     * Unlike the calls around it, this one returns a non-null list of TalvoVan as its success
     * payload.
     */
    suspend fun getJobListDetails(assetsRequest: JobOpenRequest): RequestResult<List<TalvoVan>>
    suspend fun getTravelBookingDetails(ticketRequest: TicketRequest): RequestResult<List<Ticket>?>
    suspend fun sendReminder(actionRequest: SendReminderRequest): RequestResult<ValidationResponse?>
    /**
     * Returns Unit with no RequestResult wrapper, so failure is not reported through a result
     * value.
     */
    suspend fun logOut()
    /**
     * The caller supplies the target url and the isPost flag alongside the RequestDetail body, so
     * one signature can serve different detail actions.
     */
    suspend fun requestDetailAction(
        url: String,
        actionRequest: RequestDetail,
        isPost: Boolean
    ): RequestResult<ValidationResponse?>

    suspend fun getRequestWorkFlow(requestId: Int, flowId: Int): RequestResult<List<RequestWorkFlow>?>
    suspend fun getRequestDetails(flowId: Int): RequestResult<WorkFlowDetail?>
    /**
     * Returns a plain Int rather than a RequestResult, so the caller has no failure branch to
     * check.
     */
    suspend fun getEmployeeId(): Int
    suspend fun getFilters(): RequestResult<List<Filter>?>
    suspend fun getMoreRequests(tabId: Int, filterId: Int): RequestResult<List<Request>?>
    suspend fun getLeaveBalance(moreRequest: MoreRequest): RequestResult<LeaveBalance?>
    suspend fun getLeaveYears(): RequestResult<List<String>>
    suspend fun getTravelProjectList(
        employeeId: Int,
        category: Int
    ): RequestResult<List<DropDownReason>?>

    suspend fun getLeaveBalanceForYear(leaveBalRequest: LeaveBalRequest): RequestResult<List<LeaveBalanceYTD>?>
    /**
     * Three null checks apply here. The success payload may be null, and when the pair is present
     * its second element, the AttendanceWorkingHours, may also be null while the list is not.
     */
    suspend fun getAttendance(attendanceRequest: AttendanceRequest): RequestResult<Pair<List<AttendanceResponse>, AttendanceWorkingHours?>?>
    /**
     * Results are keyed by Joda DateTime, whose equality compares both the instant and the
     * chronology, including the time zone. A key for the same instant in another zone will not
     * match, so lookup keys must be built in the same zone and chronology as the map's keys.
     */
    suspend fun getCheckInAttendance(
        attendanceRequest: AttendanceRequest
    ): RequestResult<HashMap<DateTime, MutableList<CalendarCheckIn>>?>

    /**
     * Uses the same request type as getAttendance but returns only a non-null list, with no
     * working-hours part.
     */
    suspend fun getOfficeAttendance(attendanceRequest: AttendanceRequest): RequestResult<List<AttendanceResponse>>
    suspend fun getHolidays(year: Int, employeeId: Int): RequestResult<List<Holiday>?>
    /**
     * The date is a String here and in getHoursBreakupDetails, while getAttendancePaidDays takes a
     * DateTime. This signature does not fix the expected string format.
     */
    suspend fun getAttendanceDetails(employeeId: Int, date: String): RequestResult<AttendanceDetails?>
    suspend fun getAttendanceLateEarlyCount(attendanceRequest: AttendanceRequest): RequestResult<AttendanceLateEarlyCount?>
    suspend fun getAttendancePaidDays(employeeId: Int, dateTime: DateTime): RequestResult<AttendanceLegend?>
    suspend fun getHoursBreakupDetails(employeeId: Int, date: String): RequestResult<BreakUpDetailResponse?>
    suspend fun getInitiatives(initiativeRequest: InitiativeRequest): RequestResult<InitiativeRequestDetails?>
    suspend fun downloadCoverLater(coverLaterDownload: CoverLaterDownload): RequestResult<FileDownload?>
    suspend fun getInitiativeReportedEmployee(
        query: String,
        employeeId: Int,
        activeStatus: Int
    ): RequestResult<List<EmployeeInfo>?>

    /**
     * Takes a java.io.File directly, so the caller must hand over a file reference rather than
     * bytes or a stream.
     */
    suspend fun uploadInitiativeDocument(file: File): RequestResult<ImageResponse?>
    suspend fun sendInitiativeRequest(initiativeActionRequest: InitiativeActionRequest): RequestResult<ValidationResponse?>
    suspend fun getInitiativeType(initiativeTypeRequest: InitiativeTypeRequest): RequestResult<List<InitiativeType>?>
    suspend fun getCtcRevisionDates(employeeId: Int): RequestResult<List<RevisionDate>?>
    /**
     * The password parameter comes first here but last in getSalaryStructureDetails, so positional
     * calls are not interchangeable between the two.
     */
    suspend fun getSalaryStructure(
        password: String,
        salaryRequest: SalaryStructureRequest
    ): RequestResult<SalaryStructure?>

    suspend fun getSalaryStructureDetails(
        employeeId: Int,
        salaryRequest: SalaryStructureRequest,
        password: String
    ): RequestResult<SalaryStructureFinalResult?>

    /**
     * Takes the date as a String and needs no password, unlike the two salary-structure calls
     * above.
     */
    suspend fun getSalaryStructureFilterByDate(
        employeeId: Int,
        date: String
    ): RequestResult<SalaryStructureFinalResult?>

    suspend fun getHrPayslip(payslipRequest: PayslipRequest): RequestResult<List<HrPayslip>?>
    /**
     * Takes the same query and employeeId inputs as getReportedEmployeeList, but returns
     * EmployeeInfo rather than Employee.
     */
    suspend fun getReportedEmployee(
        query: String,
        employeeId: Int
    ): RequestResult<List<EmployeeInfo>?>

    suspend fun getReportedEmployeeList(
        query: String,
        employeeId: Int
    ): RequestResult<List<Employee>?>

    suspend fun getHrHandbooks(employeeId: Int, requestTypeId: Int): RequestResult<List<HrHandbook>?>
    /**
     * hasAccess and year are passed with employeeId as separate arguments, not inside a request
     * object.
     */
    suspend fun getLeaveBalanceType(
        employeeId: Int,
        hasAccess: Boolean,
        year: Int
    ): RequestResult<List<LeaveType>?>

    suspend fun getHrPayslipPublish(payslipRequest: SalaryPublishSlipRequest): RequestResult<FileVirtualUrl?>
    suspend fun getHrLetter(letterRequest: LetterRequest): RequestResult<List<HrLetter>?>
    suspend fun getHrHandbookDetails(requestTypeId: Int): RequestResult<HrHandbookDetail?>
    /**
     * type is a free String, so nothing at compile time limits its values.
     */
    suspend fun getActivityLogs(
        initiativeRequestId: Int,
        initiativeToEmployeeId: Int,
        type: String
    ): RequestResult<List<ActivityLogs>?>

    suspend fun postInitiativeComment(
        initiativeCommentRequest: InitiativeCommentRequest
    ): RequestResult<ValidationResponse?>

    suspend fun getHandbookFilters(): RequestResult<List<ItemIdText>?>
    suspend fun getActiveOffers(): RequestResult<List<ActiveOffer>?>
    suspend fun saveOfferInfoAction(offer: ActiveOffer): RequestResult<ValidationResponse?>
    suspend fun postCompleteInitiative(completeInitiative: CompleteInitiative): RequestResult<ValidationResponse?>
    /**
     * This getter and setter pair are not suspend, so unlike most members they can be called
     * outside a coroutine.
     */
    fun isShowingCustomCamera(): Boolean
    fun setShowingCustomCamera(check: Boolean)
    suspend fun getFeatureValidate(featureId: Int): RequestResult<Boolean>
    /**
     * The four logs members mix styles. checkingLogsSettings returns nothing,
     * getGeneralSettingForLogs and setLogsEnabled are suspend, and isLogsEnabled is a plain
     * synchronous read.
     */
    suspend fun checkingLogsSettings()
    suspend fun getGeneralSettingForLogs(): Boolean
    fun isLogsEnabled(): Boolean
    suspend fun setLogsEnabled(isLogs:Boolean)
    /**
     * The Form 16 and Form 12 actions share the PayslipFormAction request type and the same result
     * type.
     */
    suspend fun payslipForm16Action(request: PayslipFormAction): RequestResult<ValidationResponse?>
    suspend fun payslipForm12Action(request: PayslipFormAction): RequestResult<ValidationResponse?>
    suspend fun isDownloadExpenseCoverLetter(): RequestResult<Boolean>
    /**
     * Reuses LeaveBalRequest from getLeaveBalanceForYear and returns a non-null list.
     */
    suspend fun getMonthlyLeaveLedger(leaveBalRequest: LeaveBalRequest): RequestResult<List<MonthlyLeaveLedger>>
    suspend fun getGeoLocations(geoLocationRequest: GeoLocationRequest): RequestResult<List<GeoLocation>>
    suspend fun getPmsGeneralSetting(): RequestResult<List<AttendanceSetting>?>
    suspend fun getGoalsDetails(requestId: Int, tabId: Int): RequestResult<GoalsDetails?>
    /**
     * PayslipValidate is non-null inside the result, unlike most payloads here.
     */
    suspend fun getPayslipValidate(): RequestResult<PayslipValidate>
    suspend fun getGoalsLabelName(): RequestResult<List<LabelDetails>?>
    suspend fun getGoalsPeriodDetails(employeeId: Int): RequestResult<List<PeriodDetails>?>
    /**
     * Follows the same query-plus-employeeId pattern as the reported-employee searches, with a
     * non-null list as its result.
     */
    suspend fun getKpiTypes(query: String, employeeId: Int): RequestResult<List<KpiType>>
    suspend fun getBalanceDonate(leaveDonate: LeaveDonateRequest): RequestResult<ValidationResponse?>
    /**
     * Returns a nullable GeneralSetting. getGeneralSettingForLogs and getPmsGeneralSetting are
     * separate calls.
     */
    suspend fun getGeneralSettings(): RequestResult<GeneralSetting?>
}
