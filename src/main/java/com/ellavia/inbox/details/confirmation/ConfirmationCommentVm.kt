/*
 * Holds the comment sheet's form state as LiveData for data binding and opens a date picker
 * through the injected dialog delegate, whose methods it exposes by delegation. The dialog
 * fragment seeds actionType, canEdit and statusCode. It reads comment, days and selectedDate when
 * a button is pressed.
 */
package com.ellavia.inbox.details.confirmation

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Joda-Time pattern: two-digit day, full month name, four-digit year.
 */
private const val PICKER_FORMAT = "dd MMMM, yyyy"

@HiltViewModel
class ConfirmationCommentVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    /**
     * Null until the picker returns a value; it is both the picker's starting date and the
     * extensionDate sent on confirm.
     */
    var selectedDate: DateTime? = null

    val comment = MutableLiveData("")

    @JvmField val title = MutableLiveData("")

    val days = MutableLiveData("0")

    @JvmField val dateText = MutableLiveData("")

    @JvmField val canEdit = MutableLiveData(false)
    @JvmField val statusCode = MutableLiveData(0)

    /**
     * -1 marks a comment never typed; the dialog's state function later sets 0 or a string
     * resource id.
     */
    @JvmField val selectedIndex = MutableLiveData(-1)

    var actionType: ActionType = ActionType.Confirm

    fun showDatePicker() {
        showDialog(DialogConfig.DatePicker(
            startDate = selectedDate,
            minDate = DateTime().minusDays(150),
            maxDate = DateTime().plusDays(90),
            selectionCallback = {
                this.selectedDate = DateTime(it)
                dateText.value = formatDate(this.selectedDate, PICKER_FORMAT)
                dismissDialog()
            },
            negativeCallback = {
                dismissDialog()
            }))
    }
}
