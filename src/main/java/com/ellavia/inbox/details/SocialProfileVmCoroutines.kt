/*
 * Runs the request's network steps in viewModelScope and pushes their results into
 * SocialProfileVm's LiveData. loadProfile fills the header and employee name. updateSocialImage
 * uploads a photo, keeps the response in image and then chains getImageVirtualPath to get a
 * displayable path. action builds the decision from the comment and both suggestion lists,
 * attaches the photo only on approval, and raises successEvent. Each failure posts its error
 * message, and isRejectVisible takes the success of whichever of these calls finishes last.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.SocialProfileRequestAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.UploadSocialImageAction
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Approval sends status 1 and rejection sends 16; skills come from additionalSuggestions and
 * free-time interests come from suggestions.
 */
fun SocialProfileVm.action(isApproved: Boolean) {
    viewModelScope.launch {
        val socialProfileRequestAction =
            SocialProfileRequestAction(
                employeeId = taskItem.employeeId,
                requestId = taskItem.requestId,
                requestStatus = if (isApproved) 1 else 16,
                sayHelloToColleagues = comment.value.toString(),
                whatAreYourSkillset = SocialProfileVm.joinSuggestions(
                    this@action,
                    additionalSuggestions.value ?: emptyList()
                ),
                whatDoYouLikeDoingInFreeTime = SocialProfileVm.joinSuggestions(this@action, suggestions.value ?: emptyList())
            )
        // A rejection, or an approval with no uploaded image, passes null here.
        val uploadSocialImageAction = if (isApproved && image != null) {
            UploadSocialImageAction(
                employeeId = taskItem.employeeId,
                uploadedFileName = image!!.fileName,
                employeePhoto = image!!.fileDbName,
                thumbnailFileName = image!!.resizedImageDbFileName
            )
        } else null
        val result = inboxUseCase.socialProfileAction(
            socialProfileRequestAction,
            uploadSocialImageAction
        )
        // Failure stops here, so successEvent is never raised.
        if (!result.succeeded) {
            postMessage(result.errorMsg)
            dismissDialog()
            return@launch
        }
        (result.data)?.run {
            showValidationMessage(message, validationType)
            if (success) {
                delay(2000)
                successEvent.asMutable().postValue(Unit)
            }
        }
        dismissDialog()
    }
}

fun SocialProfileVm.updateSocialImage(imageFile: File) {
    viewModelScope.launch {
        // A feature flag chooses between the generic file upload with type 8 and the
        // inbox-specific image upload.
        val result = if (featureUseCase.isSupportedFileUploadChangesNew){
            fileUploadUseCase.fileUpload(8, imageFile)
        } else {
            inboxUseCase.uploadSocialImage(imageFile)
        }

        // Reject visibility follows the result of the upload call.
        isRejectVisible.postValue(result.succeeded)
        if (!result.succeeded) {
            dismissDialog()
            postMessage(result.errorMsg)
            return@launch
        }
        // A null payload leaves the previous image untouched; the path lookup runs in its own
        // coroutine, so the dialog closes before the path arrives.
        val imageResponse = result.data
        imageResponse?.let {
            image = it
            getImageVirtualPath(it.fileDbName)
        }
        dismissDialog()
    }
}

fun SocialProfileVm.getImageVirtualPath(fileName: String) {
    viewModelScope.launch {
        val result = inboxUseCase.getFileVirtualUrl(fileName)
        isRejectVisible.postValue(result.succeeded)
        // On failure imageVirtualPath keeps its previous value.
        if (!result.succeeded) {
            postMessage(result.errorMsg)
            return@launch
        }
        result.data?.run {
            imageVirtualPath.postValue(this.fileVirtualPath)
        }
    }
}

fun SocialProfileVm.loadProfile(taskItem: TaskItem) {
    viewModelScope.launch {
        val result = inboxUseCase.socialProfileDetails(
            taskItem.requestId.toString(),
            taskItem.employeeId.toString()
        )
        // A failed load also hides reject, since this call writes the same flag as the image
        // calls.
        isRejectVisible.postValue(result.succeeded)
        if (!result.succeeded) {
            dismissDialog()
            postMessage(result.errorMsg)
        } else {
            result.data?.run {
                setupHeader(employeeInfo, R.string.social_profile)
                employeeName.postValue(this.employeeInfo.employeeName)
            }
        }
        // Runs on both paths, so the loader never stays up after the call returns.
        hideLoader()
    }
}
