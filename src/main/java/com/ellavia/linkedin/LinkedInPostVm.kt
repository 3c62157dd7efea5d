/*
 * Loads the current user's profile, a contest's share texts and image, and a client id for a share
 * screen, then sends the chosen text as a share request. init fills the LiveData fields and
 * shareContentFlow in one coroutine, in this order: user profile, contest detail, engage settings.
 * A failed step posts its error, and the later steps still run. selection and submit read what
 * init stored in selectedContent, shareContent, shareImage and contestId, and closeEvent fires
 * only after a successful share response.
 */
package com.ellavia.linkedin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.widgets.ShareContentList
import com.ellavia.domain.model.widgets.T20ContestShareRequest
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Implements DialogViewModelDelegate by forwarding its members to dialogDelegate.
 */
class LinkedInPostVm(
    val taskUseCase: ITasksUseCase,
    val widgetsUseCase: IWidgetsUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Emitted only by submit, and only when the share response reports success.
     */
    val closeEvent = SingleLiveData<Unit>()

    val shareContent = MutableLiveData("")
    val reloadTrigger = MutableLiveData(Unit)
    val employeeName = MutableLiveData("")
    val employeeImage = MutableLiveData("")
    /**
     * submit sends only whether this is non-empty, not the image itself.
     */
    var shareImage = ""
    val employeeDesignation = MutableLiveData("")
    val employeeDepartment = MutableLiveData("")
    val linkedInClientId = MutableLiveData("")
    /**
     * A null contestId is sent as 0 by submit.
     */
    var contestId: Int? = 0
    var selectedContent: ShareContentList? = null
    /**
     * The pickable entries; each entry's selected flag marks the chosen team.
     */
    val shareContentFlow = MutableStateFlow<List<ShareContentList>>(emptyList())

    companion object {
        // Keeps selectedContent and shareContent in step; a null content posts an empty text.
        private fun selectShareContent(viewModel: LinkedInPostVm, content: ShareContentList?) {
            viewModel.selectedContent = content
            viewModel.shareContent.postValue(content?.shareContent ?: "")
        }
    }

    fun init(teamId: Int) {
        viewModelScope.launch {
            showProgress()
            // With no user data, the profile fields keep their empty initial values and loading
            // continues.
            taskUseCase.getCurrentUser().data?.run {
                this@LinkedInPostVm.employeeName.postValue(employeeName)
                this@LinkedInPostVm.employeeImage.postValue(imageVirtualPath)
                this@LinkedInPostVm.employeeDesignation.postValue(designation)
                this@LinkedInPostVm.employeeDepartment.postValue(department)
            }
            val t20Detail = widgetsUseCase.getWidgetT20Detail()
            if (t20Detail.succeeded) {
                t20Detail.data?.run {
                    this@LinkedInPostVm.shareImage = t20ContestResult?.shareImage ?: ""
                    t20Contest?.run {
                        // The contest's default text, which selectShareContent below replaces once
                        // an entry is selected.
                        this@LinkedInPostVm.shareContent.postValue(shareContent ?: "")
                        this@LinkedInPostVm.contestId = contestId
                        // An empty list leaves shareContentFlow unchanged.
                        if (shareContentList.isNotEmpty()) {
                            val listItem = arrayListOf<ShareContentList>()
                            val currentList = shareContentList
                            // a negative team id selects the first entry
                            if (teamId < 0) {
                                listItem.addAll(currentList)
                                // Copying and then replacing index 0 keeps the order: entries A, B
                                // with teamId -1 become [A selected, B].
                                val newItem = listItem.first().copy(selected = true)
                                listItem.removeAt(0)
                                listItem.add(0, newItem)
                                selectShareContent(this@LinkedInPostVm, newItem)
                            } else {
                                currentList.forEach {
                                    // If no entry matches, none is marked and shareContent keeps
                                    // the contest default. If several entries match, each is
                                    // marked and the last one becomes selectedContent.
                                    if (teamId == it.teamId) {
                                        val item = it.copy(selected = true)
                                        selectShareContent(this@LinkedInPostVm, item)
                                        listItem.add(item)
                                    } else {
                                        listItem.add(it)
                                    }
                                }
                            }
                            this@LinkedInPostVm.shareContentFlow.asMutable().emit(listItem)
                        }
                    }
                }
            } else {
                postMessage(t20Detail.errorMsg)
            }
            val engageSetting = widgetsUseCase.fetchEngageSettings()
            if (engageSetting.succeeded) {
                val setting = engageSetting.data
                linkedInClientId.postValue(setting?.linkedinClientId ?: "")
            } else {
                postMessage(engageSetting.errorMsg)
            }
            // Progress stays up for a short extra pause before it is dismissed.
            delay(300)
            dismissDialog()
        }
    }

    /**
     * Marks every entry whose teamId equals content.teamId and clears all others: teams 1, 2, 3
     * with 2 chosen give false, true, false.
     */
    fun selection(content: ShareContentList) {
        viewModelScope.launch {
            selectShareContent(this@LinkedInPostVm, content)
            // mark only the entry of the chosen team as selected
            val currentList = shareContentFlow.value
            val listItem = arrayListOf<ShareContentList>()
            currentList.forEach {
                val item = it.copy(selected = it.teamId == content.teamId)
                listItem.add(item)
            }
            shareContentFlow.asMutable().emit(listItem)
        }
    }

    fun submit(message: String) {
        viewModelScope.launch {
            delay(300)
            // Uses shareContent's current value, possibly replaced by selection; teamId is null
            // when nothing was selected.
            val shareRequest = T20ContestShareRequest(
                message,
                shareContent.value ?: "",
                shareImage.isNotEmpty(),
                "http://app.example/callback",
                contestId = contestId ?: 0,
                teamId = selectedContent?.teamId,
            )
            // Progress is shown only after the request is built.
            showProgress()
            val post = widgetsUseCase.shareT20Post(shareRequest)
            if (post.succeeded) {
                dismissDialog()
                post.data?.let { response ->
                    postErrorMessage(response.message, response.validationType)
                    if (response.success) {
                        // closeEvent fires two seconds after the message is posted.
                        delay(2000)
                        closeEvent.asMutable().postValue(Unit)
                    }
                }
            } else {
                // Both paths dismiss progress before posting a message.
                dismissDialog()
                postMessage(post.errorMsg)
            }
        }
    }

}
