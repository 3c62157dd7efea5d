/*
 * Contract a view model implements so that observeDialogs can show and dismiss its dialogs through
 * two LiveData streams.
 */
package com.ellavia.essentials.ui.dialog

import androidx.lifecycle.LiveData

interface DialogViewModelDelegate {
    val dialogConfigLiveData: LiveData<DialogConfig>
    val dismissDialogLiveData: LiveData<Unit>

    fun showProgress()
    fun dismissDialog()
    fun showDialog(config: DialogConfig)
}
