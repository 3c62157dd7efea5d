/*
 * Runs the flow that sends a user-picked receipt image to be parsed. showParseInfo opens a confirm
 * dialog, and its positive callback checks the file's extension and size before calling
 * parseReceipt. parseReceipt uploads the file by one of two routes chosen by a feature flag, sends
 * a single parse request and publishes either the first parsed item or an error. The screen
 * observes the LiveData fields, and dismissEvent fires on cancel or two seconds after a 400 error.
 */
package com.ellavia.expense.expense.receipt_parser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.R
import com.ellavia.domain.extensions.parseReceiptErrorExt
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.domain.model.expense.PelneRixRequest
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.errorResponseMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PelneRixVm(
    private val expenseUseCase: IExpenseUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Set only by the non-400 failure branch of parseReceipt, and receiptOcrResponseHasError
     * exposes it read-only.
     */
    var lastError: ReceiptError? = null   // holds last parse error
    val receiptOcrResponseHasError get() = lastError

    val statusText = MutableLiveData("")
    val fileName = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val dismissEvent = SingleLiveData<Unit>()

    val parsedReceipt = SingleLiveData<ParsedReceipt>()

    /**
     * The wait runs in viewModelScope, so clearing the view model cancels it before dismissEvent
     * fires.
     */
    fun dismissAfterDelay() {
        viewModelScope.launch {
            delay(2000)
            dismissEvent.value = Unit
        }
    }

    private suspend fun parseReceipt(media: Media, isAmount: Boolean) {
        fileName.value = media.file.name
        // Both routes must return a result that succeeded, errorMsg and data can read.
        val uploadFile = if (featureUseCase.isSupportedFileUploadChangesNew) {
            fileUploadUseCase.fileUploadFile(56, media.file)
        } else {
            expenseUseCase.uploadReceipt(media.file)
        }

        if (!uploadFile.succeeded) {
            postMessage(uploadFile.errorMsg)
            return
        }

        // If the upload succeeds but carries no data, parsing stops with no message and no
        // emission.
        val fileResponse = uploadFile.data ?: return

        // Holds exactly one request, with type "amount" when isAmount is true and "mileage"
        // otherwise.
        val mList = mutableListOf<PelneRixRequest>()
        mList.add(
            PelneRixRequest(
                fileType = if (!isAmount) "mileage" else "amount",
                fileName = fileResponse.fileName,
                uploadedFileName = fileResponse.fileDbName
            )
        )

        val result = expenseUseCase.parseReceipt(mList)

        if (result.succeeded) {

            val data = result.data
            if (!data.isNullOrEmpty()) {
                // Only the first parsed item is used, and it gets a copy of the upload response
                // attached. A null or empty list emits nothing.
                val item = data.first().copy(fileUploadResponse = fileResponse)
                parsedReceipt.value = item
            }

        } else {

            // A missing code becomes "", which never equals "400", so it falls to the generic
            // error branch below.
            val statusCode = result.getErrorCode ?: ""

            val isBadRequest = statusCode == "400"
            val errorResponseObj = result.errorResponse

            // A 400 with a body posts its messages and schedules dismissal without touching
            // lastError. Any other failure stores the parsed error and posts null so observers can
            // read lastError.
            if (isBadRequest && errorResponseObj != null) {
                val error = errorResponseObj.getErrorMsg()
                val errorMsg = errorResponseObj.error ?: ""

                postErrorMessage(error,errorMsg)
                dismissAfterDelay()
                return
            }
            lastError = result.errorResponseMsg.parseReceiptErrorExt()
            parsedReceipt.value = null
        }
    }

    fun showParseInfo(media: Media, isAmount: Boolean) {
        viewModelScope.launch {
            showDialog(
                DialogConfig.Alert(
                    titleStringRes = R.string.parse_receipt_title,
                    messageStringRes = R.string.parse_receipt_desc,
                    positiveStringRes = R.string.yes_continue_small,
                    positiveCallback = {
                        viewModelScope.launch {
                            // The extension is checked before isLoading is set, so a rejected file
                            // never shows the loader.
                            if (hasFileExtension(media, IMAGE_TYPES).not()) {
                                postDefaultValidationError(R.string.file_format_valid)
                                return@launch
                            }
                            isLoading.value = true

                            // The loader always shows for at least two seconds before the size
                            // check.
                            delay(2000)

                            // A sizeValue above 10 is rejected after the loader is cleared, while
                            // exactly 10 passes.
                            if (media.file.sizeValue() > 10) {
                                isLoading.value = false
                                postValidationError(
                                    R.string.expense_max_file_size_error,
                                    "3"
                                )
                                return@launch
                            }

                            // isLoading is reset after parseReceipt returns, early returns
                            // included.
                            viewModelScope.launch {
                                parseReceipt(media = media, isAmount)
                                isLoading.value = false
                            }
                        }
                    },
                    negativeStringRes = R.string.cancel,
                    negativeCallback = {
                        dismissEvent.value = Unit
                    }
                )
            )
        }
    }
}
