/*
 * Loads the bulk-action types once, when the view model is created, and exposes them as LiveData
 * for the screen. Progress and error messages go through the delegated dialog helpers, and
 * isLoaded is set after the load whether it succeeds or fails.
 */
package com.ellavia.inbox.bulkaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.filters.TypeItem
import kotlinx.coroutines.launch

class BulkActionVm(
    private val inboxUseCase: IInboxUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val typeItems = MutableLiveData<List<TypeItem>?>()
    val isSubmitting = MutableLiveData(false)
    val isLoaded = MutableLiveData(false)
    /**
     * Nothing in this class sets it; it holds whichever type the screen picks.
     */
    var selectedType: TypeItem? = null

    init {
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.getBulkTypes()
            if (result.succeeded) {
                typeItems.asMutable().value = result.data?.map { TypeItem(it) }
            } else {
                postMessage(result.errorMsg)
            }
            // This is set after a failure too, so observers stop waiting even when typeItems stays
            // null.
            isLoaded.value = true
            dismissDialog()
        }
    }
}
