/*
 * Holds the state of a profile documents screen: it checks the workflow, loads documents, tracks a
 * chosen document type, file and expiry date, uploads files and submits the result. Loading runs
 * in a chain: startWorkflow calls validateWorkflow, which checks the employee's request status,
 * fetches the current user if employeeCode is empty, and then calls loadDocs. The callback classes
 * DatePickerSelected, DatePickerDismissed and DocumentOptionSelected write its internal fields
 * directly and call updateSaveState or the dialog methods. requestId and formID must be set before
 * startWorkflow. A document option must be selected before uploadFile or submitDoc, and
 * setDocumentFile must run before uploadFile.
 */
package com.ellavia.profile.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ext.size
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Members of DialogViewModelDelegate and PaginationViewModelDelegate are forwarded to the two
 * injected delegates by Kotlin delegation.
 */
class DocumentVm(
    private val profileUseCase: IProfileUseCase,
    private val taskUseCase: ITasksUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * On a refresh, this holds only the documents whose type matches an option, sorted by type.
     */
    private val mDocumentsLiveData = MutableLiveData<List<DocumentData>>()
    val documentsLiveData: LiveData<List<DocumentData>> = mDocumentsLiveData

    private val mDocumentOptionsLiveData = MutableLiveData<List<DocumentData>>()
    val documentOptionsLiveData: LiveData<List<DocumentData>> = mDocumentOptionsLiveData

    /**
     * Documents uploaded on this screen, with at most one per documentType; each successful load
     * empties it.
     */
    private val mSelectedDocumentsLiveData = MutableLiveData<List<DocumentData>>()
    val selectedDocumentsLiveData: LiveData<List<DocumentData>> = mSelectedDocumentsLiveData

    /**
     * DocumentOptionSelected sets this, so reading it before any option is chosen throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var documentData: DocumentData

    /**
     * Stays -1 until an option is chosen.
     */
    internal var selectedIndex = -1

    private val mFileNameLiveData = MutableLiveData("")
    val fileNameLiveData = mFileNameLiveData


    private val mFileSizeLiveData = MutableLiveData("")
    val fileSizeLiveData = mFileSizeLiveData

    /**
     * 0 means the size is acceptable; otherwise it holds the string resource of the error.
     */
    private val mFileSizeErrorLiveData = MutableLiveData(0)
    val fileSizeErrorLiveData = mFileSizeErrorLiveData

    private val mIsEditAllowedLiveData = MutableLiveData(false)
    val isEditAllowedLiveData = mIsEditAllowedLiveData

    private val mDocumentUpdatedEvent = SingleLiveData<Unit>()
    val documentUpdatedEvent = mDocumentUpdatedEvent

    /**
     * setDocumentFile assigns this and uploadFile reads it.
     */
    private lateinit var file: File
    /**
     * Filled from the current user during the first workflow check when empty, and sent with every
     * upload.
     */
    var employeeCode = ""

    internal val mDocumentTypeLiveData = MutableLiveData("")
    val documentTypeLiveData = mDocumentTypeLiveData

    internal val mHasExpiryDateLiveData = MutableLiveData(false)
    val hasExpiryDateLiveData = mHasExpiryDateLiveData

    internal val mExpiryDateLiveData = MutableLiveData("")
    val expiryDateLiveData = mExpiryDateLiveData

    /**
     * 0 means no expiry date has been picked; it is reset after each upload.
     */
    internal var expiryDateMillis = 0L

    /**
     * Must be assigned before startWorkflow, because the request-status check sends it.
     */
    lateinit var formID: String

    var requestId = -1

    /**
     * When true, loadDocs rebuilds the list from the options instead of taking the raw document
     * list.
     */
    var isRefreshLiveData = MutableLiveData(true)

    private var requestState = 0

    val fileSizeValidEvent = SingleLiveData<Unit>()

    private val mIsRequestPendingLiveData = MutableLiveData(true)

    private val mIsEditableLiveData = MutableLiveData(true)
    val isEditableLiveData = mIsEditableLiveData


    private val mIsSaveEnabledLiveData = MutableLiveData(false)
    val isSaveEnabledLiveData = mIsSaveEnabledLiveData


    /**
     * Message from the last successful workflow check, read through resIdString.
     */
    var validationMessage: String = ""


    private fun loadDocs() {
        val isRefresh = isRefreshLiveData.value ?: false
        // Elvis binds tighter than &&, so this reads (allowed ?: true) && (pending ?: true):
        // allowed true with pending false gives false, so the form is not editable.
        val isRequestPending = mIsEditAllowedLiveData.value ?: true && (mIsRequestPendingLiveData.value ?: true)
        requestState =
            if (mIsEditAllowedLiveData.value == false) REQUEST_STATUS_APPROVED
            else REQUEST_STATUS_PENDING
        mIsEditableLiveData.value = isRequestPending
        viewModelScope.launch {
            // isRefresh also asks for the option lists that the list below is filtered by.
            with(profileUseCase.getDocumentDetails(requestId, isRefresh)) {
                if (succeeded) {
                    data?.let {
                        if (isRefresh) {
                            mDocumentOptionsLiveData.value = ArrayList(it.optionsLists)
                            val optionDocs = arrayListOf<DocumentData>()
                            mDocumentOptionsLiveData.value?.forEach { model ->
                                it.documentList.forEach { option ->
                                    if (option.documentType.contains(model.documentName)) {
                                        option.isActive = model.isActive
                                        option.isEmployeeView = model.isEmployeeView
                                        option.employeeEdit = model.employeeEdit
                                        option.isMandatoryDoc = model.isMandatoryDoc
                                        optionDocs.add(option)
                                    }
                                }
                            }
                            mDocumentsLiveData.value = optionDocs.sortedBy { doc -> doc.documentType }
                        } else {
                            mDocumentsLiveData.value = it.documentList.sortedBy { doc -> doc.documentType }
                        }
                        // A successful load empties the uploaded selection.
                        mSelectedDocumentsLiveData.value = emptyList()
                    }
                }
            }
            // Runs on failure too, so the loading indicators always stop.
            setPageLoading(false)
            setLoading(false)
        }
    }


    /**
     * reset() runs before the workflow check, which then reloads the documents.
     */
    fun startWorkflow() {
        reset()
        this.formID = formID
        viewModelScope.launch {
            validateWorkflow()
        }
    }

    /**
     * Example: no size error, expiry required but still empty, and a type set gives false; once an
     * expiry string is set, the result is true.
     */
    fun updateSaveState() {
        mIsSaveEnabledLiveData.value = (
            mFileSizeErrorLiveData.value == 0
                    && when (mHasExpiryDateLiveData.value) {
                true -> mExpiryDateLiveData.value.orEmpty().isNotEmpty()
                else -> true
            }
                    && mDocumentTypeLiveData.value.orEmpty().isNotEmpty()
        )
    }


    /**
     * The status check and the document load run in coroutines launched here, so this returns
     * before the list is loaded.
     */
    suspend fun validateWorkflow() {
        setPageLoading(true)
        with(
            profileUseCase.validateWorkflow(
                ValidateFlowRequest(
                    requestId, ProfileFlowID.PROFILE_DOCUMENT.id.toString()
                )
            )
        ) {
            // On failure or empty data, loading stops and the list is re-emitted so its observer
            // runs.
            if (!succeeded || data == null) {
                setPageLoading(false)
                // The list's observer is what stops the pull-to-refresh indicator.
                mDocumentsLiveData.value = mDocumentsLiveData.value
            }
            if (succeeded) {
                data?.let {
                    validationMessage = it.message
                    with(it) {
                        // The workflow's success flag decides whether editing is allowed.
                        val isWorkFlowEnabled = success
                        viewModelScope.launch {
                            val response = profileUseCase.validateEmployeeRequestStatus(
                                ValidateFlowRequest(requestId, formID)
                            )
                            mIsEditAllowedLiveData.value = isWorkFlowEnabled
                            mIsRequestPendingLiveData.value = response.isRequestPending()
                            // The current user is fetched only once; loadDocs still runs if the
                            // fetch fails, leaving employeeCode empty.
                            if (employeeCode.isEmpty()) {
                                viewModelScope.launch {
                                    with(taskUseCase.getCurrentUser()) {
                                        if (succeeded) {
                                            employeeCode = data?.employeeCode.orEmpty()
                                        }
                                    }
                                    loadDocs()
                                }
                            } else {
                                loadDocs()
                            }
                        }
                    }
                }
            }
        }
    }

    fun setDocumentFile(media: Media) {
        viewModelScope.launch {
            file = media.file
            mFileNameLiveData.value = file.name
            try {
                mFileSizeLiveData.value = file.size()
                // A sizeValue above 5.0 stores the error, which makes the next updateSaveState
                // call disable saving.
                mFileSizeErrorLiveData.value = if (file.sizeValue() > 5.0) R.string.file_size_error else 0
                // After a one-second wait, either a validation error is posted or
                // fileSizeValidEvent fires.
                delay(1000L)
                if (file.sizeValue() > 5.0) {
                    postDefaultValidationError(R.string.file_size_error)
                } else {
                    fileSizeValidEvent.asMutable().value = Unit
                }
            } catch (e: Exception) {
                // A failure while reading the size is only printed; the file name shown and any
                // earlier size values stay as they were.
                e.printStackTrace()
            }
        }
    }


    fun submitDoc(request: DocumentSubmitRequest) {
        viewModelScope.launch {
            // throws if no document has been selected
            documentData
            with(profileUseCase.submitDocument(request)) {
                // The progress dialog closes whatever the result.
                dismissDialog()
                if (succeeded) {
                    data?.let { response ->
                        if (response.success) {
                            // The message is posted in both branches; a success also resets the
                            // state and reruns the workflow so the list reloads.
                            postErrorMessage(response.message, response.validationType)
                            reset()
                            this@DocumentVm.formID = formID
                            viewModelScope.launch { validateWorkflow() }
                        } else {
                            postErrorMessage(response.message, response.validationType)
                        }
                    }
                }
            }
        }
    }

    fun uploadFile() {
        viewModelScope.launch {
            showProgress()
            // throws if no document has been selected
            documentData
            with(
                if (featureUseCase.isSupportedFileUploadChangesNew) {
                    fileUploadUseCase.fileUpload(6, file, employeeCode)
                } else {
                    profileUseCase.uploadFileDoc(
                        UploadDocRequest(
                            file = file,
                            employeeCode = employeeCode
                        )
                    )
                }
            ) {

                if (succeeded) {
                    data?.let { response ->
                        val fileDbName = response.fileDbName
                        // The second step turns the stored file name into a virtual path.
                        viewModelScope.launch {
                            with(profileUseCase.getFileVirtualUrl(fileDbName)) {
                                if (succeeded) {
                                    data?.let { fileVM ->
                                        mDocumentTypeLiveData.value = ""
                                        documentData.updateData(
                                            path = fileVM.fileVirtualPath,
                                            name = file.name,
                                            nameFile = fileVM.fileDbName,
                                            expiryDate = expiryDateMillis
                                        )
                                        // Replaces any entry of the same type: with [A, B]
                                        // selected, uploading a new B gives [A, new B].
                                        mSelectedDocumentsLiveData.value =
                                            (mSelectedDocumentsLiveData.value ?: emptyList()).filter { doc ->
                                                doc.documentType != documentData.documentType
                                            }.toMutableList().also { documents ->
                                                documents.add(documentData)
                                            }
                                        // Clears the expiry inputs for the next document.
                                        expiryDateMillis = 0L
                                        mExpiryDateLiveData.value = ""
                                        mHasExpiryDateLiveData.value = false
                                        documentUpdatedEvent.asMutable().value = Unit
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This closes the progress as soon as the upload call returns, while the URL lookup
            // launched above may still be running.
            dismissDialog()
        }
    }


    /** Shows the progress that submitDoc closes. */
    fun validateDocuments() = showProgress()

    /** A pull reloads the documents through the workflow check. */
    fun doPulldownRefresh() = startWorkflow()

    /** The save button follows the form's fields. */
    fun onInputChanged() = updateSaveState()

    /** 1 while a change request is pending; the status shows the workflow's message otherwise. */
    val resID get() = if (mIsRequestPendingLiveData.value == true) 1 else 0
    val resIdString get() = validationMessage

    /**
     * These are the values loadDocs stores in requestState, depending on whether editing is
     * allowed.
     */
    private companion object {
        const val REQUEST_STATUS_APPROVED = 2
        const val REQUEST_STATUS_PENDING = 1
    }

    /** CallbackRouter's name for the pull-down refresh. */
    fun loadDocuments() = doPulldownRefresh()
}
