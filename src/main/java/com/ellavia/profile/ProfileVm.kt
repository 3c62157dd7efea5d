package com.ellavia.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.HashCodeHelper
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.FormType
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Profile screen state; dialog calls such as dismissDialog are forwarded to dialogDelegate.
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

    val formTypes = MutableLiveData<List<FormType>>()

    val buttonVisible = MutableLiveData(true)

    val completionEvent = SingleLiveData<Unit>()

    /* ================================
     * 2. LiveData - UI Data
     * ================================ */
    val snapshotsItems = MutableLiveData<List<SnapshotsItem>>()
    val basicInfoItems = MutableLiveData<List<ProfileItem>>()
    val contactInfoItems = MutableLiveData<List<ProfileItem>>()

    val validationErrors = MutableLiveData<Int>()

    val pendingSave = MutableLiveData<Boolean>()

    val saveResult = MutableLiveData<Boolean>()

    // Save button enabled state
    val isSaveEnabled = MutableLiveData(true)

    // Selected index
    val currentPageSelection = MutableLiveData(0)

    val isBasicValid = MutableLiveData(false)

    val isContactValid = MutableLiveData(false)

    /**
     * Insertion order is kept, so iteration follows the order in which entries were added.
     */
    var pendingChanges = LinkedHashMap<SnapShotsRequestType, Boolean>()

    var editingIndex = -1

    lateinit var editReference: SnapShotsRequestType

    var titleResId = com.ellavia.domain.R.string.edit_basic_information

    val isSaveVisible = MutableLiveData(true)

    val isNextVisible = MutableLiveData(true)

    val primaryIndex = MutableLiveData(-1)

    val secondaryIndex = MutableLiveData(-1)

    val inputText = MutableLiveData("")

    val itemCount = MutableLiveData(0)

    var currentPosition = -1

    val labelText = MutableLiveData("")

    var typeCode = "3"

    var lastPosition = -1

    val statusMessage: MutableLiveData<String> = MutableLiveData("")

    init {
        // Observers get an empty list rather than null before any data arrives.
        snapshotsItems.asMutable().postValue(emptyList())

    }

    /* ================================
     * 3. Utility
     * ================================ */
    fun updateValidationState() {
        // A null list counts as valid; any InfoItem with getError above 0 makes its section
        // invalid.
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



    fun updateSelectedIndex(
        index: Int,
        selectedIndex: Int,
    ): Boolean {
        // This local shadows the currentPosition property. postValue is applied later on the main
        // thread, so a quick second call may still read the old page.
        val currentPosition = currentPageSelection.value
        // Returns true when the page changes or selectedIndex is non-zero; false only for the same
        // page with selectedIndex 0.
        if (currentPosition != index) {
            currentPageSelection.postValue(index)
            return true
        } else if(selectedIndex != 0) {
            return true
        }
        return false
    }
    fun <T> execute(
        request: suspend () -> RequestResult<T>,
        success: (T) -> Unit
    ) {
        viewModelScope.launch {
            val result = request()
            if (result.succeeded) {
                HashCodeHelper.deliverSuccess(result, success)
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    fun formatBasicItems() {
        val finalItems = mutableListOf<ProfileItem>()
        basicInfoItems.value?.forEach { info ->
            val item = if (info is ProfileItem.InfoItem) {
                // displayValue is refreshed from inputValue; a non-String input throws on the
                // cast. Other item kinds and the list order are unchanged.
                ProfileItem.InfoItem(
                    info.item.copy(
                        displayValue = (info.item.inputValue.value as String?)
                    )
                )
            } else info
            finalItems.add(item)
        }
        basicInfoItems.asMutable().postValue(finalItems)
    }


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
        contactInfoItems.asMutable().postValue(finalItems)
    }

    fun setStatus(status: String, isEnabled: Boolean) {
        buttonVisible.asMutable().postValue(isEnabled)
        statusMessage.asMutable().postValue(status)
    }

    var isEmployee: Boolean = false


    var isBusy = false
    companion object {
        /**
         * These fields are shared by every instance.
         */
        @JvmField
        var sharedFlag: Boolean? = false
        @JvmField
        var sharedFlagCopy: Boolean? = false

    }



    fun validateMandatoryFields(): Boolean {
        var isValid = true
        val items = snapshotsItems.asMutable().value
        // With no items loaded, validation passes and no message is shown.
        if (items != null) {
            // Mandatory fields (mandatory unless stated otherwise) that are visible need a value other than "-"
            isValid = items.filterIsInstance<SnapshotsItem.InfoItem>()
                .filter { (it.item.isMandatory ?: true) && it.item.isVisible }
                .none {
                    // A null displayValue counts as empty.
                    val displayValue = it.item.displayValue ?: ""
                    displayValue.isEmpty() || displayValue == "-"
                }
        }
        if (!isValid) {
            showMessage(R.string.error_blank_mandatory_field, "3")
        }
        return isValid
    }

    fun getFormList() = viewModelScope.launch {
        // "E" requests the employee form list, "M" the other one.
        val result = profileUseCase.getFormList(
            if (isEmployee)
                "E"
            else
                "M"
        )
        if (result.succeeded) {
            (result.data)?.sortedBy { it.displaySequence }?.let { Data ->
                val finalList = mutableListOf<FormType>()
                // isActive here is the coroutine's state, not a per-form flag: every form is kept
                // while this job runs, and none once it is cancelled.
                finalList.addAll(Data.filter { isActive })
                formTypes.asMutable().postValue(finalList)
                completionEvent.asMutable().postValue(Unit)
            }
        }    }
}
