/*
 * Shows one expense activity-log entry. setLogs stores the ExpenseActivityLogs, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the entry's date, creator name and image path and
 * fills the date text and the avatar. Nothing is observed, so only setLogs and invalidateAll lead
 * to view updates.
 */
package com.ellavia.inbox.databinding;

public class ItemExpanseActivityLogBindingImpl extends ItemExpanseActivityLogBinding {
    
        /**
         * Card, message layout and title have IDs but no binding expressions, so they are found by
         * ID into slots 3 to 5.
         */
        public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.ellavia.android.R.id.cvBackground, 3);
        viewIdMap.put(com.ellavia.android.R.id.msgView, 4);
        viewIdMap.put(com.ellavia.domain.R.id.title, 5);
    }

    public ItemExpanseActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: the root at 0, the avatar and date at 1 and 2, and the ID-only views at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemExpanseActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; onFieldChange therefore never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.dateView.setTag(null);
        this.avatarView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // includes it.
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
        // Shares the BR.item id with other row bindings. The value must be an ExpenseActivityLogs
        // or the cast throws.
        if (com.ellavia.domain.BR.item == variableId) {
            setLogs((com.ellavia.domain.model.inbox.ExpenseActivityLogs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLogs(com.ellavia.domain.model.inbox.ExpenseActivityLogs logs) {
        this.mLogs = logs;
        synchronized(this) {
            // Bit 0x1 marks a new log. The rebind re-reads all three fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logsImageVirtualPath = null;
        java.lang.String logsDate = null;
        java.lang.String logsCreatedByEmployeeName = null;
        com.ellavia.domain.model.inbox.ExpenseActivityLogs logs = mLogs;

        // Runs for a new log (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {





            // A null log leaves all three values null, which clears the date and passes nulls to
            // the avatar binding.
            if (logs != null) {

                // read logs.date
                logsDate = logs.getDate();
                // read logs.createdByEmployeeName
                logsCreatedByEmployeeName = logs.getCreatedByEmployeeName();
                // read logs.imageVirtualPath
                logsImageVirtualPath = logs.getImageVirtualPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, logsDate);
            // The avatar gets both the image path and the creator's name.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatarView, logsImageVirtualPath, logsCreatedByEmployeeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logs
        flag 1 (0x2L): null
    flag mapping end*/
}
