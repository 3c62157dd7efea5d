/*
 * Holds the state of a new expense report form and the server calls behind it. init loads taxes,
 * cards, states, projects and currencies; the date picker, the project choice and receipt
 * validation then fill the LiveData fields. Each of these paths ends in updateSubmitEnabled, which
 * decides whether the report can be sent. Receipts enter the list only through validateReceipt,
 * which stores their validation errors, so a receipt carrying a "POV" error keeps submit disabled.
 * Server calls run in viewModelScope, with showProgress paired with dismissDialog.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.ellavia.domain.media.Media
import com.ellavia.domain.model.expense.AddReceiptRequest
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.GeneralSetting
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.Pagination
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.domain.model.expense.ReceiptValidationRequest
import com.ellavia.domain.model.expense.State
import com.ellavia.domain.model.expense.Tax
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.START_DATE
import com.ellavia.expense.expense.model.ReceiptItem
import com.ellavia.handbook.base.RequestBaseVm

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime

@HiltViewModel
class CreateReportVm @Inject constructor(
    private val expenseUseCase: IExpenseUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Starts false and is only recomputed by updateSubmitEnabled; the value is posted, so
     * observers see it after the main thread handles the post.
     */
    val submitEnabled = MutableLiveData(false)
    val reportName = MutableLiveData("")
    /**
     * -1 here and in the id fields below marks that nothing has been chosen yet.
     */
    val selectedTaxPosition = MutableLiveData(-1)
    val purpose = MutableLiveData("")
    val selectedTaxId = MutableLiveData(-1)
    val currencyId = MutableLiveData(-1)
    val categoryId = MutableLiveData(-1)
    val costCenterId = MutableLiveData(-1)
    val receiptFileName = MutableLiveData("")
    val fileDbName = MutableLiveData("")
    var states: List<State> = ArrayList()
    var projects: List<Project> = ArrayList()
    val projectNames = MutableLiveData<List<CharSequence>>()
    val selectedProject = MutableLiveData<Project>()
    val startDateText = MutableLiveData("")
    /**
     * Starts at the current time, but updateSubmitEnabled also requires startDateText, so this
     * default only counts once the picker has set both the date and its text.
     */
    var startDate = DateTime()
    val endDateText = MutableLiveData("")
    var endDate = DateTime()
    val closeEvent = SingleLiveData<Unit>()
    var generalSetting = MutableLiveData<GeneralSetting>()
    var selectedCard = MutableLiveData<Card>()
    var taxes = listOf<Tax>()
    var cards = listOf<Card>()
    var inputField = InputField(emptyList())
    /**
     * Both getters return the same inputField object, which init replaces once cards are loaded.
     */
    val fieldConfig get() = inputField
    val cardSettings get() = inputField
    var currencies = emptyList<IdText>()
    var receiptItems = MutableLiveData<List<ReceiptItem>>()
    var remarks = MutableLiveData("")

    /**
     * Index into projects of the chosen project; it stays -1 until ShowProjectSelected sets it.
     */
    var selectedProjectIndex = -1

    // Latest selectable end date; limited to the end of the start month when multi-month reports are not allowed
    var minEndDate: DateTime = END_DATE

    /**
     * Each call repeats the full fetch in init.
     */
    fun loadReportData() = init()

    /**
     * On success every list is replaced from one response; on failure the previous values stay as
     * they were.
     */
    fun init() {
        viewModelScope.launch {
            updateRecentRequest(RequestType.EXPENSE, "Expense")
            showProgress()
            val response = expenseUseCase.getReportData()
            if (response.succeeded) {
                response.data?.let { data ->
                    taxes = data.taxes
                    cards = data.cards
                    states = data.states
                    projects = data.projects
                    currencies = data.currencies
                    inputField = InputField(data.cards)
                    selectedCard.postValue(InputField(data.cards).project)
                    // Null names become empty strings, so each name keeps the index of its
                    // project, which ShowProjectSelected relies on when it maps a picked name
                    // back.
                    val names = data.projects.map {
                        it.projectName ?: ""
                    }
                    projectNames.postValue(names)
                    generalSetting.postValue(data.generalSetting)
                }
            }
            // Runs whether or not the load succeeded, and no message is posted on failure.
            dismissDialog()
        }
    }

    /**
     * The field checks come first; the receipt error scan only runs when they all pass.
     */
    fun updateSubmitEnabled() {
        val reportName = this.reportName.value
        val purpose = this.purpose.value
        val startDateText = this.startDateText.value
        val endDateText = this.endDateText.value
        // A project is needed only when project-based approval is on, and a missing setting counts
        // as off. A start equal to the end passes, so a single-day report is allowed.
        val enabled = reportName.isNullOrBlank().not()
                && reportName.isValidName()
                && purpose.isNullOrBlank().not()
                && purpose.isValidName()
                && (generalSetting.value?.isProjectBasedApproval != true
                || selectedProject.value != null)
                && receiptItems.value.isNullOrEmpty().not()
                && endDateText.isNullOrEmpty().not()
                && startDateText.isNullOrEmpty().not()
                && (startDate.isBefore(endDate) || startDate.isEqual(endDate))

        // Any receipt with a "POV" error blocks submit even when every field is filled.
        var hasPov = false

        if (enabled)
            receiptItems.value?.forEach { item ->
                item.errors?.forEach { error ->
                    if (error.messageType == "POV") hasPov = true
                }
            }

        submitEnabled.postValue(enabled && hasPov.not())
    }

    /**
     * A validationType of "0" is the only case treated as a finished save; any other value, null
     * included, shows the message with its type and leaves the screen open.
     */
    fun addReceipt(receipt: AddReceiptRequest, navController: NavController) {
        viewModelScope.launch {
            showProgress()
            val response = expenseUseCase.addExpenseReceipt(receipt)
            dismissDialog()
            if (response.succeeded.not()) {
                postMessage(response.errorMsg)
            } else {
                if (response.data?.validationType != "0") {
                    response.data?.message?.let {
                        postErrorMessage(it, response.data?.validationType)
                    }
                } else {
                    response.data?.message?.let {
                        postErrorMessage(it, null)
                    }
                    // The message is posted before this one-second pause, so it appears while this
                    // screen is still open.
                    delay(1000L)
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Two upload routes are chosen by a feature check, and both keep the local file name for
     * display and the server's fileDbName. Only the newer route reports a failure to the user; the
     * older one just closes the progress dialog.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            if (featureUseCase.isSupportedFileUploadChangesNew.not()) {
                val response = expenseUseCase.uploadAddExpenseFile(media.file)
                if (response.succeeded) {
                    response.data?.let {
                        receiptFileName.postValue(media.file.name)
                        fileDbName.postValue(it.fileDbName)
                    }
                }
                dismissDialog()
            } else {
                val response = fileUploadUseCase.fileUpload(73, media.file)
                if (response.succeeded) {
                    response.data?.let {
                        receiptFileName.postValue(media.file.name)
                        fileDbName.postValue(it.fileDbName)
                    }
                    dismissDialog()
                } else {
                    postMessage(response.errorMsg)
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Fetches one page of up to 99999 receipts with blank filters and picks the one whose id
     * matches, so the copy that gets validated carries the server's fields rather than those of
     * the passed object.
     */
    fun updateReceipt(receipt: Receipt) {
        viewModelScope.launch {
            showProgress()
            val pagination = Pagination(1, 99999)
            val request = ReceiptSearchRequest(
                "",
                "",
                "",
                pagination,
                "",
                0,
                null,
                "",
                "",
                null
            )
            val response = expenseUseCase.getReceipts(request)
            if (response.succeeded) {
                val foundReceipt = response.data?.find {
                    receipt.expenseReceiptId == it.expenseReceiptId
                }
                if (foundReceipt != null) {
                    // validateReceipt opens and closes its own progress dialog; the not-found and
                    // failed branches close it here instead.
                    validateReceipt(ReceiptItem(foundReceipt, null))
                } else {
                    dismissDialog()
                }
            } else {
                dismissDialog()
            }
        }
    }

    /**
     * After a successful call, errorStatus is true when any error is "POV" and exceptionalStatus
     * is true when any is "EXC" or "EXCL".
     */
    fun validateReceipt(receiptItem: ReceiptItem) {
        viewModelScope.launch {
            showProgress()
            val response = expenseUseCase.validateReceipt(
                ReceiptValidationRequest(
                    receiptItem.receipt.categoryType,
                    null,
                    receiptItem.receipt.expenseReceiptId,
                    receiptItem.receipt.employeeId,
                    null,
                    null
                )
            )
            dismissDialog()
            if (response.succeeded) {
                receiptItem.errors = response.data as List<ReceiptValidationError>
                receiptItem.errorStatus =
                    (receiptItem.errors?.any { error -> error.messageType == "POV" }) ?: false
                receiptItem.exceptionalStatus =
                    (receiptItem.errors?.any { error -> error.messageType == "EXC" || error.messageType == "EXCL" })
                        ?: false

                // A receipt already in the list is replaced at its own index, so the order is
                // kept; a new receipt is appended. A fresh list is set (not posted), so the submit
                // check below reads it, rather than the current one being changed in place.
                val items = receiptItems.value.orEmpty()
                val index =
                    items.indexOfFirst { it.receipt.expenseReceiptId == receiptItem.receipt.expenseReceiptId }

                val tempReceiptItems = ArrayList<ReceiptItem>()
                tempReceiptItems.addAll(items)

                if (index == -1) {
                    tempReceiptItems.add(receiptItem)
                } else {
                    tempReceiptItems.removeAt(index)
                    tempReceiptItems.add(index, receiptItem)
                }
                receiptItems.value = tempReceiptItems
            }
            // Runs even when validation failed, so submit is recomputed against the unchanged
            // list.
            updateSubmitEnabled()
        }
    }

    /**
     * The picker opens on the current start or end date. The start may range from START_DATE to
     * END_DATE, while the end is capped at minEndDate, which a start choice may lower.
     */
    fun chooseDate(isStart: Boolean) {
        val startDate = if (isStart) startDate else endDate
        val minDate = START_DATE
        val maxDate = if (isStart) END_DATE else minEndDate
        val dialog = DialogConfig.DatePicker(
            startDate = startDate,
            minDate = minDate,
            maxDate = maxDate,
            selectionCallback = {
                if (isStart) {
                    this.startDate = DateTime(it)
                    startDateText.postValue(
                        DateTimeUtil.formatDateEngLocale(
                            this.startDate,
                            "dd MMM yyyy"
                        )
                    )

                    val generalSetting = this.generalSetting.value
                    // Only an explicit false limits the range; with no settings loaded, the end
                    // date is left as it is.
                    if (generalSetting?.isAllowMultipleMonthExpenseReport == false) {
                        // The end becomes the last day of the start's month at midnight. For
                        // example, a start on the 14th of a 30-day month gives an end on the 30th,
                        // which is also the latest end the picker then allows.
                        val maxDate =
                            this.startDate.toLocalDateTime().dayOfMonth().withMaximumValue()
                                .toDateTime().withTimeAtStartOfDay()
                        this.endDate = maxDate
                        minEndDate = this.endDate
                        endDateText.postValue(
                            DateTimeUtil.formatDateEngLocale(
                                this.endDate,
                                "dd MMM yyyy"
                            )
                        )
                    }
                } else {
                    // Picking an end date does not check it against the start here;
                    // updateSubmitEnabled rejects an end that falls before the start.
                    this.endDate = DateTime(it)
                    endDateText.postValue(
                        DateTimeUtil.formatDateEngLocale(
                            this.endDate,
                            "dd MMM yyyy"
                        )
                    )
                }
                dismissDialog()
            },
            negativeCallback = {
                dismissDialog()
            }
        )
        showDialog(dialog)
    }

    companion object

    // the tracked trip's distance (metres) when a trip is claimed
    var tripDistance = 0L
}
