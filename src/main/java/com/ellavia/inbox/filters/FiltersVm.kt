/*
 * Loads the inbox filters and task types through the inbox use case and publishes them as chip
 * items, each flagged as selected when its id matches selectedFilter or selectedTaskType. Those
 * two fields must be set before loading for the flags to be right. loadStatusAndTypes fetches the
 * filters first and, only on success, refreshes the task types. Each fetch shows progress when it
 * starts and dismisses it when it ends, on success or failure, through the delegated dialog
 * methods.
 */
package com.ellavia.inbox.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class FiltersVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate
{

    var selectedStatusId = 0

    // Stays null until a fetch succeeds, and a success with null data also sets it to null.
    val filterItems = MutableLiveData<MutableList<FilterItem>?>()

    val taskTypeItems = MutableLiveData<MutableList<TypeItem>?>()

    var selectedFilter: Filter? = null
    var selectedTaskType: TaskType? = null
    // With no selected type, no item is marked, because an Int id never equals null.
    fun updateTaskTypes(isSpecialFilter: Boolean){
        viewModelScope.launch {
            showProgress()
            inboxUseCase.getTaskTypes(isSpecialFilter).apply {
                if (succeeded) {
                    taskTypeItems.asMutable().value = data?.map {
                        TypeItem(
                            it,
                            it.id == selectedTaskType?.id
                        )
                    }?.toMutableList()
                } else {
                    // On failure the previous list is kept and only the error message is posted.
                    postMessage(errorMsg)
                }
                dismissDialog()
            }
        }
    }

    fun loadStatusAndTypes() {
        viewModelScope.launch {
            showProgress()
            inboxUseCase.getFilters().apply {
                // updateTaskTypes launches its own coroutine, so this one dismisses its progress
                // without waiting for the task types.
                if (succeeded) {
                    filterItems.asMutable().value = data?.map {
                        FilterItem(
                            it,
                            it.id == selectedFilter?.id
                        )
                    }?.toMutableList()

                    // The filter with id 1 loads the special set of task types
                    updateTaskTypes(selectedFilter?.id == 1)
                } else {
                    postMessage(errorMsg)
                }
                // Runs on both branches, so a failed fetch still clears the progress.
                dismissDialog()
            }
        }
    }
}
