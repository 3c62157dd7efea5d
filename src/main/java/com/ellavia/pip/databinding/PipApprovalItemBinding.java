/*
 * Declares the view holders and bindable variables for one initiative item card: a selected flag
 * and an InitiativePIP to show. PipApprovalItemBindingImpl implements the two setters and uses
 * them to toggle and fill the item's views.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PipApprovalItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final androidx.appcompat.widget.AppCompatTextView letterText;
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat itemContainer;

    @Bindable
    public boolean mSelected;
    @Bindable
    public com.ellavia.domain.model.performance.InitiativePIP mInitiative;

    public PipApprovalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , androidx.appcompat.widget.AppCompatTextView letterText
        , androidx.appcompat.widget.AppCompatImageView editIcon
        , androidx.appcompat.widget.LinearLayoutCompat letterItem
        , androidx.appcompat.widget.LinearLayoutCompat itemContainer
    ) {
        // The letterItem argument is accepted with the other views but is not stored in a field of
        // this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.letterText = letterText;
        this.editIcon = editIcon;
        this.itemContainer = itemContainer;
    }

    public abstract void setSelected(boolean selected);
    public boolean getSelected() { return mSelected; }

    public abstract void setInitiative(com.ellavia.domain.model.performance.InitiativePIP initiative);
    public com.ellavia.domain.model.performance.InitiativePIP getInitiative() { return mInitiative; }
}
