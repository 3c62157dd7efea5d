/*
 * Loads the request menus once when the view model is created and keeps only ids 193, 192 and 194.
 * It posts a one-shot event for each id found, or noMenuEvent when none match. Dialog behaviour is
 * delegated to the injected DialogViewModelDelegate.
 */
package com.ellavia.tasks.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RaiseRequestVm @Inject constructor(
    private val menuUseCase: IMenuUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Each event is only ever posted with true; observers react to its arrival rather than its
     * value.
     */
    val noMenuEvent = SingleLiveData<Boolean>()
    val menu193Event = SingleLiveData<Boolean>()
    val menu192Event = SingleLiveData<Boolean>()
    val menu194Event = SingleLiveData<Boolean>()

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared, and
        // postValue delivers on the main thread.
        viewModelScope.launch {
            // For menus with ids 192, 300 and 194, the filter keeps 192 and 194, so menu192Event
            // and menu194Event are posted and noMenuEvent is not.
            val raiseRequestMenus = menuUseCase.getRequestMenus().filter {
                REQUEST_MENU_IDS.contains(it.menuId)
            }
            if (raiseRequestMenus.isEmpty()) {
                noMenuEvent.asMutable().postValue(true)
            } else {
                raiseRequestMenus.forEach { menu ->
                    when (menu.menuId) {
                        193 -> menu193Event.asMutable().postValue(true)
                        192 -> menu192Event.asMutable().postValue(true)
                        194 -> menu194Event.asMutable().postValue(true)
                    }
                }
            }
        }
    }

    companion object {
        // Menu ids that can be raised from this sheet
        val REQUEST_MENU_IDS = listOf(193, 192, 194)
    }
}
