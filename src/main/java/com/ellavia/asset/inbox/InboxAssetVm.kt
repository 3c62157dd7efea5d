/*
 * Runs a detail screen where an approver decides on an asset request taken from an inbox task.
 * init fetches the request, keeps it for getAssetDetails and flattens it into display rows posted
 * to assetInfoList. findWorkFlowInfo reads the task's workflow, stores it and shows the approve
 * controls only for a nonzero flow id. action sends the decision and, after the server's reply
 * message, fires actionCompleted once. The task item, header, dialogs and messages come from
 * DetailVm, and getAssetDetails throws until init has loaded data, since the field is lateinit.
 */
package com.ellavia.asset.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.asset.AssetInfo
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.usecase.asset.IAssetUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxAssetVm constructor(
    private val assetUseCase: IAssetUseCase,
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(
    taskUseCase,
    dialogDelegate,
    loaderDelegate
) {

    /**
     * Rows in display order, replaced as one whole list on each successful load.
     */
    val assetInfoList = MutableLiveData<ArrayList<AssetInfo>>()

    /**
     * Delivers one event per successful action that returned data, about a second after its reply
     * message was posted.
     */
    val actionCompleted = SingleLiveData<Unit>()

    /**
     * Assigned only when the details call succeeds and returns data, so a failed load leaves it
     * uninitialized.
     */
    private lateinit var assetDetails: AssetResponse

    /** The request's details as init loaded them. */
    fun getAssetDetails() = assetDetails

    /** The task's workflow id, 0 until its workflow is read. */
    fun getWorkflowId() = runCatching { workFlowItem.flowId }.getOrDefault(0)

    fun init() {
        viewModelScope.launch {
            showProgress()
            // The header is drawn from the task's own employee data before the request is fetched,
            // then redrawn from the response's employee data.
            setupHeader(
                info = taskItem.employeeInfo(), id = R.string.asset_req_approval
            )
            val response = assetUseCase.getAssetApprovalDetails(
                AssetApprovalRequest(
                    requestId = taskItem.requestId
                )
            )
            if (response.succeeded) {
                response.data?.let { assets ->
                    assetDetails = assets
                    setupHeader(
                        info = assets.employeeInfo,
                        id = R.string.asset_req_approval,
                    )

                    // Rows follow a fixed order: type, heading, description, one row per requested
                    // product, an optional return heading, one row per returned product, then the
                    // comment. With 2 requested and 0 returned products that gives 6 rows, and
                    // adding 1 returned product gives 8.
                    val assetList = ArrayList<AssetInfo>()
                    assetList.add(
                        AssetInfo.ItemAssetInfo(
                            titleRes = R.string.request_type,
                            descRes = assets.type,
                        )
                    )
                    assetList.add(
                        AssetInfo.ItemHeading(headingRes = R.string.new_product_details)
                    )
                    assetList.add(
                        AssetInfo.ItemAssetInfo(
                            titleRes = R.string.description,
                            desc = assets.requestDescription,
                        )
                    )
                    assets.requestProductList.forEach {
                        assetList.add(
                            AssetInfo.ItemRequestProduct(
                                requestProduct = it
                            )
                        )
                    }
                    // The return heading is added only when there are returned products, so no
                    // empty section heading appears.
                    if (assets.returnProductList.isNotEmpty()) {
                        assetList.add(
                            AssetInfo.ItemHeading(headingRes = R.string.product_to_be_returned)
                        )
                    }
                    assets.returnProductList.forEach {
                        assetList.add(
                            AssetInfo.ItemReturnProduct(
                                returnProduct = it, employeeInfo = assets.employeeInfo
                            )
                        )
                    }
                    assetList.add(
                        AssetInfo.ItemAssetInfo(
                            titleRes = R.string.comment,
                            desc = assets.requestComment,
                        )
                    )
                    assetInfoList.asMutable().postValue(assetList)
                }
            }
            // The progress dialog is dismissed on both outcomes. A message is posted only on
            // failure, so a success without data changes nothing and shows nothing.
            dismissDialog()
            if (!response.succeeded) {
                postMessage(response.errorMsg)
            }
        }
    }


    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val response =
                inboxUseCase.getWorkFlowInfo(inboxTypeId = taskItem.inboxTypeId) as RequestResult.Success
            if (response.succeeded) {
                val detail = response.data
                // Approve controls show only for a nonzero flow id, and workFlowItem is set
                // afterwards, so getWorkflowId yields 0 until this completes.
                isApproveVisible.asMutable().postValue(
                    detail.flowId != 0
                )
                workFlowItem = detail
            }
        }
    }

    override fun action(isApprove: Boolean, comment: String) {
        viewModelScope.launch {
            showProgress()
            val response = assetUseCase.actionAssetApproval(
                AssetApprovalAction(
                    transactionId = taskItem.transactionId,
                    // 1 approves the request, 2 rejects it
                    requestStatus = if (isApprove) 1 else 2,
                    requestId = taskItem.requestId,
                    approverComment = comment,
                )
            )
            // The progress dialog closes before any outcome is reported.
            dismissDialog()
            if (!response.succeeded) {
                postMessage(response.errorMsg)
            } else {
                // With data, the server's message and validation type are posted, then a
                // one-second delay passes before actionCompleted fires. Without data, no message
                // is posted and no event fires.
                response.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    delay(1000)
                    actionCompleted.asMutable().postValue(Unit)
                }
            }
        }
    }


}
