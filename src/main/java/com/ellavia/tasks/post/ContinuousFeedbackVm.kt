/*
 * Backs a feedback form about a colleague. fetchCurrentUser records the signed-in user's id and
 * then loads their direct and indirect reports. showKpiTypes fetches the KPIs for currentEmployee
 * and opens a searchable picker whose choice is stored by onKpiTypeSelected. validateComment
 * recomputes the message and submit-enabled state from the comment and KPI name. submit uploads
 * the attachment through one of two paths and passes the stored file names to submitFeedback,
 * which sends everything gathered so far.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.more.KpiType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContinuousFeedbackVm constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    private val taskUseCase: ITasksUseCase,
    private val goalUseCase: IGoalUseCase,
    private val moreUseCase: IMoreUseCase,
    private val requestUseCase: IRequestUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * -1 means no validation message has been shown yet, 0 means the comment is valid, and any
     * other value is the string resource to show.
     */
    val messageResLiveData = MutableLiveData(-1)

    val commentLiveData = MutableLiveData("")

    val ratingLiveData = MutableLiveData("")

    val kpiNameLiveData = MutableLiveData("")

    val submitEnabledLiveData = MutableLiveData(true)

    /**
     * Sent as the request's feedbackType.
     */
    var isAnonymous = true

    val feedbackLiveData = MutableLiveData("")

    val kpiTypeLiveData = MutableLiveData("kpi")

    val submitSuccessEvent = SingleLiveData<Unit>()

    /**
     * Replaced only by a successful showKpiTypes call, so a failed call leaves the previous list
     * in place.
     */
    private var kpiTypes = listOf<KpiType>()

    /**
     * Stays -1 until a pick is made; it becomes the dialog's preselected position.
     */
    private var selectedKpiIndex = -1

    private var selectedKpi: KpiType? = null

    val selectedKpiNameLiveData = MutableLiveData("")

    var directIndirectList = listOf<Employee>()

    val attachmentVisibleLiveData = MutableLiveData(false)

    var attachmentFile: File? = null

    private val fileNameLiveData = MutableLiveData("")

    private var uploadedImage: ImageResponse? = null

    /**
     * The signed-in user's id from fetchCurrentUser, sent as feedbackGivenBy. It stays 0 until
     * that call succeeds, and also if the result carries no data.
     */
    private var employeeId = 0

    /**
     * The colleague receiving the feedback: their id scopes the KPI lookup and is sent as the
     * request's employeeId, falling back to 0 when unset.
     */
    var currentEmployee: Employee? = null

    /** The chosen colleague's name, as the employee field shows it. */
    val employeeNameLiveData = MutableLiveData("")

    /** The chosen colleague's id; -1 while none is chosen. */
    val selectedEmployeeIdLiveData = MutableLiveData(-1)

    /** Loads the KPIs the feedback can link to and offers them; the pick goes to [onKpiTypeSelected]. */
    fun showKpiTypes() {
        viewModelScope.launch {
            moreUseCase.getKpiTypes("", currentEmployee?.employeeId ?: 0).apply {
                if (succeeded) data?.let { kpiTypes = it } else postMessage(errorMsg)
            }
            // The picker opens only when some KPIs are known, which may be a list kept from an
            // earlier successful call.
            if (kpiTypes.isNotEmpty()) {
                showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.android.R.string.empty,
                        selectedPos = selectedKpiIndex,
                        list = kpiTypes.map { it.keyPerformanceName },
                        selectionCallback = ::onKpiTypeSelected
                    )
                )
            }
        }
    }

    /**
     * On the first call with an empty comment, submit stays enabled because the message is still
     * -1. That call sets the blank-field message, so a second empty call disables submit. A valid
     * comment sets the message to 0, and any other text disables submit with the maximum-length
     * message.
     */
    fun validateComment() {
        val text = commentLiveData.value ?: ""
        // Resetting first keeps a disable from an earlier call from sticking once the input is
        // fixed.
        submitEnabledLiveData.value = true
        when {
            text.isEmpty() -> {
                // Keep submit enabled while no message has been shown yet (-1)
                if (messageResLiveData.asMutable().value != -1) submitEnabledLiveData.value =
                    false
                messageResLiveData.asMutable().value = R.string.field_should_not_blank
            }
            text.isValidComment() -> {
                messageResLiveData.asMutable().value = 0
            }
            else -> {
                submitEnabledLiveData.value = false
                messageResLiveData.asMutable().value = R.string.the_maximum_value_allowed
            }
        }
        // With no KPI name, submit is disabled whatever the comment check decided.
        if ((kpiNameLiveData.value
                ?: "").isEmpty()
        ) submitEnabledLiveData.value = false
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            taskUseCase.getCurrentUser().apply {
                if (succeeded) {
                    employeeId = data?.employeeId ?: 0
                    // The reports are loaded only after the user lookup succeeds.
                    loadGoalDirectIndirect()
                } else {
                    postMessage(errorMsg)
                }
            }
        }
    }

    private fun loadGoalDirectIndirect() {
        viewModelScope.launch {
            goalUseCase.postGoalDirectIndirect(
                DirectIndirectRequest(
                    reportId = 1,
                    reportingTeam = "RM",
                    teamSearch = ""
                )
            ).apply {
                // A failure here is silent, and directIndirectList keeps its previous value.
                if (succeeded) {
                    data?.let { directIndirectList = it }
                }
            }
        }
    }

    /**
     * The value is mapped back to its position by name. With duplicate names, indexOf returns the
     * first match.
     */
    fun onKpiTypeSelected(selectedValue: String) {
        val values = kpiTypes.map { it.keyPerformanceName }
        selectedKpiIndex = values.indexOf(selectedValue)
        selectedKpi = kpiTypes[selectedKpiIndex]
        selectedKpiNameLiveData.value = selectedKpi?.keyPerformanceName ?: ""
    }

    fun submit() {
        attachmentFile?.let { file ->
            viewModelScope.launch {
                showProgress()
                val response = when {
                    // The feature flag chooses which upload service receives the file.
                    featureUseCase.isSupportedFileUploadChangesNew -> {
                        fileUploadUseCase.fileUpload(folderId = 89, file = file)
                    }
                    else -> {
                        requestUseCase.uploadHelpdeskDocument(file, fileExtensionsAllow = 6)
                    }
                }
                response.apply {
                    if (succeeded) {
                        data?.let {
                            uploadedImage = it
                            fileNameLiveData.value = it.fileName
                            // Sends the uploaded file's display name and stored name as the
                            // feedback's attachment fields.
                            submitFeedback(
                                uploadedImage?.fileName.toString(),
                                uploadedImage?.fileDbName.toString()
                            )
                        }
                    } else {
                        postMessage(errorMsg)
                    }
                }
                // submitFeedback launches its own coroutine, so this dismiss runs without waiting
                // for it. That coroutine shows and dismisses its own progress.
                dismissDialog()
            }
        }
    }

    fun submitFeedback(fileName: String, fileDbName: String) {
        viewModelScope.launch {
            showProgress()
            taskUseCase.pmsFeedbackAction(
                PmsFeedbackActionRequest(
                    employeeId = currentEmployee?.employeeId ?: 0,
                    message = commentLiveData.value.toString(),
                    feedbackType = isAnonymous,
                    keyPerformanceIndexId = (selectedKpi?.keyPerformanceId ?: 0).toString(),
                    keyPerformanceIndexName = selectedKpi?.keyPerformanceName ?: "",
                    feedbackProcessTypeId = 0,
                    uploadedFileName = fileName,
                    uploadedFilePath = fileDbName,
                    feedbackGivenBy = employeeId
                )
            ).apply {
                if (succeeded) {
                    // Even on success, the server's message is shown with its validationType. The
                    // 2-second delay that follows keeps it on screen before observers see
                    // submitSuccessEvent.
                    postErrorMessage(data?.message ?: "", data?.validationType)
                    delay(2000L)
                    submitSuccessEvent.asMutable().value = Unit
                } else {
                    postMessage(errorMsg)
                }
            }
            dismissDialog()
        }
    }
}
