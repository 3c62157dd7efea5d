/*
 * Looks up the virtual path for the uploadedFileName stored by fetchData, so that load must come
 * first; success sets virtualPath, failure posts the error.
 */
package com.ellavia.inbox.details.hrNotification

import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

internal suspend fun HrNotificationVm.getImageVirtualPath() {
    val result = inboxUseCase.hrNotiVirtualUrl(uploadedFileName)
    isRejectVisible.value = result.succeeded
    if (result.succeeded) {
        result.data?.let {
            virtualPath.value = it.fileVirtualPath
        }
    } else {
        postMessage(result.errorMsg)
    }
}
