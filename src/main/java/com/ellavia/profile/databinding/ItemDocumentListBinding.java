/*
 * Declares the views and the bindable DocumentData for a document list row;
 * ItemDocumentListBindingImpl supplies the setter and the binding pass.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.DocumentData;

public abstract class ItemDocumentListBinding extends ViewDataBinding {
    public final AppCompatTextView subTitleView;
    public final AppCompatTextView expiryView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView docTitleView;

    /**
     * setDocumentData writes this field and each binding pass reads it; a null value clears the
     * row's texts.
     */
    @Bindable
    public DocumentData mDocumentData;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array:
     * subtitle, expiry, icon, root layout, title.
     */
    public ItemDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView subTitleView, AppCompatTextView expiryView, AppCompatImageView docIconView, ConstraintLayout rootLayout, AppCompatTextView docTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleView = subTitleView;
        this.expiryView = expiryView;
        this.rootLayout = rootLayout;
        this.docTitleView = docTitleView;
    }

    public abstract void setDocumentData(DocumentData documentData);
}
