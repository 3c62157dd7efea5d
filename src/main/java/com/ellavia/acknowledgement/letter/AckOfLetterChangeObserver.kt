/*
 * Turns each value from an observed LiveData into one effect on the fragment. The branch is fixed
 * when the observer is built, not by the value's type, so each instance must observe data of the
 * matching type: Boolean for the loader branch and String for the preview branch.
 */
package com.ellavia.acknowledgement.letter

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog

/**
 * Reacts to the fragment's live data; [kind] selects the reaction:
 * 0 toggles the loader, 1 previews the uploaded file, 2 submits, anything else dismisses.
 */
class AckOfLetterChangeObserver(
    private val fragment: AckOfLetterFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> if (it as Boolean) fragment.binding.listView.hide() else fragment.binding.listView.show()
            1 -> {
                // A value that is not a non-null String makes this cast throw before any other
                // step runs.
                val fileVirtualUrl = it as String
                val vm = fragment.createViewModel()
                // Nothing is shown while the view model has not loaded the letter, because the
                // dialog's file name comes from it.
                vm.ackOfLetter?.let { ackOfLetter ->
                    ImagePreviewDownloadDialog.newInstance(
                        fileVirtualUrl, fileName = ackOfLetter.letterUploadedFileName
                    ).show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
                }
            }
            2 -> {
                val vm = fragment.createViewModel()
                vm.submit()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
