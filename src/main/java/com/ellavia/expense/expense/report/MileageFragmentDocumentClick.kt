/*
 * Click handler for the document field: with no uploaded file it opens the fragment's image
 * options, otherwise it previews the uploaded file in a dialog on the fragment's child fragment
 * manager.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog

internal class MileageFragmentDocumentClick(private val fragment: MileageFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val viewModel = fragment.createViewModel()
        if (viewModel.uploadedFileNameLiveData.value.isNullOrEmpty()) {

            fragment.showImageOptions()
        } else {
            // A missing path or name becomes an empty string, so the dialog still opens.
            val fileUrl = viewModel.fileVirtualUrl?.fileVirtualPath ?: ""
            val fileName = viewModel.documentFileNameLiveData.value ?: ""
            ImagePreviewDownloadDialog.newInstance(fileUrl, fileName).show(
                fragment.childFragmentManager,
                "ImagePreviewDownloadDialog"
            )
        }
    }
}
