/*
 * Holds the editable fields of a loan-dispense form as LiveData strings and drives two dropdown
 * fields, interest type and month, through onOptionSelected. A call with isSelected false opens a
 * searchable dialog through the delegated showDialog. The dialog's callback calls onOptionSelected
 * again with isSelected true, which stores the id, text and index and fires optionSelectedEvent.
 * Interest options come from a fixed three-item list. Month options must be set through
 * monthOptions or monthList before that dialog can appear, and dispenseLoanRequest must be
 * assigned before requestData is read.
 */
package com.ellavia.inbox.details.dispanseloan

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class DispenseLoanEditVm(private val dialogDelegate: DialogViewModelDelegate): BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    lateinit var dispenseLoanRequest: DispenseLoanRequest
    @JvmField val loanAmount = MutableLiveData("")
    @JvmField val tenure = MutableLiveData("")
    @JvmField val emi = MutableLiveData("")
    @JvmField val dueDate = MutableLiveData("")
    @JvmField val installment = MutableLiveData("")
    @JvmField val processingFee = MutableLiveData("")
    @JvmField val remark = MutableLiveData("")
    var interestId = ""
    @JvmField val interestValue = MutableLiveData("")
    @JvmField val monthValue = MutableLiveData("")
    val isSubmitting = MutableLiveData(false)

    @JvmField val inputMaxLength = 4
    val monthIndex1 = MutableLiveData(0)
    @JvmField val isMonthEnabled = MutableLiveData(true)

    @JvmField val isValid = MutableLiveData(true)
    val optionSelectedEvent = SingleLiveData<Unit>()
    /**
     * Index into the list returned by interestTypes; -1 means nothing is chosen yet, and it is
     * passed to the dialog as the preselected position.
     */
    var interestIndex = -1
    var monthIndex = -1
    var monthOptions = arrayListOf<DropDownReason>()

    fun createInterestTypes(): ArrayList<DropDownReason> = interestTypes()

    companion object {
        // Builds a new list on every call, so a caller that changes the returned list does not
        // affect later calls; positions 0 to 2 are the values interestIndex can hold.
        fun interestTypes() = arrayListOf<DropDownReason>().apply {
            add(DropDownReason("F", "Fixed"))
            add(DropDownReason("C", "Reducible"))
            add(DropDownReason("N", "No interest"))
        }
    }

    @JvmField val selectedIndex = MutableLiveData(0)
    var monthId = ""
    @JvmField val isInterestVisible = MutableLiveData(false)
    fun onOptionSelected(field: FieldCode, value: String, isSelected: Boolean, id: String, selectedIndex: Int) {
        when (field) {
            FieldCode.INTEREST -> {
                if (isSelected) {
                    interestId = id
                    interestValue.asMutable().value = value
                    interestIndex = selectedIndex
                    // Fired once per stored choice.
                    optionSelectedEvent.asMutable().value = Unit
                } else
                    showOptionDialog(field, createInterestTypes(), interestIndex)

            }
            FieldCode.MONTH -> {
                if (isSelected) {
                    monthValue.asMutable().value = value
                    monthId = id
                    monthIndex = selectedIndex
                    optionSelectedEvent.asMutable().value = Unit
                } else
                    showOptionDialog(field, monthOptions, monthIndex)
            }
            else -> {
                //do nothing
            }
        }
    }
    fun showOptionDialog(field: FieldCode, options: ArrayList<DropDownReason>?, currentIndex: Int) {
        // Shows nothing when there are no options, for example when monthOptions was never filled.
        if (options.isNullOrEmpty())
            return
        showDialog(
            DialogConfig.SearchableDialog(
                title = com.ellavia.android.R.string.empty,
                list = options.asMutable().map { it.text },
                selectedPos = currentIndex,
                selectionCallback = {
                    val position = options.asMutable().map { it.text }.indexOf(it)
                    onOptionSelected(
                        field, options[position].text,
                        true, options[position].id, position
                    )
                }
            )
        )
    }
    /**
     * Passes isSelected false, so it follows the unselected branch: for INTEREST or MONTH it opens
     * that field's dialog and changes no stored value.
     */
    fun clearSelection(field: FieldCode) {
        onOptionSelected(
            field, "",
            false, "", -1
        )
    }

    // under the names the edit sheet reads: its mode, the request it edits, the months it offers, editability
    @JvmField val isRequest = MutableLiveData(false)

    /**
     * Reads the lateinit backing field, so getting it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    var requestData: DispenseLoanRequest
        get() = dispenseLoanRequest
        set(value) {
            dispenseLoanRequest = value
        }

    /**
     * Aliases monthOptions, so setting it replaces the list that the MONTH dialog offers.
     */
    var monthList: ArrayList<DropDownReason>
        get() = monthOptions
        set(value) {
            monthOptions = value
        }

    @JvmField val isEditable = MutableLiveData<Boolean?>(true)
}
