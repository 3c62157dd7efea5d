/*
 * Backs a family profile section: the section's rows, a member form's fields, and the pickers that
 * fill them. goToForm reads a row's request type and opens a date, single-choice or multi-choice
 * dialog, and updateItemValue writes a picked value into the rows and reruns validation.
 * collectItems copies the edited rows back into the family info in familyInfoLiveData, choosing
 * the target by editReference, and returns the parents' and marital rows. Many properties are
 * aliases of one LiveData or map, so a write through one shows through all of them. Request and
 * form work runs in viewModelScope through separate block functions.
 */
package com.ellavia.profile.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EmployeeFamilyInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.FamilyOptionsLists
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Pagination calls go straight to paginationDelegate by Kotlin delegation, while the section rows,
 * contact rows, editReference and validation state are inherited from ProfileVm.
 */
class FamilyVm(profileUseCase: IProfileUseCase, dialogDelegate: DialogViewModelDelegate, private val paginationDelegate: PaginationViewModelDelegate) : ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    companion object {
        /**
         * checkRequestStatus writes this into selectedIndex before its request starts.
         */
        const val NO_INDEX = 0

        /**
         * Rebuilds dropDownTexts from scratch: each option key maps to whether isChildrenFor
         * contains that option's text as a substring. For example, options a→"X" and b→"Y" with
         * isChildrenFor "X" give a=true, b=false. A null optionsList leaves the map empty.
         */
        fun fillDropDownTexts(
            vm: FamilyVm,
            isChildrenFor: String,
            optionsList: Map<String, DropDownReason>?
        ) {
            vm.dropDownTexts.clear()
            optionsList?.forEach {
                vm.dropDownTexts[it.key] = isChildrenFor.contains(it.value.text)
            }
        }


    }

    /**
     * Public handle on the constructor's use case.
     */
    val profileUseCase3: IProfileUseCase = profileUseCase

    /**
     * Starts true, so the screen counts as loading until something sets it false.
     */
    val isLoading = MutableLiveData(true)
    val familyInfoLiveData = MutableLiveData<EmployeeFamilyInfo?>()
    var familyOptionsLiveData = MutableLiveData<FamilyOptionsLists?>()
    /**
     * Passed to showDatePicker as maxDate; goToForm sets it to the current time before any picker
     * opens.
     */
    private var maxDate18YearsFromNow = DateTime()
        .minusYears(100)

    /**
     * Passed to showDatePicker as minDate; the date branches of goToForm move it back 100 years,
     * so a picker opened in year Y allows Y-100 up to now.
     */
    private var maxDate20YearsFromNow = DateTime()

    /**
     * Also exposed as changesMap; both names refer to this same map.
     */
    var formValues: MutableMap<String, Any> = mutableMapOf()

    var selectedOptions = arrayOf<Pair<String, Any>>()
    /**
     * LinkedHashMap keeps the option order in which fillDropDownTexts inserts the keys.
     */
    val dropDownTexts = LinkedHashMap<String, Boolean>()

    var selectedDependent: EmployeeOtherDependentInfo? = null
    var selectedNominee: EmployeeNomineeInfo? = null
    var selectedChildren: ChildrenInfo? = null
    /**
     * Set by goToForm; updateItemValue uses it to choose between the contact rows and the section
     * rows.
     */
    private var isEditing = false

    /** The picked options' ids and the member form's values, by property. */
    val idValues = LinkedHashMap<String, Any>()
    /**
     * Both getters return idValues itself, so a write through either name changes the other.
     */
    val selectedItems get() = idValues
    val fieldValues get() = idValues

    /** The form row a picker was opened from (-1: none); the member form restores its scroll once it is posted. */
    var requestId = -1
    /**
     * Starts at -1; optionsLiveData is the same LiveData under a second name.
     */
    val selectedTab = MutableLiveData(-1)
    val optionsLiveData get() = selectedTab
    val formReady = MutableLiveData(false)

    /** The section's rows (the edit dialog) and the member form's fields, as the screens name them. */
    val profileItems get() = basicInfoItems
    /**
     * All three getters return the same contactInfoItems LiveData, so there is no separate
     * snapshot of the initial form.
     */
    val formItems get() = contactInfoItems
    val formItemsState get() = contactInfoItems
    val initialFormItems get() = contactInfoItems
    val familyInfo get() = familyInfoLiveData
    val familyOptions get() = familyOptionsLiveData
    val changesMap get() = formValues
    /**
     * Reads and writes editReference directly, and collectItems branches on that value.
     */
    var snapShotsType: SnapShotsRequestType
        get() = editReference
        set(value) { editReference = value }

    /**
     * refreshState and refreshMaidenLabel both just rerun updateValidationState.
     */
    fun refreshState() = updateValidationState()

    fun apiAction(id: SnapShotsRequestType) {
        viewModelScope.launch(block = ApiActionBlock(id, this))
    }

    /**
     * The index is reset synchronously, before the launched block runs.
     */
    fun checkRequestStatus() {
        selectedIndex.asMutable().value = NO_INDEX
        viewModelScope.launch(block = CheckRequestStatusBlock(this))
    }

    /**
     * Any of the three member infos may be omitted; they default to null and go on unchanged.
     */
    fun formAction(
        requestType: SnapShotsRequestType?,
        childInfo: ChildrenInfo? = null,
        otherDependentInfo: EmployeeOtherDependentInfo? = null,
        nomineeInfo: EmployeeNomineeInfo? = null
    ) {
        viewModelScope.launch { familyVmFormAction1(childInfo, otherDependentInfo, nomineeInfo, requestType) }
    }

    fun removeItem(index: Int) {
        viewModelScope.launch { familyVmRemoveItem1(index) }
    }

    fun fillDropDownTexts(isChildrenFor: String, optionsList: Map<String, DropDownReason>?) =
        fillDropDownTexts(this, isChildrenFor, optionsList)

    /** The edit dialog's rows, kept in the family data; the parents' and marital fields as they now stand. */
    fun formDetails() = collectItems()

    fun refreshMaidenLabel() = updateValidationState()

    /**
     * The bounds are read when this is called, so goToForm must set them first.
     */
    private fun showDatePicker(item: StaticPageDetails) {
        showDialog(
            DialogConfig.DatePicker(
                minDate = maxDate20YearsFromNow,
                maxDate = maxDate18YearsFromNow,
                selectionCallback = FamilyVmShowDatePickerDialogConfigDateSelected(this, item),
                negativeCallback = FamilyVmShowDatePickerDialogConfigCancelled(this)
            )
        )
    }

    private fun showMultiOption(item: StaticPageDetails, optionList: Map<String, DropDownReason>?) {
        // A null option map gives an empty list and a dialog with no items.
        val entries = optionList?.values.orEmpty().sortedWith(FamilyVmShowMultiOptionSortedByText())
        // A null displayValue becomes "", and an entry is preselected only when its text occurs
        // inside this string.
        val selected = item.displayValue ?: ""
        showDialog(
            DialogConfig.MultiChoiceList(
                items = entries.map { it.text },
                initialSelection = entries.indices.filter { selected.contains(entries[it].text) }.toIntArray(),
                selectionCallback = FamilyVmShowMultiOptionDialogConfigOptionsSelected(this, item, entries)
            )
        )
    }

    private fun showOption(key: String, item: StaticPageDetails, options: List<DropDownReason>?) {
        // A null or empty list opens no dialog.
        if (options.isNullOrEmpty()) return
        // Inactive options are hidden. The dialog shows capText, but the stored value is text.
        val reasons = options.filter { it.activeStatus }.sortedWith(FamilyVmShowOptionSortedByText())
        val labels = reasons.map { it.capText }
        // Checked again because the active filter can remove every option.
        if (labels.isEmpty()) return
        // selectedPos is -1 when displayValue matches none of the capText labels.
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_one,
                selectedPos = labels.indexOf(item.displayValue),
                list = labels,
                selectionCallback = ShowOptionDialogConfig(labels, reasons, item, key, this)
            )
        )
    }

    /**
     * The member form's fields (editing) or the edit dialog's fields get the picked value under
     * key; the others keep what was typed.
     */
    fun updateItemValue(key: String, inputValue: String) {
        // Both lists are rebuilt the same way; only the target differs.
        val items = if (isEditing) contactInfoItems else basicInfoItems
        // Hands the picker's origin row to pendingIndex so the form can restore its scroll once
        // the new list is posted.
        pendingIndex.asMutable().value = requestId
        // Rows that are not InfoItem pass through unchanged. Each InfoItem is copied: the row
        // whose propertyName equals key shows inputValue, and every other row shows its current
        // input, or "" when that is null.
        items.asMutable().value = items.value.orEmpty().map {
            if (it !is ProfileItem.InfoItem) it
            else ProfileItem.InfoItem(it.item.copy(displayValue = if (it.item.propertyName == key) inputValue else it.item.inputValue.value.orEmpty()))
        }
        // Validation runs after the new list is posted, so it sees the picked value.
        updateValidationState()
        // The options row is refreshed later on its own coroutine, so this method returns before
        // that happens.
        viewModelScope.launch { updateOptionsItemAfterDelay(this@FamilyVm) }
    }

    fun goToForm(item: StaticPageDetails, isEditing: Boolean, id: Int) {
        // Runs as a coroutine so it can wait before marking the contact data valid.
        this.viewModelScope.launch {
            // Both bounds reset to now on each call, so a range set by an earlier picker does not
            // carry over to the next one.
            maxDate18YearsFromNow = DateTime()
                .minusYears(0)
            maxDate20YearsFromNow = DateTime()
            this@FamilyVm.isEditing = isEditing
            this@FamilyVm.requestId = id
            // When no options are loaded yet, no dialog opens, but the delay and the validity flag
            // below still run.
            familyOptionsLiveData.value?.let { familyOptions ->
                when (item.getSnapRequestType()) {
                    // Every date type uses the same 100-years-back-to-now range; only this branch
                    // wraps it in a try.
                    SnapShotsRequestType.DATE_OF_MARRIAGE -> {
                        try {
                            maxDate18YearsFromNow = DateTime()
                            maxDate20YearsFromNow = DateTime()
                                .minusYears(100)
                            showDatePicker(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    SnapShotsRequestType.CHILD_DOB,
                    SnapShotsRequestType.NOMINEE_DOB,
                    SnapShotsRequestType.FATHER_DOB,
                    SnapShotsRequestType.MOTHER_DOB,
                    SnapShotsRequestType.DEPENDENT_DOB -> {
                        maxDate18YearsFromNow = DateTime()
                        maxDate20YearsFromNow = DateTime()
                            .minusYears(100)
                        showDatePicker(item)
                    }
                    SnapShotsRequestType.DEPENDENT_GENDER -> {
                        // Reads the LiveData again instead of using familyOptions; an empty gender
                        // list is stopped inside showOption.
                        val optionList = familyOptionsLiveData.value
                        showOption("otherGenderId", item, optionList?.gender)
                    }
                    SnapShotsRequestType.MARITAL_STATUS -> {
                        // return@let only leaves the let block, so the delay and the flag below
                        // still run.
                        if (familyOptions.maritalStatus.isEmpty()) return@let
                        showOption(
                            "maritalId",
                            item,
                            familyOptions.maritalStatus
                        )
                    }
                    SnapShotsRequestType.SPOUSE_DOB -> {
                        maxDate18YearsFromNow = DateTime()
                        maxDate20YearsFromNow = DateTime()
                            .minusYears(100)
                        showDatePicker(item)
                    }
                    SnapShotsRequestType.CHILD_GENDER_ID -> {
                        if (familyOptions.gender.isEmpty()) return@let
                        showOption("genderId", item, familyOptions.gender)
                    }
                    SnapShotsRequestType.NOMINEE_GENDER_ID -> {
                        if (familyOptions.gender.isEmpty()) return@let
                        showOption("nomineeGenderId", item, familyOptions.gender)
                    }
                    SnapShotsRequestType.NOMINEE_FOR -> {
                        if (familyOptions.nominationType.isEmpty()) return@let
                        showOption("nomineeFor", item, familyOptions.nominationType)
                    }
                    SnapShotsRequestType.PARENT_MEDICAL_CODE -> {
                        if (familyOptions.parentsMediclaim.isEmpty()) return@let
                        showOption(
                            SnapShotsRequestType.PARENT_MEDICAL_CODE.id,
                            item,
                            familyOptions.parentsMediclaim
                        )
                    }
                    SnapShotsRequestType.DEPENDENT_RELATION -> {
                        if (familyOptions.relationshipWithoutSelf.isEmpty()) return@let
                        showOption(
                            "relationshipId",
                            item,
                            familyOptions.relationshipWithoutSelf
                        )
                    }
                    SnapShotsRequestType.NOMINEE_RELATION -> {
                        if (familyOptions.relationshipWithoutSelf.isEmpty()) return@let
                        showOption(
                            "relationship",
                            item,
                            familyOptions.relationshipWithoutSelf
                        )
                    }
                    // Multi-choice options come from the family info, not the options lists.
                    SnapShotsRequestType.IS_CHILD_FOR -> {
                        val optionList = familyInfoLiveData.asMutable().value?.isChildForLIst
                        showMultiOption(item, optionList)
                    }
                    SnapShotsRequestType.NOMINEE_IS -> {
                        val optionList = familyInfoLiveData.asMutable().value?.nomineeForLIst
                        showMultiOption(item, optionList)
                    }
                    else -> {
                    }
                }
            }
            // The contact data is marked valid 100 ms after the picker is shown, not when a choice
            // is made.
            delay(100)
            isContactValid.asMutable().value = true
        }

    }


    /**
     * Clears requestId, copies the current InfoItem rows, and stores them, or the rows of the type
     * editReference names, into the family info. Each row is copied, so the stored lists are
     * separate objects from the ones in basicInfoItems. When the family info is null, nothing is
     * stored.
     */
    fun collectItems(): List<StaticPageDetails> {
        requestId = -1
        val basicInfoItemsList = basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()
            ?.map { it.item.copy() } ?: listOf()
        when (editReference) {
            SnapShotsRequestType.PARENTAL_INFORMATION -> {
                familyInfoLiveData.asMutable().value?.let {
                    it.parentInformation = basicInfoItemsList
                }
            }
            SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS -> {
                familyInfoLiveData.asMutable().value?.let {
                    it.maritalStatusAndChild = basicInfoItemsList
                }

                // The marital case also stores the children rows, taken from the same
                // basicInfoItems list.
                val childrenItems = basicInfoItems.value?.filterIsInstance<ProfileItem.ChildrenInfoItem>()
                    ?.map { it.item.copy() } ?: listOf()
                familyInfoLiveData.asMutable().value?.data?.let {
                    it.childrenDetailEntity = childrenItems
                }
            }
            SnapShotsRequestType.OTHER_DEPENDENTS -> {
                // Here only OtherInfoItem rows are stored, and the InfoItem copies go unused.
                val dependentItems =
                    basicInfoItems.value?.filterIsInstance<ProfileItem.OtherInfoItem>()
                        ?.map { it.item.copy() } ?: listOf()
                familyInfoLiveData.asMutable().value?.data?.let {
                    it.employeeOtherDependentEntity = dependentItems
                }

            }
            SnapShotsRequestType.NOMINEE_DETAILS -> {
                val nomineeItems = basicInfoItems.value?.filterIsInstance<ProfileItem.NomineeItem>()
                    ?.map { it.item.copy() } ?: listOf()
                familyInfoLiveData.asMutable().value?.data?.let {
                    it.employeeNomineeEntity = nomineeItems
                }

            }
            else -> {
            }
        }

        // Whatever editReference is, the result is the parent rows followed by the marital rows;
        // an empty list results when the family info is null.
        val list = mutableListOf<StaticPageDetails>()
        list.addAll(familyInfoLiveData.asMutable().value?.parentInformation.orEmpty())
        list.addAll(familyInfoLiveData.asMutable().value?.maritalStatusAndChild.orEmpty())
        return list
    }
}
