/*
 * Binds one RequestWorkFlow to a row of text views. setRequestWorkFlow, or setVariable with
 * BR.item, stores the object and sets a dirty bit, then requestRebind schedules executeBindings.
 * executeBindings copies the actioned-by name, date, time and remarks into four text views and
 * writes the turnaround count, formatted, into a fifth. mDirtyFlags is the only state the setters
 * and executeBindings share, and every read or write of it takes this object's lock. The
 * constructor resolves all views once from the inflated root and then marks the binding dirty, so
 * the first pass fills the texts.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWorkflowDetailBindingImpl extends ItemWorkflowDetailBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 6–11 come from this map.
     * Slots 1–5 are text views found without an entry here, and slot 0 is the ConstraintLayout
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.guideline, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.heading1, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.heading2, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.heading3, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.heading4, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.commennt, 11);
    }
    /**
     * Remarks view at slot 5, kept in this class; its text is set only in executeBindings.
     */
    public final androidx.appcompat.widget.AppCompatTextView timeline;

    /**
     * 12 is one more than the highest slot index used in the private constructor, which is 11, so
     * every cast there has a slot to read.
     */
    public ItemWorkflowDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass in its parameter order, not in slot order. It then clears
     * the tags of the root and of slots 1–5 once they are resolved.
     */
    private ItemWorkflowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.timeline = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.timeline.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings writes all five texts even if no
        // RequestWorkFlow is ever supplied. In that case the texts are null and the turnaround is
        // formatted as 0.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the binding variable id of requestWorkFlow
        if (com.ellavia.domain.BR.item == variableId) {
            setRequestWorkFlow((com.ellavia.domain.model.more.RequestWorkFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRequestWorkFlow(com.ellavia.domain.model.more.RequestWorkFlow RequestWorkFlow) {
        this.mRequestWorkFlow = RequestWorkFlow;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestWorkFlowActionByFullName = null;
        java.lang.String requestWorkFlowDate = null;
        int requestWorkFlowTurnaroundValue = 0;
        com.ellavia.domain.model.more.RequestWorkFlow requestWorkFlow = mRequestWorkFlow;
        java.lang.String requestWorkFlowTime = null;
        java.lang.String requestWorkFlowRemarks = null;
        java.lang.String stringFormatRequestWorkFlowTurnaroundValueFourthTextAndroidStringCountDaysString = null;

        // Either bit enters this block. After setRequestWorkFlow, 0x1 & 0x3 = 0x1; after
        // invalidateAll, 0x2 & 0x3 = 0x2. With a null record the four strings stay null and the
        // turnaround stays 0, and that 0 is still formatted into the count_days string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (requestWorkFlow != null) {
                    // read requestWorkFlow.actionedByFullName
                    requestWorkFlowActionByFullName = requestWorkFlow.getActionedByFullName();
                    // read requestWorkFlow.date
                    requestWorkFlowDate = requestWorkFlow.getDate();
                    // read requestWorkFlow.remarks
                    requestWorkFlowRemarks = requestWorkFlow.getRemarks();
                    // read requestWorkFlow.time
                    requestWorkFlowTime = requestWorkFlow.getTime();
                    // read requestWorkFlow.turnaroundValue
                    requestWorkFlowTurnaroundValue = requestWorkFlow.getTurnaroundValue();
                }


                // read @string/count_days
                stringFormatRequestWorkFlowTurnaroundValueFourthTextAndroidStringCountDaysString = String.format(this.fourthText.getResources().getString(com.ellavia.domain.R.string.count_days), requestWorkFlowTurnaroundValue);
        }
        // Uses the same mask as the read block, so values that were read are always written. All
        // five setText calls run together, even when only one property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, requestWorkFlowActionByFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, requestWorkFlowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, requestWorkFlowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeline, requestWorkFlowRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, stringFormatRequestWorkFlowTurnaroundValueFourthTextAndroidStringCountDaysString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestWorkFlow
        flag 1 (0x2L): null
    flag mapping end*/
}
