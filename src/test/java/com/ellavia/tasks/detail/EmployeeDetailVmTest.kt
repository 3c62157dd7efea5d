/*
 * Checks how EmployeeDetailVm builds a colleague's profile card. initUi asks the use case for the
 * details by id and publishes them. It then builds the item list: a top curve, one info row per
 * basic detail, and a bottom curve. Empty other details add nothing.
 */
package com.ellavia.tasks.detail

import com.ellavia.domain.model.tasks.EmployeeDetails
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A colleague's profile card: the basic details card always, experience and other details when given. */
@RunWith(RobolectricTestRunner::class)
class EmployeeDetailVmTest {

    /**
     * Clears the shared calls log so that calls.single sees only this test's call.
     */
    @Before
    fun clear() = calls.clear()

    @Test
    fun `the card lists the colleague's basic details, and experience only when it is shown`() {
        // Only the listed fields are set; the rest take empty values from model.
        val details = model(
            EmployeeDetails::class, "id" to 8, "fullName" to "Asha Rao",
            "basicDetails" to listOf("Department" to "Finance", "Location" to "Pune"), "otherDetails" to emptyList<Pair<String, String>>()
        )
        val vm = EmployeeDetailVm(fake<ITasksUseCase>("getEmployeeDetails" to { RequestResult.Success(details) }))

        vm.initUi(8)
        idle()

        // Exactly one call, passing the id given to initUi.
        assertEquals("getEmployeeDetails" to 8, calls.single())
        assertEquals(details, vm.detailsLiveData.value)
        // Two basic details give two info rows between the curves; the empty other details and the
        // unset experience add no rows.
        assertEquals(
            listOf("TopCurveItem", "InfoItem", "InfoItem", "BottomCurveItem"),
            vm.itemsLiveData.value!!.map { it.javaClass.simpleName }
        )
        // Loading ends once the details are in.
        assertEquals(false, vm.loadingLiveData.value)
    }
}
