/*
 * Drives a chat-style comment thread for one initiative request. It loads the request's "CHT"
 * activity logs into a LiveData list, posts text or attachment comments, and uploads files that
 * are then posted as comments. setRequestDetail must run before sendComment or uploadDocument,
 * because both use the stored request detail with !!. After a successful post the whole log list
 * is fetched again, so the thread shows what the server holds.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.InitiativeCommentRequest
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class InitiativeCommentVm(
   private val moreUseCase: IMoreUseCase,
   dialogDelegate: DialogViewModelDelegate,
   private val fileUploadUseCase: IFileUploadUseCase,
   private val featureUseCase: SupportedFeatureUseCase,
   loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
   LoaderViewModelDelegate by loaderViewModelDelegate {

   /**
    * Set by setRequestDetail; its request and employee ids are used for every fetch and post.
    */
   private var requestDetail: InitiativeRequestDetail? = null

   /**
    * Holds an uploaded file between uploadDocument and sendComment; it is cleared after each post
    * attempt, whether it succeeds or fails.
    */
   private var attachment: ImageResponse? = null

   val comments = MutableLiveData<List<ActivityLogs>>()

   fun setRequestDetail(request: InitiativeRequestDetail?) {
      requestDetail = request
      showProgress()
      showLoader()
      // The loader is hidden as soon as the fetch returns, and the dialog is dismissed either way;
      // a failed fetch leaves comments unchanged and shows no message.
      viewModelScope.launch {
         val log = moreUseCase.getActivityLogs(
            requestDetail!!.initiativeRequestId,
            requestDetail!!.initiativeToEmployeeId,
            "CHT"
         )
         hideLoader()
         when {
            log.succeeded -> {

               log.data?.let {
                  comments.asMutable().value = it
               }
            }
         }
         dismissDialog()
      }
   }

   val commentText = MutableLiveData("")

   fun sendComment() {
      viewModelScope.launch {
         // A comment carries either text or an attachment. When an attachment is pending the text
         // is sent empty, so typed text stays in commentText for a later send.
         val comment = InitiativeCommentRequest(
            requestDetail!!.initiativeRequestId,
            requestDetail!!.initiativeToEmployeeId,
            0,
            "",
            "CHT",
            if (attachment == null) commentText.value ?: "" else "",
            attachment?.fileName ?: "",
            attachment?.fileDbName ?: ""
         )

         val res = moreUseCase.postInitiativeComment(comment)
         when {
            res.succeeded -> {
               // Captured before attachment is cleared, so the text box is reset only when its
               // text was the thing sent.
               val textSent = attachment == null
               attachment = null
               res.data?.let {
                  if (textSent) commentText.value = ""
                  showProgress()
                  showLoader()

                  // Replaces the whole list rather than appending the new comment, using the same
                  // steps as setRequestDetail.
                  viewModelScope.launch {
                     val log = moreUseCase.getActivityLogs(
                        requestDetail!!.initiativeRequestId,
                        requestDetail!!.initiativeToEmployeeId,
                        "CHT"
                     )
                     hideLoader()
                     when {
                        log.succeeded -> {

                           log.data?.let { log ->
                              comments.asMutable().value = log
                           }
                        }
                     }
                     dismissDialog()
                  }

               }
            }
            else -> {
               // Because the attachment is dropped on failure, calling sendComment again sends
               // only the text, and the file has to be uploaded again.
               attachment = null
               postMessage(res.errorMsg)
            }
         }
      }
   }

   fun uploadDocument(media: Media) {
      when {
         // Files whose sizeValue is above 5.0 are rejected before any upload; a value of exactly
         // 5.0 is accepted.
         media.file.sizeValue() > 5.0 -> {
            postValidationError(R.string.file_size_error, "3")
         }
         else -> {
            viewModelScope.launch {
               showProgress()
               val res = when {
                  // The feature flag selects which upload call runs; both results are handled the
                  // same way below.
                  featureUseCase.isSupportedFileUploadChangesNew -> {
                     fileUploadUseCase.fileUpload(
                        18,
                        media.file
                     )
                  }
                  else -> {
                     moreUseCase.uploadInitiativeDocument(media.file)

                  }
               }

               when {
                  res.succeeded -> {
                     res.data?.let {
                        attachment = it
                        // sendComment launches its own coroutine, so the dismissDialog below may
                        // run before the post and the refetch have finished.
                        sendComment()
                     }
                  }
                  else -> postMessage(res.errorMsg)
               }
               dismissDialog()
            }
         }
      }
   }
}
