/*
 * Holds the state of a lender information form: text inputs, date fields and a date error flag,
 * all exposed as LiveData. showDatePicker opens a picker whose select and dismiss actions write
 * back into this view model. On creation it loads the financial years and keeps the start year of
 * the current one.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.investment.IGetInvestmentUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Calendar

/**
 * showDialog, showProgress and dismissDialog come from dialogDelegate through class delegation.
 */
class LenderInfoVm(
    private val investmentUseCase: IGetInvestmentUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val dateText: MutableLiveData<String> = MutableLiveData("")
    val dayValue: MutableLiveData<Int> = MutableLiveData(-1)
    val monthValue: MutableLiveData<Int> = MutableLiveData(-1)
    val yearValue: MutableLiveData<Int> = MutableLiveData(-1)
    val selectedYear: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Set by DatePickerSelectAction together with dateText, and null until a date is picked.
     */
    var selectedDate: DateTime? = null
    /**
     * Stays 0 until the financial year request succeeds with non-null data.
     */
    private var financialStartYear: Int = 0

    val dateEditLiveData: SingleLiveData<Any?> = SingleLiveData<Any?>()

    val firstText: MutableLiveData<String> = MutableLiveData("")
    val secondText: MutableLiveData<String> = MutableLiveData("")
    val thirdText: MutableLiveData<String> = MutableLiveData("")
    val fourthText: MutableLiveData<String> = MutableLiveData("")
    val dateError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Both picker callbacks hold a reference to this view model and change its fields directly.
     */
    fun showDatePicker() = showDialog(
        DialogConfig.DatePicker(
            selectionCallback = DatePickerSelectAction(this),
            negativeCallback = DatePickerDismissAction(this)
        )
    )

    init {
        viewModelScope.launch {
            // The progress shown here is closed on both success and failure, before the result
            // data is read.
            showProgress()
            investmentUseCase.getFinancialYear().let { result ->
                if (result.succeeded) {
                    dismissDialog()
                    // Start year of the current financial year, or the calendar year if none is marked current
                    result.data?.let { years ->
                        financialStartYear =
                            years.firstOrNull { it.currentFinancialYear }?.startYear
                                ?: Calendar.getInstance().get(Calendar.YEAR)
                    }
                } else dismissDialog()
            }
        }
    }
}
