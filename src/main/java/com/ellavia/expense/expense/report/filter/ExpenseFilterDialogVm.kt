/*
 * Holds the expense filter dialog's state: the picked date range with its texts and error values,
 * each option list's label and selected ids, and whether apply is enabled. showDatePicker opens a
 * picker through the delegated dialog interface. Its callback stores the pick, formats it, runs
 * validateDates and then dismisses. The options callbacks in this package clear and refill the id
 * lists.
 */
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

    /**
     * Each list is cleared and refilled by its options callback on a selection; the values are
     * then read as positions in the matching option list.
     */
    val selectedCategoryIds = arrayListOf<Int>()
    val selectedProjectIds = arrayListOf<Int>()
    val selectedTravelCodeIds = arrayListOf<Int>()
    val selectedStatusIds = arrayListOf<Int>()

    fun showDatePicker(isStartDate: Boolean) {
        val selectedDate = if (isStartDate) startDate else endDate
        showDialog(
            DialogConfig.DatePicker(
                minDate = START_DATE,
                maxDate = END_DATE,
                startDate = selectedDate,
                selectionCallback = { millis ->
                    val selection = DateTime(millis)
                    val formattedDate = DateTimeUtil.formatDateEngLocale(selection, "dd MMM yyyy")
                    if (isStartDate) {
                        // The DateTime is kept for validateDates, while the text holds the "dd MMM
                        // yyyy" form. Validation runs before the dialog is dismissed.
                        this.startDate = selection
                        this.startDateText.setValue(formattedDate)
                    } else {
                        this.endDate = selection
                        this.endDateText.setValue(formattedDate)
                    }
                    validateDates()
                    dismissDialog()
                },
                negativeCallback = {
                    dismissDialog()
                })
        )
    }

    // Checks that both dates are set and the start date is not after the end date.
    fun validateDates() {
        // Resetting first matters because the one-date-missing branches set only one error value,
        // so an earlier error on the other field would otherwise stay.
        applyEnabled.setValue(true)
        endDateError.setValue(0)
        startDateError.setValue(0)
        // Leaving both dates empty keeps apply enabled; if only one is empty, that field gets
        // errorEmptyField and apply is disabled.
        if (startDate == null && endDate == null) {
            applyEnabled.setValue(true)
            endDateError.setValue(0)
            startDateError.setValue(0)
        } else if (startDate == null) {
            startDateError.setValue(R.string.errorEmptyField)
            applyEnabled.setValue(false)
        } else if (endDate == null) {
            endDateError.setValue(R.string.errorEmptyField)
            applyEnabled.setValue(false)
        } else if (startDate!!.isBefore(endDate) || startDate!!.isEqual(endDate)) {
            endDateError.setValue(0)
            applyEnabled.setValue(true)
        } else {
            endDateError.setValue(R.string.date_error)
            applyEnabled.setValue(false)
        }
    }

}
