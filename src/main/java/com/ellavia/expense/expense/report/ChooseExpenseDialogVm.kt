/*
 * Lists receipts the user can pick from, loading them through the expense use case. Each new
 * filter value starts a load after a 500 ms wait through ShowMessage. getExpenseReceipts turns the
 * filter's selected positions into comma-joined ids or names by indexing into filterStatusList,
 * projects, categories and travelCodes, so fetchFilterData should fill those lists first or those
 * criteria come out empty. Receipts already in selectedReceipts are left out, and emptyState
 * follows the resulting list.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.expense.CategoryDropdown
import com.ellavia.domain.model.expense.ExpenseFilter
import com.ellavia.domain.model.expense.Pagination
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.filterStatusList
import com.ellavia.expense.expense.model.ReceiptItem
import kotlinx.coroutines.launch

class ChooseExpenseDialogVm(
    private val dialogDelegate: DialogViewModelDelegate,
    val expenseUseCase: IExpenseUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val receiptItems = MutableLiveData<List<ReceiptItem>>()
    /**
     * Assigned from outside; its receipt ids are removed from each loaded list.
     */
    var selectedReceipts: List<ReceiptItem> = listOf()
    val emptyState = MutableLiveData(false)
    /**
     * Indexed by the positions stored in the filter, so order must match what the filter showed.
     */
    val projects = SingleLiveData<List<Project>>()
    val categories = SingleLiveData<List<CategoryDropdown>>()
    val travelCodes = SingleLiveData<List<PreApprovalCode>>()
    private val addReceipt = SingleLiveData<Any>()
    var filter = MutableLiveData<ExpenseFilter>(null)

    init {
        // each filter set (the list screen copies the shared one in as it opens) loads its receipts
        filter.observeForever { viewModelScope.launch { ShowMessage(this@ChooseExpenseDialogVm)() } }
    }

    fun getExpenseReceipts() {
        viewModelScope.launch {
            showProgress()
            val statusId =
                filter.value?.selectedStatusPositions?.mapNotNull { filterStatusList.getOrNull(index = it.toInt())?.id }?.joinToString(",") ?: ""
            // If projects has not been loaded yet, every position maps to null and the criterion
            // becomes empty.
            var projectId = filter.value?.selectedProjectPositions?.mapNotNull { projects.value?.getOrNull(index = it.toInt())?.projectId }?.joinToString(",") ?: ""
            var categoryNames = filter.value?.selectedCategoryPositions?.mapNotNull { categories.value?.getOrNull(index = it.toInt())?.text }?.joinToString(",")
                ?: ""
            var travelRequestId =
                filter.value?.selectedTravelCodePositions?.mapNotNull { travelCodes.value?.getOrNull(index = it.toInt())?.travelRequestId }?.joinToString(",")
                    ?: ""
            val fromDate = filter.value?.fromDate?.let { DateTimeUtil.formatDate(date = it, format = "yyyy-MM-dd") } ?: ""
            val toDate = filter.value?.toDate?.let { DateTimeUtil.formatDate(date = it, format = "yyyy-MM-dd") } ?: ""
            // One page of up to 9999 rows, so the whole result arrives in one request.
            val pagination = Pagination(pageNumber = 1,pageSize= 9999)
            val requestData =
                ReceiptSearchRequest(
                    categoryType = "",
                    periodStartDate = fromDate,
                    actionIds = statusId,
                    pagination = pagination,
                    expenseCategoryNames = categoryNames,
                    expenseReceiptId = 0,
                    projectIds = projectId,
                    periodEndDate = toDate,
                    expenseTravelCode = travelRequestId
                )
            val result = expenseUseCase.getReceipts(requestData)
            if (result.getSucceeded()) {
                // Receipts with a null id are compared as 0.
                val addedIds = selectedReceipts.map { it.receipt.expenseReceiptId ?: 0}
                // leave out receipts that are already selected
                receiptItems.asMutable().setValue(
            result.getData()?.map { ReceiptItem(receipt = it, null) }?.filter { it.receipt.expenseReceiptId !in addedIds } ?: listOf())
            }
            // On a failed request receiptItems keeps its previous value, so this reflects the old
            // list; setValue above is synchronous, so a successful load is already visible here.
            emptyState.postValue(receiptItems.value.isNullOrEmpty())
 // Runs whether or not the request succeeded.
 dismissDialog()
        }
    }

    /** Reloads the list after a short wait (a receipt was saved from it). */
    fun showMessage() {
        viewModelScope.launch { ShowMessage(this@ChooseExpenseDialogVm)() }
    }

    /** The lists the filter offers: projects, travel codes and categories. */
    fun fetchFilterData() {
        viewModelScope.launch { FetchFilterData(this@ChooseExpenseDialogVm)() }
    }

    /** Deletes a saved receipt and reloads the list. */
    fun deleteReceipt(receipt: Receipt) {
        viewModelScope.launch {
            showProgress()
            val result = expenseUseCase.deleteReceipt(receipt)
            dismissDialog()
            // A failed delete leaves the list as it was and posts no message.
            if (result.getSucceeded()) getExpenseReceipts()
        }
    }

}
