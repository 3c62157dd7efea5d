/*
 * Loads one HR handbook policy's details and exposes them as LiveData for a detail screen. It also
 * offers a shared flow that asks the screen to open the attached file. The constructor-time block
 * fetches the company logo path, and the caller then calls init with the handbook and its
 * applicability text. openFile relies on the file path and download flag that init stores.
 */
package com.ellavia.handbook.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HandbookDetailVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate {

    /**
     * Loader calls are forwarded by hand to the injected delegate instead of through Kotlin class
     * delegation.
     */
    override val loaderState: LiveData<Boolean>
        get() = loaderViewModelDelegate.loaderState
    override fun showLoader() {
        loaderViewModelDelegate.showLoader()
    }

    override fun hideLoader() {
        loaderViewModelDelegate.hideLoader()
    }

    val policySubject = MutableLiveData("")
    val policyBody = MutableLiveData("")
    val companyPolicyFileName = MutableLiveData("")
    val mediaLink = MutableLiveData("")
    /**
     * Plain var rather than LiveData, read only by openFile; it stays "" until details load
     * successfully, so an earlier openFile emits "".
     */
    var uploadedVirtualFilePath=""
    val downloadOptionText = MutableLiveData("")
    val companyLogoPath = MutableLiveData("")
    /**
     * Defaults to true and keeps that value whenever the download-option lookup returns no data.
     */
    var showDownloadOption = true
    /**
     * A default MutableSharedFlow has no replay or buffer, so an emission made while nothing
     * collects is dropped; the screen must already be collecting when openFile runs.
     */
    val openFileEvents =
        MutableSharedFlow<String?>()

    init {
        viewModelScope.launch {
            // A missing user or logo path falls back to "" so bindings never receive null.
            companyLogoPath.value = taskUseCase.getCurrentUser().data?.companyLogoPath ?: ""
        }
    }

    fun init(hrHandbook: HrHandbook, applicability: String) {
        viewModelScope.launch {
            showProgress()
            val result = moreUseCase.getHrHandbookDetails(hrHandbook.companyPolicyId)
            // Queried on every init after the details request, whether or not that request
            // succeeded.
            requestUseCase.isShowDownloadOption().data?.let {
                showDownloadOption = it
            }

            if (result.succeeded) {
                result.data?.let { data ->
                    policySubject.value = data.policySubject
                    policyBody.value = data.policyBodyWithHtml
                    companyPolicyFileName.value = data.companyPolicyFileName
                    mediaLink.value = data.mediaLink
                    uploadedVirtualFilePath = data.uploadedVirtualFilePath
                    // Example: "Mandatory" is shown as is, while "" or "Not applicable" becomes
                    // "None".
                    downloadOptionText.value =
                        if (applicability != "Not applicable" &&
                            applicability.isNotEmpty()
                        )
                            applicability
                        else "None"
                }
            }
            // Runs on success and failure alike, closing the progress shown at the start of init.
            dismissDialog()
        }
    }

    fun openFile() {
        viewModelScope.launch {
            if (showDownloadOption) {
                openFileEvents.asMutable().emit(uploadedVirtualFilePath)
            }
        }
    }
}
