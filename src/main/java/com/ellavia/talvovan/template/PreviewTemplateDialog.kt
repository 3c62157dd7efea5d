/*
 * Shows a full-screen preview of the template selected in the activity-scoped TemplateVm. On
 * inflation it copies the template name and HTML body, wrapped in a justified page, into
 * PreviewVm. Its done button sends useThisEvent back to TemplateVm.
 */
package com.ellavia.talvovan.template

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.databinding.DialogPreviewTemplateBinding

class PreviewTemplateDialog : BaseFullScreenDialog<DialogPreviewTemplateBinding, BaseVm>() {

    /**
     * Activity-scoped, so the dialog reads the opener's selection and its event reaches the
     * opener.
     */
    private val templateVm by activityViewModels<TemplateVm>()
    private val previewVm by viewModels<PreviewVm>()

    override val layoutRes: Int
        get() = R.layout.dialog_preview_template

    override fun createViewModel(): BaseVm {
        return previewVm
    }

    override fun onViewInflated() {
        val preview = previewVm
        val selectedTemplate = templateVm.selectedItem?.template
        // With no selection, title and content keep their empty defaults.
        if (selectedTemplate != null) {
            preview.titleLiveData.value = selectedTemplate.templateName
            preview.contentLiveData.value = buildString {
                append("<html><body style='text-align: justify;'>")
                append(selectedTemplate.templateBodyWithHtml)
                append("</body></html>")
            }
        }
        binding.hobDone.setSafeOnClickListener {
            templateVm.useThisEvent.asMutable().value = Unit
        }
    }
}
