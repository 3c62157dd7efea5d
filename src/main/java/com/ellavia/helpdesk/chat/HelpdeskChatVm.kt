/*
 * Drives a helpdesk chat thread: it sends text or an uploaded attachment as a message, reloads the
 * thread into a dated list, and resolves attachment links. helpdeskDetail must be assigned before
 * send or getNotifications, because both read its requestId and employee id. postMedia uploads
 * first, stores the result in attachment and calls send, which consumes and clears it. A
 * successful post triggers getNotifications, which rebuilds the list and posts it to
 * notifications. Each launched operation shows progress and dismisses the dialog when it finishes.
 */
package com.ellavia.helpdesk.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.helpdesk.model.HelpdeskNotificationItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelpdeskChatVm(
    private val helpdeskUseCase: IHelpDeskUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    @JvmField
    val inputHint = MutableLiveData<String?>("")

    @JvmField
    val messageText = MutableLiveData<String?>("")

    val fileUrl = MutableLiveData<FileVirtualUrl>()

    @JvmField
    val notifications = MutableLiveData<List<HelpdeskNotificationItem>>()

    val dialogDismissEvent = SingleLiveData<Boolean>()

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if send or getNotifications
     * runs before it is assigned.
     */
    lateinit var helpdeskDetail: HelpdeskDetail

    /**
     * Set by postMedia after a successful upload; while it is non-null, send posts the file names
     * with an empty text.
     */
    var attachment: ImageResponse? = null

    fun send() {
        // With no attachment and text that fails isValidName, nothing is sent and no progress is
        // shown.
        if (attachment == null && !messageText.value.isValidName()) {
            return
        }

        viewModelScope.launch {
            showProgress()

            val requestId = helpdeskDetail.requestId
            val fromEmployeeId = helpdeskDetail.employeeInfo.employeeId
            // An attachment overrides typed text, so typing "hi" and then picking a photo sends
            // only the photo with an empty message.
            val msg = if (attachment == null) {
                messageText.value?.trim().orEmpty()
            } else {
                ""
            }
            val fileName = attachment?.fileName.orEmpty()
            val fileDbName = attachment?.fileDbName.orEmpty()
            // Cleared before the request, so a later send cannot repost the same file, even if
            // this post fails.
            attachment = null

            val r = helpdeskUseCase.postMessage(
                ActionNotification(
                    requestId,
                    fromEmployeeId,
                    msg,
                    fileDbName,
                    fileName
                )
            )
            if (r.succeeded) {
                // After a successful post the whole thread is fetched again instead of the new
                // message being appended locally.
                getNotifications()
            } else {
                postMessage(r.errorMsg)
            }

            dismissDialog()
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            messageText.postValue("")
            showProgress()

            // the fetched thread replaces the shown one, so its first message always gets a header
            var lastDate: DateTime? = null

            val requestId = helpdeskDetail.requestId
            val fromEmployeeId = helpdeskDetail.employeeInfo.employeeId
            val r = helpdeskUseCase.getNotifications(requestId, fromEmployeeId)
            if (r.succeeded) {
                val list = arrayListOf<HelpdeskNotificationItem>()
                r.data?.apply {
                    forEach {
                        // A date header starts each new day of messages
                        if (!DateTimeUtil.isSameDate(it.createdDate, lastDate)) {
                            list.add(
                                HelpdeskNotificationItem.Header(it.createdDate)
                            )
                            lastDate = it.createdDate
                        }
                        list.add(HelpdeskNotificationItem.ListItem(it))
                    }
                }

                notifications.asMutable().postValue(list)
            } else {
                postMessage(r.errorMsg)
            }

            // Waits 500 ms after posting the list before emitting the one-shot dismiss event.
            delay(500)

            dialogDismissEvent.asMutable().postValue(true)

            dismissDialog()
        }
    }

    fun postMedia(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag picks the upload path, and both paths must yield an ImageResponse
            // so that it can be stored in attachment.
            val r = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(2, media.file)
            } else {
                helpdeskUseCase.uploadChatAttachment(media.file)
            }
            if (r.succeeded) {
                attachment = r.data
                // send launches its own coroutine, so this one goes on to dismissDialog without
                // waiting for the message post.
                send()
            } else {
                postMessage(r.errorMsg)
            }

            dismissDialog()
        }
    }

    fun showAttachment(notification: HelpdeskNotification) {
        viewModelScope.launch {
            showProgress()
            val r = helpdeskUseCase.getFileVirtualUrl(notification.fileDbName)
            // fileUrl changes only on success, and a failure posts no error message here.
            if (r.succeeded) {
                fileUrl.postValue(r.data)
            }
            dismissDialog()
        }
    }
}
