/*
 * Loads the HR notification's details into the view model's live data while the loader shows. On
 * success with data it fills the body, media, file names and subject, and sets the cancel and
 * loaded flags; on failure it posts the error, and the loader is hidden once the call returns.
 */
package com.ellavia.inbox.details.hrNotification

import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun HrNotificationVm.fetchData() {
    showLoader()
    val result = inboxUseCase.hrNotificationDetails(taskItem.requestId.toString())
    isRejectVisible.value = result.succeeded
    if (result.succeeded) {
        result.data?.let {
            bodyText.value = it.announcementBodyWithHtml
            videoPath.value = it.announcementVideoPath
            fileName.value = it.announcementFileName
            // This is a plain field that getImageVirtualPath reads, so this load must finish
            // before that lookup runs.
            uploadedFileName = it.uploadedFileName
            subject.value = it.announcementSubject
            val isActedUpon = it.isImplement
            isCancelVisible.value = !isActedUpon
            detailsLoaded.asMutable().value = true
            isLoaded.value = true
        }
    } else {
        postMessage(result.errorMsg)
    }
    // Reject is visible only when the call succeeded, and the loader is hidden on every path.
    isRejectVisible.value = result.succeeded
    hideLoader()
}
