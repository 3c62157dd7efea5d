/*
 * Shows one inbox expense receipt as a bottom-sheet dialog and lets the user view, edit and submit
 * it. It takes the receipt and its IDs from navigation arguments and puts them into the view
 * model, then starts loading before it wires up the views. After that the screen follows LiveData:
 * receipt detail, submit state, distance, amount, currency rate, status code, amount limit and the
 * result event each drive view changes. Some of these are handled by numbered
 * InboxExpenseDetailObserver instances and some by inline lambdas. Remark actions come from an
 * activity-scoped ActionVm, so dialogs in the same activity can report back here.
 */
package com.ellavia.expense.expense.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.essentials.ext.allowDecimal
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.removeDecimalPoints
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.expense.databinding.FragmentInboxExpenseDetailBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.adapter.InboxDynamicFieldAdapter
import com.ellavia.expense.expense.adapter.InboxReceiptHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxExpenseDetailFragment :
    Hilt_InboxExpenseDetailFragment<FragmentInboxExpenseDetailBinding, InboxExpenseDetailVm>() {

    private val vm by viewModels<InboxExpenseDetailVm>()
    private val navArgs by navArgs<InboxExpenseDetailFragmentArgs>()
    /**
     * Activity-scoped, so the more-actions dialog opened from this screen shares this instance and
     * its remark LiveData.
     */
    val actionVm by activityViewModels<ActionVm>()
    override val layoutRes get() = R.layout.fragment_inbox_expense_detail
    public override fun createViewModel() = vm
    /**
     * Lazy, so one adapter instance is kept for the fragment's lifetime.
     */
    private val dynamicFieldAdapter by lazy { InboxDynamicFieldAdapter() }

    @SuppressLint("SetTextI18n")
    override fun onViewInflated() {
        // Navigation arguments are copied into the view model before init and
        // fetchCategoryPolicyAmountLimit run below, so those calls see this receipt and its IDs.
        vm.receiptDetail.value = navArgs.item
        vm.employeeId = navArgs.employeeId
        vm.sourceId = navArgs.transactionId
        vm.approverId = navArgs.expenseReportRequestId
        with(binding) {
            approvalsList.adapter = InboxReceiptHistoryAdapter()
            observeDialogs(this@InboxExpenseDetailFragment.vm)
            vm.getCards()
            // For category "AT" the stored amount is used. For any other category the amount is
            // rate times distance, with 0.0 for a missing value. For example, rate 0.5 and
            // distance 120.0 give 60.0 before removeDecimalPoints, and a missing distance gives
            // 0.0.
            vm.amountInput.value =
                if (vm.receiptDetail.value?.categoryType == "AT") {
                    vm.receiptDetail.value?.amount?.removeDecimalPoints()
                } else {
                    ((vm.receiptDetail.value?.receiptAmountDetails?.rate ?: 0.0) *
                        (vm.receiptDetail.value?.receiptAmountDetails?.distance ?: 0.0)).removeDecimalPoints()
                }

            vm.reimbursable.value = vm.receiptDetail.value?.isReimbursable ?: false
            // If receiptAmountDetails or distance is null, the distance stays empty.
            vm.distance.value = vm.receiptDetail.value?.receiptAmountDetails?.distance?.toString().orEmpty()
            vm.init()

            vm.fetchCategoryPolicyAmountLimit()

            // Only an explicit true shows the warning box and its spacer. False or missing details
            // hide both.
            if (navArgs.item.receiptAmountDetails?.invalidTrip == true) {
                binding.invalidTripBox.show()
                binding.spaceView.show()
            } else {
                binding.invalidTripBox.hide()
                binding.spaceView.hide()
            }

            itemsList.adapter = dynamicFieldAdapter

            // This field is always read-only here, and the disabled arrow icon matches that state.
            inputField3.editText.apply {
                isEnabled = false
            }
            inputField3.setDrawableIcon(R.drawable.ic_arrow_down_disable)

            inputField2.editText.allowDecimal()
            inputField1.editText.allowDecimal()

            backIcon.setSafeOnClickListener {
                navController.navigateUp()
            }

            // The button toggles between two states. The first tap, with isSubmitting false, only
            // turns edit mode on. The next tap calls editReceipt and then turns it back off, so
            // saving happens on leaving edit mode.
            bottomView.btnSubmit.setSafeOnClickListener {
                if (vm.isSubmitting.value == true) {
                    vm.editReceipt()
                }
                vm.isSubmitting.value = !vm.isSubmitting.value!!
            }

            bottomView.btnMore.setSafeOnClickListener {
                navController.safeNavigate(
                    InboxExpenseDetailFragmentDirections.actionInboxExpenseDetailFragmentToInboxMoreActionDialog(
                        screen = InboxExpenseScreen.DETAIL
                    )
                )
            }

            // Each observer gets an index that tells it which stream it is handling. The same
            // fragment reference is passed so it can reach the views.
            actionVm.remarkActionThird.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 1))

            actionVm.remarkActionFourth.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 2))


            // Opens tax details for the receipt currently held by the view model, using the
            // employee ID copied from the navigation arguments.
            binding.tvTaxDetails.setSafeOnClickListener {
                navController.safeNavigate(
                    InboxExpenseDetailFragmentDirections
                        .actionInboxExpenseDetailFragmentToTaxDetailDialog(
                            employeeId = this@InboxExpenseDetailFragment.vm.employeeId,
                            expenseReceiptId = this@InboxExpenseDetailFragment.vm.receiptDetail.value?.expenseReceiptId.toString()
                        )
                )
            }

            // Edit mode, the distance and amount checks and the converted amount.
            vm.isSubmitting.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 3))

            vm.distance.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 4))

            vm.statusCode.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 5))

            vm.amountInput.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 6))

            vm.currencyRate.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 7))

            vm.receiptDetail.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 8))

            vm.receiptDetail.observe(viewLifecycleOwner) { detail ->
                detail?.let {
                    binding.categoryTv.text = vm.receiptDetail.value?.expenseCategoryName
                    when (vm.receiptDetail.value?.categoryType?.let { type -> type == "KM" }) {
                        true -> {
                            binding.categoryName1.text =
                                requireContext().getString(com.ellavia.android.R.string.add_expense_distance)
                            binding.categoryName2.text =
                                requireContext().getString(com.ellavia.android.R.string.add_expense_rate)
                            binding.categoryName2.show()
                            binding.inputField.hide()
                            binding.icTax.hide()
                            binding.tvTaxDetails.hide()
                            binding.inputField1.setValueInput(vm.receiptDetail.value?.receiptAmountDetails?.rate?.removeDecimalPoints().orEmpty())
                            binding.inputField2.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            binding.inputField2.setValueInput(vm.receiptDetail.value?.receiptAmountDetails?.distance?.removeDecimalPoints().orEmpty())
                            binding.viewMile.show()
                        }

                        false -> {
                            binding.categoryName1.text =
                                requireContext().getString(com.ellavia.android.R.string.add_expense_amount)
                            // For amount-based categories only the amount is filled in, from the
                            // observed value rather than from receiptAmountDetails.
                            binding.inputField1.setValueInput(it.amount.removeDecimalPoints())
                            binding.viewMile.hide()
                            binding.inputField.show()
                            binding.icTax.show()
                            binding.categoryName2.show()
                            binding.tvTaxDetails.show()
                            binding.inputField1.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        }

                        else -> Unit
                    }
                    // Handling preview button logic
                    val fileName = it.receiptAmountDetails?.documentFileName
                    // The preview button is visible only when a file name is present, so the
                    // listener set in the else branch only runs while the button is hidden.
                    binding.previewButton.isVisible = !fileName.isNullOrEmpty()
                    if (!fileName.isNullOrEmpty()) {
                        binding.previewButton.setSafeOnClickListener(ReceiptPreviewClick(it, this@InboxExpenseDetailFragment))
                    } else {
                        binding.previewButton.setSafeOnClickListener(ReceiptPreviewClickSafe(it, this@InboxExpenseDetailFragment))
                    }
                }
            }

            // The acted-on receipt goes back to the report's list before the screen closes.
            vm.receiptDetailEvent.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 9))
            // LiveData calls observers in the order they were registered, so observer 9 handles
            // the event before this lambda closes the screen.
            vm.receiptDetailEvent.observe(viewLifecycleOwner) {
                navController.navigateUp()
            }

            // When a limit is present, the warning replaces the tax-details link. Without a limit,
            // the link returns only for category "AT".
            vm.categoryAmountLimit.observe(viewLifecycleOwner, InboxExpenseDetailObserver(this@InboxExpenseDetailFragment, 0))
            // This lambda and the receipt-detail observer both change tvTaxDetails. When a limit
            // is set, a later receipt update for a non-"KM" category shows the link again, so its
            // final visibility depends on which of the two emitted last.
            vm.categoryAmountLimit.observe(viewLifecycleOwner) { amountLimit ->
                if (amountLimit != null) {
                    binding.tvTaxDetails.hide()
                    binding.warningView.show()
                } else {
                    binding.warningView.hide()
                    if (vm.receiptDetail.value?.categoryType == "AT") {
                        binding.tvTaxDetails.show()
                    }
                }
            }
        }
    }

    /**
     * setStyle has to be called before the dialog is created, which is why it is here rather than
     * in view setup. Style 0 keeps the normal dialog frame and applies the bottom-sheet theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override val useFullScreenLayout = false

    /**
     * Click handler that captures the receipt as it was when the button was bound. A newer receipt
     * emission installs a new handler with the newer data.
     */
    private class ReceiptPreviewClick(
        private val detail: InboxReceiptDetail,
        private val fragment: Fragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            if (!detail.receiptAmountDetails?.documentFileName.isNullOrEmpty()) {
                // The outer check already guarantees a non-empty name. Because of that,
                // receiptAmountDetails is non-null, so the non-null assertion on the next line
                // holds.
                val fileName = detail.receiptAmountDetails?.documentFileName ?: return
                val url = detail.receiptAmountDetails!!.fileVirtualPath
                ImagePreviewDownloadDialog.newInstance(url, fileName)
                    .show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
            }
        }
    }

    /**
     * Same flow as ReceiptPreviewClick, but it needs no non-null assertion.
     */
    private class ReceiptPreviewClickSafe(
        private val detail: InboxReceiptDetail,
        private val fragment: Fragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            if (!detail.receiptAmountDetails?.documentFileName.isNullOrEmpty()) {
                val fileName = detail.receiptAmountDetails?.documentFileName ?: return
                // A missing virtual path is passed as an empty string rather than stopping the
                // preview.
                val url = detail.receiptAmountDetails?.fileVirtualPath ?: ""
                ImagePreviewDownloadDialog.newInstance(url, fileName)
                    .show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
            }
        }
    }
}
