/*
 * Drives a screen for giving a badge to an employee. At start it loads the current user and then
 * the badge list. Each change to searchQuery runs a 300 ms debounced employee search, or checks a
 * picked suggestion against currentEmployee. Picking a badge in a searchable dialog clears the
 * form and fetches that badge's limit. An optional upload stores the file names, and submit posts
 * everything as a BadgeRequest. Because picking a badge clears the file fields, a file uploaded
 * before the pick is dropped from the request.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.model.tasks.BadgeRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Dialog calls such as showProgress and dismissDialog go to dialogDelegate through the Kotlin
 * delegation in this header.
 */
class FeedGiveBadgesVm(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Stays 0 if getCurrentUser fails, and that 0 is then sent to getBadgeLimit.
     */
    private var currentUserId: Int = 0
    val searchTrigger = MediatorLiveData<Unit>()
    var badges: List<Badge> = mutableListOf()
    var employees: List<Employee> = mutableListOf()
    private var badgeId: Int = 0
    /**
     * submitBadge sends badgeId, and the badge dialog does not change it; only this setter does.
     */
    var selectedBadgeId: Int get() = badgeId; set(value) { badgeId = value }
    /**
     * Starts at -1 and is handed to the dialog as selectedPos.
     */
    private var selectedBadgeIndex = -1
    var currentEmployee: Employee? = null
    /**
     * Set by a successful updateDocument, cleared by a badge pick, and sent as uploadedFilePath.
     */
    var fileDbName: String = ""
    val currentBadgeCount = MutableLiveData(0)
    val maxBadgeCount = MutableLiveData(0)

    val selectedBadge = MutableLiveData<Badge>()
    val employeeSuggestions = MutableLiveData<List<String>>()
    val searchQuery = MutableLiveData<String>()
    val selectedBadgeName = MutableLiveData("")
    val message = MutableLiveData("")
    val description = MutableLiveData("")
    val fileName = MutableLiveData("")
    private var searchJob: Job? = null
    val limitMessage = MutableLiveData("")
    val rewardAmount = MutableLiveData("")
    val frequencyType = MutableLiveData("")

    val submitSuccessEvent = SingleLiveData<Unit>()
    val errorResId = MutableLiveData(0)
    val errorVisibility = MutableLiveData(0)
    val rewardIndex = MutableLiveData(-1)
    val selectedIndex = MutableLiveData(-1)

    val employeeValid = MutableLiveData(false)
    val limitError = MutableLiveData(false)
    val progressColor = MutableLiveData<Int>().apply { setValue(R.color.progress_color) }


    init {
        // A MediatorLiveData runs its sources only while it has an active observer, so the search
        // runs only when the UI observes searchTrigger.
        searchTrigger.addSource(searchQuery) { searchEmployee() }
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                currentUserId = result.data?.employeeId ?: 0
                // Badges load only after the user lookup succeeds; if getBadges fails, badges
                // keeps its earlier value.
                viewModelScope.launch {
                    val result = taskUseCase.getBadges()
                    if (result.succeeded) {
                        badges = result.data?.badges ?: badges
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    private fun searchEmployee() {
        searchTrigger.value = Unit
        // Cancelling the previous job drops a query still inside its delay, so text typed within
        // 300 ms sends only the last query.
        searchJob?.cancel()
        val query = searchQuery.value.orEmpty()
        if (query.isBlank()) {
            employeeSuggestions.asMutable().value = listOf()
        } else if (!query.contains("#")) {
            searchJob = viewModelScope.launch {
                delay(300)
                val result = taskUseCase.searchGiveToEmployees(query)
                if (result.succeeded) {
                    employees = result.data ?: listOf()
                    val x = employees.map { "${it.employeeName}    #${it.employeeCode}" }
                    employeeSuggestions.asMutable().value = x
                }
            }
        } else {
            employeeSuggestions.asMutable().value = listOf()
            // With no currentEmployee the method returns here, and employeeValid and errorResId
            // keep their values.
            val items = currentEmployee ?: return
            if (query != "${items.employeeName}    #${items.employeeCode}") {
                // The text must match currentEmployee's suggestion string exactly, so any edit
                // after picking marks the employee invalid.
                errorResId.value = com.ellavia.domain.R.string.invalid_employee
                employeeValid.value = false
            } else {
                errorResId.value = 0
                employeeValid.value = true
            }
        }
    }

    fun showBadgesOption() {
        val items = badges.map { it.name }
        val config = DialogConfig.SearchableDialog(
            title = com.ellavia.domain.R.string.select_badge_label,
            list = items,
            selectedPos = selectedBadgeIndex,
            selectionCallback = ShowBadgesOptionDialogConfig(this)
        )
        dialogDelegate.showDialog(config)
    }

    fun submit() {
        viewModelScope.launch {
            submitBadge()
        }
    }

    private suspend fun submitBadge() {
        // With no currentEmployee the request carries employeeId 0.
        val badgeRequest = BadgeRequest(
            badgeId = badgeId,
            employeeId = currentEmployee?.employeeId ?: 0,
            remarks = message.value.orEmpty(),
            customReason = description.value.orEmpty(),
            uploadedFileName = fileName.value.orEmpty(),
            uploadedFilePath = fileDbName
        )
        dialogDelegate.showProgress()
        val result = taskUseCase.postBadge(badgeRequest)
        if (!result.succeeded) {
            dismissDialog()
            // Returns after showing the error, so no server message is shown for a failed call.
            return postMessage(result.errorMsg)
        }
        dismissDialog()
        result.data?.let {
            // The server message is shown on both success and failure. On success, a 2 s pause
            // comes before submitSuccessEvent fires.
            postErrorMessage(it.message, it.validationType)
            if (it.success) {
                delay(2000)
                submitSuccessEvent.asMutable().value = Unit
            }
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag chooses between the generic upload use case and the badge-specific
            // one. Both results are read for fileName and fileDbName.
            val result = if (featureUseCase.isSupportedFileUploadChangesNew)
                fileUploadUseCase.fileUpload(22, media.file)
            else taskUseCase.uploadBadgeFile(media.file)
            if (result.succeeded) {
                result.data?.let {
                    fileName.value = it.fileName
                    fileDbName = it.fileDbName
                }
            } else {
                postMessage(result.errorMsg)
            }
            // Runs on both success and failure, closing the progress shown above.
            dismissDialog()
        }
    }

    /**
     * Gets the chosen badge name from the dialog and reads and writes the view model's state
     * directly.
     */
    private class ShowBadgesOptionDialogConfig(
        private val vm: FeedGiveBadgesVm
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            vm.searchQuery.value = ""
            vm.fileName.value = ""
            vm.message.value = ""
            vm.description.value = ""
            // These indexes reset to 0, not to their starting value of -1.
            vm.selectedIndex.value = 0
            vm.rewardIndex.value = 0
            vm.errorResId.value = 0
            vm.rewardAmount.value = ""
            vm.frequencyType.value = ""
            vm.fileDbName = ""
            vm.employeeValid.value = false

            val names = vm.badges.map { it.name }
            // The badge is found by name, so if two badges share a name the first one wins.
            vm.selectedBadgeIndex = names.indexOf(value)
            vm.selectedBadge.value = vm.badges[vm.selectedBadgeIndex]
            vm.selectedBadgeName.value = value

            val badge = vm.selectedBadge.value
            val badgeId = badge?.id ?: 0

            vm.viewModelScope.launch {
                vm.limitMessage.value = ""
                // The limit is fetched in a coroutine, so the reward fields below are set before
                // this result comes back.
                val limitResult = vm.taskUseCase.getBadgeLimit(vm.currentUserId, badgeId)

                if (limitResult.succeeded) {
                    vm.limitError.value = false
                    limitResult.data?.let {
                        // If data is null, the counts keep their values from the previous badge.
                        vm.currentBadgeCount.value = it.current
                        vm.maxBadgeCount.value = it.maxLimit
                    }

                    val current = vm.currentBadgeCount.value ?: 0
                    val maxLimit = vm.maxBadgeCount.value ?: 0
                    // For example, current 5 and maxLimit 5 sets limitMessage to this month
                    // formatted as "MMM, yyyy". With 0 and 0, a missing limit also counts as
                    // reached.
                    if (current >= maxLimit) {
                        vm.limitMessage.value =
                            DateTimeUtil.formatDate(DateTime(), "MMM, yyyy")
                    }
                } else {
                    vm.limitError.value = true
                }
            }

            // These run right away from the picked badge and do not wait for the limit request.
            vm.rewardAmount.value = badge?.rewardAmount ?: ""
            vm.frequencyType.value = badge?.frequencyType
        }
    }
}
