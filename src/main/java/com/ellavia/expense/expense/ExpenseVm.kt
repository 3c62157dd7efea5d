/*
 * Looks up feature 246 once when created and publishes its active state on featureStatus, and on
 * request adds an expense entry to the recent-requests list. Both jobs run in viewModelScope and
 * are cancelled when the view model is cleared.
 */
package com.ellavia.expense.expense

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class ExpenseVm(val menuUseCase: IMenuUseCase,
                private val dataVersionUseCase: IDataVersionUseCase,
                private val supportedFeatureUseCase: SupportedFeatureUseCase): BaseVm() {

    /**
     * Holds no value until the init lookup completes; a null feature or a null isActive is
     * published as false.
     */
    val featureStatus = SingleLiveData<Boolean>()

    init {
        viewModelScope.launch {
            featureStatus.asMutable().value = dataVersionUseCase.getFeaturesById(246)?.isActive ?: false
        }


    }

    /**
     * The requestId is stored as the title. The id and menu id always come from
     * RequestType.EXPENSE.
     */
    fun updateRequest(requestId: String){
        // The launch does not block, so updateRequest returns before the entry is written.
        viewModelScope.launch {
            menuUseCase.addRecentRequest(RecentRequestItem(id = RequestType.EXPENSE.id,
                    menuId = RequestType.EXPENSE.menuId,title = requestId))
        }
    }

    companion object

}
