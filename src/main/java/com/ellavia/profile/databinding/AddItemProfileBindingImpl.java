/*
 * Binds a ProfileItem.AddItem to the add-item row by passing its heading to
 * TextBindingAdapter.bindIdOrText for the heading view. setAddItem and invalidateAll only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and does the view work. The constructor maps the views and clears their
 * tags before invalidateAll queues the first pass.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.ProfileItem;

public class AddItemProfileBindingImpl extends AddItemProfileBinding  {

    /**
     * Places the view with id iv_add in slot 2 of the bindings array; nothing in executeBindings
     * writes to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    // views
    public final AppCompatTextView headingView;

    public AddItemProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the heading view and 2 the add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AddItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.headingView = (AppCompatTextView) bindings[1];
        this.headingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces any earlier bits, since that pass
                // covers them.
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
        if (com.ellavia.domain.BR.item == variableId) {
            setAddItem((ProfileItem.AddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddItem(ProfileItem.AddItem AddItem) {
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
            // Copy and reset happen in one locked step, so a setter that runs mid-pass raises a
            // bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer addItemHeading = null;
        ProfileItem.AddItem addItem = mAddItem;

        // After setAddItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the heading is reread; a
        // null item leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (addItem != null) {
                    // read addItem.heading
                    addItemHeading = addItem.getHeading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindIdOrText(this.headingView, addItemHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addItem
        flag 1 (0x2L): null
    flag mapping end*/
}
