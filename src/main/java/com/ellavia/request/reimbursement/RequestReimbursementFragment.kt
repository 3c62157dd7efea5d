/*
 * Drives the reimbursement request form. Clicks open the pay-code and attachment pickers, the
 * header opens the HR handbook, and LiveData observers on the form fields rerun validation. The
 * activity-scoped media model picks a file for the chosen source and passes it back through
 * onMediaSelected to the request model. For pay-on-claim codes, the claim amount is checked
 * against the available balance and the message is written to remarks. A submit-success event
 * closes the dialog.
 */
package com.ellavia.request.reimbursement

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.request.databinding.FragmentRequestReimbursementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestReimbursementFragment : Hilt_RequestReimbursementFragment<FragmentRequestReimbursementBinding, RequestReimbursementVm>(),
    MediaSelectionListener {

    /**
     * Scoped to the activity, so its selected option and loading state are shared with anything
     * else in the activity that uses MediaVm.
     */
    private val mediaViewModel by activityViewModels<MediaVm>()

    private val viewModel by viewModels<RequestReimbursementVm>()

    public override fun createViewModel() = viewModel

    override val useFullScreenLayout: Boolean
        get() = false

    @get:LayoutRes
    override val layoutRes: Int get() = R.layout.fragment_request_reimbursement

    override fun onViewInflated() {
        // The shared media loader is reset first, and set back to loading only after the recent
        // request is recorded under the reimbursement type and title.
        mediaViewModel.resetLoading()
        viewModel.updateRecentRequest(
            RequestType.REIMBURSEMENT,getString(RequestType.REIMBURSEMENT.titleRes))
        mediaViewModel.isLoading.value = true

        binding.formLayout.setSafeOnClickListener {
            viewModel.showPayCodesOption()
        }
        binding.headerBinding.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.headerBinding.iconHrHandbook.setSafeOnClickListener {
            // Opens the HR handbook for reimbursements by passing a workflow item with the
            // handbook job type and the reimbursement request type id.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = RequestType.REIMBURSEMENT.id
                    )
                ).build().toBundle()
            )
        }
        viewModel.comment.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
        }
        // A changed amount only updates remarks, and only for pay-on-claim codes, because the
        // general input check is not rerun here.
        viewModel.amount.observe(viewLifecycleOwner) {
            if (viewModel.payOnClaim.value == true) {
                validateClaimAmount()
            }
        }

        viewModel.payCodeName.observe(viewLifecycleOwner) {
            viewModel.updatePaymentCodeDetails()

            // payOnClaim is read after updatePaymentCodeDetails has run, and a null value counts
            // as false for both labels.
            viewModel.currency =
                if (viewModel.payOnClaim.value == true)
                    getString(DomainR.string.available_on_claim)
                else
                    getString(DomainR.string.paid_till_date)
            viewModel.billNumber.value =
                if (viewModel.payOnClaim.value == true)
                    getString(DomainR.string.paid_as_claim)
                else
                    getString(DomainR.string.paid_with_salary)

        }
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner){
            dismiss()
        }
        // Quantity changes rerun the general check and, for pay-on-claim codes, the claim check as
        // well.
        viewModel.quantity.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
            if (viewModel.payOnClaim.value == true) {
                validateClaimAmount()
            }
        }

        binding.typeSelected.setSafeOnClickListener {
            showImageOptions()
        }

        // The first argument selects the media source for the chosen option
        mediaViewModel.imageSelected.observe(viewLifecycleOwner) { imageOption ->
            when (imageOption) {
                // Camera, gallery and document pass 1, 0 and 2, and any other option is ignored.
                // The fragment itself is passed as the MediaSelectionListener.
                ImageOption.Camera -> mediaViewModel.pickImage(
                    1,
                    this
                )
                ImageOption.Gallery -> mediaViewModel.pickImage(
                    0,
                    this
                )
                        ImageOption.Document -> mediaViewModel.pickImage(
                    2,
                    this
                )
                else -> Unit
            }
        }
        observeDialogs(viewModel)
    }

    override fun onMediaSelected(media: Media) {
        viewModel.apply {
            updateDocument(media)
        }
    }

    /**
     * Writes a message to remarks rather than returning one. A blank amount gives the blank-field
     * error, an amount above the whole-number balance gives the formatted claim error, and any
     * other amount gives an empty string. For example, "150.5" against a balance of 150 fails
     * because 150.5 > 150, and an unparseable amount counts as 0.0.
     */
    fun validateClaimAmount() {
        viewModel.remarks.value = if (viewModel.amount.value.orEmpty().isEmpty()) {
            getString(R.string.error_blank_field)
        } else if ((viewModel.amount.value?.toDoubleOrNull() ?: 0.0) > viewModel.availableBalance.value.toSafeInt()) {
            String.format(
                getString(DomainR.string.claim_amount_error),
                viewModel.availableBalance.value.toSafeInt()
            )
        } else ""
    }

}
