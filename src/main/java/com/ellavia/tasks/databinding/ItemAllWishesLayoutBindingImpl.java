/*
 * Binds one wish item to a card row. The item's year count, status and employee name go into four
 * text views and an avatar, and the status picks both the label and its color. Setting the item
 * through setWishItem or setVariable adds bit 0x1 to mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock.
 * When either bit is set, it reads the item once and writes every value to the views. No
 * observable fields are registered, so the views change only after a new item or a full
 * invalidation.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;

public class ItemAllWishesLayoutBindingImpl extends ItemAllWishesLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id instead of
     * by binding tag; cl_icons goes to slot 6, which the private constructor passes first to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_icons, 6);
    }

    public ItemAllWishesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 7 views: slot 0 is the card root, slots 1
        // to 5 the bound views and slot 6 the id-mapped layout; the private constructor then casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemAllWishesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each captured view has its tag cleared right after the superclass stores it, so the tag
        // values used to find the views do not stay on them.
        this.firstText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Schedules the first bind right after construction, so the views are filled even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing: 0x2 alone falls inside the 0x3 mask in
                // executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as an owed bind, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false, so the caller can tell that
        // this layout did not take the variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setWishItem((com.ellavia.domain.model.wishes.WishItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWishItem(com.ellavia.domain.model.wishes.WishItem WishItem) {
        // The field is written before the flag is raised, so a bind started by the flag reads the
        // new item.
        this.wishItem = WishItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter on another thread that adds a bit
        // after this point keeps it for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wishStatusColor = 0;
        java.lang.String employeeName = null;
        java.lang.String wishStatus = null;
        boolean wishStatusBolean = false;
        boolean yearCountEnable = false;
        boolean replied = false;
        java.lang.String yearCountValue = null;
        com.ellavia.domain.model.wishes.WishItem wishItem = this.wishItem;

        // 0x3 covers both an item change and a full invalidation; for example, after setWishItem
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the whole read block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the texts are set to null, firstText is hidden, secondText gets
                // enabled, and the "wish" string with colorAccent is used. A null employeeInfo
                // leaves employeeName null.
                if (wishItem != null) {
                    // read wishItem.yearCountValue
                    yearCountValue = wishItem.getYearCountValue();
                    // read wishItem.yearCountEnable
                    yearCountEnable = wishItem.isYearCountEnable();
                    // read wishItem.replied
                    replied = wishItem.getReplied();
                    // read wishItem.wishStatus
                    wishStatusBolean = wishItem.getWishStatus();
                    // read wishItem.employeeInfo
                    com.ellavia.domain.model.inbox.EmployeeInfo wishItemEmployeeInfo = wishItem.getEmployeeInfo();

                    // read wishItem.employeeInfo.employeeName
                    if (wishItemEmployeeInfo != null) {
                        employeeName = wishItemEmployeeInfo.getEmployeeName();
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(wishStatusBolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // read !replied
        replied = !replied;

            // read wishStatus ? @color/gray_wish : @color/colorAccent
            wishStatusColor = ViewDataBinding.getColorFromResource(fourthText, wishStatusBolean ? R.color.gray_wish : R.color.colorAccent);
            // read wishStatus ? @string/you_wished : @string/wish
            wishStatus = wishStatusBolean ? fourthText.getResources().getString(com.ellavia.domain.R.string.you_wished) : fourthText.getResources().getString(com.ellavia.domain.R.string.wish);
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // firstText is hidden whenever yearCountEnable is false, which includes the null-item
            // case.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.firstText, yearCountEnable);
            // replied was negated above, so secondText is enabled only while the item is not replied.
            this.secondText.setEnabled(replied);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, yearCountValue);
            // Text and color of fourthText both follow wishStatusBolean: true gives you_wished in
            // gray_wish, false gives wish in colorAccent.
            this.fourthText.setTextColor(wishStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, employeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, wishStatus);
            // No image URL is passed, so the avatar gets only employeeName, which may be null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.imageView, null, employeeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
