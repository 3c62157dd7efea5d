/*
 * Backs the dialog contract with two SingleLiveData streams, and each call sets one of them
 * directly. Because it assigns value, every call must run on the main thread.
 */
package com.ellavia.essentials.ui.dialog

import androidx.lifecycle.LiveData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData

class DialogViewModelDelegateImpl : DialogViewModelDelegate {
    override val dialogConfigLiveData: LiveData<DialogConfig> = SingleLiveData<DialogConfig>()
    override val dismissDialogLiveData: LiveData<Unit> = SingleLiveData<Unit>()

    override fun showProgress() {
        // A progress dialog is just showDialog with a default Progress config.
        showDialog(DialogConfig.Progress())
    }

    override fun showDialog(config: DialogConfig) {
        dialogConfigLiveData.asMutable().value = config
    }

    override fun dismissDialog() {
        dismissDialogLiveData.asMutable().value = Unit
    }
}
