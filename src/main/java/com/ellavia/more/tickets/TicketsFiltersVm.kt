/*
 * Holds the state of a ticket filter form: a from/to date range, a category and a project, each
 * picked through dialogs from the delegated dialog interface. onFilterAction is the single entry
 * point. Called without success, it opens the picker for that field. The picker's callback calls
 * it again with success true and the chosen value, which is stored before searchEnabled is
 * recomputed. Projects can only be offered after fetchCurrentUser has loaded the employee id and
 * passed it to fetchProjects.
 */
package com.ellavia.more.tickets

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class TicketsFiltersVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Epoch millis used as the date pickers' min and max bounds. By default they span from twenty
     * days before construction up to construction time.
     */
    var fromDate: Long = DateTime().minusDays(20).millis
    var toDate: Long = DateTime().millis

    val projectName = MutableLiveData("")
    val fromDateText = MutableLiveData("")
    val categoryName = MutableLiveData("")
    val categoryId = MutableLiveData("")
    val projectId = MutableLiveData("")
    val toDateText = MutableLiveData("")
    val employeeId = MutableLiveData(0)

    val categories = arrayListOf<DropDownReason>()

    val projects = MutableLiveData<List<DropDownReason>>()

    val toDateDisplay = MutableLiveData("")
    val fromDateDisplay = MutableLiveData("")
    val searchEnabled = MutableLiveData(false)

    /**
     * Dates arrive as "yyyy-MM-dd" strings from showDatePicker. The Text fields keep that string,
     * while the Display fields hold DateTimeUtil.ticketDate of it. The id argument is stored only
     * for category and project.
     */
    fun onFilterAction(action: FieldCode, value: String = "", success: Boolean = false, id: String = "") {
        when (action) {
            FieldCode.FORM_DATE -> {
                if (success) {
                    fromDateText.value = value
                    fromDateDisplay.value = DateTimeUtil.ticketDate(value)
                    updateSearchEnabled()
                } else {
                    // Only the lower bound is reset here; toDate keeps any earlier pick. So if the
                    // to date was chosen, the from picker spans twenty days ago up to that chosen
                    // day.
                    fromDate = DateTime().minusDays(20).millis
                    showDatePicker(FieldCode.FORM_DATE)
                }
            }

            FieldCode.CATEGORY -> {
                if (success) {
                    categoryName.value = value
                    categoryId.value = id
                    updateSearchEnabled()
                } else {
                    showOption(
                        action,
                        categories,
                        R.string.select_category,
                        selected = categoryName.value ?: ""
                    )
                }
            }

            FieldCode.TO_DATE -> {
                if (success) {
                    toDateText.value = value
                    toDateDisplay.value = DateTimeUtil.ticketDate(value)
                    updateSearchEnabled()
                } else {
                    // The upper bound resets to now, but fromDate keeps any earlier pick, so the
                    // to picker cannot go before the chosen from date.
                    toDate = DateTime().millis
                    showDatePicker(FieldCode.TO_DATE)
                }
            }

            FieldCode.PROJECT -> {
                if (success) {
                    projectName.value = value
                    projectId.value = id
                    updateSearchEnabled()
                } else {
                    showOption(
                        action,
                        projects.value,
                        R.string.select_project,
                        selected = projectName.value ?: ""
                    )
                }
            }

            else -> Unit
        }
    }

    fun applySelection(code: FieldCode) = onFilterAction(code)

    /**
     * Both pickers use the current fromDate..toDate as min..max. The callback first stores the
     * formatted string through onFilterAction, then saves the picked millis into the matching
     * bound, then closes the dialog.
     */
    fun showDatePicker(code: FieldCode) {
        val minDate = DateTime(fromDate)
        val maxDate = DateTime(toDate)
        showDialog(DialogConfig.DatePicker(
            maxDate = maxDate,
            minDate = minDate,
            selectionCallback = { date ->
                onFilterAction(
                    code,
                    DateTimeUtil.formatDate(DateTime(date), "yyyy-MM-dd"),
                    true,
                    ""
                )
                when (code) {
                    FieldCode.FORM_DATE -> fromDate = date
                    FieldCode.TO_DATE -> toDate = date
                    else -> Unit
                }
                dismissDialog()
            },
            negativeCallback = { dismissDialog() }
        ))
    }

    /**
     * A null or empty list opens no dialog. Only entries with activeStatus are shown; they are
     * sorted by capText but displayed by text. selectedPos is -1 when the current name is absent,
     * e.g. the initial empty string.
     */
    fun showOption(code: FieldCode, list: List<DropDownReason>?, @StringRes title: Int, selected: String) {
        if (list.isNullOrEmpty())
            return
        val filteredList = list.filter { it.activeStatus }
        val sortedList = filteredList.sortedBy { it.capText }
        val stringList = sortedList.map {
            it.text
        }
        val selectedIndex = if (stringList.isNotEmpty()) {
            if (stringList.contains(selected)) stringList.indexOf(selected) else -1
        } else
            -1
        showDialog(
            DialogConfig.SearchableDialog(
                title = title,
                list = stringList,
                selectedPos = selectedIndex,
                selectionCallback = {
                    val index = stringList.indexOf(it)
                    onFilterAction(code, sortedList[index].text, true, sortedList[index].id)
                }
            )
        )
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val resource = taskUseCase.getCurrentUser()
            if (resource.succeeded) {
                // Missing user data falls back to employee id 0, which is still passed on to
                // fetchProjects.
                employeeId.value = resource.data?.employeeId ?: 0
                val id = employeeId.value ?: 0
                fetchProjects(id)
            } else {
                postMessage(resource.errorMsg)
            }
        }
    }

    fun fetchProjects(employeeId: Int) {
        viewModelScope.launch {
            showProgress()
            // The dismissDialog call at the end runs after both success and failure.
            val resource = moreUseCase.getTravelProjectList(employeeId, 1)
            if (resource.succeeded) {
                // A successful result with null data leaves an empty list, so showOption for
                // PROJECT then opens nothing.
                projects.asMutable().value = resource.data ?: emptyList()
            } else {
                postMessage(resource.errorMsg)
            }
            dismissDialog()
        }
    }

    // Search is allowed with both dates or a category or project; a single date alone disables it.
    fun updateSearchEnabled() {
        val fromDate = fromDateText.value.toString()
        val toDate = toDateText.value.toString()
        val selectedCategory = categoryId.value.toString()
        // Category presence is judged by its id, but project presence by its name.
        val selectedProject = projectName.value.toString()
        var isSearchEnabled = fromDate.isNotEmpty() && toDate.isNotEmpty()
        if (selectedCategory.isNotEmpty()) {
            isSearchEnabled = true
        }
        if (selectedProject.isNotEmpty()) {
            isSearchEnabled = true
        }
        // These two checks run last, so they override a category or project. Example: from date
        // set, to date empty, category chosen gives true, then false here.
        if (fromDate.isNotEmpty() && toDate.isEmpty()) {
            isSearchEnabled = false
        }
        if (toDate.isNotEmpty() && fromDate.isEmpty()) {
            isSearchEnabled = false
        }
        searchEnabled.asMutable().value = isSearchEnabled
    }
}
