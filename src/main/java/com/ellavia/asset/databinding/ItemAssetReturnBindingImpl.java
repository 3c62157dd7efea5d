/*
 * Binding for the asset-return row layout. It maps eleven view ids to slots 1 to 11 and passes the
 * cast views to a parent that keeps none of them. It holds no variables, and executeBindings only
 * clears the dirty flags set by invalidateAll.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssetReturnBindingImpl extends ItemAssetReturnBinding {

    /**
     * -1L sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root, so the ids take slots 1 to 11, matching the casts in the private
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.linearLayout , 1);
        sViewsWithIds.put(com.ellavia.android.R.id.topViewHeader , 2);
        sViewsWithIds.put(com.ellavia.android.R.id.receiptNo , 3);
        sViewsWithIds.put(com.ellavia.android.R.id.checkBox , 4);
        sViewsWithIds.put(com.ellavia.android.R.id.status , 5);
        sViewsWithIds.put(com.ellavia.android.R.id.amount , 6);
        sViewsWithIds.put(com.ellavia.android.R.id.category , 7);
        sViewsWithIds.put(com.ellavia.android.R.id.tvManageBy , 8);
        sViewsWithIds.put(com.ellavia.android.R.id.tvManageVyDesc , 9);
        sViewsWithIds.put(com.ellavia.android.R.id.tvAssignedTo , 10);
        sViewsWithIds.put(com.ellavia.android.R.id.tvAssignedToDesc , 11);
    }

    public ItemAssetReturnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots are the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemAssetReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class uses 0x1 for a full rebind, while the other implementations use 0x2.
                // Only whether the value is nonzero matters here.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and ignores the value, so setting any variable reports
            // success without changing state.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock ends the pending state begun by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
