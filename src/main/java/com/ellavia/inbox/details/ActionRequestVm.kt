/*
 * Backs an approver's action dialog on an inbox request: it holds the dialog's text, flags and
 * remarks error as LiveData, loads the approver reasons once when created, and checks the remarks.
 * The caller fills the fields through applyActionDetails from the request's model, the proposed
 * last working day and the notice relaxation days. The reason dialog, the date picker and the
 * document upload then change those fields in place. Dialogs go through the delegated
 * DialogViewModelDelegate, and the two date picker handlers write straight into this view model's
 * public date fields. The reason list loads asynchronously, so whether init's reason lookup sees
 * the id set by applyActionDetails depends on which finishes first.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.request.PayCodeDetail
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.model.ActionDialogUiStateModel
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.util.UiHelpers

class ActionRequestVm(
    private val inboxUseCase: IInboxUseCase,
    private val requestUseCase: IRequestUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    @JvmField
    val remarks = MutableLiveData("")
    /**
     * Holds a string resource id for the remarks error. Zero means no error, and validateRemarks
     * sets it back to zero once the remarks pass.
     */
    val errorResId = MutableLiveData(0)
    val employeeName = MutableLiveData("")
    val title = MutableLiveData("")
    val subject = MutableLiveData("")
    @JvmField
    val description = MutableLiveData("")
    @JvmField
    val requestType = MutableLiveData("")
    @JvmField
    val formattedDate = MutableLiveData("")
    val readOnly = MutableLiveData(false)
    val proposedLwd = MutableLiveData("")
    @JvmField
    val lwdDays = MutableLiveData("0")
    @JvmField
    val amount = MutableLiveData("")
    val relaxationDays = MutableLiveData("0")
    val reasonVisible = MutableLiveData(false)
    val remarksMandatory = MutableLiveData(false)
    val dayOfWeek = MutableLiveData("")
    val reasonName = MutableLiveData("")
    val documentFileName = MutableLiveData("")
    val documentRequired = MutableLiveData(false)
    val editable = MutableLiveData(false)
    val attachmentVisible = MutableLiveData(false)
    val uploadEnabled = MutableLiveData(false)
    /** A tap on the attachment row; the dialog opens the image options. */
    val documentClick = SingleLiveData<Unit>()

    var uploadedImage: ImageResponse? = null
    var selectedReason: WorkForce? = null
    /**
     * The reasonId taken from the request's model by applyActionDetails. Init uses it to pick the
     * reason that is shown as already selected.
     */
    var selectedReasonId = INITIAL_INDEX
    var payCodeDetail: PayCodeDetail? = null
    var lastWorkingDate: DateTime? = null
    var pendingDate: DateTime? = null
    val reasonOptions: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Reasons kept after the filter in init. The list is empty until the load succeeds, so the
     * reason dialog shows no entries before then.
     */
    private var workForceList = listOf<WorkForce>()
    /**
     * Position of the chosen reason in workForceList, passed back so the reason dialog reopens on
     * it. The value -1 means nothing has been picked in the dialog yet.
     */
    private var selectedReasonIndex = -1

    companion object {
        private const val INITIAL_INDEX = 0
    }

    // The dialog's binding reads these values under its own names; each is the LiveData above that
    // holds the same value. The loan's amount and EMI fields are locked unless the loan is editable.
    fun getErrorLiveData(): LiveData<Int> = errorResId
    fun getTitleLiveData(): MutableLiveData<String> = remarks
    fun getServiceYearLiveData(): LiveData<Boolean> = remarksMandatory
    fun getContentExpandableLiveData(): LiveData<Boolean> = uploadEnabled
    fun getStartDateObservable(): MutableLiveData<String> = formattedDate
    fun getEmiCountLiveData(): LiveData<String> = proposedLwd
    fun getRecoveryDaysObservable(): LiveData<String> = lwdDays
    fun getRecoveryDaysLiveData(): LiveData<String> = relaxationDays
    fun getReviewReasonLiveData(): MutableLiveData<String> = requestType
    fun getCommentLiveData(): LiveData<String> = employeeName
    fun getLoanAmountLiveData(): MutableLiveData<String> = description
    fun getApiErrorMsgLiveData(): LiveData<String> = title
    fun getExpectedCommitteeDateLiveData(): MutableLiveData<String> = lwdDays
    fun getAvailableRecoveryDaysLiveData(): MutableLiveData<String> = amount
    fun getAvailableRecoveryDatesLiveData(): LiveData<String> = documentFileName
    fun getApproverReasonLiveData(): LiveData<String> = reasonName
    fun getInputEnableLiveData(): LiveData<Boolean> = reasonVisible
    fun getVisibleCommentLiveData(): LiveData<Boolean> = reasonVisible
    fun getAttachmentUpdatedLiveData(): LiveData<Boolean> = attachmentVisible
    fun getIsReadOnlyLiveData(): LiveData<Boolean> = readOnly
    /**
     * True whenever editable is not true, including while it still holds its initial false, so the
     * loan fields start locked.
     */
    private val payrollApproval = editable.map { it != true }
    fun getPayrollApprovalLiveData(): LiveData<Boolean> = payrollApproval

    fun onDocumentClick() {
        documentClick.value = Unit
    }

    init {
        viewModelScope.launch {
            // On a failed response no reason field is changed, and errorResId is not reset.
            val response = inboxUseCase.getWorkforceReason()
            if (response.succeeded) {
                // Only active reasons that are offered to approvers
                response.data?.let {
                    workForceList = it.filter { reason -> reason.isActive == "1" && reason.isForApprover }
                }
                reasonOptions.asMutable().value = workForceList.map { it.reasonName }
                // Matches by reasonId, not by position. When nothing matches, the reason name is
                // empty and remarks are not mandatory.
                selectedReason = workForceList.find { it.reasonId == selectedReasonId }
                reasonName.value = selectedReason?.reasonName ?: ""
                remarksMandatory.value = selectedReason?.isApproverRemarkMandatory == true
                UiHelpers.postInt(INITIAL_INDEX, errorResId)
            }
        }
    }

    fun showReasonDialog() {
        showDialog(
            DialogConfig.SearchableDialog(
                title = com.ellavia.domain.R.string.Reason,
                list = workForceList.map { it.reasonName },
                selectedPos = selectedReasonIndex,
                selectionCallback = {
                    selectedReasonIndex = workForceList.map { it.reasonName }.indexOf(it)
                    selectedReason = workForceList[selectedReasonIndex]
                    reasonName.value = reasonOptions.asMutable().value?.get(selectedReasonIndex) ?: ""
                    remarksMandatory.value = selectedReason?.isApproverRemarkMandatory ?: false
                    errorResId.value = 0
                }
            )
        )
    }

    fun applyActionDetails(
        actionDialogUiStateModel: ActionDialogUiStateModel,
        proposedLwd: String,
        noticeRelaxationDays: String
    ) {
        // Inside apply, bare names such as title resolve to the model's members first. The
        // proposedLwd parameter hides the field of that name, so the field needs the qualified
        // name. A null model leaves these fields unchanged, while readOnly and the date below are
        // still set.
        actionDialogUiStateModel.model?.apply {
            subject.value = title
            reasonVisible.value = isWaveOffNoticePeriod
            this@ActionRequestVm.proposedLwd.value = lastDay
            description.value = loanAmount
            requestType.value = numberOfEmi
            selectedReasonId = reason
            documentFileName.value = attachmentName
            // A rejection always locks the loan fields, whatever the model allows.
            editable.value = isLoanEditable && !actionDialogUiStateModel.reject
            attachmentVisible.value = isFromLoan
            uploadEnabled.asMutable().value = commentMandatory
        }
        readOnly.value = actionDialogUiStateModel.reject
        // An empty or unparseable proposed date leaves lastWorkingDate, dayOfWeek and
        // formattedDate as they were.
        if (proposedLwd.isNotEmpty()) {
            DateTimeUtil.parseDate(proposedLwd, "dd/MM/yyyy")?.let {
                lastWorkingDate = it
                dayOfWeek.value = DateTimeUtil.formatDate(it, "EEEE")
                formattedDate.value = DateTimeUtil.formatDate(it, "dd MMMM yy")
            }
        }
        relaxationDays.value = noticeRelaxationDays
    }

    // the resignation's last working day, picked no earlier than the resignation date
    fun showDatePicker() {
        showDialog(
            DialogConfig.DatePicker(
                minDate = pendingDate, startDate = lastWorkingDate,
                selectionCallback = DatePickerSelectionHandler(this),
                negativeCallback = DatePickerDismissHandler(this)
            )
        )
    }

    // the remarks' check under the name the sheet's observer calls
    fun onCommentChanged() = validateRemarks()

    /**
     * Checks run in order: mandatory and empty text fails with invalid_field, and non-empty text
     * that isValidComment rejects fails with special_invalid_field. Otherwise the error is
     * cleared. For example, empty remarks pass when the reason does not make them mandatory,
     * because the character check is skipped for empty text.
     */
    fun validateRemarks(): Boolean {
        val remarksText = remarks.value.orEmpty()
        val isRemarksMandatory = remarksMandatory.value == true

        if (isRemarksMandatory && remarksText.isEmpty()) {
            errorResId.value = com.ellavia.android.R.string.invalid_field
            return false
        }

        if (!remarksText.isValidComment() && remarksText.isNotEmpty()) {
            errorResId.value = com.ellavia.android.R.string.special_invalid_field
            return false
        }
        errorResId.value = 0
        return true
    }

    // the location approval sheet's name for the remarks' check
    fun validateInput() {
        validateRemarks()
    }

    fun fetchLoanPayCodeDetails(id: Int, name: String) {
        viewModelScope.launch {
            // A successful response with no data keeps the previous payCodeDetail. A failure posts
            // the error message and keeps it too.
            val response = requestUseCase.getLoanPayCodeDetail(id, name)
            if (response.succeeded) {
                response.data?.let {
                    payCodeDetail = it
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()

            // The feature flag picks which upload call runs; both results are read the same way
            // below.
            val response = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    13,
                    media.file
                )
            } else {
                inboxUseCase.uploadDocument(media.file)
            }

            if (response.succeeded) {
                response.data?.let {
                    // Success with null data leaves the earlier upload and file name in place.
                    uploadedImage = it
                    documentFileName.value = it.fileName
                }
            } else {
                postMessage(response.errorMsg)
            }
            // Called after both success and failure.
            dismissDialog()
        }
    }
}
