/*
 * Drives a screen that works through a list of inbox tasks, each asking for a letter to be
 * generated and published, or ignored, for one employee. Selecting a task chains three requests
 * through action: the letter details, then the active templates for that letter's module and type,
 * then the employee header. A failed template list still moves on to the header. Each request made
 * by action goes through execute, which wraps it in the progress indicator and handles failures.
 * Template choice, e-mail input and digital-sign state live in LiveData the screen observes. A
 * successful generate or ignore removes the task and, after a pause, selects the next one.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.DigitalSignRequest
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.LetterDetailsRequestAction
import com.ellavia.domain.model.inbox.LetterItem
import com.ellavia.domain.model.inbox.LetterListRequestAction
import com.ellavia.domain.model.inbox.PreviewLetterRequestAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps two letter items besides the current task (taskItem, from DetailVm). letterItem is what
 * the details request returned and supplies the letter type. selectedLetterItem starts equal to it
 * and is replaced when the user picks another template.
 */
class LetterGenerateVm(
    private val inboxUseCase: IInboxUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Personal e-mail sent with generate and ignore requests. It is checked only when
     * emailRequired is true, and it is cleared when the next task is loaded.
     */
    @JvmField
    val emailInput = MutableLiveData("")

    @JvmField
    val selectedIndexInput = MutableLiveData(-1)

    /**
     * Posted when the last task in taskItems has been removed.
     */
    val closeEvent = SingleLiveData<Unit?>()
    /**
     * Carries the preview's message code and, after a success, the generate message code.
     */
    val messageEvent = SingleLiveData<String?>()
    /**
     * Posted each time a generated or ignored task leaves the list, before the next task is
     * selected.
     */
    val removeEvent = SingleLiveData<Unit?>()
    @JvmField
    val templateName = MutableLiveData("")
    /**
     * First set when the details request succeeds. buildRequest, the preview and setupDigitalSign
     * read it, so they need that request to have succeeded first.
     */
    private lateinit var selectedLetterItem: LetterItem
    /**
     * Supplies the module id and type id for the template list, and the type id for the preview
     * and digital sign.
     */
    private lateinit var letterItem: LetterItem
    /**
     * Must be assigned before a generate or ignore succeeds, because onSuccessWork reads it.
     */
    lateinit var taskItems: List<TaskItem>
    /**
     * Holds only active templates, and is emptied when the list request fails.
     * TemplateSelectionHandler indexes into it.
     */
    var letterItems: List<LetterItem> = listOf()
    /**
     * Set to true after the list request, whether that request succeeds or fails.
     */
    @JvmField
    val hasLetterTemplates = MutableLiveData(false)
    /**
     * onSuccessWork reads it to decide whether to close the dialog and post the message code. It
     * is reset to false when the next task is loaded.
     */
    @JvmField
    val showSuccessMessage = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)
    /**
     * When true, generate is refused until emailInput passes isValidEmail.
     */
    @JvmField
    val emailRequired = MutableLiveData(false)
    /**
     * Index into letterItems of the last picked template, -1 until a pick is made.
     */
    private var selectedPosition = -1
    /**
     * The last code passed to action. execute copies it to choose how a failure is handled.
     */
    private var currentCode = LetterApiCode.EmployeeDetailsApi
    /**
     * Written only by setupDigitalSign.
     */
    @JvmField
    val digitalSignConfigured = MutableLiveData(false)
    // Shows the template options (the change-template action sets it).
    @JvmField
    val showTemplateOptions = MutableLiveData(false)

    /**
     * Loads workflow info for the task's inbox type and keeps it in workFlowItem. The approve
     * button is shown only when flowId is non-zero. A failed request changes nothing.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                val detail = (result as RequestResult.Success).data
                isApproveVisible.asMutable().postValue(detail.flowId != 0)
                workFlowItem = detail
            }
        }
    }

    /**
     * Shared by generate and ignore. The employee, request and inbox ids come from the task, and
     * the letter type and template come from the selected template. Remarks are always empty, and
     * a null e-mail is sent as an empty string.
     */
    private fun buildRequest() = GenerateLetterRequestAction(
        employeeId = taskItem.employeeId,
        letterTypeId = selectedLetterItem.letterTypeId,
        requestId = taskItem.requestId,
        templateId = selectedLetterItem.letterTemplateId,
        inboxTypeId = taskItem.inboxTypeId,
        remarks = "",
        personalMailId = emailInput.value ?: ""
    )

    // Runs the request behind the progress indicator and hands a successful result to onResult
    private fun <T> execute(
        request: suspend () -> RequestResult<T>,
        onResult: (T) -> Unit,
    ) {
        val code = currentCode
        viewModelScope.launch {
            // Any open dialog is closed before the progress indicator is shown.
            dismissDialog()
            showProgress()
            val result = request()
            // Reject button visibility follows whether this request succeeded, whichever action
            // started it, header and preview included.
            isRejectVisible.postValue(result.succeeded)
            if (result.succeeded) {
                onResult((result as RequestResult.Success<T>).data)
            } else {
                // The code is captured when the request starts, so it reflects the action call
                // that started this request.
                if (code != LetterApiCode.LetterList) {
                    postMessage(result.errorMsg)
                } else {
                    // A failed template list is treated as an empty list and shows no message. The
                    // chain still goes on to the employee header.
                    letterItems = listOf()
                    hasLetterTemplates.postValue(true)
                    action(LetterApiCode.EmployeeDetailsApi)
                }
            }
            // Runs after onResult, which may already have launched the next step of the chain.
            dismissDialog()
        }
    }

    /**
     * Sets currentCode, then runs the request for code in a new coroutine. A failed validation
     * returns early with a message and sends no request. The success callbacks of the details and
     * list steps call action again, forming the chain details, list, header.
     */
    fun action(code: LetterApiCode) {
        currentCode = code
        viewModelScope.launch {
            when (code) {
                LetterApiCode.LetterTypeDetails -> {
                    execute({
                        inboxUseCase.getLetterDetails(
                            LetterDetailsRequestAction(
                                inboxTaskId = taskItem.inboxTaskId,
                                inboxTypeId = taskItem.inboxTypeId.toString(),
                                requestId = taskItem.requestId.toString(),
                                employeeId = taskItem.employeeId.toString()
                            )
                        )
                    }) {
                        // Both letter items start as the details response, and digital sign and
                        // the template name are refreshed from it before the list is requested.
                        letterItem = it
                        selectedLetterItem = it
                        setupDigitalSign()
                        templateName.postValue(selectedLetterItem.templateName)
                        action(LetterApiCode.LetterList)
                    }
                }

                LetterApiCode.LetterList -> execute({
                    inboxUseCase.getLetterList(
                        LetterListRequestAction(
                            letterModeId = letterItem.moduleId.toString(),
                            letterTypeId = letterItem.letterTypeId.toString()
                        )
                    )
                }) {
                    // Inactive templates are dropped before the list is stored.
                    letterItems = it.filter { d -> d.isActive }
                    hasLetterTemplates.postValue(true)
                    action(LetterApiCode.EmployeeDetailsApi)
                }

                LetterApiCode.LetterPreview -> {
                    // The preview needs a template name.
                    if (templateName.value.isNullOrEmpty()) {
                        postDefaultValidationError(com.ellavia.domain.R.string.the_template_does_not_exist)
                        return@launch
                    }

                    // Uses the type from letterItem but the template from selectedLetterItem. Only
                    // a non-null messageCode is posted.
                    execute({
                        inboxUseCase.previewLetter(
                            PreviewLetterRequestAction(
                                taskItem.employeeId,
                                letterItem.letterTypeId,
                                taskItem.requestId,
                                selectedLetterItem.letterTemplateId,
                                taskItem.inboxTypeId
                            )
                        )
                    }) { result ->
                        result.messageCode?.let { messageEvent.asMutable().postValue(it) }
                    }
                }

                LetterApiCode.LetterGenerate -> {
                    // The e-mail is checked before the template. For example, emailRequired true
                    // with an invalid address stops here.
                    if (emailRequired.value == true && !emailInput.value.isValidEmail()) {
                        postMessageResource(com.ellavia.domain.R.string.valid_user_email)
                        return@launch
                    }

                    if (templateName.value.isNullOrEmpty()) {
                        postDefaultValidationError(com.ellavia.domain.R.string.the_template_does_not_exist)
                        return@launch
                    }

                    // A generate response without a messageCode still shows its message and
                    // removes the task when it succeeded.
                    execute({ inboxUseCase.generateLetter(buildRequest()) }) { response ->
                        postErrorMessage(response.message, response.validationType)

                        if (response.success) {
                            onSuccessWork(response.messageCode)
                        }
                    }
                }

                LetterApiCode.IgnoreLetter -> {
                    if (templateName.value.isNullOrEmpty()) {
                        postDefaultValidationError(com.ellavia.domain.R.string.the_template_does_not_exist)
                        return@launch
                    }
                    // Sends the same request as generate. On success the task is removed with no
                    // message code.
                    execute({ inboxUseCase.ignoreLetter(buildRequest()) }) { response ->
                        postErrorMessage(response.message, response.validationType)
                        if (response.success) {
                            onSuccessWork(null)
                        }
                    }
                }

                LetterApiCode.EmployeeDetailsApi -> {
                    // Last step of the chain. The fetched header replaces the one selectTask built
                    // from the task's own info.
                    execute({ talvoVanUseCase.getEmployeeHeader(taskItem.employeeId) }) {
                        setupHeader(
                            header = it,
                            id = getLetterTitleRes(taskItem)
                        )
                    }
                }
            }
        }
    }

    /**
     * Request types not mapped here get R.string.empty.
     */
    private fun getLetterTitleRes(item: TaskItem): Int {
        return when (item.inboxRequestType) {
            InboxRequestType.RELIVING_LETTER -> R.string.relieving_letter
            InboxRequestType.RESIGNATION_LETTER -> R.string.resignation_letter
            InboxRequestType.CONFIRMATION_LETTER -> R.string.confirmation_letter
            InboxRequestType.TERMINATION_LETTER -> R.string.termination_letter
            InboxRequestType.EXTENSION_LETTER -> R.string.extension_letter
            InboxRequestType.TRANSFER_LETTER -> R.string.transfer_letter
            InboxRequestType.PERFORMANCE_LETTER -> R.string.performance_letter
            InboxRequestType.PIP_LETTER -> R.string.pIP_letter
            InboxRequestType.APPOINTMENT_LETTER -> R.string.appointment_letter
            InboxRequestType.SALARY_REVISION_LETTER -> R.string.salary_revision_letter
            InboxRequestType.PIP_LETTER_EVALUATION -> R.string.pip_evalution_letter
            InboxRequestType.CONTRACT_LETTER -> R.string.contract_letter
            else -> R.string.empty
        }
    }

    /**
     * Entry point for each task. It sets the buttons to ignore and generate-publish and shows a
     * header from the task's employee info at once, then starts the details, list, header chain.
     */
    fun selectTask(item: TaskItem) {
        taskItem = item
        uiState = uiState.copy(
            moreLeftBtn = com.ellavia.domain.R.string.ignore,
            moreRightBtn = com.ellavia.domain.R.string.generate_publish
        )
        postUiState()
        setupHeader(
            info = item.employeeInfo(),
            id = getLetterTitleRes(item)
        )
        action(LetterApiCode.LetterTypeDetails)
    }

    /**
     * Asks whether digital signing is available, using the letter type from letterItem and the
     * template from selectedLetterItem. It runs outside execute, so it shows no progress and posts
     * no error message.
     */
    private fun setupDigitalSign() {
        viewModelScope.launch {
            val result = inboxUseCase.digitalSignAddOn(
                DigitalSignRequest(
                    taskItem.requestId,
                    taskItem.inboxTypeId,
                    letterItem.letterTypeId,
                    selectedLetterItem.letterTemplateId
                )
            )
            if (result.succeeded) {
                // A successful response without signDeskLetterTemplate leaves digitalSignConfigured at its
                // previous value. Only a failure resets it to false.
                result.data?.signDeskLetterTemplate?.let {
                    digitalSignConfigured.postValue(it.isDigitalSignConfigured)
                }
            } else {
                digitalSignConfigured.postValue(false)
            }
        }
    }

    private fun onSuccessWork(messageCode: String?) {
        viewModelScope.launch {
            // Removal happens 2000 ms after the success callback.
            delay(2000)
            removeEvent.asMutable().postValue(Unit)
            // List minus drops the first element equal to taskItem. For example, three tasks leave
            // two, and the first of those is selected next.
            taskItems = taskItems - taskItem
            if (taskItems.isEmpty()) {
                closeEvent.asMutable().postValue(Unit)
            }
            // showSuccessMessage is checked before it is reset below, so the message is posted only if the
            // dialog was open.
            if (showSuccessMessage.asMutable().value == true) {
                dismissDialog()
                messageEvent.asMutable().postValue(messageCode ?: "")
            }
            // Loading the next task clears the e-mail state and showSuccessMessage, then
            // selectTask restarts the chain for taskItems[0].
            if (taskItems.isNotEmpty()) {
                emailInput.postValue("")
                emailRequired.postValue(false)
                showSuccessMessage.postValue(false)
                taskItem = taskItems[0]
                selectTask(taskItem)
            }
        }
    }

    /**
     * Called with a template name picked on screen. It takes the first position of that name in
     * letterItems as the selection, then refreshes the name and the digital-sign state. The name
     * must be in letterItems: otherwise indexOf gives -1 and the lookup throws.
     */
    class TemplateSelectionHandler(private val vm: LetterGenerateVm) : (String) -> Unit {
        override fun invoke(selectedValue: String) {
            val letters = vm.letterItems.map { it.templateName }
            vm.selectedPosition = letters.indexOf(selectedValue)
            vm.selectedLetterItem = vm.letterItems[vm.selectedPosition]
            vm.templateName.postValue(vm.selectedLetterItem.templateName)
            vm.setupDigitalSign()
        }
    }

    // under the names the screen and its observer read: the task, the action, the picked template,
    // the file formats, the template's refresh, the task whose letter is asked for, the e-mail's error
    val selectedTask get() = taskItem

    /**
     * Same as action, for callers outside this class.
     */
    fun performAction(code: LetterApiCode) = action(code)

    /**
     * Setting this moves only the index and leaves selectedLetterItem unchanged.
     */
    var selectedTemplateIndex
        get() = selectedPosition
        set(value) { selectedPosition = value }

    /**
     * Reading this before the details request has succeeded throws, because selectedLetterItem is
     * lateinit.
     */
    var selectedLetterTemplate
        get() = selectedLetterItem
        set(value) { selectedLetterItem = value }

    /**
     * Only PDF is offered, and it starts selected.
     */
    val fileOptions = listOf(FileOption(FileOptionValue.PDF.title, true))

    /**
     * Reposts the selected template's name and checks digital signing again. A template must
     * already be selected.
     */
    fun getNewNotificationList() {
        templateName.postValue(selectedLetterItem.templateName)
        setupDigitalSign()
    }

    /**
     * Returns the current task, the same as selectedTask.
     */
    fun getLetterRequest() = taskItem

    /**
     * Holds no value until something posts one.
     */
    val emailError = MutableLiveData<Int>()
}

/**
 * isSelected is mutable so a list can toggle choices in place.
 */
class FileOption(val value: String, var isSelected: Boolean)

/**
 * title is used as the option's value.
 */
enum class FileOptionValue(val title: String) { PDF("PDF") }
