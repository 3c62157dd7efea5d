/*
 * Holds the create-expense screen state as LiveData, shared at activity scope by the fragment and
 * its inner forms. Dialog calls go to the injected DialogViewModelDelegate.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.model.OnSubmitForm
import javax.inject.Inject

class CreateExpenseVm @Inject constructor(
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val submitButtonText = MutableLiveData(R.string.add_to_submit)

    /**
     * Plain field rather than LiveData, so changes are not observed. The fragment sets it to the
     * trip id.
     */
    var locationText: String? = null
    val isSubmitEnabled = MutableLiveData(false)
    val submitForm = MutableLiveData<OnSubmitForm>()
    val isAmountEditable = MutableLiveData(true)
    /**
     * The fragment compares this value with string resources, not with this literal.
     */
    val expenseType = MutableLiveData("amount")
    val isSubmitting = MutableLiveData(false)
    val searchText = MutableLiveData("")
    val sourceType = MutableLiveData<CreateExpenseFrom>()
    /**
     * Same LiveData object as sourceType, not a copy.
     */
    val expenseFrom get() = sourceType
    val input = MutableLiveData<String>()
    /**
     * Each read builds a new Flow over isSubmitting.
     */
    val showLoading get() = isSubmitting.asFlow()
}

/** The loading flag as the item forms read it. */
fun Boolean.peekContent() = this
