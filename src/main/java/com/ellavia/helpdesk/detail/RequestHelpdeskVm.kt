/*
 * Backs a form for raising a helpdesk request. It loads priority and category options for the
 * current employee and lets the user pick a category, sub-category and priority from searchable
 * dialogs. It then validates the form, uploads an attachment and submits the request. A field tap
 * and a dialog choice both run through onFieldAction: the tap opens showOption's dialog, and the
 * dialog's callback re-enters onFieldAction with the choice. Each choice updates the shared ids
 * and texts, then re-runs validateForm and callDueDate, which asks for an SLA due date once all
 * three ids are set.
 */
package com.ellavia.helpdesk.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.model.inbox.ShowDueDateRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.toDateTime
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps display texts in LiveData and the matching numeric ids in plain vars, and the two must
 * change together: validateForm reads the texts, while the due date request reads the ids.
 */
class RequestHelpdeskVm @Inject constructor(
    private val helpdeskUseCase: IHelpDeskUseCase,
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    menuUseCase: IMenuUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {


    val priorityText = MutableLiveData<String?>("")
    val categoryText = MutableLiveData<String?>("")
    val dueDateText = MutableLiveData<String>("")
    val subCategoryText = MutableLiveData<String?>("")
    val requestSubmitted = SingleLiveData<Unit>()

    /**
     * 0 means nothing chosen yet, and callDueDate sends no request while categoryId, subCategoryId
     * or priorityId is still 0. employeeId is filled from the current user at start-up.
     */
    var employeeId: Int = 0
    var priorityId: Int = 0
    var categoryId: Int = 0
    var subCategoryId: Int = 0

    val selectedPosition = MutableLiveData(-1)
    /**
     * Filled by the loaders and read by showOption. Each load clears its list first, so a repeated
     * load replaces the entries instead of appending duplicates.
     */
    private val categoryOptions: ArrayList<DropDownReason> = ArrayList()
    private val priorityOptions: ArrayList<DropDownReason> = ArrayList()
    private val subCategoryOptions: ArrayList<DropDownReason> = ArrayList()

    val comment = MutableLiveData("")
    val fileName = MutableLiveData("")

    /**
     * Recomputed only by validateForm, which every selection calls.
     */
    val isFormValid = MutableLiveData(false)
    /**
     * Set from the helpdesk settings in getPriorities. While it is false, callDueDate returns at
     * once and dueDateText keeps its last value.
     */
    val showSlaStatus = MutableLiveData(false)
    /**
     * Response of the last successful upload; a later successful upload replaces it.
     */
    var uploadedDocument: ImageResponse? = null

    init {
        // employeeId is still 0 when this block runs, so the current user is fetched first. Only
        // after that succeeds do the priority and category loads start, as two separate coroutines
        // that may finish in either order. A failed lookup posts its error and loads no options.
        if (employeeId == 0) {
            viewModelScope.launch {
                val result = taskUseCase.getCurrentUser()
                if (result.succeeded) {
                    employeeId = result.data?.employeeId ?: 0
                    viewModelScope.launch { getPriorities() }
                    viewModelScope.launch { getCategory() }
                } else {
                    postMessage(result.errorMsg)
                }
            }
        } else {
            viewModelScope.launch { getPriorities() }
            viewModelScope.launch { getCategory() }
        }
    }

    private suspend fun getPriorities() {
        val result1 = helpdeskUseCase.getPriorities()
        val result2 = helpdeskUseCase.getHelpdeskSetting()
        // The priorities need their own call only. Failed settings leave showSlaStatus false,
        // which turns off the due date; a failed priority call leaves the list empty.
        if (result1.succeeded) {
            // A missing settings payload counts as false.
            showSlaStatus.value = result2.data?.showSLAStatus ?: false
            result1.data?.let { list ->
                priorityOptions.clear()
                // Ids are stored as text and parsed back to Int in showOption's selection
                // callback.
                for (text in list) {
                    priorityOptions.add(
                        DropDownReason(
                            id = "${text.id}",
                            text = text.text,
                            activeStatus = true
                        )
                    )
                }
            }
        }
    }

    private suspend fun getCategory() {
        val result = helpdeskUseCase.getCategories()
        // A failed load keeps the previous list, which is empty at start, and the category dialog
        // then does not open.
        if (result.succeeded) {
            result.data?.let { list ->
                categoryOptions.clear()
                for (text in list) {
                    categoryOptions.add(
                        DropDownReason(
                            id = "${text.categoryId}",
                            text = text.categoryName,
                            activeStatus = true
                        )
                    )
                }
            }
        }
    }

    // The due date is only fetched when the SLA status is shown and all selections are made.
    fun callDueDate() {
        if (showSlaStatus.value != true) return
        if (categoryId != 0 && subCategoryId != 0 && priorityId != 0)
            viewModelScope.launch {
                val result = helpdeskUseCase.actionDueDate(
                    ShowDueDateRequest(
                        categoryId = categoryId,
                        subcategoryId = subCategoryId,
                        priorityId = priorityId,
                        employeeId = employeeId
                    )
                )
                if (result.succeeded) {
                    // A due date that toDateTime cannot parse falls back to the current time, so a
                    // null payload shows today's date as dd/MM/yyyy. A failed call leaves the text
                    // unchanged.
                    dueDateText.value = DateTimeUtil.formatDate(
                        result.data.toDateTime() ?: currentTime(),
                        "dd/MM/yyyy"
                    )
                }
            }
    }

    /**
     * Works in two modes. With fromSelection false it picks the field's option list, title and
     * current text, then opens the dialog. With fromSelection true it stores the chosen value and
     * id and returns before any dialog is shown. value and id matter only in the second mode.
     */
    fun onFieldAction(action: FieldCode, value: String = "", fromSelection: Boolean = false, id: Int = 0) {
        val list: ArrayList<DropDownReason>?
        var title = 0
        var selectedText = ""
        // Any other FieldCode returns without doing anything.
        when (action) {
            FieldCode.CATEGORY -> {
                if (!fromSelection) {
                    list = categoryOptions
                    title = R.string.select_category
                    selectedText = categoryText.value.orEmpty()
                } else {
                    // Only a different category resets the sub-category. Picking category 5 while
                    // category 3 with sub-category 7 is set makes subCategoryId 0 and clears its
                    // text and options. validateForm then marks the form invalid, and callDueDate
                    // sends nothing until a new sub-category is chosen. Re-picking the same
                    // category keeps the sub-category.
                    if (value != categoryText.value) {
                        categoryText.value = value
                        categoryId = id
                        subCategoryId = 0
                        subCategoryText.asMutable().value = ""
                        subCategoryOptions.clear()
                    }

                    // Sub-categories are fetched on every category pick, a repeat included. On
                    // failure the list stays as it was, which is empty after a change.
                    // dismissDialog runs after the fetch either way.
                    viewModelScope.launch {
                        val subCategory = helpdeskUseCase.getSubCategories(id)
                        if (subCategory.succeeded) {
                            subCategory.data?.let { list ->
                                subCategoryOptions.clear()
                                for (text in list) {
                                    subCategoryOptions.add(
                                        DropDownReason(
                                            id = "${text.subcategoryId}",
                                            text = text.subcategoryName,
                                            activeStatus = true
                                        )
                                    )
                                }
                            }
                        }
                        dismissDialog()
                    }
                    // These run at once, before the sub-category fetch finishes.
                    validateForm()
                    callDueDate()
                    return
                }
            }

            FieldCode.SUB_CATEGORY -> {
                if (!fromSelection) {
                    list = subCategoryOptions
                    title = R.string.select_sub_category
                    selectedText = subCategoryText.value.orEmpty()
                } else {
                    subCategoryId = id
                    subCategoryText.value = value
                    validateForm()
                    callDueDate()
                    return
                }
            }

            FieldCode.PRIORTY -> {
                if (!fromSelection) {
                    list = priorityOptions
                    title = R.string.select_priority
                    selectedText = priorityText.value.orEmpty()
                } else {
                    priorityText.value = value
                    priorityId = id
                    validateForm()
                    callDueDate()
                    return
                }
            }
            else -> return
        }
        showOption(action, list, title, selectedText)
    }

    private fun showOption(
        fieldcode: FieldCode,
        list: ArrayList<DropDownReason>?,
        title: Int,
        selectedText: String,
    ) {
        // An empty or not yet loaded list opens no dialog, so tapping a field before its options
        // arrive does nothing.
        if (list.isNullOrEmpty()) return
        // Only active entries are offered, sorted by capText, and the dialog shows their texts.
        val byStatus = list
            .filter { it.activeStatus }
            .sortedBy { it.capText }
        val texts = byStatus.map { it.text }
        // indexOf gives -1 when the current text is empty or not in the list, and that -1 is
        // passed on as selectedPos.
        var position = texts.indexOf(selectedText)
        // The callback maps the chosen text back to its entry with indexOf, so if texts repeat,
        // the first match's id is used. It then re-enters onFieldAction with fromSelection true.
        val configuration = DialogConfig.SearchableDialog(
            title = title,
            selectedPos = position,
            list = texts,
            selectionCallback = { action ->
                position = texts.indexOf(action)
                onFieldAction(
                    fieldcode,
                    byStatus[position].text,
                    true, byStatus[position].id.toInt()
                )
            },
        )
        showDialog(configuration)
    }

    /**
     * Valid only when category, sub-category, priority and comment are all non-empty and the
     * comment passes isValidComment. Any empty field forces false.
     */
    fun validateForm() {
        val isVComment = comment.value.orEmpty()
        val isVCategory = categoryText.value.toString()
        val isVSubCategory = subCategoryText.value.toString()
        val isVPriorty = priorityText.value.toString()

        if (isVCategory.isNotEmpty() && isVSubCategory.isNotEmpty() &&
            isVPriorty.isNotEmpty() && isVComment.isNotEmpty()
        ) {
            isFormValid.value = isVComment.isValidComment()
        } else {
            isFormValid.value = false
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag picks the upload route, and the numeric arguments are passed to the
            // chosen use case unchanged.
            val result = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(1, media.file)
            } else {
                requestUseCase.uploadHelpdeskDocument(
                    media.file,
                    4
                )
            }
            // On failure the earlier uploadedDocument and fileName stay. dismissDialog follows
            // showProgress on both paths.
            if (result.succeeded) {
                result.data?.let {
                    uploadedDocument = it
                    fileName.value = it.fileName
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    fun submitRequest(request: ActionRequestHelpdesk) {
        viewModelScope.launch {
            showProgress()
            val result = helpdeskUseCase.actionRequestSubmit(request)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                // The returned message is posted with its validationType whether or not the
                // submission succeeded. requestSubmitted fires only on success, DELAY later, and
                // dismissDialog waits until after that delay.
                result.data?.let { res ->
                    postErrorMessage(res.message, res.validationType)
                    if (res.success) {
                        delay(DELAY)
                        requestSubmitted.asMutable().value = Unit
                    }
                }
            }
            dismissDialog()
        }
    }

    // A field's tap: its options to choose from
    fun clearField(code: FieldCode) = onFieldAction(code)

    /**
     * DELAY is in milliseconds (2000 ms). The static clearField only forwards to the given view
     * model's instance method.
     */
    companion object {
        private const val DELAY = 2000L

        fun clearField(vm: RequestHelpdeskVm, code: FieldCode) = vm.clearField(code)
    }
}
