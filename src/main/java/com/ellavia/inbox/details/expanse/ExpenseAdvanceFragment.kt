/*
 * Shows an expense advance task and lets the user approve or ignore it once the remarks and amount
 * pass validation. onViewInflated opens the task from the navigation arguments, then limits the
 * view model's task list to items of the same inbox type taken from the activity-scoped InboxVm.
 * Changes to remarks, amount, completion or action events all re-run validateForm. validateForm
 * writes the error texts and publishes the result to canAct, which in turn updates the helper
 * text.
 */
package com.ellavia.inbox.details.expanse

import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.DecimalDigitsInputFilter
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentExpanseBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpenseAdvanceFragment : Hilt_ExpenseAdvanceFragment<FragmentExpanseBinding, ExpenseAdvanceVm>() {

    override val layoutRes = R.layout.fragment_expanse
    override val viewModel by viewModels<ExpenseAdvanceVm>()
    private val args by navArgs<ExpenseAdvanceFragmentArgs>()
    /**
     * Scoped to the activity, so the inbox list already loaded by the hosting screen is readable
     * here without a reload.
     */
    private val inboxVm by activityViewModels<InboxVm>()

    override fun getBottomView() = bottomView

    /**
     * The property's default JVM getter would be getBottomView, which clashes with the override
     * above, so it is renamed.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView by lazy {
        // Lazy, so each extra view is inflated only on first access and then reused.
        inflateLayout<FragmentExpanseBinding, ExpenseAdvanceVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    override val collapsedView by lazy {
        inflateLayout<FragmentExpanseBinding, ExpenseAdvanceVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView by lazy {
        inflateLayout<FragmentExpanseBinding, ExpenseAdvanceVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override fun onViewInflated() {
        binding.expenseAdvanceVm = viewModel
        binding.details.configure(R.layout.shimmer_request_detail)

        // A null loading value counts as not loading, so the shimmer is removed.
        viewModel.loading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) binding.details.veil() else binding.details.unVeil()
        }
        viewModel.noTasksEvent.observe(viewLifecycleOwner) {
            navController.popBackStack()
        }
        // Must run before the filter below, because that filter reads currentTaskItem to get the
        // inbox type.
        viewModel.openTask(args.taskItem)
        // Only tasks of the same inbox type as the opened one
        viewModel.taskItems = inboxVm.items.value.orEmpty()
            .filterIsInstance<InboxItem.InboxListItem>()
            .filter { it.taskItem.inboxTypeId == viewModel.currentTaskItem().inboxTypeId }
            .map { it.taskItem }
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            // Ignore and approve both go through performAction, with their own code and the
            // numbers 2 and 1 respectively.
            viewModel.performAction(ExpenseApiCode.ExpenseIgnore, 2)
        }
        binding.viewActivityLog.setSafeOnClickListener {
            navController.safeNavigate(
                ExpenseAdvanceFragmentDirections.actionExpenseActivityLogsDialog(
                    viewModel.currentTaskItem(), null
                )
            )
        }
        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            viewModel.performAction(ExpenseApiCode.ExpenseApprove, 1)
        }
        binding.viewAttachment.setSafeOnClickListener {
            // When showImageText is true, the file name is opened as a URL. Otherwise it is shown
            // in the full-image dialog, but only if the name is non-empty.
            if (viewModel.advanceData.value?.showImageText == true) {
                openUrl(viewModel.advanceData.value?.uploadedFileName.orEmpty())
            } else {
                if (viewModel.advanceData.value?.uploadedFileName.orEmpty().isNotEmpty()) {
                    FullImageViewDialog.newInstance(
                        arrayListOf(viewModel.advanceData.value?.uploadedFileName.orEmpty())
                    ).show(
                        childFragmentManager,
                        "FullImageViewDialog"
                    )
                }
            }
        }
        // Helper text is written only when canAct is true. After validateForm sets it true,
        // statusText is always empty, so this clears the helper.
        viewModel.canAct.observe(viewLifecycleOwner) {
            if (it) {
                binding.firstInputLayout.helperText = viewModel.statusText.value
            }
        }
        // Each of these four sources triggers the same full validation, so the messages always
        // reflect the latest remarks and amount together.
        viewModel.remarks.observe(viewLifecycleOwner) {
            validateForm()
        }
        viewModel.amount.observe(viewLifecycleOwner) {
            validateForm()
        }
        viewModel.completedEvent.observe(viewLifecycleOwner) {
            validateForm()
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            validateForm()
        }

        observeDialogs(viewModel)
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = viewModel.currentTaskItem(),
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workFlowItem
                    )
                ).build().toBundle()
            )
        }
        // Restricts amount entry with DecimalDigitsInputFilter, using the arguments 11 and 2.
        binding.firstInputEdit.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(11, 2)
        )
    }

    /**
     * Remarks are optional but must pass isValidName when present. Amount is required, and it is
     * capped by specifiedAmount only when that value is above zero. Example: with specifiedAmount
     * 500.0 and amount "750", the subtitle gets the max-amount message and canAct becomes false. A
     * non-numeric amount parses as 0.0 and passes the cap check.
     */
    private fun validateForm() {
        var formValid = true
        val remarks = viewModel.remarks.value.orEmpty()
        val amount = viewModel.amount.value.orEmpty()
        // A missing advance yields 0.0, which disables the cap.
        val specifiedAmount = viewModel.advanceData.value?.specifiedAmount ?: 0.0
        if (remarks.isEmpty()) {
            viewModel.statusText.asMutable().value = ""
        } else if (!remarks.isValidName()) {
            formValid = false
            viewModel.statusText.asMutable().value = getString(DomainR.string.code_validation_message)
        } else {
            viewModel.statusText.asMutable().value = ""
        }
        if (amount.isEmpty()) {
            formValid = false
            viewModel.subtitle.asMutable().value = getString(DomainR.string.field_should_not_blank)
        } else if (specifiedAmount > 0.0 && (amount.toDoubleOrNull() ?: 0.0) > specifiedAmount) {
            formValid = false
            viewModel.subtitle.asMutable().value = String.format(
                getString(
                    DomainR.string.max_amount_error
                ), "${specifiedAmount.toLong()}"
            )
        } else {
            viewModel.subtitle.asMutable().value = ""
        }

        // Called on every run, so the input layouts never show the error icon.
        binding.firstInputLayout.setErrorIconDrawable(0)
        binding.secondInputLayout.setErrorIconDrawable(0)

        // This is the single place where the overall result of validation is published.
        viewModel.canAct.asMutable().value = formValid
    }
}
