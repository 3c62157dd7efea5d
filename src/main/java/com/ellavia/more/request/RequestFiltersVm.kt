/*
 * Loads the available request filters through IMoreUseCase and exposes them as RequestFilterItem
 * rows, marking as selected the one whose id equals selectedFilter. Progress is shown for the call
 * and dismissed after both success and failure; a failure posts the error message and leaves
 * filterItems unchanged.
 */
package com.ellavia.more.request

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Filter
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RequestFiltersVm @Inject constructor(
    private val iMoreUseCase: IMoreUseCase, dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Read when the filters arrive, not when the load starts; left null, every row is unselected.
     */
    var selectedFilter: Filter? = null

    val filterItems = MutableLiveData<List<RequestFilterItem>>()

    fun loadStatusAndTypes() {
        viewModelScope.launch {
            showProgress()
            val result = iMoreUseCase.getFilters()
            if (result.succeeded) {
                // A null data list sets filterItems to null rather than to an empty list.
                filterItems.asMutable().value =
                    result.data?.map { RequestFilterItem(it, selected = selectedFilter?.id == it.id) }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }
}
