/*
 * Fetches the shortcuts and an access token in one use-case call for ShortcutsDialog. The list
 * goes into LiveData and the token is kept for building links. isLoading starts true and drops to
 * false after the call finishes. Dialog requests go to the injected delegate.
 */
package com.ellavia.tasks.shortcuts

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class ShortcutsVm @ViewModelInject constructor(
    private val widgetUseCase: IWidgetsUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val shortcuts = MutableLiveData<List<WidgetShortcut>?>()
    val isLoading = MutableLiveData(true)
    /**
     * Appended to shortcut URLs whose tokenApplicable flag is set.
     */
    var token: String = ""

    fun loadShortcuts() {
        viewModelScope.launch {
            val result = widgetUseCase.getShortcuts()
            if (result.succeeded) {
                val response = result.data
                // The response pairs the shortcut list (first) with the token (second).
                shortcuts.asMutable().value = response?.first
                token = response?.second ?: ""

            }
            // Cleared on failure too, so the placeholder stops even when no list arrives.
            isLoading.value = false
        }
    }
}
