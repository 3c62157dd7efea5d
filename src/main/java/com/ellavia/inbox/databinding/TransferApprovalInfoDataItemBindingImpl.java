/*
 * Fills one row from a VelteLinItem.InfoData: its key goes through bindIdOrText into keyLabel, and
 * its value is set as plain text on a second text view held in mboundView2. No LiveData is
 * observed, so only setInfoData (0x1) and invalidateAll (0x2) cause rebinds, and both lead to the
 * same 0x3 pass.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

public class TransferApprovalInfoDataItemBindingImpl extends TransferApprovalInfoDataItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // oldDataMain gets slot 3 and has no binding expression.
        sViewsWithIds.put(com.ellavia.android.R.id.oldDataMain, 3);
    }
    /**
     * The value text view from slot 2. It is held here because the base class has no field for it.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public TransferApprovalInfoDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TransferApprovalInfoDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this row observes no LiveData.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.keyLabel.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Kept in a field so executeBindings can set the value text on each pass.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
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

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The row model is set through the id BR.item, not a name matching infoData, so callers
        // must use BR.item.
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoData((com.ellavia.domain.model.inbox.VelteLinItem.InfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfoData(com.ellavia.domain.model.inbox.VelteLinItem.InfoData InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under BR.item, the same id setVariable accepts.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no LiveData slots, so no change can come from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change during binding sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataValue = null;
        java.lang.String infoDataKey = null;
        com.ellavia.domain.model.inbox.VelteLinItem.InfoData infoData = mInfoData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves key and value null, and both views then receive null.
                if (infoData != null) {
                    // read infoData.value
                    infoDataValue = infoData.getValue();
                    // read infoData.key
                    infoDataKey = infoData.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The key goes through bindIdOrText while the value is set as plain text.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.keyLabel, infoDataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDataValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
