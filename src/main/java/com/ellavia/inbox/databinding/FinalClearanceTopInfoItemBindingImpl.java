/*
 * Fills the top clearance card. The amount line is a string resource formatted with the clearance
 * amount, and the date line is the clearance's last proposed approved working date formatted as
 * dd/MM/yyyy. The heading and key labels are looked up only by id and carry no bound values.
 * Setting the item, directly or through setVariable with BR.item, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes both texts.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;

public class FinalClearanceTopInfoItemBindingImpl extends FinalClearanceTopInfoItemBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 3 to 5. mapBindings places
     * them in the array after the card (0), the date text (1) and the amount text (2).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.key, 4);
        sViewsWithIds.put(R.id.key2, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FinalClearanceTopInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the card, the two bound texts and the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FinalClearanceTopInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // The amount text is kept in this class rather than the base class; slot 2 holds it.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to just the full-rebind bit, so the next pass
                // recomputes everything.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is registered under BR.item even though the setter is named for TopDetailItem,
        // so callers must pass BR.item.
        if (com.ellavia.domain.BR.item == variableId) {
            setTopDetailItem((com.ellavia.inbox.model.ClearanceItem.TopDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopDetailItem(@Nullable com.ellavia.inbox.model.ClearanceItem.TopDetailItem TopDetailItem) {
        this.mTopDetailItem = TopDetailItem;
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
        com.ellavia.inbox.model.ClearanceItem.TopDetailItem topDetailItem = mTopDetailItem;
        com.ellavia.domain.model.inbox.Clearance topDetailItemClearance = null;
        java.lang.String topDetailItemClearanceAmount = null;
        java.lang.String javaLangStringFormatTopDetailItemClearanceAmount = null;
        java.lang.String dateTimeUtilINSTANCEFormatDateTopDetailItemClearanceLastProposedApprovedWorkingDate1dd_MM_yyyy = null;

        // Both texts depend only on the item, so either the item bit (0x1) or the full-rebind bit
        // (0x2) recomputes them together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read @string/amount_
                    javaLangStringFormatTopDetailItemClearanceAmount = mboundView2.getResources().getString(com.ellavia.domain.R.string.amount_);



                // The date is formatted only when the item is present. With a null item it stays
                // null, and the date view gets null text.
                if (topDetailItem != null) {
                    // read topDetailItem.clearance
                    topDetailItemClearance = topDetailItem.getClearance();
                    // read DateTimeUtil.INSTANCE.formatDate(topDetailItem.clearance.getLastProposedApprovedWorkingDate(),"dd/MM/yyyy")
                    dateTimeUtilINSTANCEFormatDateTopDetailItemClearanceLastProposedApprovedWorkingDate1dd_MM_yyyy = com.ellavia.domain.util.DateTimeUtil.INSTANCE.formatDate(topDetailItem.getClearance().getLastProposedApprovedWorkingDate(), "dd/MM/yyyy");
                }


                // The amount is null unless both the item and its clearance are non-null, and
                // String.format still runs with that null.
                if (topDetailItemClearance != null) {
                    // read topDetailItem.clearance.amount
                    topDetailItemClearanceAmount = topDetailItemClearance.getAmount();
                }


                    // read String.format(@string/amount_,topDetailItem.clearance.amount)
                    javaLangStringFormatTopDetailItemClearanceAmount = java.lang.String.format(javaLangStringFormatTopDetailItemClearanceAmount, topDetailItemClearanceAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in one pass from the same item snapshot, so the amount and
            // the date match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatTopDetailItemClearanceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTimeUtilINSTANCEFormatDateTopDetailItemClearanceLastProposedApprovedWorkingDate1dd_MM_yyyy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topDetailItem
        flag 1 (0x2L): null
    flag mapping end*/
}
