/*
 * Holds the form for creating or editing one initiative. The message and due date live in
 * LiveData, validateInputs recomputes isValid after each change, and buildInitiative turns the
 * form into an InitiativePIP. Dialog and loader calls go to the injected delegates. setInitiative
 * must run first, because in edit mode it stores the record that buildInitiative later changes and
 * returns.
 */
package com.ellavia.pipApproval

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import org.joda.time.DateTime

class PipInitiativeVm(
    val dialogDelegate: DialogViewModelDelegate,
    val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {
    /**
     * Assigned only in edit mode, and buildInitiative reads it only when isEdit is true.
     */
    lateinit var initiativeData: InitiativePIP
    val refreshMessages = MutableLiveData(0)
    val isEdit = MutableLiveData(false)

    val initiativeMessage = MutableLiveData<String>("")
    val dueDate = MutableLiveData<String>("")

    val isValid = MutableLiveData(true)
    val saveEnabled = MutableLiveData(true)

    /**
     * Resets the form. Edit mode needs a non-null record, since it!! throws, and fills the fields
     * from it; create mode clears them.
     */
    fun setInitiative(it: InitiativePIP?, isEdit: Boolean) {
        this.isEdit.value = isEdit
        saveEnabled.value = true

        if (isEdit) {
            initiativeData = it!!
            initiativeMessage.value = it.initiativeMessage
            val dueDateDisplay = it.dueDateValue()
            dueDate.value = dueDateDisplay
        } else {
            initiativeMessage.value = ""
            dueDate.value = ""
            saveEnabled.value = true
            // Reassigns the same value so that observers of refreshMessages are notified again.
            refreshMessages.asMutable().value = refreshMessages.value
        }
    }

    /** The due date's picker, from today on; the pick is written in the form buildInitiative reads. */
    fun showDatePicker() = showDialog(DialogConfig.DatePicker(minDate = DateTime.now().withTimeAtStartOfDay(), selectionCallback = {
        dueDate.value = DateTime(it).toString(DateTimeUtil.EMP_DATE_FORMAT)
        validateInputs()
    }))

    fun validateInputs() {
        val dueDateValid = !dueDate.value.isNullOrEmpty()
        // The message must be non-empty and pass isValidName, while the due date only has to be
        // non-empty.
        val nameValid = !initiativeMessage.value.isNullOrEmpty() && (initiativeMessage.value ?: "").isValidName()
        val overallValid = dueDateValid && nameValid
        isValid.value = overallValid
    }

    fun buildInitiative(): InitiativePIP {
        val serverDueDate = DateTimeUtil.pipToServerDate(dueDate.value ?: "")
        // Edit mode updates the stored record in place and returns that same object; create mode
        // builds a new one with a fresh random number.
        if (isEdit.value == true) {
            initiativeData.apply {
                initiativeMessage = this@PipInitiativeVm.initiativeMessage.value ?: ""
                dueDate = serverDueDate
            }
            return initiativeData
        } else {
            return InitiativePIP(
                initiativeMessage = initiativeMessage.value ?: "",
                dueDate = serverDueDate,
                randomNumber = toRandom()
            )
        }
    }
}
