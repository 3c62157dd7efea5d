/*
 * Backs a shortcut editing screen. It keeps the saved shortcut list and the editable rows in
 * LiveData, checks the rows in a repeating loop, and sends deletions and submissions through the
 * widgets use case. Outcomes are reported through message and dialog calls. Every path through
 * submit ends in dismissDialog. Validation starts in init and runs for the lifetime of
 * viewModelScope.
 */
package com.ellavia.tasks.shortcuts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidShortcutName
import com.ellavia.essentials.ext.isValidUrl
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The two delegate interfaces are implemented by forwarding to the injected objects.
 */
class EditShortcutVm(
    dialogDelegate: DialogViewModelDelegate,
    loaderViewModelDelegate: LoaderViewModelDelegate,
    private val widgetUseCase: IWidgetsUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Replaced with a filtered copy when a delete succeeds; nothing else here writes it.
     */
    val shortcuts = MutableLiveData<List<WidgetShortcut>>()
    /**
     * Rows read by validateItems; each row's selectedIndex and previousIndex receive a string
     * resource for the name and link state.
     */
    val items = MutableLiveData<List<AddShortCutItem>>()
    /**
     * Written only by the watch loop, so it can lag edits by up to 500 ms.
     */
    val formValid = MutableLiveData(false)
    /**
     * Set true by submit unless the response validationType is "3"; never reset here.
     */
    val submitCompleted = MutableLiveData(false)

    init {
        // Runs on viewModelScope, so the loop stops when the view model is cleared.
        viewModelScope.launch {
            watchItems()
        }
    }

    fun deleteShortcut(fullSubmit: Boolean, shortcutId: Int) {
        viewModelScope.launch {
            // With fullSubmit true nothing is deleted; only the default validation message is
            // posted.
            if (fullSubmit) {
                postDefaultValidationError(R.string.app_shortcut_msg)
                return@launch
            }

            val result = widgetUseCase.deleteShortcut(shortcutId)
            if (result.succeeded) {
                // A successful result with null data changes nothing and posts nothing.
                result.data?.let {
                    // Drops every entry with this id, so ids [4, 7, 9] with shortcutId 7 leave [4,
                    // 9]; an unset list becomes empty.
                    shortcuts.asMutable().value = shortcuts.value.orEmpty().filter { shortcut ->
                        shortcut.shortcutId != shortcutId
                    }
                    // The response's message and validationType are passed on even though the
                    // delete succeeded.
                    postErrorMessage(it.message, it.validationType)
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }


    // Stops at the first item whose name or link is invalid or missing.
    private fun validateItems(): Boolean {
        items.value.orEmpty().forEach {
            val shortcutName = it.shortcutNameLiveData.value.orEmpty()
            val shortcutPath = it.shortcutPathLiveData.value.orEmpty()
            // Format errors are checked first, name before link, so a bad value is reported even
            // when the other field is empty.
            if (shortcutName.isNotEmpty() && shortcutName.isValidShortcutName().not()) {
                it.selectedIndex.value = R.string.shortcut_special_char_validation
                return false
            }
            if (shortcutPath.isNotEmpty() && shortcutPath.isValidUrl().not()) {
                it.previousIndex.value = R.string.invalid_link
                return false
            }

            // A filled name clears the name error; an empty name fails only when selectedIndex
            // already holds something other than -1.
            if (shortcutName.isNotEmpty()) {
                it.selectedIndex.value = com.ellavia.android.R.string.empty
            } else {
                if (it.selectedIndex.value != -1) {
                    it.selectedIndex.value = com.ellavia.android.R.string.invalid_field
                    return false
                }
            }
            if (shortcutPath.isNotEmpty()) {
                it.previousIndex.value = com.ellavia.android.R.string.empty
            } else {
                if (it.previousIndex.value != -1) {
                    it.previousIndex.value = com.ellavia.android.R.string.invalid_field
                    return false
                }
            }
            // A row still at -1 on either index fails the form even though no error was written,
            // so an untouched row keeps formValid false.
            if (it.previousIndex.value == -1 || it.selectedIndex.value == -1) {
                return false
            }
        }
        // An empty or unset items list counts as valid.
        return true
    }

    // Re-validates the form every 500 ms while the scope is active.
    private suspend fun CoroutineScope.watchItems() {
        while (isActive) {
            // The first check runs 500 ms after start, so formValid stays false until then.
            delay(500)
            formValid.value = validateItems()
        }
    }

    fun submit(list: ArrayList<AddShortcut>) {
        viewModelScope.launch {
            // Each path below ends in dismissDialog.
            showProgress()

            val result = widgetUseCase.submitShortcut(list)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                dismissDialog()
                return@launch
            }
            val response = result.data
            if (response == null) {
                dismissDialog()
                return@launch
            }
            postErrorMessage(response.message, response.validationType)
            // Waits one second after posting the response message before dismissing.
            delay(1000)
            // For validationType "3" the dialog closes without setting submitCompleted.
            if (response.validationType == "3") {
                dismissDialog()
            } else {
                submitCompleted.value = true
                dismissDialog()
            }
        }
    }

    companion object
}
