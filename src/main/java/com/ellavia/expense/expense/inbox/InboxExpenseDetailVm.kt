/*
 * Holds the state of one inbox receipt's detail screen and sends its edits and approval actions
 * through the expense use case. Callers set receiptDetail, employeeId, sourceId, approverId,
 * actionId and comments first. Each request method reads these only when its coroutine runs, so a
 * call made before they are set sends zero, empty or null fields. Results come back as LiveData
 * posts: history, cards and dynamic fields, currency rate and category limit. On success,
 * editReceipt and takeAction change the shared receiptDetail object in place and, after a short
 * delay, post it once through receiptDetailEvent.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.ellavia.domain.model.expense.CategoryReceiptLimitRequest
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.inbox.EditReceiptPayload
import com.ellavia.domain.model.expense.inbox.ExpenseReceiptDetailsItem
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.domain.model.expense.inbox.ReceiptHistory
import com.ellavia.domain.model.expense.inbox.TakeActionPayload
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.model.DynamicFieldItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Every DialogViewModelDelegate member is forwarded to dialogDelegate by Kotlin class delegation.
 */
class InboxExpenseDetailVm(
    private val expenseUseCase: IExpenseUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {
    /**
     * Stays 0 until set, and 0 is what gets sent. It goes out as an Int for history, currency rate
     * and takeAction, but as a string in editReceipt.
     */
    var employeeId = 0
    val receiptDetail = MutableLiveData<InboxReceiptDetail>()
    val receiptHistory = MutableLiveData<List<ReceiptHistory>>()

    val distance = MutableLiveData<String>("")
    val selectedPosition = MutableLiveData(-1)
    val amountInput = MutableLiveData<String>("")
    val statusCode = MutableLiveData(-1)
    /** The amount's error (the binding shows statusCode on the amount field). */
    val amountError get() = statusCode
    /**
     * Starts true, and editReceipt also falls back to true when the value is null.
     */
    val reimbursable = MutableLiveData(true)
    val isSubmitting = MutableLiveData(false)
    /**
     * Empty until getCards succeeds, then replaced whole by each successful response.
     */
    var cards: List<Card> = emptyList()
    var inputField = MutableLiveData<InputField>()
    var currencyRate = MutableLiveData<CurrencyRate?>()
    /**
     * A null here is still sent in the takeAction payload, and on success a fixed fallback is
     * written into receiptActionId instead.
     */
    var actionId: Int? = null
    var comments: String = ""
    var sourceId: String = ""

    /**
     * One-shot event carrying the updated receipt after a successful edit or action.
     */
    val receiptDetailEvent = SingleLiveData<InboxReceiptDetail>()

    /**
     * Sent as expenseReportRequestId in takeAction, unlike editReceipt, which takes that id from
     * the receipt itself.
     */
    var approverId = 0

    var categoryAmountLimit = MutableLiveData<CategoryAmountLimit>()


    val dynamicFieldItems = MutableLiveData<List<DynamicFieldItem>>()


    /**
     * Sends the edited amount, distance and reimbursable flag taken from the screen's LiveData,
     * plus ids taken from the receipt.
     */
    fun editReceipt() {
        viewModelScope.launch {
            showProgress()
            val targetReceipt = receiptDetail.value?.let {
                it
            }

            val response = expenseUseCase.editReceipt(
                EditReceiptPayload(
                    categoryType = targetReceipt?.categoryType,
                    isReimbursable = reimbursable.value,
                    amount = amountInput.value,
                    transactionId = sourceId,
                    distance = distance.value,
                    expenseReceiptId = targetReceipt?.expenseReceiptId,
                    expenseReportRequestId = "${targetReceipt?.expenseReportRequestId}",
                    employeeId = "$employeeId",
                    projectId = targetReceipt?.projectId,
                )
            )
            dismissDialog()
            // This runs for every response, whether it succeeded or not. It passes an empty
            // message when the data is not a ValidationResponse.
            postErrorMessage((response.getData() as? ValidationResponse)?.message.orEmpty(), (response.getData() as? ValidationResponse)?.validationType)
            if (response.getSucceeded()){
                val successResponse = response.getData() as? ValidationResponse
                successResponse?.let {
                    // Only validationType "0" counts as a saved edit; any other type leaves the
                    // local receipt unchanged. For example, amount "12.5" is stored as 12.5, while
                    // "abc" or a null input is stored as 0.0.
                    if (it.validationType == "0"){
                        receiptDetail.value?.amount = amountInput.value?.toDoubleOrNull() ?: 0.0
                        receiptDetail.value?.receiptAmountDetails?.distance = distance.value?.toDoubleOrNull() ?: 0.0
                        receiptDetail.value?.receiptAmountDetails?.isReimbursable = reimbursable.value ?: true
                        // The event is posted 1.5 s after the message, carrying the same receipt
                        // object that was just mutated.
                        delay(1500L)
                        receiptDetail.value?.let(receiptDetailEvent::postValue)
                    }
                }
            }
        }
    }

    /**
     * Asks for the policy limit of the receipt's category and city; a missing category id is sent
     * as 0.
     */
    fun fetchCategoryPolicyAmountLimit() {
        viewModelScope.launch {
            val expenseCategoryId = receiptDetail.value?.expenseCategoryId ?: 0
            val cityCode = receiptDetail.value?.cityCode
            val response = expenseUseCase.fetchCategoryPolicyAmountLimit(
                CategoryReceiptLimitRequest(
                    categoryType = receiptDetail.value?.categoryType.orEmpty(),
                    expensePolicyCategoryId = expenseCategoryId,
                    locationCode = cityCode
                )
            )
            if (response.getSucceeded()) {
                categoryAmountLimit.postValue(response.getData())
            } else {
                // Posting null on failure replaces any limit loaded earlier, so observers do not
                // keep a stale one.
                categoryAmountLimit.postValue(null)
            }
        }
    }

    /**
     * Loads the cards, then builds one DynamicFieldItem per relevant card and fills each with the
     * receipt's stored value.
     */
    fun getCards() {
        viewModelScope.launch {
            val response = expenseUseCase.getCards()
            if (response.getSucceeded()) {
                cards = response.getData<List<Card>>().orEmpty()

                // Observers of inputField get one InputField instance, while fieldItems below is
                // built from a second one made from the same cards.
                inputField.postValue(
                    InputField(cards)
                )

                val fieldItems = (
                    InputField(cards).dynamicFields
                        .filter {
                            // KM receipts keep every enabled field; all other category types keep
                            // only fields marked visible on amount.
                            if (receiptDetail.value?.categoryType == "KM") it.isEnable else it.isVisibleOnAmount
                        }
                        .map {
                            DynamicFieldItem(it, false)
                        }
                )
                dynamicFieldItems.asMutable().postValue(fieldItems)
                // Each item is matched by originalName to one of ten newField strings. An empty or
                // unmatched value shows as "NA", and nothing is posted when receiptAmountDetails
                // is null.
                fieldItems.forEach { item ->
                    receiptDetail.value?.receiptAmountDetails?.let { amountDetails ->
                        val value = when (item.card.originalName) {
                            "Field one" -> amountDetails.newFieldOne.ifEmpty { "NA" }
                            "Field two" -> amountDetails.newFieldTwo.ifEmpty { "NA" }
                            "Field three" -> amountDetails.newFieldThree.ifEmpty { "NA" }
                            "Field four" -> amountDetails.newFieldFour.ifEmpty { "NA" }
                            "Field five" -> amountDetails.newFieldFive.ifEmpty { "NA" }
                            "Field six" -> amountDetails.newFieldSix.ifEmpty { "NA" }
                            "Field seven" -> amountDetails.newFieldSeven.ifEmpty { "NA" }
                            "Field eight" -> amountDetails.newFieldEight.ifEmpty { "NA" }
                            "Field nine" -> amountDetails.newFieldNine.ifEmpty { "NA" }
                            "Field ten" -> amountDetails.newFieldTen.ifEmpty { "NA" }
                            else -> "NA"
                        }

                        item.value.postValue(value)
                    }
                }
            }
        }
    }

    /**
     * Looks up the rate for the receipt's currency on the receipt date in yyyy-MM-dd form. The
     * current time is used when there is no date.
     */
    fun getCurrencyRate() {
        viewModelScope.launch {
            val currencyDate = DateTimeUtil.formatDate(
                receiptDetail.value?.receiptDateTime ?: DateTime(),
                "yyyy-MM-dd"
            )
            val currencyCodeFrom = receiptDetail.value?.currencyCode.orEmpty()
            val response = expenseUseCase.getCurrencyRate(
                currencyDate,
                currencyCodeFrom,
                employeeId
            )
            // On failure nothing is posted, so a previously loaded rate stays in place.
            if (response.getSucceeded()) {
                currencyRate.postValue(response.getData())
            }
        }
    }

    /**
     * Loads the receipt's history; a missing receipt id is sent as 0 and an empty category type as
     * "".
     */
    fun init() {
        viewModelScope.launch {
            val expenseReceiptId = receiptDetail.value?.expenseReceiptId?:0
            val categoryType = receiptDetail.value?.categoryType.orEmpty()

            val response = expenseUseCase.receiptHistory(expenseReceiptId, employeeId,categoryType)
            if (response.getSucceeded()) {
                receiptHistory.postValue(response.getData())
            }
        }
    }

    /**
     * Sends one approve or reject style action for the receipt, using approverInputAmount and
     * isReimbursable as they stand on receiptDetail rather than the screen's inputs.
     */
    fun takeAction() {
        viewModelScope.launch {
            showProgress()
            val targetReceipt = receiptDetail.value?.let {
                it
            }
            val response = expenseUseCase.takeAction(
                TakeActionPayload(
                    approverRemarks = comments,
                    actionId = actionId,
                    expenseReportRequestId = approverId,
                    transactionId = sourceId,
                    employeeId = employeeId,
                    expenseReceiptDetails = listOf(
                        ExpenseReceiptDetailsItem(
                            categoryType = targetReceipt?.categoryType,
                            approverInputAmount = targetReceipt?.approverInputAmount,
                            isReimbursable = targetReceipt?.isReimbursable,
                            projectId = targetReceipt?.projectId,
                            expenseReceiptId = targetReceipt?.expenseReceiptId
                        )
                    )
                )
            )
            // On success the receipt is unselected and stamped with the action taken before being
            // re-emitted; on failure only the dialog is dismissed.
            if (response.getSucceeded()) {
                receiptDetail.value?.selected = false
                receiptDetail.value?.receiptActionId = actionId ?: 90908787
                delay(500L)
                receiptDetail.value?.let(receiptDetailEvent::postValue)
            }
            // On success this runs after the 500 ms delay and the event post.
            dismissDialog()
        }
    }
}
