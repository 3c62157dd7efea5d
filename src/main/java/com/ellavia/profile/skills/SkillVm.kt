/*
 * Drives the skills section of a profile: loading skill details, adding, editing and removing
 * skill rows, choosing skills and proficiencies from searchable dialogs, attaching documents, and
 * submitting or validating the workflow. UI actions enter through onSkillAction, which either
 * applies the change at once through applySkillAction or opens a dialog or document request. The
 * result of that dialog or request comes back into applySkillAction, using the row stored in
 * itemAction. Every change rebuilds skillsList and recomputes isBasicValid. After a successful
 * submit, or after any validation, refreshStatus re-reads the request status and then reloads the
 * data through apiAction(SKILLS_INFO).
 */
package com.ellavia.profile.skills

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SkillsData
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SkillsInfoSubmitRequest
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SkillItemAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Kotlin class delegation forwards every PaginationViewModelDelegate member to paginationDelegate.
 * ProfileVm receives profileUseCase and dialogDelegate.
 */
class SkillVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : ProfileVm(profileUseCase, dialogDelegate),
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Set by onSkillAction and read by setDocumentFile after an upload. Reading it before any
     * onSkillAction call throws UninitializedPropertyAccessException.
     */
    private lateinit var itemAction: SkillItemAction
    /**
     * Net count of unsaved row changes. Adding a row adds one, removing a newly added row
     * subtracts one, and removing a loaded row adds one. Example: add two rows, remove one of
     * them, then remove a loaded row, giving 0 → 2 → 1 → 2.
     */
    var pendingCount = DEFAULT_FLAG
    val skillsData = MutableLiveData<SkillsData>()
    @JvmField
    val skillsList = MutableLiveData<List<SkillsInfo>>()
    /**
     * One-shot signal asking the UI to let the user pick a document for the row in itemAction.
     */
    val documentAddEvent = SingleLiveData<Unit>()
    /**
     * Fired when the chosen skill name already appears in skillsList. The selection is then
     * dropped.
     */
    val skillNameErrorEvent = SingleLiveData<Unit>()
    val errorEvent = SingleLiveData<Unit>()
    val successEvent = SingleLiveData<Unit>()

    /**
     * Each call launches its own coroutine. execute runs the block, and the success lambda
     * receives its result.
     */
    fun apiAction(type: SnapShotsRequestType) {
        viewModelScope.launch {
            when (type) {
                SnapShotsRequestType.SKILLS_INFO -> {
                    // The details for editingIndex fill skillsData, saveResult (from
                    // employeePersonalDetails) and pendingSave (from employeeOrganizationDetails).
                    // Saving stays disabled until the next change.
                    execute(
                        block = {
                            profileUseCase.getSkillsDetails(editingIndex)
                        },
                        success = {
                            skillsData.value = it
                            saveResult.asMutable().value =
                                ArrayList<SkillsInfo>().apply {
                                    addAll(it.employeePersonalDetails)
                                }
                            val visible = (isNextVisible.asMutable().value != false) && (isSaveVisible.value != false)
                            formIndex = if (isNextVisible.asMutable().value != false) 1 else 2
                            buttonVisible.asMutable().value = visible
                            saveResult.asMutable().value = skillsData.value?.employeePersonalDetails
                            pendingSave.asMutable().value = skillsData.value?.employeeOrganizationDetails
                            isSaveEnabled.asMutable().value = false
                            setLoading(false)
                        }
                    )
                }

                // Sends saveResult, or an empty list when it is null, together with editingIndex
                // as a string and searchQuery, or "" when it is null.
                SnapShotsRequestType.SUBMIT_DATA -> {
                    execute(
                        block = {
                            showProgress()
                            profileUseCase.submitSkillInfo(
                                SkillsInfoSubmitRequest(
                                    saveResult.value?.asMutable() ?: emptyList(),
                                    editingIndex.toString(),
                                    searchQuery.value ?: ""
                                )
                            )
                        },
                        success = {
                            postErrorMessage(it.message, it.validationType)
                            dismissDialog()
                            if (it.success) {
                                refreshStatus()
                            }
                        }
                    )
                }

                // Checks the skills flow for editingIndex. The result sets Next visibility and the
                // status message, and the status is refreshed whatever the outcome.
                SnapShotsRequestType.VALIDATE_WORKFLOW -> {
                    execute(
                        block = {
                            profileUseCase.validateWorkflow(
                                ValidateFlowRequest(
                                    editingIndex, ProfileFlowID.SKILLS.id.toString()
                                )
                            )
                        },
                        success = {
                            isNextVisible.asMutable().value = it.success
                            statusMessage.value = it.message
                            refreshStatus()
                        }
                    )
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Resets selectedIndex to 0, then asks for the request status of editingIndex and formId.
     */
    private fun refreshStatus() {
        selectedIndex.asMutable().value = DEFAULT_FLAG
        viewModelScope.launch {
            val validationStatus = profileUseCase.validateEmployeeRequestStatus(
                ValidateFlowRequest(editingIndex, formId)
            )
            // isSaveVisible must be set before SKILLS_INFO runs, because that branch reads it to
            // decide buttonVisible.
            isSaveVisible.asMutable().value = validationStatus.isRequestPending()
            apiAction(SnapShotsRequestType.SKILLS_INFO)
        }
    }

    /**
     * Mutates skillsList for the given action, then revalidates every row. It is also the shared
     * end point of dialog selections, document removal and document upload.
     */
    fun applySkillAction(item: SkillItemAction) {
        when (item) {
            is SkillItemAction.AddItem -> {
                pendingCount += 1
                val skills = skillsList.value ?: emptyList()
                // Marks the row as new, so that a later Remove lowers pendingCount instead of
                // raising it.
                item.skillsInfo.isAdd = true
                // New rows go to the top of the list, ahead of the existing ones.
                skillsList.value =
                    ArrayList<SkillsInfo>().apply {
                        add(item.skillsInfo)
                        addAll(skills)
                    }
                // successEvent fires about 100 ms later, in a separate coroutine, so it comes
                // after the list update and the validity check below.
                viewModelScope.launch {
                    delay(100)
                    successEvent.asMutable().value = Unit
                }
            }

            is SkillItemAction.EditSKills -> {
                // Builds a new list in which every row whose id matches is replaced by a copy
                // holding the edited fields and a fresh random value. Other rows are kept as they
                // are. If no id matches, the contents stay the same but the list is still
                // reassigned.
                val items = ArrayList<SkillsInfo>()
                skillsList.value?.forEach {
                    if (it.id == item.skillsInfo.id) {
                        items.add(
                            it.copy(
                                skillId = item.skillsInfo.skillId,
                                proficiencyId = item.skillsInfo.proficiencyId,
                                skillName = item.skillsInfo.skillName,
                                proficiencyName = item.skillsInfo.proficiencyName,
                                documentFileName = item.skillsInfo.documentFileName,
                                uploadedFileName = item.skillsInfo.uploadedFileName,
                                fileVirtualPath = item.skillsInfo.fileVirtualPath,
                                random = toRandom()
                            )
                        )
                    } else {
                        items.add(it)
                    }
                }
                skillsList.value = items
            }

            is SkillItemAction.Remove -> {
                // pendingCount changes even if the row is not in the list.
                pendingCount = if (item.skillsInfo.isAdd) pendingCount - 1 else pendingCount + 1
                skillsList.value =
                    skillsList.value.orEmpty().toMutableList().apply {
                        // remove drops the first row equal to the given one. If none matches, the
                        // list is unchanged.
                        remove(item.skillsInfo)
                    }
            }

            else -> Unit
        }

        // An empty list stays valid. A single row with an empty skill or proficiency name makes
        // the form invalid.
        isBasicValid.value = true
        skillsList.value?.forEach {
            if (it.skillName.isEmpty() || it.proficiencyName.isEmpty()) {
                isBasicValid.value = false
            }
        }
    }

    fun onSkillAction(item: SkillItemAction) {
        // Stored before branching so that an upload triggered by SKILLS_DOCUMENT_ADD can later
        // find its row.
        itemAction = item
        when (item) {
            is SkillItemAction.Remove -> {
                applySkillAction(item)
            }

            is SkillItemAction.AddItem -> {
                applySkillAction(item)
            }

            is SkillItemAction.EditSKills -> {
                when (item.type) {
                    SnapShotsRequestType.SKILLS_EDIT -> {
                        // The row's current name preselects its option. If the skills list is
                        // missing or empty, no dialog opens.
                        showOptionDialog(
                            title = R.string.skills,
                            selectValue = item.skillsInfo.skillName,
                            item = item,
                            data = skillsData.value?.SkillsList
                        )
                    }

                    SnapShotsRequestType.PROFICIENCY_EDIT -> {
                        showOptionDialog(
                            title = R.string.proficiency,
                            selectValue = item.skillsInfo.proficiencyName,
                            item = item,
                            data = skillsData.value?.ProficiencyList
                        )
                    }

                    // Clears the document fields on the action's own SkillsInfo. applySkillAction
                    // then copies these empty values into the matching list row.
                    SnapShotsRequestType.SKILLS_DOCUMENT_REMOVE -> {
                        item.skillsInfo.fileVirtualPath = ""
                        item.skillsInfo.uploadedFileName = ""
                        item.skillsInfo.documentFileName = ""
                        applySkillAction(item)
                    }

                    SnapShotsRequestType.SKILLS_DOCUMENT_ADD -> {
                        // Only signals the UI. The row stays in itemAction for setDocumentFile.
                        documentAddEvent.asMutable().value = Unit
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    fun showOptionDialog(
        title: Int, selectValue: String, item: SkillItemAction, data: List<DropDownReason>?
    ) {
        // Options are shown by capText. A null or empty option list returns without showing
        // anything.
        val dataList = data?.map {
            it.capText
        } ?: emptyList()
        if (dataList.isEmpty()) return
        // Example: captions [A, B] with selectValue "B" preselect position 1. A value not among
        // the captions gives -1, meaning no preselection.
        val index = if (dataList.contains(selectValue)) dataList.indexOf(selectValue) else -1
        showDialog(
            DialogConfig.SearchableDialog(
                title = title,
                selectedPos = index,
                list = dataList,
                selectionCallback = {
                    val selectedIndex = dataList.indexOf(it)
                    val selectedData = (data ?: emptyList())[selectedIndex]
                    if (item is SkillItemAction.EditSKills) {
                        when (item.type) {
                            SnapShotsRequestType.SKILLS_EDIT -> {
                                // The chosen text is compared with the names of all rows,
                                // including the row being edited. Choosing a name that already
                                // exists, even the row's own current one, raises the error and
                                // skips applySkillAction.
                                if ((skillsList.value?.map { skill ->
                                        skill.skillName
                                    } ?: emptyList()).contains(selectedData.text)) {
                                    skillNameErrorEvent.asMutable().value = Unit
                                    return@SearchableDialog
                                } else if (item.skillsInfo.skillName != selectedData.text) {
                                    item.skillsInfo.skillId = selectedData.id.toInt()
                                    item.skillsInfo.skillName = selectedData.text
                                }
                            }
                            else -> {
                                // Every non-skill edit type is treated as a proficiency edit.
                                if (item.skillsInfo.proficiencyName != selectedData.text) {
                                    item.skillsInfo.proficiencyId = selectedData.id.toInt()
                                    item.skillsInfo.proficiencyName = selectedData.text
                                }
                            }
                        }
                    }
                    applySkillAction(item)
                }
            )
        )
    }

    fun setDocumentFile(media: Media) {
        viewModelScope.launch {
            showProgress()

            // A feature flag chooses which upload endpoint receives the file. Both paths return an
            // ImageResponse result.
            val interimResult: RequestResult<ImageResponse> = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(28, media.file)
            } else {
                profileUseCase.uploadSkillsFile(UploadDocRequest(media.file, "profile"))
            }

            if (interimResult.succeeded) {
                interimResult.data?.let {
                    val fileDbName = it.fileDbName
                    val fileName = it.fileName
                    // The URL lookup runs in its own coroutine. dismissDialog below does not wait
                    // for it, so the row may update after progress has closed.
                    viewModelScope.launch {
                        val fileVirtualUrl = profileUseCase.getFileVirtualUrl(fileDbName)
                        if (fileVirtualUrl.succeeded) {
                            fileVirtualUrl.data?.let { urlResponse ->
                                if (itemAction is SkillItemAction.EditSKills) {
                                    val item = itemAction as SkillItemAction.EditSKills
                                    // The path and stored name come from the URL response, while
                                    // the display name comes from the upload response.
                                    item.skillsInfo.fileVirtualPath = urlResponse.fileVirtualPath
                                    item.skillsInfo.uploadedFileName = urlResponse.fileDbName
                                    item.skillsInfo.documentFileName = fileName
                                    applySkillAction(item)
                                }
                            }
                        }
                    }
                }
            } else {
                // On a failed upload, no URL lookup is made and the row is left unchanged.
                postMessage(interimResult.errorMsg)
            }

            dismissDialog()
        }
    }

    /** CallbackRouter's name for the loading flag. */
    val loadingState get() = loading.asMutable()
}
