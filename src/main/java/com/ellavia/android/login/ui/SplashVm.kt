/*
 * Loads startup state for the splash screen in one coroutine started from init. It reads the
 * language flag and the app version, then checks the login state. A user who is not logged in gets
 * the progress indicator hidden. A logged-in user has the gateway token refreshed and the current
 * user fetched, and then userReady fires.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class SplashVm(
    private val loginUseCase: ILoginUseCase,
    private val taskUseCase: ITasksUseCase,
    private val deviceInfoUseCase: IDeviceInfoUseCase,
    private val configDataService: IConfigDataService
) : BaseVm() {

    companion object {
        private const val LANGUAGE_SELECTED_CHANGES = "language_selected_changes"
    }

    /**
     * Starts true and is set false only when no user is logged in; the logged-in path leaves it
     * true.
     */
    val progressVisible = MutableLiveData(true)
    val ellaViaVersion = MutableLiveData("")

    /**
     * Carries no data; setting Unit is the signal that startup for a logged-in user finished.
     */
    val userReady = MutableLiveData<Unit>()

    val languageSelectedChanged = MutableLiveData(false)

    init {
        viewModelScope.launch {
            progressVisible.asMutable().value = true

            // Defaults to false when the key is absent.
            languageSelectedChanged.asMutable().value =
                configDataService.getBoolean(LANGUAGE_SELECTED_CHANGES, false)

            val deviceInfo = deviceInfoUseCase.getDeviceInfo()
            ellaViaVersion.value = deviceInfo.ellaViaVersion

            if (loginUseCase.userLoggedIn().not()) {
                progressVisible.asMutable().value = false
                return@launch
            }
            else {
            // These suspend calls run in order, so userReady is set only after both return; if
            // either throws, it is never set.
            loginUseCase.refreshGatewayToken()
            taskUseCase.getCurrentUser()
            userReady.asMutable().value = Unit
            }
        }
    }
}
