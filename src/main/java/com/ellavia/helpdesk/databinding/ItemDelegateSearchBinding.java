/*
 * Declares the binding for a delegate search row. It holds the check box, avatar and name views
 * along with the bindable item and click listener, and leaves setItem and setOnItemClickListener
 * to the subclass, which records each change and schedules a rebind.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.model.DelegateItem;

public abstract class ItemDelegateSearchBinding extends ViewDataBinding {

    @Bindable
    public DelegateItem mItem;

    /**
     * In the implementation, this is called with the bound item when the row is clicked.
     */
    @Bindable
    public OnItemClickListener<DelegateItem> mOnItemClickListener;

    public final MaterialCheckBox checkBox;

    public final EllaViaImageView avatarImage;

    public final AppCompatTextView nameText;

    /**
     * _localFieldCount is the number of observed LiveData slots; the implementation passes 0,
     * since neither variable is a LiveData.
     */
    public ItemDelegateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialCheckBox checkBox,
                                        View divider,
                                        EllaViaImageView avatarImage,
                                        AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setItem(DelegateItem item);

    public abstract void setOnItemClickListener(OnItemClickListener<DelegateItem> onItemClickListener);
}
