/*
 * A Robolectric unit test of HplDialogVm.submitWinner, with IHplUseCase supplied as a
 * java.lang.reflect.Proxy that records each SubmitWinnerRequest and answers with a successful
 * ValidationResponse. Two contests are built by Kotlin reflection and placed in the view model's
 * contests, and a prediction is made on the first. The main looper is then drained, so work posted
 * there has run before the recorded request and the remaining contests are checked.
 */
package com.ellavia.hpl

import android.os.Looper
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.domain.model.hpl.ContestSubmit
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import com.ellavia.domain.usecase.hpl.IHplUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import java.lang.reflect.Proxy
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contest popup's prediction: the chosen team of the shown contest goes to the server and that
 * contest leaves the pager.
 */
@RunWith(RobolectricTestRunner::class)
class HplDialogVmTest {

    /**
     * Only required constructor parameters are passed, so optional ones keep their defaults. The
     * two ids are set by name, and every other required parameter gets a fixed value chosen by its
     * type, or null.
     */
    private fun contest(contestId: Int, competitionId: Int): Contest {
        val constructor = Contest::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            when (p.name) {
                "contestId" -> contestId
                "competitionId" -> competitionId
                else -> when (p.type.classifier) {
                    String::class -> ""
                    Int::class -> 0
                    List::class -> emptyList<Any>()
                    DateTime::class -> DateTime(2026, 12, 15, 10, 0)
                    else -> null
                }
            }
        })
    }

    @Test
    fun `predicting a winner sends the team for the shown contest and drops that contest`() {
        val sent = mutableListOf<SubmitWinnerRequest>()
        // Any method other than submitWinner fails the test with its name, so the view model is
        // held to that one call.
        val hplUseCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IHplUseCase::class.java)) { _, m, args ->
            if (m.name != "submitWinner") throw AssertionError(m.name)
            sent += args[0] as SubmitWinnerRequest
            RequestResult.Success(ValidationResponse("Saved", "0", null))
        } as IHplUseCase
        val vm = HplDialogVm(DialogViewModelDelegateImpl(), hplUseCase)
        val first = contest(contestId = 31, competitionId = 5)
        val second = contest(contestId = 32, competitionId = 6)
        vm.contests.value = arrayListOf(first, second)

        vm.submitWinner(0, 77)
        // Runs what is queued on the main looper, so the result is applied before the assertions
        // read it.
        shadowOf(Looper.getMainLooper()).idle()

        // single also fails unless exactly one request was sent. Index 0 selects first, so its
        // competitionId 5 and contestId 31 pair with team 77.
        assertEquals(listOf(ContestSubmit(5, 31, 77)), sent.single().contestSubmitList)
        assertEquals(listOf(second), vm.contests.value)
    }
}
