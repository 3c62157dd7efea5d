/*
 * Observer for a TemplateListDialog: flag 0 makes the action button fully opaque for true or half
 * transparent for false, and other flags apply the selected template to the shared view model and
 * dismiss.
 */
package sollevex

import android.text.Html
import androidx.lifecycle.Observer
import com.ellavia.talvovan.databinding.DialogViewSavedTemplatesBinding
import com.ellavia.talvovan.template.TemplateListDialog

class TemplateListObserver(
    private val receiver: TemplateListDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            0 -> {
                if (it as Boolean) (receiver.binding as DialogViewSavedTemplatesBinding).actionButton.alpha = 1f
                else (receiver.binding as DialogViewSavedTemplatesBinding).actionButton.alpha = 0.5f
            }
            else -> {
                // A missing selection, template or field falls back to an empty string; the HTML
                // body is parsed in legacy mode and turned into plain text, so <b>Hi</b> becomes
                // Hi.
                receiver.sharedViewModel.applyTemplate(
                    receiver.viewModel.selectedTemplate?.template?.templateBody ?:"" ,
                    Html.fromHtml(receiver.viewModel.selectedTemplate?.template?.templateBodyWithHtml ?: "",
                        Html.FROM_HTML_MODE_LEGACY).toString(),
                    receiver.viewModel.selectedTemplate?.template?.templateName ?: "")
                receiver.dismiss()
            }
        }
    }
}
