/*
 * Edits an existing helpdesk ticket inside a dialog. On inflation it seeds the activity-scoped
 * HelpdeskSharedViewModel with the ticket's current action, priority, first owner and category
 * pair, then starts the view model's load. It also copies those selections into the view model's
 * text fields whenever a list loads or the shared submitEvent fires. Tapping a row opens a
 * dropdown or delegate dialog for the same ticket. A subCategoryEvent builds an ActionHelpdesk and
 * sends it through updateDelegate, and actionSubmitted closes the dialog after raising
 * statusEvent.
 */
package com.ellavia.helpdesk.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.databinding.DialogUpdateHelpdeskTicketBinding
import dagger.hilt.android.AndroidEntryPoint
import helpdesk.ui.HelpdeskUpdateObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogUpdateHelpdeskTicket :
    Hilt_DialogUpdateHelpdeskTicket<DialogUpdateHelpdeskTicketBinding, UpdateHelpdeskTicketVm>() {

    companion object {
        /**
         * Sent in place of any id whose selection is null, so an unset field goes out as 0 rather
         * than failing.
         */
        private const val DEFAULT_VALUE = 0

        // Builds the update request from the current selections and sends it for the given dropdown type.
        private fun submitUpdate(
            helpdeskDetail: HelpdeskDetail,
            fragment: DialogUpdateHelpdeskTicket,
            type: DropdownType
        ) {
            // Arguments are positional: action id, ticket owner's employee id, request id,
            // category id, subcategory id, priority id, selected employee id, then the type value.
            // For example, with no employee chosen the seventh slot becomes 0.
            val actionHelpdesk = ActionHelpdesk(
                fragment.sharedViewModel.selectedCategoryItem?.id ?: DEFAULT_VALUE,
                helpdeskDetail.employeeInfo.employeeId,
                helpdeskDetail.requestId,
                fragment.sharedViewModel.selectedCategoryPair?.first?.categoryId ?: DEFAULT_VALUE,
                fragment.sharedViewModel.selectedCategoryPair?.second?.subcategoryId ?: DEFAULT_VALUE,
                fragment.sharedViewModel.selectedSubCategoryItem?.id ?: DEFAULT_VALUE,
                fragment.sharedViewModel.employee?.employeeId ?: DEFAULT_VALUE,
                type.value,
            )
            with (fragment.viewModel) {
                // Runs in viewModelScope, so the request is cancelled only when the dialog's view
                // model is cleared, not when its view is destroyed.
                viewModelScope.launch {
                    updateDelegate(actionHelpdesk)
                }
            }
        }
    }

    /**
     * Fragment-scoped; createViewModel returns this same instance so the base class and this class
     * share it.
     */
    val viewModel by viewModels<UpdateHelpdeskTicketVm>()

    override fun createViewModel() = viewModel

    /**
     * Activity-scoped, so selections persist after this dialog closes, which is why onViewInflated
     * overwrites every one of them.
     */
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()

    /**
     * Exposes the private property publicly under a distinct JVM name.
     */
    @JvmName("sharedViewModelForObservers")
    fun getSharedViewModel() = sharedViewModel

    private val args by navArgs<DialogUpdateHelpdeskTicketArgs>()

    /**
     * Each null selection shows as an empty string instead of a stale or null text.
     */
    fun refreshFieldTexts() {
        viewModel.actionName.value = sharedViewModel.selectedCategoryItem?.text.orEmpty()
        viewModel.priorityName.value = sharedViewModel.selectedSubCategoryItem?.text.orEmpty()
        viewModel.formattedText.value = sharedViewModel.employee?.nameWithCode.orEmpty()
        viewModel.categoryName.value = sharedViewModel.selectedCategoryPair?.first?.categoryName.orEmpty()
        viewModel.subCategoryName.value = sharedViewModel.selectedCategoryPair?.second?.subcategoryName.orEmpty()
    }

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_update_helpdesk_ticket

    override fun onViewInflated() {
        val helpdeskDetail = args.helpdeskDetail
        // Puts the ticket code into the localized title format.
        title = String.format(
            getString(com.ellavia.domain.R.string.update_ticket_title),
            helpdeskDetail.ticketCode
        )
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        // Seeding must happen before the observers below fire, otherwise refreshFieldTexts would
        // show whatever an earlier dialog left behind.
        sharedViewModel.selectedCategoryItem = ItemIdText(
            id = helpdeskDetail.actionId,
            text = helpdeskDetail.actionName
        )
        sharedViewModel.selectedSubCategoryItem = ItemIdText(
            id = helpdeskDetail.priorityId,
            text = helpdeskDetail.priorityName
        )
        // With no current owners, employee is cleared so no earlier ticket's owner carries over.
        if (helpdeskDetail.currentTaskOwnerList.isNotEmpty()) {
            sharedViewModel.employee = helpdeskDetail.currentTaskOwnerList[0]
        } else {
            sharedViewModel.employee = null
        }
        sharedViewModel.selectedCategoryPair = HelpdeskCategory(
            categoryId = helpdeskDetail.categoryId,
            categoryName = helpdeskDetail.categoryName,
            false
        ) to HelpdeskSubCategory(
            subcategoryId = helpdeskDetail.subcategoryId,
            subcategoryName = helpdeskDetail.subcategoryName
        )

        with (viewModel) {
            // Assigned before init is launched, so the view model already holds the ticket when
            // loading starts.
            this.helpdeskDetail = helpdeskDetail
            viewModelScope.launch {
                init(helpdeskDetail)
            }
            // Refreshing on every emission keeps the texts in step with each newly loaded list.
            actions.observe(viewLifecycleOwner) { refreshFieldTexts() }
            priorities.observe(viewLifecycleOwner) { refreshFieldTexts() }
            // the status, priority and category sheets list what these loads give (the update observer's list cases)
            actions.observe(viewLifecycleOwner, HelpdeskUpdateObserver(this@DialogUpdateHelpdeskTicket, 0))
            priorities.observe(viewLifecycleOwner, HelpdeskUpdateObserver(this@DialogUpdateHelpdeskTicket, 1))
            categories.observe(viewLifecycleOwner, HelpdeskUpdateObserver(this@DialogUpdateHelpdeskTicket, 2))
            categories.observe(viewLifecycleOwner) { refreshFieldTexts() }
            subCategories.observe(viewLifecycleOwner) { refreshFieldTexts() }
        }
        // Fired when selections change elsewhere in the activity; the texts are re-read from the
        // shared model.
        sharedViewModel.submitEvent.observe(viewLifecycleOwner) {
            refreshFieldTexts()
        }
        // A finished update closes the dialog through dismissDialog, not dismiss, so statusEvent
        // still fires.
        viewModel.actionSubmitted.observe(viewLifecycleOwner) {
            dismissDialog()
        }
        // The payload is cast to DropdownType; submitUpdate reads the shared selections at that
        // moment, so whatever was picked last is what gets sent.
        sharedViewModel.subCategoryEvent.observe(viewLifecycleOwner) { type ->
            submitUpdate(helpdeskDetail, this, type as DropdownType)
        }

        // Each dropdown row passes its HelpdeskEnum and the ticket; safeNavigate is used instead
        // of a plain navigate call.
        binding.clStatus.setSafeOnClickListener {
            navController.safeNavigate(
                DialogUpdateHelpdeskTicketDirections.actionToDropdownSheetDialog(
                    HelpdeskEnum.STATUS,
                    helpdeskDetail
                )
            )
        }
        binding.clPriority.setSafeOnClickListener {
            navController.safeNavigate(
                DialogUpdateHelpdeskTicketDirections.actionToDropdownSheetDialog(
                    HelpdeskEnum.PRIORITY,
                    helpdeskDetail
                )
            )
        }
        // The delegate dialog gets only the ticket, with no HelpdeskEnum.
        binding.clDelegate.setSafeOnClickListener {
            navController.safeNavigate(
                DialogUpdateHelpdeskTicketDirections.actionToDelegateDialog(
                    helpdeskDetail
                )
            )
        }
        binding.clCategory.setSafeOnClickListener {
            navController.safeNavigate(
                DialogUpdateHelpdeskTicketDirections.actionToDropdownSheetDialog(
                    HelpdeskEnum.CATEGORY,
                    helpdeskDetail
                )
            )
        }
        binding.clSubCategory.setSafeOnClickListener {
            navController.safeNavigate(
                DialogUpdateHelpdeskTicketDirections.actionToDropdownSheetDialog(
                    HelpdeskEnum.SUBCATEGORY,
                    helpdeskDetail,
                )
            )
        }
    }

    override fun dismissDialog() {
        // Set before dismiss so activity-scoped observers are told before this dialog goes away.
        sharedViewModel.statusEvent.asMutable().value = Unit
        dismiss()
    }
}
