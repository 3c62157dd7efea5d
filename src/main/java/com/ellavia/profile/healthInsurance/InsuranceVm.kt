/*
 * Drives a health insurance profile screen, from loading and showing the insured members to
 * editing and submitting them. checkRequestStatus sets the save button from the request status and
 * then reloads the details through apiAction. That load builds the snapshot list and then fetches
 * the gender and relationship options, so optionsLists is only set after the details arrive.
 * Clicking a form row opens a date picker or a searchable list bounded by fromDate and toDate or
 * by those options. Each choice goes through updateOptionsItem, which rebuilds contactInfoItems
 * and revalidates. A successful SUBMIT_DATA sends submitParams and starts the same
 * status-then-reload cycle again.
 */
package com.ellavia.profile.healthInsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EmployeeHealthInsuranceInfo
import com.ellavia.domain.model.profile.HealthInsuranceOptionsLists
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Takes its dialog handling from ProfileVm and all pagination members from paginationDelegate
 * through Kotlin interface delegation.
 */
class InsuranceVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    /**
     * Starts true, so the screen reads as loading until the HEALTH_INSURANCE_INFO or OPTIONS_LIST
     * result sets it to false.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val healthInsuranceInfo: MutableLiveData<EmployeeHealthInsuranceInfo> = MutableLiveData()
    var optionsLists: MutableLiveData<HealthInsuranceOptionsLists> = MutableLiveData()

    /**
     * Sent as it stands by SUBMIT_DATA; its "changes" counter is reset to 0 on every details load
     * and moved by removeHealthItem.
     */
    var submitParams: MutableMap<String, Any> = mutableMapOf()
    var selectedIds = linkedMapOf<String, Any?>()
    var submitPairs = emptyArray<Pair<String, Any>>()
    /**
     * Both bounds start at construction time and are reset per row in onItemClick; a chosen
     * FORM_DATE also becomes fromDate, so a later TO_DATE picker opens no earlier than that start.
     */
    var fromDate: Long = DateTime().millis
    var toDate: Long = DateTime().millis

    /** The row being edited in the form (-1: none); the form restores its scroll while it is set. */
    var requestId = -1
    val selectedTab = MutableLiveData(-1)

    /** The edit form's values by property, from the defaults when an edit starts. */
    var formValues: MutableMap<String, String> = mutableMapOf()
    var defaultValues = emptyArray<Pair<String, String>>()

    /**
     * Resets selectedIndex to 0 and shows save only when isRequestPending is true for the status
     * of editingIndex and formId; only after that does it reload the details, so the button flags
     * are set before the list is built.
     */
    fun checkRequestStatus() {
        selectedIndex.asMutable().value = 0
        viewModelScope.launch {
            val status = profileUseCase.validateEmployeeRequestStatus(ValidateFlowRequest(editingIndex, formId))
            isSaveVisible.asMutable().value = status.isRequestPending()
            apiAction(SnapShotsRequestType.HEALTH_INSURANCE_INFO)
        }
    }

    /**
     * Each call runs in its own coroutine in viewModelScope; the block after execute gets the use
     * case result as it.
     */
    fun apiAction(type: SnapShotsRequestType) {
        viewModelScope.launch {
            when (type) {
                SnapShotsRequestType.VALIDATE_WORKFLOW -> {
                    execute({
                        profileUseCase.validateWorkflow(
                            ValidateFlowRequest(
                                editingIndex,
                                ProfileFlowID.PROFILE_HEALTH_INSURANCE.id.toString()
                            )
                        )
                    }) {
                        // Next follows the workflow check's success, and the status check then
                        // reloads everything.
                        isNextVisible.asMutable().value = it.success
                        statusMessage.value = it.message
                        checkRequestStatus()
                    }
                }
                SnapShotsRequestType.HEALTH_INSURANCE_INFO -> {
                    execute({
                        profileUseCase.getHealthInsuranceDetails(
                            editingIndex,
                            formId,
                            isEmployee
                        )
                    }) {
                        healthInsuranceInfo.value = it
                        submitParams["changes"] = 0
                        submitPairs = submitParams.toList().toTypedArray()

                        // A null flag counts as visible; only an explicit false hides, e.g. next
                        // true and save false gives show false.
                        val show = isNextVisible.asMutable().value != false && isSaveVisible.value != false
                        // formIndex is 1 when next is true or null, and 2 only when next is
                        // explicitly false.
                        formIndex = if (isNextVisible.asMutable().value == false) 2 else 1
                        buttonVisible.asMutable().value = show
                        // Drops rows whose nomineeName is empty or the text "null" before they are
                        // counted; a null data list becomes empty.
                        healthInsuranceInfo.asMutable().value?.data =
                            healthInsuranceInfo.asMutable().value?.data?.filter {
                                it.nomineeName.isNotEmpty() && it.nomineeName != "null"
                            }.orEmpty()

                        // Builds a fixed four-row list: top, a header that carries show, a member
                        // summary, and a bottom curve.
                        val items = ArrayList<SnapshotsItem>()
                        items.add(SnapshotsItem.TopItem)
                        items.add(
                            SnapshotsItem.TopCurveItem(
                                com.ellavia.domain.R.string.health_insurance,
                                SnapShotsRequestType.HEALTH_INSURANCE,
                                show,
                                isEmployee
                            )
                        )
                        // The count is taken after the filter above, and is 0 when there is no
                        // data.
                        items.add(
                            SnapshotsItem.MemberInfoItem(
                                Pair("Health insurance details", healthInsuranceInfo.asMutable().value?.data?.size ?: 0)
                            )
                        )
                        items.add(SnapshotsItem.BottomCurveItem)
                        snapshotsItems.asMutable().value = items
                        loading.asMutable().value = false
                        setLoading(false)
                        // Options are only fetched after the details, so a row click before this
                        // finishes does nothing.
                        apiAction(SnapShotsRequestType.OPTIONS_LIST)
                    }
                }
                SnapShotsRequestType.OPTIONS_LIST -> {
                    execute({ profileUseCase.getOptionsForHealthInsurance() }) {
                        optionsLists.value = it
                        loading.value = false
                    }
                }
                SnapShotsRequestType.SUBMIT_DATA -> {
                    execute({
                        // showProgress runs inside the request block, before the submit call;
                        // dismissDialog in the result block closes it.
                        showProgress()
                        profileUseCase.submitHealthInsuranceInfo(submitParams)
                    }) {
                        // The message is posted whether or not the submit worked; the status is
                        // rechecked only on success.
                        postErrorMessage(it.message, it.validationType)
                        dismissDialog()
                        if (it.success) {
                            checkRequestStatus()
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Empties and unchecks every InfoItem in contactInfoItems and marks the contact form invalid.
     */
    fun clearSelections() {
        contactInfoItems.asMutable().value?.filterIsInstance<ProfileItem.InfoItem>()?.forEach {
            it.item.inputValue.value = ""
            it.item.isCheckedValue = false
        }

        isContactValid.asMutable().value = false
    }

    fun onItemClick(item: StaticPageDetails, layoutPosition: Int) {
        val lists = optionsLists.value
        // The position is stored even when the options are not loaded yet, so later updates refer
        // to this row.
        requestId = layoutPosition
        if (lists != null) {
            when (item.getSnapRequestType()) {
                SnapShotsRequestType.NOMINEE_DOB -> {
                    // A date of birth may fall from 100 years ago up to today.
                    fromDate = DateTime().minusYears(100).millis
                    toDate = DateTime().millis
                    showDatePicker(item)
                }
                SnapShotsRequestType.FORM_DATE -> {
                    // Only the lower bound moves; the upper bound stays as the current toDate.
                    fromDate = DateTime().minusYears(20).millis
                    showDatePicker(item)
                }
                SnapShotsRequestType.TO_DATE -> {
                    // Only the upper bound moves; the lower bound keeps any start date picked
                    // before.
                    toDate = DateTime().plusYears(20).millis
                    showDatePicker(item)
                }
                SnapShotsRequestType.CHILD_GENDER_ID -> {
                    // An empty list shows no dialog.
                    if (lists.gender.isEmpty()) {
                        return
                    }
                    showHealthOption("genderId", item, lists.gender)
                }
                SnapShotsRequestType.DEPENDENT_RELATION -> {
                    if (lists.relationship.isEmpty()) {
                        return
                    }
                    showHealthOption("relationshipId", item, lists.relationship)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The range is read when the picker opens; a pick is written as dd-MM-yyyy with an empty key,
     * so selectedIds is not touched.
     */
    fun showDatePicker(details: StaticPageDetails) {
        showDialog(
            DialogConfig.DatePicker(
                minDate = DateTime(fromDate),
                maxDate = DateTime(toDate),
                selectionCallback = {
                    updateOptionsItem(
                        "",
                        details.propertyName.toString(),
                        DateTimeUtil.formatDate(DateTime(it), "dd-MM-yyyy")
                    )
                    when (details.getSnapRequestType()) {
                        // The picked millis become the bound for the next picker, e.g. a start
                        // picked in 2020 limits the end date to 2020 or later.
                        SnapShotsRequestType.FORM_DATE -> fromDate = it
                        SnapShotsRequestType.TO_DATE -> toDate = it
                        else -> Unit
                    }
                    dismissDialog()
                },
                negativeCallback = {
                    dismissDialog()
                }
            )
        )
    }

    /**
     * Shows only active entries, sorted by text and labelled by capText; the current input
     * preselects its index, or -1 when it is not among the labels.
     */
    fun showHealthOption(
        key: String,
        details: StaticPageDetails,
        list: List<DropDownReason>?
    ) {
        if (list.isNullOrEmpty()) {
            return
        }

        val mapped = list.filter { it.activeStatus }.sortedBy { it.text }
        val reasons = mapped.map { it.capText }
        if (reasons.isEmpty()) {
            return
        }

        val selected = when {
            !reasons.contains(details.inputValue.value) -> -1
            else -> reasons.indexOf(details.inputValue.value)
        }

        showDialog(
            DialogConfig.SearchableDialog(
                title = com.ellavia.domain.R.string.select_one,
                selectedPos = selected,
                list = reasons,
                selectionCallback = { reason ->
                    val index = reasons.indexOf(reason)
                    val item = mapped[index]
                    if (details.inputValue.value != item.text) {
                        // An empty key updates the text without recording an id.
                        if (key.isNotEmpty()) {
                            selectedIds[key] = item.id
                        }
                        updateOptionsItem(key, details.propertyName.orEmpty(), item.text)
                    }
                }
            )
        )
    }

    /**
     * Removes one row from basicInfoItems; an index at or past the list size is ignored.
     */
    fun removeHealthItem(index: Int) {
        viewModelScope.launch {
            val items = ArrayList<ProfileItem>()
            val list = basicInfoItems.asMutable().value ?: emptyList()
            items.addAll(list)
            if (items.size > index) {
                val item = items[index]
                // Rows with an updateAt above 0 lower the counter and any other row raises it,
                // e.g. changes 0 and a row with updateAt 0 gives 1.
                val isNotCreated = item is ProfileItem.InsuranceInfoItem && item.item.updateAt > 0L
                items.removeAt(index)
                basicInfoItems.asMutable().value = items
                // Relies on "changes" having been set to an Int by the details load.
                val changes = submitParams["changes"] as Int
                submitParams["changes"] = if (isNotCreated) changes.minus(1) else changes.plus(1)
            }
        }
    }

    /**
     * Rebuilds contactInfoItems as copies with a new displayValue, marking requestId as the
     * pending row.
     */
    fun updateOptionsItem(
        sKey: String,
        propertyName: String,
        value: String
    ) {
        pendingIndex.asMutable().value = requestId
        val list = arrayListOf<ProfileItem>()
        contactInfoItems.asMutable().value
            ?.filterIsInstance<ProfileItem.InfoItem>()
            ?.forEach {
                if (it.item.propertyName == propertyName) {
                    list.add(ProfileItem.InfoItem(it.item.copy(displayValue = value)))
                } else if (sKey == "qualificationCode" && it.item.propertyName == "specializationName") {
                    list.add(ProfileItem.InfoItem(it.item.copy(displayValue = "")))
                    apiAction(SnapShotsRequestType.SPECIALIZATION_CODE)
                } else {
                    // Other rows have their display refreshed from what was typed.
                    list.add(ProfileItem.InfoItem(it.item.copy(displayValue = it.item.inputValue.value.orEmpty())))
                }
            }

        // Only InfoItem rows survive this rebuild, since the loop reads no other kind.
        contactInfoItems.asMutable().value = list
        updateValidationState()
        // Restore the selected position after a short delay
        viewModelScope.launch {
            // Waits 200 ms so the new list is in place before the row position is restored.
            delay(200)
            selectedTab.asMutable().value = requestId
        }
    }

    /** CallbackRouter's name for apiAction. */
    fun performApiAction(type: SnapShotsRequestType) = apiAction(type)
}
