/*
 * Base view model for request screens. It forwards every dialog member to the injected delegate,
 * so subclasses call showDialog directly, and it records a visited request type as a recent
 * request.
 */
package com.ellavia.handbook.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

open class RequestBaseVm(
    private val moreUseCase: IMoreUseCase,
    private val menuUseCase: IMenuUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {


    fun updateRecentRequest(type: RequestType, actionPage: String?) {
        viewModelScope.launch {
            // A null action page becomes an empty title, and the type's id and menu id fill the
            // other fields.
            val recentRequest = RecentRequestItem(
                type.id,
                type.menuId,
                title = actionPage ?: ""
            )

            menuUseCase.addRecentRequest(recentRequest)

        }

    }

}
