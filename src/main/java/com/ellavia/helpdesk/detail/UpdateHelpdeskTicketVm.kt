/*
 * Backs a helpdesk ticket-update screen. init shows progress and starts four separate coroutines
 * that fetch actions, priorities, categories and the ticket category's subcategories from the use
 * case. Each loader posts its list and the ticket's current name for that field into LiveData.
 * helpdeskDetail must be assigned before init, because every loader reads it. updateDelegate
 * submits an action, relays the returned message and emits the submitted action.
 */
package com.ellavia.helpdesk.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class UpdateHelpdeskTicketVm(
    val helpdeskUseCase: IHelpDeskUseCase,
    val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * Never set inside this class, so callers assign it before init; a loader reading it first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var helpdeskDetail: HelpdeskDetail
    val actionName = MutableLiveData("")
    val priorityName = MutableLiveData("")
    val formattedText = MutableLiveData("")
    val categoryName: MutableLiveData<String> = MutableLiveData("")
    val subCategoryName: MutableLiveData<String> = MutableLiveData("")

    val actionSubmitted = SingleLiveData<ActionHelpdesk>()

    val actions = MutableLiveData<List<ItemIdText>>()
    val priorities = MutableLiveData<List<ItemIdText>>()
    val categories = MutableLiveData<List<HelpdeskCategory>>()
    val subCategories = MutableLiveData<List<HelpdeskSubCategory>>()

    /**
     * The four loaders run concurrently and can finish in any order. The detail argument supplies
     * only the text and category id; the name fields come from helpdeskDetail.
     */
    fun init(detail: HelpdeskDetail) {
        viewModelScope.launch {
            formattedText.postValue(detail.formattedText)
            showProgress()
            getActions()
            getPriorities()
            getCategory()
            getSubCategory(detail.categoryId)
        }
    }

    /**
     * On failure nothing is posted, so actions and actionName keep their previous values.
     */
    private fun getActions() {
        viewModelScope.launch {
            helpdeskUseCase.getActions().run {
                if (succeeded) {
                    data?.let { list ->
                        actions.asMutable().postValue(
                            buildList {
                                // Action 3 is always hidden; 27 is hidden too unless the ticket's action is "Reopen"
                                if (helpdeskDetail.actionName == "Reopen")
                                    // For example, ids [1, 3, 27, 5] give [1, 27, 5] for a
                                    // "Reopen" ticket and [1, 5] otherwise. The match on the name
                                    // is exact and case-sensitive.
                                    list.forEach {
                                        if (it.id != 3)
                                            add(it)
                                    }
                                else {
                                    list.forEach {
                                        if (it.id != 3 && it.id != 27)
                                            add(it)
                                    }
                                }
                            }
                        )
                    }
                    // Posted on success even when data is null, so the name can appear without a
                    // list to pick from.
                    actionName.postValue(helpdeskDetail.actionName)
                }
            }
        }
    }

    private fun getPriorities() {
        viewModelScope.launch {
            helpdeskUseCase.getPriorities().run {
                if (succeeded) {
                    data?.let { priorities.asMutable().postValue(it) }
                    priorityName.postValue(helpdeskDetail.priorityName)

                }
            }
        }
    }

    private fun getCategory() {
        viewModelScope.launch {
            helpdeskUseCase.getCategories().run {
                if (succeeded) {
                    data?.let { categories.asMutable().postValue(it) }
                    categoryName.postValue(helpdeskDetail.categoryName)

                }
            }
        }
    }

    /**
     * This is the only loader that dismisses the dialog, so the progress shown in init closes when
     * subcategories return, on success or failure, whatever the other loaders are doing.
     */
    private fun getSubCategory(categoryId: Int) {
        viewModelScope.launch {
            helpdeskUseCase.getSubCategories(categoryId).run {
                if (succeeded) {
                    data?.let { subCategories.asMutable().postValue(it) }
                    subCategoryName.postValue(helpdeskDetail.subcategoryName)
                }
                dismissDialog()
            }
        }
    }


    fun updateDelegate(helpdesk: ActionHelpdesk) {
        viewModelScope.launch {
            showProgress()

            // On success with null data, neither a message nor an event is posted, but the dialog
            // is still dismissed below.
            helpdeskUseCase.actionSubmit(helpdesk).run {
                if (succeeded) {
                    data?.run {
                        // The message and validationType come from the returned data, not from the
                        // helpdesk argument.
                        postErrorMessage(message, validationType)
                        // Emits the object that was sent rather than anything returned by the
                        // server.
                        actionSubmitted.asMutable().postValue(helpdesk)

                    }
                } else {
                    postMessage(errorMsg)
                }
                dismissDialog()
            }
        }
    }

    companion object

}
