/*
 * Binding for the returned-product row. A static map assigns each of 23 view ids a slot in the
 * bindings array. The private constructor casts those slots in the parent's parameter order. The
 * binding accepts an ItemReturnProduct under BR.item. executeBindings only clears the dirty flags,
 * so none of the views are written by binding and hasPendingBindings turns false after the first
 * pass.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssetProductReturnBindingImpl extends ItemAssetProductReturnBinding {

    /**
     * -1L sets every bit, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root, so the ids take slots 1 to 23. The slot numbers here must agree with the
     * casts in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.heading , 1);
        sViewsWithIds.put(com.ellavia.android.R.id.assetStatus , 2);
        sViewsWithIds.put(com.ellavia.android.R.id.images , 3);
        sViewsWithIds.put(com.ellavia.android.R.id.recyclerView , 4);
        sViewsWithIds.put(com.ellavia.android.R.id.name , 5);
        sViewsWithIds.put(com.ellavia.android.R.id.codeLayout , 6);
        sViewsWithIds.put(com.ellavia.android.R.id.codeHeading , 7);
        sViewsWithIds.put(com.ellavia.android.R.id.codeValue , 8);
        sViewsWithIds.put(com.ellavia.android.R.id.serialNum , 9);
        sViewsWithIds.put(com.ellavia.android.R.id.serialNumHeading , 10);
        sViewsWithIds.put(com.ellavia.android.R.id.serialNumValue , 11);
        sViewsWithIds.put(com.ellavia.android.R.id.product , 12);
        sViewsWithIds.put(com.ellavia.android.R.id.productHeading , 13);
        sViewsWithIds.put(com.ellavia.android.R.id.productValue , 14);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSub , 15);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSubHeading , 16);
        sViewsWithIds.put(com.ellavia.android.R.id.assetSubValue , 17);
        sViewsWithIds.put(com.ellavia.android.R.id.manageLayout , 18);
        sViewsWithIds.put(com.ellavia.android.R.id.manageByHeading , 19);
        sViewsWithIds.put(com.ellavia.android.R.id.manageByValue , 20);
        sViewsWithIds.put(com.ellavia.android.R.id.assignedLayout , 21);
        sViewsWithIds.put(com.ellavia.android.R.id.assignedHeading , 22);
        sViewsWithIds.put(com.ellavia.android.R.id.assignedValue , 23);
    }

    public ItemAssetProductReturnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots are the root plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemAssetProductReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers. For example,
        // slot 1 (heading) is the eleventh argument, headingView, and slot 4 (recyclerView) is the
        // twentieth. A mismatch either throws in the cast or wires the wrong view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass so the pending state is cleared.
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock so the flags are seen consistently with the setters.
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
        // Returns true only for BR.item. A value that is not an ItemReturnProduct throws a
        // ClassCastException in the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            // only the type is checked; the product itself is not bound
            com.ellavia.asset.AssetInfo.ItemReturnProduct product = (com.ellavia.asset.AssetInfo.ItemReturnProduct) variable;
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
        // The only work here is clearing the flags, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
