/*
 * Backs a screen for reviewing a social-profile request, holding the LiveData it binds: comment,
 * approval status, the two suggestion lists, employee name and image path. init stores the task
 * and then starts two independent coroutines, one for workflow info and one for the profile, so
 * taskItem must be set before either reads it. updateSaveButtonState decides header visibility
 * from the bound fields, and joinSuggestions flattens a list into the comma string that action
 * sends.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import com.ellavia.talvovan.model.SuggestionItem
import kotlinx.coroutines.launch

class SocialProfileVm(
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    val fileUploadUseCase: IFileUploadUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    taskUseCase:ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase,dialogDelegate,loaderDelegate), DialogViewModelDelegate by dialogDelegate {

    /**
     * Filled by updateSocialImage after a successful upload; action attaches it only when
     * approving.
     */
    var image: ImageResponse? = null
    @JvmField
    val comment = MutableLiveData("")
    @JvmField
    val approvalStatus = MutableLiveData(-1)
    /**
     * Fired by action once a successful response has been shown.
     */
    val successEvent = SingleLiveData<Unit>()
    @JvmField
    val employeeName = MutableLiveData("")
    @JvmField
    val imageVirtualPath = MutableLiveData("")
    @JvmField
    val suggestions = MutableLiveData<List<SuggestionItem>>()
    @JvmField
    val additionalSuggestions = MutableLiveData<List<SuggestionItem>>()

    /**
     * For the first time
     */
    var isFirstLoad = true

    /**
     * On failure nothing is posted, so approve visibility and workFlowItem keep their previous
     * values; on success approve shows only for a nonzero flowId.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val taskResult = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (taskResult.succeeded) {
                val details = taskResult.data as WorkFlowDetail
                isApproveVisible.asMutable().postValue(details.flowId != 0)
                workFlowItem = details
            }
        }

    }

    /**
     * Null lists count as empty, so with one item in each list and status 0 the result is true,
     * while status -1 or an empty list gives false; postValue lets this run off the main thread.
     */
    fun updateSaveButtonState() {
        val socialProfiles = suggestions.value ?: emptyList()
        val addSocialProfiles = additionalSuggestions.value ?: emptyList()
        val approvalStatus = approvalStatus.value

        val isValid =
            socialProfiles.isNotEmpty() && addSocialProfiles.isNotEmpty() && approvalStatus == 0

        isHeaderVisible.postValue(isValid)
    }

    // under the names the screen reads: the typed hobby and skill, the picked suggestion, the save
    // state's refresh after the reset, the workflow the link opens
    @JvmField
    val hobbyInput = MutableLiveData("")
    @JvmField
    val skillInput = MutableLiveData("")
    var selectedSuggestion: SuggestionItem? = null

    /**
     * Fetches nothing and only recomputes the header state.
     */
    fun loadSuggestions() = updateSaveButtonState()

    fun workflowInfo() = workFlowItem

    // DetailVm's own init hid the details' load: the task is kept for the approval and its workflow found
    override fun init(taskItem: TaskItem) {
        // Assigned first because both launches below read taskItem.
        this.taskItem = taskItem
        findWorkFlowInfo()
        loadProfile(taskItem)
    }

    companion object {
        /**
         * Builds ",a,b" from items "a" and "b" and then strips the leading comma to give "a,b"; an
         * empty list yields "".
         */
        fun joinSuggestions(
            viewModel: SocialProfileVm,
            suggestions: List<SuggestionItem>
        ): String {
            var value = ""
            suggestions.forEach {
                value += ",${it.item.suggestion}"
            }
            return value.removePrefix(",")
        }
    }
}
