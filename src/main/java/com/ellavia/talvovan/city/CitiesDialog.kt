/*
 * Shows a city picker whose selection is seeded from, and written back to, the activity-scoped
 * TalvoVanSharedViewModel's searchQuery. On inflate it sets up CitiesAdapter, whose taps toggle a
 * city in CitiesVm. It then copies any earlier selection into the vm before calling getCities, and
 * veils the list while the vm's loaderState is true. The done button writes the vm's selected
 * cities back to the shared query and dismisses the dialog.
 */
package com.ellavia.talvovan.city

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.talvovan.databinding.DialogCitiesBinding
import com.ellavia.talvovan.model.CityItem
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitiesDialog : Hilt_CitiesDialog<DialogCitiesBinding, CitiesVm>() {

    override val layoutRes get() = R.layout.dialog_cities
    private val viewModelLazy = viewModels<CitiesVm>()
    /**
     * Activity scope lets the chosen cities outlive this dialog.
     */
    private val sharedViewModelLazy = activityViewModels<TalvoVanSharedViewModel>()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val itemClickListener = object : OnItemClickListener<CityItem> {
        override fun onItemClick(item: CityItem) {
            createViewModel().toggleCity(item)
        }
    }

    override fun onViewInflated() {
        binding.let {
            it.citiesList.setAdapter(CitiesAdapter(
                itemClickListener
            ))
            it.citiesList.configure(R.layout.shimmer_inbox_list_item)

            // The shared value is cast to a CityItem list; if it is null, the vm's own selection
            // is left unchanged. This happens before getCities is called.
            createViewModel().let { vm ->
                val selected = (sharedViewModelLazy.value.searchQuery as MutableLiveData<Any?>).value as List<CityItem>?
                if (null != selected) {
                    vm.selectedCities.asMutable().value = selected
                }
                vm.getCities()
            }
            it.doneButton.setSafeOnClickListener {
                // A null selection is sent as an empty list, so the shared query is never set to
                // null. The form reads the cities back from it.
                (sharedViewModelLazy.value.searchQuery as MutableLiveData<Any?>).value =
                    createViewModel().selectedCities.value ?: emptyList<CityItem>()
                dismiss()
            }
            // Removing a chip is handled entirely by the vm's listener.
            it.chipsLayout.setOnRemoveChipListener(createViewModel().chipRemoveListener)
            createViewModel().loaderState.observe(viewLifecycleOwner) { show ->
                if (show) it.citiesList.veil() else it.citiesList.unVeil()
            }

        }
    }

    /**
     * Returns the single lazily created CitiesVm, so every call in this dialog shares one
     * instance.
     */
    public override fun createViewModel(): CitiesVm = viewModelLazy.value

}
