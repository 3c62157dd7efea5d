/*
 * Abstract binding for a lock screen view. It exposes two buttons and a second description text as
 * public fields. The icon, title and first description passed to its constructor are not kept.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEssLockBinding extends ViewDataBinding {
  
    public final com.ellavia.essentials.widget.EllaViaButton btnCancel;
    public final com.ellavia.essentials.widget.EllaViaButton btnGotoTask;
    public final androidx.appcompat.widget.AppCompatTextView secondDescriptionText;

    public ViewEssLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton cancelButton, com.ellavia.essentials.widget.EllaViaButton gotoTaskButton, androidx.appcompat.widget.AppCompatImageView lockIcon, androidx.appcompat.widget.AppCompatTextView tvEssDesc, androidx.appcompat.widget.AppCompatTextView tvEssDesc1, androidx.appcompat.widget.AppCompatTextView tvEssTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the field names: cancelButton becomes btnCancel,
        // gotoTaskButton becomes btnGotoTask, and tvEssDesc1 becomes secondDescriptionText.
        this.btnCancel = cancelButton;
        this.btnGotoTask = gotoTaskButton;
        this.secondDescriptionText = tvEssDesc1;
    }
}
