package com.ellavia.android.app.fcm

import android.provider.Settings
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The push service keeps a new token where the device details that the app sends read it. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FirebaseMsgServiceTest {

    @Test
    fun `a new push token reaches the device details`() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC

        Robolectric.buildService(FirebaseMsgService::class.java).create().get().onNewToken("new-push-token")

        val device = runBlocking { component.deviceInfoUseCaseProvider.get().getDeviceInfo() }
        assertEquals("new-push-token", device.clientNotificationToken)
    }
}
