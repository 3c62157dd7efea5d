/*
 * Contract for a view model that shows a loader, exposed as a boolean stream.
 */
package com.ellavia.essentials.ui.dialog

import androidx.lifecycle.LiveData

interface LoaderViewModelDelegate {
    val loaderState: LiveData<Boolean>
    fun showLoader()
    fun hideLoader()
}
