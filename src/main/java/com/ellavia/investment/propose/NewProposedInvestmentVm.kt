/*
 * Runs a three-page investment proposal flow. stepIndex (0 to 2) picks which page the use case is
 * asked to show, and Next/Back move it. Next checks page 0 through the use case and page 1 through
 * per-item rules on the last emitted list; on page 2 it submits instead. initialize() must run
 * first, because it starts collecting the use case's item, count and error streams, and every item
 * list passes through emitUiItem. fetchInvestmentDetails loads data and, on the first success
 * only, checks the last request status, which either locks input or opens a dialog that reloads.
 */
package com.ellavia.investment.propose

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280CItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280DDBExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGAExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2ExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2HraUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2LenderUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SubTitleUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.TitleUiItem
import com.ellavia.domain.model.investment.ValidateStep1Response
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Only investmentUseCase is kept as a property; the other three are passed to RequestBaseVm.
 */
class NewProposedInvestmentVm(
    val investmentUseCase: IGetProposedInvestmentUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Holds the current page; onNextClicked and onBackClicked keep it within 0..2, a null value is
     * read as 0, and stateLiveData is the same object.
     */
    val stepIndex = MutableLiveData(0)
    val stateLiveData get() = stepIndex
    val clearSelectionText = MutableLiveData(R.string.clear_selection)
    val nextButtonText = MutableLiveData(com.ellavia.android.R.string.next)

    /**
     * replay = 1 keeps the latest list in replayCache, which validation in onNextClicked and the
     * re-emit in showLastOrNewRequestDialog read back.
     */
    val uiItemsFlow = MutableSharedFlow<List<InvestmentUiItem>>(replay = 1)
    val investmentItems get() = uiItemsFlow
    /**
     * Holds the value from observeSelectedItems; selectedCount refers to the same flow.
     */
    val currentStep = MutableStateFlow(0)
    /**
     * Has no replay, so an emission reaches only collectors active at that moment; pendingRequests
     * is the same flow.
     */
    val proceedFlow = MutableSharedFlow<Unit>()
    val pendingRequests get() = proceedFlow
    val pendingRequestState = MutableLiveData(false)
    val selectedCount get() = currentStep
    /**
     * Signalled by emitErrorState when a load or status lookup fails.
     */
    private val errorFlow = MutableSharedFlow<Unit>()
    /**
     * Carries values from observeErrorMessages after toInt(); exposed as messages.
     */
    private val errorMessageFlow = MutableSharedFlow<Int>()
    val messages get() = errorMessageFlow

    val isNextVisible = MutableLiveData(false)
    /**
     * Set after the first successful load starts the status check, so later reloads, including the
     * one chosen in that dialog, do not check again.
     */
    private var lastOrNewDialogShown = false
    val isDialogShown = MutableLiveData(false)
    /**
     * Both flags are written as a side effect of validating a Step2HraUiItem and read right after
     * by onNextClicked; they keep their last value if no HRA item is checked.
     */
    private var panHraDocMissing = false
    private var panNameMissing = false
    /**
     * Set by initialize(requestTypeId, isConfirm); passed to every load and makes landlord data
     * mandatory in HRA validation.
     */
    private var isConfirmFlow = false

    private val submitSuccessFlow = MutableSharedFlow<Unit>()
    val successFlow get() = submitSuccessFlow
    /**
     * Once set to true it is never reset, so every later list is emitted with check-box and
     * radio-group items marked pending.
     */
    private var isInputDisabled = false
    val isErrorShown = MutableLiveData(false)

    /**
     * Only those two item types are copied with the pending flag; all other items pass through as
     * they are.
     */
    private val emitUiItem: suspend (List<InvestmentUiItem>) -> Unit = { items ->
        uiItemsFlow.asMutable().emit(
            items.map { item ->
                when (item) {
                    is InvestmentUiItem.CheckBoxUiItem -> item.copy(pending = isInputDisabled)
                    is InvestmentUiItem.RadioGroupUiItem -> item.copy(pending = isInputDisabled)
                    else -> item
                }
            }
        )
    }

    fun onNextClicked() {
        // The page is ready when none of the collected items is invalid
        val validate = {
            val items = uiItemsFlow.replayCache.firstOrNull().orEmpty()
            items.none { it.isItemInvalid(items) }
        }
        val index = stepIndex.value ?: 0

        // On the last page the index stays at 2 whatever the outcome, and the progress dialog is
        // dismissed on every path.
        if (index == 2) {
            viewModelScope.launch {
                showProgress()
                val response = investmentUseCase.submit()
                if (!response.succeeded) {
                    postMessage(response.errorMsg)
                } else {
                    val validation = response.data
                    // A success with no data only dismisses progress; nothing is posted or
                    // emitted.
                    if (validation == null) {
                        dismissDialog()
                        return@launch
                    }

                    postErrorMessage(validation.message, validation.validationType)
                    // The message is always posted first; type "3" then returns before the success
                    // signal.
                    if (validation.validationType == "3") {
                        dismissDialog()
                        return@launch
                    }

                    // Waits one second, then signals success on a flow with no replay.
                    delay(1000L)
                    submitSuccessFlow.asMutable().emit(Unit)
                }

                dismissDialog()
            }
            return
        }

        // On page 0 only an Error_80EE_EEA result blocks; any other result lets Next proceed.
        val proceed = if (index == 0) {
            if (investmentUseCase.validateStep1() !is ValidateStep1Response.Error_80EE_EEA) {
                true
            } else {
                postValidationError(R.string.msg_80ee_80eea, "3")
                false
            }
        } else {
            true
        }

        if (!proceed) {
            return
        }

        // The flags read below were set while validate() ran, and the first match wins, so a
        // missing HRA document takes precedence over a missing landlord name.
        if (index == 1) {
            if (!validate()) {
                postValidationError(
                    when {
                        panHraDocMissing -> R.string.please_fill_pan_hra_doc
                        panNameMissing -> R.string.please_fill_pan_name
                        isConfirmFlow -> R.string.confirm_investment_all_field_validation
                        else -> R.string.investment_all_field_validation
                    },
                    "3"
                )
                return
            }
        }

        // Move forward one page, then showView asks the use case for the page at the new index.
        if (index < 2) {
            stepIndex.value = index + 1
        }
        viewModelScope.launch {
            showView()
        }
    }

    /**
     * Info actions open a bottom sheet with the item's info message; every other action is
     * forwarded to the use case.
     */
    fun onUiItemAction(item: InvestmentUiAction) {
        if (item is InvestmentUiAction.ShowInfoAction) {
            viewModelScope.launch {
                showDialog(
                    DialogConfig.InfoBottomConfig(
                        message = item.checkBoxUiItem.uiItem.infoMessage,
                        buttonStringRes = R.string.okay
                    )
                )
            }
        } else {
            viewModelScope.launch {
                investmentUseCase.processInvestmentAction(item)
            }
        }
    }

    /**
     * On the first page Back stays put and sends ClearSelection instead.
     */
    fun onBackClicked() {
        val index = stepIndex.value ?: 0
        if (index > 0) {
            stepIndex.value = index - 1
            viewModelScope.launch {
                showView()
            }
        } else {
            viewModelScope.launch {
                investmentUseCase.processInvestmentAction(InvestmentUiAction.ClearSelection)
            }
        }
    }

    /**
     * An index outside 0..2 sends nothing.
     */
    private suspend fun showView() {
        when (stepIndex.value ?: 0) {
            0 -> investmentUseCase.processInvestmentAction(InvestmentUiAction.ShowPageOne)
            1 -> investmentUseCase.processInvestmentAction(InvestmentUiAction.ShowPageTwo)
            2 -> investmentUseCase.processInvestmentAction(InvestmentUiAction.ShowPageThree)
        }
    }

    /**
     * size counts items that are neither titles nor subtitles. isDocumentValid is a lambda, so its
     * cast runs only in branches that call it, and an item in disableMode skips the document
     * check.
     */
    private fun InvestmentUiItem.isItemInvalid(items: List<InvestmentUiItem>): Boolean {
        val isDocumentValid = { (this as InvestmentUiItem.Step2InvestmentItem).let { it.disableMode || it.isDocumentValid() } }
        val size = items.count { it !is TitleUiItem && it !is SubTitleUiItem }
        return when (this) {
            is Step2ExemptionItem -> {
                // A value like "0.9" parses to 0.9f, truncates to 0 and fails; an unparseable
                // value also counts as 0.
                this.enteredValue.isEmpty() ||
                        (this.enteredValue.toFloatOrNull()?.toInt() ?: 0) <= 0 ||
                        (this.dropDownSupported && this.selectedExemption == null) ||
                        isDocumentValid.invoke().not()
            }

            is Step2LenderUiItem -> this.lenderEntryItems.isEmpty()
            is Step2HraUiItem -> {
                // Example: totalAmount 150000, an entry with a blank landlordPan and no uploaded
                // file sets panHraDocMissing.
                val isMandatory =
                    isConfirmFlow || investmentUseCase.isInvestmentLandlordPanMandatory()
                panHraDocMissing =
                    isMandatory
                            && (totalAmount?.toInt() ?: 0) >= 100000
                            && entryItem.any { it.hraRequest?.landlordPan.isNullOrEmpty() }
                            && uploadFileName.isNullOrEmpty()
                // With one entry the total amount decides; with several, each entry's own rentPaid
                // does. Example: entries of 60000 and 120000 where the second has no landlord name
                // set the flag.
                panNameMissing = isMandatory
                        && if (entryItem.size == 1) {
                    (totalAmount?.toInt() ?: 0) >= 100000
                            && entryItem.any { it.hraRequest?.landlordName.isNullOrEmpty() }
                } else {
                    entryItem.any {
                        (it.hraRequest?.rentPaid?.toInt() ?: 0) >= 100000 &&
                                it.hraRequest?.landlordName.isNullOrEmpty()
                    }
                }
                // When nothing is mandatory the item is always valid; an empty entry list fails
                // only if this is the sole non-title item.
                isMandatory &&
                        (entryItem.isEmpty() && size == 1 ||
                                panHraDocMissing ||
                                panNameMissing)
            }

            is Step280CItem -> {
                // An empty or zero amount is valid here; only a positive amount without a valid
                // document fails, for example "5000" with a bad document.
                val enteredAmount = this.enteredValue.toFloatOrNull()?.toInt() ?: 0
                this.enteredValue.isNotEmpty() && enteredAmount > 0 && isDocumentValid.invoke()
                    .not()
            }

            is Step280GExemptionItem -> {
                // An empty fund list or a failed document check makes the item invalid.
                this.currentFundList.isEmpty() || isDocumentValid.invoke().not()
            }

            is Step280GGAExemptionItem -> {
                this.currentFundList.isEmpty() || isDocumentValid.invoke().not()
            }

            is Step280GGItem -> {
                // Empty or non-positive values fail only when this is the sole non-title item; the
                // document check applies in every case.
                this.enteredValue.isEmpty() && size == 1 ||
                        ((this.enteredValue.toFloatOrNull()?.toInt() ?: 0) <= 0 && size == 1) ||
                        isDocumentValid.invoke().not()
            }

            is Step280DDBExemptionItem -> {
                // This type also requires a selected exemption.
                this.enteredValue.isEmpty() ||
                        (this.enteredValue.toFloatOrNull()?.toInt() ?: 0) <= 0 ||
                        this.selectedExemption == null ||
                        isDocumentValid.invoke().not()

            }

            is TitleUiItem -> {
                // A title fails only when the list holds nothing besides titles and subtitles, so
                // a page of headers alone cannot pass.
                items.count { it !is TitleUiItem && it !is SubTitleUiItem } == 0
            }

            else -> false
        }
    }

    private suspend fun emitErrorState() {
        errorFlow.asMutable().emit(Unit)
    }

    /**
     * Progress is dismissed before the result is read. The first success starts the status check
     * in its own coroutine, and each failure signals errorFlow.
     */
    private suspend fun fetchInvestmentDetails(
        isFirstPage: Boolean
    ) {
        showProgress()
        val result = investmentUseCase.getInvestmentItemsPage1(isFirstPage, isConfirmFlow)
        dismissDialog()
        if (result.succeeded) {
            if (!lastOrNewDialogShown) {
                lastOrNewDialogShown = true
                viewModelScope.launch { showLastOrNewRequestDialog() }
            }
        } else {
            viewModelScope.launch { emitErrorState() }
        }
    }

    /**
     * Status 0 locks input and re-emits the cached list so items show as pending; this needs a
     * list already emitted, since first() throws on an empty cache. Any other status, including
     * null data, opens a non-cancellable dialog where index 0 reloads with isFirstPage true.
     */
    private suspend fun showLastOrNewRequestDialog() {
        val result = investmentUseCase.getLastRequestStatus(isConfirmFlow)
        if (!result.succeeded) {
            viewModelScope.launch { emitErrorState() }
            return
        }
        val requestStatus = result.data
        if (requestStatus == 0) {
            isInputDisabled = true
            proceedFlow.asMutable().emit(Unit)
            viewModelScope.launch {
                emitUiItem.invoke(uiItemsFlow.replayCache.first())
            }
        } else {
            isDialogShown.value = true
            showDialog(
                DialogConfig.SingleSelectionBottomConfig(
                    itemsArrayRes = R.array.investment_request,
                    cancellable = false,
                    buttonStringRes = R.string.proceed,
                    selectedIndex = 0,
                    selectionCallback = {
                        val isFirstPage = it == 0
                        viewModelScope.launch {
                            fetchInvestmentDetails(isFirstPage)
                        }
                    }
                )
            )
        }
    }

    /**
     * Sets confirm mode before the collectors start, so later loads and validation see it.
     */
    fun initialize(requestTypeId: Int, isConfirm: Boolean) {
        isConfirmFlow = isConfirm
        initialize()
    }

    /**
     * The public entry always loads with isFirstPage false.
     */
    fun fetchInvestmentDetails() {
        viewModelScope.launch { fetchInvestmentDetails(false) }
    }

    /**
     * Both are aliases of onUiItemAction.
     */
    fun onAction(item: InvestmentUiAction) = onUiItemAction(item)
    fun onUiAction(item: InvestmentUiAction) = onUiItemAction(item)

    /**
     * The three collectors are children of one coroutine and run until viewModelScope is
     * cancelled; each call starts a further set. Each item list is emitted in a new coroutine, so
     * collection never waits on emitUiItem.
     */
    fun initialize() {
        viewModelScope.launch {
            launch {
                investmentUseCase.observeSelectedItems()
                    .collect { currentStep.asMutable().emit(it.toInt()) }
            }
            launch {
                investmentUseCase.observeItemChanges().collect {
                    viewModelScope.launch {
                        emitUiItem.invoke(it)
                    }
                }
            }
            launch {
                investmentUseCase.observeErrorMessages()
                    .collect { errorMessageFlow.asMutable().emit(it.toInt()) }
            }
        }
    }

    /**
     * Shows the fixed HRA info text with an okay button.
     */
    fun showHraInfoDialog() {
        viewModelScope.launch {
            showDialog(
                DialogConfig.InfoBottomConfig(
                    messageStringRes = R.string.hra_info_Msg,
                    buttonStringRes = R.string.okay,
                )
            )
        }
    }

    /**
     * Shows the caller's message resource with an ok-got-it button.
     */
    fun showTaxRegimeInfoDialog(@StringRes messageRes: Int) {
        viewModelScope.launch {
            showDialog(
                DialogConfig.InfoBottomConfig(
                    messageStringRes = messageRes,
                    buttonStringRes = R.string.ok_got_it,
                )
            )
        }
    }

}
