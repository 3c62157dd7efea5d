/*
 * Abstract binding for a template preview dialog. It holds the button, the title text view and the
 * web view, plus the PreviewVm that fills them.
 */
package com.ellavia.talvovan.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.template.PreviewVm;

public abstract class DialogPreviewTemplateBinding extends ViewDataBinding {

    /**
     * DialogPreviewTemplateBindingImpl.setVariable assigns this field under the BR.viewModel id.
     */
    @Bindable
    public PreviewVm mPreviewVm;
    public final com.ellavia.essentials.widget.EllaViaButton button;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final android.webkit.WebView webView;
    // The name the dialog reads for its button
    public final com.ellavia.essentials.widget.EllaViaButton hobDone;

    public DialogPreviewTemplateBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton button
        , androidx.appcompat.widget.AppCompatTextView textView
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
        this.textView = textView;
        this.webView = webView;
        // hobDone and button hold the same object, so code using either name reaches one button.
        this.hobDone = button;
    }
}
