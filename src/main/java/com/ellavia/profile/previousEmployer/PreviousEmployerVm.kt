/*
 * Drives the previous-employer profile screen: it loads the stored details, checks the workflow,
 * submits edited values, uploads a document and builds the snapshot rows the screen shows.
 * apiAction picks a request by type. Workflow validation and a successful submit both go through
 * reloadStatus, which checks for a pending request and then fetches the details again. A details
 * fetch stores the info, filePath and detailsMap, then calls updatePath, which looks up the file's
 * virtual path and hands it to refreshItems to rebuild the rows. setDocumentFile uploads a file,
 * stores its database name in filePath and calls updatePath with the file name, which patches only
 * basicInfoItems.
 */
package com.ellavia.profile.previousEmployer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.profile.PreviousEmployeeInfo
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.launch

/**
 * Pagination calls go to paginationDelegate, and dialog handling comes from ProfileVm through
 * dialogDelegate.
 */
class PreviousEmployerVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) :
    ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    /**
     * Starts as true, so the screen shows loading until the first rows are built, and is set back
     * to true after a successful submit.
     */
    val isLoading = MutableLiveData(true)
    val previousEmployeeInfo = MutableLiveData<PreviousEmployeeInfo>()
    /**
     * Replaced by the fetched mapData on each details load, or by an empty map when the info or
     * mapData is null, and sent unchanged by SUBMIT_DATA.
     */
    var detailsMap: MutableMap<String, String> = mutableMapOf()
    /**
     * A copy of detailsMap's entries taken at load time; the shown code reassigns it only there.
     */
    var detailPairs: Array<Pair<String, String>> = arrayOf()
    val messageEvent = SingleLiveData<Int>()
    val errorMessage2 = SingleLiveData<String>()
    val toastEvent = SingleLiveData<String>()

    /**
     * The stored database name of the document; an empty value makes updatePath skip the
     * virtual-path lookup.
     */
    var filePath: String = ""
    /**
     * Reset to UNSET_VALUE each time reloadStatus runs.
     */
    val requestStatus = MutableLiveData(0)
    var fileVirtualPath: String = ""

    fun apiAction(type: SnapShotsRequestType) {
        viewModelScope.launch {
            when (type) {
                // The validation result sets isNextVisible, which refreshItems later reads to
                // choose formIndex and whether the button is shown.
                SnapShotsRequestType.VALIDATE_WORKFLOW -> execute({
                    val validateFlowRequest =
                        ValidateFlowRequest(editingIndex, ProfileFlowID.PREVIOUS_EMPLOYER.id.toString())
                    profileUseCase.validateWorkflow(validateFlowRequest)
                }) {
                    isNextVisible.asMutable().postValue(it.success)
                    statusMessage.postValue(it.message)
                    reloadStatus()
                }

                SnapShotsRequestType.PREVIOUS_EMPLOYER -> execute({
                    profileUseCase.getPreviousEmployerDetails(editingIndex, formId, isEmployee)
                }) {
                    // Set at once: the lines below read it back.
                    previousEmployeeInfo.value = it
                    filePath = it.filePath
                    // The map is cast without a check to String keys and values.
                    detailsMap = (previousEmployeeInfo.asMutable().value?.mapData?.asMutable()
                        ?: mutableMapOf()) as MutableMap<String, String>
                    detailPairs = detailsMap.toList().toTypedArray()
                    // With refresh = true the rows are rebuilt whether or not the path lookup
                    // succeeds.
                    updatePath(refresh = true)
                    isLoading.postValue(false)
                }
                SnapShotsRequestType.SUBMIT_DATA -> execute({
                    showProgress()
                    profileUseCase.submitPreviousEmployerDetails(detailsMap)
                }) {
                    dismissDialog()
                    postErrorMessage(it.message, it.validationType)

                    // Only a successful submit shows loading again and reloads, so a failed submit
                    // keeps the user's current view.
                    if (it.success) {
                        isLoading.asMutable().postValue(true)
                        reloadStatus()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The pending-request check is awaited before the details are fetched again, so isSaveVisible
     * is posted before the rows that read it are rebuilt.
     */
    private fun reloadStatus() {
        requestStatus.asMutable().postValue(UNSET_VALUE)
        viewModelScope.launch {
            isSaveVisible.asMutable().postValue(
                profileUseCase.validateEmployeeRequestStatus(
                    ValidateFlowRequest(
                        employeeId = editingIndex, flowId = formId
                    )
                ).isRequestPending()
            )

            apiAction(type = SnapShotsRequestType.PREVIOUS_EMPLOYER)
        }
    }

    private fun refreshItems(filePath: String) {
        val snapshotsItems = arrayListOf<SnapshotsItem>()

        // If isNextVisible is false the form is FORM_FILE (2); if it is true or null it is
        // FORM_BODY (1).
        formIndex = if (isNextVisible.asMutable().value == false) FORM_FILE else FORM_BODY
        // A null isNextVisible counts as visible, but a null isSaveVisible hides the button; for
        // example, next = null and save = true shows it.
        val isVisible = isNextVisible.asMutable().value != false && isSaveVisible.value == true
        buttonVisible.asMutable().postValue(isVisible)

        snapshotsItems.add(SnapshotsItem.TopItem)
        snapshotsItems.add(
            SnapshotsItem.TopCurveItem(
                R.string.edit_previous_employer_details,
                action = SnapShotsRequestType.PREVIOUS_EMPLOYER_DETAILS, enabled = isEmployee, isEdit = isVisible
            )
        )

        previousEmployeeInfo.asMutable().value?.previousEmployeeDetails?.forEach {
            // Changes the detail object in place so that only the uploaded-file row carries the
            // resolved path.
            if (it.propertyName == "uploadedFileName") {
                it.fileVirtualPath = filePath
            }
            snapshotsItems.add(SnapshotsItem.InfoItem(it))
        }
        snapshotsItems.add(SnapshotsItem.BottomCurveItem)

        snapshotsItems.let { items -> this.snapshotsItems.asMutable().postValue(items) }
        isLoading.asMutable().postValue(false)
        setLoading(false)
    }

    companion object {

        const val UNSET_VALUE = 0

        // Resolves the virtual path of the stored file and updates the shown items with it.
        private fun PreviousEmployerVm.updatePath(fileName: String = "", refresh: Boolean = false) {
            // No file means no lookup: the rows are rebuilt straight away with an empty path, even
            // when refresh is false.
            if (filePath.isEmpty()) {
                this.refreshItems("")
                return
            }

            viewModelScope.launch {
                val result = profileUseCase.getFileVirtualUrl(filePath)
                if (result.succeeded) {
                    val data = result.data
                    if (data != null) {
                        fileVirtualPath = data.fileVirtualPath
                        // A non-empty fileName comes only from an upload; it rewrites the upload
                        // row in basicInfoItems with the new name and path, then checks validation
                        // again.
                        if (fileName.isNotEmpty()) {
                            basicInfoItems.asMutable().postValue(basicInfoItems.asMutable().value?.map {
                                if (it is ProfileItem.InfoItem) {
                                    if (it.item.propertyName == "uploadedFileName") {
                                        val updatedInfoItem = it.item.copy(
                                            displayValue = fileName,
                                            fileVirtualPath = data.fileVirtualPath
                                        )
                                        ProfileItem.InfoItem(item = updatedInfoItem)
                                    } else {
                                        it
                                    }
                                } else {
                                    it
                                }
                            }.orEmpty())
                            updateValidationState()
                        }

                        if (refresh) {
                            this@updatePath.refreshItems(data.fileVirtualPath)
                        }
                    }
                }
                // If the lookup fails or returns no data, the rows are still built, with an empty
                // path.
                if (refresh && (!result.succeeded || result.data == null)) {
                    this@updatePath.refreshItems("")
                }
            }
        }

        private const val FORM_FILE = 2

        private const val FORM_BODY = 1
    }

    fun setDocumentFile(media: Media) {
        viewModelScope.launch {
            showProgress()
            // A feature flag chooses which upload use case handles the file.
            val uploadFile = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(6, media.file)
            } else {
                profileUseCase.uploadSkillsFile(
                    UploadDocRequest(
                        file = media.file
                    )
                )
            }
            if (uploadFile.succeeded) {
                uploadFile.data?.let {
                    // The new database name replaces filePath, so later lookups resolve the
                    // uploaded file; updatePath runs without refresh, so the snapshot rows are not
                    // rebuilt.
                    this@PreviousEmployerVm.filePath = it.fileDbName
                    updatePath(it.fileName)
                }
            } else {
                // errorMessage2 carries the upload failure text to the screen.
                errorMessage2.asMutable().postValue(uploadFile.errorMsg.toString())
            }
            // Runs on both branches, but it can run before the path lookup launched by updatePath
            // finishes.
            dismissDialog()
        }
    }

}
