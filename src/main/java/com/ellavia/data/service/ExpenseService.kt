/*
 * Groups the app's expense operations behind suspend functions: quick amounts and mileage,
 * receipts, report approval and inbox actions, and uploads. It also covers the lookups that feed
 * them, such as locations, categories, currencies, taxes, states and projects. The class keeps
 * only its two read-only constructor values, so it imposes no call order and shares no mutable
 * state between calls. Most methods pass their arguments straight to the API client, but
 * getCurrencyRate, getProjects, deleteReceipt and the two uploads hand off to same-package
 * functions instead. No method declares a return type, so each one's type is whatever its mapping
 * helper or delegate returns.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaExpenseAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.expense.AddReceiptRequest
import com.ellavia.domain.model.expense.CategoryReceiptLimitRequest
import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.model.expense.ReceiptValidationRequest
import com.ellavia.domain.model.expense.RequestBulkReceiptList
import com.ellavia.domain.model.expense.inbox.ApprovePayload
import com.ellavia.domain.model.expense.inbox.CategoryPayload
import com.ellavia.domain.model.expense.inbox.CoverLaterDownloadPayload
import com.ellavia.domain.model.expense.inbox.EditReceiptPayload
import com.ellavia.domain.model.expense.inbox.TakeActionPayload

import com.ellavia.data.service.deleteReceipt as deleteReceiptPiece
import com.ellavia.data.service.uploadAddExpenseFile as uploadAddExpenseFilePiece
import com.ellavia.data.service.uploadImage as uploadImagePiece

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method switches to a background dispatcher, makes one EllaViaExpenseAPI call, and maps the
 * response. Single-object endpoints go through extractResult and list endpoints through
 * extractListResult. Because withContext is used, the caller resumes on its own dispatcher
 * afterwards, and cancelling the caller cancels the call.
 */
class ExpenseService(
    val ellaViaAPI: EllaViaExpenseAPI,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * addAmount and updateAmount take the same request type and differ only in which API endpoint
     * they call. The request body is forwarded as given and is not inspected here.
     */
    suspend fun addAmount(addAmountRequestBody: QuickAmountRequest) = withContext(ioDispatcher) {
        val response = ellaViaAPI.addAmount(addAmountRequestBody)

        response.extractResult()
    }
    suspend fun updateAmount(addAmountRequestBody: QuickAmountRequest) = withContext(ioDispatcher) {
        val response = ellaViaAPI.updateAmount(addAmountRequestBody)

        response.extractResult()
    }

    /**
     * The mileage pair follows the same add/update split as the amount pair above, with a
     * QuickMileageRequest forwarded unchanged to the matching endpoint.
     */
    suspend fun addMileage(addMileageRequestBody: QuickMileageRequest) = withContext(ioDispatcher) {
        val response = ellaViaAPI.addMileage(addMileageRequestBody)
        response.extractResult()
    }

    suspend fun updateMileage(addMileageRequestBody: QuickMileageRequest) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.updateMileage(addMileageRequestBody)
            response.extractResult()
        }


    suspend fun addExpenseReceipt(addReceiptRequestBody: AddReceiptRequest) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.addExpenseReceipt(addReceiptRequestBody)
            response.extractResult()
        }

    suspend fun approved(approvePayload: ApprovePayload) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.approveExpenseReport(approvePayload)
            response.extractResult()
        }

    suspend fun takeAction(takeActionPayload: TakeActionPayload) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.takeAction(takeActionPayload)
            response.extractResult()
        }

    suspend fun editReceipt(editReceiptPayload: EditReceiptPayload) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.editReceipt(editReceiptPayload)
            response.extractResult()
        }

    suspend fun downloadCoverLater(editReceiptPayload: CoverLaterDownloadPayload) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.downloadCoverLater(editReceiptPayload)
            response.extractResult()
        }

    /**
     * getAmountLocations and getAllLocation send the same two values, companyId as id and name as
     * searchString, and differ only in endpoint. Both map the reply as a list.
     */
    suspend fun getAmountLocations(companyId: Int, name: String) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getAmountLocations(id = companyId, searchString = name)
        response.extractListResult()
    }

    suspend fun getAllLocation(companyId: Int, name: String) = withContext(ioDispatcher) {
        val response = ellaViaAPI.getAllLocation(id = companyId, searchString = name)
        response.extractListResult()
    }

    suspend fun activityLog(companyId: Int, pageNo: Int) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.activityLog(id = companyId, employeeId = pageNo)
        response.extractListResult()
    }

    suspend fun downloadAllFiles(reportId: Int, employeeId: Int, reportCode: String) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.downloadAllFiles(
                    reportRequestId = reportId,
                    employeeId = employeeId,
                    employeeName = reportCode
                )

            response.extractResult()
        }

    suspend fun getCategoryPolicy(categoryCode: String, companyId: Int, categoryId: Int) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.getCategoryPolicy(
                    expenseType = categoryCode,
                    expenseCategoryId = companyId,
                    id = categoryId
                )

            response.extractResult()
        }

    /**
     * The limit request is passed by name as a single body object, and the single-object reply is
     * mapped with extractResult.
     */
    suspend fun fetchCategoryPolicyAmountLimit(categoryReceiptLimitRequest: CategoryReceiptLimitRequest) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.fetchCategoryPolicyAmountLimit(categoryReceiptLimitRequest = categoryReceiptLimitRequest)

            response.extractResult()
        }

    suspend fun getCards() = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getCards()

        response.extractListResult()
    }

    suspend fun getCategory(
        companyId: Int,
        packageName: String,
        categoryCode: String,
        employeeId: Int,
        isMileage: Boolean
    ) = withContext(ioDispatcher) {
        // isMileage becomes the string flag isLiveTrackingCategory, so isMileage = true sends "1"
        // and false sends "0".
        val response = ellaViaAPI.getCategories(
            categoryPayload = CategoryPayload(
                expenseReceiptId = companyId,
                effectiveDate = packageName,
                categoryType = categoryCode,
                employeeId = employeeId,
                isLiveTrackingCategory = if (isMileage) "1" else "0"
            )
        )

        response.extractListResult()
    }

    suspend fun getCurrency() = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getCurrency()

        response.extractListResult()
    }

    /**
     * The inner call has argument types (String, String, Int), which cannot match this member's
     * (Int, String, String). Overload resolution therefore picks a different function rather than
     * recursing. It runs nested in this withContext, and re-entering the same dispatcher does not
     * dispatch again.
     */
    suspend fun getCurrencyRate(employeeId: Int, date: String, currencyName: String) =
        withContext(ioDispatcher) {
            // The exchange-rate path takes the date and the currency before the employee id.
            getCurrencyRate(date, currencyName, employeeId)
        }

    suspend fun getExpenseApprovalTrips(
        companyId: Int,
        date: String
    ) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getExpenseApprovalTrips(
                employeeId = companyId,
                requestDate = date
            )
        response.extractListResult()
    }

    suspend fun getFilePath(companyId: String, id: String) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getFilePath(fileDbName = companyId, requestSource = id)
        response.extractResult()
    }

    /**
     * getFilterCategory always sends the fixed argument 1 to getCategoryDropdown, so its result
     * takes no input from the caller.
     */
    suspend fun getFilterCategory() = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getCategoryDropdown(1)
        response.extractListResult()
    }

    suspend fun getGoodsAndServices(companyId: Int, name: String) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getGoodsAndServicesDropdown(
                taxTypeId = companyId,
                stateId = name
            )

        response.extractListResult()
    }

    suspend fun getGeneralSettings() = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getGeneralSetting()
        response.extractResult()
    }

    /**
     * The call uses named arguments, so it can list actionId before employeeId even though the
     * parameters are declared the other way round. Named-argument order does not affect which
     * value goes where.
     */
    suspend fun getInboxExpenseReportDetail(
        reportId: String,
        employeeId: Int,
        actionId: String
    ) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getInboxExpenseReportDetail(
                reportRequestId = reportId,
                actionId = actionId,
                employeeId = employeeId
            )
        response.extractResult()
    }

    suspend fun getInboxExpenseReportHeaderDetail(reportId: Int) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.getEmployeeHeader(
                    employeeId = reportId
                )

            response.extractListResult()
        }

    suspend fun getReceipts(receiptSearchRequest: ReceiptSearchRequest) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.searchReceipts(
                    receiptSearchRequest
                )

            response.extractListResult()
        }

    suspend fun getReceiptDetail(receiptId: String, categoryId: Int, bizKey: Int) =
        withContext(ioDispatcher) {
            val response =
                ellaViaAPI.receiptDetail(
                    expenseType = receiptId, expenseCategoryId = categoryId, id = bizKey
                )

            response.extractResult()
        }


    /**
     * The endpoint takes a string-to-string map, so employeeId is converted with toString, for
     * example 42 becomes "42". hashMapOf gives no key order, so nothing here depends on the order
     * in which the two keys are sent.
     */
    suspend fun getPreApprovalCode(employeeId: Int, expenseDate: String) =
        withContext(ioDispatcher) {

            val params = hashMapOf(
                "employeeId" to employeeId.toString(),
                "expenseDate" to expenseDate
            )

            val response = ellaViaAPI.getPreApprovalCodes(params)
            response.extractListResult()
        }

    suspend fun getTravelCode(employeeId: Int) =
        withContext(ioDispatcher) {

            // getTravelCode calls the same getPreApprovalCodes endpoint as getPreApprovalCode. The
            // only difference is that the expenseDate key is still included but its value is
            // empty.
            val params = hashMapOf(
                "employeeId" to employeeId.toString(),
                "expenseDate" to ""
            )

            val response = ellaViaAPI.getPreApprovalCodes(params)
            response.extractListResult()
        }

    suspend fun getProjects(employeeId: Int) =
        withContext(ioDispatcher) {
            // The inner call passes two Int arguments, so it resolves to a two-parameter
            // getProjects rather than this one-parameter member. The second argument is always 1.
            getProjects(employeeId, 1)
        }


    suspend fun getTaxDetail(taxCode: String, employeeId: Int) = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getTaxDetail(reportRequestId = taxCode, employeeId = employeeId)

        response.extractResult()
    }

    suspend fun getStates() = withContext(ioDispatcher) {
        val response = ellaViaAPI.getState()

        response.extractListResult()
    }

    suspend fun getTaxes() = withContext(ioDispatcher) {
        val response =
            ellaViaAPI.getTaxSettings()
        response.extractListResult()
    }

    /**
     * The caller's map goes unchanged to searchEmployees, so the caller chooses every key and
     * value and this method adds none.
     */
    suspend fun getOtherParticipants(
        params: Map<String, String>
    ) = withContext(ioDispatcher) {
        val response = ellaViaAPI.searchEmployees(
            params
        )
        response.extractListResult()
    }


    /**
     * These arguments are positional, so their order must match the API method's parameter order.
     * Reordering either side without named arguments would silently swap companyId and employeeId,
     * because both are Int and still compile.
     */
    suspend fun receiptHistory(
        companyId: Int,
        employeeId: Int,
        reportCode: String
    ) = withContext(ioDispatcher) {
        val response = ellaViaAPI.receiptHistory(
            companyId,
            employeeId,
            reportCode
        )

        response.extractListResult()
    }

    /**
     * The bulk request is passed by name as pelneRixRequest, and the reply is mapped as a list.
     */
    suspend fun parseExpenseReceipt(parseJsonModel: RequestBulkReceiptList) =
        withContext(ioDispatcher) {
            val response = ellaViaAPI.parseBulkReceipts(
                pelneRixRequest = parseJsonModel
            )
            response.extractListResult()
        }

    /**
     * Inside the class, a plain call to deleteReceipt would resolve to this member and recurse,
     * because members win over same-named top-level or extension functions. The import alias
     * deleteReceiptPiece reaches the package-level function instead, and uploadImagePiece and
     * uploadAddExpenseFilePiece work the same way for the two upload methods.
     */
    suspend fun deleteReceipt(deleteReceiptRequest: Receipt) = withContext(ioDispatcher) {
        // Only this method maps its response with result(). Every other call here uses
        // extractResult or extractListResult.
        deleteReceiptPiece(deleteReceiptRequest)
    }

    /**
     * uploadImage and uploadAddExpenseFile switch to Dispatchers.IO directly instead of the
     * injected ioDispatcher. Replacing ioDispatcher, for example in a test, therefore does not
     * change where these two run.
     */
    suspend fun uploadImage(
        file: File,
        mediaContentType: MediaContentType
    ) =
        withContext(Dispatchers.IO) {
            uploadImagePiece(file, mediaContentType)
        }

    suspend fun uploadAddExpenseFile(
        file: File,
        mediaContentType: MediaContentType
    ) =
        withContext(Dispatchers.IO) {
            uploadAddExpenseFilePiece(file, mediaContentType)
        }

    /**
     * The validation request is forwarded by name, and the reply is mapped as a list through
     * extractListResult rather than as a single object.
     */
    suspend fun validateReceipt(
        receiptValidationRequest: ReceiptValidationRequest
    ) = withContext(ioDispatcher) {
        val response = ellaViaAPI.validateReceipts(
            receiptValidationRequest = receiptValidationRequest
        )
        response.extractListResult()
    }
}
