/*
 * Binds a WidgetItem.InboxItem to a widget row, and its only data-driven output is the inbox
 * summary's task count, shown as text in taskCountText. setInboxItem or setVariable stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears these bits under the object lock and writes the count
 * when either bit is set. The constructor ends with invalidateAll, so the first binding pass runs
 * even before an item is given.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemWidgetSelfInboxPendingTasksBindingImpl extends ItemWidgetSelfInboxPendingTasksBinding  {

    /**
     * Maps layout ids to slots 2 to 4 of the five-slot bindings array; slot 0 is the root and slot
     * 1 the task count view, which get no id entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.inboxWidget, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.ivInbox, 4);
    }

    public ItemWidgetSelfInboxPendingTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The cast slots 3, 4, 1 and 2 must line up with the parent constructor's view parameters in
     * that order, and the root and count view have their tags cleared once mapped.
     */
    private ItemWidgetSelfInboxPendingTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.taskCountText.setTag(null);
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
        // Only the BR.item id is accepted and any other id returns false; a value of another type
        // fails the cast with a ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setInboxItem((com.ellavia.domain.model.widgets.WidgetItem.InboxItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInboxItem(com.ellavia.domain.model.widgets.WidgetItem.InboxItem InboxItem) {
        this.mInboxItem = InboxItem;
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
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int tasks = 0;
        com.ellavia.domain.model.widgets.WidgetItem.InboxItem inboxItem = this.mInboxItem;
        java.lang.String javaLangStringValueOfInboxSummeryTaskCount = null;
        com.ellavia.domain.model.widgets.InboxSummery inboxItemInboxSummery = null;

        // Bit 0x1 (item changed) and bit 0x2 (full invalidation) both recompute the text. A null
        // item or a null summary leaves tasks at 0, so the view shows "0", while a count of 7
        // becomes "7".
        if ((dirtyFlags & 0x3L) != 0) {



                if (inboxItem != null) {
                    // read inboxItem.inboxSummery
                    inboxItemInboxSummery = inboxItem.getInboxSummery();
                }


                if (inboxItemInboxSummery != null) {
                    // read inboxItem.inboxSummery.taskCount
                    tasks = inboxItemInboxSummery.getTaskCount();
                }


                // read String.valueOf(inboxItem.inboxSummery.taskCount)
                javaLangStringValueOfInboxSummeryTaskCount = java.lang.String.valueOf(tasks);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCountText, javaLangStringValueOfInboxSummeryTaskCount);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxItem
        flag 1 (0x2L): null
    flag mapping end*/
}
