/*
 * Checks ContinuousFeedbackVm from loading the team list through sending feedback with an
 * attachment. fetchCurrentUser reads the signed-in employee and then asks for the team members.
 * submit first uploads the attached file and then sends a request that combines the chosen member,
 * the message, the signed-in employee's id and the upload result. The second test covers the KPI
 * picker: the member's KPIs are shown in a searchable dialog, and the picked name is written to
 * the form.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.PmsFeedbackActionRequest
import com.ellavia.domain.model.more.KpiType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Continuous feedback to a team member: the attachment is uploaded, then the feedback is sent. */
@RunWith(RobolectricTestRunner::class)
class ContinuousFeedbackVmTest {

    /**
     * Clears the shared calls log, since the checks below look up calls by name.
     */
    @Before
    fun clear() = calls.clear()

    @Test
    fun `feedback goes to the chosen member from the signed-in employee, with the uploaded file`() {
        val member = model(Employee::class, "employeeId" to 21)
        // Captures the request that pmsFeedbackAction receives.
        var sent: PmsFeedbackActionRequest? = null
        val vm = ContinuousFeedbackVm(
            DialogViewModelDelegateImpl(),
            fake<ITasksUseCase>(
                "getCurrentUser" to { RequestResult.Success(model(Employee::class, "employeeId" to 7)) },
                "pmsFeedbackAction" to { a -> sent = a[0] as PmsFeedbackActionRequest; RequestResult.Success(ValidationResponse("Sent", "1", null)) },
            ),
            fake<IGoalUseCase>("postGoalDirectIndirect" to { RequestResult.Success(listOf(member)) }),
            fake<IMoreUseCase>(),
            fake<IRequestUseCase>(),
            fake<IFileUploadUseCase>("fileUpload" to { RequestResult.Success(ImageResponse("db/note.pdf", "note.pdf", "", "")) }),
            SupportedFeatureUseCase(),
        )
        var done = 0
        vm.submitSuccessEvent.observeForever { done++ }

        // Loads the signed-in user, then the team list.
        vm.fetchCurrentUser()
        idle()
        // The team list request carries exactly these values.
        assertEquals(DirectIndirectRequest(1, "RM", ""), calls.single { it.first == "postGoalDirectIndirect" }.second)
        assertEquals(listOf(member), vm.directIndirectList)

        // The feedback goes to this member, not to the signed-in employee.
        vm.currentEmployee = member
        vm.commentLiveData.value = "Great demo"
        vm.isAnonymous = false
        // With a file attached, submit uploads it before sending.
        vm.attachmentFile = File("note.pdf")
        vm.submit()
        // Runs the looper with three seconds of delays elapsed, so the upload and the send both
        // finish.
        idle(3)

        // The upload's first argument is expected to be 89.
        assertEquals(89, calls.single { it.first == "fileUpload" }.second)
        // employeeId comes from the chosen member (21), feedbackGivenBy from the signed-in user
        // (7), and the file name and path from the upload response; with no KPI picked, "0" is
        // sent.
        assertEquals(
            PmsFeedbackActionRequest(
                employeeId = 21, message = "Great demo", feedbackType = false, keyPerformanceIndexId = "0",
                uploadedFileName = "note.pdf", uploadedFilePath = "db/note.pdf", feedbackGivenBy = 7
            ),
            sent
        )
        // Success fires once.
        assertEquals(1, done)
    }

    @Test
    fun `the member's KPIs are offered and the picked one is named on the form`() {
        val vm = ContinuousFeedbackVm(
            DialogViewModelDelegateImpl(),
            fake<ITasksUseCase>(), fake<IGoalUseCase>(),
            fake<IMoreUseCase>("getKpiTypes" to { a ->
                assertEquals(21, a[1])
                RequestResult.Success(listOf(KpiType("Delivery", 3, "Delivery", 3, true), KpiType("Quality", 4, "Quality", 4, true)))
            }),
            fake<IRequestUseCase>(), fake<IFileUploadUseCase>(), SupportedFeatureUseCase(),
        )
        // Must be set before showKpiTypes, since its id goes into the request.
        vm.currentEmployee = model(Employee::class, "employeeId" to 21)

        vm.showKpiTypes()
        idle()
        // The KPI call is the only call, with "" as its first argument.
        assertEquals("getKpiTypes" to "", calls.single())
        // The KPIs are offered by name in a searchable dialog.
        val sheet = vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog
        assertEquals(listOf("Delivery", "Quality"), sheet.list)
        // Calls the dialog's callback as a selection would.
        sheet.selectionCallback!!("Quality")
        assertEquals("Quality", vm.selectedKpiNameLiveData.value)
    }
}
