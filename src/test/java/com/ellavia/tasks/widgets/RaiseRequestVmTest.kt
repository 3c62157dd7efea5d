/*
 * Checks which options RaiseRequestVm offers for a set of menu ids. Each set gets a fresh view
 * model over a fake IMenuUseCase that returns MenuItems carrying those ids, and each event
 * LiveData adds its label to a list when it fires.
 */
package com.ellavia.tasks.widgets

import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calendar widget's raise-request sheet offers the requests the user's menus allow. */
@RunWith(RobolectricTestRunner::class)
class RaiseRequestVmTest {

    private fun events(vararg menuIds: Int): List<String> {
        val vm = RaiseRequestVm(
            fake<IMenuUseCase>("getRequestMenus" to { menuIds.map { model(MenuItem::class, "menuId" to it) } }),
            DialogViewModelDelegateImpl(),
        )
        val fired = mutableListOf<String>()
        vm.noMenuEvent.observeForever { fired += "none" }
        vm.menu192Event.observeForever { fired += "regularisation" }
        vm.menu193Event.observeForever { fired += "on duty" }
        vm.menu194Event.observeForever { fired += "leave" }
        idle()
        // Sorting makes the assert ignore the order in which the events fired.
        return fired.sorted()
    }

    @Test
    fun `each allowed request shows its option, and with none of them the sheet says so`() {
        // The ids 194 and 192 give leave and regularisation. 12 matches none of the three events
        // and adds nothing, and 193 is absent, so "on duty" does not fire.
        assertEquals(listOf("leave", "regularisation"), events(194, 12, 192))
        // Neither 12 nor 550 matches an option, so only the none event fires.
        assertEquals(listOf("none"), events(12, 550))
    }
}
