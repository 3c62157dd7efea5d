/*
 * Declares the contract for expense work: reports, receipt create, edit and delete, inbox
 * approvals, lookup lists, locations, mileage and amount entries, and file upload and download.
 * Every member is a suspend function, so it must be called from a coroutine. All members except
 * isShowTripOption wrap their outcome in RequestResult, which callers unpack. The interface sets
 * no order of calls, and no member holds state that another member reads.
 */
package com.ellavia.domain.usecase.expense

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
import com.ellavia.domain.util.RequestResult

import java.io.File

import org.joda.time.DateTime

interface IExpenseUseCase {
    suspend fun getReportData(): RequestResult<ReportData>
    suspend fun deleteReceipt(receipt: Receipt): RequestResult<Any>
    /**
     * Answers with a ValidationResponse, as editReceipt, approveReceipt, takeAction and the
     * mileage and amount add and update methods also do, so one result handler fits all of these
     * writes.
     */
    suspend fun addExpenseReceipt(addReceiptRequest: AddReceiptRequest): RequestResult<ValidationResponse>
    suspend fun editReceipt(editReceiptPayload: EditReceiptPayload): RequestResult<ValidationResponse>
    suspend fun getCurrency(): RequestResult<List<IdText>>
    suspend fun getTaxes(): RequestResult<List<Tax>>
    /**
     * Filters by both a tax type and a state. stateId is a String here, while the other ids in
     * this contract are Int.
     */
    suspend fun getGoodsAndService(taxTypeId: Int, stateId: String): RequestResult<List<GoodsAndService>>
    suspend fun getProjects(): RequestResult<List<Project>>
    suspend fun getFilePath(fileDbName: String, requestSource: String): RequestResult<FileVirtualUrl>
    /**
     * Needs expenseType as well as both ids. The receipt id alone does not select the detail.
     */
    suspend fun getReceiptDetail(
        expenseType: String,
        expenseReceiptId: Int,
        employeeId: Int,
    ): RequestResult<ReceiptDetail>
    suspend fun getReceipts(expenseReceiptSearchRequest: ReceiptSearchRequest): RequestResult<List<Receipt>>
    /**
     * employeeId defaults to 0 but comes before the required actionId. A caller that omits
     * employeeId must therefore pass actionId by name. A successful result may still hold null.
     */
    suspend fun getInboxExpenseReportDetail(reportRequestId: String, employeeId: Int = 0, actionId: String): RequestResult<InboxExpenseReceipt?>
    suspend fun approveReceipt(approvePayload: ApprovePayload): RequestResult<ValidationResponse>
    suspend fun takeAction(takeActionPayload: TakeActionPayload): RequestResult<ValidationResponse>
    suspend fun getTaxDetail(reportRequestId: String, employeeId: Int): RequestResult<TaxDetail>
    suspend fun getStates(): RequestResult<List<State>>
    /**
     * getAmountLocations has the same parameters and return type, so only the method name tells
     * the two lookups apart.
     */
    suspend fun getAllLocation(
        id: Int,
        searchString: String
    ): RequestResult<List<City>>
    suspend fun getAmountLocations(
        id: Int,
        searchString: String
    ): RequestResult<List<City>>
    /**
     * receiptHistory returns the same ReceiptHistory list but also takes a categoryType.
     */
    suspend fun activityLog(
        expenseReceiptId: Int,
        employeeId: Int
    ): RequestResult<List<ReceiptHistory>>
    /**
     * The date and currency are passed as Strings. employeeId is optional and defaults to null.
     */
    suspend fun getCurrencyRate(
        date: String,
        currencyName: String,
        employeeId: Int? = null
    ): RequestResult<CurrencyRate>
    /**
     * uploadAddExpenseFile and uploadReceipt share this exact signature. The compiler cannot catch
     * a call to the wrong one, so choose by the method name.
     */
    suspend fun uploadFile(file: File): RequestResult<FileUploadResponse>
    suspend fun downloadCoverLater(coverLaterDownloadPayload: CoverLaterDownloadPayload): RequestResult<FileDownload>
    suspend fun downloadAllFiles(
        expenseReportId: Int,
        employeeId: Int,
        employeeName: String
    ): RequestResult<FileDownload>
    suspend fun getGeneralSettings(): RequestResult<GeneralSetting>
    /**
     * getPreApprovalCode returns the same PreApprovalCode list, but that method is narrowed by a
     * date.
     */
    suspend fun getTravelCode(): RequestResult<List<PreApprovalCode>>
    suspend fun fetchCategoryPolicyAmountLimit(
        categoryReceiptLimitRequest: CategoryReceiptLimitRequest
    ): RequestResult<CategoryAmountLimit>
    /**
     * Adding and updating mileage take the same request type. The method chosen decides whether
     * the entry is created or changed.
     */
    suspend fun addMileage(
        request: QuickMileageRequest
    ): RequestResult<ValidationResponse>
    suspend fun updateMileage(
        request: QuickMileageRequest
    ): RequestResult<ValidationResponse>
    suspend fun addAmount(request: QuickAmountRequest): RequestResult<ValidationResponse>
    suspend fun updateAmount(request: QuickAmountRequest): RequestResult<ValidationResponse>

    suspend fun getFilterCategory(): RequestResult<List<CategoryDropdown>>
    /**
     * All four coordinates are Strings. The from-point comes first and the to-point second.
     */
    suspend fun getMapRoute(fromlatitute: String, fromlongitude: String,tolatitude: String, tolongitude: String): RequestResult<Direction>

    suspend fun getExpenseApprovalTrips(employeeId: Int, date:String): RequestResult<List<EllaViaTripDetail>>
    suspend fun getPreApprovalCode(date: String): RequestResult<List<PreApprovalCode>>
    suspend fun receiptHistory(expenseReceiptId: Int,employeeId: Int,categoryType: String): RequestResult<List<ReceiptHistory>>
    /**
     * Returns a list of ReceiptValidationError rather than a ValidationResponse, so each problem
     * arrives as its own entry.
     */
    suspend fun validateReceipt(
        receiptValidationRequest: ReceiptValidationRequest
    ): RequestResult<List<ReceiptValidationError>>
    /**
     * Takes untyped String-to-String parameters, so key names and value formats are not checked at
     * compile time.
     */
    suspend fun getOtherParticipant(params: Map<String, String>): RequestResult<List<EmployeeInfo>>
    suspend fun getCards(): RequestResult<List<Card>>
    suspend fun parseReceipt(list: List<PelneRixRequest>): RequestResult<List<ParsedReceipt>>
    /**
     * Returns a bare Boolean rather than a RequestResult, so this method has no failure case for
     * callers to handle.
     */
    suspend fun isShowTripOption(): Boolean
    suspend fun uploadAddExpenseFile(file: File): RequestResult<FileUploadResponse>
    suspend fun uploadReceipt(file: File): RequestResult<FileUploadResponse>
    suspend fun getCategoryPolicy(
        expenseType:String,
        expenseCategoryId: Int,
        id: Int
    ): RequestResult<CategoryPolicy>
    /**
     * The date here is a Joda DateTime, while the other dates in this contract are Strings.
     */
    suspend fun getCategory(
        expenseReceiptId: Int,
        date: DateTime,
        type: String,
        isLiveTrackingCategory:Boolean
    ): RequestResult<List<Category>>
}
