/*
 * Binds one KeyResultAreaDetail to a row holding two text views and a seek bar.
 * setKeyResultAreaDetail stores the item, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later reads kraName, showingValue and keyResultWeightage and pushes them into
 * the views. Bit 0x2 comes from invalidateAll and also triggers that copy, and it alone triggers
 * disableTouch on the seek bar. Every change to mDirtyFlags after construction happens under the
 * object's lock, so the setter and the rebind pass can run on different threads.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemGoalsBindingImpl extends ItemGoalsBinding  {

    /**
     * Sends the view with the status id to slot 4 of the bindings array. mapBindings finds that
     * view by its id, not by a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.status, 4);
    }

    public ItemGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a five-slot array. Slot 0 is the root
        // layout, slots 1 to 3 are the tagged views, and slot 4 is the view found through the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view. The status view in slot 4
        // was found by id, so it has no tag to clear.
        this.kra.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.wishView.setTag(null);
        // Links this binding to the root view so the library can find the binding from the view.
        setRootTag(root);
        // Queues the first binding pass, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of the field, or any bits still pending, with
                // 0x2 alone. That forces a full copy and a disableTouch call on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet handled a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; false for any other id tells the caller this layout has no
        // such variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setKeyResultAreaDetail((com.ellavia.domain.model.more.KeyResultAreaDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyResultAreaDetail(com.ellavia.domain.model.more.KeyResultAreaDetail keyResultAreaDetail) {
        this.mKeyResultAreaDetail = keyResultAreaDetail;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives. For example, after
            // construction the flags are 0x2, and setting an item makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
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
            // Takes the bits and clears them in one locked step. A setter that runs during the
            // pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.more.KeyResultAreaDetail keyResultAreaDetail = mKeyResultAreaDetail;
        java.lang.String keyResultAreaDetailKraName = null;
        java.lang.String keyResultAreaDetailShowingValue = null;
        int keyResultAreaDetailKeyResultWeightage = 0;

        // 0x3 matches both an item change and a full invalidate. A null item leaves the name and
        // value as null and the weightage as 0, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (keyResultAreaDetail != null) {
                    // read keyResultAreaDetail.kraName
                    keyResultAreaDetailKraName = keyResultAreaDetail.getKraName();
                    // read keyResultAreaDetail.showingValue
                    keyResultAreaDetailShowingValue = keyResultAreaDetail.getShowingValue();
                    // read keyResultAreaDetail.keyResultWeightage
                    keyResultAreaDetailKeyResultWeightage = keyResultAreaDetail.getKeyResultWeightage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kra, keyResultAreaDetailKraName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.progressBar, keyResultAreaDetailKeyResultWeightage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishView, keyResultAreaDetailShowingValue);
        }
        // Runs only after invalidateAll. With flags 0x1 from a later item change, 0x1 & 0x2 is 0,
        // so disableTouch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.progressBar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyResultAreaDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
