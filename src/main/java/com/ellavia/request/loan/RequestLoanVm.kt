/*
 * Holds the loan request form's state as LiveData and plain fields, which the dialog callbacks and
 * the submit and upload actions read and write. On creation it loads the current user. With that
 * employee id it then loads the user's existing loans and the loan pay codes, each step launched
 * from inside the previous one so it starts after it. Picking a loan type loads the pay code's
 * rules through LoanTypeOnSelect, and the date picker fills the two date fields. updateDocument
 * stores an uploaded file, and submit sends everything through SubmitLoanAction.
 */
package com.ellavia.request.loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.request.LoanDetail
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
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class RequestLoanVm(
        val requestUseCase: IRequestUseCase, val taskUseCase: ITasksUseCase,
        val fileUploadUseCase: IFileUploadUseCase, val featureUseCase: SupportedFeatureUseCase,
        menuUseCase: IMenuUseCase, moreUseCase: IMoreUseCase,
        dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {
    companion object {
        /**
         * Zero, used as the default both for ids and for the numeric limits until real values
         * load.
         */
        private const val DEFAULT_ID = 0
    }

    private var selectedDate: DateTime = DateTime()
    /**
     * The human-readable form of the picked date; formattedDate holds the dd/MM/yyyy form that
     * submit sends.
     */
    val displayDate = MutableLiveData("")
    val formattedDate = MutableLiveData("")
    /**
     * Replaced once the pay codes load; loanTypeOptions holds their names in the same order.
     */
    var payCodes: List<PayCodes> = ArrayList()
    val loanTypeOptions = MutableLiveData<List<String>>()
    val selectedLoanType = MutableLiveData("")
    /**
     * Stays 0 until the current user loads, and for good if that call fails; every later request
     * uses it.
     */
    var employeeId = DEFAULT_ID
    val loanAmountText = MutableLiveData<String?>(null)
    val loanPurposeText = MutableLiveData<String?>(null)
    val selectedPosition = MutableLiveData(-1)
    val interestRate = MutableLiveData("")
    val isInterestFree = MutableLiveData(false)
    val loanLimitText = MutableLiveData("")
    var maxEmi = DEFAULT_ID
    var loanLimit = DEFAULT_ID
    /**
     * Position of the picked loan type in payCodes, -1 while none is picked. It also preselects
     * the row in the loan type dialog.
     */
    var selectedLoanTypeIndex = -1
    val eligibilityCriteria = MutableLiveData(DEFAULT_ID)
    val loanType = MutableLiveData("")
    val reason = MutableLiveData("")
    val remarks = MutableLiveData("")
    val selectedPayCode = MutableLiveData<PayCodes>()
    val additionalInfo = MutableLiveData("")
    val submitSuccessEvent = SingleLiveData<Unit>()
    val fileName = MutableLiveData("")
    /**
     * Both summarise the user's existing loans and are set once, during init.
     */
    val pendingLoanCount = MutableLiveData("")
    val totalLoanAmount = MutableLiveData("")

    var workflowId = DEFAULT_ID

    val isWorkflowShown = MutableLiveData(false)
    /**
     * Set once the workflow check for a picked loan type has finished, whatever its outcome.
     */
    val isWorkflowLoaded = MutableLiveData(false)
    val isExceptionAllowed = MutableLiveData(false)
    /**
     * Set by UpdateDocumentAction after a successful upload. Submit sends its name and stored
     * name, or empty strings while it is null.
     */
    var uploadedImage: ImageResponse? = null
    val isDocumentRequired = MutableLiveData(false)

    init {
        val loanTypeId = RequestType.LOAN.id

        // Each step launches the next from inside itself, so the loan and pay code requests only
        // start once employeeId has been resolved.
        viewModelScope.launch {
            this@RequestLoanVm.showProgress()
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                val empData = result.data
                // If the lookup fails, employeeId keeps 0 and the loan requests below still run
                // with it.
                employeeId = empData?.employeeId ?: DEFAULT_ID
            } else {
                postMessage(result.errorMsg)
            }
            viewModelScope.launch {
                val resultLoanDetail = requestUseCase.getLoanDetails(employeeId)
                if (resultLoanDetail.succeeded) {
                    val loanDetailData = resultLoanDetail.data
                    loanDetailData?.let { loanDetails ->

                        val pendingLoans = ArrayList<LoanDetail>()
                        loanDetails.forEach {
                            // Status "0" counts as pending: statuses "0", "1", "0" give a count of
                            // "2".
                            if (it.loanStatus == "0")
                                pendingLoans.add(it)
                        }
                        pendingLoanCount.postValue(pendingLoans.size.toString())

                        var total = 0.0
                        // The total covers every loan, not just the pending ones.
                        for (loanDetail in loanDetails) {
                            total += loanDetail.totalAmount
                        }

                        totalLoanAmount.postValue(total.toCorrectValue())
                    }
                }

                // Runs whether or not the loan details loaded. A failed detail call leaves both
                // summaries empty and shows no message.
                viewModelScope.launch {
                    val resultPayCode = requestUseCase.getLoanPayCodes(employeeId)
                    if (resultPayCode.succeeded) {
                        val payCodeData = resultPayCode.data
                        // Null data keeps the previous list, so the options posted below may be
                        // empty.
                        payCodeData?.let { payCodes = it }

                        val loanTypeList = ArrayList<String>()
                        payCodes.forEach { payCode ->
                            loanTypeList.add(payCode.text)
                        }

                        loanTypeOptions.asMutable().postValue(loanTypeList)
                    }

                    // Closes the progress dialog shown at the start, whether or not the pay codes
                    // loaded.
                    dismissDialog()
                }
            }
        }
    }

    /** The loan types (the pay codes' names) to pick from; a pick loads its rules. */
    fun showLoanTypeOption() = showDialog(
        DialogConfig.SearchableDialog(
            R.string.loan_type, selectedPos = selectedLoanTypeIndex,
            list = loanTypeOptions.value.orEmpty(), selectionCallback = LoanTypeOnSelect(this)
        )
    )

    /** The required date, from today on. */
    fun showDatePicker() = showDialog(
        DialogConfig.DatePicker(
            minDate = DateTime(), selectionCallback = DatePickerOnSelect(this),
            negativeCallback = DatePickerOnCancel(this)
        )
    )

    /** Sends the form, the required date as the picker gave it. */
    fun submit() {
        // Captures the date string as it stands now, empty if unset, so the submission uses the
        // date as it was when submit was called.
        val requireDate = Ref.ObjectRef<String>().apply { element = formattedDate.value.orEmpty() }
        // Runs in viewModelScope, so a submission still in flight is cancelled when the view model
        // is cleared.
        viewModelScope.launch { SubmitLoanAction(this@RequestLoanVm, requireDate).submit() }
    }

    /**
     * Uploads the picked file and records it for the next submit.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch { UpdateDocumentAction(this@RequestLoanVm, media).update() }
    }
}
