/*
 * Declares the Retrofit endpoints the app calls for expense work: reference lists such as cards,
 * categories, currencies, states, projects and taxes; quick amount and mileage receipts; report
 * actions in an approver's inbox; and file upload and download. Retrofit builds the implementation
 * at runtime, and each suspend method becomes one HTTP request whose relative URL has every
 * {placeholder} filled from the matching @Path argument, so callers must run inside a coroutine.
 * Every method returns retrofit2.Response, so a non-2xx reply comes back with isSuccessful false
 * instead of throwing, and callers must check it and allow for a null body. Many calls also carry
 * the employee id as a path segment.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.expense.CardDto
import com.ellavia.data.model.expense.CategoryAmountLimitDto
import com.ellavia.data.model.expense.CategoryDropdownDto
import com.ellavia.data.model.expense.CategoryDto
import com.ellavia.data.model.expense.CategoryPolicyDto
import com.ellavia.data.model.expense.CityDto
import com.ellavia.data.model.expense.CurrencyRateDto
import com.ellavia.data.model.expense.FileUploadResponseDto
import com.ellavia.data.model.expense.GeneralSettingDto
import com.ellavia.data.model.expense.GoodsAndServiceDto
import com.ellavia.data.model.expense.IdTextDto
import com.ellavia.data.model.expense.ParsedReceiptDto
import com.ellavia.data.model.expense.PreApprovalCodeDto
import com.ellavia.data.model.expense.ProjectDto
import com.ellavia.data.model.expense.ReceiptDetailDto
import com.ellavia.data.model.expense.ReceiptDto
import com.ellavia.data.model.expense.ReceiptValidationErrorDto
import com.ellavia.data.model.expense.StateDto
import com.ellavia.data.model.expense.TaxDto
import com.ellavia.data.model.expense.inbox.FileDownloadDto
import com.ellavia.data.model.expense.inbox.InboxExpenseReceiptDto
import com.ellavia.data.model.expense.inbox.ReceiptHistoryDto
import com.ellavia.data.model.expense.inbox.TaxDetailDto
import com.ellavia.data.model.inbox.EmployeeDto
import com.ellavia.data.model.inbox.FileVirtualUrlDto
import com.ellavia.data.model.location.EllaViaTripDetailDto
import com.ellavia.domain.model.expense.AddReceiptRequest
import com.ellavia.domain.model.expense.CategoryReceiptLimitRequest
import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.model.expense.ReceiptValidationRequest
import com.ellavia.domain.model.expense.RequestBulkReceiptList
import com.ellavia.domain.model.expense.inbox.ApprovePayload
import com.ellavia.domain.model.expense.inbox.CategoryPayload
import com.ellavia.domain.model.expense.inbox.CoverLaterDownloadPayload
import com.ellavia.domain.model.expense.inbox.EditReceiptPayload
import com.ellavia.domain.model.expense.inbox.TakeActionPayload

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

interface EllaViaExpenseAPI {

    @GET("api/Expense/Card")
    suspend fun getCards(): Response<List<CardDto>>

    /**
     * activeStatus goes into the path as a number, so 1 requests ".../Dropdown/1"; what each value
     * filters is decided by the server.
     */
    @GET("api/expense/category/All/Dropdown/{activeStatus}")
    suspend fun getCategoryDropdown(@Path("activeStatus") activeStatus: Int): Response<List<CategoryDropdownDto>>

    /**
     * The three segments follow a fixed order: type string, category id, then id. For example
     * ("A", 5, 9) requests ".../category/A/5/9". expenseType is not marked encoded, so Retrofit
     * percent-encodes it and a slash inside it cannot add a path segment.
     */
    @GET("api/expense/policy/category/{expense_type}/{expense_category_id}/{id}")
    suspend fun getCategoryPolicy(
        @Path("expense_type") expenseType: String,
        @Path("expense_category_id") expenseCategoryId: Int,
        @Path("id") id: Int
    ): Response<CategoryPolicyDto>

    @GET("api/expense/receipt/{expense_type}/{endURl}/{employeeId}")
    suspend fun receiptDetail(
        @Path("expense_type") expenseType: String,
        @Path("endURl") expenseCategoryId: Int,
        @Path("employeeId") id: Int
    ): Response<ReceiptDetailDto>

    /**
     * The order here is id, employeeId, then the type string, which is the reverse of
     * receiptDetail, where the type comes first.
     */
    @GET("api/expense/receipt/history/{id}/{employeeId}/{expense_type}")
    suspend fun receiptHistory(
        @Path("id") id: Int,
        @Path("employeeId") employeeId: Int,
        @Path("expense_type") categoryType: String
    ): Response<List<ReceiptHistoryDto>>

    @GET("api/Expense/Tax/setting")
    suspend fun getTaxSettings(): Response<List<TaxDto>>

    /**
     * This lookup does not put its criteria in the URL. They travel as the JSON body, so the
     * fields of CategoryReceiptLimitRequest decide which amount limit comes back.
     */
    @POST("api/expense/category/policy/Limit/Frequency")
    suspend fun fetchCategoryPolicyAmountLimit(
        @Body categoryReceiptLimitRequest: CategoryReceiptLimitRequest
    ): Response<CategoryAmountLimitDto>

    /**
     * encoded = true makes Retrofit insert searchString exactly as given. The caller must
     * percent-encode it first, for example "New York" as "New%20York". A raw slash would otherwise
     * add a path segment.
     */
    @GET("api/expense/receipt/Location/All/{id}/{searchString}")
    suspend fun getAllLocation(
        @Path("id") id: Int,
        @Path("searchString", encoded = true) searchString: String,
    ): Response<List<CityDto>>

    /**
     * The same pre-encoding rule as getAllLocation applies, but this call goes to the
     * amount-receipt locations path.
     */
    @GET("api/expense/receipt/amount/Locations/{id}/{searchString}")
    suspend fun getAmountLocations(
        @Path("id") id: Int,
        @Path("searchString", encoded = true) searchString: String,
    ): Response<List<CityDto>>

    /**
     * The map is sent as a flat JSON object of strings. The keys the server reads are chosen by
     * the caller, not fixed here.
     */
    @POST("api/core/EmployeeAutoSearch")
    suspend fun searchEmployees(
        @Body params: Map<String, String>,
    ): Response<List<EmployeeDto>>

    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part("CompressionRatio") compression: RequestBody,
        @Part("FolderName") folderName: RequestBody,
        @Part("FileMaxSize") fileMaxSize: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<FileUploadResponseDto>

    /**
     * This call and updateAmount hit the same path with the same request type, so only the HTTP
     * verb tells create (POST) from update (PUT).
     */
    @POST("api/expense/receipt/amount")
    suspend fun addAmount(
        @Body request: QuickAmountRequest
    ): Response<ValidationResponseDto>

    @PUT("api/expense/receipt/amount")
    suspend fun updateAmount(
        @Body request: QuickAmountRequest
    ): Response<ValidationResponseDto>

    /**
     * The receipt id fills {endURl}. The result type is Any, so callers get no typed body and can
     * rely only on the response status.
     */
    @DELETE("api/expense/receipt/amount/{endURl}/{employeeId}")
    suspend fun deleteAmount(
        @Path("endURl") receiptId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<Any>

    @GET("api/core/State")
    suspend fun getState(
    ): Response<List<StateDto>>

    @GET("api/core/Currency")
    suspend fun getCurrency(): Response<List<IdTextDto>>

    /**
     * The date and currency are Strings placed in the path. The date text must be in the format
     * the server parses, and any slash in it is percent-encoded rather than starting a new
     * segment.
     */
    @GET("api/expense/CurrencyExchangeRate/Value/{expense_date}/{expense_currency_rate}/{employeeId}")
    suspend fun getCurrencyExchangeRate(
        @Path("expense_date") date: String,
        @Path("expense_currency_rate") currencyName: String,
        @Path("employeeId") employeeId: Int
    ): Response<CurrencyRateDto>

    @GET("api/core/Project/{employeeId}/{activeStatus}")
    suspend fun getProjects(
        @Path("employeeId") employeeId: Int,
        @Path("activeStatus") activeStatus: Int,
    ): Response<List<ProjectDto>>

    /**
     * requestDate is a String path segment under the same encoding rule as the exchange-rate date.
     */
    @GET("api/core/GeoDashboard/employeetrips/{employeeId}/{requestDate}")
    suspend fun getExpenseApprovalTrips(
        @Path("employeeId") employeeId: Int,
        @Path("requestDate") requestDate: String
    ): Response<List<EllaViaTripDetailDto>>

    /**
     * The mileage calls repeat the amount pattern: POST adds, PUT at the same path updates, and
     * DELETE takes the receipt id in {endURl} followed by the employee id.
     */
    @POST("api/expense/receipt/Mileage")
    suspend fun addMileage(
        @Body request: QuickMileageRequest
    ): Response<ValidationResponseDto>

    @DELETE("api/expense/receipt/Mileage/{endURl}/{employeeId}")
    suspend fun deleteMileage(
        @Path("endURl") receiptId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<Any>

    @PUT("api/expense/receipt/Mileage")
    suspend fun updateMileage(
        @Body request: QuickMileageRequest
    ): Response<ValidationResponseDto>

    /**
     * Despite the GET-like name this is a POST. The date filter and other criteria travel as a
     * string map in the body.
     */
    @POST("api/expense/travel/request/Details/ByDate")
    suspend fun getPreApprovalCodes(
        @Body params: Map<String, String>
    ): Response<List<PreApprovalCodeDto>>

    @GET("api/Expense/GeneralSetting")
    suspend fun getGeneralSetting(): Response<GeneralSettingDto>

    /**
     * The effective date and other filters come from CategoryPayload, so the category list depends
     * on the date the caller puts there.
     */
    @POST("api/expense/receipt/categories/byEffectiveDate")
    suspend fun getCategories(
        @Body categoryPayload: CategoryPayload
    ): Response<List<CategoryDto>>

    /**
     * Editing and taking action are separate PUT paths with separate payload types. The parameter
     * name receiptSearchRequest does not reflect the type actually sent.
     */
    @PUT("api/expense/report/Receipt")
    suspend fun editReceipt(
        @Body receiptSearchRequest: EditReceiptPayload
    ): Response<ValidationResponseDto>

    @PUT("api/expense/report/Receipt/TakeAction")
    suspend fun takeAction(
        @Body receiptSearchRequest: TakeActionPayload
    ): Response<ValidationResponseDto>

    @POST("api/expense/report/Request/Approve")
    suspend fun approveExpenseReport(
        @Body receiptSearchRequest: ApprovePayload,
    ): Response<ValidationResponseDto>

    /**
     * The three values are appended as URL-encoded query parameters, for example
     * "?expenseReportId=12&employeeId=7&employeeName=...". They are not path segments.
     */
    @GET("api/expense/receipt/file/all")
    suspend fun downloadAllFiles(
        @Query("expenseReportId") reportRequestId: Int,
        @Query("employeeId") employeeId: Int,
        @Query("employeeName") employeeName: String
    ): Response<FileDownloadDto>

    /**
     * This call returns the same FileDownloadDto as downloadAllFiles, but it is requested with a
     * POST body instead of query parameters.
     */
    @POST("api/expense/report/Request/CoverLetter")
    suspend fun downloadCoverLater(
        @Body coverLaterDownloadPayload: CoverLaterDownloadPayload
    ): Response<FileDownloadDto>

    @POST("api/expense/report/Request")
    suspend fun addExpenseReceipt(
        @Body addReceiptRequest: AddReceiptRequest
    ): Response<ValidationResponseDto>

    @POST("api/expense/receipt/Search")
    suspend fun searchReceipts(
        @Body receiptSearchRequest: ReceiptSearchRequest
    ): Response<List<ReceiptDto>>

    /**
     * The reply is a list of ReceiptValidationErrorDto entries for the receipts described in the
     * request.
     */
    @POST("api/expense/report/Validations")
    suspend fun validateReceipts(
        @Body receiptValidationRequest: ReceiptValidationRequest
    ): Response<List<ReceiptValidationErrorDto>>

    @POST("api/expense/receipt/parser/bulk")
    suspend fun parseBulkReceipts(
        @Body pelneRixRequest: RequestBulkReceiptList
    ): Response<List<ParsedReceiptDto>>

    /**
     * The tax type id is an Int, but the state id is sent as a String, so callers pass the state's
     * text form.
     */
    @GET("api/expense/receipt/amount/GoodsAndServices/Dropdown/{expense_tax_type_id}/{expense_state_id}")
    suspend fun getGoodsAndServicesDropdown(
        @Path("expense_tax_type_id") taxTypeId: Int,
        @Path("expense_state_id") stateId: String,
    ): Response<List<GoodsAndServiceDto>>

    /**
     * reportRequestId and actionId are Strings, while employeeId stays an Int. All three fill path
     * segments in this order.
     */
    @GET("api/expense/report/Request/{reportRequestId}/{employeeId}/{actionId}")
    suspend fun getInboxExpenseReportDetail(
        @Path("reportRequestId") reportRequestId: String,
        @Path("employeeId") employeeId: Int,
        @Path("actionId") actionId: String,
    ): Response<InboxExpenseReceiptDto>

    @GET("api/expense/receipt/TaxBifurcation//{reportRequestId}/{employeeId}")
    suspend fun getTaxDetail(
        @Path("reportRequestId") reportRequestId: String,
        @Path("employeeId") employeeId: Int
    ): Response<TaxDetailDto>

    /**
     * This call returns the same ReceiptHistoryDto list as receiptHistory but takes only an id and
     * the employee id, with no type segment.
     */
    @GET("api/expense/receipt/report/history/{id}/{employeeId}")
    suspend fun activityLog(
        @Path("id") id: Int,
        @Path("employeeId") employeeId: Int
    ): Response<List<ReceiptHistoryDto>>

    /**
     * Both values are query parameters. The reply wraps the URL the server maps the stored file
     * name to.
     */
    @GET("api/core/file/FileVirtualUrl")
    suspend fun getFilePath(
        @Query("fileDbName") fileDbName: String,
        @Query("requestSource") requestSource: String
    ): Response<FileVirtualUrlDto>

    /**
     * Despite fetching one employee's header, the body is parsed as a list of EmployeeDto.
     */
    @GET("api/workforce/EmployeeHeader/{employeeId}")
    suspend fun getEmployeeHeader(@Path("employeeId") employeeId: Int): Response<List<EmployeeDto>>

    /**
     * An empty companion still lets extension functions be called as EllaViaExpenseAPI.name().
     */
    companion object
}
