/*
 * Binds one reporting-employee row: a ReportingEmpItem drives the name label's text and the
 * checkbox's checked state and visibility, and a click on the name label is passed to an
 * OnItemClickListener along with the current item. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings later clears the bits under the lock and updates only the
 * views whose inputs changed. Clicks go through the mCallback1 adapter to
 * _internalCallbackOnClick, which reads the listener at click time, so changing the listener needs
 * no rebind.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemRepEmpBindingImpl extends ItemRepEmpBinding implements com.ellavia.leave.generated.callback.OnClickListener.Listener {

    /**
     * Maps the divider's view id to slot 3 of the bindings array, because the divider is found by
     * id rather than bound to any variable.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 3);
    }
    public final com.ellavia.leave.generated.callback.OnClickListener mCallback1;

    public ItemRepEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: slot 0 is the root layout, 1 the name label, 2 the
        // checkbox and 3 the divider from sViewsWithIds. The private constructor then casts them
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemRepEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ellavia.leave.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is enough on its own because executeBindings
                // tests 0x5 for the item views and 0x4 for the click listener.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id; a value of the wrong type for a known id fails
        // with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setReportingEmp((com.ellavia.leave.planned.ReportingEmpItem) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.leave.planned.ReportingEmpItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReportingEmp(com.ellavia.leave.planned.ReportingEmpItem ReportingEmp) {
        this.mReportingEmp = ReportingEmp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.leave.planned.ReportingEmpItem> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportingEmpItemNameWithCode = null;
        boolean reportingEmpSelected = false;
        com.ellavia.leave.planned.ReportingEmpItem reportingEmp = mReportingEmp;

        // Runs when bit 0x1 (item changed) or 0x4 (full refresh) is set; changing only the
        // listener (0x2) skips all view updates. With a null item the label text stays null and
        // selected stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (reportingEmp != null) {
                    // read reportingEmp.item
                    com.ellavia.domain.model.inbox.EmployeeInfo reportingEmpItem = reportingEmp.getItem();
                    // read reportingEmp.selected
                    reportingEmpSelected = reportingEmp.getSelected();


                    if (reportingEmpItem != null) {
                        // read reportingEmp.item.nameWithCode
                        reportingEmpItemNameWithCode = reportingEmpItem.getNameWithCode();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same selected flag drives both the checkbox visibility helper and its checked
            // state.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, reportingEmpSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, reportingEmpSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, reportingEmpItemNameWithCode);
        }
        // The click callback is attached only on full refresh. Because it reads the listener when
        // clicked, later listener changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameLabel.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // reportingEmp
        com.ellavia.leave.planned.ReportingEmpItem reportingEmp = mReportingEmp;
        // itemClickListener
        com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.leave.planned.ReportingEmpItem> itemClickListener = mItemClickListener;

        // The item may be null here and is passed on as is; sourceId is not consulted because this
        // row has a single callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(reportingEmp);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportingEmp
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
