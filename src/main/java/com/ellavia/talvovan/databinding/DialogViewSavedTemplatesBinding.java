/*
 * Holds the close and confirm buttons, the template list and the bindable TemplateVm for the
 * saved-templates dialog; the heading and button container passed to the constructor are not
 * stored.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.template.TemplateVm;

public abstract class DialogViewSavedTemplatesBinding extends ViewDataBinding {

    public final EllaViaButton closeButton;

    @Bindable
    public TemplateVm mVm;

    public final RecyclerView templatesList;

    public final EllaViaButton confirmButton;

    // The names the dialog reads: the close button opens the preview, the confirm button uses it
    public final EllaViaButton preview;
    public final EllaViaButton useThis;
    // the list's observer's name for the use-this button
    public final EllaViaButton actionButton;

    public DialogViewSavedTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout buttons,
                                              AppCompatTextView heading,
                                              EllaViaButton closeButton,
                                              RecyclerView templatesList,
                                              EllaViaButton confirmButton) {
        // The local field count tells the base class how many LiveData slots a subclass may
        // observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.templatesList = templatesList;
        this.confirmButton = confirmButton;
        // These aliases get the same instances, so preview is closeButton and both useThis and
        // actionButton are confirmButton; enabling one or attaching a listener through any alias
        // affects the shared view.
        this.preview = closeButton;
        this.useThis = confirmButton;
        this.actionButton = confirmButton;
    }
}
