/*
 * Drives a widgets screen: init loads the tab list, resets tabPosition to 0, fills in employeeId
 * from the current user when it is still 0, then starts loadSelfWidgets. widgetItems is fed by a
 * flow from getSelfWidgets, and updateCalendar later rewrites it by swapping the calendar entry
 * for one built from newly fetched days. loadHrManagerData fills hrManagerData on its own under
 * the loader. Loader, dialog and pagination calls are forwarded to the injected delegates.
 */
package com.ellavia.tasks.widgets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class WidgetVm(
    private val taskUseCase: ITasksUseCase,
    private val widgetUseCase: IWidgetsUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    LoaderViewModelDelegate by loaderViewModelDelegate,
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Kept so a repeat call to loadSelfWidgets cancels the earlier flow collection first, leaving
     * only one collector writing widgetItems.
     */
    private var selfWidgetsJob: Job? = null
    val widgetItems = MutableLiveData<List<WidgetItem>>()
    /**
     * 0 means not yet known; init asks for the current user only then, and a missing id leaves it
     * at 0.
     */
    var employeeId = 0
    val tabPosition =
        MutableLiveData(0)
    val hrManagerData = MutableLiveData<Any>()
    val widgetTabs = MutableLiveData<List<Any>>()

    fun init() {
        viewModelScope.launch {
            // Cleared first so observers see an empty tab list while the request runs.
            widgetTabs.asMutable().value = emptyList()
            val response = widgetUseCase.showWidgetTabs()
            widgetTabs.asMutable().value = response.getData() ?: emptyList()
            tabPosition.postValue(0)
            // Resolve the signed-in employee once before loading their widgets
            if (employeeId == 0) {
                val currentUser = taskUseCase.getCurrentUser()
                employeeId = currentUser.getData()?.employeeId ?: 0
            }

            loadSelfWidgets()
        }
    }

    /**
     * The access type ("M" or "A") is sent as the request's widgetAccessType.
     */
    fun loadHrManagerData(managerId: String) {
        viewModelScope.launch {
            showLoader()
            val response = widgetUseCase.getHrManagerWidgets(
                ManagerRequest(
                    widgetAccessType = managerId
                )
            )
            if (response.getSucceeded()) {
                hrManagerData.asMutable().value = response.getData()
            }
            // Both run whether or not the request succeeded; on failure hrManagerData keeps its
            // previous value.
            hideLoader()
            setLoading(false)
        }
    }

    fun loadSelfWidgets() {
        selfWidgetsJob?.cancel()
        selfWidgetsJob = viewModelScope.launch {
            widgetUseCase.getSelfWidgets(employeeId).collect {
                widgetItems.asMutable().value = it.toList()
                // Empty emissions still replace widgetItems but leave the loading state as it is.
                if (it.isNotEmpty()) setLoading(false)
            }
        }
    }

    fun updateCalendar(dateTime: DateTime) {
        viewModelScope.launch {
            val response = widgetUseCase.getWidgetCalendarInfo(dateTime, employeeId)
            // Replace only the calendar item with the freshly loaded days
            (widgetItems.value ?: emptyList()).map {
                if (it is WidgetItem.CalendarInfo) WidgetItem.CalendarInfo(
                    list = response.getData() as MutableList<DayConfig>,
                    currentDate = dateTime
                ) else it
            }.let {
                widgetItems.asMutable().value = it
            }
        }
    }
}
