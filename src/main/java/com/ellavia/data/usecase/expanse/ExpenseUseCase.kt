/*
 * Implements the expense use case on top of ExpenseService and hands most calls straight through,
 * with two extra jobs: it stamps the signed-in user's employee id onto requests, and it combines
 * several service results into one. The employee id comes from UserRepository on each call and is
 * not cached. When no user is signed in, the id falls back per method: null on mutable requests, 0
 * for projects, categories, goods and services, and workforce settings, and -1 for travel codes,
 * pre-approval codes and currency rates. TaskService is used only to decide whether to show trips,
 * and GoogleService only for map routes.
 */
package com.ellavia.data.usecase.expanse

import com.ellavia.data.service.ExpenseService
import com.ellavia.data.service.GoogleService
import com.ellavia.data.service.TaskService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.AddReceiptRequest
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.ellavia.domain.model.expense.CategoryDropdown
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.CategoryReceiptLimitRequest
import com.ellavia.domain.model.expense.City
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.expense.GeneralSetting
import com.ellavia.domain.model.expense.GoodsAndService
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptDetail
import com.ellavia.domain.model.expense.PelneRixRequest
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.domain.model.expense.ReceiptValidationRequest
import com.ellavia.domain.model.expense.ReportData
import com.ellavia.domain.model.expense.RequestBulkReceiptList
import com.ellavia.domain.model.expense.State
import com.ellavia.domain.model.expense.Tax
import com.ellavia.domain.model.expense.direction.Direction
import com.ellavia.domain.model.expense.inbox.ApprovePayload
import com.ellavia.domain.model.expense.inbox.CoverLaterDownloadPayload
import com.ellavia.domain.model.expense.inbox.EditReceiptPayload
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt
import com.ellavia.domain.model.expense.inbox.ReceiptHistory
import com.ellavia.domain.model.expense.inbox.TakeActionPayload
import com.ellavia.domain.model.expense.inbox.TaxDetail
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import java.io.File
import org.joda.time.DateTime

/**
 * Holds no state of its own besides the four collaborators, so every result reflects the current
 * user at the moment of the call.
 */
class ExpenseUseCase(
    private val expenseService: ExpenseService,
    private val taskService: TaskService,
    private val googleService: GoogleService,
    private val userRepository: UserRepository,
) :
    IExpenseUseCase {
    /**
     * Overwrites any employeeId already set on the request with the current user's id, or with
     * null if nobody is signed in, before sending it.
     */
    override suspend fun addExpenseReceipt(request: AddReceiptRequest): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.addExpenseReceipt(request)
    }

    /**
     * Unlike the add and update methods, the payload is passed on without stamping an employee id.
     */
    override suspend fun editReceipt(payload: EditReceiptPayload): RequestResult<ValidationResponse> {
        return expenseService.editReceipt(payload)
    }

    override suspend fun getFilePath(
        fileId: String,
        fileName: String
    ): RequestResult<FileVirtualUrl> {
        return expenseService.getFilePath(fileId, fileName)
    }

    override suspend fun fetchCategoryPolicyAmountLimit(request: CategoryReceiptLimitRequest): RequestResult<CategoryAmountLimit> {
        return expenseService.fetchCategoryPolicyAmountLimit(request)
    }

    override suspend fun validateReceipt(request: ReceiptValidationRequest): RequestResult<List<ReceiptValidationError>> {
        return expenseService.validateReceipt(request)
    }

    /**
     * Returns true only when the workforce-setting request succeeds. In that case a missing or
     * empty list also counts as true.
     */
    override suspend fun isShowTripOption(): Boolean {
        // Asks for the current user's workforce settings, using 0 as the id when no user is signed
        // in.
        val result =
            taskService.getEmployeeWorkForceSetting(userRepository.getCurrentUser()?.employeeId ?: 0)
        if (result.succeeded) {
            val setting = result.data?.firstOrNull()
            // Hidden only when a setting exists and live tracking is disabled
            return setting?.isEnableLiveTracking ?: true
        }
        // A failed settings request hides the trip option.
        return false
    }

    /**
     * Mileage and amount adds and updates all follow the same pattern: they mutate the caller's
     * request in place to carry the current employee id, then forward it.
     */
    override suspend fun addMileage(request: QuickMileageRequest): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.addMileage(request)
    }

    override suspend fun addAmount(request: QuickAmountRequest): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.addAmount(request)
    }

    override suspend fun updateMileage(request: QuickMileageRequest): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.updateMileage(request)
    }

    override suspend fun updateAmount(request: QuickAmountRequest): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.updateAmount(request)
    }

    override suspend fun getAllLocation(
        categoryId: Int,
        searchText: String
    ): RequestResult<List<City>> {
        return expenseService.getAllLocation(categoryId, searchText)
    }

    /**
     * The currency rate is looked up for a specific employee. The caller's id wins, then the
     * signed-in user, then -1. For example, addEmployeeId = 42 sends 42 even when another user is
     * signed in, and null with no user sends -1.
     */
    override suspend fun getCurrencyRate(
        from: String,
        to: String,
        addEmployeeId: Int?,
    ): RequestResult<CurrencyRate> {
        val employeeId =
            addEmployeeId ?: userRepository.getCurrentUser()?.employeeId ?: -1
        return expenseService.getCurrencyRate(employeeId, from, to)
    }

    /**
     * uploadFile and uploadReceipt share one service call. The only difference is the media type
     * tag, EXPENSE versus EXPENSE_RECEIPT_PARSER, which selects how the upload is treated.
     */
    override suspend fun uploadFile(file: File): RequestResult<FileUploadResponse> {
        return expenseService.uploadImage(file, MediaContentType.EXPENSE)
    }

    override suspend fun uploadReceipt(file: File): RequestResult<FileUploadResponse> {
        return expenseService.uploadImage(file, MediaContentType.EXPENSE_RECEIPT_PARSER)
    }

    /**
     * Goes through a separate service method and tags the file as EXPENSE_REPORT.
     */
    override suspend fun uploadAddExpenseFile(file: File): RequestResult<FileUploadResponse> {
        return expenseService.uploadAddExpenseFile(file, MediaContentType.EXPENSE_REPORT)
    }

    override suspend fun getCurrency(): RequestResult<List<IdText>> {
        return expenseService.getCurrency()
    }

    override suspend fun getStates(): RequestResult<List<State>> {
        return expenseService.getStates()
    }

    override suspend fun getTaxes(): RequestResult<List<Tax>> {
        return expenseService.getTaxes()
    }

    override suspend fun getTaxDetail(
        searchText: String,
        id: Int
    ): RequestResult<TaxDetail> {
        return expenseService.getTaxDetail(searchText, id)
    }

    override suspend fun getGeneralSettings(): RequestResult<GeneralSetting> {
        return expenseService.getGeneralSettings()
    }

    /**
     * Projects are filtered by the current employee, with 0 when no user is signed in.
     */
    override suspend fun getProjects(): RequestResult<List<Project>> {
        return expenseService.getProjects(userRepository.getCurrentUser()?.employeeId ?: 0)
    }

    override suspend fun getCards(): RequestResult<List<Card>> {
        return expenseService.getCards()
    }

    override suspend fun getCategory(
        type: Int,
        date: DateTime,
        searchText: String,
        isIncludeDenied: Boolean,
    ): RequestResult<List<Category>> {
        // Only the calendar date reaches the service, as a year-month-day string, so the time of
        // day and the time zone offset of the DateTime are dropped.
        val dateText = DateTimeUtil.formatDate(date, "yyyy-MM-dd")
        // Arguments are sent in the order the service declares: type, date text, search text,
        // employee id (0 if none), then the include-denied flag.
        return expenseService.getCategory(
            type,
            dateText,
            searchText,
            userRepository.getCurrentUser()?.employeeId ?: 0,
            isIncludeDenied
        )
    }

    override suspend fun getCategoryPolicy(
        filterType: String,
        categoryId: Int,
        page: Int
    ): RequestResult<CategoryPolicy> {
        return expenseService.getCategoryPolicy(filterType, categoryId, page)
    }

    override suspend fun getFilterCategory(): RequestResult<List<CategoryDropdown>> {
        return expenseService.getFilterCategory()
    }

    override suspend fun getGoodsAndService(
        categoryId: Int,
        searchText: String
    ): RequestResult<List<GoodsAndService>> {
        // The service gets the current employee id (0 if none) and the search text.
        return expenseService.getGoodsAndServices(
            userRepository.getCurrentUser()?.employeeId ?: 0,
            searchText
        )
    }

    /**
     * Both travel codes and pre-approval codes use -1 as the employee id when no user is signed
     * in, not 0.
     */
    override suspend fun getTravelCode(): RequestResult<List<PreApprovalCode>> {
        return expenseService.getTravelCode(userRepository.getCurrentUser()?.employeeId ?: -1)
    }

    override suspend fun getPreApprovalCode(categoryId: String): RequestResult<List<PreApprovalCode>> {
        return expenseService.getPreApprovalCode(
            userRepository.getCurrentUser()?.employeeId ?: -1,
            categoryId
        )
    }

    override suspend fun getAmountLocations(
        categoryId: Int,
        searchText: String
    ): RequestResult<List<City>> {
        return expenseService.getAmountLocations(categoryId, searchText)
    }

    /**
     * As with the add methods, the search request is mutated so the listing is scoped to the
     * current employee.
     */
    override suspend fun getReceipts(request: ReceiptSearchRequest): RequestResult<List<Receipt>> {
        val employeeId = userRepository.getCurrentUser()?.employeeId
        request.employeeId = employeeId
        return expenseService.getReceipts(request)
    }

    override suspend fun receiptHistory(
        receiptId: Int,
        formTypeId: Int,
        requestType: String
    ): RequestResult<List<ReceiptHistory>> {
        return expenseService.receiptHistory(receiptId, formTypeId, requestType)
    }

    override suspend fun activityLog(
        receiptId: Int,
        formTypeId: Int
    ): RequestResult<List<ReceiptHistory>> {
        return expenseService.activityLog(receiptId, formTypeId)
    }

    override suspend fun getReceiptDetail(
        receiptId: String,
        formTypeId: Int,
        requestType: Int
    ): RequestResult<ReceiptDetail> {
        return expenseService.getReceiptDetail(receiptId, formTypeId, requestType)
    }

    override suspend fun deleteReceipt(receipt: Receipt): RequestResult<Any> {
        return expenseService.deleteReceipt(receipt)
    }

    /**
     * Gathers the six lookups a report form needs, one after another, since each suspend call
     * finishes before the next starts. The total wait is the sum of all six.
     */
    override suspend fun getReportData(): RequestResult<ReportData> {
        val projects = getProjects()
        val cards = getCards()
        val states = getStates()
        val taxes = getTaxes()
        val generalSettings = getGeneralSettings()
        val getCurrency = getCurrency()
        // All six must succeed. If even one fails, the other five results are thrown away and a
        // generic default error is returned instead of the failing call's own error.
        return if (projects.succeeded &&
            cards.succeeded &&
            states.succeeded &&
            taxes.succeeded &&
            generalSettings.succeeded &&
            getCurrency.succeeded
        ) {
            // A successful call with null data becomes an empty list for the list fields.
            // generalSetting is passed through as is and may be null.
            RequestResult.Success(
                ReportData(
                    projects = projects.data.orEmpty(),
                    cards = cards.data.orEmpty(),
                    states = states.data.orEmpty(),
                    taxes = taxes.data.orEmpty(),
                    currencies = getCurrency.data.orEmpty(),
                    generalSetting = generalSettings.data,
                )
            )
        } else {
            RequestResult.Error.defaultRequestError()
        }
    }

    /**
     * Takes the employee id from the caller instead of the signed-in user, so approvers can query
     * another employee's trips.
     */
    override suspend fun getExpenseApprovalTrips(
        employeeId: Int,
        taskType: String
    ): RequestResult<List<EllaViaTripDetail>> {
        return expenseService.getExpenseApprovalTrips(employeeId, taskType)
    }

    /**
     * Wraps the caller's list in RequestBulkReceiptList, so the whole list is sent as a single
     * bulk request rather than one request per receipt.
     */
    override suspend fun parseReceipt(request: List<PelneRixRequest>): RequestResult<List<ParsedReceipt>> {
        return expenseService.parseExpenseReceipt(RequestBulkReceiptList(request))
    }

    /**
     * Coordinates stay strings from end to end. This method does no parsing or range checking
     * before calling GoogleService.
     */
    override suspend fun getMapRoute(
        fromLatitude: String,
        fromLongitude: String,
        toLatitude: String,
        toLongitude: String,
    ): RequestResult<Direction> {
        return googleService.getMapRoute(fromLatitude, fromLongitude, toLatitude, toLongitude)
    }

    override suspend fun getOtherParticipant(payload: Map<String, String>): RequestResult<List<EmployeeInfo>> {
        return expenseService.getOtherParticipants(payload)
    }

    /**
     * Combines two service calls: the report detail, plus the header whose first entry supplies
     * the currency code.
     */
    override suspend fun getInboxExpenseReportDetail(
        requestType: String,
        requestId: Int,
        requestSubType: String,
    ): RequestResult<InboxExpenseReceipt?> {
        // The header is fetched first and unconditionally, so it is requested even when the detail
        // call later fails. Its own failure is never reported.
        val currencyResult = expenseService.getInboxExpenseReportHeaderDetail(requestId)
        val result = expenseService.getInboxExpenseReportDetail(requestType, requestId, requestSubType)
        // A failed detail call is returned unchanged, with its original error.
        return if (result.succeeded) {
            result.data?.let { data ->
                val currencyCode = currencyResult.data?.firstOrNull()?.currencyCode ?: ""
                // copy keeps the detail response intact and only replaces its currency code.
                RequestResult.Success(data.copy(currencyCode = currencyCode))
            } ?: RequestResult.Success(null)
        } else result
    }

    override suspend fun approveReceipt(request: ApprovePayload): RequestResult<ValidationResponse> {
        return expenseService.approved(request)
    }

    override suspend fun takeAction(request: TakeActionPayload): RequestResult<ValidationResponse> {
        return expenseService.takeAction(request)
    }

    override suspend fun downloadCoverLater(request: CoverLaterDownloadPayload): RequestResult<FileDownload> {
        return expenseService.downloadCoverLater(request)
    }

    /**
     * As with approval trips, the employee id and bulk download type come from the caller and go
     * to the service unchanged.
     */
    override suspend fun downloadAllFiles(
        employeeId: Int,
        bulkDownloadType: Int,
        fileName: String
    ): RequestResult<FileDownload> {
        return expenseService.downloadAllFiles(employeeId, bulkDownloadType, fileName)
    }

}
