/*
 * Shows a bottom-sheet table of budget openings where at most one row can be picked, then hands
 * the picked opening to an activity-scoped view model. onViewInflated loads the headings into the
 * dialog's view model and wires the button and row listener. It also closes the dialog once
 * isLoading turns true. The row listener rebuilds the rows, stores the matching opening and sets
 * isSubmitting.
 */
package com.ellavia.talvovan.budget

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.tableviewnew.RowItems
import com.ellavia.essentials.widget.tableviewnew.SingleSelectionListener
import com.ellavia.essentials.widget.tableviewnew.TableDataMultiple
import com.ellavia.essentials.widget.tableviewnew.TableRowSelection
import com.ellavia.talvovan.databinding.DialogPreapprovedBudgetBinding
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalvoVanBudgetDialog : Hilt_TalvoVanBudgetDialog<DialogPreapprovedBudgetBinding, TalvoVanBudgetVm>() {

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.dialog_preapproved_budget

    /**
     * Scoped to this dialog, so its selection state is lost when the dialog is destroyed.
     */
    private val budgetViewModel: TalvoVanBudgetVm by viewModels()
    /**
     * Shared with the host activity, which is how results outlive the dialog.
     */
    private val sharedViewModel: TalvoVanSharedViewModel by activityViewModels()

    public override fun createViewModel(): TalvoVanBudgetVm = budgetViewModel

    override fun onViewInflated() {
        val headers = resources.getStringArray(com.ellavia.domain.R.array.budget_headings)
        val budgetFilterHeaders = ArrayList(headers.toList())
        createViewModel().init(budgetFilterHeaders)

        observeDialogs(this,createViewModel())

        // Depends on the row listener having set selectedOpening first; the !! throws if it is
        // still null.
        binding.button.setSafeOnClickListener {
            (sharedViewModel.searchResults as MutableLiveData<Any?>).value = createViewModel().selectedOpening!!
            dismiss()
        }

        binding.tableView.setSingleSelectionListener(object :SingleSelectionListener{
            override fun onRowItemSelected(data: RowItems) {
                val rows = ArrayList<TableRowSelection>()

                // clicking the selected row again deselects it
                createViewModel().tableData.value?.tableRows?.forEach {
                    if (it.rowItems.isNotEmpty())
                    // Only the first cell of each row carries selection. Tapping unselected id 5
                    // marks that row and clears the others; tapping id 5 again clears every row.
                    it.rowItems[0] = it.rowItems[0].copy(isSelected = it.rowItems[0].id == data.id && !it.rowItems[0].isSelected)
                    rows.add(it)
                }
                var hasItemId = false
                rows.forEachIndexed { index, it ->
                    if (it.rowItems.isNotEmpty() && it.rowItems[0].isSelected){
                        // table rows are offset by one from the openings list
                        createViewModel().selectedOpening = createViewModel().openings[index - 1]
                        hasItemId = true
                    }
                }

                // Becomes false after a deselect, because no row is then marked.
                createViewModel().isSubmitting.value  = hasItemId

                // Assigning a new value pushes the rebuilt rows to the table's observers.
                createViewModel().tableData.value = TableDataMultiple(rows,createViewModel().columnList)
            }

            override fun onColumnSelected(columnIndex: Int) {
            }

        })

        createViewModel().isLoading.observe(viewLifecycleOwner) { show -> if (show) dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun dismissDialog() {
        (sharedViewModel.addSuggestionEvent as MutableLiveData<Any?>).value = getString(com.ellavia.domain.R.string.adhoc)
        dismiss()
    }
}
