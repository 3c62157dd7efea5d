/*
 * Checks EditShortcutVm's delete and submit paths against a fake IWidgetsUseCase whose delete and
 * submit both succeed, with each call recorded in calls as a name-to-argument pair. The view
 * model's shortcuts list is seeded directly. The deletions are checked on that list and on calls,
 * and the submit is checked on the last call and on the completion flag.
 */
package com.ellavia.tasks.shortcuts

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customising the home shortcuts: deleting one, refusing to delete an app shortcut, saving new ones. */
@RunWith(RobolectricTestRunner::class)
class EditShortcutVmTest {

    @Before
    fun clear() = calls.clear()

    /**
     * Name and address both follow from the id: id 2 gives "Site 2" and "example.org/2", and both
     * flags are false.
     */
    private fun shortcut(id: Int) = WidgetShortcut(id, "Site $id", "example.org/$id", false, false)

    @Test
    fun `a shortcut is deleted, an app shortcut is kept, and the new ones are saved`() {
        val vm = EditShortcutVm(
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl(),
            fake<IWidgetsUseCase>(
                "deleteShortcut" to { RequestResult.Success(ValidationResponse("Deleted", "1", null)) },
                "submitShortcut" to { RequestResult.Success(ValidationResponse("Saved", "1", null)) },
            ),
        )
        vm.shortcuts.value = listOf(shortcut(1), shortcut(2))

        // With false, shortcut 1 is removed from the list, and its id goes out as the only delete
        // call.
        vm.deleteShortcut(false, 1)
        // With true, shortcut 2 stays and no request is made, so calls ends with just
        // ("deleteShortcut", 1).
        vm.deleteShortcut(true, 2)
        idle()
        assertEquals(listOf(shortcut(2)), vm.shortcuts.value)
        assertEquals(listOf("deleteShortcut" to 1), calls)

        vm.submit(arrayListOf(AddShortcut("Wiki", "wiki.example.org")))
        idle(2)
        // Only the last call is checked, because calls still holds the earlier delete.
        assertEquals("submitShortcut" to listOf(AddShortcut("Wiki", "wiki.example.org")), calls.last())
        assertEquals(true, vm.submitCompleted.value)
    }
}
