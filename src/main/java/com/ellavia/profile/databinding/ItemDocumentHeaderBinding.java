/*
 * Base binding for a document header row: it keeps the header and subtitle text views and the
 * container as final fields and holds the DocumentData bound to the layout.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.DocumentData;

public abstract class ItemDocumentHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView tvHeader;
    public final ConstraintLayout container;
    public final AppCompatTextView tvSubtitle;

    @Bindable
    public DocumentData mDocument;

    /**
     * The header icon is accepted as an argument but not stored.
     */
    public ItemDocumentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvHeader, AppCompatImageView ivHeaderIcon, ConstraintLayout container,
        AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.container = container;
        this.tvSubtitle = tvSubtitle;
    }
}
