/*
 * Shows a dialog where the user picks a status and a task type as chips, then writes the choices
 * back to the activity-scoped InboxVm. On open it copies the inbox's current filter and task type
 * into FiltersVm and loads the options. Apply maps the first selected chip of each layout back to
 * its item by id.
 */
package com.ellavia.inbox.filters

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.IChip
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentFiltersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FiltersDialog : Hilt_FiltersDialog<FragmentFiltersBinding, FiltersVm>() {

  override val viewModel: FiltersVm by viewModels()
  /**
   * Shared with the activity, so the choices made here reach the inbox screen after the dialog is
   * dismissed.
   */
  private val inboxVm: InboxVm by activityViewModels()

  companion object {
    const val resultCode = 0
  }

  override val layoutRes: Int
    get() = R.layout.fragment_filters

  override fun onViewInflated() {
    val inbox = inboxVm
    val filterId = inbox.filter
    val taskId = inbox.taskType
    viewModel.selectedFilter = filterId
    viewModel.selectedTaskType = taskId
    viewModel.loadStatusAndTypes()
    binding.filtersVm = viewModel
    observeDialogs(viewModel)
    binding.statusChipsLayout.setOnChipCLickedListener(chipClickedListener)
    binding.applyButton.setSafeOnClickListener {
      // If no chip is selected or no item matches its id, the result is null, which clears the
      // value in InboxVm.
      val filter = binding.statusChipsLayout.selectedItems.firstOrNull()?.let { chip ->
        (viewModel.filterItems.value?.firstOrNull {
          it.id == chip.id
        })?.filter
      }
      val tasktype = binding.typeChipsLayout.selectedItems.firstOrNull()?.let { chip ->
        (viewModel.taskTypeItems.value?.firstOrNull {
          it.id == chip.id
        })?.taskType
      }

      inboxVm.filter = filter
      inboxVm.taskType = tasktype
      // A null filter or task type is stored as 0.
      inboxVm.pageNumber.value = filter?.id ?: 0
      inboxVm.pageCount.value = tasktype?.id ?: 0
      dismiss()
    }

  }

  // Status id 1 toggles on and off; any other chip clears the selected status.
  private val chipClickedListener = object : EllaViaChipsLayout.IChipClickedListener {
    override fun onChipClicked(chip: IChip) {
      val filterItem = chip as FilterItem
      viewModel.run {
        val filterChecked: Int
        // For example, clicking status 1 while selectedStatusId is 0 stores 1, and clicking it
        // again stores 0.
        if (filterItem.id == 1 && selectedStatusId != 1) {
          this.updateTaskTypes(true)
          filterChecked = filterItem.id
        } else {
          filterChecked = 0
          this.updateTaskTypes(false)
        }
        selectedStatusId = filterChecked
      }
    }
  }

}
