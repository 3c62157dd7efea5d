/*
 * Holds the state for a step that has a single-choice exemption list and a multi-choice disease
 * list. init loads a step item in a coroutine and seeds the title, the lists, selectedIndex,
 * checkedList and the amount text. The dialog callbacks built by the two factory methods receive
 * this instance and later overwrite that same shared state, so they should run after loading.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.investment.ExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExemptionDDBVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    var exemptionList: List<ExemptionItem> = emptyList()

    private val _diseaseList = MutableStateFlow<List<ExemptionItem>>(emptyList())

    val diseaseList = _diseaseList

    /**
     * Holds the positions in diseaseList of the selected diseases. Both loadStep and the
     * multi-choice callback clear it and refill it.
     */
    val checkedList = ArrayList<Int>()

    /**
     * A value of -1 means no exemption is selected.
     */
    var selectedIndex = -1

    val selectedItem = MutableLiveData<ExemptionItem?>()
    val title = MutableLiveData("")
    val amount = MutableLiveData("")

    val selectedExemption get() = selectedItem
    val items get() = diseaseList
    val exemptions get() = exemptionList
    val selectedIds get() = checkedList

    internal fun exemptionSingleDialog() = ExemptionSingleDialogCallback(this)

    internal fun diseaseMultiDialogConfig(list: List<CharSequence>) = DiseaseMultiDialogConfig(this, list)

    fun init(step: InvestmentUiItem?) {
        // A non-null step of any other subtype throws ClassCastException here, while null passes
        // through.
        loadStep(step as InvestmentUiItem.Step280DDBExemptionItem?)
    }

    private fun loadStep(item: InvestmentUiItem.Step280DDBExemptionItem?) {
        viewModelScope.launch {

            // A null step leaves every field unchanged.
            if (item == null) return@launch

            title.value = item.title
            selectedItem.value = item.selectedExemption

            _diseaseList.emit(item.diseaseItems)
            exemptionList = item.exemptions

            val selectedExemption = item.selectedExemption
            // indexOf compares with equals and returns -1 when the item is absent from exemptions.
            selectedIndex = if (selectedExemption != null) {
                exemptionList.indexOf(selectedExemption)
            } else {
                -1
            }

            val stringBuilder = StringBuilder()
            val diseaseSelectedList = _diseaseList.value.filter { it.selected }
            checkedList.clear()
            for ((index, i) in diseaseSelectedList.withIndex()) {
                stringBuilder.append(i.title)
                // This count equals the size of diseaseSelectedList, so no comma follows the final
                // title: three picks give "A, B, C".
                val diseaseCount = _diseaseList.value.count { it.selected }
                if (index != diseaseCount - 1) {
                    stringBuilder.append(", ")
                }
                // Searching by identity finds the item's position in the full list, so for [A, B*,
                // C*] checkedList becomes [1, 2].
                checkedList.add(_diseaseList.value.indexOfFirst { it === i })
            }
            amount.value = stringBuilder.toString()
        }
    }
}
