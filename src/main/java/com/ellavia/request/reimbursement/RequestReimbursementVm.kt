/*
 * Holds the reimbursement request form as LiveData fields and drives it through request, task,
 * settings and upload use cases. Creation first loads the current user, and only on success does
 * it start two parallel loads: the pay-code list and the attachment setting. A picked pay code
 * goes into selectedPayCode and selectedPayCodeIndex, and updatePaymentCodeDetails then fills
 * payCodeDetails and the balance fields for it. submit validates the form and sends one item built
 * from the fields, payCodeDetails and the attachment stored by updateDocument.
 */
package com.ellavia.request.reimbursement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.ReimbursementRequestAction
import com.ellavia.domain.model.inbox.ReimbursementRequestItemAction
import com.ellavia.domain.model.request.PayCodeDetails
import com.ellavia.domain.model.request.PayCodes
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class RequestReimbursementVm constructor(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Stays 0 until getCurrentUser succeeds in init; the pay-code, detail and submit calls all
     * send it.
     */
    var employeeId = 0
    var selectedPayCode: PayCodes? = null
    var payCodeDetails: PayCodeDetails? = null
    var attachment: ImageResponse? = null
    var payCodes: List<PayCodes> = ArrayList()
    val payCodeNames: MutableLiveData<List<String>> = MutableLiveData()
    val payCodeName = MutableLiveData("")
    val closingBalance = MutableLiveData("0")
    val availableBalance = MutableLiveData("0")

    val amount = MutableLiveData("0")
    val comment = MutableLiveData("")
    val quantity = MutableLiveData("0")
    val billTillDate = MutableLiveData("0")
    val claimedTillDate = MutableLiveData("0")
    val claimed = MutableLiveData("0")
    val payOnClaim = MutableLiveData(false)
    val payOnClaimVisible = MutableLiveData(false)
    val payOnClaimEditable = MutableLiveData(true)
    val attachmentsRequired = MutableLiveData(true)
    val remarks = MutableLiveData("")
    val billNumber = MutableLiveData("")

    /**
     * -1 means nothing is picked; it is passed as the dialog's selected position and is used to
     * index both payCodes and payCodeNames.
     */
    var selectedPayCodeIndex = -1
    /**
     * Starts at -1, becomes 0 once validateInputs passes, and otherwise holds a string resource
     * id; validateInputs only reports a blank comment after this has left -1.
     */
    val errorMessageRes = MutableLiveData<Int>(-1)
    val submitSuccessEvent = SingleLiveData<Unit>()
    val fileName = MutableLiveData("")
    var currency = ""
    val attachmentError = MutableLiveData(false)

    /**
     * Asks for the details of selectedPayCode, or id "0" when none is picked, and uses only the
     * first record returned. Balances are rounded to whole numbers: a closingBalance of 1234.6
     * shows as "1235" in both availableBalance and closingBalance, while billTillDate keeps its
     * raw toString form. A failed call or an empty list leaves every field unchanged.
     */
    fun updatePaymentCodeDetails() {
        viewModelScope.launch {
            val response = requestUseCase.getReimbursementPayCodeDetails(employeeId, selectedPayCode?.id?:"0")
            if (response.succeeded) {
                response.data?.let { list ->
                    if (list.isNotEmpty()) {
                        // Kept whole because submit reads the pay code, bill limit, block period,
                        // head code and leave codes from it.
                        payCodeDetails = list.first()
                        billTillDate.value = list.first().billTillDate.toString()
                        availableBalance.value = list.first().closingBalance.roundToInt().toString()
                        closingBalance.value = list.first().closingBalance.roundToInt().toString()
                        claimedTillDate.value = list.first().claimedTillDate.roundToInt().toString()
                        claimed.value = list.first().claimed.roundToInt().toString()
                        list.first().availableForClaim
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then loads the user; the two inner launches need employeeId and run
     * independently of each other.
     */
    init {
        val requestCode = RequestType.REIMBURSEMENT.id
        showProgress()
        viewModelScope.launch {
            val response = taskUseCase.getCurrentUser()
            if (response.succeeded) {
                employeeId = response.data?.employeeId ?: 0
                viewModelScope.launch {
                    val response2 = requestUseCase.getReimbursementPayCode(employeeId, "1")
                    if (response2.succeeded) {
                        dismissDialog()
                        response2.data?.let {
                            payCodes = it
                        }
                        // Built from payCodes after the assignment and in the same order, so an
                        // index into the names matches the pay code at that index.
                        payCodeNames.asMutable().value = ArrayList<String>().also { list ->
                            payCodes.forEach { data ->
                                data.let {
                                    list.add(data.text)
                                }
                            }
                        }
                    } else {
                        dismissDialog()
                    }
                }
                viewModelScope.launch {
                    val generalSettings = moreUseCase.getGeneralSettings()
                    if (generalSettings.succeeded) {
                        generalSettings.data?.let {
                            // If the settings call fails or has no data, attachmentsRequired keeps
                            // its default of true.
                            attachmentsRequired.value = it.attachmentsInReimbursement
                        }
                    } else {
                        postMessage(generalSettings.errorMsg)
                    }
                }
            } else {
                dismissDialog()
                postMessage(response.errorMsg)
            }
        }
    }

    /** The pay-code picker of the form's component row: the pick sets the pay code whose details load. */
    fun showPayCodesOption() {
        // Preselects the current index, which is -1 before any pick. A name not in the list yields
        // index -1, and getOrNull then sets selectedPayCode to null.
        showDialog(DialogConfig.SearchableDialog(R.string.select_component_formatted, selectedPos = selectedPayCodeIndex,
            list = payCodeNames.value.orEmpty(), selectionCallback = { name ->
                selectedPayCodeIndex = payCodeNames.value.orEmpty().indexOf(name)
                selectedPayCode = payCodes.getOrNull(selectedPayCodeIndex)
                payCodeName.value = name
            }))
    }

    fun submit() {
        // Invalid input stops here, with the error already set by validateInputs, and nothing is
        // sent.
        if (!validateInputs()) return

        viewModelScope.launch {
            showProgress()
            // The pay code comes from payCodeDetails, not selectedPayCode, so it is "0" until
            // updatePaymentCodeDetails has succeeded. The flag sent after billNumber is the
            // negation of payOnClaim: it is true when payOnClaim is false or unset.
            val item = ReimbursementRequestItemAction(
                payCodeDetails?.payCode ?: "0", 0.0,
                amount.value.orEmpty(),
                quantity.value.orEmpty(),
                "",
                comment.value.orEmpty(),
                fileName.value.orEmpty(),
                attachment?.fileDbName.orEmpty(),
                "",
                "",
                "",
                billNumber.value.orEmpty(),
                payOnClaim.value != true,
                payCodeDetails?.billTillDate ?: 0.0,
                currency,
                false,
                payCodeDetails?.availableCountInBlock ?: 0,
                payCodeDetails?.blockPeriodStartDate.orEmpty(),
                payCodeDetails?.blockPeriodEndDate.orEmpty(),
                payCodeDetails?.headCode.orEmpty(),
                payCodeDetails?.leaveCodes ?: emptyList(),
            )
            val payload = ReimbursementRequestAction(
                employeeId,
                "E",
                arrayListOf(
                    item
                )
            )
            val response = requestUseCase.reimbursementAction(payload)
            if (response.succeeded) {
                response.data?.let {
                    // The server message is posted whether or not the request succeeded; on
                    // success the event fires after a 2-second pause, with progress still shown
                    // until dismissDialog below.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000)
                        submitSuccessEvent.asMutable().value = Unit
                    }

                }
            } else {
                postMessage(response.errorMsg)
            }
            dismissDialog()
        }
    }

    fun validateInputs(): Boolean {
        // amountValue holds the comment text and qty holds the quantity text.
        val amountValue = (comment.value ?: "")
        val qty = (quantity.value ?: "")
        // Cleared first so an earlier attachment error does not linger when this pass finds none.
        attachmentError.value = false
        // An empty quantity counts as 0; the field is the bill amount, so decimals are allowed.
        val quantityValue = qty.toDoubleOrNull() ?: 0.0
        // With attachments required, any quantity above zero needs an uploaded file: quantity
        // "12.5" with an empty fileName fails, while "" or "0" passes this check.
        if (attachmentsRequired.value == true) {
            if (quantityValue > 0 && (fileName.value.isNullOrEmpty())) {
                attachmentError.value = true
                return false
            } else {
                attachmentError.value = false
            }
        }
        // Non-empty comment text that fails isValidComment is rejected; empty text is rejected
        // only once errorMessageRes has left -1; otherwise errorMessageRes becomes 0 and
        // validation passes.
        if (amountValue.isNotEmpty() && !amountValue.isValidComment()) {
            errorMessageRes.value = R.string.special_invalid_field
            return false
        } else if (amountValue.isEmpty() && errorMessageRes.value != -1) {
            errorMessageRes.value = R.string.error_blank_field
            return false
        } else {
            errorMessageRes.value = 0
            return true
        }
    }

    /**
     * Uploads the picked file through the file-upload use case or the reimbursement upload,
     * depending on the feature flag. On success the stored attachment supplies fileDbName to
     * submit, and fileName satisfies the attachment check in validateInputs.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            val response = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(34, media.file)
            } else {
                requestUseCase.uploadReimbursementDocument(media.file)
            }
            if (response.succeeded) {
                response.data?.let {
                    attachment = it
                    fileName.value = it.fileName
                    attachmentError.value = false
                }
            } else {
                postMessage(response.errorMsg)
            }
            dismissDialog()
        }
    }

}
