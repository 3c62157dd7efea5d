package com.ellavia.attendance

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.R
import com.ellavia.android.app.button
import com.ellavia.android.app.tap
import com.ellavia.android.app.idleUntil
import com.ellavia.android.host.HostRunner
import com.ellavia.attendance.databinding.FragmentOfflineMarkAttendanceBindingImpl
import com.ellavia.data.attendance.DefaultAttendanceRepository
import com.ellavia.data.attendance.local.RoomAttendanceDataSource
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.attendance.CheckInSetting
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * The offline check-in on its screen's binding (fragment_offline_mark_attendance) as
 * OfflineMarkAttendanceFragment drives it: the stored check-in setting asks for one photo, the
 * confirm button waits for it, and the check-in with the typed comment is then kept in Room for the
 * sync worker.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OfflineVmTest {

    /**
     * The attendance mapper reaches the app's mapper only through the tasks mapper's chain, which is
     * not joined yet; it is registered here so the invalid-location view the screen includes is bound.
     */
    @Before
    fun registerLayout() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
    }

    /** The check-in's periodic sync goes with the test: WorkManager's instance outlives it, and would run it in a later one. */
    @After
    fun cancelWork() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    }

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
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_offline_mark_attendance, FrameLayout(context), false)
        // the screen as a user sees it
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        val binding = FragmentOfflineMarkAttendanceBindingImpl(object : DataBindingComponent {}, root)
        binding.setVariable(23, vm)
        binding.lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        idleUntil { vm.photoCount.value == 1 }
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ivCamera.visibility)
        assertFalse(binding.confirmBtn.isEnabled)

        // the photo as the fragment's onMediaSelected stores it
        val photo = File(app.filesDir, "selfie.jpg").apply { writeText("jpeg") }
        vm.photo.value = Media(Uri.fromFile(photo), photo.path)
        vm.photoPath = photo.path
        vm.pendingRequests++
        vm.canSubmit.value = vm.canSubmitNow()
        binding.enterRemark.editText.setText("at the client's site")
        binding.executePendingBindings()
        assertTrue(binding.confirmBtn.isEnabled)
        // the tap reaches the button inside EllaViaButton, where its click listener is
        tap(binding.confirmBtn)

        idleUntil { runBlocking { offline.getAttendanceRequests(10) }.isNotEmpty() }
        val kept = runBlocking { offline.getAttendanceRequests(10) }.single()
        assertEquals("at the client's site", kept.remarks)
        assertEquals(photo.path, kept.firstDocument)
        // and the sync worker is scheduled for it
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_attendance_worker").get().size == 1 }
    }

    private val onePhoto = CheckInSetting(
        allowGeoFencing = false, attendancePolicyId = 1, checkInOutPolicyId = 1, enableMobileCheckIn = true,
        enableWebCheckIn = false, geoFencingLocationRadius = 0.0, isLocationRequired = false, isPhotoRequired = true,
        lastLogOnPunch = "", numberOfPhotos = 1, punchSource = "M", restrictOnlyTempLocationApproval = false,
        specificLocationApprovalDays = 0, isPhotoFacialRequired = 1, allowGeoFencingLiveTracking = 0
    )
}
