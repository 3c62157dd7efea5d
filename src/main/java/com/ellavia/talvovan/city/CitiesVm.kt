/*
 * Holds the cities offered for picking and the subset the user has chosen, as two LiveData lists
 * that the cities dialog binding observes. getCities fills the full list and marks the cities
 * already chosen. toggleCity flips one city in the full list and adds it to the chosen list or
 * drops it from there. Removing a chip calls toggleCity too, so both lists stay in step.
 */
package com.ellavia.talvovan.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.IChip
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.talvovan.model.CityItem
import java.util.Locale
import kotlinx.coroutines.launch

class CitiesVm(
    private val jobUseCase: ITalvoVanUseCase,
    loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(),
    LoaderViewModelDelegate by loaderViewModelDelegate {

    val cities = MutableLiveData<List<CityItem>>()
    val selectedCities = MutableLiveData<List<CityItem>>()

    /**
     * The new state is the opposite of the passed item's flag, so callers pass the item as it is
     * shown. The full list is matched by item name, but removal from the chosen list compares
     * whole items.
     */
    fun toggleCity(item: CityItem) {
        val selected = !item.selected
        this.cities.asMutable().value = cities.value.orEmpty().map {
            if (it.item.name == item.item.name) {
                it.copy(selected = selected)
            } else {
                it
            }
        }
        when (selected) {
            true -> this.selectedCities.asMutable().value = selectedCities.value.orEmpty().toMutableList().apply {
                addAll(
                    listOf(
                        CityItem(
                            item = item.item,
                            selected = true,
                        )
                    )
                )
            }
            // Drops every chosen entry equal to this item, not just the first.
            false -> this.selectedCities.asMutable().value = selectedCities.value.orEmpty().filter {
                it.item != item.item
            }
        }
    }

    fun getCities() {
        viewModelScope.launch {
            showLoader()
            jobUseCase.getCities().also { result ->
                if (result.succeeded) {
                    result.data?.let {
                        // Sorted case-insensitively by name; already chosen cities stay marked as selected
                        this@CitiesVm.cities.asMutable().value = it.sortedWith { o1, o2 ->
                            o1.name.lowercase(Locale.getDefault())
                                .compareTo(o2.name.lowercase(Locale.getDefault()))
                        }.distinct().map { cities ->
                            CityItem(
                                item = cities,
                                selected = selectedCities.value.orEmpty().any { it.chipText == cities.cityName },
                            )
                        }
                    }
                }
            }
            // Runs after both the success and the failure path, so the loader is hidden even when
            // the cities list is left unchanged.
            hideLoader()
        }
    }

    /**
     * Chips show chosen entries whose flag is true, so toggling one turns it off: the city leaves
     * the chosen list and is unmarked in the full list.
     */
    val chipRemoveListener = object : EllaViaChipsLayout.IChipRemoveListener {
        override fun onChipRemoved(chip: IChip) {
            toggleCity((chip as CityItem))
        }
    }
}
