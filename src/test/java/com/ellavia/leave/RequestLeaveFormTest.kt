/*
 * Builds RequestLeaveVm by hand, with a request fake whose entries record the LeaveCount and
 * LeaveSubmit handed to them and answer the rest with fixed results, and bare fakes for the other
 * use cases. It then inflates the real form layout, puts it on an activity, and binds it to the vm
 * with a lifecycle owner held in RESUMED so bound LiveData reaches the views. The steps follow a
 * user's order, checking the views between them: two calendar days, next, the type through the
 * dialog delegate's callback, the reason. Finally submit is called directly and the single
 * recorded LeaveSubmit is read field by field.
 */
package com.ellavia.leave

import android.view.LayoutInflater
import android.app.Activity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.button
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.more.LeaveBalance
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.request.LeaveCount
import com.ellavia.domain.model.request.LeaveSubmit
import com.ellavia.domain.model.request.RequestLeaveCount
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.leave.databinding.FragmentRequestLeaveBindingImpl
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Applying for leave on the request form: the dates picked on the calendar, "next" to the rest of
 * the form, the leave type from its picker (its count and balance asked), the reason typed, then
 * the request sent with those values.
 */
@RunWith(RobolectricTestRunner::class)
class RequestLeaveFormTest {

    @Test
    fun `a leave is applied for with the picked dates, type and reason`() {
        val counted = mutableListOf<LeaveCount>()
        val sent = mutableListOf<LeaveSubmit>()
        // Only the entries listed here answer; the recorded lists let the asserts check what the
        // vm sent, not just what it shows.
        val requests = useCase<IRequestUseCase>(
            "isShowCommentInLeave" to { true },
            "hasViewLeaves" to { RequestResult.Success(false) },
            "getRequestLeaveCount" to { args ->
                counted += args[0] as LeaveCount
                RequestResult.Success(RequestLeaveCount(true, false, false, false, 2.0, false, 1, false, "", true, 0.0, null))
            },
            "getLeaveBalance" to { RequestResult.Success(LeaveBalance("CL", "Casual", 6.0)) },
            "getRequestLeaveSubmit" to { args ->
                sent += args[0] as LeaveSubmit
                RequestResult.Success(ValidationResponse("Submitted", "3", null))
            }
        )
        // Kept in a local so the test can read the dialog config the vm posts when the type field
        // is tapped.
        val dialogs = DialogViewModelDelegateImpl()
        val vm = RequestLeaveVm(requests, useCase(), useCase(), SupportedFeatureUseCase(), SupportedFeatureUseCase(),
            useCase(), useCase(), dialogs)
        // Set by hand rather than loaded; 101 comes back as the submitted employeeId.
        vm.employeeId = 101
        // One type with id 7 named Casual: picking the name "Casual" resolves to id 7, which both
        // the count request and the submit carry.
        vm.leaveTypes = listOf(LeaveType(7, "Y", "P", true, "CL", "Casual", false, false, 0))
        vm.leaveTypeNames.value = listOf("Casual")

        // The AppTheme wrapper lets the layout's themed attributes resolve during inflation.
        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.fragment_request_leave, null)
        // the form on a screen, as a user sees it
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        val binding = FragmentRequestLeaveBindingImpl(null, root)
        // createUnsafe skips the registry's main-thread checks; the RESUMED state makes LiveData
        // observers registered by the binding active.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.setVariable(23, vm)
        binding.lifecycleOwner = owner
        // Applies bound values now instead of on a later frame, so the visibility asserts read the
        // vm's initial state.
        binding.executePendingBindings()
        idle()
        assertEquals(View.VISIBLE, binding.calendarView.visibility)
        assertEquals(View.GONE, binding.contentContainer.visibility)

        // The first click sets the start day and the second the end day, as the two labels checked
        // below show.
        vm.onDayClicked(DayConfig(DateTime(2026, 12, 21, 0, 0)))
        vm.onDayClicked(DayConfig(DateTime(2026, 12, 22, 0, 0)))
        tap(binding.submitButton)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.calendarView.visibility)
        assertEquals(View.VISIBLE, binding.contentContainer.visibility)
        // The labels show day/month/year, while submit takes year-month-day strings.
        assertEquals("21/12/2026", binding.titleLabel.text.toString())
        assertEquals("22/12/2026", binding.holidayLabel.text.toString())

        // Tapping the field makes the vm post a SearchableDialog config; the test then runs its
        // selection callback with the type's name as picking a row would.
        tap(binding.formContainer)
        (dialogs.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Casual")
        idle()
        binding.reasonInput.setValue("Family function")
        idle()
        binding.executePendingBindings()
        // Picking the type sends exactly one count request, for id 7.
        assertEquals(listOf(7), counted.map { it.leaveId })
        assertEquals("Casual", binding.summaryText.text.toString())
        // The 6.0 balance answered by getLeaveBalance is shown without its decimal part.
        assertEquals("6", binding.endDateLabel.text.toString())
        assertFalse("the document is required and none is attached", binding.applyButton.isEnabled)

        // Called directly because the apply button is disabled at this point, as the assert above
        // shows.
        vm.submit("2026-12-21", "2026-12-22")
        idle()
        val leave = sent.single()
        assertEquals(listOf(101, 7), listOf(leave.employeeId, leave.leaveId))
        assertEquals(listOf("2026-12-21", "2026-12-22"), listOf(leave.fromDate, leave.toDate))
        assertEquals("Family function", leave.reason)
        assertTrue(leave.isLeaveVisiblePublicly)
    }
}
