/*
 * Search dialog for choosing an employee. It connects the EmployeeSearchVm results to the
 * keyboard, the chips and the loader, then sends the tapped item to the activity-scoped
 * TalvoVanSharedViewModel and closes. When fromOrganization is false, it first fills the view
 * model's selected items from the replaced employees of the passed detail, so they appear as chips
 * and as selected results. The same fromOrganization argument decides whether a tap goes to
 * suggestionList or to removeSuggestionEvent.
 */
package com.ellavia.talvovan

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.talvovan.databinding.FragmentEmpSearchBinding
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeSearchDialog : Hilt_EmployeeSearchDialog<FragmentEmpSearchBinding, EmployeeSearchVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_emp_search

    private val vm by viewModels<EmployeeSearchVm>()

    override fun createViewModel() = vm

    private val navArgs by navArgs<EmployeeSearchDialogArgs>()

    private val sharedVm by activityViewModels<TalvoVanSharedViewModel>()

    override fun onViewInflated() {
        showKeyboard()
        binding.searches.setAdapter(EmployeeSearchAdapter(listener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)
        // Observed so that the query source of the mediator stays active
        vm.debouncedQuery.observe(viewLifecycleOwner) {
        }


        // If the detail or its replacedEmployee list is missing, this branch still writes an empty
        // list, so selectedItems is never left unset here.
        if (!navArgs.fromOrganization){

            val list:MutableList<EmployeeItem> = mutableListOf()
            navArgs.talvoVanDetail?.replacedEmployee?.forEach {
                list.add(EmployeeItem(it, selected = true))
            }
            vm.selectedItems.asMutable().value = list

        }

        binding.chipsLayout.setOnRemoveChipListener(vm.chipRemoveListener)

        vm.loaderState.observe(viewLifecycleOwner) {
            // True while a search job runs in the view model, so the list shows shimmer
            // placeholders until results arrive.
            if (it) binding.searches.veil() else binding.searches.unVeil()
        }
    }

    private val listener = object : OnItemClickListener<EmployeeItem> {
        override fun onItemClick(item: EmployeeItem) {
            with(item){
                hideKeyboard()
                if (navArgs.fromOrganization){
                    sharedVm.suggestionList.asMutable().value = this
                }
                else {
                    sharedVm.removeSuggestionEvent.asMutable().value = this
                }
                dismiss()
            }
        }
    }
}
