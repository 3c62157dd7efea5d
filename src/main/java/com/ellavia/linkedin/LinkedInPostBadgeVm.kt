/*
 * Prepares and shares an earned badge as a post. fetchData runs three requests in turn: the
 * current user's profile, the badge image with a prefilled post text, and a client id from
 * engagement settings. Each failure posts its own message and does not stop the later requests.
 * submitPost uploads each selected media file, collects the stored names and passes them with a
 * code to submit, which sends the share request and may fire a one-shot success event.
 */
package com.ellavia.linkedin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.widgets.LinkedInShareBadgeRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.linkedin.model.MediaUrlBadge
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class LinkedInPostBadgeVm(
    val taskUseCase: ITasksUseCase,
    val widgetsUseCase: IWidgetsUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Exposed as read-only; only submit writes it, through asMutable.
     */
    val successEvent: LiveData<Unit> = SingleLiveData<Unit>()
    val employeeName = MutableLiveData("")
    val postText = MutableLiveData("")
    val completionEvent = MutableLiveData(Unit)
    val profileImagePath = MutableLiveData("")
    val badgeImagePath = MutableLiveData("")
    val designation = MutableLiveData("")
    val company = MutableLiveData("")
    val linkedinClientId = MutableLiveData("")
    val statusText = MutableLiveData("")
    /**
     * Read-only type backed by MutableLiveData. submitPost treats each mediaUrl as a local file
     * path.
     */
    val selectedMedia: LiveData<List<MediaUrlBadge>> = MutableLiveData<List<MediaUrlBadge>>()
    /**
     * Becomes true only when the badge request succeeds, whatever happens to the user or settings
     * requests.
     */
    var dataLoaded = false
    var badgeFilePath = ""

    /**
     * Media starts as an empty list rather than null, so submitPost has a list to iterate before
     * anything is selected.
     */
    init {
        selectedMedia.asMutable().value = emptyList()
        completionEvent.value = Unit
        postText.value = ""
        badgeImagePath.value = ""
        dataLoaded = false
    }

    fun fetchData(feedItem: FeedItem) {
        viewModelScope.launch {
            showProgress()

            val userResult = taskUseCase.getCurrentUser()
            if (userResult.succeeded) {
                userResult.data?.let { e ->
                    e.employeeId
                    employeeName.value = e.employeeName
                    profileImagePath.value = e.imageVirtualPath
                    designation.value = e.designation
                    company.value = e.company
                }
            } else {
                postMessage(userResult.errorMsg)
            }

            // Runs after the user request whatever its outcome, because all three calls run in
            // order in one coroutine.
            val badgeResult = widgetsUseCase.getBadgeDetail(feedItem.feedId)
            if (badgeResult.succeeded) {
                val image = badgeResult.data
                badgeImagePath.value = image?.virtualFilePath
                badgeFilePath = image?.filePath ?: ""
                // Set only when the badge request succeeds. On failure the text keeps its earlier
                // value, which starts as empty.
                postText.value =
                    StringBuilder("\uD83C\uDFC6 Excited to share that I've earned ")
                        .append(feedItem.badgeName)
                        .append("! \uD83D\uDE80 This achievement represents a significant milestone in my professional journey. Grateful for the support from ")
                        .append(feedItem.senderName)
                        .append(" #ProudMoment #AchievementUnlocked")
                        .toString()
                dataLoaded = true
            } else {
                postMessage(badgeResult.errorMsg)
            }

            val settingsResult = widgetsUseCase.fetchEngageSettings()
            if (settingsResult.succeeded) {
                linkedinClientId.value = settingsResult.data?.linkedinClientId ?: ""
            } else {
                postMessage(settingsResult.errorMsg)
            }

            // Waits 300 ms after the last request before dismissing the progress dialog.
            delay(300)
            dismissDialog()
        }
    }

    fun submitPost(code: String, uploadImages: MutableList<String>) {
        viewModelScope.launch {
            showProgress()

            // Files upload one at a time, in selection order. A failed upload posts a message and
            // adds nothing, so the name list can be shorter than the selection. A success with
            // null data adds an empty string.
            selectedMedia.value?.map { File(it.mediaUrl) }?.forEach { image ->
                if (featureUseCase.isSupportedFileUploadChangesNew) {
                    val result = fileUploadUseCase.fileUpload(32, image)
                    if (result.succeeded) {
                        uploadImages.add(result.data?.fileDbName ?: "")
                    } else {
                        postMessage(result.errorMsg)
                    }
                } else {
                    val result = taskUseCase.uploadBadgeFile(image)
                    if (result.succeeded) {
                        uploadImages.add(result.data?.fileDbName ?: "")
                    } else {
                        postMessage(result.errorMsg)
                    }
                }
            }
            // Runs even if some uploads failed. submit launches its own coroutine, so the next
            // dismissDialog runs without waiting for the share request.
            submit(code, uploadImages)

            dismissDialog()
        }
    }

    /**
     * Uses the current postText, or an empty description if it is null.
     */
    fun submit(code: String, uploadImages: List<String>) {
        viewModelScope.launch {
            val data = LinkedInShareBadgeRequest(
                code = code,
                description = postText.value ?: "",
                redirectPath = "http://app.vendor.example/callback",
                images = uploadImages
            )

            val result = widgetsUseCase.shareBadgePost(data)
            if (result.succeeded) {
                dismissDialog()
                // The validation message is posted in both cases. The success event fires only
                // when validation.success is true, and only after a 2000 ms delay.
                result.data?.let { validation ->
                    postErrorMessage(validation.message, validation.validationType)
                    if (validation.success) {
                        delay(2000)
                        successEvent.asMutable().value = Unit
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }
}
