/*
 * Holds the state of the form for writing a feed post as LiveData, loads a list of companies to
 * pick from, checks the comment and sends the post. At creation it asks the widgets use case
 * whether the HR post field should show, and fetches companies only when it should. submitData may
 * upload imageFile first and then passes any upload result to submit. submit chooses one of three
 * task use case calls by post type and whether photos exist, and it fires submitSuccessEvent two
 * seconds after the server reports success.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.tasks.model.MediaUrl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * The DialogViewModelDelegate members are implemented by forwarding to dialogDelegate.
 */
class FeedPostVm(
    private val taskUseCase: ITasksUseCase,
    private val widgetsUseCase: IWidgetsUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * When a title is set, submitData needs this file: if it is null then, nothing is uploaded or
     * sent.
     */
    var imageFile: File? = null

    val mediaList = MutableLiveData<List<MediaUrl>>()
    val commentText = MutableLiveData("")
    val videoUrl = MutableLiveData("")
    /**
     * Starts at -1, becomes 0 once validateForm passes, and holds a string resource id after a
     * failed check.
     */
    val commentErrorRes = MutableLiveData(-1)
    val companyPosition = MutableLiveData(-1)
    val isMediaPost = MutableLiveData(false)
    val isCommentRequired = MutableLiveData(true)
    val descriptionText = MutableLiveData("")
    val mediaCount = MutableLiveData(0)
    val submitSuccessEvent = SingleLiveData<Unit>()
    val isHrPost = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)
    val titleText = MutableLiveData("")
    val sharedWith = MutableLiveData("")
    val showHrPostField = MutableLiveData(false)
    val companyNameText = MutableLiveData("")

    /**
     * Stays empty until the company fetch in init finishes, and is then replaced as a whole.
     */
    var companies = listOf<Company>()
    /**
     * -1 means no company has been picked yet.
     */
    var selectedCompanyIndex = -1
    var selectedCompany: Company? = null

    init {
        mediaList.asMutable().value = emptyList()
        viewModelScope.launch {
            // A failed result or null data counts as false, which hides the field and skips the
            // company fetch.
            val showField = widgetsUseCase.isShowHrPostUpdateField().data ?: false
            showHrPostField.asMutable().value = showField

            if (showField) {
                viewModelScope.launch {
                    val resource = taskUseCase.getCompanyList()
                    if (resource.succeeded) {
                        // Only active companies, sorted by name without regard to case
                        val data = resource.data
                        // If the call fails or returns no data, companies keeps its earlier value.
                        if (data != null) {
                            companies = data.filter { it.activeStatus == "1" }
                                .sortedWith { c1, c2 ->
                                    c1.companyName.lowercase(Locale.getDefault())
                                        .compareTo(c2.companyName.lowercase(Locale.getDefault()))
                                }
                        }
                    }
                }
            }
        }
    }

    fun validateForm(): Boolean {
        val comment = commentText.value.orEmpty()
        val videoUrlStr = videoUrl.value

        // A comment that is not empty but fails isValidComment is rejected before the empty check
        // runs.
        if (comment.isNotEmpty() && !comment.isValidComment()) {
            commentErrorRes.value = R.string.special_invalid_field
            return false
        }

        // An empty comment fails only after commentErrorRes has left -1. On a first call with an
        // empty comment the value is -1, so the form passes and the value is set to 0. A second
        // call with an empty comment sees 0, so it fails with invalid_field.
        if (comment.isEmpty() && (commentErrorRes.value == null || commentErrorRes.value != -1)) {
            commentErrorRes.value = R.string.invalid_field
            return false
        }

        commentErrorRes.value = 0

        // A successful check on a media post resets mediaCount to 0.
        if (isMediaPost.value == true) {
            mediaCount.value = 0
        }

        return true
    }

    fun submitData() {
        viewModelScope.launch {
            // Without a title the post is sent without uploading the image file
            if (titleText.value.isNullOrEmpty()) {
                submit(null)
                return@launch
            }

            // If a title is set but no file exists, the coroutine ends without sending anything.
            val file = imageFile ?: return@launch
            val result = fileUploadUseCase.fileUpload(20, file)

            // Only a successful upload goes on to submit. On failure the error is posted and no
            // post is created.
            if (result.succeeded) {
                submit(result.data)
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    private fun submit(imageResponse: ImageResponse?) {
        viewModelScope.launch {
            showProgress()

            // A media post with a null or empty mediaList uses createHrPost. A media post with
            // items uses createHrPostWithImages. Any other post uses createHrPostWithVideo.
            // Missing values become false or empty strings, and with no selected company the code
            // is empty.
            val result = if (isMediaPost.value == true) {
                val listOfMedia = mediaList.value

                if (listOfMedia == null || listOfMedia.isEmpty()) {
                    taskUseCase.createHrPost(
                        commentText.value.orEmpty(),
                        isHrPost.value ?: false,
                        imageResponse,
                        sharedWith.value ?: "",
                        selectedCompany?.companyCode.orEmpty()
                    )
                } else {
                    // Each mediaUrl is used as a local file path.
                    val photos = listOfMedia.map { File(it.mediaUrl) }

                    taskUseCase.createHrPostWithImages(
                        commentText.value.orEmpty(),
                        photos,
                        isHrPost.value ?: false,
                        imageResponse,
                        sharedWith.value ?: "",
                        selectedCompany?.companyCode.orEmpty()
                    )
                }
            } else {
                taskUseCase.createHrPostWithVideo(
                    commentText.value.orEmpty(),
                    videoUrl.value ?: "",
                    isHrPost.value ?: false,
                    imageResponse,
                    sharedWith.value ?: "",
                    selectedCompany?.companyCode.orEmpty()
                )
            }

            // The dialog is dismissed on both branches, so the progress shown above never stays
            // open.
            if (result.succeeded) {
                dismissDialog()
                val data = result.data
                if (data != null) {
                    // The server's message is posted even when data.success is false.
                    postErrorMessage(data.message, data.validationType)
                    if (data.success) {
                        // Only on success does it wait 2000 ms and then emit a single
                        // submitSuccessEvent.
                        delay(2000L)
                        submitSuccessEvent.asMutable().value = Unit
                    }
                }
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }
}
