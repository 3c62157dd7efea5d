/*
 * Holds the rating filter list and selection state for CustomRatingDialog, which calls initFilters
 * once and then changes the items and lastSelectedId from its click listener.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm

class CustomRatingVm : BaseVm() {

    //0 is default
    var lastSelectedId = 0

    val filterListLiveData = MutableLiveData<List<CustomFilterItem>>()
    val isItemUnselected = MutableLiveData<Boolean>(false)
    val isNoneSelected = MutableLiveData(true)

    fun initFilters(
        customFilterItemList: List<CustomFilterItem>,
        selectedCodeId: Int,
        selectMatching: Boolean
    ) {
        // Non-editable mode shows only the item matching selectedCodeId, marked selected; when
        // none matches, the list stays unset, yet isNoneSelected still becomes false. Editable
        // mode keeps every item and marks the matches.
        if (!selectMatching) {
            customFilterItemList.firstOrNull {
                selectedCodeId == it.customRatingFilter.customRatingCodeId
            }?.let {
                it.updateSelection(true)
                filterListLiveData.asMutable().value = mutableListOf(it)
            }
            isNoneSelected.value = false
        } else {
            customFilterItemList.forEach {
                if (selectedCodeId == it.customRatingFilter.customRatingCodeId) {
                    it.updateSelection(true)
                }
            }
            filterListLiveData.asMutable().value = customFilterItemList
        }
    }
}
