/*
 * Shows the loan request form as a dialog-style screen and wires its inputs to RequestLoanVm.
 * onViewInflated sets the workflow id from the navigation args, records this as a recent request
 * and puts the shared MediaVm into its loading state. It then hooks clicks to view model actions
 * and attaches RequestLoanObserver instances, each with an index that picks its handler. A picked
 * file arrives through onMediaSelected, which checks its size before handing it to the view model.
 */
package com.ellavia.request.loan

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.request.databinding.FragmentRequestLoanBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.text.BindingHelpers
import app.observers.loan.RequestLoanObserver

@AndroidEntryPoint
class RequestLoanFragment : Hilt_RequestLoanFragment<FragmentRequestLoanBinding,
        RequestLoanVm>(), MediaSelectionListener {

    private val viewModel by viewModels<RequestLoanVm>()
    /**
     * This instance is scoped to the activity, so its loading and selection state is shared with
     * other fragments of the same activity.
     */
    private val mediaVm by activityViewModels<MediaVm>()
    // the observer's access to it (the property's own getter holds the JVM name)
    @JvmName("mediaVmForObserver")
    fun getMediaVm() = mediaVm
    private val args by navArgs<RequestLoanFragmentArgs>()
    var isInitialized = true
    override val layoutRes: Int
        get() = R.layout.fragment_request_loan

    override fun onViewInflated() {
        // This is set first, so every later action, including submit, runs against the workflow
        // passed in the navigation args.
        viewModel.workflowId = args.flowId
        // The loading state is reset before being set to true, so state left by an earlier screen
        // on this activity-scoped MediaVm does not carry over.
        mediaVm.resetLoading()
        viewModel.updateRecentRequest(RequestType.LOAN, getString(RequestType.LOAN.titleRes))
        mediaVm.isLoading.value = true
        // This view is found by id under the root rather than through a generated binding field.
        binding.root.findViewById<android.view.View>(R.id.loanType).setSafeOnClickListener {
            viewModel.showLoanTypeOption()
        }

        binding.headerBinding.iconHrHandbook.setSafeOnClickListener {
            // The HR handbook screen opens with a workflow item that pairs the HR_HANDBOOK job
            // type with the loan request type id.
            BindingHelpers.navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK, requestTypeId =
                        RequestType.LOAN.id),
                ),
                navController,
                R.id.sollevex_nav_graph
            )
        }


        binding.headerBinding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        binding.uploadFileText.setSafeOnClickListener { showImageOptions() }

        binding.root.findViewById<android.view.View>(R.id.cl_last_req_date).setSafeOnClickListener {
            viewModel.showDatePicker()
        }

        // The second argument selects which handler the observer runs
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner, RequestLoanObserver(this, 0))

        binding.submitButton.setSafeOnClickListener {
            viewModel.submit()
        }

        viewModel.additionalInfo.observe(viewLifecycleOwner,
            RequestLoanObserver(
                this,
                1
            )
        )

        viewModel.reason.observe(
            viewLifecycleOwner,
            RequestLoanObserver(
                this,
                2
            )
        )

        viewModel.remarks.observe(
            viewLifecycleOwner,
            RequestLoanObserver(
                this,
                3
            )
        )

        // Index 4 handles images chosen on the activity-scoped MediaVm. Tying it to
        // viewLifecycleOwner stops delivery once this view is destroyed.
        mediaVm.imageSelected.observe(viewLifecycleOwner,RequestLoanObserver(this,4))

        // This connects the dialogs that the view model raises, such as the loan type and date
        // pickers.
        observeDialogs(viewModel)
    }



    /**
     * This returns the same lazily created instance the fragment uses, so the base class and the
     * fragment share one view model.
     */
    public override fun createViewModel() = viewModel

    override val useFullScreenLayout: Boolean
        get() = false

    override fun onMediaSelected(media: Media) {
        viewModel.apply {
            // A file whose sizeValue is above 5 is rejected with a validation error, and the
            // return skips updateDocument, leaving the current document as it was.
            if (media.file.sizeValue() > 5) {
                postValidationError(com.ellavia.domain.R.string.max_file_size_error, "3")
                return
            }
            updateDocument(media)
        }
    }

}
