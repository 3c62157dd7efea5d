/*
 * Binds one InfoCheckBoxItem to a checkbox: setVariable or setCheckBoxItem stores the item and
 * sets dirty flag 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes
 * and clears the flags under the lock, then reads check, titleRes and, only when titleRes is null,
 * title from the item. It sets the checked state and passes the resource id or the plain title to
 * TextBindingAdapter.bindIdOrTextCheckBox.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ellavia.essentials.model.ContentItem;

public class ContentCheckboxItemBindingImpl extends ContentCheckboxItemBinding {

    public ContentCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the checkbox, and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout's variable is named item; any other id is refused by returning false.
        if (com.ellavia.domain.BR.item == variableId) {
            setCheckBoxItem((ContentItem.InfoCheckBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheckBoxItem(ContentItem.InfoCheckBoxItem CheckBoxItem) {
        this.mCheckBoxItem = CheckBoxItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call arriving during the bind
        // sets them again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem.InfoCheckBoxItem checkBoxItem = mCheckBoxItem;
        java.lang.Boolean checkBoxItemCheck = null;
        java.lang.Integer checkBoxItemTitleRes = null;
        boolean safeUnboxCheckBoxItemCheck = false;
        boolean checkBoxItemTitleResIsNull = false;

        // 0x3 matches a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (checkBoxItem != null) {
                    // read checkBoxItem.check
                    checkBoxItemCheck = checkBoxItem.getCheck();
                    // read checkBoxItem.titleRes
                    checkBoxItemTitleRes = checkBoxItem.getTitleRes1();
                }
                // A null item or a null check becomes false, so the box is shown unchecked.
                safeUnboxCheckBoxItemCheck = ViewDataBinding.safeUnbox(checkBoxItemCheck);
                checkBoxItemTitleResIsNull = checkBoxItemTitleRes == null;
            // 0x8 records that titleRes is null and gates reading the plain title below; for
            // example titleRes null with title Accept sets 0x8 and the checkbox text becomes
            // Accept.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkBoxItemTitleResIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String checkBoxItemTitle = null;
        if ((dirtyFlags & 0x8L) != 0) {
                if (checkBoxItem != null) {
                    // read checkBoxItem.title
                    checkBoxItemTitle = checkBoxItem.getTitle1();
                }
        }
        java.lang.Object checkBoxItemTitleResCheckBoxItemTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // the text resource wins; the plain title is used only when there is none
                checkBoxItemTitleResCheckBoxItemTitle = checkBoxItemTitleResIsNull ? checkBoxItemTitle : checkBoxItemTitleRes;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked state and text are written together on an item change or full invalidate.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxCheckBoxItemCheck);
            TextBindingAdapter.bindIdOrTextCheckBox(this.checkBox, checkBoxItemTitleResCheckBoxItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxItem
        flag 1 (0x2L): null
    flag mapping end*/
}
