/*
 * Drives the "More" screen's menu list and the logout flow. init loads the current user's employee
 * id, turns the menu ids from the menu use case into MoreItem entries and posts them to menuItems
 * while a progress dialog is shown. The selected menu id stored through languageUseCase is the
 * shared state that updateSelectedMenu and update use to mark one item as selected. logout asks
 * for confirmation only when no trip is active; on confirmation it clears that stored id, tears
 * down the session and then fires logoutEvent.
 */
package com.ellavia.more

import android.app.PendingIntent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.service.ISurveyService
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.usecase.logout.ILogOutUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.ext.toUiItems
import kotlinx.coroutines.launch

/**
 * showDialog, showProgress and dismissDialog come from dialogDelegate through Kotlin class
 * delegation.
 */
class MoreVm(
    private val menuUseCase: IMenuUseCase,
    private val tasksUseCase: ITasksUseCase,
    val languageUseCase: ILanguageUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val shiftUseCase: IShiftUseCase,
    private val logoutUseCase: ILogOutUseCase,
    private val userTrackingUseCase: IUserTrackingUseCase,
    private val fileLogging: IFileLogging,
    val surveyService: ISurveyService,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(),DialogViewModelDelegate by dialogDelegate {

    val menuItems = MutableLiveData<List<MoreItem>>()

    val logoutEvent = SingleLiveData<Unit>()

    /**
     * Stays -1 until init finishes, and remains -1 when no current user is returned.
     */
    var employeeId: Int = -1

    /**
     * "0" is the value used throughout for "no menu selected".
     */
    val selectedMenuId = MutableLiveData("0")

    /**
     * The argument is only stored; selection is then computed from the stored id. For example, "5"
     * marks the item whose action.menuId is 5 and clears the rest, while "" stores "0" and clears
     * every item. Before init has posted items, the list is empty and an empty list is posted.
     */
    fun updateSelectedMenu(menuId: String) {
        languageUseCase.setSelectedMenuID(if (menuId.isNullOrEmpty()) "0" else menuId)
        val list = this.menuItems.value.orEmpty().map {
            // An item is selected only when a real menu id ("0" means none) matches its action id
            val isSelected = languageUseCase.getSelectedMenuITem() != "0"
                    && languageUseCase.getSelectedMenuITem() == it.action.menuId.toString()
            return@map it.copy(selected = isSelected)
        }
        this.menuItems.asMutable().postValue(list)
    }

    fun init() {
        viewModelScope.launch {
            showProgress()
            // A null result from getData leaves employeeId at -1.
            val user = tasksUseCase.getCurrentUser().getData()
            this@MoreVm.employeeId = user?.employeeId ?: -1
            val isShareLocationEnabled = menuUseCase.isShareLocationEnable()
            val menuIds = menuUseCase.getMoreMenus()
                .map { it.menuId }
            // The ids are copied into a new ArrayList, and the feature use case and share-location
            // flag are passed along to toUiItems.
            val list = toUiItems(ArrayList(menuIds), featureUseCase, isShareLocationEnabled)
                .map { MoreItem(it.titleRes, it.imageRes, it.action) }

            // No selection is applied here, so update has to run after the items arrive to mark
            // the stored menu.
            menuItems.asMutable().postValue(list)
            dismissDialog()
        }
    }

    fun logout(list: List<PendingIntent?>) {
        viewModelScope.launch {
            // A trip in progress blocks logout and shows only an informational alert.
            val currentTrip = userTrackingUseCase.getCurrentTrip()
            if (currentTrip == null) {
                showDialog(
                    DialogConfig.Alert(
                        titleStringRes = R.string.logout,
                        messageStringRes = R.string.log_out_msg,
                        positiveStringRes = R.string.yes,
                        negativeStringRes = R.string.no,
                        positiveCallback = {
                            viewModelScope.launch {
                                fileLogging.log("User Logout.")
                                showProgress()
                                // The stored selection is reset so that the next session starts
                                // with no menu selected.
                                languageUseCase.setSelectedMenuID("0")
                                logoutUseCase.logout()

                                // Each pending intent is handed to cancelAlarm so scheduled
                                // alarms stop after logout.
                                list.forEach {pendingIntent ->
                                    pendingIntent?.let { shiftUseCase.cancelAlarm(it) }
                                }
                                // Trips are ended and deleted only after the alarms have been
                                // cancelled.
                                userTrackingUseCase.endTrip()
                                userTrackingUseCase.deleteAllTrips()
                                surveyService.logOut()
                                dismissDialog()

                                // This is posted last, after the progress dialog is dismissed, so
                                // observers react only once all cleanup has run.
                                logoutEvent.asMutable().postValue(Unit)
                            }
                        }
                    )
                )
            } else {
                showDialog(
                    DialogConfig.Alert(
                        titleStringRes = R.string.alert, messageStringRes = R.string.logout_live_trip_in_progress_message,
                        positiveStringRes = R.string.ok
                    )
                )
            }
        }
    }

    fun update() {
        viewModelScope.launch {
            // The same stored id feeds both selectedMenuId and the per-item selected flags.
            val storedMenuId = languageUseCase.getSelectedMenuITem()
            selectedMenuId.postValue(storedMenuId)
            // postValue delivers later on the main thread, so the stored id is passed on directly
            // instead of being read back from the live data.
            updateSelectedMenu(storedMenuId.toString())
        }
    }
}
