/*
 * Keeps loader visibility in a MutableLiveData that is true while shown and empty until the first
 * call.
 */
package com.ellavia.essentials.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ext.asMutable

class LoaderViewModelDelegateImpl : LoaderViewModelDelegate {

    override val loaderState: LiveData<Boolean> = MutableLiveData<Boolean>()

    override fun showLoader() {
        loaderState.asMutable().value = true
    }

    override fun hideLoader() {
        loaderState.asMutable().value = false
    }
}
