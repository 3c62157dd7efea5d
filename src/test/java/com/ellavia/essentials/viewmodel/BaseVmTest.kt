/*
 * Checks the Message that BaseEmptyDialogViewModel puts in messageLiveData for errors, validation
 * errors and plain text. Also checks the LiveData values that the loader and dialog delegates set.
 */
package com.ellavia.essentials.viewmodel

import com.ellavia.domain.model.Message
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages, loader and dialogs that every screen's view model shows through its base. */
@RunWith(RobolectricTestRunner::class)
class BaseVmTest {

    private val vm = BaseEmptyDialogViewModel()

    @Test
    fun errorsAndValidationsAreFailuresWithTheirType() {
        // The second argument becomes validationType, and success is false.
        vm.postErrorMessage("Server unavailable", "2")
        assertEquals(Message(msg = "Server unavailable", success = false, validationType = "2"), vm.messageLiveData.value)

        // A resource validation carries its id in msgId with no msg, and uses validationType "3".
        vm.postDefaultValidationError(android.R.string.cancel)
        assertEquals(Message(success = false, validationType = "3", msgId = android.R.string.cancel), vm.messageLiveData.value)

        // A plain message is a success with an empty validationType.
        vm.postMessage("Saved")
        assertEquals(Message(msg = "Saved", success = true, validationType = ""), vm.messageLiveData.value)

        // a null message posts nothing
        vm.postMessage(null)
        assertEquals("Saved", vm.messageLiveData.value?.msg)
    }

    @Test
    fun loaderAndProgressDialog() {
        val loader = LoaderViewModelDelegateImpl()
        // Before any call the loader state is null, not false.
        assertEquals(null, loader.loaderState.value)
        loader.showLoader()
        assertTrue(loader.loaderState.value!!)
        loader.hideLoader()
        assertFalse(loader.loaderState.value!!)

        val dialogs = DialogViewModelDelegateImpl()
        dialogs.showProgress()
        assertTrue(dialogs.dialogConfigLiveData.value is DialogConfig.Progress)
        dialogs.dismissDialog()
        // Only presence is checked: dismissDialog leaves some value in dismissDialogLiveData.
        assertNotNull(dialogs.dismissDialogLiveData.value)
    }
}
