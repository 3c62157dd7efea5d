/*
 * Drives the other-information profile screen: it loads the employee's sections, flattens them
 * into snapshot list items, and posts edited values back. The calls run in a fixed chain:
 * startWorkflowValidation runs VALIDATE_WORKFLOW, whose result leads to checkRequestStatus. That
 * sets Save visibility from the pending-request check and then reloads OTHER_INFO. The dialog
 * callbacks in this package feed chosen values through applyValueToInfoItems. handleError gathers
 * section values into submitDataMap before SUBMIT_DATA posts them, and otherInfo holds the last
 * loaded response shared by these steps.
 */
package com.ellavia.profile.otherInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ColumnDetails
import com.ellavia.domain.model.profile.OtherInfo
import com.ellavia.domain.model.profile.OtherInfoDetails
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.launch

class OtherInfoVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    /**
     * Starts true, so the screen shows loading until the first OTHER_INFO result sets it to false.
     */
    val isLoading: LiveData<Boolean> = MutableLiveData(true)

    val isEmpty = MutableLiveData(false)

    val statusMessage2 = MutableLiveData("")

    /**
     * Set only by the OTHER_INFO result; handleError checks isInitialized before reading it.
     */
    lateinit var otherInfo: OtherInfo
    var selectedPosition = 0
    var columnDetails: MutableMap<Int, ColumnDetails> = mutableMapOf()
    /**
     * Request body for SUBMIT_DATA, keyed by column id plus formId, employeeId and remarks; the
     * linked map keeps the insertion order.
     */
    var submitDataMap: LinkedHashMap<String, String> = LinkedHashMap()

    fun apiAction(requestType: SnapShotsRequestType) {
        viewModelScope.launch {
            when (requestType) {
                SnapShotsRequestType.OTHER_INFO -> {
                    execute({
                        profileUseCase.getOtherInfoDetails(editingIndex, formId, isEmployee)
                    }) {
                        otherInfo = it
                        columnDetails = it.otherInfoDetailsMap as MutableMap<Int, ColumnDetails>
                        val itemList: MutableList<SnapshotsItem> = mutableListOf()
                        // A null flag counts as visible, so section headings are enabled unless
                        // Next or Save is explicitly false.
                        val isVisible = (isNextVisible.asMutable().value ?: true) && (isSaveVisible.value ?: true)
                        // Only an explicit false gives 2; a true or unset Next flag gives 1.
                        formIndex = if (isNextVisible.asMutable().value == false) 2 else 1
                        buttonVisible.asMutable().value = isVisible
                        isEmpty.value = otherInfo.otherInfoDetailsList.isEmpty()
                        // Each section becomes TopItem, a heading, one InfoItem per detail and
                        // BottomCurveItem, so two sections of three details give 12 items.
                        otherInfo.otherInfoDetailsList.forEach { value: OtherInfoDetails ->
                            itemList.add(SnapshotsItem.TopItem)
                            // The heading carries the section's position in the list and is
                            // editable when isEmployee is set.
                            itemList.add(
                                SnapshotsItem.TopCurveItem(
                                    headingText = value.sectionName,
                                    action = SnapShotsRequestType.BANK_INFORMATION,
                                    enabled = isVisible,
                                    pos = otherInfo.otherInfoDetailsList.indexOf(value),
                                    isEdit = isEmployee
                                )
                            )
                            value.sectionDetails.forEach {
                                // Marks each detail visible on the loaded model itself before
                                // wrapping it.
                                it.isVisibleForUser = true
                                itemList.add(SnapshotsItem.InfoItem.of(it))
                            }
                            itemList.add(SnapshotsItem.BottomCurveItem)
                        }
                        snapshotsItems.asMutable().value = itemList
                        isLoading.asMutable().value = false
                        setLoading(false)
                        apiAction(requestType = SnapShotsRequestType.OPTIONS_LIST)
                    }
                }

                SnapShotsRequestType.SUBMIT_DATA -> {
                    execute({
                        // showProgress runs inside the request lambda, just before the post; the
                        // result handler then dismisses the dialog.
                        showProgress()
                        profileUseCase.getInfoOtherDetailsDataPost(submitDataMap)
                    }) {
                        // The message is posted whether or not the post succeeded; only success
                        // reloads through checkRequestStatus.
                        postErrorMessage(it.message, it.validationType)
                        dismissDialog()
                        if (it.success) {
                            isLoading.asMutable().value = true
                            checkRequestStatus()
                        }
                    }
                }

                SnapShotsRequestType.VALIDATE_WORKFLOW -> {
                    execute({
                        val params = ValidateFlowRequest(
                            editingIndex,
                            ProfileFlowID.OTHER.id.toString()
                        )
                        profileUseCase.validateWorkflow(params)
                    }) {
                        // Next stays visible only when the workflow check succeeds, and the reload
                        // that follows recomputes button visibility from it.
                        isNextVisible.asMutable().value = it.success
                        statusMessage.value = it.message
                        checkRequestStatus()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Clears the selection, then awaits the pending-request check before reloading, so OTHER_INFO
     * reads the new isSaveVisible value.
     */
    private fun checkRequestStatus() {
        selectedIndex.asMutable().value = NO_INDEX
        viewModelScope.launch {
            isSaveVisible.asMutable().value =
                profileUseCase.validateEmployeeRequestStatus(
                    ValidateFlowRequest(
                        editingIndex,
                        formId
                    )
                ).isRequestPending()
            apiAction(SnapShotsRequestType.OTHER_INFO)
        }
    }

    /**
     * Rebuilds the info items: the item matching [details] gets [value],
     * the others keep their current input value.
     */
    internal fun applyValueToInfoItems(details: StaticPageDetails, value: String) {
        val updatedItems = ArrayList<ProfileItem>()
        val currentItems = basicInfoItems.asMutable().value
        if (currentItems != null) {
            for (item in currentItems.filterIsInstance<ProfileItem.InfoItem>()) {
                // A null displayName matches an item whose name is the empty string, and
                // controlType must match as well.
                val updatedItem = if (item.item.displayName == (details.displayName ?: "") &&
                    details.controlType == item.item.controlType
                ) {
                    // The matched item also has its error reset to 0.
                    ProfileItem.InfoItem(item.item.copy(displayValue = value, error = 0))
                } else {
                    // Other items take their typed inputValue as displayValue, or an empty string
                    // when there is none.
                    ProfileItem.InfoItem(item.item.copy(displayValue = item.item.inputValue.value ?: ""))
                }
                updatedItems.add(updatedItem)
                basicInfoItems.asMutable().value = updatedItems
                // Validation is recomputed from the list just stored.
                updateValidationState()
            }
        }
    }

    fun startWorkflowValidation(otherInfoType: String) {
        // Sets the title and form and shows both buttons before the check, whose result then
        // decides Next.
        titleResId = R.string.edit_identification_details
        formId = otherInfoType
        isSaveVisible.value = true
        isNextVisible.value = true
        apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
    }

    /**
     * The comment dialog posts this form's id: the edited sections' values go with my comment
     * (remarks), keyed by their columns.
     */
    fun handleError(error: String?) {
        // Ignores ids for other forms and any call made before the first load.
        if (error != formId || !::otherInfo.isInitialized) return
        // Each detail's value goes under its column id; a null value is sent as an empty string.
        otherInfo.otherInfoDetailsList.forEach { section ->
            section.sectionDetails.forEach { submitDataMap[it.dbColumnId.toString()] = it.displayValue.orEmpty() }
        }
        submitDataMap["formId"] = formId
        submitDataMap["employeeId"] = editingIndex.toString()
        submitDataMap["remarks"] = remarks.value.orEmpty()
        apiAction(SnapShotsRequestType.SUBMIT_DATA)
    }

    companion object {
        /**
         * Value that selectedIndex is reset to after each status check.
         */
        private const val NO_INDEX = 0
    }


    /** CallbackRouter's reload of a form by its id. */
    fun loadForm(formId: String) {
        // Replaces the shared formId, so later status checks and submits use this form.
        this.formId = formId
        apiAction(SnapShotsRequestType.OTHER_INFO)
    }
}
