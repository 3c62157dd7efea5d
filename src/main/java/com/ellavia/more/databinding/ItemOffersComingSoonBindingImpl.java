/*
 * Shows a fixed coming-soon card. The constructor clears the root card's tag and schedules one
 * pass. setVariable accepts only BR.item, checks that its value is a ComingSoon by casting it, and
 * does not keep it. executeBindings only clears the dirty bits, because nothing in the layout
 * depends on data. bindComingSoon has no body.
 */
package com.ellavia.more.databinding;

import android.view.View;

public class ItemOffersComingSoonBindingImpl extends ItemOffersComingSoonBinding {

    public ItemOffersComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is needed: the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemOffersComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
        // A value of the wrong type throws ClassCastException here. A matching value returns true
        // even though it is not stored.
        if (com.ellavia.domain.BR.item == variableId) {
            // the item is only type-checked; the layout binds nothing from it
            com.ellavia.more.offers.OfferItem.ComingSoon comingSoon = (com.ellavia.more.offers.OfferItem.ComingSoon) variable;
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
        synchronized(this) {
            // No view changes. Clearing the bits makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void bindComingSoon() {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
