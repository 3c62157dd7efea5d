/*
 * Holds the state behind a profile bank screen: a fetched bank record, a key-value form map that
 * is submitted to the server, a read-only snapshot list of salary and reimbursement rows, and the
 * editable rows in basicInfoItems. Loading starts at checkRequestStatus, which asks whether a
 * request is pending and then fetches the bank details and builds the snapshot list. Picker
 * dialogs write the chosen id or text into formData and rebuild the editable rows through
 * updateBankField, which clears, fills or hides dependent rows. applyBankItems checks bank, branch
 * and IFSC rows against the bank option tree. checkForChanges folds the edited rows back into
 * bankInfo and the snapshot list and counts edits, and SUBMIT_DATA then sends formData and reloads
 * on success.
 */
package com.ellavia.profile.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.BankData
import com.ellavia.domain.model.profile.BankInfo
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.SnapShotsRequestType.REIMBURSEMENT_ACCOUNT_NUMBER
import com.ellavia.domain.model.profile.SnapShotsRequestType.REIMBURSEMENT_BANK_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.REIMBURSEMENT_BRANCH_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.REIMBURSEMENT_IFSC
import com.ellavia.domain.model.profile.SnapShotsRequestType.REIMBURSEMENT_PAY_MODE_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.SALARY_ACCOUNT_NUMBER
import com.ellavia.domain.model.profile.SnapShotsRequestType.SALARY_BANK_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.SALARY_BRANCH_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.SALARY_IFSC
import com.ellavia.domain.model.profile.SnapShotsRequestType.SALARY_PAY_MODE_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.SAME_AS_NT_SALARY
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ext.isValidAccount
import com.ellavia.essentials.ext.isValidAccountCode
import com.ellavia.essentials.ext.isValidAccountMaxCode
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.getError
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Every PaginationViewModelDelegate member is forwarded to paginationDelegate by Kotlin class
 * delegation.
 */
class BankVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : ProfileVm(profileUseCase, dialogDelegate),
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Starts true so the screen opens in a loading state. The PERSONAL_INFO branch sets it false
     * once the snapshot list is built, and a successful SUBMIT_DATA sets it back to true before
     * the reload.
     */
    val isLoading = MutableLiveData(true)

    /**
     * Last record returned by getBankDetails. collectBankDetails replaces its bankInfo or
     * reimbursementInfo list in place with the edited rows, without posting a new value.
     */
    val bankInfo = MutableLiveData<BankInfo>()

    /**
     * Field keys mapped to the values that SUBMIT_DATA sends. It is reassigned from the fetched
     * mapData on every PERSONAL_INFO load, then written by the picker dialogs and
     * setAddressSameAsPresent; pay mode keys hold option ids and other picker keys hold display
     * text.
     */
    var formData: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Array of formData's entries, rebuilt after each fetch and at the end of checkForChanges;
     * writes to formData in between are not reflected until the next rebuild.
     */
    var formDataPairs = arrayOf<Pair<String, Any?>>()

    /**
     * Folds the edited rows back into the snapshot list and counts edits twice. changedFields is
     * counted against the rows currently on screen and changes against the saved mapData, with the
     * SAME_AS_NT_SALARY row skipped in both counts. Both numbers go to updateSelectedIndex, whose
     * result is returned.
     */
    fun checkForChanges(): Boolean {
        // Each call to collectBankDetails also writes the edited section back into bankInfo, so
        // all four maps read the same merged list. For a repeated property name, associateBy keeps
        // the last row.
        val existingData =
            collectBankDetails().associateBy({ it.propertyName.orEmpty() }, {
                it.displayValue.orEmpty()
            })
        val isVisible =
            collectBankDetails().associateBy(
                { it.propertyName.orEmpty() },
                { it.isVisibleForUser })
        val isMandatory =
            collectBankDetails().associateBy(
                { it.propertyName.orEmpty() }, { it.isMandatory })
        val isChecked =
            collectBankDetails().associateBy(
                { it.propertyName.orEmpty() }, { it.isCheckedValue })
        var changedFields = 0
        // Only InfoItem rows are rewritten; headers and curve rows pass through unchanged.
        val updatedItems = snapshotsItems.value?.map {
            var data = it
            if (it is SnapshotsItem.InfoItem) {
                // A row counts as changed when its merged value differs from the value shown
                // before the merge.
                if (existingData[it.data.propertyName] != it.data.displayValue &&
                    it.data.propertyName != SAME_AS_NT_SALARY.id
                ) ++changedFields
                var displayValue = existingData[it.data.propertyName].orEmpty()
                var visibility = isVisible[it.data.propertyName]
                // The checkbox row shows its checked state as text, "true" or "false", or "null"
                // when no merged row has that name, and it stays visible whatever the merged flag
                // says.
                if (it.data.propertyName == SAME_AS_NT_SALARY.id) {
                    displayValue = isChecked[it.data.propertyName].toString()
                    visibility = true
                }
                // When no merged row has this name, displayValue falls back to empty while
                // isMandatory and the visibility become null.
                data = SnapshotsItem.InfoItem.of(
                    it.data.copy(
                        displayValue = displayValue,
                        isMandatory = isMandatory[it.data.propertyName],
                        isVisibleForUser = visibility
                    )
                )
            }
            data
        }
        // Publishes the merged list; a null list becomes empty.
        snapshotsItems.asMutable().value = updatedItems.orEmpty()
        var changes = 0
        updatedItems?.forEach {
            if (it is SnapshotsItem.InfoItem) {
                // Blank values become "null" so that they equal a saved entry that is null or
                // missing, whose toString is also "null". For example, a cleared field with no
                // saved value is not counted.
                val currentValue = if (it.data.displayValue == "") "null" else (it.data.displayValue)
                val savedValue = bankInfo.value?.mapData?.get(it.data.propertyName)
                if (currentValue.toString() != savedValue.toString() &&
                    it.data.propertyName != SAME_AS_NT_SALARY.id
                ) ++changes
            }
        }
        formDataPairs = formData.toList().toTypedArray()

        return updateSelectedIndex(changes, changedFields)
    }

    /**
     * Dispatches one server call per request type on viewModelScope. Only VALIDATE_WORKFLOW,
     * PERSONAL_INFO and SUBMIT_DATA have branches; every other type reaches the empty else.
     */
    fun apiAction(type: SnapShotsRequestType) {
        viewModelScope.launch {
            when (type) {
                // Asks the server whether the bank flow may move on for the employee in
                // editingIndex. The answer sets whether Next is shown and the status message, and
                // then the request status and the data are reloaded.
                SnapShotsRequestType.VALIDATE_WORKFLOW -> {
                    with(profileUseCase) {
                        execute({
                            validateWorkflow(
                                ValidateFlowRequest(
                                    employeeId = editingIndex,
                                    flowId = ProfileFlowID.PROFILE_BANK.id.toString()
                                )
                            )
                        }) { response ->
                            isNextVisible.asMutable().value = response.success
                            super.statusMessage.value = response.message
                            checkRequestStatus(this@BankVm)
                        }
                    }
                }
                SnapShotsRequestType.PERSONAL_INFO -> {
                    with(profileUseCase) {
                        execute({
                            getBankDetails(
                                editingIndex, formId, isEmployee
                            )
                        }) { info ->
                            bankInfo.value = info
                            formData = bankInfo.value?.mapData as MutableMap<String, Any?>
                            formDataPairs = formData.toList().toTypedArray()
                            val update = mutableListOf<SnapshotsItem>()
                            // A null flag counts as visible: saving is offered unless
                            // isNextVisible or isSaveVisible is explicitly false.
                            val saveVisible =
                                isNextVisible.value != false && isSaveVisible.value != false

                            // formIndex is 1 while Next is not hidden and 2 once it is.
                            formIndex =
                                if (isNextVisible.value != false) 1 else 2

                            // Employees see the button only when saving is offered; other viewers
                            // always see it.
                            buttonVisible.asMutable().value =
                                if (isEmployee) saveVisible else true

                            // Each section is built as TopItem, a TopCurveItem header, one
                            // InfoItem per detail, then BottomCurveItem.
                            update.add(SnapshotsItem.TopItem)

                            update.add(
                                SnapshotsItem.TopCurveItem(
                                    titleRes = R.string.bank_information,
                                    requestType = SnapShotsRequestType.BANK_INFORMATION,
                                    saveVisible = saveVisible,
                                    isEmployee = isEmployee
                                )
                            )
                            bankInfo.value?.bankInfo?.forEach { details ->
                                update.add(
                                    SnapshotsItem.InfoItem(
                                        details
                                    )
                                )
                            }
                            update.add(SnapshotsItem.BottomCurveItem)
                            // The reimbursement section is added only when it has at least one
                            // detail.
                            if (bankInfo.value?.reimbursementInfo.isNullOrEmpty().not()) {
                                update.add(SnapshotsItem.TopItem)
                                update.add(
                                    SnapshotsItem.TopCurveItem(
                                        titleRes = com.ellavia.android.R.string.bank_reimbursement,
                                        requestType = SnapShotsRequestType.BANK_REIMBURSEMENT,
                                        saveVisible = saveVisible,
                                        isEmployee = isEmployee
                                    )
                                )
                                bankInfo.value?.reimbursementInfo?.forEach { details ->
                                    update.add(
                                        SnapshotsItem.InfoItem(
                                            details
                                        )
                                    )
                                }
                                update.add(SnapshotsItem.BottomCurveItem)
                            }
                            // Items following an empty pay mode are hidden
                            var isEmpty = false
                            // isEmpty is recomputed at every pay mode row and carries across
                            // section breaks. An empty salary pay mode therefore hides every later
                            // salary row until the reimbursement pay mode row, and rows before a
                            // pay mode row are untouched. Hidden rows also get error 0, so a
                            // hidden row shows no stale error.
                            val sss = update.mapIndexed { index, item ->
                                if (item is SnapshotsItem.InfoItem) {
                                    if (item.data.propertyName == SALARY_PAY_MODE_NAME.id ||
                                        item.data.propertyName == REIMBURSEMENT_PAY_MODE_NAME.id
                                    ) {
                                        isEmpty = item.data.displayValue.orEmpty().isEmpty()
                                        item
                                    } else {
                                        if (isEmpty) {
                                            SnapshotsItem.InfoItem(
                                                item.data.copy(
                                                    isVisibleForUser = false, error = 0
                                                )
                                            )
                                        } else {
                                            item
                                        }
                                    }
                                } else {
                                    item
                                }
                            }
                            snapshotsItems.asMutable().value = sss
                            // Both loading flags are cleared only after the list is published.
                            // OPTIONS_LIST is then requested through this same dispatcher.
                            isLoading.value = false
                            setLoading(false)
                            apiAction(SnapShotsRequestType.OPTIONS_LIST)
                        }
                    }
                }
                // Sends formData cast to a map of non-null values. The progress shown before the
                // call is dismissed after it, and the server message is posted whether or not the
                // call succeeded.
                SnapShotsRequestType.SUBMIT_DATA -> {
                    execute({
                        showProgress()
                        formData.let { it1 ->
                            profileUseCase.submitBankInfoData(
                                it1 as Map<String, Any>
                            )
                        }
                    }) { response ->
                        postErrorMessage(response.message, response.validationType)
                        dismissDialog()
                        // On success the screen returns to loading, and checkRequestStatus reloads
                        // the pending status and then the bank data.
                        if (response.success) {
                            isLoading.value = true
                            checkRequestStatus(this@BankVm)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Opens the branch picker for the bank stored in formData under bankNameCode. The bank is
     * matched by display text, which is what the pickers store for bank keys. The first bank with
     * that text supplies the branch options, and the chosen branch text is stored under anchor.
     */
    fun showBranchDialog(
        bankNameCode: String, anchor: String, details: StaticPageDetails
    ) {
        // A missing or null entry becomes the empty string, which stops the dialog with an error.
        val salaryBankIdValue = if (formData[bankNameCode] != null) {
            formData[bankNameCode].toString()
        } else {
            ""
        }
        if (salaryBankIdValue.isEmpty()) {
            postErrorMessage("Please select Bank first", null)
            return
        }
        val branchNameOptions =
            bankInfo.value?.bankOptions?.bankList?.filter {
                it.text == salaryBankIdValue
            } ?: listOf()
        if (branchNameOptions.isEmpty()) {
            postErrorMessage("Please change bank", null)
            return
        }
        showOption(
            anchor, details,
            branchNameOptions[0].option
        )
    }

    /**
     * Opens a one-entry IFSC picker. The bank and branch texts from formData select a branch
     * option, and that option's id is offered as both id and text, so the IFSC stored under anchor
     * is the branch option's id. Each missing step posts an error and returns; a branch not found
     * under the bank also posts the bank message.
     */
    fun showIfscDialog(
        bankNameCode: String, branchNameCode: String, anchor: String, details: StaticPageDetails
    ) {
        val salaryBankIdValue = if (formData[bankNameCode] != null) {
            formData[bankNameCode].toString()
        } else {
            ""
        }
        if (salaryBankIdValue.isEmpty()) {
            postErrorMessage("Please select Bank first", null)
            return
        }
        val salaryBranchNameCodeValue = if (formData[branchNameCode] != null) {
            formData[branchNameCode].toString()
        } else {
            ""
        }
        if (salaryBranchNameCodeValue.isEmpty()) {
            postErrorMessage("Please select Branch first", null)
            return
        }

        val branchNameOptions =
            bankInfo.value?.bankOptions?.bankList?.filter {
                it.text == salaryBankIdValue
            } ?: listOf()
        if (branchNameOptions.isEmpty()) {
            postErrorMessage("Please change bank", null)
            return
        }

        val ifscDetail =
            branchNameOptions[0].option.filter { it.text == salaryBranchNameCodeValue }
        if (ifscDetail.isEmpty()) {
            postErrorMessage("Please change bank", null)
            return
        }
        showOption(
            anchor, details,
            arrayListOf(
                DropDownReason(
                    id = ifscDetail[0].id,
                    text = ifscDetail[0].id
                )
            )
        )
    }

    /**
     * Shows a searchable picker over the active banks sorted by text. A choice equal to the
     * current value does nothing. Otherwise the key currentValueCodeName gets the option id for
     * the two pay mode keys and the text for any other key, an empty key skips the write, and
     * updateBankField rebuilds the rows with the BankData so account number limits apply.
     */
    fun showBankNameOption(
        currentValueCodeName: String,
        details: StaticPageDetails,
        bankNameOptions: List<BankData>
    ) {
        // Returns without a dialog when there are no banks or when none is active.
        if (bankNameOptions.isEmpty()) return
        val options = bankNameOptions.filter { it.activeStatus }
            .sortedBy { it.text }
        val optionsList = options.map { it.text }
        if (optionsList.isEmpty()) return

        // The current display value is preselected by its position in the sorted list, or -1 when
        // it is not listed. For example, options A, B and C with display value B preselect index
        // 1.
        val index = if (optionsList.contains(details.displayValue)) {
            optionsList.indexOf(details.displayValue)
        } else -1

        // onSelected maps the chosen text back with indexOf, so options that share a text resolve
        // to the first one in sorted order.
        showDialog(DialogConfig.SearchableDialog(
            items = optionsList,
            selectedValue = index,
            onSelected = { value: String ->
                val selectedIndex = optionsList.indexOf(value)
                val data = options[selectedIndex]
                if (details.displayValue != data.text) {
                    currentValueCodeName.takeIf {
                        it.isNotEmpty()
                    }?.let { item ->
                        formData[item] = when (item) {
                            "salaryPayModeCode", "reimbursementPayModeCode" -> {
                                data.id
                            }
                            else -> {
                                data.text
                            }
                        }
                    }

                    updateBankField(details.propertyName.toString(), data.text, data.id, data)
                }
            }
        ))
    }

    /**
     * Uses the same picker flow as showBankNameOption, but for generic dropdown reasons.
     * updateBankField gets no BankData here, so account number rules are not reapplied. For a
     * branch choice, the option id passed on becomes the IFSC value in updateBankField.
     */
    fun showOption(
        currentValueCodeName: String,
        details: StaticPageDetails,
        reasons: List<DropDownReason>?
    ) {
        if (reasons.isNullOrEmpty()) return
        val options = reasons.filter { it.activeStatus }
            .sortedBy { it.text }
        val optionsList = options.map { it.text }
        if (optionsList.isEmpty()) return

        val index = if (optionsList.contains(details.displayValue)) {
            optionsList.indexOf(details.displayValue)
        } else -1

        showDialog(DialogConfig.SearchableDialog(
            items = optionsList,
            selectedValue = index,
            onSelected = { value: String ->
                val selectedIndex = optionsList.indexOf(value)
                val reason = options[selectedIndex]
                if (details.displayValue != reason.text) {
                    currentValueCodeName.takeIf {
                        it.isNotEmpty()
                    }?.let { item ->
                        formData[item] = when (item) {
                            "salaryPayModeCode", "reimbursementPayModeCode" -> {
                                reason.id
                            }
                            else -> {
                                reason.text
                            }
                        }
                    }
                    updateBankField(details.propertyName.toString(), reason.text, reason.id, null)
                }
            }
        ))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Resets the selected tab to DEFAULT_INDEX at once, then asks the server whether a request
         * for this employee and form is pending. The answer sets isSaveVisible and only then
         * triggers the PERSONAL_INFO load, so the data is fetched after the status is known.
         */
        fun checkRequestStatus(vm: BankVm) {
            vm.selectedIndex.asMutable().value = DEFAULT_INDEX
            vm.viewModelScope.launch {
                val status = vm.profileUseCase.validateEmployeeRequestStatus(
                    ValidateFlowRequest(
                        employeeId = vm.editingIndex,
                        flowId = vm.formId
                    )
                )
                vm.isSaveVisible.asMutable().value = status.isRequestPending()
                vm.apiAction(SnapShotsRequestType.PERSONAL_INFO)
            }
        }
    }

    /**
     * Copies the rows of the edit dialog into the section named by editReference and returns the
     * salary rows followed by the reimbursement rows. The salary section takes only InfoItem rows,
     * while the reimbursement section also takes the detail of each CheckBoxItem, skipping those
     * without one. Any other editReference leaves bankInfo as it was.
     */
    private fun collectBankDetails(): List<StaticPageDetails> {
        val bankDetails =
            basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()?.map { it.item.copy() }.orEmpty()
        val additionalBankDetails =
            basicInfoItems.value?.mapNotNull {
                if (it is ProfileItem.InfoItem) {
                    it.item.copy()
                } else if (it is ProfileItem.CheckBoxItem) {
                    it.item?.copy()
                } else null
            }.orEmpty()
        when (editReference) {
            SnapShotsRequestType.BANK_INFORMATION -> {
                bankInfo.value?.bankInfo = bankDetails
            }
            SnapShotsRequestType.BANK_REIMBURSEMENT -> {
                bankInfo.value?.reimbursementInfo = additionalBankDetails
            }
            else -> {
            }
        }
        val result = mutableListOf<StaticPageDetails>()
        result.addAll(bankInfo.value?.bankInfo.orEmpty())
        result.addAll(bankInfo.value?.reimbursementInfo.orEmpty())
        return result
    }

    /**
     * Rebuilds the edit rows after a picker set the row named currentValueCodeName to moneyMode.
     * Rows are walked in list order, so a visibility change reaches only the rows after the edited
     * one.
     */
    private fun updateBankField(
        currentValueCodeName: String,
        moneyMode: String,
        moneyModeCode: String,
        data: BankData?
    ) {
        val bankInfoItems = mutableListOf<ProfileItem>()
        // Turns false at the edited row when its new value is cash or cheque, in any letter case
        // and as an exact match, or empty. Later rows are then hidden and not mandatory, and those
        // without account rules are also blanked. Earlier rows other than the same-as-salary row
        // are made visible and mandatory.
        var isReimbursed = true
        var update = ""
        basicInfoItems.value?.forEach {
            if (it is ProfileItem.InfoItem) {
                var error = 0
                var delete = false
                var min = 6
                var max = 30
                var onlySpecialCharacter = false
                // The edited row takes the picked text, and its error is cleared.
                if (it.item.propertyName == currentValueCodeName) {
                    if (moneyMode.lowercase(Locale.ROOT) == "cash" ||
                        moneyMode.lowercase(Locale.ROOT) == "cheque" ||
                        moneyMode.isEmpty()
                    ) {
                        isReimbursed = false
                    }
                    bankInfoItems.add(
                        ProfileItem.InfoItem(
                            it.item.copy(
                                displayValue = moneyMode,
                                error = 0
                            )
                        )
                    )
                } else if (it.item.propertyName == SAME_AS_NT_SALARY.id) {
                    // The same-as-salary row is always shown and takes its typed value.
                    bankInfoItems.add(
                        ProfileItem.InfoItem(
                            it.item.copy(
                                isVisibleForUser = true,
                                displayValue = it.item.inputValue.value ?: ""
                            )
                        )
                    )
                } else {
                    // A new bank clears both the branch and IFSC rows, since the old values may
                    // not belong to that bank.
                    if ((currentValueCodeName == SALARY_BANK_NAME.id ||
                            currentValueCodeName == REIMBURSEMENT_BANK_NAME.id) &&
                        ((
                            it.item.propertyName == SALARY_BRANCH_NAME.id ||
                                it.item.propertyName == REIMBURSEMENT_BRANCH_NAME.id
                            ) ||
                            (
                                it.item.propertyName == SALARY_IFSC.id ||
                                    it.item.propertyName == REIMBURSEMENT_IFSC.id
                                ))
                    ) {
                        update = ""
                        delete = true
                    }
                    // A new branch fills the IFSC rows with moneyModeCode, which is the chosen
                    // branch option's id.
                    if ((currentValueCodeName == SALARY_BRANCH_NAME.id ||
                            currentValueCodeName == REIMBURSEMENT_BRANCH_NAME.id) &&
                        ((
                            it.item.propertyName == SALARY_IFSC.id ||
                                it.item.propertyName == REIMBURSEMENT_IFSC.id
                            ))
                    ) {
                        update = moneyModeCode
                        delete = true
                    }
                    val displayValue = if (delete) {
                        update
                    } else {
                        it.item.inputValue.value ?: ""
                    }
                    // Account number rows get the chosen bank's rules only when a BankData was
                    // passed, which only the bank name picker does.
                    if (data != null && (
                            it.item.propertyName == SALARY_ACCOUNT_NUMBER.id ||
                                it.item.propertyName == REIMBURSEMENT_ACCOUNT_NUMBER.id
                            )
                    ) {
                        // The defaults are min 6, max 30 and keyboard type 4, which the check
                        // below treats as a number keyboard. Under a restriction, a nonzero bank
                        // limit replaces the default; for example, minimum 0 and maximum 18 give 6
                        // and 18. Alphabetical values switch the keyboard to type 0.
                        var keyboardType = 4
                        if (data.bankAccountValueRestriction) {
                            max = if (data.bankAccountMaximumValue != 0) {
                                data.bankAccountMaximumValue
                            } else {
                                30
                            }

                            min = if (data.bankAccountMinimumValue != 0) {
                                data.bankAccountMinimumValue
                            } else {
                                6
                            }

                            onlySpecialCharacter = data.bankAccountOnlySpecialCharacters

                            keyboardType = if (data.bankAccountOnlyAlphabeticalValue) {
                                0
                            } else {
                                4
                            }
                        }

                        // The three checks read the typed input and run in order. Each failure
                        // overwrites error, so the last failing check picks the message.
                        if (!isValidAccountCode(
                                it.item.inputValue.value.orEmpty(),
                                minCode = data.bankAccountMinimumValue
                            )
                        ) {
                            error = R.string.bank_allow_min
                        }

                        if (!isValidAccountMaxCode(
                                it.item.inputValue.value.orEmpty(),
                                maxCode = data.bankAccountMaximumValue
                            )
                        ) {
                            error = R.string.bank_allow_max
                        }

                        // Character checking runs only when the bank does not allow special
                        // characters. A failure on a number keyboard gives only_number; otherwise
                        // it gives valid_pin.
                        if (!data.bankAccountOnlySpecialCharacters
                        ) {
                            if (
                                !isValidAccount(
                                    it.item.inputValue.value.orEmpty(), isNumberKeyBoard = keyboardType == 4
                                )
                            ) {
                                error = if (keyboardType == 4) R.string.only_number else R.string.valid_pin
                            }
                        }

                        bankInfoItems.add(
                            ProfileItem.InfoItem(
                                it.item.copy(
                                    isVisibleForUser = isReimbursed,
                                    isMandatory = isReimbursed,
                                    displayValue = it.item.inputValue.value.orEmpty(),
                                    inputType = keyboardType,
                                    error = error,
                                    allowMaxLength = max,
                                    allowMnimumLength = min,
                                    isSpecialCharAllow = onlySpecialCharacter
                                )
                            )
                        )
                    } else {
                        // Ordinary rows keep their typed value, or the cleared or filled branch
                        // and IFSC value, only while isReimbursed holds.
                        bankInfoItems.add(
                            ProfileItem.InfoItem(
                                it.item.copy(
                                    isVisibleForUser = isReimbursed,
                                    isMandatory = isReimbursed,
                                    displayValue = if (isReimbursed) {
                                        displayValue
                                    } else {
                                        ""
                                    }
                                )
                            )
                        )
                    }
                }
            } else {
                // Rows that are not InfoItem, such as checkboxes, are kept as they are.
                bankInfoItems.add(it)
            }
        }
        basicInfoItems.asMutable().value = bankInfoItems
        updateValidationState()
    }

    /**
     * Checks dropdown bank rows against the option tree and resets the rows that no longer fit;
     * for non-dropdown data the rows are stored unchanged. Rows are read in order, so the bank row
     * must come before its branch row, and the branch row before its IFSC row.
     */
    fun applyBankItems(
        salaryIFSCNameCode: String,
        salaryBranchNameCode: String,
        salaryBankIdCode: String,
        bankNameOptions: List<BankData>,
        bankItems: ArrayList<ProfileItem>,
        isDropDownType: Boolean
    ) {
        if (!isDropDownType) {
            basicInfoItems.asMutable().value = bankItems
        } else {
            val updatedItems = mutableListOf<ProfileItem>()
            var salaryUpdated = 0
            var salaryBranchName = 0
            var salaryBankId = ""
            var salaryBranchNameCode1 = ""
            var isInvalid = false
            bankItems.forEach { profileItem ->
                if (profileItem is ProfileItem.InfoItem) {
                    val bankDetails = profileItem.item
                    val currentPropertyName = bankDetails.propertyName
                    val currentValue = bankDetails.displayValue.orEmpty()
                    // The bank is invalid when the option list is empty or has no bank with this
                    // text. For example, a saved bank "X" that is missing from the list sets
                    // salaryUpdated to 1.
                    if (currentPropertyName == salaryBankIdCode) {
                        salaryUpdated =
                            if (bankNameOptions.isEmpty() || bankNameOptions.none {
                                    it.text == currentValue
                                }
                            ) {
                                1
                            } else {
                                0
                            }
                        salaryBankId = currentValue
                    } else if (currentPropertyName == salaryBranchNameCode) {
                        salaryBranchNameCode1 = currentValue
                    }
                    // The branch is checked only under a valid bank, and it must be one of that
                    // bank's option texts.
                    if (salaryUpdated == 0 && currentPropertyName == salaryBranchNameCode) {
                        salaryBranchName =
                            if (bankNameOptions.firstOrNull { it.text == salaryBankId }
                                    ?.option?.any { it.text == currentValue } == true
                            ) {
                                0
                            } else {
                                1
                            }
                    }

                    // The IFSC must equal the id of the branch option whose text matches the saved
                    // branch.
                    if (salaryUpdated == 0 && salaryBranchName == 0 && currentPropertyName == salaryIFSCNameCode) {

                        isInvalid = bankNameOptions.firstOrNull {
                            it.text == salaryBankId
                        }?.option?.firstOrNull {
                            it.text == salaryBranchNameCode1
                        }?.id != currentValue
                    }
                    // Flags are never reset during the walk, so once one is raised every later
                    // InfoItem row is reset as well. TextBox rows keep their value and take the
                    // error from getError; other rows are blanked with error 0.
                    if (salaryUpdated != 0 || salaryBranchName != 0 || isInvalid) {
                        updatedItems.add(
                            ProfileItem.InfoItem(
                                item = bankDetails.copy(
                                    displayValue = if (profileItem.item.controlType in listOf(
                                            "TextBox",
                                            "TextBox"
                                        )
                                    ) {
                                        currentValue
                                    } else {
                                        ""
                                    },
                                    error = if (profileItem.item.controlType in listOf(
                                            "TextBox",
                                            "TextBox"
                                        )
                                    ) {
                                        profileItem.getError()
                                    } else {
                                        0
                                    }
                                )
                            )
                        )
                    } else {
                        updatedItems.add(profileItem)
                    }
                } else {
                    updatedItems.add(profileItem)
                }
            }
            basicInfoItems.asMutable().value = updatedItems
        }
        updateValidationState()
    }

    // Copies the salary bank details into the reimbursement fields.
    fun setAddressSameAsPresent() {
        viewModelScope.launch {
            // Keys are reimbursement ids and values are the salary display values. For example,
            // the salary bank name is stored under REIMBURSEMENT_BANK_NAME's id; salary rows of
            // other types are skipped.
            val originalData = mutableMapOf<String, String?>()

            bankInfo.value?.bankInfo?.forEach { details ->
                val mapKey = when (details.snapRequestType) {
                    SALARY_PAY_MODE_NAME -> REIMBURSEMENT_PAY_MODE_NAME
                    SALARY_ACCOUNT_NUMBER -> REIMBURSEMENT_ACCOUNT_NUMBER
                    SALARY_BANK_NAME -> REIMBURSEMENT_BANK_NAME
                    SALARY_BRANCH_NAME -> REIMBURSEMENT_BRANCH_NAME
                    SALARY_IFSC -> REIMBURSEMENT_IFSC
                    else -> null
                } ?: return@forEach
                originalData[mapKey.id] = details.displayValue
            }
            // Only the pay mode code is copied into formData here; the other reimbursement values
            // change only in the edit rows.
            formData["reimbursementPayModeCode"] = formData["salaryPayModeCode"]
            // isMandatory is read from isReimbursed before the pay mode row updates it, so the pay
            // mode row itself stays visible and only later rows react. Rows without a salary
            // counterpart get an empty value, and the same-as-salary row is always visible and
            // mandatory.
            var isReimbursed = true
            val result = ArrayList<ProfileItem>()
            basicInfoItems.value?.forEach {
                var item: ProfileItem? = null
                if (it is ProfileItem.InfoItem) {
                    val originalType = it.item
                    val getProperty = originalData[originalType.propertyName]
                    var isMandatory = isReimbursed
                    if (originalType.propertyName == SAME_AS_NT_SALARY.id) {
                        isMandatory = true
                    }
                    if (originalType.propertyName == REIMBURSEMENT_PAY_MODE_NAME.id) {
                        // This match is a lowercased substring test, unlike the exact match in
                        // updateBankField.
                        isReimbursed = !(getProperty.orEmpty().lowercase(Locale.ROOT).contains("cash")) && !(getProperty.orEmpty().lowercase(Locale.ROOT).contains("cheque"))
                    }

                    // For a dropdown record whose bank list has the copied bank, the account row
                    // also takes that bank's keyboard, length and special character rules.
                    // Otherwise only visibility and value are set.
                    if (originalType.propertyName == REIMBURSEMENT_ACCOUNT_NUMBER.id) {
                        val bankName = originalData[REIMBURSEMENT_BANK_NAME.id].orEmpty()
                        val baseBankName = bankInfo.value?.takeIf {
                            it.isDropdownType
                        }?.bankOptions?.bankList?.firstOrNull {
                            it.text == bankName
                        }

                        item = ProfileItem.InfoItem(
                            baseBankName?.let { bank ->
                                it.item.copy(
                                    isVisibleForUser = isMandatory,
                                    isMandatory = isMandatory,
                                    displayValue = getProperty.orEmpty(),
                                    inputType = if (bank.bankAccountOnlyAlphabeticalValue) {
                                        0
                                    } else {
                                        4
                                    },
                                    allowMaxLength = bank.bankAccountMaximumValue,
                                    allowMnimumLength = bank.bankAccountMinimumValue,
                                    isSpecialCharAllow = bank.bankAccountOnlySpecialCharacters
                                )
                            } ?: it.item.copy(
                                isVisibleForUser = isMandatory,
                                isMandatory = isMandatory,
                                displayValue = getProperty.orEmpty()
                            )
                        )
                    } else {
                        item = ProfileItem.InfoItem(
                            it.item.copy(
                                isVisibleForUser = isMandatory,
                                isMandatory = isMandatory,
                                displayValue = getProperty.orEmpty()
                            )
                        )
                    }
                }
                // Checkbox rows flip their checked state. Row types other than InfoItem and
                // CheckBoxItem are dropped from the result.
                if (it is ProfileItem.CheckBoxItem) {
                    item = it.copy(
                        checkedValue = !it.checkedValue
                    )
                }
                item?.let { result.add(it) }
            }

            // The copied bank, branch and IFSC are then checked against the option tree under the
            // reimbursement ids, and the checked list becomes the new edit rows.
            bankInfo.value?.bankOptions?.bankList.orEmpty().let {
                applyBankItems(
                    salaryIFSCNameCode = REIMBURSEMENT_IFSC.id,
                    salaryBranchNameCode = REIMBURSEMENT_BRANCH_NAME.id,
                    salaryBankIdCode = REIMBURSEMENT_BANK_NAME.id,
                    bankNameOptions = it,
                    bankItems = result,
                    isDropDownType = bankInfo.value?.isDropdownType == true
                )
            }

            updateValidationState()
        }
    }

    /** The edit dialog's rows. */
    val bankInfoItemList get() = basicInfoItems.value

    /**
     * Empty when the record, its options or its bank list is missing.
     */
    val bankOptions get() = bankInfo.value?.bankOptions?.bankList.orEmpty()

    /**
     * Entry point for loading: runs the request status check, which then fetches the bank data.
     */
    fun getProfileData() = checkRequestStatus(this)

    fun sendRequest(type: SnapShotsRequestType) = apiAction(type)

    /**
     * Refetches the bank data only when reload is true.
     */
    fun refreshTabData(type: SnapShotsRequestType, reload: Boolean, silent: Boolean) {
        if (reload) apiAction(SnapShotsRequestType.PERSONAL_INFO)
    }

    /**
     * Forwards to applyBankItems with salaryList copied into a new ArrayList; bank selects
     * dropdown mode.
     */
    fun getBankDropdownDataList(
        ifscCode: String, branchName: String, bankName: String, bankOptionsMap: List<BankData>,
        salaryList: List<ProfileItem>, bank: Boolean
    ) = applyBankItems(ifscCode, branchName, bankName, bankOptionsMap, ArrayList(salaryList), bank)
}

/**
 * Resolves a detail's request type through getSnapRequestType.
 */
val StaticPageDetails.snapRequestType get() = getSnapRequestType()

/** The loading flag read as the bank screen reads it. */
fun Boolean.peekContent() = this
