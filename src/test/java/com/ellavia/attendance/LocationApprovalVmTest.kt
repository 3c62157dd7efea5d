/*
 * Builds LocationApprovalVm directly and drives it through the dialog's real data-binding layout.
 * Most use cases come from the Hilt component that ShellLogin exposes; the work-plan use case sits
 * on a Retrofit API built by hand. The layout is inflated through the attendance module's binder
 * mapper and bound to the view model with a resumed lifecycle owner. Text set in its fields
 * reaches the view model before submit runs with a fixed CheckInSetting. The test then waits for
 * the dismiss signal and checks the recorded request and the message.
 */
package com.ellavia.attendance

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.idleUntil
import com.ellavia.android.host.HostRunner
import com.ellavia.android.R
import com.ellavia.attendance.databinding.DialogLocationApprovalBinding
import com.ellavia.data.api.EllaViaWfhAPI
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.service.WfhService
import com.ellavia.data.usecase.wfh.WfhUseCase
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import hrserver.HrServer
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodels.ToStringHelper

/**
 * A location approval as LocationApprovalDialog submits it: the days and comment typed into the
 * dialog's binding go with the check-in request, marked as a location approval ("L"), to the HR server
 * stand-in; its answer is shown and the dialog is closed.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LocationApprovalVmTest {

    /**
     * Its path is the first data folder given to ShellLogin.
     */
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * Set from the login in approvalVm; stopServer closes it only if that ran.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a location approval for the typed days is sent and its answer closes the dialog`() {
        val vm = approvalVm()
        val app = RuntimeEnvironment.getApplication()
        // Inflating with the app theme lets the layout's themed attributes resolve.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // the binding as the attendance mapper gives it for the dialog's layout
        val binding = DataBinderMapperImpl().getDataBinder(
            object : DataBindingComponent {},
            LayoutInflater.from(context).inflate(R.layout.dialog_location_approval, FrameLayout(context), false),
            R.layout.dialog_location_approval
        ) as DialogLocationApprovalBinding
        // Binds the view model into the layout, so the fields' bindings push typed text into it.
        binding.setVariable(23, vm)
        // LiveData delivers to observers only while their owner is at least STARTED, so the owner
        // is created already RESUMED.
        binding.lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // Applies the bindings now and not on the next frame, so the fields are wired before any
        // text is set.
        binding.executePendingBindings()
        // typed into the dialog's fields, which hand the text to the view model
        binding.locationField.editText.setText("3")
        binding.remarksField.editText.setText("client site")
        // Confirms that the field's text reached the view model through the binding before submit
        // depends on it.
        assertEquals("3", vm.approvalDaysText.value)
        // Set directly because no mark-attendance screen supplies a location here; its first value
        // is null and its time is now.
        vm.userLocation = UserLocation(null, DateTime())

        // The fixed setting allows 7 specific days, so the 3 typed days are within the limit.
        vm.submit(setting)

        // A non-null dismissSignal means the server's answer was handled and the dialog was asked
        // to close.
        idleUntil { vm.dismissSignal.value != null }
        // single() fails unless exactly one attendance request was recorded.
        val sent = server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").single()
        assertTrue(sent.body, sent.body.contains("\"requestType\":\"L\""))
        assertTrue(sent.body, sent.body.contains("\"isSpecificPeriod\":true") && sent.body.contains("\"specificPeriodDays\":3"))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"client site\""))
        // The message is the server's answer, shown by the view model.
        assertEquals("Attendance marked successfully.", vm.messageLiveData.value?.msg)
    }

    private fun approvalVm(): LocationApprovalVm {
        // The temporary folder's path goes ahead of the attendance and base data folders.
        val login = ShellLogin(temp.root.path, "server-data-attendance", "server-data")
        server = login.server
        val app = RuntimeEnvironment.getApplication()
        // The component gives the token provider, logs, Moshi and use cases that the view model is
        // built with.
        val component = login.component
        // the work plan API as the data module's other APIs are built
        val builder = OkHttpClient.Builder()
        // Applies the timeouts that the addTimeOuts extension sets on the builder.
        builder.addTimeOuts()
        // The API is built through newRetrofitBuilder, with the component's token provider and
        // logs, the built client and a Moshi converter from the component.
        val wfhApi = ToStringHelper.newRetrofitBuilder(
            builder, builder, component.tokenProviderProvider.get(), app, component.logsProvider.get(), "https://api.service.example"
        ).client(builder.build()).addConverterFactory(MoshiConverterFactory.create(component.moshiProvider.get()))
            .build().create(EllaViaWfhAPI::class.java)
        // The work-plan use case is assembled here on the IO dispatcher from the hand-built API;
        // every other dependency comes from the component.
        return LocationApprovalVm(
            component.attendanceUseCaseProvider.get(),
            component.requestUseCaseProvider.get(),
            component.tasksUseCaseProvider.get(),
            WfhUseCase(WfhService(Dispatchers.IO, wfhApi)),
            component.moreUseCaseProvider.get(),
            component.menuUseCaseProvider.get(),
            DialogViewModelDelegateImpl()
        )
    }

    /**
     * Location and photo checks and geo-fencing are off, and specificLocationApprovalDays is 7,
     * which bounds the days a request may ask for.
     */
    private val setting = CheckInSetting(
        allowGeoFencing = false, attendancePolicyId = 1, checkInOutPolicyId = 1, enableMobileCheckIn = true,
        enableWebCheckIn = false, geoFencingLocationRadius = 0.0, isLocationRequired = false, isPhotoRequired = false,
        lastLogOnPunch = "", numberOfPhotos = 0, punchSource = "M", restrictOnlyTempLocationApproval = false,
        specificLocationApprovalDays = 7, isPhotoFacialRequired = 0, allowGeoFencingLiveTracking = 0
    )
}
