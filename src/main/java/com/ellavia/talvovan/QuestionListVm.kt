/*
 * Holds the suggested question list and whether any question is checked. getSelectedItems builds a
 * new list of the selected items in list order, each copied with selected set to false. It returns
 * an empty list while no items are set.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.model.SuggestedQuestionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class QuestionListVm @Inject constructor() : BaseVm() {

    val items = MutableLiveData<List<SuggestedQuestionItem>>()
    val hasCheckedItem = MutableLiveData(false)

    fun getSelectedItems(): ArrayList<SuggestedQuestionItem> {
        val list = ArrayList<SuggestedQuestionItem>()
        items.value.orEmpty().map {
            if (it.selected) {
                val copy = it.copy(selected = false)
                list.add(copy)
            }
        }
        return list
    }
}
