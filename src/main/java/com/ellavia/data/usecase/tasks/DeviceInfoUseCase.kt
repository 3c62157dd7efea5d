/*
 * Builds a DeviceSetting describing this install. It gathers the Android ID, app version name,
 * push token and a numeric uid from the current auth JWT into a DeviceConfig, then adds the device
 * name and OS version. The push token is read from config storage first and fetched from Firebase
 * Messaging only when none is stored; a non-blank result is then cached under PUSH_TOKEN. A
 * missing push token becomes an empty string, and a missing or non-numeric uid becomes 0.
 */
package com.ellavia.data.usecase.tasks

import android.content.Context
import android.os.Build
import android.provider.Settings

import com.auth0.android.jwt.JWT
import com.google.firebase.messaging.FirebaseMessaging
import com.ellavia.data.service.TaskService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.tasks.DeviceConfig
import com.ellavia.domain.model.tasks.DeviceSetting
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import com.ellavia.essentials.ext.getDeviceName

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DeviceInfoUseCase(
    private val context: Context,
    private val taskService: TaskService,
    private val logs: Logs,
    private val configDataService: IConfigDataService
    ) : IDeviceInfoUseCase {
    /**
     * Switches to IO so the settings, package manager and storage reads, and the token wait, stay
     * off the caller's dispatcher.
     */
    override suspend fun getDeviceInfo() = withContext(Dispatchers.IO) {
        val deviceConfig = getDeviceConfig()
        // The Android ID fills both deviceId and imeiNumber; no IMEI is read.
        DeviceSetting(
            uid = deviceConfig.jwtUid,
            deviceId = deviceConfig.deviceId,
            imeiNumber = deviceConfig.deviceId,
            clientNotificationToken = deviceConfig.token.orEmpty(),
            deviceName = getDeviceName().orEmpty(),
            deviceVersion = when {
                // From API 30, RELEASE_OR_CODENAME is used, which reports the codename on
                // pre-release builds; older versions fall back to RELEASE.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Build.VERSION.RELEASE_OR_CODENAME
                }
                else -> {
                    @Suppress("DEPRECATION")
                    Build.VERSION.RELEASE
                }
            },
            ellaViaVersion = deviceConfig.versionName,
        )
    }

    private suspend fun getDeviceConfig() = DeviceConfig(
        deviceId = getAndroidId(),
        versionName = getVersion(),
        token = getFirebaseToken(),
        jwtUid = getJwtUid() ,
    )

    // Uses the cached push token if present, otherwise fetches it from Firebase and caches it.
    private suspend fun getFirebaseToken() = suspendCancellableCoroutine {
        it.invokeOnCancellation { _ ->
            it.cancel()
        }
        val pushTokenFromStorage = configDataService.getString(PUSH_TOKEN, "")
        // A stored token that is blank or only whitespace counts as missing and triggers a
        // Firebase fetch.
        if(pushTokenFromStorage.isNotBlank())
            it.resume(pushTokenFromStorage)
        else FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val pushToken = try{
                // task.result throws when the fetch failed; catching that and resuming with an
                // empty string keeps the coroutine from waiting forever.
                task.result.orEmpty()
            }catch (e:Exception){
                logs.error(TAG, "Error in getting token $e")
                logs.logException(e)
                ""
            }
            // Blank tokens are not cached, so the next call tries Firebase again.
            if(pushToken.isNotBlank()){
                configDataService.save(PUSH_TOKEN ,pushToken)
            }
            it.resume(pushToken)
        }
    }

    private suspend fun getJwtUid(): Int {
        val currentToken = taskService.tokenProvider.getToken() ?: return 0
        // A Uid claim of "42" gives 42; an absent claim or a non-numeric one such as "abc" gives
        // 0.
        return JWT(currentToken.token).claims["Uid"]?.asString()?.toIntOrNull() ?: 0
    }

    private fun getAndroidId() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    private fun getVersion() = context.packageManager.getPackageInfo(context.packageName,0).versionName

    companion object{
        const val PUSH_TOKEN = "push_token"
        const val TAG = "DeviceInfoUseCase"
    }
}
