/*
 * Writes an education row's title, description and second description from the EducationInfo held
 * by a ProfileItem.EducationInfoItem. No fields are observed, so only setEducationInfoItem (bit
 * 0x1) and invalidateAll (bit 0x2) request a rebind, and either one rewrites all three texts. A
 * missing row item or nested item clears all three texts to null.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EduactionProfileItemBindingImpl extends EduactionProfileItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps delete_icon to slot 4 so the icon is found by id although nothing is bound to it.
        sViewsWithIds.put(com.ellavia.android.R.id.delete_icon, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public long mDirtyFlags = -1L;

    public EduactionProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 the root layout, 1 title, 2 description, 3 second description and 4 the
        // delete icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private EduactionProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false without changing the item.
        if (com.ellavia.domain.BR.data == variableId) {
            setEducationInfoItem((com.ellavia.profile.ProfileItem.EducationInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEducationInfoItem(@Nullable com.ellavia.profile.ProfileItem.EducationInfoItem EducationInfoItem) {
        this.mEducationInfoItem = EducationInfoItem;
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
            // Snapshot and reset under the lock so an item set while texts update leads to another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String educationInfoItemItemGetDes = null;
        java.lang.String educationInfoItemItemGetDes2 = null;
        com.ellavia.domain.model.profile.EducationInfo educationInfoItemItem = null;
        java.lang.String educationInfoItemItemGetTitle = null;
        com.ellavia.profile.ProfileItem.EducationInfoItem educationInfoItem = mEducationInfoItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (educationInfoItem != null) {
                    // read educationInfoItem.item
                    educationInfoItemItem = educationInfoItem.getItem();
                }


                // The texts come from getGetDes, getGetTitle and getGetDes2 of the nested item,
                // not of the row item itself.
                if (educationInfoItemItem != null) {
                    // read educationInfoItem.item.getDes
                    educationInfoItemItemGetDes = educationInfoItemItem.getGetDes();
                    // read educationInfoItem.item.getTitle
                    educationInfoItemItemGetTitle = educationInfoItemItem.getGetTitle();
                    // read educationInfoItem.item.getDes2
                    educationInfoItemItemGetDes2 = educationInfoItemItem.getGetDes2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings are passed through when either item is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, educationInfoItemItemGetDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, educationInfoItemItemGetDes2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, educationInfoItemItemGetTitle);
        }
    }
}
