/*
 * Click handler for the document field's clear control: with no uploaded file name it offers image
 * options, otherwise it detaches the file.
 */
package com.ellavia.expense.expense.report

import android.view.View

internal class MileageFragmentDocumentClear(private val fragment: MileageFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val viewModel = fragment.createViewModel()
        val descriptionText = viewModel.uploadedFileNameLiveData.value
        if (descriptionText.isNullOrBlank()) {
            fragment.showImageOptions()
        } else {
            // Both names are blanked, so the next click here or in MileageFragmentDocumentClick
            // offers image options again.
            viewModel.uploadedFileNameLiveData.value = ""
            viewModel.documentFileNameLiveData.value = ""
        }
    }
}
