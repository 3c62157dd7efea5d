/*
 * Holds the form state for requesting a one-on-one meeting and decides when it may be submitted.
 * Pickers and dropdowns opened through the delegated dialog methods write their choice into the
 * LiveData fields, then call updateSubmitState, which recomputes submitEnabled from all of them.
 * Loading dropdown data and submitting are handed to TimeZoneLoader and SubmitOneOnOneAction,
 * which read and write this view model's fields directly. getTimeZone should run before the
 * meeting type dropdown is offered, since it fills meetingTypes.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidUrlONe
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import java.time.LocalTime
import kotlinx.coroutines.launch

class PmsOneOnOneVm(dialogDelegate: DialogViewModelDelegate, loaderDelegate: LoaderViewModelDelegate, val taskUseCase: ITasksUseCase)
    : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * nameError and urlError hold -1 until validated, 0 when valid, or a string resource id naming
     * the problem.
     */
    val nameError: MutableLiveData<Int> = MutableLiveData(-1)
    val urlError: MutableLiveData<Int> = MutableLiveData(-1)
    val dateError: MutableLiveData<Int> = MutableLiveData(-1)
    val checkInTime: MutableLiveData<String> = MutableLiveData("")
    val checkOutTime: MutableLiveData<String> = MutableLiveData("")
    val date: MutableLiveData<String> = MutableLiveData("")
    val timeZoneText: MutableLiveData<String> = MutableLiveData("")
    val meetingTypeText: MutableLiveData<String> = MutableLiveData("")
    val meetingLink: MutableLiveData<String> = MutableLiveData("")
    val title: MutableLiveData<String> = MutableLiveData("")
    val remarks: MutableLiveData<String> = MutableLiveData("")
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    var timeZones: List<DropDownReason> = emptyList()
    /**
     * Numeric id of the chosen time zone; it is 0 until one is picked.
     */
    var timeZoneId: Int = 0
    /**
     * Mutable list so TimeZoneLoader can clear and refill it in place.
     */
    var meetingTypes: ArrayList<DropDownReason> = ArrayList()

    var employee: Employee? = null
    val submitSuccessEvent = SingleLiveData<Unit>()
    /**
     * Switches the meeting link check between URL and plain name validation.
     */
    val isOnlineMeeting = MutableLiveData(false)
    var meetingTypeId:String = ""

    fun showTimePicker(calenderType: PmsOneOnOneVmRequest){
        // Reads the stored time as HH:mm text, using 00:00 when empty; for 09:15 the split gives
        // hour 9 and min 15.
        val split = (if(calenderType==PmsOneOnOneVmRequest.CHECK_IN) checkInTime.value?:"" else checkOutTime.value?:"").ifEmpty { "00:00" }.split(":")
        val (hour, min) = split[0].toInt() to split[1].toInt()

        showDialog(
            DialogConfig.TimePicker(
                hour = hour,
                min = min,
                titleStringRes = R.string.select_time,
                selectionCallback = {
                    (if(calenderType==PmsOneOnOneVmRequest.CHECK_IN) checkInTime else checkOutTime).value = it
                    if(calenderType==PmsOneOnOneVmRequest.CHECK_IN){
                        // Choosing a check-in time resets check-out to 30 minutes later, so 09:15
                        // gives 09:45 and 23:45 wraps to 00:15. LocalTime.parse needs the picker's
                        // text in ISO HH:mm form, or it throws.
                        checkOutTime.value = LocalTime.parse(checkInTime.value).plusMinutes(30).toString()
                    }
                    updateSubmitState()
                    dismissDialog()
                }
            ) {
                // The negative button only closes the dialog and leaves both times unchanged.
                dismissDialog()
            }
        )
    }

    fun showTimeZoneOption(
        listData: List<DropDownReason>,
        s: String,
        type: PmsOneOnOneVmRequest
    ) {
        if (listData.isNotEmpty()) {
            val list = listData.filter { it.activeStatus }.sortedBy { it.text }
            val options = list.map { it.text }
            if (options.isNotEmpty()) {
                // indexOf gives -1 when the current text is not among the options.
                val indexOf = options.indexOf(s)
                // The callback maps the chosen text back to an entry by searching the full
                // listData and taking the first match, so duplicate texts resolve to the earliest
                // one.
                showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.android.R.string.empty,
                        selectedPos =  indexOf,
                        list = options,
                        selectionCallback = {
                            val id= listData.filter { reason -> reason.text==it }[0].id
                            val text= listData.filter { reason -> reason.text==it }[0].text
                            if(type==PmsOneOnOneVmRequest.TIME_ZONE) {
                                timeZoneText.value = text
                                // The id is text and is converted through toSafeDouble to an Int.
                                timeZoneId= id.toSafeDouble().toInt()
                            }else{
                                meetingTypeText.value = text
                                meetingTypeId=id
                                // Only the id OM marks the meeting as online; FF and any other id
                                // do not.
                                isOnlineMeeting.value = id=="OM"
                            }

                            updateSubmitState()

                        }
                    )
                )
            }
        }
    }

    /**
     * Enables submit only when every text field is non-empty and the title passes isValidName. The
     * meeting link must pass isValidUrlONe for online meetings or isValidName otherwise. Remarks
     * must also be filled, although validateFields never checks them.
     */
    fun updateSubmitState() {
        val isNotEmpty = !checkInTime.value.isNullOrEmpty()
                && !checkOutTime.value.isNullOrEmpty()
                && !date.value.isNullOrEmpty() && !title.value.isNullOrEmpty()
                && title.value!=null && title.value!!.isValidName()
                && !remarks.value.isNullOrEmpty()
                && !meetingLink.value.isNullOrEmpty() && ((isOnlineMeeting.value==true && meetingLink.value!!.isValidUrlONe())||(isOnlineMeeting.value!=true && meetingLink.value!!.isValidName()))
                && !timeZoneText.value.isNullOrEmpty() && !checkInTime.value.isNullOrEmpty()
                && !checkOutTime.value.isNullOrEmpty() && !meetingTypeText.value.isNullOrEmpty()
        submitEnabled.value = isNotEmpty
    }

    /**
     * Sets the error codes for the title and the meeting link, then refreshes the submit state.
     */
    fun validateFields() {
        val name = title.value ?: ""
        val url = meetingLink.value ?: ""


        if (name.isEmpty()) {
            val value = nameError.asMutable().value

            // -1 means the field is still untouched, so no error is shown yet
            if (value == null || value != -1)
                nameError.asMutable().value = R.string.field_should_not_blank
        } else {
            if (name.isValidName()) {
                nameError.asMutable().value = 0
            } else {
                nameError.asMutable().value = R.string.code_validation_message
            }
        }

        // The meeting link follows the same empty-field rule, but its check depends on
        // isOnlineMeeting: a URL check with the valid_url message when online, and a name check
        // otherwise.
        if (url.isEmpty()) {
            val value = urlError.asMutable().value

            if (value == null || value != -1)
                urlError.asMutable().value = R.string.field_should_not_blank
        } else {
            if(isOnlineMeeting.value==true) {
                if (!url.isValidUrlONe()) {
                    urlError.asMutable().value = R.string.valid_url
                } else {
                    urlError.asMutable().value = 0
                }
            }else{
                if(!url.isValidName()) {
                    urlError.asMutable().value = R.string.code_validation_message
                }else{
                    urlError.asMutable().value = 0
                }
            }

        }
        updateSubmitState()
    }

    /** Loads the time zones and the meeting types offered. */
    fun getTimeZone() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { TimeZoneLoader(this@PmsOneOnOneVm).load() }
    }

    fun submitOneOnOneData() {
        viewModelScope.launch { SubmitOneOnOneAction(this@PmsOneOnOneVm).run() }
    }

    /**
     * Entry points for the date picker's buttons, each wrapping a new callback object bound to
     * this view model.
     */
    fun showDatePickerSelection(millis: Long) = DatePickerCallback(this).invoke(millis)

    fun showDatePickerNegative() = DatePickerDismiss(this).invoke()
}
