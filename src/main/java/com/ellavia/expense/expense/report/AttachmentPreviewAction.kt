/*
 * Handles a click on the attachment view: with no stored file path it starts attachment picking,
 * otherwise it previews the stored file with its policy text.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog

internal class AttachmentPreviewAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (fragment.createViewModel().filePath.value.orEmpty().isEmpty()) {
            fragment.pickAttachment()
        } else {
            // A missing virtual URL is passed on as an empty string rather than skipping the
            // dialog.
            val url = fragment.createViewModel().fileVirtualUrl?.fileVirtualPath.orEmpty()
            ImagePreviewDownloadDialog
                .newInstance(url, fragment.createViewModel().policyText.value.orEmpty())
                .show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
        }
    }
}
