/*
 * Drives the form for one expense amount. The form is either a new entry or an edit of a receipt
 * passed in the arguments, and it can be prefilled from a parsed receipt. onViewInflated binds the
 * layout to the fragment-scoped AmountVm and to activity-scoped view models: it copies projects,
 * currencies, states and active taxes from CreateReportVm, sets field labels, picker clicks and
 * LiveData observers, and registers the fragment with CreateExpenseVm as its submit target.
 * validateForm turns the current values into CreateExpenseVm.isSubmitEnabled, and onSubmit packs
 * the same values into a QuickAmountRequest sent through AmountVm. Adapters follow the view
 * lifecycle, and the destination listener is attached only while the fragment is resumed.
 */
package com.ellavia.expense.expense.report

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptAmountDetailsItem
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.domain.model.expense.ReceiptTaxDetail
import com.ellavia.domain.model.expense.TaxDetailsItem
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.allowDecimal
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.allowNumbersOnly
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.expense.expense.adapter.DynamicFieldAdapter
import com.ellavia.expense.expense.adapter.TaxAdapter
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.expense.expense.model.OnSubmitForm
import com.ellavia.expense.expense.model.TaxAction
import com.ellavia.expense.expense.model.TaxItem
import com.ellavia.expense.expense.model.getValueByIndex
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.AmountObserver
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements MediaSelectionListener so picked files arrive in onMediaSelected, and OnSubmitForm so
 * the holder kept in CreateExpenseVm can call onSubmit.
 */
@AndroidEntryPoint
class AmountFragment : Hilt_AmountFragment(),
    MediaSelectionListener,
    OnSubmitForm {
    /**
     * Scoped to this fragment, so each new instance of the form starts with a fresh AmountVm;
     * every access below goes through createViewModel, which returns it.
     */
    val amountVm by viewModels<AmountVm>()
    /**
     * These three are scoped to the activity and shared with the other screens it hosts.
     * CreateReportVm supplies the lookup lists and field configuration, CreateExpenseVm holds the
     * submit button state and the submit target, and MediaVm holds the loading flag reset on each
     * new view.
     */
    val createReportVm by activityViewModels<CreateReportVm>()
    val createExpenseVm by activityViewModels<CreateExpenseVm>()
    val mediaVm by activityViewModels<MediaVm>()

    /**
     * Starts true, then is rewritten by destinationListener each time the controller reports a
     * destination; it is true only for amount_fragment.
     */
    var isFirstLoad = true

    // Media picks are taken only while the controller sits on this form's own destination.
    val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        isFirstLoad = destination.id == R.id.amount_fragment
    }

    /**
     * Handles the tax row actions from TaxAdapter. Adding and removing change the list held by
     * taxItems in place instead of assigning a new one, so LiveData observers are not told; the
     * notifyDataSetChanged after the when is what redraws the rows. Any other action returns
     * without touching the adapter.
     */
    val listener: OnItemClickListener<TaxAction> = object : OnItemClickListener<TaxAction> {
        override fun onItemClick(item: TaxAction) {
            when (item) {
                is TaxAction.AddTax -> {
                    binding.taxList.clearFocus()
                    createViewModel().taxItems.value?.add(TaxItem())
                }
                is TaxAction.RemoveTax -> {
                    binding.taxList.clearFocus()
                    // removeAt throws if item.position is outside the list; the safe call only
                    // covers a null list.
                    createViewModel().taxItems.value?.removeAt(item.position)
                }
                is TaxAction.OnChangeTaxType -> {
                    val vm = createViewModel()
                    val position = item.position
                    vm.taxItems.value?.get(position)
                    // The row position is also used to index vm.taxes. selectedPosTaxName there
                    // becomes the index in taxNames of the row's current tax name, or -1 when the
                    // row has no tax or its name is not listed. For names [A, B, C] and a row
                    // holding B it becomes 1, and the dialog opens with that entry preselected.
                    val tax = vm.taxes.getOrNull(position)
                    val taxNames = vm.taxes.map { it.expenseTaxName }
                    tax?.selectedPosTaxName =
                        taxNames.indexOf(vm.taxItems.value?.get(position)?.tax?.expenseTaxName)
                    // The callback maps the chosen name back to a tax with indexOf, so among
                    // duplicate names the first match wins, and a name not found leaves the row
                    // with a null tax. Only the changed row is refreshed, and the early return
                    // skips the full refresh below.
                    vm.showDialog(
                        DialogConfig.SearchableDialog(
                            com.ellavia.domain.R.string.dialog_empty_title,
                            selectedPos = vm.taxes.getOrNull(position)?.selectedPosTaxName,
                            list = taxNames,
                            selectionCallback = { name ->
                                val selected = taxNames.indexOf(name)
                                vm.taxItems.value?.getOrNull(position)?.tax = vm.taxes.getOrNull(selected)
                                taxAdapter.notifyItemChanged(position)
                            }
                        )
                    )
                    return
                }
                else -> return
            }
            taxAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both are set back to null in onDestroyView, so the getters build new adapters tied to the
     * next view's lifecycle owner instead of reusing ones bound to a destroyed view.
     */
    private var taxAdapterInstance: TaxAdapter? = null
    private var dynamicFieldAdapterInstance: DynamicFieldAdapter? = null

    /**
     * Created on first use for each view, because viewLifecycleOwner is only available once the view exists.
     */
    val taxAdapter: TaxAdapter
        get() = taxAdapterInstance ?: TaxAdapter(listener, viewLifecycleOwner).also { taxAdapterInstance = it }

    /**
     * Built lazily in the same way as taxAdapter and attached to receiptList at the end of
     * onViewInflated.
     */
    val dynamicFieldAdapter: DynamicFieldAdapter
        get() = dynamicFieldAdapterInstance
            ?: DynamicFieldAdapter(viewLifecycleOwner).also { dynamicFieldAdapterInstance = it }

    override val layoutRes get() = R.layout.fragment_amount

    override val useFullScreenLayout = false

    /**
     * The block runs each time the view reaches STARTED and is cancelled when it drops below.
     * collectLatest suspends until the flow ends or the block is cancelled, so it must stay the
     * last statement. The keyboard is hidden whenever a loading value whose content is true
     * arrives.
     */
    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                ImageOptionObserver(this@AmountFragment)(this)
                createExpenseVm.showLoading.collectLatest {
                    if (it.peekContent()) {
                        hideKeyboard()
                    }
                }
            }
        }
    }

    public override fun createViewModel(): AmountVm {
        return amountVm
    }

    /**
     * Runs on every new view. It binds the layout, seeds AmountVm from the arguments and
     * CreateReportVm, then installs labels, listeners and observers. The parsed-receipt values
     * come after the defaults, so they replace them.
     */
    override fun onViewInflated() {
        binding.amountVm = createViewModel()
        binding.createReportVm = createReportVm
        mediaVm.resetLoading()
        mediaVm.isLoading.value = true
        observeDialogs(createViewModel())
        // Each of these six fields is also made non-focusable further down and opens a picker when
        // tapped.
        binding.etProject.makeDisplayOnly()
        binding.currencyInput.makeDisplayOnly()
        binding.taxInput.makeDisplayOnly()
        binding.extraInput.makeDisplayOnly()
        binding.approverInput.makeDisplayOnly()
        binding.locationInput.makeDisplayOnly()
        binding.rateInput.setHint(getString(com.ellavia.domain.R.string.description))
        TextBindingAdapter.bindFormattedSmallHint(
            binding.uploadedTitle,
            getString(com.ellavia.domain.R.string.receipt)
        )
        binding.chipsLayout.setOnRemoveChipListener(createViewModel().chipRemoveListener)
        binding.taxList.adapter = taxAdapter
        // A Receipt under "extras" means an existing receipt is being edited: the amount becomes
        // read-only and the button reads update. Null means a new entry.
        val receipt = arguments?.get("extras") as Receipt?


        createExpenseVm.submitForm.value = this
        createExpenseVm.isAmountEditable.value = receipt == null
        createExpenseVm.submitButtonText.value = if (receipt == null) {
            com.ellavia.domain.R.string.add_to_submit
        } else com.ellavia.domain.R.string.update

        createViewModel().run {
            this.receipt.value = receipt
            // Every form starts with exactly one empty tax row, edits included.
            taxItems.value = mutableListOf(TaxItem())
            if (this.receipt.value != null) {
                isDirty = true
                // Editing marks the form dirty and loads the stored detail in viewModelScope, so
                // the load is not cancelled with the view. A new entry instead shows the current
                // date in the dd MMM yyyy form and fetches pre-approval codes, categories and the
                // currency rate.
                viewModelScope.launch {
                    loadReceiptDetail()
                }
            } else {
                amountText.value = DateTimeUtil.formatDateEngLocale(date, "dd MMM yyyy")
                fetchPreApprovalCodes()
                loadCategories()
                fetchCurrencyRate(false)
            }
            // Each name list is derived from the list assigned just before it, so the two stay
            // aligned by index for the pickers.
            projects = createReportVm.projects
            projectNames.value = projects.map { project -> project.projectName.orEmpty() }
            currencyOptions = createReportVm.currencies
            currencyNames.value = currencyOptions.map { currencies -> currencies.text }
            states = createReportVm.states
            stateNames.value = states.map { state -> state.stateName }
            // Only active taxes are offered, and the tax type dialog indexes this filtered list.
            createReportVm.taxes.filter { it.isActive }.let {
                taxes = it
            }
            taxes.map { it.expenseTaxName }
            // INR is preselected only for new entries; if no currency has that text, the selection
            // becomes null.
            if (receipt == null)
                selectedCurrency.value =
                    currencyOptions.find { currencies -> currencies.text == "INR" }
        }

        // A parsed receipt fills the form by this mapping. Its date goes into date and into the dd
        // MMM yyyy text shown in dateInput. Its total goes into taxAmount, the merchant name into
        // remarksText, the invoice number into locationInput and the description into goodsText.
        // The uploaded file is attached when a response is present.
        val error = arguments?.get("parsed-receipt-error-extras") as ReceiptError?
        val parsedReceipt = arguments?.get("parsed-receipt-extras") as ParsedReceipt?
        createViewModel().run {
            if (parsedReceipt != null) {
                date = parsedReceipt.date
                amountText.value = DateTimeUtil.formatDateEngLocale(date, "dd MMM yyyy")
                taxAmount.value = parsedReceipt.amount?.totalAmount.orEmpty()
                remarksText.value = parsedReceipt.merchantName
                locationInput.value = parsedReceipt.invoiceNo
                goodsText.value = parsedReceipt.description
                parsedReceipt.fileUploadResponse?.let { response ->
                    filePath.value = response.fileDbName
                    policyText.value = response.fileName
                    onFileUploaded()
                }
            }

            // The error extra still carries an uploaded file, so the attachment is kept. Because
            // this runs after the parsed receipt, its file wins if both are given.
            error?.let {
                filePath.value = it.uploadedFileName
                policyText.value = it.fileName
                onFileUploaded()
            }
        }

        // Labels come from the report's field configuration. A field marked mandatory on the
        // amount form gets a trailing " *", and a field absent from the configuration keeps its
        // layout label. The location setting labels categoryField, the city picker.
        createReportVm.inputField.merchant?.let {
            TextBindingAdapter.bindInputHint(
                binding.etMerchant,
                if (it.isMandatoryOnAmount) "${it.displayName} *" else it.displayName
            )
        }
        createReportVm.inputField.location?.let {
            binding.categoryField.setLabel(if (it.isMandatoryOnAmount) "${it.displayName} *" else it.displayName)
        }
        createReportVm.inputField.purpose?.let {
            TextBindingAdapter.bindInputHint(
                binding.etPurpose,
                if (it.isMandatoryOnAmount) "${it.displayName} *" else it.displayName
            )
        }
        createReportVm.inputField.otherParticipant?.let {
            TextBindingAdapter.bindFormattedSmallHint(
                binding.tvOtherParticipants,
                if (it.isMandatoryOnAmount) "${it.displayName} *" else it.displayName
            )
        }
        // The project field also gets a drop-down arrow, since tapping it opens the project
        // picker.
        createReportVm.inputField.project?.let {
            binding.etProject.setDrawableIcon(
                R.drawable.ic_arrow_down
            )
            if (it.isMandatoryOnAmount) {
                TextBindingAdapter.bindInputHint(binding.etProject, "${it.displayName} *")
            } else TextBindingAdapter.bindInputHint(binding.etProject, it.displayName)
        }
        binding.vendorField.autoComplete.run {
            // Returning false lets every key event continue to the default handling, so typing and
            // erasing still work as usual.
            setOnKeyListener { _, keyCode, event ->
                // Acts only on key-down, and deletes a participant only when there is no typed
                // text left to erase.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && text.isEmpty()) {
                    // The list is copied, trimmed and assigned as a new value so employees
                    // observers are notified; the guard before it keeps removeLast away from an
                    // empty list.
                    createViewModel().apply {
                        if (employees.value.isNullOrEmpty()) return@apply
                        employees.value?.let { current ->
                            arrayListOf<EmployeeInfo>().let {
                                it.addAll(current)
                                it.removeLast()
                                employees.value = it
                            }
                        }
                    }
                }
                false
            }
            // Passing false to setText clears the typed search text without filtering the
            // drop-down again.
            setOnItemClickListener { _, _, position, _ ->
                setText("", false)
                // position indexes the current search results; an employee already selected
                // (by employeeId) is not added twice.
                createViewModel().participants.value?.get(position)?.let { employee ->
                    val pos = createViewModel().employees.value
                        ?.indexOfFirst { it1 -> employee.employeeId == it1.employeeId } ?: -1
                    if (pos == -1) {
                        createViewModel().apply {
                            // As with deletion, a new list is built and assigned so observers see
                            // the change. A null employees list counts as empty, and the new
                            // employee goes at the end.
                            employees.value = arrayListOf<EmployeeInfo>().also {
                                employees.value?.let { it1 -> it.addAll(it1) }
                                it.add(employee)
                            }
                        }
                    }
                }
                createViewModel().policyIndex.value = R.string.empty
            }
        }
        // Every text change starts a participant search; a null text searches with an empty
        // string.
        binding.vendorField.onTextChange { text -> createViewModel().searchEmployees(text ?: "") }

        binding.categoryField.autoComplete.setOnItemClickListener { _, _, position, _ ->
            createViewModel().run {
                // The city is picked before the lists are cleared, because clearing first would
                // lose it; its amount limit is fetched as when a stored receipt's city is restored.
                selectedCity.value = cities.value?.get(position)
                locationNames.value = null
                cities.value = null
                locationError.value = R.string.empty
                fetchCategoryPolicyAmountLimit()
            }
            // Picking a city can satisfy the mandatory location check, so the form is revalidated
            // at once.
            validateForm()
        }
        // The purpose field is aligned to the top and, like rateInput, keeps its hint collapsed
        // above the text.
        binding.etPurpose.run {
            inputLayout.isExpandedHintEnabled = false
            setLayoutGravity(Gravity.TOP)
        }
        binding.rateInput.inputLayout.isExpandedHintEnabled = false
        // Amount accepts a decimal number, while description and cost center accept digits only;
        // validateForm further limits the amount with isValidDecimal(8).
        binding.amountInput.editText.allowDecimal()
        binding.descriptionInput.editText.allowNumbersOnly()
        binding.costCenterInput.editText.allowNumbersOnly()
        binding.amountInput.run {
            inputLayout.isHelperTextEnabled = true
            inputLayout.helperText = getString(com.ellavia.domain.R.string.converted_amount)
        }
        binding.vendorField.run {
            labelView.visibility = View.GONE
        }
        // Each of these fields is non-focusable, so a tap opens a picker instead of the keyboard.
        // The pairing does not follow the field names: quantityInput opens categories,
        // locationInput pre-approval codes, extraInput states, approverInput goods and services,
        // and taxInput tax types. currencyInput, dateInput and etProject open their namesakes.
        binding.quantityInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showCategories() }
        }
        binding.locationInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showPreApprovalCodes() }
        }
        binding.currencyInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showCurrencies() }
        }
        binding.dateInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showDatePicker() }
        }
        binding.extraInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showStates() }
        }
        binding.approverInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showGoodsAndServices() }
        }
        binding.taxInput.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showTaxTypes() }
        }
        binding.etProject.editText.run {
            isFocusable = false
            setSafeOnClickListener { createViewModel().showProjects() }
        }

        // The upload box starts attaching a document and the upload icon removes it.
        binding.uploadBox.setSafeOnClickListener { createViewModel().selectDocument() }
        binding.iconUpload.setSafeOnClickListener { createViewModel().removeDocument() }
        // Each source below is observed with an AmountObserver built from this fragment and a
        // different number, 0 through 16, one per source. Only amountText is handled inline; it
        // carries the formatted date text, which is copied into dateInput. All observers follow
        // the view lifecycle, so they are added again with each new view.
        createViewModel().refreshTrigger.observe(viewLifecycleOwner, AmountObserver(this, 0))
        createViewModel().amountText.observe(viewLifecycleOwner) { binding.dateInput.setValueInput(it) }
        createViewModel().selectedCategory.observe(
            viewLifecycleOwner,
            AmountObserver(this, 8)
        )
        createViewModel().selectedProject.observe(
            viewLifecycleOwner,
            AmountObserver(this, 9)
        )
        createViewModel().projectName.observe(
            viewLifecycleOwner,
            AmountObserver(this, 10)
        )
        createViewModel().goodsText.observe(
            viewLifecycleOwner,
            AmountObserver(this, 11)
        )
        createViewModel().locationInput.observe(
            viewLifecycleOwner,
            AmountObserver(this, 12)
        )
        createViewModel().employees.observe(
            viewLifecycleOwner,
            AmountObserver(this, 13)
        )
        createViewModel().remarksText.observe(
            viewLifecycleOwner,
            AmountObserver(this, 14)
        )
        createViewModel().taxIndex.observe(
            viewLifecycleOwner,
            AmountObserver(this, 15)
        )
        createViewModel().amountLimit.observe(
            viewLifecycleOwner,
            AmountObserver(this, 16)
        )
        createViewModel().currencyRate.observe(
            viewLifecycleOwner,
            AmountObserver(this, 1)
        )
        createViewModel().categoryPolicy.observe(
            viewLifecycleOwner,
            AmountObserver(this, 2)
        )
        createViewModel().taxAmount.observe(
            viewLifecycleOwner,
            AmountObserver(this, 3)
        )
        createViewModel().filePath.observe(
            viewLifecycleOwner,
            AmountObserver(this, 4)
        )
        createViewModel().goodsName.observe(
            viewLifecycleOwner,
            AmountObserver(this, 5)
        )
        createViewModel().taxText.observe(
            viewLifecycleOwner,
            AmountObserver(this, 6)
        )
        createViewModel().mediator.observe(
            viewLifecycleOwner,
            AmountObserver(this, 7)
        )
        // Only dynamic fields visible on the amount form are listed, each wrapped as a
        // DynamicFieldItem. onSubmit later reads their values for indices 1 through 10.
        createViewModel().dynamicFields.asMutable().value =
            createReportVm.inputField.dynamicFields.filter { it.isVisibleOnAmount }
                .map { DynamicFieldItem(it, true) }

        binding.receiptList.adapter = dynamicFieldAdapter

    }

    /**
     * The listener is attached only between onResume and onPause, so these two calls must stay
     * paired; removing it here keeps a paused form from reacting to later navigation.
     */
    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    /**
     * The adapters hold the old view's lifecycle owner, so they are dropped once that view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        taxAdapterInstance = null
        dynamicFieldAdapterInstance = null
    }

    override fun onResume() {
        super.onResume()
        // NavController reports its current destination to a newly added listener at once, so
        // isFirstLoad is refreshed on every resume.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Files outside IMAGE_TYPES get a format error. A file whose sizeValue is above 10.0 gets a
     * size error, while exactly 10.0 passes. Any other file is uploaded in viewModelScope, so the
     * upload continues if the view goes away.
     */
    override fun onMediaSelected(media: Media) {
        createViewModel().run {
            if (isValidFileType(media, IMAGE_TYPES)) {
                if (media.file.sizeValue() > 10.0) {
                    postValidationError(com.ellavia.domain.R.string.expense_max_file_size_error, "3")
                } else {
                    viewModelScope.launch {
                        uploadDocument(media)
                    }
                }
            } else {
                postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
            }
        }
    }

    /**
     * Recomputes CreateExpenseVm.isSubmitEnabled from the current values. Each return@run marks a
     * failed check and falls through to the final line, which disables submit. Only the two plain
     * return statements leave it enabled, and even then a dynamic field with an invalid value, or
     * an empty mandatory value, switches it back off.
     */
    fun validateForm() {
        var enabled: Boolean
        run {
            // Fields the configuration marks mandatory must be filled. The purpose text lives in
            // projectName and the merchant text in remarksText, matching the labels set in
            // onViewInflated.
            if (createReportVm.inputField.project?.isMandatoryOnAmount == true && createViewModel().selectedProject.value == null) {
                return@run
            }
            if (createReportVm.inputField.otherParticipant?.isMandatoryOnAmount == true && createViewModel().employees.value.isNullOrEmpty()) {
                return@run
            }
            if (createReportVm.inputField.purpose?.isMandatoryOnAmount == true && createViewModel().projectName.value.isNullOrEmpty()) {
                return@run
            }
            if (createReportVm.inputField.merchant?.isMandatoryOnAmount == true && createViewModel().remarksText.value.isNullOrEmpty()) {
                return@run
            }
            if (createReportVm.inputField.location?.isMandatoryOnAmount == true && createViewModel().selectedCity.value == null) {
                return@run
            }

            // Optional texts are checked with isValidName only when not blank; blank values pass.
            if (!createViewModel().projectName.value.isNullOrBlank() && !createViewModel().projectName.value.orEmpty()
                    .isValidName()
            ) {
                return@run
            }
            if (!createViewModel().remarksText.value.isNullOrBlank() && !createViewModel().remarksText.value.orEmpty()
                    .isValidName()
            ) {
                return@run
            }
            // A description becomes required only when the selected category's policy says so.
            if (createViewModel().goodsText.value.isNullOrBlank() && createViewModel().categoryPolicy.value?.isDescriptionRequired == true) {
                return@run
            }

            if (!createViewModel().goodsText.value.isNullOrBlank() && !createViewModel().goodsText.value.orEmpty()
                    .isValidName()
            ) {
                return@run
            }

            if (!createViewModel().locationInput.value.isNullOrBlank() && !createViewModel().locationInput.value.orEmpty()
                    .isValidName()
            ) {
                return@run
            }
            if (createViewModel().selectedCategory.value == null) {
                return@run
            }
            // The amount must be non-empty, pass isValidDecimal(8) and parse to more than zero.
            // "0" and "0.00" fail, and text that does not parse counts as 0.0 and fails too.
            if (createViewModel().taxAmount.value.isNullOrEmpty() || !createViewModel().taxAmount.value.isValidDecimal(8)) {
                return@run
            }
            if (createViewModel().taxAmount.value.isNullOrEmpty() || !createViewModel().taxAmount.value.isValidDecimal(8)) {
                return@run
            }
            if ((createViewModel().taxAmount.value?.toDoubleOrNull()
                    ?: 0.0) <= 0
            ) {
                return@run
            }
            // When the policy applies tax, a state index must be chosen, and for index values up
            // to 3 a state as well; a null index is already caught by the first check.
            if (createViewModel().categoryPolicy.value?.isTaxApplicable == true && createViewModel().stateIndex.value == null) {
                return@run
            }
            if (createViewModel().categoryPolicy.value?.isTaxApplicable == true && (createViewModel().stateIndex.value
                    ?: 0) <= 3 && createViewModel().selectedState.value == null
            ) {
                return@run
            }

            // For hourly policies, goodsName and taxText hold the hour and minute parts that
            // onSubmit joins. Each may be empty, but a single character fails, so "7" fails while
            // "07" passes. Hours above 24 and minutes above 59 fail, and text that does not parse
            // is treated as 0 and passes the bound.
            if (createViewModel().categoryPolicy.value?.isHourlyConstrain == true
            ) {
                if (createViewModel().goodsName.value.orEmpty().isNotEmpty()
                    && (createViewModel().goodsName.value.orEmpty().length == 1 ||
                            (createViewModel().goodsName.value.orEmpty()
                                .toIntOrNull()
                                ?: 0) > 24
                            )
                ) {
                    return@run
                }

                if (createViewModel().taxText.value.orEmpty().isNotEmpty()
                    && (createViewModel().taxText.value.orEmpty().length == 1 ||
                            (createViewModel().taxText.value.orEmpty()
                                .toIntOrNull()
                                ?: 0) > 59
                            )
                ) {
                    return@run
                }
            }

            // Only index values 1 and 2 require every tax row to be valid; a null taxItems list
            // counts as having no invalid rows. Other values skip the row check.
            if (createViewModel().stateIndex.value == 1 || createViewModel().stateIndex.value == 2) {
                if (createViewModel().taxItems.value?.filter { !it.isValid() }
                        .isNullOrEmpty()
                ) {
                    // Submit is enabled first, then turned off by any dynamic field whose value
                    // fails isValidComment or that is mandatory and empty.
                    enabled = true
                    createExpenseVm.isSubmitEnabled.value = enabled
                    createViewModel().dynamicFields.value?.forEach {
                        if (!it.valueLiveData.value.orEmpty().isValidComment()) {
                            createExpenseVm.isSubmitEnabled.value = false
                        }

                        if (it.card.isMandatoryOnAmount && it.valueLiveData.value.isNullOrEmpty()) {
                            createExpenseVm.isSubmitEnabled.value = false
                        }
                    }

                    return
                }
            } else {
                enabled = true
                createExpenseVm.isSubmitEnabled.value = enabled
                createViewModel().dynamicFields.value?.forEach {
                    if (!it.valueLiveData.value.orEmpty().isValidComment()) {
                        createExpenseVm.isSubmitEnabled.value = false
                    }

                    if (it.card.isMandatoryOnAmount && it.valueLiveData.value.isNullOrEmpty()) {
                        createExpenseVm.isSubmitEnabled.value = false
                    }
                }

                return
            }
        }

        // Reached only through a failed check.
        createExpenseVm.isSubmitEnabled.value = false
    }

    /**
     * Reads the current AmountVm values into a QuickAmountRequest and submits it together with
     * CreateExpenseVm. No checks are repeated here.
     */
    override fun onSubmit() {
        val uiModel = createViewModel()
        val sharedVm = createExpenseVm
        uiModel.run {
            // An empty hour part sends 00:00; otherwise hours and minutes are joined, so "09" and
            // "30" give "09:30".
            val time = if (goodsName.value?.isEmpty() == true) {
                "00:00"
            } else {
                "${goodsName.value}:${taxText.value}"
            }
            // A receipt counts as a clone only when both flags are true; a null receipt is never a
            // clone.
            val isClone = (receipt.value?.isCloneCreated ?: false) &&
                    (receipt.value?.isReceiptRejectedOrSuspected() ?: false)
            // A null state index is treated as 3. From 3 upward a single zero tax line is sent.
            // Below 3, each tax row becomes a line with its amount, tax id and row index, so two
            // rows give indices 0 and 1.
            val taxDetailItems = if ((stateIndex.value ?: 3) >= 3) {
                listOf(TaxDetailsItem("0", null, 0))
            } else taxItems.value?.mapIndexed { index, taxItem ->
                TaxDetailsItem(taxItem.amountLiveData.value, taxItem.tax?.expenseTaxId, index)
            }
            val taxDetail = ReceiptTaxDetail(
                "",
                taxDetailItems,
                remarks.value.orEmpty(),
                selectedGoods.value?.goodsAndServicesNumber.orEmpty(),
                selectedState.value?.stateCode.orEmpty(),
                stateIndex.value
            )
            // Arguments are positional and must match the constructor's order. The converted
            // amount is rate times taxAmount in the pattern 0.## with US symbols: rate 1.5 and
            // amount "10" give "15", with at most two decimals and always a dot. A missing rate or
            // unparsable amount yields "0". Participant ids are joined with commas, so ids 12 and
            // 7 give "12,7", and none give an empty string.
            val receiptAmountDetails = ReceiptAmountDetailsItem(
                categoryPolicy.value?.expensePolicyId,
                filePath.value.orEmpty(),
                "0",
                projectName.value,
                DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(
                    (currencyRate.value?.rate ?: 0.0)
                            * (taxAmount.value?.toDoubleOrNull() ?: 0.0)
                ).toString(),
                goodsText.value.orEmpty(),
                goodsName.value.orEmpty(),
                categoryPolicy.value?.isTaxApplicable ?: false,
                remarksText.value,
                policyText.value.orEmpty(),
                selectedCategory.value?.policyCategoryId,
                if (isClone) receiptDetail.value?.expenseReceiptAmountId ?: 0 else null,
                time,
                taxText.value.orEmpty(),
                locationInput.value,
                categoryPolicy.value?.isDescriptionRequired,
                formEnabled.value,
                categoryPolicy.value?.isReimbursable == true,
                DateTimeUtil.formatDateEngLocale(date, "yyyy-MM-dd"),
                taxAmount.value,
                taxDetail,
                categoryPolicy.value?.isHourlyConstrain ?: false,
                0,
                currencyRate.value?.baseCurrencyCode.orEmpty(),
                categoryPolicy.value?.isReceiptRequired,
                selectedPreApproval.value?.travelRequestId?.toString(),
                false,
                employees.value?.map { it.employeeId }
                    ?.joinToString(",") { it.toString() }
                    .orEmpty(),
                selectedProject.value?.projectId,
                selectedCurrency.value?.text.orEmpty(),
                selectedCity.value?.cityCode.orEmpty(),
                dynamicFields.value?.getValueByIndex(1),
                dynamicFields.value?.getValueByIndex(2),
                dynamicFields.value?.getValueByIndex(3),
                dynamicFields.value?.getValueByIndex(4),
                dynamicFields.value?.getValueByIndex(5),
                dynamicFields.value?.getValueByIndex(6),
                dynamicFields.value?.getValueByIndex(7),
                dynamicFields.value?.getValueByIndex(8),
                dynamicFields.value?.getValueByIndex(9),
                dynamicFields.value?.getValueByIndex(10)
            )
            // The stored id goes to exactly one place. For a clone it is set inside the details (0
            // if missing) and the top-level id is null. Otherwise the top-level id carries it,
            // with 0 for a new entry, and the details field is null.
            val expenseReceiptId = if (isClone) null else {
                receiptDetail.value?.expenseReceiptAmountId ?: 0
            }
            val request = QuickAmountRequest(
                expenseReceiptId,
                "MB",
                isCloneReceipt = isClone,
                receiptAmountDetails = listOf(receiptAmountDetails)
            )

            // The request is sent from viewModelScope, so it is not cancelled if the view is
            // destroyed mid-submit.
            viewModelScope.launch {
                submitQuickAmount(request, sharedVm)
            }
        }
    }

    // the pickers and actions of the form, split out into their own classes, under the names the screen calls them by
    private fun AmountVm.showCategories() = CategoryClickListener(this@AmountFragment)(binding.quantityInput)
    /**
     * Like showCategories, each of these builds a new action object on every tap and invokes it
     * with the view it serves; searchEmployees passes the typed text instead.
     */
    private fun AmountVm.showPreApprovalCodes() = ShowPreApprovalAction(this@AmountFragment)(binding.locationInput)
    private fun AmountVm.showCurrencies() = CurrencyClickListener(this@AmountFragment)(binding.currencyInput)
    private fun AmountVm.showDatePicker() = ShowDatePickerAction(this@AmountFragment)(binding.dateInput)
    private fun AmountVm.showStates() = ShowStatesAction(this@AmountFragment)(binding.extraInput)
    private fun AmountVm.showGoodsAndServices() = ShowGstinAction(this@AmountFragment)(binding.approverInput)
    private fun AmountVm.showTaxTypes() = TaxTypeClickListener(this@AmountFragment)(binding.taxInput)
    private fun AmountVm.showProjects() = ShowProjectsAction(this@AmountFragment)(binding.etProject)
    private fun AmountVm.selectDocument() = AttachmentPreviewAction(this@AmountFragment)(binding.uploadBox)
    private fun AmountVm.removeDocument() = ClearAttachmentAction(this@AmountFragment)(binding.iconUpload)
    private fun AmountVm.searchEmployees(text: CharSequence) = ParticipantSearchAction(this@AmountFragment)(text)
    fun pickAttachment() = showImageOptions()
    /**
     * Each callback wraps the given AmountVm in a new selection handler on every call, so no
     * handler is shared between dialogs.
     */
    internal fun projectsCallback(vm: AmountVm) = ProjectDialogSelection(vm)
    internal fun statesCallback(vm: AmountVm) = StateDialogSelection(vm)
    internal fun gstinCallback(vm: AmountVm) = GstinDialogSelection(vm)
    internal fun preApprovalCallback(vm: AmountVm) = PreApprovalDialogSelection(vm)
    internal fun datePickerSelectionCallback(vm: AmountVm) = DatePickerSelection(vm)
    internal fun datePickerNegativeCallback(vm: AmountVm) = DatePickerDismiss(vm)
}
