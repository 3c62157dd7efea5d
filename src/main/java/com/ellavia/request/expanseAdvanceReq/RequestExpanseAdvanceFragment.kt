/*
 * Shows an expense advance request form as a dialog fragment and keeps its submit button and
 * attachment in step with the view model. Clicks on the form fields and header call view model
 * actions or navigate. LiveData observers either recompute submit eligibility or dismiss the
 * dialog. Image option events from the activity-scoped media view model become pickImage calls
 * with this fragment as the callback, and the result returns through onMediaSelected. Those events
 * pass only while isEventsEnabled is true, and a navigation listener that is attached in onResume
 * and removed in onPause sets that flag.
 */
package com.ellavia.request.expanseAdvanceReq

import android.text.InputFilter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.DecimalDigitsInputFilter
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.request.databinding.ExpanseAdvanceReqBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

/**
 * The fragment passes itself to pickImage as the MediaSelectionListener, so every picked file
 * comes back through onMediaSelected.
 */
@AndroidEntryPoint
class RequestExpanseAdvanceFragment :
    Hilt_RequestExpanseAdvanceFragment<ExpanseAdvanceReqBinding, ExpanseAdvanceRequestVm>(),
    MediaSelectionListener {

    /**
     * Starts true, so events emitted before any destination change are handled; only
     * destinationChangedListener changes it.
     */
    var isEventsEnabled = true

    private val args: RequestExpanseAdvanceFragmentArgs by navArgs()

    // Media events are only handled while a dialog destination is on top
    val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            isEventsEnabled = destination is DialogFragmentNavigator.Destination
        }

    override val layoutRes: Int get() = R.layout.expanse_advance_req

    override fun createViewModel() = viewModel

    fun observeData() {
        // Cancelled together with the fragment view
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched each time
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The flag is read per event rather than once, so a destination change takes
                    // effect without restarting collection.
                    mediaVm.events.filter { isEventsEnabled }.collect {
                        when (it) {
                            // Each option passes its own first argument to pickImage; the document
                            // option below relies on the defaults for the remaining parameters.
                            ImageOption.Camera -> mediaVm.pickImage(
                                1,
                                this@RequestExpanseAdvanceFragment,
                                Compress.NONE,
                                null
                            )
                            ImageOption.Gallery -> mediaVm.pickImage(
                                0,
                                this@RequestExpanseAdvanceFragment,
                                Compress.NONE,
                                null
                            )
                            ImageOption.Document -> mediaVm.pickImage(2, this@RequestExpanseAdvanceFragment)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        super.onViewInflated()
        observeData()
        // resetLoading runs first so that the true value set next is the one left in place.
        mediaVm.resetLoading()
        mediaVm.isLoading.value = true
        viewModel.updateRecentRequest(RequestType.EXPENSE_ADVANCE,getString(RequestType.EXPENSE_ADVANCE.titleRes))
        // Read once here and captured by the handbook click handler below.
        val requestId = args.requestTypeId

        with(binding) {
            dateField.setSafeOnClickListener {
                viewModel.showDatePicker()
            }

            projectField.setSafeOnClickListener {
                viewModel.showProjectOption()
            }

            attachmentName.setSafeOnClickListener {
                showImageOptions()
            }

            headerBinding.backIcon.setSafeOnClickListener {
                dismiss()
            }

            headerBinding.iconHrHandbook.setSafeOnClickListener {
                BindingHelpers.navigateWithArgs(
                    EmptyTalvoVanDialogFragmentArgs.Builder(
                        InboxWorkflowUiItem(
                            jobType = JobType.HR_HANDBOOK,
                            requestTypeId = requestId
                        )
                    ),
                    navController,
                    R.id.sollevex_nav_graph
                )
            }

            // Every observer except index 3 recomputes submit eligibility, so a change to date,
            // amount, remarks or policy re-evaluates the button.
            viewModel.dateText.observe(viewLifecycleOwner, RequestExpanseAdvanceObserver(0))
            viewModel.projectIdText.observe(viewLifecycleOwner, RequestExpanseAdvanceObserver(1))
            // Assigning the array replaces any input filters already set on amountInput.
            amountInput.filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(
                    11,
                    2
                )
            )
            viewModel.remarksText.observe(viewLifecycleOwner, RequestExpanseAdvanceObserver(2))
            // Index 3 is the only one that closes the dialog instead of updating the button.
            viewModel.successEvent.observe(viewLifecycleOwner, RequestExpanseAdvanceObserver(3))
            viewModel.policyLoadedEvent.observe(viewLifecycleOwner,RequestExpanseAdvanceObserver(4))
        }
        viewModel.remarkHintText.asMutable().value = ""
        observeDialogs(viewModel)
    }

    val viewModel: ExpanseAdvanceRequestVm by viewModels()
    val mediaVm: MediaVm by activityViewModels()

    /**
     * A file of exactly 5.0 still passes. A rejected file leaves the current document untouched
     * and only posts the error.
     */
    override fun onMediaSelected(media: Media) {
        // Files above 5 MB are rejected
        if (media.file.sizeValue() > 5.0) {
            viewModel.postValidationError(com.ellavia.domain.R.string.file_size_error, "3")
        } else {
            viewModel.updateDocument(media)
        }
    }

    /**
     * Removed before super.onPause, so a paused fragment no longer updates the flag.
     */
    override fun onPause() {
        findNavController()
            .removeOnDestinationChangedListener(destinationChangedListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener with the current destination, so
        // isEventsEnabled is recomputed on each resume.
        findNavController()
            .addOnDestinationChangedListener(destinationChangedListener)
    }

    fun isFullScreen(): Boolean = false

    /**
     * The index selects the action in onChanged, and the observed value itself is ignored.
     */
    private inner class RequestExpanseAdvanceObserver(private val index : Int) : Observer<Any?> {
        override fun onChanged(value: Any?){
            if(index == 3) {
                dismiss()
            } else {
                updateSubmitEnabled()
            }
        }

    }

    /**
     * Builds eligibility from remarks, the amount limit, the policy reason and the date. For
     * example, with remarks "Travel", projectIdText "1500" and specifiedAmount 1000, the check
     * 1500 > 1000 disables submit. With specifiedAmount 0 the limit is skipped. Non-numeric text
     * parses as 0.0 and so never exceeds the limit.
     */
    fun updateSubmitEnabled() {
        var isEnabled =
            viewModel.remarksText.value.orEmpty().isNotEmpty() && viewModel.remarksText.value.orEmpty()
                .isValidName()
        // The amount must be present and, if a limit is set, must not exceed it
        if (viewModel.projectIdText.value.orEmpty().isNotEmpty()) {
            if (viewModel.specifiedAmount > 0.0 &&
                (viewModel.projectIdText.value?.toDoubleOrNull() ?: 0.0) > viewModel.specifiedAmount
            ) {
                isEnabled = false
            }
        } else {
            isEnabled = false
        }
        // A reason is required only when the loaded policy has isProject set to true. A missing
        // policy counts as not requiring one.
        if (isEnabled && viewModel.policyData.value?.isProject == true) {
            isEnabled = isEnabled && !viewModel.reasonText.value.isNullOrEmpty()
        }
        // Checked last, so an empty date disables submit whatever the earlier checks decided.
        isEnabled = isEnabled && !viewModel.dateText.value.isNullOrEmpty()
        viewModel.buttonEnabled.asMutable().value = isEnabled
    }
}
