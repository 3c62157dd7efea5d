/*
 * Clears the user's session state on logout and signals when the stored token goes away. logout
 * runs a fixed series of clear calls across several use cases and the config store. It keeps the
 * selected language across the wipe.
 */
package com.ellavia.data.usecase.logout

import com.ellavia.data.user.UserRepository
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.logout.ILogOutUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class LogOutUseCase(
    private val moreUseCase: IMoreUseCase,
    private val offlineAttendanceUseCase: IOfflineAttendanceUseCase,
    private val menuUseCase: IMenuUseCase,
    private val languageUseCase: ILanguageUseCase,
    private val wishesUseCase: IGetWishesUseCase,
    private val shiftUseCase: IShiftUseCase,
    private val userRepository: UserRepository,
    private val configDataService: IConfigDataService,
    private val logs: Logs,
) : ILogOutUseCase {

    companion object {
        private const val LOG_TAG = "LogOutUseCase"
    }

    /**
     * Emits Unit only when the observed token is null and drops non-null tokens.
     */
    override fun subscribeTokenExpired(): Flow<Unit> = userRepository
        .observeToken()
        .filter { token ->
            token == null
        }
        .map { }

    override suspend fun logout() {
        logs.info(LOG_TAG, "User pressed logout.")
        // The language is read before the clear calls below, so it can be set again after them.
        val language = languageUseCase.getSelectedLanguage()

        moreUseCase.logOut()
        configDataService.clear()
        languageUseCase.clearPreferences()
        offlineAttendanceUseCase.deleteAll()
        wishesUseCase.deleteAllWishes()
        shiftUseCase.stopSyncShiftWorker()
        // These flags are saved after configDataService.clear, so that call does not wipe them.
        configDataService.save("language_selected_changes", true)
        languageUseCase.setLanguage(language)

        configDataService.save("email_save", false)
    }
}
