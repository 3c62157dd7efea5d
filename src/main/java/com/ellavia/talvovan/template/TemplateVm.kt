/*
 * Loads the templates of one group through the use case and flattens them into the dialog's list:
 * a saved heading and the saved templates, then a system heading and the system templates, but
 * only if any exist. It also holds the selection state written by the dialog, and the loading and
 * empty flags around the fetch.
 */
package com.ellavia.talvovan.template

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class TemplateVm @ViewModelInject constructor(
    private val talvoVanUseCase: ITalvoVanUseCase,
    private val dialogViewModelDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogViewModelDelegate {

    /**
     * Read by the dialog's span lookup to make this row full-width.
     */
    var systemHeadingIndex = 0
    val templateItems = MutableLiveData<List<TemplateItem>?>()

    var selectedItem: TemplateItem.TemplateDesc? = null
    // the name the list's observer reads the chosen template by
    val selectedTemplate get() = selectedItem
    val isItemSelected = MutableLiveData(false)

    val isLoading = MutableLiveData(false)
    val isEmptyState = MutableLiveData<Boolean?>(false)
    val useThisEvent = SingleLiveData<Unit>()

    fun getTemplates(templateGroupId: Int) {
        viewModelScope.launch {
            isLoading.value = true
            showProgress()
            val res = talvoVanUseCase.getTemplates(templateGroupId)
            if (res.succeeded) {
                // The saved heading always comes first, even with no saved templates, and matches
                // the dialog's full-width position 0.
                val list = mutableListOf<TemplateItem>(TemplateItem.Heading(R.string.saved_templates))
                val items = res.data
                val savedTemps = items?.filter { t -> !t.systemTemplate } ?: listOf()
                val systemTemps = items?.filter { t -> t.systemTemplate } ?: listOf()
                val savedTemplateTemps = savedTemps.map { t -> TemplateItem.TemplateDesc(t,isSavedTemp = true) }
                list.addAll(savedTemplateTemps)
                // Reset on each load so that an earlier result's index is not reused.
                systemHeadingIndex = 0
                if (systemTemps.isNotEmpty()) {
                    // Saved heading plus saved items come first, so with 3 saved templates the
                    // system heading lands at index 4. Stays 0 (the saved heading) when there are
                    // no system templates.
                    systemHeadingIndex = savedTemps.size + 1
                    list.add(TemplateItem.Heading(R.string.system_templates))
                }
                val systemTemplateTemps = systemTemps.map { t -> TemplateItem.TemplateDesc(t) }
                list.addAll(systemTemplateTemps)
                // Null when the result has no data, and true for an empty group.
                isEmptyState.value = items?.isEmpty()
                templateItems.asMutable().value = list

            } else {
                // On failure, templateItems keeps its previous value.
                postMessage(res.errorMsg)
            }
            // Runs after either outcome and closes the progress started above.
            dismissDialog()
            isLoading.value = false
        }
    }
}
