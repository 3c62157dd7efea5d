/*
 * Fills an empty-state view with a fixed no-team image and text. It observes nothing, so its only
 * dirty bit comes from invalidateAll, and each full invalidation repeats the same two writes in
 * executeBindings.
 */
package com.ellavia.team.databinding;

import com.ellavia.android.R;

public class ItemEmptyTeamBindingImpl extends ItemEmptyTeamBinding {

    // views
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView1;

    public ItemEmptyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two tagged slots: 0 is the root ConstraintLayout and 1 is the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemEmptyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never receives a change to
        // mark.
        super(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and executeBindings acts on that bit
                // alone.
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
        // 11 is the id of the bound emptyView variable; its value is not used
        if (com.ellavia.domain.BR.item == variableId) {
            com.ellavia.team.MyTeamItem.EmptyView emptyView = (com.ellavia.team.MyTeamItem.EmptyView) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refreshEmptyState() {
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





        if ((dirtyFlags & 0x2L) != 0) {

            // Resolves the drawable with the empty view's Context, so the lookup uses that view's
            // theme.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEmptyImage(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_no_team));
            // The text comes from the no_team string resource, read through the empty view's
            // Resources.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEmptyText(this.mboundView1, this.mboundView1.getResources().getString(com.ellavia.domain.R.string.no_team));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
