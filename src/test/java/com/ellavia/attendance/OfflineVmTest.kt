package com.ellavia.attendance

import android.net.Uri
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.data.attendance.DefaultAttendanceRepository
import com.ellavia.data.attendance.local.RoomAttendanceDataSource
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.attendance.CheckInSetting
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * The offline check-in as OfflineMarkAttendanceFragment drives it: the stored check-in setting asks
 * for one photo, the check-in waits for it, and is then kept in Room for the sync worker.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OfflineVmTest {

    @Test
    fun `an offline check-in waits for its photo and is kept for the sync worker`() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        val config = (app as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        runBlocking {
            DefaultAttendanceRepository(RoomAttendanceDataSource(component.databaseProvider.get().getAttendanceDao()))
                .saveCheckInSetting(onePhoto)
        }
        val offline = component.menuUseCase()
        val vm = OfflineVm(offline, component.logsProvider.get(), component.locationServiceProvider.get())
        idleUntil { vm.photoCount.value == 1 }
        assertFalse(vm.canSubmitNow())

        // the photo as the fragment's onMediaSelected stores it
        val photo = File(app.filesDir, "selfie.jpg").apply { writeText("jpeg") }
        vm.photo.value = Media(Uri.fromFile(photo), photo.path)
        vm.photoPath = photo.path
        vm.pendingRequests++
        assertTrue(vm.canSubmitNow())
        vm.remarks.value = "at the client's site"
        vm.submit()

        idleUntil { runBlocking { offline.getAttendanceRequests(10) }.isNotEmpty() }
        val kept = runBlocking { offline.getAttendanceRequests(10) }.single()
        assertEquals("at the client's site", kept.remarks)
        assertEquals(photo.path, kept.firstDocument)
        // and the sync worker is scheduled for it
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_attendance_worker").get().size == 1 }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private val onePhoto = CheckInSetting(
        allowGeoFencing = false, attendancePolicyId = 1, checkInOutPolicyId = 1, enableMobileCheckIn = true,
        enableWebCheckIn = false, geoFencingLocationRadius = 0.0, isLocationRequired = false, isPhotoRequired = true,
        lastLogOnPunch = "", numberOfPhotos = 1, punchSource = "M", restrictOnlyTempLocationApproval = false,
        specificLocationApprovalDays = 0, isPhotoFacialRequired = 1, allowGeoFencingLiveTracking = 0
    )
}
