/*
 * Declares the views and the bindable DocumentData for a selected-document row;
 * ItemDocumentListSelectedBindingImpl provides the setter and the binding pass.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.DocumentData;

public abstract class ItemDocumentListSelectedBinding extends ViewDataBinding {
    /**
     * This field is assigned from the constructor's closeIconView argument.
     */
    public final AppCompatImageView docIconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView expiryView;
    public final ConstraintLayout rootLayout;
    /**
     * Despite its name, this field is a text view. It is assigned from the docTitleView argument,
     * and the binding pass writes the document type into it.
     */
    public final AppCompatTextView closeIconView;

    @Bindable
    public DocumentData mDocumentData;

    /**
     * The view arguments arrive in the order the subclass casts them from its six-slot bindings
     * array.
     */
    public ItemDocumentListSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIconView, AppCompatTextView titleView, AppCompatTextView expiryView, AppCompatImageView docIconView, ConstraintLayout rootLayout, AppCompatTextView docTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docIconView = closeIconView;
        this.titleView = titleView;
        this.expiryView = expiryView;
        this.rootLayout = rootLayout;
        this.closeIconView = docTitleView;
    }

    public abstract void setDocumentData(DocumentData documentData);
}
