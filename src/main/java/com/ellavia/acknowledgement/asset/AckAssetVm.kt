/*
 * Loads an asset acknowledgement request, turns its details into rows for a detail screen, and
 * sends the employee's acknowledgement. init must run first: it fetches the details by the task's
 * request id, fills contentItems and assetDetail, and may start a second lookup for the signature
 * file. submit sends the acknowledgement, shows the returned message, then signals submitDone a
 * second later. Errors from each call are posted as messages rather than thrown.
 */
package com.ellavia.acknowledgement.asset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.AssetDetail
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ellavia.domain.R as DomainR

class AckAssetVm @Inject constructor(
    private val ackUseCase: IAckUseCase,
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Set only when the signature lookup succeeds with data; it stays null if the employee has no
     * signature path or the lookup fails.
     */
    var signatureFile: FileVirtualUrl? = null
    val contentItems = MutableLiveData<List<ContentItem>>()
    /**
     * Fires only after a submit whose response carried data, one second after that response's
     * message is posted.
     */
    val submitDone = SingleLiveData<Unit>()
    val assetDetail = SingleLiveData<AssetDetail>()

    fun init() {
        viewModelScope.launch {
            isCancelVisible.setValue(true)
            // Shows the employee header with an empty title while loading; a successful load
            // replaces it with the acknowledgement title below.
            setupHeader(info = taskItem.employeeInfo(), id = R.string.empty)
            val response = ackUseCase.getAssetDetails(requestId = taskItem.requestId)
            if (response.succeeded) {
                response.data?.let {
                    setupHeader(
                        id = R.string.ack_asset,
                        info = it.employeeInfo
                    )

                    assetDetail.asMutable().value = it.assetDetail

                    // This local shadows the assetDetail field, so in the list builder below the
                    // name means the plain detail, not the LiveData.
                    val assetDetail = it.assetDetail

                    // Rows come out in a fixed order of seven: top curve, product, asset type,
                    // serial number, asset code, product images and bottom curve.
                    contentItems.asMutable().value = mutableListOf<ContentItem>().apply {
                        add(ContentItem.TopCurveItem(R.string.empty, false, "", true))
                        add(
                            ContentItem.InfoItem(
                                titleRes = DomainR.string.product_,
                                desc = assetDetail.productName
                            )
                        )

                        add(
                            ContentItem.InfoItem(
                                titleRes = DomainR.string.asset_type,
                                desc = assetDetail.assetTypeName
                            )
                        )

                        add(
                            ContentItem.InfoItem(
                                titleRes = DomainR.string.serial_number,
                                desc = assetDetail.serialNo
                            )
                        )

                        add(
                            ContentItem.InfoItem(
                                titleRes = DomainR.string.asset_code,
                                desc = assetDetail.assetCode
                            )
                        )

                        add(
                            ContentItem.ImageGalleryItem(
                                titleRes = DomainR.string.product_image,
                                cardFileList = assetDetail.cardFileList
                            )
                        )

                        add(ContentItem.BottomCurveItem)
                    }

                    // The path can arrive as the literal text "null"
                    val signaturePath = it.employeeInfo.signatureFilePath
                    if (signaturePath.isNotEmpty() && signaturePath != "null") {
                        getSignatureFile(signaturePath)
                    }
                }
            }

            // Runs on failure and on empty data too; only a failure posts an error message, after
            // the loader closes.
            dismissDialog()
            if (!response.succeeded) {
                postMessage(message = response.errorMsg)
            }
        }
    }

    private fun getSignatureFile(signaturePath: String) {
        // Runs in its own coroutine, so init closes its loader without waiting for this lookup.
        viewModelScope.launch {
            val response = inboxUseCase.getFileVirtualUrl(signaturePath)
            // The reject control shows only after the signature URL resolves; when no lookup runs,
            // its visibility is left as it was.
            isRejectVisible.setValue(response.succeeded)
            if (response.succeeded) {
                val file = response.data
                // A success without data keeps any earlier file.
                if (file != null) {
                    signatureFile = file
                }
            } else {
                postMessage(message = response.errorMsg)
            }
        }
    }

    fun submit() {
        viewModelScope.launch {
            // The progress dialog closes before the result is checked, so it is gone on both
            // success and failure.
            showProgress()
            val requestBody = AcknowledgementAction(
                acceptanceId = taskItem.requestId
            )
            val response = ackUseCase.ackAssetAction(actionRequest = requestBody)
            dismissDialog()
            if (response.succeeded) {
                response.data?.let {
                    // A successful response still goes through postErrorMessage, tagged with its
                    // validationType; with no data, nothing is shown and submitDone never fires.
                    postErrorMessage(message = it.message, tag = it.validationType)
                    // Leave the message on screen before closing
                    delay(1000L)
                    submitDone.asMutable().value = Unit
                }
            } else {
                postMessage(message = response.errorMsg)
            }
        }
    }

}
