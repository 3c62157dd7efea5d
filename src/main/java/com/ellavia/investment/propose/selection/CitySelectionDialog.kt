/*
 * Lets the user pick one city from search results and passes the chosen item to the
 * activity-scoped InvestmentDialogVm. The view model's city list is fed into the adapter. A click
 * on an item marks it as selected in the view model, stores it in selectedItem and enables Done.
 * Any change to the query disables Done again. Done hands the stored item to the activity view
 * model and closes the dialog.
 */
package com.ellavia.investment.propose.selection

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.investment.databinding.CitySelectionDialogBinding
import com.ellavia.investment.propose.InvestmentDialogVm
import com.ellavia.investment.propose.adapters.CityItemsAdapter
import com.ellavia.investment.propose.model.CityInvestmentItem

@AndroidEntryPoint
class CitySelectionDialog : Hilt_CitySelectionDialog<CitySelectionDialogBinding, CitySelectionVm>() {
    override val layoutRes get() = R.layout.city_selection_dialog
    val viewModel: CitySelectionVm by viewModels()

    public override fun createViewModel() = viewModel
    /**
     * Scoped to the activity, so the chosen city is stored past this dialog's lifetime.
     */
    private val hraVm: InvestmentDialogVm by activityViewModels()
    var selectedItem: CityInvestmentItem? = null

    override fun onViewInflated() {
        binding.run {
            // Done stays disabled until an item is clicked.
            btnDone.setEnable(false)
            val adapter = CityItemsAdapter(listener, true)
            cityList.setAdapter(adapter)
            viewModel.cityItems.observe(viewLifecycleOwner, adapter::submitList)
            // Observed only so that the mediator's source stays active
            viewModel.searchTrigger.observe(viewLifecycleOwner) {
            }
            // selectedItem is not cleared here, so only the disabled button blocks submitting an
            // item from an older result list.
            viewModel.searchQuery.observe(viewLifecycleOwner) {
                binding.btnDone.setEnable(false)
            }

            binding.btnDone.setSafeOnClickListener {
                // With no item stored, the click does nothing and the dialog stays open.
                selectedItem?.also {
                    hraVm.setHraCityItem(it)
                    dismiss()
                }
            }
        }
    }

    private val listener = object : OnItemClickListener<CityInvestmentItem> {
        // The view model rewrites the list's selected flags, and this dialog keeps its own copy of
        // the item for Done.
        override fun onItemClick(item: CityInvestmentItem) {
            viewModel.citySelected(item)
            selectedItem = item
            binding.btnDone.setEnable(true)
        }
    }
}
