package com.ellavia.expense.expense.report.filter

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.START_DATE
import org.joda.time.DateTime

/**
 * Dialog calls such as showDialog and dismissDialog come from dialogDelegate through interface
 * delegation.
 */
class ExpenseFilterDialogVm constructor(private val dialogDelegate: DialogViewModelDelegate) :
    BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    var startDate: DateTime? = null
    var endDate: DateTime? = null

    val applyEnabled = MutableLiveData(true)

    val endDateError = MutableLiveData(-1)

    val startDateError = MutableLiveData(-1)

    var startDateText = MutableLiveData("")

    val endDateText = MutableLiveData("")

    val statusText = MutableLiveData("")

    val categoryText = MutableLiveData("")

    val projectText = MutableLiveData("")

    val travelCodeText = MutableLiveData("")

    val selectedCategoryIds = arrayListOf<Int>()
    val selectedProjectIds = arrayListOf<Int>()
    val selectedTravelCodeIds = arrayListOf<Int>()
    val selectedStatusIds = arrayListOf<Int>()

    fun showDatePicker(isStartDate: Boolean) {
        // The picker opens on the value already chosen for this field, or with none selected when
        // it is unset.
        val selectedDate = if (isStartDate) startDate else endDate
        showDialog(
            DialogConfig.DatePicker(
                minDate = START_DATE,
                maxDate = END_DATE,
                selectedDate = selectedDate,
                onPositiveButtonClick = { millis ->
                    val selection = DateTime(millis)
                    val formattedDate = DateTimeUtil.formatDateEngLocale(selection, "dd MMM yyyy")
                    if (isStartDate) {
                        // Stored before validateDates runs, because validation reads startDate and
                        // endDate, not the text.
                        this.startDate = selection
                        this.startDateText.k(formattedDate)
                    } else {
                        this.endDate = selection
                        this.endDateText.k(formattedDate)
                    }
                    validateDates()
                    dismissDialog()
                },
                onNegativeButtonClick = {
                    dismissDialog()
                })
        )
    }

    // Checks that both dates are set and the start date is not after the end date.
    fun validateDates() {
        // Reset first so an error from an earlier pick clears when the branch below leaves that
        // field alone.
        applyEnabled.k(true)
        endDateError.k(0)
        startDateError.k(0)
        // With no dates, Apply stays enabled; once either end is set, both are required.
        if (startDate == null && endDate == null) {
            applyEnabled.k(true)
            endDateError.k(0)
            startDateError.k(0)
        } else if (startDate == null) {
            startDateError.k(R.string.errorEmptyField)
            applyEnabled.k(false)
        } else if (endDate == null) {
            endDateError.k(R.string.errorEmptyField)
            applyEnabled.k(false)
        } else if (startDate!!.i(endDate) || startDate!!.j(endDate)) {
            endDateError.k(0)
            applyEnabled.k(true)
        } else {
            endDateError.k(R.string.date_error)
            applyEnabled.k(false)
        }
    }

}
