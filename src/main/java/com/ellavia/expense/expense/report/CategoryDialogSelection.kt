/*
 * Maps a picked category name to its index and publishes that category, which must happen first
 * because the policy fetch launched next reads its policy category id.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategoryDialogSelection(
    val mileageVm: MileageVm
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        mileageVm.selectedCategoryIndex =
            mileageVm.categoryList.map { it.expenseCategoryName }.indexOf(p1)
        mileageVm.selectedCategoryLiveData.value =
            mileageVm.categoryList[mileageVm.selectedCategoryIndex]

        mileageVm.viewModelScope.launch {
            mileageVm.fetchCategoryPolicy()
        }
    }
}
