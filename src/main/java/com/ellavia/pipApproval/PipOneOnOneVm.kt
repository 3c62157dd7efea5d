/*
 * Holds the form for creating or editing one one-on-one meeting. The date, check-in time,
 * check-out time, agenda and employee live in LiveData, and validateInputs recomputes isValid from
 * all five. setOneOnOne must run first, because it sets oneOnOnePIPData, which buildOneOnOne
 * changes and returns. The date and time pickers open through the dialog delegate passed to
 * DetailVm, and their callbacks write the picked value back and revalidate.
 */
package com.ellavia.pipApproval

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performance.OneOnOnePIP
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

class PipOneOnOneVm(
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
    taskUseCase: ITasksUseCase
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate){
    /**
     * Set by setOneOnOne in both branches; reading it before that throws.
     */
    lateinit var oneOnOnePIPData: OneOnOnePIP
    var isEdit: Boolean = false

    val refreshTrigger = MutableLiveData(0)
    var isDefault = true
    val checkInTime = MutableLiveData("")
    val checkOutTime = MutableLiveData("")
    val requestDate = MutableLiveData("")
    val agenda = MutableLiveData("")
    val employee = MutableLiveData("")
    val isValid = MutableLiveData(true)

    /**
     * Writes the form values into the stored record in place and returns that same object, so in
     * edit mode the caller's original changes too. Null fields are passed as empty strings.
     */
    fun buildOneOnOne(): OneOnOnePIP {
        val data= oneOnOnePIPData.apply {
            setDateTime(
                requestDate.value ?: "",
                checkInTime.value ?: "",
                checkOutTime.value ?: ""
            )
            requestAgenda = agenda.value ?: ""
        }
        return data
    }

    /**
     * Edit mode needs a non-null record and copies its display values into the fields. Create mode
     * clears the fields and starts a new record from employeeInfo, using empty strings for
     * anything missing.
     */
    fun setOneOnOne(it: OneOnOnePIP?, isEdit: Boolean, employeeInfo: EmployeeInfo?) {
        this.isEdit = isEdit

        if (isEdit) {
            oneOnOnePIPData = it!!
            val dateDisplay = it.requestDateTimeValue()
            agenda.value = it.requestAgenda
            requestDate.value = dateDisplay
            val employeeDisplay = it.employeePip()
            employee.value = employeeDisplay
            val endTimeDisplay = it.endTime()
            checkOutTime.value = endTimeDisplay
            val startTimeDisplay = it.startTime()
            checkInTime.value = startTimeDisplay
        } else {
            requestDate.value = ""
            employee.value = ""
            checkOutTime.value = ""
            checkInTime.value = ""
            agenda.value = ""
            val employee = employeeInfo?.employeeName ?: ""
            val employeeCode = employeeInfo?.employeeCode ?: ""
            val employeeImage = employeeInfo?.employeeImage ?: ""
            oneOnOnePIPData = OneOnOnePIP(
                employeeCode = employeeCode,
                employeeName = employee,
                imageVirtualPath = employeeImage,
                idRandom = toRandom()
            )
            isDefault = true
            // Reassigns the current value so that refreshTrigger observers fire again.
            refreshTrigger.asMutable().value = refreshTrigger.value
        }
    }

    /** The meeting day's picker, from today on. */
    fun showDatePicker() = showDialog(DialogConfig.DatePicker(minDate = DateTime.now().withTimeAtStartOfDay(), selectionCallback = {
        requestDate.value = DateTime(it).toString(DateTimeUtil.EMP_DATE_FORMAT)
        validateInputs()
    }))

    fun showTimePicker(calenderType: PipOneOnOneVmRequest) {
        val unformattedTime = (if (calenderType == PipOneOnOneVmRequest.CHECK_IN) checkInTime.value else checkOutTime.value) ?: ""
        // Splits on ':' and parses both parts as integers, and an empty field opens at 00:00. For
        // example, "09:30" gives hour 9 and min 30, while a value with no colon or with non-digits
        // throws here.
        val values = if (unformattedTime.isEmpty()) "00:00".split(":") else unformattedTime.split(":")
        val hour = values[0].toInt()
        val min = values[1].toInt()
        // The callback stores the picked time in the field chosen by calenderType, revalidates and
        // closes the dialog; the negative button only closes it.
        showDialog(DialogConfig.TimePicker(
            titleStringRes = R.string.select_time,
            hour = hour,
            min = min,
            selectionCallback = {
                validateInputs()
                if (calenderType == PipOneOnOneVmRequest.CHECK_IN)
                    checkInTime.value = it
                else
                    checkOutTime.value = it
                validateInputs()
                dismissDialog()
            }, negativeCallback = {
                dismissDialog()
            }
        ))
    }

    /**
     * Every field must be non-empty, and the agenda must also pass isValidName.
     */
    fun validateInputs() {
        val checkInValid = !checkInTime.value.isNullOrEmpty()
        val checkOutValid = !checkOutTime.value.isNullOrEmpty()
        val requestDateValid = !requestDate.value.isNullOrEmpty()
        val agendaValid = !agenda.value.isNullOrEmpty() && (agenda.value ?: "").isValidName()
        val employeeValid = !employee.value.isNullOrEmpty()
        val overallValid = checkInValid && checkOutValid && requestDateValid && agendaValid && employeeValid
        isValid.value = overallValid
    }
}
