/*
 * Binds a SnapshotsItem.AddItem to a single EllaViaButton. The item's heading, unboxed to an int,
 * is passed to TextBindingAdapter.bindBtnTextId, and on a full invalidation the button is also
 * passed false through bindEnable. Setters and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind; executeBindings does the view work.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.profile.SnapshotsItem;

public class CanAddItemBindingImpl extends CanAddItemBinding  {

    public CanAddItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 the button; no view is mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CanAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EllaViaButton) bindings[1]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns false for any other id; a matching id with a value of another type fails the
        // cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setAddItem((SnapshotsItem.AddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddItem(SnapshotsItem.AddItem AddItem) {
        this.mAddItem = AddItem;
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a bit raised while binding starts another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapshotsItem.AddItem addItem = mAddItem;

        int addItemHeading = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                Integer heading = null;
                if (addItem != null) {
                    // read addItem.heading
                    heading = addItem.getHeading();
                }

                // safeUnbox turns a null heading, whether from a missing item or a missing value,
                // into 0.
                addItemHeading = ViewDataBinding.safeUnbox(heading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindBtnTextId(this.button, addItemHeading);
        }
        // Only the 0x2 bit set by invalidateAll reaches this branch. setAddItem alone leaves the
        // flags at 0x1, and 0x1 & 0x2 = 0, so a new item rebinds the text without touching the
        // enabled state.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.bindEnable(this.button, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addItem
        flag 1 (0x2L): null
    flag mapping end*/
}
