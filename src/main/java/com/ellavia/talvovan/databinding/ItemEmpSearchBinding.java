/*
 * Abstract binding for an employee search row. It holds the checkbox, avatar and name views plus
 * the bindable EmployeeItem and click listener, and leaves the setters and view updates to
 * ItemEmpSearchBindingImpl.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.talvovan.model.EmployeeItem;

public abstract class ItemEmpSearchBinding extends ViewDataBinding {


    /**
     * Written through setItem and setClickListener in the subclass, which also set dirty bits and
     * request a rebind. Assigning these fields directly skips both steps.
     */
    @Bindable
    public com.ellavia.talvovan.model.EmployeeItem mItem;

    @Bindable
    public com.ellavia.essentials.databinding.OnItemClickListener<EmployeeItem> mClickListener;


    /**
     * The nameView argument is stored under the name nameText. Only checkBox, avatar and nameText
     * are kept as fields.
     */
    public ItemEmpSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCheckBox checkBox, View divider,
        EllaViaImageView avatar, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.nameText = nameView;
    }

    public abstract void setItem(EmployeeItem Item);

    public abstract void setClickListener(OnItemClickListener<EmployeeItem> ClickListener);


    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    public final com.ellavia.essentials.widget.EllaViaImageView avatar;

    public final androidx.appcompat.widget.AppCompatTextView nameText;
}
