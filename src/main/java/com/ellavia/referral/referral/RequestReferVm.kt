/*
 * Backs a candidate-referral form as an Android ViewModel. getList loads the gender and
 * country-code lists, and showOption opens a searchable picker whose callback writes the chosen
 * text and id back into the form state. validateForm reads the current field values and posts
 * whether submitting is allowed. submit then builds a ReferRequestAction from those same values.
 * Many later properties return the very same LiveData objects or delegate to the same fields, so a
 * write through one name is seen through every other name.
 */
package com.ellavia.referral.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.helpdesk.ReferRequestAction
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the referral form state. Submitting uploads the attachment, when one is set, first and
 * sends the refer request only after that upload returns data.
 */
class RequestReferVm(
    private val requestUseCase: IRequestUseCase,
    private val profileUseCase: IProfileUseCase,
    private val taskUseCase: ITasksUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Stays 0 until fetchCurrentUser succeeds, and also when the user data comes back null.
     */
    var currentEmployeeId = 0
    var attachment: File? = null

    val reasonText = MutableLiveData("")
    /**
     * Set only by showOption's non-ISD branch and sent as the request's genderId.
     */
    var selectedReasonId: Int = 0
    /**
     * 0 means no position, and submitRequest then sends null for positionId.
     */
    var referredEmployeeId: Int = 0
    fun showOption(
        selectedText: String?,
        isdSelected: Boolean,
        list: ArrayList<DropDownReason>?
    ) {
        // A null or empty list opens no dialog.
        if (list.isNullOrEmpty()) return
        // Filtering and sorting come first because every picked position indexes into items. For
        // example, with items [A id 5, B id 2], picking "B" gives index 1, so reasonText becomes
        // "B" and selectedReasonId becomes 2.
        val items = list.filter {
            it.activeStatus
        }.sortedBy {
            it.capText
        }
        val itemsNames = items.map {
            it.text
        }
        // Is -1 when selectedText is not among the names, so the dialog opens with nothing
        // preselected.
        var selectedPosition = itemsNames.indexOf(selectedText)
        showDialog(DialogConfig.SearchableDialog(
            title = R.string.select_option,
            selectedPos = selectedPosition,
            list = itemsNames,
            selectionCallback = { selectedString ->
                selectedPosition = itemsNames.indexOf(selectedString)
                if (isdSelected) {
                    isdCode.postValue(items[selectedPosition].text)
                    items[selectedPosition].id.toInt()
                } else {
                    reasonText.postValue(items[selectedPosition].text)
                    // The id goes through a Double, so any fractional part is truncated toward
                    // zero.
                    selectedReasonId = items[selectedPosition].id.toDouble().toInt()
                }
            })
        )
    }

    val selectedTypeId: MutableLiveData<Int> = MutableLiveData<Int>(-1)
    val isExternal: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isdCode: MutableLiveData<String> = MutableLiveData<String>("")
    val emailId = MutableLiveData("")
    val fullName = MutableLiveData("")
    val mobile = MutableLiveData("")
    val genderId = MutableLiveData(-1)
    val departmentId = MutableLiveData(-1)
    val designationId = MutableLiveData(-1)
    /**
     * A SingleLiveData, which submitRequest fires once the server reports success.
     */
    val successEvent = SingleLiveData<Unit>()

    /**
     * Both lists are filled by getList, and callers pass them back into showOption.
     */
    val genders = arrayListOf<DropDownReason>()
    val isdCodes = arrayListOf<DropDownReason>()


    val comment: MutableLiveData<String> = MutableLiveData("")
    val externalDetail: MutableLiveData<String> = MutableLiveData("")

    val isSubmitEnabled = MutableLiveData(false)

    // The names the form's binding reads, on the values above: the gender is the picked reason, the
    // talent referral the external one, whose detail is the attached resume's name
    @JvmField val email: MutableLiveData<String> = emailId
    @JvmField val candidateName: MutableLiveData<String> = fullName
    @JvmField val phoneNumber: MutableLiveData<String> = mobile
    @JvmField val comments: MutableLiveData<String> = comment
    @JvmField val countryCode: MutableLiveData<String> = isdCode
    @JvmField val gender: MutableLiveData<String> = reasonText
    @JvmField val isTalent: MutableLiveData<Boolean> = isExternal
    @JvmField val uploadFileName: MutableLiveData<String> = externalDetail
    @JvmField val submitEnabled: MutableLiveData<Boolean> = isSubmitEnabled
    // The fields' error messages (string ids; null shows none)
    @JvmField val emailErrorId = MutableLiveData<Int?>()
    @JvmField val nameErrorId = MutableLiveData<Int?>()
    @JvmField val phoneErrorId = MutableLiveData<Int?>()
    @JvmField val commentsErrorId = MutableLiveData<Int?>()

    // The names the form and its observer use, on the values above: the success closes the form; the
    // position the request is for and the user; the country-code and gender pickers' texts and lists;
    // the resume and its name; the fields the observer checks, with their errors
    val dialogEvents get() = successEvent
    /**
     * This is its own LiveData and not an alias, and nothing in this class changes it.
     */
    val isFormEnabled = MutableLiveData(true)
    /**
     * Reads and writes go straight to referredEmployeeId.
     */
    var positionId by this::referredEmployeeId
    val userId get() = currentEmployeeId
    /**
     * Reads and writes go straight to attachment, the file that submit uploads.
     */
    var selectedFile by this::attachment
    val fileName get() = externalDetail
    val searchText get() = isdCode
    val selectedPositions get() = isdCodes
    val referralText get() = reasonText
    val selectedMembers get() = genders
    fun addSelection(text: String?, isIsd: Boolean, list: ArrayList<DropDownReason>?) = showOption(text, isIsd, list)
    fun updateSubmitState() = validateForm()
    val password get() = comment
    val passwordError get() = commentsErrorId
    val mail get() = emailId
    val mailError get() = emailErrorId
    val name get() = fullName
    val nameError get() = nameErrorId
    val number get() = mobile
    val numberError get() = phoneErrorId

    fun validateForm() {
        // Each null value is read as "", so an unset field counts as empty.
        val comment = comment.value ?: ""
        val isdCode = isdCode.value ?: ""
        val dropDownReason = reasonText.value ?: ""
        val emailId = this.emailId.value ?: ""
        val fullName = fullName.value ?: ""
        val mobile = mobile.value ?: ""

        // Check if external details and drop-down reason are filled
        if (isExternal.value == true) {
            val externalDetail = this.externalDetail.value ?: ""
            if (externalDetail.isEmpty()) {
                // postValue delivers on the main thread later, so if several posts land before
                // delivery, observers see only the last one.
                isSubmitEnabled.postValue(false)
                return
            }
            if (dropDownReason.isEmpty()) {
                isSubmitEnabled.postValue(false)
                return
            }
        }

        // Check if required fields are filled
        if (isdCode.isEmpty() || mobile.isEmpty() || fullName.isEmpty() || emailId.isEmpty()) {
            isSubmitEnabled.postValue(false)
            return
        }

        // Validate comment if it's not empty
        if (comment.isNotEmpty() && !comment.isValidComment()) {
            isSubmitEnabled.postValue(false)
            return
        }

        // Gender, department and designation must hold 0 or -1
        if (!isValidSelection(genderId.value) || !isValidSelection(departmentId.value) || !isValidSelection(designationId.value)) {
            isSubmitEnabled.postValue(false)
            return
        }

        isSubmitEnabled.postValue(true)
    }

    private fun isValidSelection(value: Int?): Boolean {
        return value == 0 || value == -1
    }


    /**
     * Must finish before userId is read, otherwise userId is still 0.
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                currentEmployeeId = result.data?.employeeId ?: 0
            } else {
                postMessage(result.errorMsg)
            }
        }
    }


    fun getList() {
        viewModelScope.launch {
            // Fetches the gender list and then the ISD list one after the other. If either call
            // fails, both lists keep their old contents and no message is posted.
            val countries = profileUseCase.getGenders()
            val isdList = profileUseCase.getISDList()
            if (isdList.succeeded && countries.succeeded) {
                // Null gender data returns before anything is cleared, which leaves the old lists
                // in place.
                val genderList = countries.data ?: return@launch
                genders.clear()
                genders.addAll(genderList)
                isdCodes.clear()
                isdCodes.addAll(isdList.data ?: emptyList())
                // The default is set only when no code is chosen yet, so a reload keeps the user's
                // pick.
                if (this@RequestReferVm.isdCode.value.isNullOrEmpty()) {
                    val defaultIsdCode = isdList.data?.filter {
                        it.text == "91" || it.text == "+91"
                    }
                    // When no entry's text is "91" or "+91", this posts null.
                    this@RequestReferVm.isdCode.postValue(defaultIsdCode?.firstOrNull()?.text)
                    defaultIsdCode?.firstOrNull()?.id.toSafeInt()
                }
            }
        }
    }


    fun submit() {
        viewModelScope.launch {
            showProgress()
            // With no attachment, the request is sent with null properties, so the file path and
            // file name go out as "".
            val file = attachment ?: run {
                submitRequest(null)
                dismissDialog()
                return@launch
            }
            // When the upload fails, only its error is posted and no refer request is sent.
            val result = requestUseCase.uploadHelpdeskDocument(file = file, 7)
            if (result.succeeded) {
                val properties = result.data
                if (properties != null) {
                    submitRequest(properties)
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * Can also be called directly. It reads the LiveData values at call time, not when the
     * coroutine runs.
     */
    fun submitRequest(properties: ImageResponse?) {

        // "RT" marks an external referral, and any other state sends "".
        val refType = if (isExternal.value == true) {
            "RT"
        } else {
            ""
        }
        val action = ReferRequestAction(
            positionId = if (referredEmployeeId == 0) {
                null
            } else {
                referredEmployeeId
            },
            candidateName = fullName.value ?: "",
            candidateEmailId = emailId.value ?: "",
            candidateMobileNo = mobile.value ?: "",
            comment = comment.value ?: "",
            attachedFilePath = properties?.fileDbName ?: "",
            attachedFileName = properties?.fileName ?: "",
            internationalCode = isdCode.value ?: "",
            referredType = refType,
            genderId = selectedReasonId,
        )
        // Returns as soon as this coroutine is launched. The coroutine shows and dismisses its own
        // progress dialog, separate from submit's.
        viewModelScope.launch {
            showProgress()
            val result = requestUseCase.referRequestAction(action)
            if (result.succeeded) {
                val response = result.data
                if (response != null) {
                    // The server's message and validationType are posted whether or not the
                    // request succeeded.
                    postErrorMessage(response.message, response.validationType)
                    if (response.success) {
                        // Waits 2 seconds after posting the message before firing successEvent,
                        // which the form observes to close.
                        delay(2000)
                        successEvent.asMutable().postValue(Unit)

                    }
                }
            } else {
                // A failed call posts its error and never fires successEvent, so the form stays
                // open.
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }
}
