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

class FamilyVm(profileUseCase: IProfileUseCase, dialogDelegate: DialogViewModelDelegate, private val paginationDelegate: PaginationViewModelDelegate) : ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    companion object {
        const val NO_INDEX = 0

        /**
         * Resets selectedIndex to NO_INDEX right away, then sets it again when the change requests
         * arrive. If that call fails or returns no data, the index stays at NO_INDEX.
         */
        fun checkRequestStatus(familyVm: FamilyVm) {
            familyVm.selectedIndex.asMutable().value = NO_INDEX
            familyVm.viewModelScope.launch {
                val changeRequests =
                    familyVm.profileUseCase.getChangeRequest()
                if (changeRequests is ResultState.Success) {
                    // Every matching request overwrites the index, so when several family requests
                    // exist, the last match in the list wins.
                    changeRequests.data?.forEachIndexed { index, it ->
                        if (it.requestTypes.toString()
                                .equals(FAMILY_REQUEST_TYPE, ignoreCase = true) || it.requestTypes.toString()
                            .equals(FAMILY_REQUEST_TYPE2, ignoreCase = true)
                        ) {
                            familyVm.selectedIndex.asMutable().value = index
                        }
                    }
                }
            }
        }

        fun fillDropDownTexts(
            vm: FamilyVm,
            isChildrenFor: String,
            optionsList: Map<String, DropDownReason>?
        ) {
            // Cleared first so that keys from an earlier options map do not linger. A key maps to
            // true when the option text occurs anywhere in isChildrenFor. For example, "Spouse" in
            // "Spouse,Self" gives true.
            vm.dropDownTexts.clear()
            optionsList?.forEach {
                vm.dropDownTexts[it.key] = isChildrenFor.contains(it.value.text)
            }
        }


        private fun showDatePicker(
            vm: FamilyVm,
            item: StaticPageDetails
        ) {

            // The earliest selectable date is 80 years before today. The picker opens on today and
            // has no upper bound. Only the selected date's toString() is stored, under
            // item.propertyName ("" if null).
            val minDate1900 = DateTime()
                .minusYears(80)

            val maxDate5YearsFromNow = DateTime()
            vm.showDialog(
                DialogConfig.DatePicker(
                    datePickerSelectedDate = maxDate5YearsFromNow,
                    datePickerMinDate = minDate1900,
                    datePickerMaxDate = null,
                    onDatePicked = { date ->
                        updateItemValue(vm, item.propertyName.orEmpty(), date.toString())
                    },
                    onPickerCancelled = {
                        vm.updateValidationState()
                    }
                )
            )
        }


        private fun showMultiOption(
            familyVm: FamilyVm,
            item: StaticPageDetails,
            optionList: Map<String, DropDownReason>?
        ) {
            // A null displayValue becomes "", so no option starts checked.
            val selectedOptionsList = item.displayValue ?: ""
            val selectedValues =
                optionList?.toList()?.map { it.second }
                    ?: emptyList()
            val options =
                (selectedValues.sortedBy { it.text }.map { it.text } as ArrayList<String>)
            val selectedOptions = arrayListOf<Int>()
            // Pre-checking uses substring containment on displayValue. For example,
            // "Father,Mother" with sorted options ["Father","Mother","Spouse"] checks indices
            // [0,1]. indexOf returns the first position, so duplicate texts all point at the first
            // one.
            options.forEach {
                if (selectedOptionsList.contains(it))
                    selectedOptions.add(options.indexOf(it))
            }
            familyVm.showDialog(
                DialogConfig.MultiChoiceList(
                    selectedIndex = 0,
                    items = options,
                    checkedItems = selectedOptions.toIntArray(),
                    onMultiOptionSelected = { selectedItems ->
                        val value = selectedValues.filter { selectedItems.contains(it.text) }
                            .joinToString(",") { it.text }
                        updateItemValue(familyVm, item.propertyName.orEmpty(), value)
                    }
                )
            )
        }

        private fun showOption(
            vm: FamilyVm,
            key: String,
            item: StaticPageDetails,
            options: List<DropDownReason>?
        ) {
            if (options.isNullOrEmpty()) return
            // Inactive options are hidden. The dialog shows capText, but the stored value is text.
            // Both lists share the same sorted order, so the dialog index maps directly into
            // selectedValues.
            val selectedValues = options.filter { it.activeStatus }.sortedBy { it.text }
            val selectedValuesList = selectedValues.map { it.capText } as ArrayList
            if (selectedValuesList.isNotEmpty()) {
                // -1 means the current displayValue is not among the active options, so nothing is
                // preselected.
                val selectedIndex = when {
                    selectedValuesList.contains(item.displayValue) -> {
                        selectedValuesList.indexOf(item.displayValue)
                    }
                    else -> {
                        -1
                    }
                }
                vm.showDialog(
                    DialogConfig.SearchableDialog(
                        title = R.string.select_one,
                        selectedIndex = selectedIndex,
                        items = selectedValuesList,
                        onDialogOptionSelected = { index ->
                            if (selectedValuesList[index] != item.displayValue) {
                                updateItemValue(vm, key, selectedValues[index].text)
                            }
                        }
                    )
                )
            }
        }

        /**
         * Works in two modes. When editing, it rewrites contactInfoItems and sends a change
         * request straight away. Otherwise it only rewrites basicInfoItems locally. In both modes
         * the item whose propertyName equals key receives inputValue.
         */
        fun updateItemValue(vm: FamilyVm, key: String, inputValue: String) {
            val list = ArrayList<ProfileItem>()
            if (vm.isEditing) {

                // pendingIndex is set to requestId before the request, and reset to NO_INDEX only
                // on ResultState.Error. A successful request leaves it pointing at requestId.
                vm.pendingIndex.asMutable().value = vm.requestId
                vm.contactInfoItems.asMutable().value?.let { list2 ->
                    list2.filterIsInstance<ProfileItem.InfoItem>().forEach {
                        list.add(
                            if (it.item.propertyName == key) {
                                ProfileItem.InfoItem(
                                    it.item.copy(
                                        inputValue = inputValue
                                    )
                                )
                            } else {
                                // Other items keep their current inputValue; a null value becomes
                                // "".
                                val value = (it.item.inputValue.value as String?) ?: ""
                                ProfileItem.InfoItem(it.item.copy(inputValue = value))
                            }
                        )
                    }
                }

                // Assigned before the coroutine launches, so the request payload is built from the
                // updated list.
                vm.contactInfoItems.asMutable().value = list
                vm.viewModelScope.launch {
                    val editStaticPageInfoData = ContactInfoData(
                        staticPageDetails = vm.contactInfoItems.asMutable().value.orEmpty()
                            .filterIsInstance<ProfileItem.InfoItem>()
                            .mapNotNull { it.item }
                    )
                    val requests = vm.profileUseCase.sendChangeRequest(ProfileRequest(
                        empId = BaseUtils.randomId,
                        requestType = SnapShotsRequestType.FAMILY_DETAILS.id,
                        editStaticPageInfoData = editStaticPageInfoData,
                        change = PROFILE_CHANGE_UNDO,
                        requestTypeTwo = vm.getEditReference()
                    ))
                    if (requests is ResultState.Error) {
                        vm.pendingIndex.asMutable().value =
                            FamilyVm.NO_INDEX
                    }
                }

            } else {
                vm.basicInfoItems.asMutable().value?.let { list2 ->
                    list2.forEach {
                        if (it is ProfileItem.InfoItem) {
                            list.add(
                                when {
                                    it.item.propertyName == key -> {
                                        ProfileItem.InfoItem(
                                            it.item.copy(
                                                inputValue = inputValue,
                                                error = 0
                                            )
                                        )
                                    }
                                    // The propertyName match is checked first, so the marital
                                    // status item itself receives the new value. Every other
                                    // InfoItem gets hasChildren = false only for the exact text
                                    // "Single" and true for anything else. Its inputValue is also
                                    // reset to its displayValue.
                                    key == SnapShotsRequestType.MARITAL_STATUS.id -> {
                                        ProfileItem.InfoItem(
                                            it.item.copy(
                                                hasChildren = inputValue != "Single",
                                                inputValue = it.item.displayValue,
                                                error = 0
                                            )
                                        )
                                    }
                                    else -> {
                                        val value =
                                            (it.item.inputValue.value as String?) ?: ""
                                        ProfileItem.InfoItem(it.item.copy(inputValue = value))
                                    }
                                }
                            )
                        } else {
                            // Non-InfoItem entries are kept unchanged and in their original order.
                            list.add(it)
                        }
                    }
                }
                vm.basicInfoItems.asMutable().value = list
            }
            // Validation runs after either branch, including the editing branch, whose request is
            // still in flight.
            vm.updateValidationState()
        }


        /**
         * Builds the payload according to the request type id. For dependents and nominees, the
         * current page items are appended after the existing details. A null info object yields
         * null details, and an unmatched id sends null data.
         */
        fun formAction(
            vm: FamilyVm,
            editStaticPageInfoRequestType: SnapShotsRequestType,
            otherDependentInfo: EmployeeOtherDependentInfo? = null,
            nomineeInfo: EmployeeNomineeInfo? = null,
            childrenInfo: ChildrenInfo? = null
        ) {
            vm.viewModelScope.launch {
                // collectItems resets requestId to -1 and writes the edited items back into
                // familyInfoLiveData before returning.
                val pageDetails =
                    vm.collectItems().filterIsInstance<StaticPageDetails?>()
                val editStaticPageInfoData = when (editStaticPageInfoRequestType.id) {
                    GET_EDIT_FAMILY_DEPENDENT_INFO -> {
                        EditStaticPageInfoData(
                        empDependentPageDetails = otherDependentInfo?.empDependentPageDetails?.mapNotNull { it }?.plus(pageDetails),
                        mainTableName = otherDependentInfo?.mainTableName,
                        otherDependentId = otherDependentInfo?.otherDependentId,
                        primaryKey = otherDependentInfo?.primaryKey,
                        recordId = otherDependentInfo?.recordId
                    )
                    }

                    GET_EDIT_FAMILY_NOMINEE_INFO -> {
                        EditStaticPageInfoData(
                        employeeNOmineePageDetails = nomineeInfo?.employeeNOmineePageDetails?.mapNotNull { it }?.plus(pageDetails),
                        nomineeId = nomineeInfo?.nomineeId,
                        mainTableName = nomineeInfo?.mainTableName,
                        primaryKey = nomineeInfo?.primaryKey,
                        recordId = nomineeInfo?.recordId
                    )
                    }

                    GET_EDIT_FAMILY_CHILD_DETAILS_INFO -> {
                        EditStaticPageInfoData(
                        childrenFormData = childrenInfo?.childrenFormData,
                        childrenStaticPageRequest = pageDetails,
                        mainTableName = childrenInfo?.mainTableName,
                        primaryKey = childrenInfo?.primaryKey,
                        recordId = childrenInfo?.recordId
                    )
                    }
                    else -> {
                        null
                    }
                }

                val profileRequest = ProfileRequest(
                    editStaticPageInfoData = editStaticPageInfoData,
                    requestType = SnapShotsRequestType.FAMILY_DETAILS.id,
                    empId = BaseUtils.randomId,
                    change = PROFILE_CHANGE_UNDO,
                    requestTypeTwo = vm.getEditReference()
                )
                val requests =
                    vm.profileUseCase.sendChangeRequest(profileRequest)
                // pendingIndex is reset only on ResultState.Error. Success and other states leave
                // it as it was.
                if (requests is ResultState.Error) {
                    vm.pendingIndex.asMutable().value = NO_INDEX
                }
            }
        }
    }

    private val profileUseCase: IProfileUseCase = profileUseCase

    val isLoading = MutableLiveData(true)
    val familyInfoLiveData = MutableLiveData<EmployeeFamilyInfo?>()
    var familyOptionsLiveData = MutableLiveData<FamilyOptionsLists?>()
    private var maxDate18YearsFromNow = DateTime()
        .minusYears(100)

    private var maxDate20YearsFromNow = DateTime()

    var formValues: Map<String, Any> = mutableMapOf()
    private var pendingValues = LinkedHashMap<Any, Any>()

    private var optionsSets = arrayOf<Pair<String, Any>>()
    private val isSaving = MutableLiveData(false)
    private var dropDownTexts = LinkedHashMap<String, Boolean>()

    var selectedDependent: EmployeeOtherDependentInfo? = null
    var selectedNominee: EmployeeNomineeInfo? = null
    var selectedChildren: ChildrenInfo? = null
    private var isEditing = false

    /**
     * checkRequestStatus starts its own coroutine and returns at once. The page-details fetch
     * below does not wait for it, so the two results can arrive in either order.
     */
    fun apiAction(id: SnapShotsRequestType) {
        viewModelScope.launch {
            checkRequestStatus(this@FamilyVm)

                val requests = profileUseCase.getStaticPageDetails(
                    StaticPageDetailsRequest(
                        profileSnapshotRequestType = id.id,
                        id = ProfileVm.PROFILE_ID
                    )
                )
                // On a failed fetch, familyInfoLiveData keeps its previous value.
                if (requests is ResultState.Success) {
                    familyInfoLiveData.value = requests.data
                }
        }
    }


    /**
     * isEditing and requestId are stored before any dialog opens. The dialog callbacks go through
     * updateItemValue, which reads both values when the user picks something.
     */
    fun goToForm(item: StaticPageDetails, isEditing: Boolean, id: Int) {
        this.viewModelScope.launch {
            maxDate18YearsFromNow = DateTime()
                .minusYears(0)
            maxDate20YearsFromNow = DateTime()
            this@FamilyVm.isEditing = isEditing
            this@FamilyVm.requestId = id
            // If the option lists have not loaded yet, no dialog is shown. The flow still reaches
            // the delay and the isContactValid update below.
            familyOptionsLiveData.value?.let { familyOptions ->
                when (item.snapRequestType) {
                    SnapShotsRequestType.DATE_OF_MARRIAGE -> {
                        try {
                            maxDate18YearsFromNow = DateTime()
                            maxDate20YearsFromNow = DateTime()
                            showDatePicker(this@FamilyVm, item)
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
                        showDatePicker(this@FamilyVm, item)
                    }
                    SnapShotsRequestType.DEPENDENT_GENDER -> {
                        val optionList = familyOptionsLiveData.value
                        showOption(this@FamilyVm, "otherGenderId", item, optionList?.gender)
                    }
                    SnapShotsRequestType.MARITAL_STATUS -> {
                        // return@let leaves only the when block. An empty option list skips the
                        // dialog but still marks the contact valid afterwards.
                        if (familyOptions.maritalStatus.isEmpty()) return@let
                        showOption(
                            this@FamilyVm,
                            "maritalId",
                            item,
                            familyOptions.maritalStatus
                        )
                    }
                    SnapShotsRequestType.SPOUSE_DOB -> {
                        maxDate18YearsFromNow = DateTime()
                        maxDate20YearsFromNow = DateTime()
                        showDatePicker(this@FamilyVm, item)
                    }
                    SnapShotsRequestType.CHILD_GENDER_ID -> {
                        if (familyOptions.gender.isEmpty()) return@let
                        showOption(this@FamilyVm, "genderId", item, familyOptions.gender)
                    }
                    SnapShotsRequestType.NOMINEE_GENDER_ID -> {
                        if (familyOptions.gender.isEmpty()) return@let
                        showOption(this@FamilyVm, "nomineeGenderId", item, familyOptions.gender)
                    }
                    SnapShotsRequestType.NOMINEE_FOR -> {
                        if (familyOptions.nominationType.isEmpty()) return@let
                        showOption(this@FamilyVm, "nomineeFor", item, familyOptions.nominationType)
                    }
                    SnapShotsRequestType.PARENT_MEDICAL_CODE -> {
                        if (familyOptions.parentsMediclaim.isEmpty()) return@let
                        showOption(
                            this@FamilyVm,
                            SnapShotsRequestType.PARENT_MEDICAL_CODE.id,
                            item,
                            familyOptions.parentsMediclaim
                        )
                    }
                    SnapShotsRequestType.DEPENDENT_RELATION -> {
                        if (familyOptions.relationshipWithoutSelf.isEmpty()) return@let
                        showOption(
                            this@FamilyVm,
                            "relationshipId",
                            item,
                            familyOptions.relationshipWithoutSelf
                        )
                    }
                    SnapShotsRequestType.NOMINEE_RELATION -> {
                        if (familyOptions.relationshipWithoutSelf.isEmpty()) return@let
                        showOption(
                            this@FamilyVm,
                            "relationship",
                            item,
                            familyOptions.relationshipWithoutSelf
                        )
                    }
                    // The multi-choice lists come from familyInfoLiveData, not from familyOptions.
                    // A null map shows an empty dialog.
                    SnapShotsRequestType.IS_CHILD_FOR -> {
                        val optionList = familyInfoLiveData.asMutable().value?.isChildForLIst
                        showMultiOption(this@FamilyVm, item, optionList)
                    }
                    SnapShotsRequestType.NOMINEE_IS -> {
                        val optionList = familyInfoLiveData.asMutable().value?.nomineeForLIst
                        showMultiOption(this@FamilyVm, item, optionList)
                    }
                    else -> {
                    }
                }
            }
            // isContactValid is set to true 100 ms later on every path, whether or not a dialog
            // was shown.
            delay(100)
            isContactValid.asMutable().value = true
        }

    }


    /**
     * Items are copied with copy() before being stored. Which entity list gets replaced depends on
     * getEditReference(). If familyInfoLiveData or its data is null, that write is skipped.
     */
    fun collectItems(): List<StaticPageDetails> {
        requestId = -1
        val basicInfoItemsList = basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()
            ?.map { it.item.copy() } ?: listOf()
        when (getEditReference()) {
            SnapShotsRequestType.PARENTAL_INFORMATION -> {
                familyInfoLiveData.asMutable().value?.let {
                    it.parentInformation = basicInfoItemsList
                }
            }
            SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS -> {
                familyInfoLiveData.asMutable().value?.let {
                    it.maritalStatusAndChild = basicInfoItemsList
                }

                // Children are taken from ChildrenInfoItem entries, while the marital block above
                // takes InfoItem entries from the same list.
                val childrenItems = basicInfoItems.value?.filterIsInstance<ProfileItem.ChildrenInfoItem>()
                    ?.map { it.item.copy() } ?: listOf()
                familyInfoLiveData.asMutable().value?.data?.let {
                    it.childrenDetailEntity = childrenItems
                }
            }
            SnapShotsRequestType.OTHER_DEPENDENTS -> {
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

        // Whatever the edit reference, the result is always parentInformation followed by
        // maritalStatusAndChild. Dependent, nominee and child entities are not included.
        val list = mutableListOf<StaticPageDetails>()
        list.addAll(familyInfoLiveData.asMutable().value?.parentInformation.orEmpty())
        list.addAll(familyInfoLiveData.asMutable().value?.maritalStatusAndChild.orEmpty())
        return list
    }

    /**
     * All pagination members forward unchanged to paginationDelegate.
     */
    override fun hasMore(): Boolean {
        return paginationDelegate.hasMore()
    }

    override fun showFirstPageLoading() {
        paginationDelegate.showFirstPageLoading()
    }

    override fun setHasMore(value: Boolean) {
        paginationDelegate.setHasMore(value)
    }

    override fun getPage(): Int {
        return paginationDelegate.getPage()
    }

    override fun setLoading(value: Boolean) {
        paginationDelegate.setLoading(value)
    }

    override suspend fun setPageLoading(value: Boolean) {
        paginationDelegate.setPageLoading(value)
    }

    override fun getNextPageLoading(): LiveData<Boolean> {
        return paginationDelegate.getNextPageLoading()
    }

    override fun isFirstPage(): Boolean {
        return paginationDelegate.isFirstPage()
    }

    override fun getFirstPageLoading(): LiveData<Boolean> {
        return paginationDelegate.getFirstPageLoading()
    }

    override fun getLoading(): LiveData<Boolean> {
        return paginationDelegate.getLoading()
    }

    override fun setPage(page: Int) {
        return paginationDelegate.setPage(page)
    }

    override fun reset() {
        return paginationDelegate.reset()
    }
}
