/*
 * Backs a form for adding an exemption: text inputs, error resource ids and chosen options are
 * held as LiveData or plain properties. Picker dialogs are opened through the delegated dialog
 * interface, and small callback classes write the user's choice back into this view model. A loop
 * started in init reruns validateForm every 500 ms to drive submitEnabled. validateForm checks
 * fields in a fixed order and stops at the first failure, setting only that field's error. The
 * option lists must be loaded through update80GUi or update80GGAUi before the pickers show
 * anything.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.investment.ExemptionItem
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidPanCard
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.domain.model.investment.InvestmentUiItem
import kotlinx.coroutines.CoroutineScope
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

@HiltViewModel
class AddExemptionVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val panErrorId = MutableLiveData(0)
    val employeeCode = MutableLiveData("")
    /**
     * These start at -1; validateForm sets them on failure, but nothing in this class resets them.
     */
    val employeeCodeError = MutableLiveData(-1)
    val fundTypeError = MutableLiveData(-1)
    val dateError = MutableLiveData(-1)
    /**
     * Submit also needs this to be 0, so it stays disabled while the value is still the initial
     * -1.
     */
    val dateTypeIndex = MutableLiveData(-1)


    val panNumber = MutableLiveData("")
    val holderName = MutableLiveData("")
    val description = MutableLiveData("")
    val formattedDate = MutableLiveData("")
    val amount = MutableLiveData("")
    val paymentModeTitle = MutableLiveData("")
    val fundTypeTitle = MutableLiveData("")
    val dateErrorVisible = MutableLiveData(false)

    val submitEnabled = MutableLiveData(false)

    var selectedPaymentMode: ExemptionItem? = null
    var selectedFundType: ExemptionItem? = null
    var selectedDate: DateTime? = null

    /**
     * Replaced by Update80GUi or Update80GGAUi; while fundTypes is empty, the fund-type check is
     * skipped.
     */
    var fundTypes = listOf<ExemptionItem>()
    var paymentTypes = listOf<ExemptionItem>()

    /**
     * This gates only the "required" checks; format checks on non-empty values always run.
     */
    val isValidationEnabled = MutableLiveData(false)

    fun checkFields() = validateForm()

    fun showDatePicker() = showDialog(
        DialogConfig.DatePicker(
            selectionCallback = DatePickerOnDateSelected(this),
            negativeCallback = DatePickerOnDismiss(this)
        )
    )

    fun showPaymentModes() = showSelection(paymentTypes, PaymentModeSelected(this))

    fun showFundTypes() = showSelection(fundTypes, FundTypeSelected(this))

    /**
     * Null titles become empty strings, so list positions still match the indexes passed to the
     * callbacks.
     */
    private fun showSelection(items: List<ExemptionItem>, callback: (Int) -> Unit) = showDialog(
        DialogConfig.SingleSelectionBottomConfig(items = items.map { it.title.orEmpty() }, selectionCallback = callback)
    )

    fun update80GUi(scope: CoroutineScope, item: InvestmentUiItem.Step280GExemptionItem) = Update80GUi(this, item)()

    fun update80GGAUi(scope: CoroutineScope, item: InvestmentUiItem.Step280GGAExemptionItem) = Update80GGAUi(this, item)()

    init {
        // Re-evaluates the form every 500 ms while the scope is alive
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled. Because validateForm sets error
            // fields, errors appear within one tick of the input changing.
            while (isActive) {
                delay(500L)
                submitEnabled.value = validateForm() && dateTypeIndex.value == 0
            }
        }
    }

    fun validateForm(): Boolean {
        // A null value counts as disabled.
        val validateIfEnabled = isValidationEnabled.value ?: false

        if (fundTypes.isNotEmpty() && fundTypeTitle.value != null && fundTypeTitle.value!!.isEmpty()) {
            return false
        }
        // A null value skips this check and the format check below.
        if (validateIfEnabled && employeeCode.value != null && employeeCode.value!!.isEmpty()) {
            employeeCodeError.value = R.string.validation_error
            return false
        }

        if (employeeCode.value != null && employeeCode.value!!.isNotEmpty() && !employeeCode.value!!.isValidName()) {
            employeeCodeError.value = R.string.employee_code_validation_message
            return false
        }

        if (validateIfEnabled && panNumber.value != null && panNumber.value!!.isEmpty()) {
            panErrorId.asMutable().value = R.string.validation_error
            return false
        }

        if (panNumber.value != null && panNumber.value!!.isNotEmpty() && !isValidPanCard(panNumber.value)) {
            panErrorId.asMutable().value = R.string.pan_error
            return false
        }

        if (validateIfEnabled && holderName.value != null && holderName.value!!.isEmpty()) {
            fundTypeError.value = R.string.validation_error
            return false
        }

        if (holderName.value != null && holderName.value!!.isNotEmpty() && !holderName.value!!.isValidName()) {
            fundTypeError.value = R.string.employee_code_validation_message
            return false
        }



        // Payment mode is always required, but no error field is set. With validation off, no fund
        // list and an empty form, the earlier checks pass and this returns false.
        if (paymentModeTitle.value != null && paymentModeTitle.value?.isEmpty() == true) {
            return false
        }

        // This is reached only after payment mode is set, so the date error shows only once a
        // payment mode is chosen and the date is still empty.
        if (formattedDate.value != null && formattedDate.value!!.isEmpty()) {
            dateErrorVisible.value = true
            return false
        }

        return true
    }

}
