/*
 * Declares the views of one recruiter row and the AssignRecruiterItem it shows. The concrete
 * binding supplies the views through the constructor and implements setItem to schedule a rebind.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.AssignRecruiterItem;

public abstract class ReqruiterItemBinding extends ViewDataBinding {
    @Bindable
    public AssignRecruiterItem mItem;

    public final com.google.android.material.textfield.TextInputLayout openingsLayout;

    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;

    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;

    public final androidx.appcompat.widget.AppCompatEditText talvoVanField;


    /**
     * Keeps the four views it receives as final fields. _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    public ReqruiterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.textfield.TextInputLayout openingsLayout
        , androidx.appcompat.widget.AppCompatImageView deleteIcon,
        androidx.appcompat.widget.LinearLayoutCompat itemLayout, androidx.appcompat.widget
        .AppCompatEditText talvoVanField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openingsLayout = openingsLayout;
        this.deleteIcon = deleteIcon;
        this.itemLayout = itemLayout;
        this.talvoVanField = talvoVanField;
    }

    public AssignRecruiterItem getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item and marks it for the next executeBindings pass.
     */
    public abstract void setItem(AssignRecruiterItem item);
}
