/*
 * Backs a screen for reviewing an expense report taken from the inbox. init loads the trip-option
 * flag, the workflow info, a days-left count and the report with its receipts. These are exposed
 * through LiveData fields that the view observes. takeAction sends the selected receipts with
 * actionId and then stamps those receipts locally, and submit sends the stamped receipts for
 * approval. The download and sort choices come back from bottom-sheet dialogs through the two
 * nested listener classes, which call into the view model. taskItem2 should be set before init,
 * because the requests read its ids and fall back to 0 or an empty string without it.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.inbox.ApprovePayload
import com.ellavia.domain.model.expense.inbox.CoverLaterDownloadPayload
import com.ellavia.domain.model.expense.inbox.ExpenseReceipt
import com.ellavia.domain.model.expense.inbox.ExpenseReceiptDetailsItem
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.domain.model.expense.inbox.TakeActionPayload
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.RequestStatus
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import util.postInt

/**
 * Members that are used here but not declared, such as showProgress, setupHeader,
 * isApproveVisible, isRejectVisible and workFlowItem, come from DetailVm.
 */
class InboxExpenseVm(
    val expenseUseCase: IExpenseUseCase,
    val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(
    taskUseCase,
    dialogDelegate,
    loaderDelegate
) {

    /**
     * Sent with takeAction and stamped onto each selected receipt when the call succeeds. When it
     * is null, the constant 90908787 is stamped instead, which is the same value submit filters
     * on.
     */
    var actionId: Int? = null
    /**
     * Supplies the inbox type, request, employee and transaction ids, as well as the status and
     * due date, that init, report loading, submit and takeAction read.
     */
    val taskItem2 = MutableLiveData<TaskItem>()
    /**
     * Stays 0 unless the task status is DUE_IN.
     */
    val daysLeft = MutableLiveData(0)
    val receipt = MutableLiveData<InboxExpenseReceipt>()
    val remarks = MutableLiveData("")
    val selectedIndex = MutableLiveData(-1)
    /**
     * Filled by getCards and stays empty until that call succeeds.
     */
    var cards: List<Card> = emptyList()
    var inputField = MutableLiveData<InputField>()
    val refreshEvent = SingleLiveData<Unit>()
    /**
     * The approver remarks sent by takeAction; submit sends remarks.value instead.
     */
    var comments2: String = ""
    /**
     * Index of the chosen sort. It is unset until the first choice, so the sort dialog first opens
     * with -1.
     */
    val sortOption = MutableLiveData<Int>()
    var sortLabel = MutableLiveData("")
    /**
     * SortOptionsListener maps index 0 to date, 1 to project and any other index to category, so
     * the labels must stay in this order.
     */
    var sortOptions = listOf("Date", "Project", "Category")
    val isLoading = MutableLiveData(false)
    /**
     * Emitted only when a download returns a non-empty fileVirtualPath.
     */
    val fileDownloadEvent = SingleLiveData<FileDownload>()
    val showTripOption = MutableLiveData(false)

    /**
     * Looks up the workflow for the task's inbox type, using 0 when there is no task. Approve is
     * shown only when flowId is not 0, and the detail is kept in workFlowItem.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val response =
                inboxUseCase.getWorkFlowInfo(taskItem2.value?.inboxTypeId ?: 0) as RequestResult.Success<WorkFlowDetail>
            if (response.succeeded) {
                val workFlow = response.data
                isApproveVisible.asMutable().postValue(workFlow.flowId != 0)
                workFlowItem = workFlow
            }
        }
    }

    /**
     * Suspends, so getExpenseReportDetails waits for it before mapping receipts, because the
     * mapping reads inputField's project display name. When the call fails, cards, inputField and
     * sortOptions keep their previous values. The middle sort label becomes that project display
     * name, or "Project" when there is none.
     */
    private suspend fun getCards() {
        val response = expenseUseCase.getCards()
        if (response.succeeded) {
            cards = response.data ?: emptyList()
            inputField.value =
                InputField(
                    cards = cards
                )
            sortOptions = listOf(
                "Date",
                inputField.value?.project?.displayName ?: "Project",
                "Category"
            )
        }
    }

    /**
     * Index 0 from the download dialog downloads all files of the report. Any other index requests
     * the cover-letter download, built from the same request and employee ids. A result with a
     * file path emits fileDownloadEvent. Otherwise a non-empty message is posted as an error with
     * its validationType. Otherwise the saved-success string is posted with "0".
     */
    private fun download(type: Int) {
        viewModelScope.launch {
            showProgress()
            val result = if (type == 0)
                expenseUseCase.downloadAllFiles(
                    receipt.value?.expenseReportRequestId ?: 0,
                    receipt.value?.employeeDetails?.employeeId ?: 0,
                    receipt.value?.employeeDetails?.employeeName ?: ""
                )
            else
                expenseUseCase.downloadCoverLater(
                    CoverLaterDownloadPayload(
                        false,
                        99,
                        receipt.value?.expenseReportRequestId ?: 0,
                        receipt.value?.employeeDetails?.employeeId ?: 0
                    )
                )
            if (result.succeeded) {
                val item = result.data
                if (item != null && !item.fileVirtualPath.isNullOrEmpty())
                    fileDownloadEvent.postValue(item)
                else if (!item?.message.isNullOrEmpty())
                    postErrorMessage(item?.message ?: "", item?.validationType)
                else
                    postValidationError(com.ellavia.domain.R.string.record_saved_success, "0")
            }
            // Runs whether or not the request succeeded; a failed call posts nothing else.
            dismissDialog()
        }
    }

    /**
     * Passed to the dialog as its selection callback and forwards the picked index to the private
     * download.
     */
    class DownloadOptionsListener(private val vm: InboxExpenseVm) :
        (Int) -> Unit {
        override fun invoke(p1: Int) {
            vm.download(p1)
        }
    }

    /**
     * Records the choice and its label, then sorts the receipts in place by receiptDate,
     * projectName or expenseCategoryName. The list is assigned back into the current receipt
     * object rather than posted to receipt, so refreshEvent is what tells the view to redraw. A
     * list with one item skips the sort but still refreshes.
     */
    class SortOptionsListener(private val vm: InboxExpenseVm) :
        (Int) -> Unit {
        override fun invoke(p1: Int) {
            vm.sortOption.postValue(p1)
            vm.sortLabel.postValue(vm.sortOptions[p1])
            val data = vm.receipt.value?.receiptDetails?.asMutable()
            if (data != null && data.size > 1) {
                data.sortBy {
                    when (p1) {
                        0 -> it.receiptDate
                        1 -> it.projectName
                        else -> it.expenseCategoryName
                    }
                }
            }
            if (data != null) {
                vm.receipt.value?.receiptDetails = data
                vm.refreshEvent.postValue(Unit)
            }
        }
    }

    /**
     * Preselects the current sortOption, or -1 when none has been chosen yet.
     */
    fun showSortOptions() {
        viewModelScope.launch {
            showDialog(
                DialogConfig.SingleSelectionBottomConfig(
                    items = sortOptions,
                    selectedIndex = sortOption.value ?: -1,
                    selectionCallback = SortOptionsListener(this@InboxExpenseVm)
                )
            )
        }
    }

    /**
     * The items come from a string array resource, and the chosen index goes to download through
     * DownloadOptionsListener.
     */
    fun showDownloadOptions() {
        viewModelScope.launch {
            showDialog(
                DialogConfig.SingleSelectionBottomConfig(
                    itemsArrayRes = com.ellavia.android.R.array.expense_download_options,
                    selectionCallback = DownloadOptionsListener(this@InboxExpenseVm)
                )
            )
        }
    }

    fun showInvalidInfoDialog() {
        viewModelScope.launch {
            showDialog(
                DialogConfig.InfoBottomConfig(
                    titleStringRes = com.ellavia.domain.R.string.invalid_receipt,
                    messageStringRes = com.ellavia.domain.R.string.invalid_receipt_msg,
                    buttonStringRes = com.ellavia.domain.R.string.okay
                )
            )
        }
    }

    /**
     * findWorkFlowInfo and getExpenseReportDetails each launch their own coroutine, so init does
     * not wait for them to finish. Days left are counted between the start of today and the start
     * of the due day, so a due date two calendar days ahead gives 2. The status and due date come
     * from taskItem2, not from item.
     */
    override fun init(item: TaskItem) {
        viewModelScope.launch {
            showTripOption.postValue(expenseUseCase.isShowTripOption())
            findWorkFlowInfo()
            var daysLeft = 0
            if (taskItem2.value?.status == RequestStatus.DUE_IN) {
                daysLeft =
                    Days.daysBetween(DateTime().withTimeAtStartOfDay(), taskItem2.value?.dueDate?.withTimeAtStartOfDay())
                        .days
            }
            daysLeft.postInt(this@InboxExpenseVm.daysLeft)
            val statusTextId = taskItem2.value?.status?.textId ?: R.string.empty
            getExpenseReportDetails()
            // This header is built from item. getExpenseReportDetails sets it again from the
            // report's employee details once the report is loaded.
            setupHeader(
                item.employeeInfo(),
                if (item.inboxRequestType == InboxRequestType.EXPENSE) R.string.expense else R.string.exceptional_expense
            )
        }
    }

    /**
     * Reject is hidden while loading, and getCards is awaited before the report request. The
     * loader is hidden and reject is shown again only when the response carries employee details.
     */
    private fun getExpenseReportDetails() {
        viewModelScope.launch {
            showLoader()
            isRejectVisible.postValue(false)
            getCards()

            val response = expenseUseCase.getInboxExpenseReportDetail(
                taskItem2.value?.requestId.toString(),
                taskItem2.value?.employeeId ?: 0, "99"
            )
            if (response.succeeded) {
                val expenseReportHeader = response.data
                // Each receipt gets the project label set on it and is then copied with the
                // report-level currency code.
                expenseReportHeader?.receiptDetails =
                    expenseReportHeader?.receiptDetails?.map {
                        it.projectLabel = inputField.value?.project?.displayName ?: ""
                        it.copy(
                            currencyCode = expenseReportHeader.currencyCode
                        )
                    } ?: emptyList()
                receipt.postValue(expenseReportHeader)
                response.data?.employeeDetails?.let {
                    setupHeader(
                        it,
                        if (taskItem2.value?.inboxRequestType == InboxRequestType.EXPENSE) R.string.expense else R.string.exceptional_expense
                    )
                    hideLoader()
                    isRejectVisible.postValue(true)
                }
            }
        }
    }

    /**
     * Keeps only receipts marked selected and copies the five fields takeAction sends. The result
     * is empty when none are selected.
     */
    private fun List<InboxReceiptDetail>.mapSelected(): List<ExpenseReceiptDetailsItem> {
        return filter { it.selected }.map {
            ExpenseReceiptDetailsItem(
                categoryType = it.categoryType,
                isReimbursable = it.isReimbursable,
                expenseReceiptId = it.expenseReceiptId,
                approverInputAmount = it.approverInputAmount,
                projectId = it.projectId
            )
        }
    }

    /**
     * Sends the receipts whose receiptActionId equals 90908787, each with its approver-converted
     * amount, together with the transaction id and remarks.value.
     */
    fun submit(navController: NavController) {
        viewModelScope.launch {
            showProgress()
            val result = expenseUseCase.approveReceipt(
                ApprovePayload(
                    1,
                    expenseReceiptDetails = (receipt.value?.receiptDetails?.filter { it.receiptActionId == 90908787 }
                        ?: emptyList())
                        .map {
                            ExpenseReceipt(
                                it.categoryType,
                                it.approverConvertedAmount,
                                it.expenseReceiptId
                            )
                        },
                    transactionId = taskItem2.value?.transactionId,
                    approverRemarks = remarks.value
                )
            )
            dismissDialog()
            val data = result.data
            // Posted whether or not the call succeeded, with empty strings when there is no data.
            postMessageWithFlag(data?.message ?: "", data?.validationType ?: "", result.succeeded)
            if (result.succeeded) {
                val message = result.data
                if (message?.validationType == "0") {
                    // Only a successful result whose validationType is "0" waits 2000 ms and then
                    // leaves the screen.
                    delay(2000)
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Sends the selected receipts, the report and employee ids, and comments2 under the current
     * actionId. If the call fails, selections are left as they were.
     */
    fun takeAction() {
        viewModelScope.launch {
            showProgress()
            val receiptDetailsList = receipt.value?.receiptDetails?.mapSelected() ?: emptyList()


            val request = TakeActionPayload(
                actionId = actionId,
                employeeId = receipt.value?.employeeDetails?.employeeId ?: 0,
                transactionId = taskItem2.value?.transactionId ?: "",
                approverRemarks = comments2,
                expenseReportRequestId = receipt.value?.expenseReportRequestId,
                expenseReceiptDetails = receiptDetailsList
            )
            val result =
                expenseUseCase.takeAction(request)
            if (result.succeeded) {
                // Mutates each receipt in place: selected ones take actionId, or 90908787 when it
                // is null, and every receipt is deselected. This stamp is what submit later
                // filters on.
                val data = receipt.value?.receiptDetails?.map {
                    if (it.selected)
                        it.receiptActionId = actionId ?: 90908787
                    it.selected = false
                    it
                } ?: emptyList()
                receipt.value?.receiptDetails = data
                // The list is changed inside the existing receipt object, so this event is what
                // makes the view redraw.
                refreshEvent.postValue(Unit)
            }
            dismissDialog()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
