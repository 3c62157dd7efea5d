/*
 * Keeps a list of exemption items in which at most one is selected through onItemSelected. Each
 * change goes through loadExemptionItems, which emits the new list and then pushes the selected
 * entry to selectedItem.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.investment.propose.model.ExemptionItem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExemptionVm @Inject constructor() : BaseVm() {

    val items = MutableStateFlow(emptyList<ExemptionItem>())
    val exemptions get() = items
    val selectedItem = MutableStateFlow<ExemptionItem?>(null)
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val amount = MutableLiveData("0")
    val total = MutableLiveData("0")
    val selectedIndex = MutableLiveData(-1)
    val lastIndex = MutableLiveData(-1)

    fun onItemSelected(exemptionItem: ExemptionItem) {
        viewModelScope.launch {
            // Toggle the tapped item; every other item becomes unselected
            val list = items.value.map { item ->
                item.copy(selected = item.itemIndex == exemptionItem.itemIndex && !exemptionItem.selected)
            }
            // This starts a separate coroutine, so the emit runs after this one has finished.
            loadExemptionItems(list)
        }
    }

    /**
     * Launches a coroutine that only waits 300 ms, and the call returns immediately.
     */
    fun delayNext() {
        viewModelScope.launch {
            delay(300)
        }
    }

    fun loadExemptionItems(list: List<ExemptionItem>) {
        viewModelScope.launch {
            items.emit(list)
            // If several items are selected, selectedItem ends on the last one. If none is
            // selected, it keeps its previous value.
            items.value.forEach { item -> if (item.selected) selectedItem.emit(item) }
        }
    }

}
