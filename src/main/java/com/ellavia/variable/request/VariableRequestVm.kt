/*
 * Backs a screen where an employee requests variable pay for a chosen month. On creation it loads
 * the month list and preselects the current month. It then loads the employee's info and pay
 * components and seeds one request item. After that it runs a loop every 500 ms that checks each
 * item and sets `submitEnabled`. Picking a component, uploading a document and fetching payroll
 * data each replace the whole `items` list with copies that carry over the current comment, amount
 * and file values. `submitRequest` sends every item as one action.
 */
package com.ellavia.variable.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.model.inbox.VariableRequestEmployeeSalary
import com.ellavia.domain.model.request.VariableMonthYear
import com.ellavia.domain.model.request.VariablePayComponent
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.variable.IVariableUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import com.ellavia.variable.model.RequestVariableItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class VariableRequestVm @Inject constructor(
    private val variableUseCase: IVariableUseCase,
    private val taskUseCase: ITasksUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Set in init from the first employee-info entry. Everywhere it is read, a null value falls
     * back to employee id 0.
     */
    var employeeInfo: EmployeeInfo? = null
    /**
     * Filled in init. The component dialog and `onComponentSelected` both index into this list by
     * position, so its order must stay stable between showing and selecting.
     */
    private val payComponents = mutableListOf<VariablePayComponent>()
    val submitEnabled = MutableLiveData(false)
    private val monthYears = mutableListOf<VariableMonthYear>()
    /**
     * Stays -1 until a month is chosen. It is passed to the month dialog as the current selection.
     */
    var selectedMonthYearIndex = -1
    val monthYearLabel = MutableLiveData("")
    var selectedMonthYear: VariableMonthYear? = null

    /**
     * Never changed in place: every update assigns a new list, so observers see each change.
     */
    val items = MutableLiveData<List<RequestVariableItem>>()
    /**
     * Must point at the target item before `updateDocument` runs, because the upload result is
     * attached to the item whose id matches this one.
     */
    var selectedItem: RequestVariableItem? = null
    /**
     * Emits true only when the submit response reports success.
     */
    val successFlow = MutableSharedFlow<Boolean>()

    /**
     * Builds one salary entry per current item. A null `items` value sends an empty list.
     */
    fun submitRequest() {
        viewModelScope.launch {
            showProgress()
            val model = mutableListOf<VariableRequestEmployeeSalary>()
            items.value?.forEach {
                model.add(
                    VariableRequestEmployeeSalary(
                        employeeId = employeeInfo?.employeeId ?: 0,
                        payCode = it.payComponent?.payCode,
                        payAmount = it.payrollValueLive.value,
                        remarks = it.commentLive.value,
                        fileName = it.fileName,
                        uploadedFileName = it.currentFilePath,
                        eligibilityAmount = it.payVariable?.eligibilityAmount.toSafeInt(),
                        alreadyPaidAmount = it.payVariable?.alreadyPaidAmount.toSafeInt(),
                        balanceAmount = it.payVariable?.balanceAmount.toSafeInt(),
                        isPartOfCostToCompany = it.payVariable?.isPartOfCostToCompany == true
                    )
                )
            }
            // The salary date is the start date of the chosen month, or null when no month has
            // been picked.
            val bodyModel = VariableRequestAction(
                salaryDate = selectedMonthYear?.startDate,
                employeeVariableSalary = model
            )
            val result = variableUseCase.actionVariableRequestSubmit(bodyModel)
            // The progress dialog is closed before the result is checked, so it closes on both the
            // failure and the success path.
            dismissDialog()
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                return@launch
            }
            // A successful result with no data ends silently, with no message and no emission.
            val response = result.data ?: return@launch
            // Posted for every response that has data, whether or not `success` is set. The
            // `validationType` goes along as the tag.
            postErrorMessage(
                message = response.message,
                tag = response.validationType
            )
            // The success event follows the posted message by 500 ms.
            delay(500)
            if (response.success) successFlow.emit(true)
        }
    }


    init {
        viewModelScope.launch {
            showProgress()
            // Months load first so that the current month can be preselected. Today's date is
            // formatted as "MMM yyyy" and uppercased, then compared to each `shortName`.
            val myMonths = variableUseCase.getVariableMonthYearList()
            if (myMonths.succeeded) {
                myMonths.data?.toMutableList()?.let { list ->
                    monthYears.clear()
                    monthYears.addAll(list)
                    val myPresentMonth =
                        formatDate(DateTime(), "MMM yyyy")?.uppercase()
                    // If no `shortName` matches, nothing is preselected and `monthYearLabel` stays
                    // empty.
                    list.find { it.shortName.equals(myPresentMonth) }?.let {
                        selectMonthYear(it.shortName)
                    }
                }
            }
            // If the current user has no data, employee id 0 is used for the info lookup.
            val employeeId = taskUseCase.getCurrentUser().data?.employeeId ?: 0
            val employeeInfoResult = variableUseCase.getVariableEmployeeInfo(employeeId)
            if (employeeInfoResult.succeeded) {
                employeeInfoResult.data?.firstOrNull()?.let { info ->
                    employeeInfo = info
                    val pay = variableUseCase.getVariablePayComponents(
                        employeeId = info.employeeId,
                        date = DateTimeUtil.getVariableFormattedDate()
                    )
                    if (pay.succeeded) {
                        // Clearing first keeps entries from repeating. Null data leaves the list
                        // empty, but one item is still created.
                        payComponents.clear()
                        pay.data?.let { componentList ->
                            payComponents.addAll(componentList)
                        }
                        items.value = mutableListOf(
                            RequestVariableItem(
                                payComponents = payComponents,
                                employeeInfo = employeeInfo
                            )
                        )
                    }
                }
            }
            dismissDialog()
            // Skips the loop if the scope was cancelled while loading.
            if (!isActive) return@launch
            delay(500)
            // Re-validates every item periodically; submit is enabled only when all items are complete
            while (true) {
                var canSubmit = true
                items.value.orEmpty().forEach { item ->
                    val comment = item.commentLive.value.orEmpty()
                    // `uploadIndex` holds an error string id, with 0 meaning valid. An empty
                    // comment while the state is -1 is left alone, so an untouched field shows no
                    // blank-field error.
                    if (comment.isNotEmpty() && !comment.isValidName()) {
                        item.uploadIndex.value = R.string.special_invalid_field
                    } else if (comment.isNotEmpty()) {
                        item.uploadIndex.value = 0
                    } else if (item.uploadIndex.value != -1) {
                        item.uploadIndex.value = R.string.error_blank_field
                    }

                    val amount = item.payrollValueLive.value.orEmpty()
                    val payVariable = item.payVariable
                    // Checked in order: an amount of "0" gets the minimum-amount error. For a
                    // cost-to-company variable, 1500 against a balance eligibility of 1000 gets
                    // the variable-amount error. Any other non-empty amount clears the error to 0.
                    if (amount.isNotEmpty() && amount.toLong() == 0L) {
                        item.selectionIndex.value = DomainR.string.min_amount_error
                    } else if (payVariable?.isPartOfCostToCompany == true && amount.isNotEmpty() &&
                        amount.toLong() > payVariable.balanceEligibilityAmount.toLong()
                    ) {
                        item.selectionIndex.value = DomainR.string.variable_amount_error
                    } else if (amount.isNotEmpty()) {
                        item.selectionIndex.value = 0
                    } else if (item.selectionIndex.value != -1) {
                        item.selectionIndex.value = R.string.error_blank_field
                    }

                    // A comment counts as valid only when it is non-empty and its state is exactly
                    // 0.
                    val commentValid = item.commentLive.value.orEmpty().isNotEmpty() &&
                        item.uploadIndex.value == 0
                    // A file is needed only when payroll data marked the attachment as mandatory.
                    // Either a picked file name or an uploaded path is enough.
                    val fileValid = if (item.attachmentMandatory) {
                        item.fileNameLive.value.orEmpty().isNotEmpty() ||
                            item.currentFilePath.isNotEmpty()
                    } else true
                    val componentSelected = item.selectedPayComponent.isNotEmpty()
                    // A null, 0 or -1 `selectionIndex` counts as valid. Any error string id, which
                    // is positive, fails.
                    val amountValid = item.payrollValueLive.value.orEmpty().isNotEmpty() &&
                        (item.selectionIndex.value ?: 0) <= 0
                    // One failing item disables submit. An empty item list leaves `canSubmit`
                    // true.
                    if (!(commentValid && fileValid && componentSelected && amountValid)) {
                        canSubmit = false
                    }
                }
                submitEnabled.value = canSubmit
                // The loop ends only when `viewModelScope` is cancelled.
                if (!isActive) return@launch
                delay(500)
            }

        }
    }

    /**
     * Shows month short names. The chosen name is passed to `selectMonthYear`.
     */
    fun showMonthYear() = showDialog(
        DialogConfig.SearchableDialog(monthYears.map { it.shortName }, selectedMonthYearIndex, onMonthYearSelect())
    )

    /**
     * The preselected row is the component whose description matches the item's current one, or -1
     * when none matches.
     */
    fun showComponents(item: RequestVariableItem) = showDialog(
        DialogConfig.SearchableDialog(
            payComponents.map { it.payDescription },
            payComponents.indexOfFirst { it.payDescription == item.selectedPayComponent }
        ) { onComponentSelected(item)(it) }
    )

    fun onMonthYearSelect() = ::selectMonthYear
    /**
     * Looks up the month by `shortName`, and the first match wins. The index, the selected month
     * and the label are updated together.
     */
    private fun selectMonthYear(it: String) {
        selectedMonthYearIndex = monthYears.map { month ->
            month.shortName
        }.indexOf(it)
        selectedMonthYear = monthYears[selectedMonthYearIndex]
        monthYearLabel.value =
            monthYears[selectedMonthYearIndex].shortName
    }

    /**
     * Returns a callback for the component dialog. It copies the matching item with the new
     * component and an emptied amount, keeps its comment and file, and then fetches payroll data
     * without blocking.
     */
    fun onComponentSelected(item: RequestVariableItem) = { it: String ->
        val selectedIndex = payComponents.map { component ->
            component.payDescription
        }.indexOf(it)
        val selectedComponent = payComponents[selectedIndex]
        items.value = items.value?.map { itemForComponent ->
            if (itemForComponent.id == item.id) {
                itemForComponent.copy(
                    selectedPayComponent = selectedComponent.payDescription,
                    payComponent = selectedComponent,
                    comment = itemForComponent.commentLive.value.orEmpty(),
                    payrollValue = "",
                    fileName = itemForComponent.fileNameLive.value.orEmpty(),
                    filePath = itemForComponent.currentFilePath
                )
            } else itemForComponent
        }
        viewModelScope.launch {
            getPayroll(selectedComponent, item)
        }
    }

    /**
     * On success, stores the payroll data in the matching item and sets whether an attachment is
     * mandatory, with null data meaning not mandatory. On failure the list is left unchanged.
     */
    private suspend fun getPayroll(it: VariablePayComponent, item: RequestVariableItem) {
        val payroll = variableUseCase.getVariablePayroll(
            employeeId = employeeInfo?.employeeId ?: 0,
            code = it.payCode
        )
        if (payroll.succeeded) {
            items.value = items.value?.map { itemForPayroll ->
                if (itemForPayroll.id == item.id) {
                    itemForPayroll.copy(
                        payVariable = payroll.data,
                        attachmentMandatory = payroll.data?.documentRequiredOnRequest ?: false
                    )
                } else itemForPayroll
            }
        }
    }

    /**
     * Uploads the file, then stores the returned name and stored name on the item matching
     * `selectedItem`, keeping its comment and amount. On failure it posts the error message.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            val response = variableUseCase.uploadVariableDocument(media.file)
            if (response.succeeded) {
                response.data?.let { data ->
                    items.value = items.value?.map { listItem ->
                        if (listItem.id == selectedItem?.id) {
                            listItem.copy(
                                fileName = data.fileName,
                                filePath = data.fileDbName,
                                comment = listItem.commentLive.value.orEmpty(),
                                payrollValue = listItem.payrollValueLive.value.orEmpty()
                            )
                        } else listItem
                    }
                }
            } else postMessage(response.errorMsg)
            // Runs after both the success and the failure branch, closing the progress dialog
            // opened above.
            dismissDialog()
        }
    }

}
