/*
 * Fills a wish row from one WishItem. setWishItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings reads the message, date, name, replied flag and the employee's image and
 * name. The replied flag decides the status view's color and whether it is enabled. Bit 0x2 from
 * invalidateAll also runs the full copy, with null or false values when no item is set.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemMyWishesBindingImpl extends ItemMyWishesBinding  {

    public ItemMyWishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed because all six views are found through binding tags. Slot 0 is the
        // card at the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMyWishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.messageView.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.avatar.setTag(null);
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Every view in the array was tagged, so each one had its tag cleared above before this
        // first pass is queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field start value so the first pass sees 0x2 only.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (com.ellavia.domain.BR.item == variableId) {
            setWishItem((com.ellavia.domain.model.wishes.WishItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWishItem(com.ellavia.domain.model.wishes.WishItem wishItem) {
        this.mWishItem = wishItem;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept along with the item change.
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
            // Takes the bits and clears them under the lock, so a setter running at the same time
            // sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean colorStatus = false;
        int viewColorStatusTxtColorAndroidColorGrayWishViewColorStatusTxtColorColorAccent = 0;
        com.ellavia.domain.model.wishes.WishItem wishItem = mWishItem;
        java.lang.String wishItemDateTime = null;
        java.lang.String wishItemNameWithCode = null;
        java.lang.String wishItemWishesMessage = null;
        com.ellavia.domain.model.inbox.EmployeeInfo wishItemEmployeeInfo = null;
        boolean wishItemReplied = false;
        java.lang.String wishItemEmployeeInfoEmployeeImage = null;
        java.lang.String wishItemEmployeeInfoEmployeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every field stays null or false, so the texts are cleared and
                // replied counts as false.
                if (wishItem != null) {
                    // read wishItem.dateTime
                    wishItemDateTime = wishItem.getDateTime();
                    // read wishItem.nameWithCode
                    wishItemNameWithCode = wishItem.getNameWithCode();
                    // read wishItem.wishesMessage
                    wishItemWishesMessage = wishItem.getWishesMessage();
                    // read wishItem.employeeInfo
                    wishItemEmployeeInfo = wishItem.getEmployeeInfo();
                    // read wishItem.replied
                    wishItemReplied = wishItem.getReplied();
                }

                // Bit 0x8 is set for replied and 0x4 for not replied. The pass reads only the 0x3
                // bits after this point.
                if((dirtyFlags & 0x3L) != 0) {
                    if(wishItemReplied) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // First use of colorStatus: it holds replied, which picks the text color.
                colorStatus = wishItemReplied;

                // read wishItem.replied ? @color/gray_wish : @color/colorAccent
                viewColorStatusTxtColorAndroidColorGrayWishViewColorStatusTxtColorColorAccent = ((colorStatus) ? (getColorFromResource(statusView, R.color.gray_wish)) : (getColorFromResource(statusView, R.color.colorAccent)));

                // read !wishItem.replied
                colorStatus = !wishItemReplied;
                // A null employeeInfo passes a null image and a null name to bindImageUrlAndName.
                if (wishItemEmployeeInfo != null) {
                    // read wishItem.employeeInfo.employeeImage
                    wishItemEmployeeInfoEmployeeImage = wishItemEmployeeInfo.getEmployeeImage();
                    // read wishItem.employeeInfo.employeeName
                    wishItemEmployeeInfoEmployeeName = wishItemEmployeeInfo.getEmployeeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, wishItemWishesMessage);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, wishItemEmployeeInfoEmployeeImage, wishItemEmployeeInfoEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, wishItemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, wishItemNameWithCode);
            // Gets the negated flag, not the replied value used for the color above.
            this.statusView.setEnabled(colorStatus);
            this.statusView.setTextColor(viewColorStatusTxtColorAndroidColorGrayWishViewColorStatusTxtColorColorAccent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishItem
        flag 1 (0x2L): null
        flag 2 (0x4L): wishItem.replied
        flag 3 (0x8L): wishItem.replied
    flag mapping end*/
}
