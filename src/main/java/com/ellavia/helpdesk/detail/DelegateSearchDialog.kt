/*
 * Shows a searchable list of delegates. Typed queries go to DelegateSearchVm.onQueryChanged, the
 * view model's loader state veils or unveils the list, and a tap marks an item as selected.
 * Confirming copies the selected employee into the activity-scoped view model and raises a
 * Delegate sub-category event. The dialog then closes whether or not anything was selected.
 */
package com.ellavia.helpdesk.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.helpdesk.databinding.FragmentDelegateSearchBinding
import com.ellavia.helpdesk.model.DelegateItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the employee a helpdesk ticket is delegated to: the pick goes to the shared view model
 * and the update dialog submits it as a delegate change.
 */
@AndroidEntryPoint
class DelegateSearchDialog :
    Hilt_DelegateSearchDialog<FragmentDelegateSearchBinding, DelegateSearchVm>() {

    companion object {
        const val ZERO = 0
    }

    private val viewModel: DelegateSearchVm by viewModels()

    /**
     * This view model is scoped to the activity, so the employee set here is still held after the
     * dialog is dismissed below.
     */
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()

    override val layoutRes: Int
        get() = R.layout.fragment_delegate_search

    override fun createViewModel() = viewModel

    private val listener = object : OnItemClickListener<DelegateItem> {
        override fun onItemClick(item: DelegateItem) {
            viewModel.select(item)
        }
    }

    override fun onViewInflated() {
        super.onViewInflated()
        title = getString(com.ellavia.domain.R.string.heading_delegates)
        binding.veilRecyclerView.setAdapter(DelegateSearchAdapter(listener))
        binding.veilRecyclerView.configure(R.layout.shimmer_inbox_list_item)
        // While loading, veil covers the list with placeholders of the shimmer item layout set up
        // by configure above.
        viewModel.loaderState.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.veilRecyclerView.veil() else binding.veilRecyclerView.unVeil()
        }
        viewModel.queryInput.observe(viewLifecycleOwner) {
            DelegateSearchVm.onQueryChanged(viewModel, it.orEmpty())
        }
        binding.btnSearch.setSafeOnClickListener {
            // With no selection, the button only closes the dialog and writes nothing to the
            // shared view model.
            viewModel.selectedItem?.let {
                sharedViewModel.employee = it.item
                // The employee is set before the event fires, so an observer of subCategoryEvent
                // finds it already in place.
                sharedViewModel.subCategoryEvent.asMutable().value = DropdownType.Delegate
            }
            dismiss()
        }
    }
}
