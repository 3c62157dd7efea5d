/*
 * Abstract base for a language dialog binding that holds the list view and a bindable language
 * view model. Subclasses implement setLanguageVm to store the model and schedule a rebind.
 * getLanguageVm returns the stored field, which is null until a model is set.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
    public final com.skydoves.androidveil.VeilRecyclerFrameView recyclerView;

    @Bindable
    public com.ellavia.essentials.ui.languagedialog.LanguageVm mLanguageVm;

    public DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView recyclerView, androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setLanguageVm(com.ellavia.essentials.ui.languagedialog.LanguageVm languageVm);
    public com.ellavia.essentials.ui.languagedialog.LanguageVm getLanguageVm() {
        return mLanguageVm;
    }

}
