/*
 * Edits an expense filter kept in an activity-scoped shared view model, working on a copy of its
 * state in a dialog-scoped view model. On inflation, the current filter's dates and selected
 * positions are loaded into the dialog view model, and the summary texts are rebuilt from the
 * shared option lists. Date fields open pickers, and each list field opens a multi-choice dialog
 * whose callback writes the choices back into the dialog view model. Reset clears only the dialog
 * state. Search turns that state into a new ExpenseFilter, publishes it to the shared view model
 * and dismisses the dialog.
 */
package com.ellavia.expense.expense.report.filter

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.ExpenseFilter
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.DialogExpenseFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpenseFilterDialog : Hilt_ExpenseFilterDialog<DialogExpenseFilterBinding, ExpenseFilterDialogVm>() {

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_expense_filter

    /**
     * Scoped to this dialog, so it holds edits in progress; the shared filter sees them only when
     * Search publishes.
     */
    private val viewModel : ExpenseFilterDialogVm by viewModels()

    /**
     * Scoped to the activity, so the filter and option lists are shared with the screen that
     * opened the dialog.
     */
    private val sharedViewModel: ExpenseFilterSharedVm by activityViewModels()

    override val useFullScreenLayout: Boolean = true

    /**
     * Hands the base class the same delegated instance used throughout this dialog.
     */
    override fun createViewModel(): ExpenseFilterDialogVm = viewModel

    override fun onViewInflated() {
        observeDialogs(viewModel)

        val filter = sharedViewModel.filter.value
        val projects = sharedViewModel.projects
        val categories = sharedViewModel.categories
        val statuses = sharedViewModel.statusOptions
        val travelCodes = sharedViewModel.travelCodes

        // If no filter has been published yet, this block is skipped and the dialog keeps the view
        // model's current state.
        filter?.let {
            viewModel.startDate = it.fromDate
            viewModel.endDate = it.toDate

            viewModel.startDateText.value = viewModel.startDate?.let { date -> DateTimeUtil.formatDateEngLocale(date, "dd MMM yyyy") }
            viewModel.endDateText.value = viewModel.endDate?.let { date -> DateTimeUtil.formatDateEngLocale(date, "dd MMM yyyy") }

            //Clearing before adding
            viewModel.selectedStatusIds.clear()
            viewModel.selectedCategoryIds.clear()
            viewModel.selectedProjectIds.clear()
            viewModel.selectedTravelCodeIds.clear()

            viewModel.selectedStatusIds.addAll(it.selectedStatusPositions)
            viewModel.selectedCategoryIds.addAll(it.selectedCategoryPositions)
            viewModel.selectedProjectIds.addAll(it.selectedProjectPositions)
            viewModel.selectedTravelCodeIds.addAll(it.selectedTravelCodePositions)

            // Selections are stored as positions into the shared lists, so each text is rebuilt by
            // lookup; for example, positions [0, 2] over categories [A, B, C] give "A, C".
            viewModel.categoryText.value = viewModel.selectedCategoryIds.map { index -> categories.getOrNull(index)?.text }.joinToString(", ")
            viewModel.statusText.value = viewModel.selectedStatusIds.map { index -> statuses.getOrNull(index)?.text }.joinToString(", ")
            viewModel.projectText.value = viewModel.selectedProjectIds.map { index -> projects.getOrNull(index)?.projectName }.joinToString(", ")
            viewModel.travelCodeText.value = viewModel.selectedTravelCodeIds.map { index -> travelCodes.getOrNull(index)?.travelCodeString }.joinToString(", ")

            // Validation runs again here so the error state matches the restored dates.
            viewModel.validateDates()
        }

        title = getString(R.string.add_filter)

        binding.apply {
            fromDateField.button.apply {
                // Not focusable, so a tap goes straight to the click listener.
                isFocusable = false
                setSafeOnClickListener {
                    // true opens the picker for the start date; toDateField passes false for the
                    // end date.
                    viewModel.showDatePicker(true)
                }
            }
            toDateField.button.apply {
                isFocusable = false
                setSafeOnClickListener {
                    viewModel.showDatePicker(false)
                }
            }
            clStatus.setSafeOnClickListener {
                // The current positions are pre-checked, and the callback receives the same status
                // list so it can map the chosen positions back to text.
                viewModel.showDialog(
                    DialogConfig.MultiChoiceList(
                        titleStringRes = R.string.select_status,
                        items = sharedViewModel.statusOptions.map { it.text },
                        initialSelection = viewModel.selectedStatusIds.toIntArray(),
                        selectionCallback = StatusOptionsCallback(viewModel, sharedViewModel.statusOptions)
                    )
                )
            }
            clCategory.setSafeOnClickListener {
                viewModel.showDialog(
                    DialogConfig.MultiChoiceList(
                        titleStringRes = R.string.select_category,
                        items = sharedViewModel.categories.map { it.text },
                        initialSelection = viewModel.selectedCategoryIds.toIntArray(),
                        selectionCallback = CategoriesOptionsCallback(viewModel, sharedViewModel.categories)
                    )
                )
            }
            clProject.setSafeOnClickListener {
                viewModel.showDialog(
                    DialogConfig.MultiChoiceList(
                        titleStringRes = R.string.select_project,
                        items = sharedViewModel.projects.map { it.projectName ?: "" },
                        initialSelection = viewModel.selectedProjectIds.toIntArray(),
                        selectionCallback = ProjectOptionsCallback(viewModel, sharedViewModel.projects)
                    )
                )
            }
            clTravelCode.setSafeOnClickListener {
                viewModel.showDialog(
                    DialogConfig.MultiChoiceList(
                        titleStringRes = R.string.travel_code,
                        items = sharedViewModel.travelCodes.map { it.travelCodeString },
                        initialSelection = viewModel.selectedTravelCodeIds.toIntArray(),
                        selectionCallback = TravelCodesOptionsCallback(viewModel, sharedViewModel.travelCodes)
                    )
                )
            }
            // Reset changes only the dialog view model; the shared filter keeps its old value
            // until Search is pressed.
            btnReset.setSafeOnClickListener {
                viewModel.startDate = null
                viewModel.endDate = null
                viewModel.startDateText.value = ""
                viewModel.endDateText.value = ""
                viewModel.selectedStatusIds.clear()
                viewModel.selectedCategoryIds.clear()
                viewModel.selectedProjectIds.clear()
                viewModel.selectedTravelCodeIds.clear()
                viewModel.statusText.value = ""
                viewModel.categoryText.value = ""
                viewModel.projectText.value = ""
                viewModel.travelCodeText.value = ""
                // Errors are zeroed first, then validateDates recomputes them for the now-empty
                // dates.
                viewModel.startDateError.value = 0
                viewModel.endDateError.value = 0
                viewModel.validateDates()
            }
            btnSearch.setSafeOnClickListener {
                // The filter is built from whatever the dialog view model holds now, including any
                // null dates after Reset.
                val filter = ExpenseFilter(
                    selectedCategoryPositions = viewModel.selectedCategoryIds,
                    selectedProjectPositions = viewModel.selectedProjectIds,
                    fromDate = viewModel.startDate,
                    toDate = viewModel.endDate,
                    selectedTravelCodePositions = viewModel.selectedTravelCodeIds,
                    selectedStatusPositions = viewModel.selectedStatusIds
                )
                // Publishing to the shared filter is what reaches the opener; dismissing without
                // Search leaves it unchanged.
                sharedViewModel.filter.value = filter
                dismiss()
            }
        }
    }

}
