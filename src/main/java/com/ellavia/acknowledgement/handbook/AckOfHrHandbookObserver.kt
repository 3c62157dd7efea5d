/*
 * Reacts to LiveData emissions for the handbook fragment, with one instance per callbackType. A
 * value of 0 veils or unveils the list for a Boolean loading flag, 1 opens a preview-and-download
 * dialog for a String URL, 2 submits the acknowledgement through the view model, and any other
 * value dismisses the fragment.
 */
package com.ellavia.acknowledgement.handbook

import androidx.lifecycle.Observer
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog

class AckOfHrHandbookObserver(
    private val fragment: AckOfHrHandbookFragment,
    private val callbackType: Int
) : Observer<Any> {

    // callbackType selects which of the fragment's observers this instance serves
    override fun onChanged(data: Any) {
        when(callbackType) {
            0 -> {
                val isLoading = data as Boolean
                if (isLoading) fragment.binding.listView.veil() else fragment.binding.listView.unVeil()
            }
            1 -> {
                val url = data as String
                val handbook = fragment.createViewModel().handbook
                // Nothing is shown until the handbook details have loaded.
                if (handbook != null) ImagePreviewDownloadDialog.newInstance(
                    image = url,
                    fileName = handbook.companyPolicyFileName
                ).show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
            }
            2 -> {
                fragment.createViewModel().submit()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }

}
