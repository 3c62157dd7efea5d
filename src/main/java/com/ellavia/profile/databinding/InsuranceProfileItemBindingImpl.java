/*
 * Fills an insurance row from a ProfileItem.InsuranceInfoItem by copying its health insurance
 * info's title and two descriptions into three text views. No LiveData is observed, so the row
 * refreshes only when setItem or invalidateAll sets a dirty bit. executeBindings then reads and
 * sets all three strings together.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class InsuranceProfileItemBindingImpl extends InsuranceProfileItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon needs a lookup by id, at slot 4.
        sViewsWithIds.put(R.id.delete_icon, 4);
    }
    public long mDirtyFlags = -1;
    /**
     * The second description view at slot 3 is kept only by this class.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvDescription2;

    public InsuranceProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InsuranceProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing inside the item is observed, so a change to it shows only
        // after another setItem call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.tvDescription.setTag(null);
        this.container.setTag(null);
        this.tvDescription2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvDescription2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, and mask 0x3 covers it together with the item bit 0x1.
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
        // The item is bound under the data variable id. Other ids return false.
        if (com.ellavia.domain.BR.data == variableId) {
            setItem((com.ellavia.profile.ProfileItem.InsuranceInfoItem) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.profile.ProfileItem.InsuranceInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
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
        java.lang.String itemGetDes = null;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetDes2 = null;
        com.ellavia.domain.model.profile.HealthInsuranceInfo itemHealthInsuranceInfo = null;
        com.ellavia.profile.ProfileItem.InsuranceInfoItem item = mItem;

        // A null item or null insurance info leaves all three strings null, and null is passed to
        // each text view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemHealthInsuranceInfo = item.getItem();
                }

                if (itemHealthInsuranceInfo != null) {
                    itemGetDes = itemHealthInsuranceInfo.getGetDes();
                    itemGetTitle = itemHealthInsuranceInfo.getGetTitle();
                    itemGetDes2 = itemHealthInsuranceInfo.getGetDes2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemGetDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription2, itemGetDes2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
        }
    }
}
