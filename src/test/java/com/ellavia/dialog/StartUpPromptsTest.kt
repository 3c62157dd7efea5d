/*
 * Drives four start-up prompt view models with use cases built by java.lang.reflect.Proxy, then
 * checks what each one sent. Each proxied call adds its method name and arguments to calls and
 * returns its answer's result, so the assertions can pick out a call by name. After each action
 * the Robolectric main looper runs in virtual time, so posted or delayed view-model work finishes
 * before the checks. JUnit makes a new instance for each test, so calls starts empty every time.
 */
package com.ellavia.dialog

import android.os.Looper
import com.ellavia.dialog.mood.MoodVm
import com.ellavia.dialog.nps.NpsVm
import com.ellavia.dialog.reset_password.ResetPasswordVm
import com.ellavia.dialog.reset_password.submit
import com.ellavia.dialog.tax_regime.TaxRegimeVm
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.model.tasks.MoodRating
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.domain.model.tasks.PasswordResetRequest
import com.ellavia.domain.usecase.logout.ILogOutUseCase
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start-up prompts' view models as their sheets drive them: what each sends to its use case and
 * the event that closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpPromptsTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** A use case whose named calls answer and are recorded with their arguments. */
    private inline fun <reified T : Any> useCase(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            val a = args ?: emptyArray()
            calls += m.name to a.toList()
            // Answers are matched by method name only, so overloads share one answer. A missing
            // answer, or an answer that returns null, throws an AssertionError that names the
            // interface and the method.
            answers.toMap()[m.name]?.invoke(a) ?: throw AssertionError("${T::class.simpleName}.${m.name}")
        } as T

    private val ok = RequestResult.Success(ValidationResponse("Saved", "0", null))

    /**
     * Runs the main-looper tasks that fall due within the given seconds of Robolectric's virtual
     * clock; 0 runs only what is already due.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun `the mood sheet sends the rating, comment and the chosen reasons, then closes`() {
        val reasons = listOf(MoodReason(1, text = "Workload"), MoodReason(2, text = "Team"), MoodReason(3, text = "Pay"))
        // Only these three calls are answered, and the current user comes back as an Error.
        val vm = MoodVm(useCase<ITasksUseCase>(
            "getCurrentUser" to { RequestResult.Error(Exception("offline")) },
            "getMoodReasons" to { RequestResult.Success(reasons) },
            "postMoodRating" to { ok },
        ))
        idleFor(0)
        vm.selectRating(MoodRating.GREAT)
        vm.comment.value = "fine"
        // Indexes 0 and 2 pick the first and third loaded reasons, Workload and Pay.
        vm.submit(listOf(0, 2))
        idleFor(3)

        // single fails if the rating was posted zero times or more than once; only the first four
        // arguments are compared below.
        val sent = calls.single { it.first == "postMoodRating" }.second
        assertEquals(listOf(MoodRating.GREAT, "fine", false, listOf(reasons[0], reasons[2])), sent.take(4))
        assertEquals(true, vm.submitSuccessEvent.value)
    }

    @Test
    fun `the NPS sheet sends the score with the chosen reasons and sends a high score to the store`() {
        val vm = NpsVm(useCase<ITasksUseCase>(
            "getCurrentUser" to { RequestResult.Error(Exception("offline")) },
            "postHrNps" to { ok },
        ), DialogViewModelDelegateImpl())
        idleFor(0)
        vm.setRating(5)
        vm.comment.value = "great app"
        // The expected HrNpsDataPost shows where each argument lands: the string becomes its
        // fourth field and 12 its second.
        vm.submit("4,9", 12)
        idleFor(2)

        val sent = calls.single { it.first == "postHrNps" }.second[0] as HrNpsDataPost
        assertEquals(HrNpsDataPost("U", 12, 5, "4,9", true, "great app"), sent)
        // A rating of 5 is expected to raise the store prompt as well as the submitted event.
        assertEquals(true, vm.rateOnStoreEvent.value)
        assertEquals(true, vm.submittedEvent.value)
    }

    @Test
    fun `the tax regime sheet saves the regime it was given, and an unknown one as NEW`() {
        val vm = TaxRegimeVm(useCase<IGetProposedInvestmentUseCase>("submitTaxRegime" to { ok }), DialogViewModelDelegateImpl())
        vm.setDetails(TaxRegimeShow(false, "2026-27", 1, "old"))
        vm.subMit()
        idleFor(1)
        vm.setDetails(TaxRegimeShow(false, "2026-27", 1, "flat"))
        vm.subMit()
        idleFor(1)

        // "old" is saved as OLD and "flat" as NEW, in the order they were submitted.
        assertEquals(listOf("OLD", "NEW"), calls.filter { it.first == "submitTaxRegime" }.map { it.second[0] })
        assertEquals(true, vm.submitted.value)
    }

    @Test
    fun `a forced password reset checks the fields, sends old and new password and logs out`() {
        val vm = ResetPasswordVm(
            useCase<ITasksUseCase>("passwordReset" to { ok }),
            useCase<ILogOutUseCase>("logout" to { Unit }),
            DialogViewModelDelegateImpl(),
        )
        // This field holds the current password, as the expected PasswordResetRequest below shows.
        vm.emailLiveData.value = "old-secret"
        vm.passwordLiveData.value = "short"
        vm.confirmPasswordLiveData.value = "other"
        vm.validateInputs()
        idleFor(0)
        // A five-character password gets min_allow_six and a differing confirmation gets
        // password_match; both errors are string resource ids.
        assertEquals(com.ellavia.domain.R.string.min_allow_six, vm.passwordErrorLiveData.value)
        assertEquals(com.ellavia.domain.R.string.password_match, vm.confirmPasswordErrorLiveData.value)

        vm.passwordLiveData.value = "new-secret-1"
        vm.confirmPasswordLiveData.value = "new-secret-1"
        vm.validateInputs()
        idleFor(0)
        assertEquals(0, vm.passwordErrorLiveData.value)
        assertEquals(0, vm.confirmPasswordErrorLiveData.value)
        // runBlocking waits for submit to return, so the recorded calls are complete without
        // idling the looper.
        runBlocking { vm.submit() }

        assertEquals(PasswordResetRequest("old-secret", "new-secret-1", "new-secret-1"), calls.single { it.first == "passwordReset" }.second[0])
        // A logout call is expected too; its Unit answer is non-null, so the proxy does not throw.
        assertTrue(calls.any { it.first == "logout" })
    }
}
