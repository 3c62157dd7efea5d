/*
 * Holds the shared state of a request detail screen: visibility flags and text as LiveData, and a
 * header ui state built from the current user, the employee info or header, and the task item.
 * Subclasses override the empty hooks. setupHeader loads the user in viewModelScope, fills
 * uiState, publishes it through postUiState and then calls onRefreshed. Dialog and loader
 * behaviour goes to the injected delegates.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.RequestStatus
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.domain.util.data
import com.ellavia.talvovan.model.InboxDetailUiStateModel

import java.util.Locale

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Days

open class DetailVm(
    val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderDelegate {

    /**
     * setupHeader reads this only after an isInitialized check; any other read before it is
     * assigned throws.
     */
    lateinit var taskItem: TaskItem
    lateinit var workFlowItem: WorkFlowDetail

    /**
     * Observers see this copy of the ui state. uiState below is the working copy, so its changes
     * show only after postUiState.
     */
    val uiStateLiveData = MutableLiveData<InboxDetailUiStateModel>(
        InboxDetailUiStateModel()
    )

    var uiState = InboxDetailUiStateModel()

    /**
     * Restores the default flags, with reject shown and approve, cancel and editing off. It clears
     * comments and filter and publishes a fresh empty ui state.
     */
    open fun reset() {
        isEditable.setValue(false)
        isApproveVisible.setValue(false)
        isRejectVisible.setValue(true)
        isCancelVisible.setValue(false)
        isHeaderVisible.setValue(true)
        comments = ""
        filterText = ""
        uiState = InboxDetailUiStateModel()
        postUiState()
    }

    val messageText = MutableLiveData("")
    @JvmField
    val isSubmitting = MutableLiveData<Boolean>(false)
    // the getter the bindings that read isSubmitting through one call
    fun isSubmitting() = isSubmitting
    val isApproveVisible = MutableLiveData<Boolean>()
    val isEditable = MutableLiveData<Boolean>()
    val isRejectVisible = MutableLiveData<Boolean>()
    val isBusy = MutableLiveData<Boolean>(false)
    val isCancelVisible = MutableLiveData<Boolean>(false)
    val isHeaderVisible = MutableLiveData<Boolean>(true)
    var isFooterVisible = MutableLiveData<Boolean>(true)
    val isContentVisible = MutableLiveData<Boolean>(true)

    var comments = ""
    var filterText = ""
    var searchQuery = ""

    /**
     * Uses setValue, so it must run on the main thread; setupHeader calls it from viewModelScope,
     * which runs there.
     */
    fun postUiState() {
        uiStateLiveData.setValue(uiState)
    }

    /**
     * Empty hook that setupHeader calls after each header update; subclasses override it and the
     * hooks below.
     */
    open fun onRefreshed() {
    }

    open fun init(taskItem: TaskItem) {
    }

    open fun findWorkFlowInfo() {
    }

    open fun action(isApprove: Boolean, comment: String) {
    }

    open fun archiveRequest() {
    }

    open fun resetForm() {
    }

    // The server's message for a request, shown with its validation type.
    fun showValidationMessage(message: String?, validationType: String?) {
        // A null message shows nothing.
        if (message != null) {
            postMessageWithFlag(message, validationType, false)
        }
    }

    // Fills the header part of the ui state, taking each value from the info or the header, whichever has it.
    fun setupHeader(
        info: EmployeeInfo? = null,
        id: Int,
        header: EmployeeHeader? = null,
    ) {
        viewModelScope.launch {
            val employee = taskUseCase.getCurrentUser().data
            val myId = employee?.employeeId ?: 0
            // The org titles prefer the header's identifiers. Only without them is the info looked
            // up by the user's org key, using 0 when no user is loaded, and then empty.
            val orgKeyOneTitle =
                header?.identifierOne ?: info?.getSelectedValue(
                    employee?.organizationKeyOne ?: 0
                )
                ?: ""
            val orgKeyTwoTitle =
                header?.identifierTwo ?: info?.getSelectedValue(
                    employee?.organizationKeyTwo ?: 0
                )
                ?: ""
            // Name, image and code prefer the info over the header, the reverse of the org titles;
            // if both lack a value it is empty.
            val fullName = info?.employeeName ?: header?.employeeFullName ?: ""
            val imagePath = info?.employeeImage ?: header?.imagePath ?: ""
            val code = info?.employeeCode ?: header?.employeeCode ?: ""

            var days = 0;
            var status = R.string.empty;
            // Without a task item, days stay 0 and status stays the empty string resource.
            if (::taskItem.isInitialized) {
                if (taskItem.status == RequestStatus.DUE_IN) {
                    // Counts whole days from today's midnight to the due date's midnight: due in
                    // two days gives 2, due yesterday gives -1.
                    days = Days.daysBetween(DateTime().withTimeAtStartOfDay(), taskItem.dueDate.withTimeAtStartOfDay()).days
                }
                status = taskItem.status.textId
            }
            // copy keeps every field not listed here.
            uiState = uiState.copy(
                heading = id,
                title = fullName,
                imageUrl = imagePath,
                info1 = code,
                info2 = orgKeyOneTitle.uppercase(Locale.ROOT),
                info3 = orgKeyTwoTitle.uppercase(Locale.ROOT),
                dueDays = days,
                status = status
            )
            postUiState()
            onRefreshed()
        }
    }

    companion object
}
