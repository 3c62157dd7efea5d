/*
 * Binds one experience entry to a list-item layout by filling a title view and a description view
 * from the item wrapped in the bound ExperienceInfoItem. Setting the item or invalidating sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads both strings through a null-checked chain and pushes them to the views. No
 * observable fields are watched, so the text changes only when a new item is set or everything is
 * invalidated.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;

public class ExperienceProfileItemBindingImpl extends ExperienceProfileItemBinding {

    // Views
    public final AppCompatTextView descriptionView;

    /**
     * Maps the delete icon's view id to binding slot 3, so mapBindings stores it in the array even
     * though no expression binds to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete_icon, 3);
    }

    // Constructor
    public ExperienceProfileItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 4 views from the inflated root: slots 0 to 2 by their
        // binding tags, and slot 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));

    }
    private ExperienceProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slots 3, 0 and 1. Slot 2, the description view, is
        // kept only in this class.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clearing the tags that mapBindings used to find these views frees each view's tag once
        // the view is held in a field.
        this.itemLayout.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first pass, so the
        // texts are written once before any item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock that setExperienceInfoItem and
        // invalidateAll also take, so a bit set while this pass runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String experienceInfoItemItemGetTitle = null;
        java.lang.String experienceInfoItemItemGetDes = null;
        com.ellavia.domain.model.profile.ExperienceInfo experienceInfoItemItem;
        // Read once into a local so both texts in this pass come from the same item, even if a
        // setter runs meanwhile.
        com.ellavia.profile.ProfileItem.ExperienceInfoItem experienceInfoItem = mExperienceInfoItem;

        // 0x3 covers a newly set item (0x1) and a full invalidate (0x2). Either one rereads both
        // texts, because there is only one source.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the wrapper or its inner item is null, both strings stay null, and those
                // nulls are what the two setText calls receive.
                if (experienceInfoItem != null) {
                    // read experienceInfoItem.item
                    experienceInfoItemItem = experienceInfoItem.getItem();
                }
                else {
                    experienceInfoItemItem = null;
                }


                if (experienceInfoItemItem != null) {
                    // read experienceInfoItem.item.getGetDes()
                    experienceInfoItemItemGetDes = experienceInfoItemItem.getGetDes();
                    // read experienceInfoItem.item.getGetTitle()
                    experienceInfoItemItemGetTitle = experienceInfoItemItem.getGetTitle();
                }
        }
        // Uses the same 0x3 mask as the read block, so the views are written only in a pass that
        // computed fresh strings and otherwise keep their text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, experienceInfoItemItemGetDes);
            TextViewBindingAdapter.setText(this.titleText, experienceInfoItemItemGetTitle);
        }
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
        // Only BR.data is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (com.ellavia.domain.BR.data == variableId) {
            setExperienceInfoItem((com.ellavia.profile.ProfileItem.ExperienceInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExperienceInfoItem(com.ellavia.profile.ProfileItem.ExperienceInfoItem ExperienceInfoItem) {
        this.mExperienceInfoItem = ExperienceInfoItem;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread both texts from the new item.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the data property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this layout registers no observable fields, so no outside change can mark
        // it dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned rather than ORed in, because the 0x3 test already covers every
                // view, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experienceInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
