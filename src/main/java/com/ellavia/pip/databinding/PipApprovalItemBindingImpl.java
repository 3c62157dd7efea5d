/*
 * Binds one initiative item from two plain variables, selected and an InitiativePIP, with no
 * LiveData, so nothing is observed and onFieldChange always returns false. Each setter sets one
 * dirty bit (0x1 for selected, 0x2 for initiative) and asks for a rebind. executeBindings then
 * toggles letterText and itemContainer in opposite directions and fills the message and due-date
 * texts.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import com.ellavia.essentials.databinding.BaseAdapter;

public class PipApprovalItemBindingImpl extends PipApprovalItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // letter_item, delete_icon and edit_icon have no expressions, so they are found by id in
        // slots 5, 6 and 7.
        sViewsWithIds.put(com.ellavia.android.R.id.letter_item, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.delete_icon, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.edit_icon, 7);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public PipApprovalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PipApprovalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because both variables are plain values with nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.letterText.setTag(null);
        this.itemContainer.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so a full refresh updates both the visibility pair
                // and the texts.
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
        // BR.evaluation sets selected and must carry a non-null Boolean, since the value is
        // unboxed by the cast; BR.data sets the initiative.
        if (com.ellavia.domain.BR.evaluation == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.ellavia.domain.BR.data == variableId) {
            setInitiative((com.ellavia.domain.model.performance.InitiativePIP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the letterText and itemContainer visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.evaluation);
        super.requestRebind();
    }
    @Override
    public final void setInitiative(com.ellavia.domain.model.performance.InitiativePIP Initiative) {
        this.mInitiative = Initiative;
        synchronized(this) {
            // Bit 0x2 limits the next pass to re-reading the message and due date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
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
        boolean selected = mSelected;
        com.ellavia.domain.model.performance.InitiativePIP initiative = mInitiative;
        java.lang.String initiativeDueDateValue = null;
        boolean initiativeSelectedBooleanFalse = false;
        java.lang.String initiativeInitiativeMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setSelected(true) sets 0x1, so 0x1 & 0x5 is non-zero and the inverse
            // becomes false, while 0x1 & 0x6 is zero and the texts are left as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                // read !selected
                initiativeSelectedBooleanFalse = !selected;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null initiative leaves both strings null, which clears messageText and
                    // timeText.
                    if (initiative != null) {
                        // read initiative.initiativeMessage
                        initiativeInitiativeMessage = initiative.getInitiativeMessage();
                        // read initiative.dueDateValue()
                        initiativeDueDateValue = initiative.dueDateValue();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // letterText gets selected and itemContainer gets its negation, so exactly one of the
            // two flags passed is true.
            BaseAdapter.setVisibleGone(this.letterText, selected);
            BaseAdapter.setVisibleGone(this.itemContainer, initiativeSelectedBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, initiativeInitiativeMessage);
            // The time text comes from dueDateValue(), a method on InitiativePIP, rather than a
            // property read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, initiativeDueDateValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): initiative
        flag 2 (0x4L): null
    flag mapping end*/
}
