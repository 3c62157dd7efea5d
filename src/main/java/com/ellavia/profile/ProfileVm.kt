/*
 * Holds the state of the profile editing screens as LiveData and checks each editable profile
 * field against rules picked by its control type and validation type. getFormList loads form types
 * through profileUseCase, sorts them by displaySequence, keeps the active ones, publishes them to
 * formTypes and then fires the one-shot completionEvent. The format methods rewrite basicInfoItems
 * and contactInfoItems so each field's typed input becomes its displayed value.
 * updateValidationState scores those lists through the top-level getError, where 0 means no error
 * and any other result is a string resource id. Dialog calls come from the delegated
 * DialogViewModelDelegate, which execute uses to close the dialog when a request fails.
 */
package com.ellavia.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import com.ellavia.domain.model.profile.ValidationType
import com.ellavia.essentials.ext.isNumber
import com.ellavia.essentials.ext.isValidAccount
import com.ellavia.essentials.ext.isValidAccountCode
import com.ellavia.essentials.ext.isValidAccountMaxCode
import com.ellavia.essentials.ext.isValidAadharNumber
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.ext.isValidIfscCode
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidNumber
import com.ellavia.essentials.ext.isValidOtherZipCode
import com.ellavia.essentials.ext.isValidPanNumber
import com.ellavia.essentials.ext.isValidPassportNumber
import com.ellavia.essentials.ext.isValidPercentage
import com.ellavia.essentials.ext.isValidPhoneNumber
import com.ellavia.essentials.ext.isValidPin
import com.ellavia.essentials.ext.isValidShortcutName
import com.ellavia.essentials.ext.isValidUrl
import com.ellavia.essentials.ext.isValidZipCode

/**
 * Open so it can be subclassed; dialog members such as dismissDialog are forwarded to
 * dialogDelegate through Kotlin class delegation.
 */
open class ProfileVm(
    private val profileUseCase: IProfileUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    /* ================================
     * 1. LiveData - Tab & Navigation
     * ================================ */
    val tabIndex = MutableLiveData(1)

    /**
     * Filled only by getFormList, with the active form types in displaySequence order.
     */
    val formTypes = MutableLiveData<List<FormType>>()

    val buttonVisible = MutableLiveData(true)

    /**
     * Posted right after formTypes on a successful form load; it is never posted when the load
     * fails or returns no data.
     */
    val completionEvent = SingleLiveData<Unit>()

    /* ================================
     * 2. LiveData - UI Data
     * ================================ */
    @JvmField
    val snapshotsItems = MutableLiveData<List<SnapshotsItem>>()
    @JvmField
    val basicInfoItems = MutableLiveData<List<ProfileItem>>()
    @JvmField
    val contactInfoItems = MutableLiveData<List<ProfileItem>>()

    val validationErrors = MutableLiveData<Int>()

    @JvmField
    val pendingSave = MutableLiveData<List<SkillsInfo>>()

    @JvmField
    val saveResult = MutableLiveData<List<SkillsInfo>>()

    // Save button enabled state
    @JvmField
    val isSaveEnabled = MutableLiveData(true)

    // Selected index
    @JvmField
    val selectedIndex = MutableLiveData(0)

    @JvmField
    val isBasicValid = MutableLiveData(false)

    @JvmField
    val isContactValid = MutableLiveData(false)

    /**
     * A LinkedHashMap, so keys iterate in the order they were first put, and putting an existing
     * key again keeps its place.
     */
    var pendingChanges = LinkedHashMap<String, String?>()

    /**
     * Starts at -1 until a caller sets it; employeeId reads it.
     */
    var editingIndex = -1

    /**
     * lateinit: reading it, directly or through requestType, before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editReference: SnapShotsRequestType

    /**
     * Starts as the basic-information edit title; heading returns whatever is stored here.
     */
    var titleResId = com.ellavia.domain.R.string.edit_basic_information

    val isSaveVisible = MutableLiveData(true)

    @JvmField
    val isNextVisible = MutableLiveData(true)

    val pendingIndex = MutableLiveData(-1)

    val secondaryIndex = MutableLiveData(-1)

    @JvmField
    val searchQuery = MutableLiveData("")

    @JvmField
    val statusCode = MutableLiveData(0)

    var formIndex = -1

    val labelText = MutableLiveData("")

    var formId = "3"

    var lastPosition = -1

    /**
     * Written together with buttonVisible by setStatus.
     */
    val statusMessage: MutableLiveData<String> = MutableLiveData("")

    // Carries the form id once the comment dialog is submitted; the section screens observe it.
    val errorMessage = SingleLiveData<String>()

    init {
        // The empty list is posted, so value stays null until the main thread applies it;
        // validateMandatoryFields treats a null list as valid in the meantime.
        snapshotsItems.asMutable().postValue(emptyList())

    }

    /* ================================
     * 3. Utility
     * ================================ */
    fun updateValidationState() {
        // A null list counts as valid; a list is invalid when any InfoItem row has a non-zero
        // getError result, and other row types are ignored. Both results are posted, so observers
        // see them later on the main thread.
        isBasicValid.asMutable().postValue(
            basicInfoItems.value?.none {
                it is ProfileItem.InfoItem && getError(it) > 0
            } ?: true
        )

        isContactValid.asMutable().postValue(
            contactInfoItems.value?.none {
                it is ProfileItem.InfoItem && getError(it) > 0
            } ?: true
        )
    }



    /**
     * The selectedIndex parameter shadows the field, hence this.selectedIndex. Returns true when
     * the page changes or when the argument is non-zero. For example, current 2 with index 2 and
     * argument 0 returns false, while current 2 with index 3 posts 3 and returns true.
     */
    fun updateSelectedIndex(
        index: Int,
        selectedIndex: Int,
    ): Boolean {
        // postValue is applied later on the main thread, so a quick second call may still read the old page.
        val currentPosition = this.selectedIndex.value
        if (currentPosition != index) {
            this.selectedIndex.postValue(index)
            return true
        } else if(selectedIndex != 0) {
            return true
        }
        return false
    }
    /**
     * Runs block in viewModelScope, so the request is cancelled with the ViewModel. On success the
     * result and the callback go to OutlinedSteps.handSuccessData. On failure the delegated dialog
     * is dismissed before the error message is posted.
     */
    fun <T> execute(
        block: suspend () -> RequestResult<T>,
        success: (T) -> Unit
    ) {
        viewModelScope.launch {
            val result = block()
            if (result.succeeded) {
                OutlinedSteps.handSuccessData(result, success)
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Rebuilds the basic rows so each InfoItem's displayValue holds its current inputValue; other
     * row types pass through unchanged, and a null list becomes an empty one. The cast throws
     * ClassCastException if inputValue holds something other than a String or null. Because value
     * is set directly, this must run on the main thread.
     */
    fun formatBasicItems() {
        val finalItems = mutableListOf<ProfileItem>()
        basicInfoItems.value?.forEach { info ->
            val item = if (info is ProfileItem.InfoItem) {
                ProfileItem.InfoItem(
                    info.item.copy(
                        displayValue = (info.item.inputValue.value as String?)
                    )
                )
            } else info
            finalItems.add(item)
        }
        // Set at once: the edit dialogs read the formatted list right after this call.
        basicInfoItems.asMutable().value = finalItems
    }


    /**
     * Same rebuild as formatBasicItems, applied to the contact rows, with the same main-thread and
     * cast rules.
     */
    fun formatContactItems() {
        val finalItems = mutableListOf<ProfileItem>()
        contactInfoItems.value?.forEach { info ->
            val item = if (info is ProfileItem.InfoItem) {
                ProfileItem.InfoItem(
                    info.item.copy(
                        displayValue = (info.item.inputValue.value as String?)
                    )
                )
            } else info
            finalItems.add(item)
        }
        // Set at once: the member forms read the formatted list right after this call.
        contactInfoItems.asMutable().value = finalItems
    }

    /**
     * Both values are posted, so the button state and the status text arrive later on the main
     * thread.
     */
    fun setStatus(status: String, isEnabled: Boolean) {
        buttonVisible.asMutable().postValue(isEnabled)
        statusMessage.asMutable().postValue(status)
    }

    var isEmployee: Boolean = false


    var isBusy = false

    /**
     * JvmField on companion vars makes them static fields shared by every ProfileVm instance and
     * readable from Java without getters.
     */
    companion object {
        @JvmField
        var sharedFlag: Boolean? = false
        @JvmField
        var sharedFlagCopy: Boolean? = false

    }



    /**
     * Only SnapshotsItem.InfoItem rows are checked. A row fails when it is mandatory (a null
     * isMandatory counts as mandatory) and visible, but its displayValue is null, empty or "-". A
     * null or empty list passes. On failure the blank-mandatory error is posted with "3" before
     * false is returned.
     */
    fun validateMandatoryFields(): Boolean {
        var isValid = true
        val items = snapshotsItems.asMutable().value
        if (items != null) {
            // Mandatory fields (mandatory unless stated otherwise) that are visible need a value other than "-"
            isValid = items.filterIsInstance<SnapshotsItem.InfoItem>()
                .filter { (it.data.isMandatory ?: true) && it.data.isVisible() }
                .none {
                    val displayValue = it.data.displayValue ?: ""
                    displayValue.isEmpty() || displayValue == "-"
                }
        }
        if (!isValid) {
            postValidationError(R.string.error_blank_mandatory_field, "3")
        }
        return isValid
    }

    /**
     * Requests the list with "E" when isEmployee is true and "M" otherwise, so isEmployee must be
     * set first. The coroutine's Job is returned.
     */
    fun getFormList() = viewModelScope.launch {
        val result = profileUseCase.getFormList(
            if (isEmployee)
                "E"
            else
                "M"
        )
        // A failed request or null data posts nothing, so formTypes keeps its previous value and
        // completionEvent does not fire.
        if (result.succeeded) {
            (result.data)?.sortedBy { it.displaySequence }?.let { Data ->
                val finalList = mutableListOf<FormType>()
                // Only the forms marked active are kept.
                finalList.addAll(Data.filter { it.isActive })
                formTypes.asMutable().postValue(finalList)
                completionEvent.asMutable().postValue(Unit)
            }
        }    }

    /** The section being edited, as the section screens name it. */
    var requestType: SnapShotsRequestType
        get() = editReference
        set(value) { editReference = value }

    /** The edit dialog's title. */
    val heading get() = titleResId

    fun onSearch() = updateValidationState()

    fun prepareSubmit() = formatBasicItems()

    /** The section's rows, its comment, the employee and the form's index, as the observers name them. */
    val items get() = snapshotsItems
    val remarks get() = searchQuery
    val employeeId get() = editingIndex
    val resId get() = formIndex
}

/**
 * JvmName is needed because this extension and the top-level getError(InfoItem) below would
 * otherwise compile to the same static JVM signature in this file's class.
 */
@JvmName("errorOf")
fun ProfileItem.InfoItem.getError(): Int = getError(this)

/**
 * Returns 0 when the field is fine and otherwise a string resource id. Checks run in this order:
 * hidden fields and the SAME_AS_NT_SALARY field always pass; blank or "-" values fail only when
 * isMandatory is exactly true; PickList and DateTime values pass; TextBox and TextArea values go
 * through the name and per-type rules; every other control type starts at 0 before the Url and
 * Email checks.
 */
fun getError(it: ProfileItem.InfoItem): Int = if (it.item.isVisibleForUser == false) {
    0
} else if (it.item.propertyName == SnapShotsRequestType.SAME_AS_NT_SALARY.id) {
    0
} else {
    val details = it.item
    val propertyName = details.propertyName.orEmpty()
    val value = details.inputValue.value ?: ""
    val isZipCode = details.isIsdPin
    // A null inputValue becomes "" and lands here; in this check a null isMandatory counts as
    // optional, unlike in validateMandatoryFields.
    if(value.isEmpty() || value == "-") {
        if(details.isMandatory == true) {
            R.string.validation_error
        } else {
            0
        }
    }else if (details.controlType == "PickList" || details.controlType == "DateTime") {
        0
    } else {
        var error = if(details.controlType == "TextBox" || details.controlType == "TextArea") {
            // Every text value except the two account-number types must first pass isValidName.
            // Failing it gives the employee-code message, and the per-type rules are skipped.
            if (
                propertyName !in listOf(
                    ValidationType.ACCOUNT_NUMBER.id,
                    ValidationType.REIMBURSE_ACCOUNT_NUMBER.id
                ) &&
                !value.isValidName()
            ) {
                R.string.employee_code_validation_message
            } else {
                // Validation types not listed below fall to else and pass.
                when (details.getValidationType()) {
                    ValidationType.FATHER_NAME,
                    ValidationType.MOTHER_NAME,
                    ValidationType.SPOUSE_NAME,
                    ValidationType.FIRST_NAME,
                    ValidationType.MIDDLE_NAME,
                    ValidationType.LAST_NAME,
                    ValidationType.NOMINEE_NAME,
                    ValidationType.DEPENDANT_NAME,
                    ValidationType.COMPANY_NAME,
                    ValidationType.INSTITUTE_NAME -> {
                        if (!value.isValidShortcutName()) R.string.shortcut_special_char_validation else 0
                    }

                    ValidationType.EMERGENCY_NUMBER,
                    ValidationType.MOBILE_NUMBER -> {
                        // A null isISD counts as non-ISD, which selects the phone-number rule; ISD
                        // fields use the mobile rule instead.
                        validateNumber(details.isISD ?: false, value)
                    }

                    ValidationType.NOMINEE_NUMBER -> {
                        if (!value.isValidPhoneNumber()) R.string.valid_mobile_number else 0
                    }

                    ValidationType.PASSPORT_NUMBER -> {
                        if (!value.isValidPassportNumber()) R.string.valid_passport_number else 0
                    }

                    ValidationType.AADHAR_NUMBER -> {
                        if (!value.isValidAadharNumber()) R.string.valid_adhar_number else 0
                    }

                    ValidationType.PERCENTAGE -> {
                        if (!value.isValidPercentage()) R.string.valid_percentage else 0
                    }

                    ValidationType.PAN_NUMBER -> {
                        if (!value.isValidPanNumber()) R.string.valid_pan_number else 0
                    }
                    ValidationType.PERSONAL_EMAIL,
                    ValidationType.OFFICE_EMAIL -> {
                        if (!value.isValidEmail()) R.string.valid_email else 0
                    }
                    ValidationType.REIMBURSEMENT_INFO,
                    ValidationType.SALARY_IFSC -> {
                        // The pin check is reported before the IFSC check, so a value that fails
                        // both gets valid_pin.
                        when {
                            value.isValidPin() && value.isValidIfscCode() -> {
                                0
                            }
                            value.isValidPin().not() -> {
                                R.string.valid_pin
                            }
                            else -> {
                                R.string.valid_ifsc
                            }
                        }

                    }
                    ValidationType.ACCOUNT_NUMBER -> {
                        // later checks override the error of earlier ones
                        var accountError = 0
                        // The minimum length defaults to 6 when allowMnimumLength is null.
                        if (!value.isValidAccountCode(details.allowMnimumLength ?: 6)) {
                            accountError = R.string.bank_allow_min
                        }
                        // A null or 0 allowMaxLength is replaced by 30 before the check; if both
                        // length checks fail, the maximum-length message wins because it is
                        // assigned last.
                        if (!value.isValidAccountMaxCode((details.allowMaxLength ?: 0).let {
                                if(it == 0) {
                                    30
                                } else {
                                    it
                                }
                            })
                        ) {
                            accountError = R.string.bank_allow_max
                        }
                        // Runs only when isSpecialCharAllow is exactly false. When the character
                        // check fails, its message replaces any length error: inputType 4 gives
                        // only_number and any other inputType gives valid_pin.
                        if (details.isSpecialCharAllow == false && !value.isValidAccount(details.inputType == 4)) {
                            if (details.inputType != 4) {
                                R.string.valid_pin
                            } else {
                                R.string.only_number
                            }
                        } else {
                            accountError
                        }
                    }
                    ValidationType.VALIDATE_URL-> {
                        if (!value.isValidUrl()) R.string.valid_url else 0
                    }
                    // Same rules and defaults as ACCOUNT_NUMBER, applied to the reimbursement
                    // account.
                    ValidationType.REIMBURSE_ACCOUNT_NUMBER -> {
                        // later checks override the error of earlier ones
                        var accountError = 0
                        if (!value.isValidAccountCode(details.allowMnimumLength ?: 6)) {
                            accountError = R.string.bank_allow_min
                        }
                        if (!value.isValidAccountMaxCode((details.allowMaxLength ?: 0).let {
                                if(it == 0) {
                                    30
                                } else {
                                    it
                                }
                            })
                        ) {
                            accountError = R.string.bank_allow_max
                        }
                        if (details.isSpecialCharAllow == false && !value.isValidAccount(details.inputType == 4)) {
                            if (details.inputType != 4) {
                                R.string.valid_pin
                            } else {
                                R.string.only_number
                            }
                        } else {
                            accountError
                        }
                    }
                    ValidationType.TAX_DEDUCTED -> {
                        // Writes errorInfo onto the field itself when it is not editable, yet
                        // still returns 0, so such a field never counts as invalid in
                        // updateValidationState.
                        if (details.isEditable == false) {
                            details.errorInfo = R.string.can_not_edit_salary
                        }
                        0
                    }
                    ValidationType.VALIDATE_C_ZIP,
                    ValidationType.VALIDATE_P_ZIP -> {
                        if (value.isNotEmpty()) {
                            // isIsdPin exactly true runs the numeric, pin and zip rules in that
                            // order; false or null runs the pin and other-zip rules. Each branch
                            // reports the first rule that fails.
                            if (isZipCode == true) {
                                when {
                                    !value.isNumber() -> R.string.only_number
                                    !value.isValidPin() -> R.string.valid_pin
                                    !value.isValidZipCode() -> R.string.valid_cpin
                                    else -> {
                                        0
                                    }
                                }
                            } else {
                                when {
                                    !value.isValidPin() -> R.string.valid_pin
                                    !value.isValidOtherZipCode() -> R.string.valid_ppin
                                    else -> {
                                        0
                                    }
                                }
                            }
                        } else {
                            0
                        }
                    }
                    else -> {
                        0
                    }
                }

            }
        } else {
            0
        }
        // These checks only change a 0 result. Since a TextBox or TextArea is never Url or Email,
        // in practice they apply to the Url and Email control types, whose first stage always
        // yields 0.
        if(error == 0 && details.controlType == "Url") {
            error = if (value.isValidUrl()) 0 else R.string.valid_url
        }
        if(error == 0 && details.controlType == "Email") {
            error = if (value.isValidEmail()) 0 else R.string.valid_email
        }
        error
    }
}

/**
 * The doubly negated test is true when value is not empty; an empty value returns 0 without any
 * check.
 */
private fun validateNumber(isISD: Boolean, value: String) = if (!value.isNotEmpty().not()) {
    if (!isISD) {
        if (value.isValidNumber().not()) R.string.valid_phone_number
        else 0
    } else {
        if (value.isValidPhoneNumber().not()) R.string.valid_mobile_number
        else 0
    }
} else {
    0
}
