/*
 * Click handler that toggles the attachment: with no file path it starts picking, otherwise it
 * clears the path and its policy text together.
 */
package com.ellavia.expense.expense.report

import android.view.View

internal class ClearAttachmentAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Clear Selected Image
        if (fragment.createViewModel().filePath.value.isNullOrBlank()) {
            fragment.pickAttachment()
        } else {
            fragment.createViewModel().filePath.value = ""
            fragment.createViewModel().policyText.value = ""
        }
    }
}
