/*
 * Shows one inbox expense request in a dialog styled with CustomBottomSheetDialogTheme, built from
 * three lazily inflated panels, a receipt list and action buttons. The task item from the
 * navigation arguments is handed to InboxExpenseVm, and each emission of its receipt redraws the
 * list and recomputes which bottom buttons are enabled. Taps on list rows come back through the
 * listener, which either navigates to a detail or error dialog or toggles the row's selected flag.
 * That flag lives on the view model's receipt details and is changed in place, so the adapter and
 * updateButtons both read the same objects.
 */
package com.ellavia.expense.expense.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.expense.databinding.FragmentInboxExpenseBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.adapter.InboxReceiptAdapter
import com.ellavia.expense.expense.model.InboxExpenseAction
import com.ellavia.expense.expense.model.ReceiptItem
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxExpenseFragment :
    Hilt_InboxExpenseFragment<FragmentInboxExpenseBinding, InboxExpenseVm>() {

    /**
     * Scoped to this fragment; createViewModel hands the same instance to the base class, so
     * bindings and observers share it.
     */
    private val viewModel by viewModels<InboxExpenseVm>()
    public override fun createViewModel() = viewModel
    private val args by navArgs<InboxExpenseFragmentArgs>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments in this activity; here
     * it is only observed.
     */
    private val actionVm by activityViewModels<ActionVm>()

    /**
     * Each panel is inflated on its first call and the same view is returned after that.
     */
    override fun getMiddleView() = collapsedViewLazy.value

    override fun getTopView() = expandedViewLazy.value

    override fun getBottomView() = bottomViewLazy.value

    private val listener = object : OnItemClickListener<InboxExpenseAction> {
        override fun onItemClick(item: InboxExpenseAction) {
            when (item) {
                is InboxExpenseAction.ChooseAction -> {
                    // Falls back to 0 or an empty transaction id when the receipt or task item has
                    // not loaded yet.
                    val direction =
                        InboxExpenseFragmentDirections.actionInboxExpenseFragmentToInboxExpenseDetailFragment(
                            item.receiptDetail,
                            viewModel.receipt.value?.employeeDetails?.employeeId ?: 0,
                            viewModel.receipt.value?.expenseReportRequestId ?: 0,
                            viewModel.taskItem2.value?.transactionId.orEmpty()
                        )
                    navController.safeNavigate(direction)
                }
                is InboxExpenseAction.CheckChangeAction -> {
                    // Finds the tapped receipt by expenseReceiptId and flips its selected flag in
                    // place. Changing a field does not make the receipt LiveData emit, so the row
                    // is refreshed by hand and the buttons are recomputed.
                    val indexToUpdate = viewModel.receipt.value?.receiptDetails?.indexOfFirst {
                        item.receiptDetail.expenseReceiptId == it.expenseReceiptId
                    } ?: 0
                    viewModel.receipt.value?.receiptDetails?.get(indexToUpdate)?.apply {
                        selected = !viewModel.receipt.value?.receiptDetails?.get(
                            indexToUpdate
                        )?.selected!!
                    }
                    binding!!.receiptList.adapter?.notifyItemChanged(indexToUpdate)
                    updateButtons()
                }
                is InboxExpenseAction.PolicyViolationAction -> {
                    val direction =
                        InboxExpenseFragmentDirections.actionInboxExpenseFragmentToErrorReceiptDialog(
                            ReceiptItem(Receipt(), item.receiptDetail.errors)
                        )
                    navController.safeNavigate(direction)
                }
                is InboxExpenseAction.InvalidTripAction -> {
                    viewModel.showInvalidInfoDialog()
                }
            }
        }

    }

    private val collapsedViewLazy = lazy {
        inflateLayout<FragmentInboxExpenseBinding, InboxExpenseVm>(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }

    private val expandedViewLazy = lazy {
        inflateLayout<FragmentInboxExpenseBinding, InboxExpenseVm>(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }

    private val bottomViewLazy = lazy {
        inflateLayout<FragmentInboxExpenseBinding, InboxExpenseVm>(
            R.layout.inbox_expense_bottom_view,
            viewModel
        )
    }

    override val layoutRes get() = R.layout.fragment_inbox_expense

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInflated() {
        binding!!.apply {
            vm = viewModel
            observeDialogs(viewModel)
            // postValue delivers on a later main-thread pass, so init takes the task item
            // directly; if it is null, init is skipped.
            viewModel.taskItem2.postValue(args.taskItem)
            args.taskItem?.let(viewModel::init)
            details.configure(R.layout.shimmer_request_detail)
            viewModel.loaderState.observe(viewLifecycleOwner) {
                // Veils only when the state is exactly true; null and false both unveil.
                if (it == true) details.veil() else details.unVeil()
            }
            // Keeps the hint shown as the collapsed label even while the field is empty.
            inputComments.inputLayout.isExpandedHintEnabled = false
            // exceptionalMode is true for any request type other than EXPENSE, and also when the
            // task item is null, because null != EXPENSE.
            receiptList.adapter = InboxReceiptAdapter(
                exceptionalMode = args.taskItem?.inboxRequestType != InboxRequestType.EXPENSE,
                clickListener = listener,
                context = context
            )

            // Hidden only for EXPENSE requests; a null task item leaves the button visible.
            btnExceptional.isGone = args.taskItem?.inboxRequestType == InboxRequestType.EXPENSE
            // This is the first getTopView call here, so it inflates the expanded panel.
            getTopView().findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
                val direction = EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workFlowItem
                    )
                )
                // Opens a separate nested graph with a bundle built from the workflow args, using
                // plain navigate rather than safeNavigate.
                navController.navigate(
                    R.id.sollevex_nav_graph,
                    direction.build().toBundle()
                )
            }

            btnSortBy.setSafeOnClickListener {
                viewModel.showSortOptions()
            }

            tvActivityLog.setSafeOnClickListener {
                // Uses 0 for both ids if the receipt has not loaded yet.
                val direction = InboxExpenseFragmentDirections.actionInboxExpenseFragmentToActivityLogDialog(
                    requestId = viewModel.receipt.value?.expenseReportRequestId ?: 0,
                    employeeId = viewModel.receipt.value?.employeeDetails?.employeeId ?: 0
                )
                navController.safeNavigate(direction)
            }

            tvTripDetail.setSafeOnClickListener {
                // An unloaded report start date is passed to the formatter as an empty string.
                val direction = InboxExpenseFragmentDirections.actionInboxExpenseFragmentToTripDetailDialog(
                    viewModel.receipt.value?.employeeDetails?.employeeId ?: 0,
                    DateTimeUtil.ddMMYYYYWithSlash(viewModel.receipt.value?.reportStartDate.orEmpty(), "yyyy-MM-dd")
                )
                navController.safeNavigate(direction)
            }

            tvSelectAll.setSafeOnClickListener {
                // Posts true only when the value is false; true gives false, and null also gives
                // false because null == false fails.
                viewModel.isLoading.postValue(viewModel.isLoading.value == false)
            }

            btnDownloadReceipt.setSafeOnClickListener {
                viewModel.showDownloadOptions()
            }

            // Opens the More dialog for the MAIN screen. Its choice comes back through actionVm.
            getBottomView().findViewById<View>(R.id.btnMore).setSafeOnClickListener {
                navController.safeNavigate(
                    InboxExpenseFragmentDirections.actionInboxExpenseFragmentToInboxMoreActionDialog(
                        InboxExpenseScreen.MAIN
                    )
                )
            }
            getBottomView().findViewById<View>(R.id.btnSubmit).setSafeOnClickListener {
                // Submission, along with any navigation that follows it, is left to the view
                // model.
                viewModel.submit(navController)
            }

            // The action chosen under More opens the remark sheet; the remark typed there is sent
            // with that action.
            actionVm.remarkActionFirst.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 1))
            actionVm.remarkActionSecond.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 2))

            viewModel.receipt.observe(viewLifecycleOwner) {
                // Each receipt emission rebinds the whole list and re-evaluates the buttons.
                notifyReceiptList()
            }

            viewModel.refreshEvent.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 4))

            // Select all flips isLoading: every receipt without an action takes its value.
            viewModel.isLoading.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 5))

            viewModel.fileDownloadEvent.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 6))

            actionVm.receiptDetail.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 7))

            viewModel.remarks.observe(viewLifecycleOwner, InboxExpenseObserver(this@InboxExpenseFragment, 8))

            attachmentValue.setSafeOnClickListener {
                viewModel.receipt.value?.let {
                    // Shown through childFragmentManager, so the preview belongs to this fragment.
                    // Nothing happens until the receipt has loaded.
                    ImagePreviewDownloadDialog.newInstance(
                        it.uploadedFilePath,
                        it.documentFileName
                    ).show(childFragmentManager, "ImagePreviewDownloadDialog")
                }
            }
        }
    }

    /**
     * Extension on the binding so it can reach receiptList; notifyDataSetChanged is why
     * onViewInflated suppresses the lint warning.
     */
    private fun FragmentInboxExpenseBinding.notifyReceiptList() {
        (receiptList.adapter as InboxReceiptAdapter).apply {
            notifyDataSetChanged()
            updateButtons()
        }
    }

    fun updateButtons() {

        // Starts from whether selectedIndex differs from the valid_string resource id. The loop
        // below can only turn it off.
        var enableSubmit = viewModel.selectedIndex.value != com.ellavia.domain.R.string.valid_string
        var enableMore = false
        viewModel.receipt.value?.receiptDetails?.let {
            it.forEach {
                // Submit stays enabled only when every receipt already carries one of these actions
                if (it.receiptActionId != 2 && it.receiptActionId != 90908787 && it.receiptActionId != 32) {
                    // Example: action ids 2 and 32 keep Submit on, but adding one receipt with
                    // action 5 turns it off. With no receipts, the initial value stands.
                    enableSubmit = false
                }
                // A single selected receipt is enough to enable More; an empty or null list leaves
                // it disabled.
                if (it.selected) {
                    enableMore = true
                }
            }
        }

        // Calling getBottomView here inflates the bottom panel if nothing has done so yet.
        getBottomView().findViewById<EllaViaButton>(R.id.btnSubmit).setEnable(enableSubmit)
        getBottomView().findViewById<EllaViaButton>(R.id.btnMore).setEnable(enableMore)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
