/*
 * Runs the quick expense entry screen: it binds QuickVm to the layout, seeds it from navigation
 * arguments, loads reference data and re-runs validation or helper-text updates whenever a watched
 * LiveData changes. Dialogs, the map screen and the media picker write their results back into
 * QuickVm, while the activity-scoped MediaVm and ActionVm carry image-option choices and location
 * details between fragments. Form validity is a single formValid value written by either
 * validateForm or validateAmount, so the last one to run decides it. Submission applies a cap
 * check to some QUICK_MILEAGE expenses, then calls submitForm inside the view model's coroutine
 * scope.
 */
package com.ellavia.expense.expense.quick

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.allowDecimal
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.expense.databinding.FragmentQuickBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.ExpenseType
import com.ellavia.expense.expense.START_DATE
import com.ellavia.expense.expense.model.LocationDetail
import com.ellavia.expense.expense.model.MapLocation
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Also acts as the MediaSelectionListener handed to mediaVm.pickImage, so picked files come back
 * through onMediaSelected.
 */
@AndroidEntryPoint
class QuickFragment : Hilt_QuickFragment<FragmentQuickBinding, QuickVm>(), MediaSelectionListener {

    /**
     * Scoped to this fragment, so the form state is dropped when the fragment is destroyed.
     */
    private val quickVm by viewModels<QuickVm>()

    /**
     * Activity-scoped, so the image-option choice made in a shared picker reaches this fragment
     * through imageSelected.
     */
    val mediaVm by activityViewModels<MediaVm>()
    /**
     * Alias for quickVm that the rest of the class uses; createViewModel() returns the same
     * instance to the base class.
     */
    val createViewModel: QuickVm
        get() = quickVm
    override fun createViewModel() = quickVm


    /**
     * Activity-scoped, so locationDetail is shared with other fragments of the same activity.
     */
    private val actionVm by activityViewModels<ActionVm>()


    private val navArgs by navArgs<QuickFragmentArgs>()

    override val layoutRes get() = R.layout.fragment_quick

    override fun onViewInflated() {
        binding.vm = createViewModel

        // Loading state is reset and then forced on before any data request starts.
        mediaVm.resetLoading()
        mediaVm.isLoading.value = true


        observeDialogs(createViewModel)

        // setup arguments
        createViewModel.expenseType.value = navArgs.expenseType
        // Shows expenseDate in English month form with the pattern dd MMM yyyy, whatever the
        // device locale.
        createViewModel.dateText.value =
            DateTimeUtil.formatDateEngLocale(
                createViewModel.expenseDate,
                "dd MMM yyyy"
            )

        // Starts loading categories, currencies, cards and general settings, which the dialogs,
        // helper texts and validation later read.
        createViewModel.getCategory()
        createViewModel.getCurrency()
        createViewModel.getCards()
        createViewModel.getGeneralSettings()


        binding.run {
            inputOdometerStart.editText.allowDecimal()
            inputOdometerEnd.editText.allowDecimal()
            inputDistance.editText.allowDecimal()
            inputAmount.editText.allowDecimal()


            // Aligns the multi-line purpose field to the top, and disabling the expanded hint
            // keeps its label above the box even while empty.
            inputPurpose.setLayoutGravity(Gravity.TOP)


            inputPurpose.inputLayout.setExpandedHintEnabled(false)


            // Helper text must be enabled before the converted-amount line can show under the
            // amount field.
            inputAmount.inputLayout.isHelperTextEnabled = true

            inputAmount.inputLayout.helperText = getConvertedAmountText()

            // Built from the mileage rate held right now; the mileageRate observer further down
            // rewrites it when the rate changes.
            inputDistance.inputLayout.helperText = getString(com.ellavia.domain.R.string.rate) + " " +
                    createViewModel.mileageRate.value + " " + getString(com.ellavia.domain.R.string.perkm)

            // costCenter and tag hold the odometer start and end readings read by updateDistance
            // and validateForm, so each edit recalculates the amount and then revalidates.
            createViewModel.costCenter.observe(viewLifecycleOwner) {
                updateDistance()
                validateForm()
            }
            createViewModel.tag.observe(viewLifecycleOwner) {
                updateDistance()
                validateForm()
            }

            // A non-focusable field never raises the keyboard, so a tap only opens the date picker
            // bounded by START_DATE and END_DATE.
            inputDate.editText.run {
                isFocusable = false
                setSafeOnClickListener {
                    with(createViewModel) {
                        showDialog(
                            DialogConfig.DatePicker(
                                startDate = expenseDate,
                                minDate = START_DATE,
                                maxDate = END_DATE,
                                selectionCallback = ::onDateSelected,
                                negativeCallback = ::onDatePickerDismissed
                            )
                        )
                    }
                }
            }

            // The list is built from categories at tap time, with categoryIndex preselected; the
            // choice returns through onCategorySelected.
            inputCategory.editText.run {
                isFocusable = false
                setSafeOnClickListener {
                    with(createViewModel) {
                        showDialog(
                            DialogConfig.SearchableDialog(
                                com.ellavia.domain.R.string.category,
                                selectedPos = categoryIndex,
                                list = categories.map { it.expenseCategoryName },
                                selectionCallback = ::onCategorySelected,
                            )
                        )
                    }
                }
            }
            // Same pattern as the category field, using currencies and currencyIndex.
            inputCurrency.editText.run {
                isFocusable = false
                setSafeOnClickListener {
                    with(createViewModel) {
                        showDialog(
                            DialogConfig.SearchableDialog(
                                com.ellavia.domain.R.string.currency,
                                selectedPos = currencyIndex,
                                list = currencies.map { it.text },
                                selectionCallback = ::onCurrencySelected,
                            )
                        )
                    }
                }
            }
            createViewModel.nameText.observe(viewLifecycleOwner) { validateForm() }
            createViewModel.noteText.observe(viewLifecycleOwner) { validateForm() }

            // A LocationDetail is passed to the map only when both vendor and description are set;
            // otherwise null is sent. Origin pairs nameText with description and destination pairs
            // noteText with vendor.
            titleText.setSafeOnClickListener {
                val locationDetail =
                    if (createViewModel.vendor.isNullOrEmpty() || createViewModel.description.isNullOrEmpty()) null
                    else {
                        LocationDetail(
                            origin = MapLocation(
                                merchant = createViewModel.nameText.value ?: "",
                                address = createViewModel.description.orEmpty()
                            ),
                            destination = MapLocation(
                                merchant = createViewModel.noteText.value ?: "",
                                address = createViewModel.vendor.orEmpty()
                            )
                        )
                    }
                navController.safeNavigate(
                    QuickFragmentDirections.actionFragmentQuickExpenseToMapFragment(
                        locationDetail = locationDetail
                    )
                )
            }

            // Copies a returned location back into the same four fields, mirroring how titleText
            // built it, so a round trip leaves the pairing unchanged.
            actionVm.locationDetail.observe(viewLifecycleOwner) { locationDetail ->
                locationDetail?.let {
                    createViewModel.nameText.value = it.origin.merchant
                    createViewModel.description = it.origin.address
                    createViewModel.noteText.value = it.destination.merchant
                    createViewModel.vendor = it.destination.address
                }
            }

            attachmentUploadBox.uploadBox.setSafeOnClickListener {

                // An empty fileDbName means nothing is attached, so a tap offers image options;
                // otherwise the attached file opens in a preview dialog by its virtual path and
                // name.
                if (createViewModel.fileDbName.value?.isEmpty()!!) showImageOptions()
                else {
                    val value =
                        createViewModel.fileVirtualUrl?.fileVirtualPath.orEmpty()
                    val fileName = createViewModel.fileName.value.orEmpty()
                    val imagePreviewDialog = ImagePreviewDownloadDialog.newInstance(
                        value, fileName
                    )
                    imagePreviewDialog.show(
                        childFragmentManager, ImagePreviewDownloadDialog::class.java.simpleName
                    )
                }
            }

            // With no file this opens the options; with a file it clears fileDbName and fileName,
            // removing the attachment.
            attachmentUploadBox.ivUpload.setSafeOnClickListener {

                if (createViewModel.fileDbName.value?.isEmpty() == true) showImageOptions()
                else {
                    createViewModel.fileDbName.value = ""
                    createViewModel.fileName.value = ""
                }
            }

            // Acts on the same fileDbName and fileName as the attachment box, so both boxes show
            // and clear one shared file.
            receiptUploadBox.ivUpload.setSafeOnClickListener {

                if (createViewModel.fileDbName.value?.isEmpty() == true) showImageOptions()
                else {
                    createViewModel.fileDbName.value = ""
                    createViewModel.fileName.value = ""
                }
            }

            submitButton.setSafeOnClickListener {
                // Reads the NavController once here so the coroutine uses that instance rather
                // than reading the fragment property later.
                val navController = navController
                if (createViewModel.expenseType.value == ExpenseType.QUICK_MILEAGE) {

                    // The cap check runs only when map editing is allowed, both map addresses are
                    // set and the category does not require an odometer. Example: taxText 100 with
                    // extraPercentage 10 gives 110; an amountText of 115 posts the error and
                    // stops, while 110 submits.
                    if (createViewModel.generalSetting.value?.isAllowGoogleMapEdit == true) {
                        if (!createViewModel.vendor.isNullOrEmpty() && !createViewModel.description.isNullOrEmpty()) {

                            if (createViewModel.categoryPolicy.value == null || createViewModel.categoryPolicy.value?.isOdometerRequired == false) {

                                // claimed amount may exceed the map distance only by the allowed extra percentage
                                val extraPercentage =
                                    createViewModel.generalSetting.value?.extraPercentage ?: 0.0
                                val taxAmount =
                                    createViewModel.taxText.value?.toDoubleOrNull() ?: 0.0
                                val changedValue = taxAmount + ((extraPercentage * taxAmount) / 100)

                                val amount =
                                    createViewModel.amountText.value?.toDoubleOrNull() ?: 0.0
                                if (changedValue < amount) {
                                    createViewModel.postValidationError(
                                        com.ellavia.domain.R.string.error_percentage_allow,
                                        "3"
                                    )
                                    return@setSafeOnClickListener
                                }
                            }
                        }
                    }

                    // submitForm runs in the view model's scope, so it is not cancelled when the
                    // fragment's view is destroyed.
                    createViewModel.viewModelScope.launch {
                        createViewModel.submitForm(navController)
                    }

                } else {
                    createViewModel.viewModelScope.launch {
                        createViewModel.submitForm(navController)
                    }
                }
            }

            requestHeader.backIcon.setSafeOnClickListener {
                dismiss()
            }

        }

        createViewModel.expenseType.observe(viewLifecycleOwner) { validateForm() }

        createViewModel.cardField.observe(viewLifecycleOwner) { validateForm() }

        // The category policy decides both whether the distance field is editable and whether
        // odometer readings are required, so both are refreshed.
        createViewModel.categoryPolicy.observe(viewLifecycleOwner) {
            updateLocationEnabled()
            validateForm()
        }

        // General settings hold isAllowGoogleMapEdit, which updateLocationEnabled reads.
        createViewModel.generalSetting.observe(viewLifecycleOwner) { updateLocationEnabled() }

        createViewModel.currencyRate.observe(viewLifecycleOwner) {
            binding.inputAmount.inputLayout.helperText = getConvertedAmountText()
        }

        createViewModel.selectedPolicyId.observe(viewLifecycleOwner) { validateForm() }

        // Registered after the observer that copies the location fields, so validation sees the
        // copied values.
        actionVm.locationDetail.observe(viewLifecycleOwner) { validateForm() }

        createViewModel.amountText.observe(viewLifecycleOwner) { validateForm() }

        createViewModel.mileageRate.observe(viewLifecycleOwner) { mileageRate ->
            binding.inputDistance.inputLayout.helperText = getString(com.ellavia.domain.R.string.rate) + " " +
                    mileageRate + " " + getString(com.ellavia.domain.R.string.perkm)
        }

        // The title change runs validateForm for mileage expenses and validateAmount for all other
        // types.
        createViewModel.title.observe(viewLifecycleOwner) {
            if (createViewModel.expenseType.value == ExpenseType.QUICK_MILEAGE) validateForm()
            else validateAmount()
        }

        // expenseType was set from navArgs earlier in this method, so the check sees the real
        // type; mileage expenses never watch taxPercent.
        if (createViewModel.expenseType.value != ExpenseType.QUICK_MILEAGE)
            createViewModel.taxPercent.observe(viewLifecycleOwner) {
                binding.inputAmount.inputLayout.helperText = getConvertedAmountText()
                validateAmount()
            }


        // Each image option passes its own selector to pickImage with this fragment as listener;
        // any other option is ignored.
        mediaVm.imageSelected.observe(viewLifecycleOwner) { option ->
            when (option) {
                ImageOption.Camera -> mediaVm.pickImage(1, this@QuickFragment, Compress.NONE, null)
                ImageOption.Gallery -> mediaVm.pickImage(0, this@QuickFragment, Compress.NONE, null)
                ImageOption.Document -> mediaVm.pickImage(2, this@QuickFragment)
                else -> {}
            }
        }

        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }

        binding.requestHeader.iconHrHandbook.setSafeOnClickListener {
            navController.run {
                navigate(
                    R.id.sollevex_nav_graph,
                    EmptyTalvoVanDialogFragmentArgs.Builder(
                        InboxWorkflowUiItem(
                            jobType = JobType.HR_HANDBOOK,
                            requestTypeId = navArgs.requestTypeId
                        )
                    ).build().toBundle()
                )
            }
        }
    }

    override fun onMediaSelected(media: Media) {
        with(createViewModel) {
            // Files must match IMAGE_TYPES and have a sizeValue of at most 10.0; only then is
            // updateDocument launched in the view model's scope.
            if (!BaseVm.hasFileExtension(media, IMAGE_TYPES))
                postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
            else {
                if (media.file.sizeValue() > 10.0)
                    postValidationError(com.ellavia.domain.R.string.expense_max_file_size_error, "3")
                else {
                    viewModelScope.launch {
                        updateDocument(media)
                    }
                }
            }
        }
    }

    override val useFullScreenLayout = false

    /**
     * Distance is editable when the category allows manual location or no policy is loaded.
     * Otherwise it follows isAllowGoogleMapEdit, with true when no settings exist yet. A policy
     * that requires an odometer disables it in every case.
     */
    fun updateLocationEnabled() {
        binding.run {
            if (createViewModel.categoryPolicy.value?.locationTypeManual == false) {
                inputDistance.editText.isEnabled =
                    createViewModel.generalSetting.value?.isAllowGoogleMapEdit ?: true
            }
            else {
                inputDistance.editText.isEnabled = true
            }

            if (createViewModel.categoryPolicy.value?.isOdometerRequired == true) {
                inputDistance.editText.isEnabled = false
            }
        }
    }
    /**
     * Shows taxPercent multiplied by the currency rate plus the base currency code. Example:
     * taxPercent 12.5 and rate 2.0 give 25 followed by the code. A missing rate object or one
     * where isNull() holds gives 0, a null rate gives 1.0, and an invalid taxPercent shows 0 with
     * no code.
     */
    fun getConvertedAmountText() = StringBuilder().apply {
        append(getString(com.ellavia.domain.R.string.converted_amount))
        if (createViewModel.taxPercent.value.isValidDecimal(8)) {
            append(" ")
            val taxPercent = createViewModel.taxPercent.value?.let {
                 it.toDouble()
            } ?: 0.0
            val rate = createViewModel.currencyRate.value?.let {
                if (!it.isNull()) it.rate ?: 1.0 else 0.0
            } ?: 0.0
            // This DecimalFormat uses the device's default locale symbols, unlike updateDistance,
            // which forces US symbols.
            append(DecimalFormat("0.##").format(rate * taxPercent))
            append(" ")
            append(createViewModel.currencyRate.value?.baseCurrencyCode.orEmpty())
        }
        else {
            append(" 0")
        }
    }.toString()

    // distance between the odometer start and end readings
    fun updateDistance() {
        val value = createViewModel.costCenter.value ?: ""
        val value2 = createViewModel.tag.value ?: ""
        // Both readings empty resets the amount to 0; if either fails isValidDecimal(6), nothing
        // changes.
        if (value.isEmpty() && value2.isEmpty()) {
            createViewModel.amountText.value = "0"
        }
        else {
            if (!value.isValidDecimal(6) || !value2.isValidDecimal(6)) return
            // A start reading not below the end sets selectedExpensePolicyId to the odometer error
            // text; otherwise that is cleared and the amount becomes end minus start, e.g. 1200.5
            // and 1250 give 49.5.
            if ((value.toDoubleOrNull() ?: 0.0) >= (value2.toDoubleOrNull() ?: 0.0)) {
                createViewModel.selectedExpensePolicyId.value = com.ellavia.domain.R.string.odo_meter_end_error
            } else {
                createViewModel.selectedExpensePolicyId.value = R.string.empty
                createViewModel.amountText.value =
                    DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(
                        (value2.toDoubleOrNull() ?: 0.0) - (value.toDoubleOrNull() ?: 0.0)
                    )
            }
        }

    }

    /**
     * A blank or null title passes, but a non-blank title must satisfy isValidName. Then
     * taxPercent decides validity: empty fails and anything else must pass isValidDecimal(8).
     */
    fun validateAmount() {
        val title = createViewModel.title.value
        if (!title.isNullOrBlank() && !createViewModel.title.value.isValidName()) {
            createViewModel.formValid.value = false
            return
        }
        createViewModel.formValid.value =
            if (createViewModel.taxPercent.value.isNullOrEmpty()) false
            else createViewModel.taxPercent.value.isValidDecimal(8)
    }

    /**
     * Checks run in order and the first failure sets formValid to false. An odometer-bound policy
     * needs both readings valid and start below end, then the title rule matches validateAmount,
     * and finally amountText must be non-empty and pass isValidDecimal.
     */
    fun validateForm() {
        val categoryPolicy = createViewModel.categoryPolicy.value
        if (categoryPolicy != null && categoryPolicy.isOdometerRequired) {
            val value = createViewModel.costCenter.value ?: ""
            val value2 = createViewModel.tag.value ?: ""
            if (value.isEmpty() || value2.isEmpty() || !value.isValidDecimal(6) || !value2.isValidDecimal(6)) {
                createViewModel.formValid.value = false
                return
            }
            if ((value.toDoubleOrNull() ?: 0.0) >= (value2.toDoubleOrNull() ?: 0.0)) {
                createViewModel.formValid.value = false
                return
            }
        }
        val title = createViewModel.title.value
        if (!title.isNullOrBlank() && !createViewModel.title.value.isValidName()) {
            createViewModel.formValid.value = false
            return
        }
        if (createViewModel.amountText.value.isNullOrEmpty()) createViewModel.formValid.value = false
        else createViewModel.formValid.value =
            createViewModel.amountText.value?.let {
            it.isValidDecimal()
            }
    }
}
