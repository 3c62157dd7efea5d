/*
 * Binding for the product row. It finds its sixteen views by id through a static map and hands
 * them to the parent constructor in parameter order. It accepts an ItemRequestProduct under
 * BR.item. executeBindings writes nothing to the views and only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssetProductBindingImpl extends ItemAssetProductBinding {

    /**
     * -1L sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.product , 1);
        sViewsWithIds.put(com.ellavia.android.R.id.productHeading , 2);
        sViewsWithIds.put(com.ellavia.android.R.id.productValue , 3);
        sViewsWithIds.put(com.ellavia.android.R.id.assetType , 4);
        sViewsWithIds.put(com.ellavia.android.R.id.assetTypeHeading , 5);
        sViewsWithIds.put(com.ellavia.android.R.id.assetTypeValue , 6);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSub , 7);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSubHeading , 8);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSubValue , 9);
        sViewsWithIds.put(com.ellavia.android.R.id.periodType , 10);
        sViewsWithIds.put(com.ellavia.android.R.id.periodHeading , 11);
        sViewsWithIds.put(com.ellavia.android.R.id.periodValue , 12);
        sViewsWithIds.put(com.ellavia.android.R.id.returnDate , 13);
        sViewsWithIds.put(com.ellavia.android.R.id.returnDateHeading , 14);
        sViewsWithIds.put(com.ellavia.android.R.id.returnDateValue , 15);
    }

    public ItemAssetProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots are the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemAssetProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the parent's parameter order. For example, slot 7
        // (assetSub) comes first because assetSubLayout is the first view parameter. A wrong slot
        // either throws in the cast or wires the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Returns true only for BR.item, so the caller learns whether the variable is supported. A
        // value of the wrong type throws a ClassCastException here.
        if (com.ellavia.domain.BR.item == variableId) {
            // only the type is checked; the product itself is not bound
            com.ellavia.asset.AssetInfo.ItemRequestProduct product = (com.ellavia.asset.AssetInfo.ItemRequestProduct) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as the setters keeps the flag reads consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
