/*
 * Loads the cheers for a task or a comment through the tasks use case and publishes them as
 * LiveData. For task cheers it also groups them by emoji type, then fires a one-shot event so
 * observers can read the finished groups. A failed request posts its error message through the
 * dialog delegate. The loader is hidden once the request ends, whether it succeeded or failed.
 * cheersByEmojiType is only filled after init finishes for a task, so readers should wait for
 * cheersUpdatedEvent.
 */
package com.ellavia.tasks.action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CheersListVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    val cheersList = MutableLiveData<List<Cheers>?>()
    val selectedTab = MutableLiveData(0)
    val isLoading = MutableLiveData(false)
    /**
     * Key 0 holds every cheer, and keys 1 to 6 hold the cheers whose emojiType equals the key. For
     * example, types 1, 1 and 3 give key 1 two cheers, key 3 one cheer and the other keys empty
     * lists.
     */
    val cheersByEmojiType = HashMap<Int, List<Cheers>>()
    /**
     * Fires only for task cheers with a non-empty result, and only after the map has been rebuilt.
     */
    val cheersUpdatedEvent = SingleLiveData<Unit>()

    fun init(isComment: Boolean, taskId: Int) {
        viewModelScope.launch {
            val apiResult = if (isComment) {
                taskUseCase.getCommentCheersList(taskId)
            } else {
                taskUseCase.getCheersList(taskId)
            }
            if (apiResult.succeeded) {
                cheersList.asMutable().value = apiResult.data
                if (!isComment) { // Group cheers by emoji type
                    val cheers = apiResult.data
                    // Cleared before regrouping so that an empty result leaves no groups from an
                    // earlier load.
                    cheersByEmojiType.clear()
                    if (!cheers.isNullOrEmpty()) {
                        cheersByEmojiType[0] = cheers // All emojis
                        for (emojiType in 1..6) {
                            val filteredCheers = cheers.filter { it.emojiType == emojiType }
                            cheersByEmojiType[emojiType] = filteredCheers
                        }
                        // Notify observers to update the UI
                        cheersUpdatedEvent.asMutable().value = Unit
                    }
                }
            } else {
                postMessage(apiResult.errorMsg)
            }
            // Runs after both the success and failure branches.
            hideLoader()
        }
    }


}
