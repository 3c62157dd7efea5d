/*
 * Binds the birthday wishes layout, which has no binding expressions. The constructor maps 13 view
 * slots, passes them to the base class and schedules a first pass, and executeBindings only
 * consumes the dirty flags. setVariable accepts the item variable but does not store it, and no
 * LiveData is observed, so nothing after inflation changes the views through this binding.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.domain.model.wishes.WishItem;

public class ItemFeedBirthdayWishesBindingImpl extends ItemFeedBirthdayWishesBinding {

    /**
     * Each view id here maps to one of slots 1 to 12, while slot 0 holds the outer
     * ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBirthday, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.imageLy, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image3, 7);
        sViewsWithIds.put(R.id.image4, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
        sViewsWithIds.put(R.id.tvSlogan, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2L.
     */
    public long dirtyFlags = -1L;

    public ItemFeedBirthdayWishesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                null, sViewsWithIds));
    }

    private ItemFeedBirthdayWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (com.google.android.material.card.MaterialCardView) bindings[1],
                (com.ellavia.essentials.widget.EllaViaImageView) bindings[5],
                (com.ellavia.essentials.widget.EllaViaImageView) bindings[6],
                (com.ellavia.essentials.widget.EllaViaImageView) bindings[7],
                (com.ellavia.essentials.widget.EllaViaImageView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is the only dirty bit this binding uses, and it marks a full invalidation.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value of another type for BR.item throws ClassCastException from the cast below; any
        // other variable id returns false.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            // the item is only type-checked; nothing in this layout is bound to it
            WishItem wishItem = (WishItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
