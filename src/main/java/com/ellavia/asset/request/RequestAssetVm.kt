/*
 * Holds the asset request screen's state as LiveData: the search text, the selected index and the
 * asset item list, plus a plain list of cards. It extends RequestBaseVm and passes the more, menu
 * and dialog dependencies on to it. It keeps the asset and task use cases for its own calls.
 */
package com.ellavia.asset.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.asset.adapter.NewAssetItem
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.usecase.asset.IAssetUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequestAssetVm @Inject constructor(
    internal val assetUseCase: IAssetUseCase,
    internal val taskUseCase: ITasksUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {
    val searchText = MutableLiveData("")
    val selectedIndex = MutableLiveData(0)
    /**
     * Starts with one default NewAssetItem instead of an empty list.
     */
    val assetItems = MutableLiveData(listOf(NewAssetItem()))
    var cards: List<Card> = emptyList()

    // The current user is only looked up when no employee id was passed in (-1)
    fun fetchCurrentUser(empId: Int) {
        // Runs in viewModelScope, so the user lookup is cancelled when the view model is cleared.
        viewModelScope.launch {
            if (empId == -1) {
                val userEmployeeId =
                    taskUseCase.getCurrentUser().getData()?.employeeId
            }
        }
    }

    companion object
}
