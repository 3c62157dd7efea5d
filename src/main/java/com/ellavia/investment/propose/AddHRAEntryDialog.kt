/*
 * Runs a dialog form for adding or viewing an HRA entry: dates, city, landlord name and PAN, an
 * optional second landlord, the rent amount, the address and an uploaded document. onViewInflated
 * wires the clicks, fills the view model from the navigation args when an existing item is passed,
 * and attaches LiveData observers. onPostInflate collects the city, the date texts and media
 * picker events while the view is started. Picked files come back through onMediaSelected, which
 * checks them before uploading. disableMode comes from the passed item and turns the form
 * read-only, so the submit button only dismisses.
 */
package com.ellavia.investment.propose

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.investment.databinding.DialogAddHraEntryBinding
import com.ellavia.investment.propose.model.CityInvestmentItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import investment.propose.AddHraEntryObserver

@AndroidEntryPoint
class AddHRAEntryDialog : Hilt_AddHRAEntryDialog<DialogAddHraEntryBinding, AddHRAEntryViewModel>(),
    MediaSelectionListener {
    /**
     * Form state scoped to this fragment; createViewModel hands this same instance to the base
     * class.
     */
    val viewModel: AddHRAEntryViewModel by viewModels()

    public override fun createViewModel() = viewModel
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, as is
     * mediaViewModel.
     */
    val investmentViewModel by activityViewModels<InvestmentDialogVm>()

    val args by navArgs<AddHRAEntryDialogArgs>()

    val mediaViewModel by activityViewModels<MediaVm>()

    override val layoutRes: Int get() = com.ellavia.android.R.layout.dialog_add_hra_entry
    /**
     * Set either from the city flow or from a stored entry, whose numeric city becomes the code
     * string.
     */
    var selectedCity: CityInvestmentItem? = null
    var disableMode: Boolean = false

    override fun onPostInflate() {
        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
        // restarts them on return, so binding is never updated while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // filterNotNull skips null emissions. A new city clears its error, fills the
                    // city name and sets the nominee flag only when the city code equals the
                    // "other" string resource.
                    investmentViewModel.cityItemFlow.filterNotNull().collect {
                        selectedCity = it
                        binding.labelThree.text = it.cityName
                        viewModel.dependentNameError.value = 0
                        viewModel.dependentName.asMutable().value = it.cityName
                        viewModel.nomineeRequiredFlag.value = it.cityCode == getString(R.string.other)
                    }
                }
                launch {
                    // Each change to a date text revalidates the whole form, and the to-date
                    // collector does the same.
                    viewModel.fromDateText.collect {
                        binding.labelTwo.text = it
                        viewModel.validateForm()
                    }
                }
                launch {
                    viewModel.toDateText.collect {
                        binding.labelOne.text = it
                        viewModel.validateForm()
                    }
                }
                launch {
                    // Only the Document option opens the picker; passing this dialog as listener
                    // routes the result to onMediaSelected.
                    mediaViewModel.events.collect { option ->
                        when (option) {
                            ImageOption.Document -> {
                                mediaViewModel.pickImage(2, this@AddHRAEntryDialog)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        title = getString(R.string.add_hra_entry)
        viewModel.isEmployeeCodeRequired.value = args.fromConfirm
        // Both the submit button and any other caller of submitAction go through this
        // HraEntryClickListener.
        viewModel.submitAction = { HraEntryClickListener(this, 1).onClick(null) }
        // The same pair of media flags is reset in dismissDialog2.
        mediaViewModel.isLoading.value = false
        mediaViewModel.isProcessing.value = true
        observeDialogs(this, viewModel)

        binding.run {
            clFromDate.setSafeOnClickListener {
                viewModel.showDatePicker(CalenderType.FROM_DATE)
            }
            clToDate.setSafeOnClickListener {
                viewModel.showDatePicker(CalenderType.TO_DATE)
            }
            // Clears the attached file if there is one, otherwise opens the picker options
            uploadRemove.setSafeOnClickListener {
                // isNullOrEmpty covers both a null and an empty name, and either case opens the
                // picker.
                if (viewModel.fileName.value.isNullOrEmpty().not()) {
                    viewModel.fileName.value = ""
                } else {
                    showImageOptions()
                }
            }
            clCity.setSafeOnClickListener {
                navController.navigate(com.ellavia.android.R.id.action_to_cities_dialog)
            }
            clAddLandlordDetails.setOnClickListener {
                updateAnotherLandlordFields()
            }
            this.submitButton.setOnClickListener {
                // In disable mode the button is labelled close, so it never submits.
                if (disableMode) {
                    dismiss()
                } else {
                    viewModel.submitAction.invoke()
                }
            }
        }

        viewModel.apply {
            // A null list in the args becomes an empty list.
            entries = args.allHraItems?.toList() ?: emptyList()
            selectedEntry = args.hraItem
        }
        // Only an existing item prefills the form; without one the fields keep their view model
        // defaults.
        args.hraItem?.let { item ->
            item.hraRequest?.run hraRequest@{
                selectedCity = CityInvestmentItem(
                    cityName = cityName,
                    cityCode = city.toString()
                )
                // Set for every prefilled request, before any field is written.
                viewModel.skipDuplicateCheck = true
                viewModel.run {
                    // The qualifier is needed because the view model has its own fromDate and
                    // toDate; unqualified names would assign them to themselves.
                    fromDate = this@hraRequest.fromDate
                    toDate = this@hraRequest.toDate
                    viewModel.updateFromDate()
                    viewModel.updateToDate()
                    // Generic form fields hold the request data: employeeName gets the landlord
                    // name, documentTitle the second landlord name and holderName the rent
                    // address.
                    employeeName.value = landlordName
                    panNumber.value = landlordPan
                    secondaryPanNumber.value = landlordPanSecond
                    documentTitle.value = landlordNameSecond
                    holderName.value = rentAddress
                    amount.value = rentPaid.toInt().toString()
                    // City codes -1 and 0 mean a typed city: the nominee flag is raised,
                    // secondaryName keeps the typed name and dependentName shows the literal
                    // "Other".
                    if (city == -1 || city == 0) {
                        viewModel.nomineeRequiredFlag.value = true
                        secondaryName.value = cityName
                        dependentName.value = "Other"
                    } else {
                        dependentName.value = cityName
                    }
                    this.fileName.value = uploadFileName
                }
                // trim means whitespace alone does not open the second landlord section.
                if (landlordPanSecond.trim().isNotEmpty() || landlordNameSecond.trim()
                        .isNotEmpty()
                ) updateAnotherLandlordFields()
            }
            // Read outside the hraRequest block, so it applies even when hraRequest is null.
            disableMode = item.disableMode
            binding.run {
                clToDate.isEnabled = disableMode.not()
                inputFour.setupDisabled(disableMode)
                inputOne.setupDisabled(disableMode)
                clFromDate.isEnabled = disableMode.not()
                inputTwo.setupDisabled(disableMode)
                clCity.isEnabled = disableMode.not()
                amountInput.setupDisabled(disableMode)
                inputThree.setupDisabled(disableMode)
                submitButton.setText(if (disableMode) R.string.close else R.string.submit)

                // This call comes after inputTwo.setupDisabled(disableMode), so it decides
                // inputTwo's final state. It keys on disable mode and on whether the stored PAN
                // equals the default one.
                inputTwo.setupDisabled(
                    disableMode || (args.hraItem?.hraRequest?.landlordPan
                        ?: "") == viewModel.defaultLandlordPan
                )
                // With no stored request the empty string is compared with defaultLandlordPan.
                viewModel.panAvailable.value =
                    (args.hraItem?.hraRequest?.landlordPan ?: "") == viewModel.defaultLandlordPan

            }
        }
        viewModel.apply {
            // Each LiveData gets its own AddHraEntryObserver, told apart by an integer from 0 to 9
            // and bound to viewLifecycleOwner so it stops with the view.
            amount.observe(viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 0))
            isAmountLimitExceeded.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 1)
            )
            dependentName.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 2)
            )
            secondaryName.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 3)
            )
            employeeName.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 4)
            )
            panNumber.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 5)
            )
            holderName.observe(viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 6))
            documentTitle.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 7)
            )
            secondaryPanNumber.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 8)
            )
            nomineeRequiredFlag.observe(
                viewLifecycleOwner, AddHraEntryObserver(this@AddHRAEntryDialog, 9)
            )
        }
    }

    // Toggles the second landlord section, clearing its fields when it gets hidden
    fun updateAnotherLandlordFields() = with(binding) {
        // An open section is collapsed and its two fields and errors reset; a closed one is shown.
        if (viewModel.hasSecondarySection) {
            statusIcon.setImageResource(com.ellavia.android.R.drawable.ic_add)
            titleText.text = getString(R.string.add_another_landlord)
            anotherFieldsView.hide()
            viewModel.run {
                documentTitle.value = ""
                secondaryPanNumber.value = ""
                documentError.value = -1
                secondaryPanError.value = -1
            }

        } else {
            statusIcon.setImageResource(com.ellavia.android.R.drawable.ic_minus)
            titleText.text = getString(R.string.remove_another_landlord)
            anotherFieldsView.show()
        }
        // The flag is synced with real visibility after the toggle rather than flipped, so it
        // cannot drift from the view.
        viewModel.hasSecondarySection = anotherFieldsView.isVisible
    }

    fun updateAnotherLandlordView() = with(binding) {
        // The add-landlord row stays visible only while inputOne and inputTwo both hold text;
        // otherwise the whole second section is collapsed and cleared.
        if (inputOne.value.isNotEmpty() && inputTwo.value.isNotEmpty()) {
            clAddLandlordDetails.show()
        } else {
            clAddLandlordDetails.hide()
            statusIcon.setImageResource(com.ellavia.android.R.drawable.ic_add)
            titleText.text = getString(R.string.add_another_landlord)
            anotherFieldsView.hide()
            viewModel.run {
                documentTitle.value = ""
                secondaryPanNumber.value = ""
                documentError.value = -1
                secondaryPanError.value = -1
            }
            // Forced to false so a later toggle opens the section rather than closing it.
            viewModel.hasSecondarySection = false
        }
    }

    /**
     * Prefers a freshly uploaded file's db name, then the stored upload path, then an empty
     * string.
     */
    fun resolveUploadFileName(): String {
        return viewModel.uploadedImage?.fileDbName ?: args.hraItem?.hraRequest?.uploadFilePath
        ?: ""
    }

    override fun onMediaSelected(media: Media) {
        // Files whose sizeValue exceeds 5.0 are rejected before their name is checked.
        if (media.file.sizeValue() > 5.0) {
            viewModel.postDefaultValidationError(R.string.file_size_error)
        } else {
            // A name such as "rent.final.pdf" has two dots and is refused with a message naming
            // it; "rent.pdf" has one and proceeds.
            val dotCount = media.file.name.count { it == '.' }
            with(viewModel) {
                if (dotCount > 1) {
                    postMessage(getString(R.string.dot_symbol_error) + media.file.name)
                } else {
                    if (media.file.sizeValue() > 5.0) {
                        postValidationError(R.string.max_file_size, "3")
                    } else {
                        // The missing-document flag is cleared before the upload starts.
                        documentMissing.value = false
                        uploadFile(media)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Another entry point to the same visibility update.
     */
    fun additionalLandLordViewStatus() = updateAnotherLandlordView()

    // the form takes input unless it shows a stored entry read-only, which is confirmed already
    fun inputState() = this
    /**
     * isActive and isConfirmed are exact opposites, both read from disableMode.
     */
    fun isActive() = !disableMode
    fun isConfirmed() = disableMode

    /**
     * Resets the shared media flags to the values set in onViewInflated before closing.
     */
    fun dismissDialog2() {
        mediaViewModel.apply {
            isLoading.value = false
            isProcessing.value = true
        }
        dismiss()
    }
}
