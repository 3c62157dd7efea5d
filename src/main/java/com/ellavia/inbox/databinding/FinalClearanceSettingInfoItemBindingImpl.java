/*
 * Binds one clearance setting row, a card whose title is a string resource formatted with the
 * item's member value. Setting the item, directly or through setVariable with BR.item, or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then writes the title.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.R;

public class FinalClearanceSettingInfoItemBindingImpl extends FinalClearanceSettingInfoItemBinding  {

    public FinalClearanceSettingInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped, with no id-only views: the card at index 0 and the title at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FinalClearanceSettingInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the layout tags on the bound views and then tagging the root leaves only the
        // root marked as belonging to this binding.
        this.title.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit 0x2,
        // so the first pass writes the title.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.inbox.model.ClearanceItem.TopSettingDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.ellavia.inbox.model.ClearanceItem.TopSettingDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending full rebind (0x2) is kept.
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
        com.ellavia.inbox.model.ClearanceItem.TopSettingDetailItem item = mItem;
        java.lang.String itemFinalClearSetting = null;

        // The 0x3 mask is the item bit plus the full-rebind bit, so either cause recomputes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.member
                    java.lang.String itemMember = null;
                    // With a null item the member stays null and is still passed to String.format,
                    // so the title is written on every pass that reaches this block.
                    if (item != null) {
                        // read item.member
                        itemMember = item.getMember();
                    }


                    // read String.format(item.member,@string/final_clear_setting)
                    itemFinalClearSetting = java.lang.String.format(title.getResources().getString(R.string.final_clear_setting), itemMember);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFinalClearSetting);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
