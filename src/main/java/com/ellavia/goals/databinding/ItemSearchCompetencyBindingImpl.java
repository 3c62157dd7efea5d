/*
 * Shows a competency's name in a search row. setCompetency, called directly or through setVariable
 * with BR.item, stores the model, sets dirty bit 0x1, notifies BR.item and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then writes getCompetencyName() into nameText, or null when no competency is set.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemSearchCompetencyBindingImpl extends ItemSearchCompetencyBinding  {

    /**
     * Only the divider is found by id; it lands in slot 2, which the constructor passes as the
     * spacing view, while slots 0 and 1 are the root and the name text.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
    /**
     * Bit 0x1 marks a new competency and bit 0x2 a full invalidation; the constructor replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchCompetencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSearchCompetencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Guarantees a first bind pass even if setCompetency is never called.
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
        // Ids other than BR.item return false; a value of another type fails the cast with
        // ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setCompetency((com.ellavia.domain.model.inbox.TagCompetencyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCompetency(com.ellavia.domain.model.inbox.TagCompetencyDetail Competency) {
        this.competency = Competency;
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
            // Reading and zeroing the flags together means a setter that runs during this pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competencyCompetencyName = null;
        com.ellavia.domain.model.inbox.TagCompetencyDetail competency = this.competency;

        if ((dirtyFlags & 0x3L) != 0) {



                if (competency != null) {
                    // read competency.competencyName
                    competencyCompetencyName = competency.getCompetencyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, competencyCompetencyName);
        }
    }
}
