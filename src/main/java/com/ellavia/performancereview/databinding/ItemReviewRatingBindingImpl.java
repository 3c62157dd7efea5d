/*
 * Binds one LevelWiseReviewDetails to a review row. setLevelWiseReviewDetails or setVariable
 * stores the details and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads the
 * remarks, the rating format and the nested employee info into five views. The lock on this guards
 * mDirtyFlags, the state the setters share with the binding pass. Either bit causes all five views
 * to be rewritten.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

public class ItemReviewRatingBindingImpl extends ItemReviewRatingBinding {

    /**
     * Slots 6 to 9 hold the header, message layout, download icon and title, found by id because
     * they carry no binding expression.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.clHeader, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.msgView, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.ivDownload, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.tvTitle, 9);
    }

    public ItemReviewRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 to 5 are the bound views and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemReviewRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot 6
        // goes first as the header layout and slot 1 third as the employee image.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        this.employeeNameView.setTag(null);
        this.employeeImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.employeeCodeView.setTag(null);
        this.remarksView.setTag(null);
        this.ratingFormatView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass binds even when no details were set.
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
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. An object of another type under item fails the
        // cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setLevelWiseReviewDetails((com.ellavia.domain.model.performance.LevelWiseReviewDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLevelWiseReviewDetails(com.ellavia.domain.model.performance.LevelWiseReviewDetails LevelWiseReviewDetails) {
        this.mLevelWiseReviewDetails = LevelWiseReviewDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the item change before the rebind is scheduled.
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
            // Snapshot and clear under the lock so a setter racing this pass sets a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remarksFormat = null;
        com.ellavia.domain.model.performance.LevelWiseReviewDetails levelWiseReviewDetails = mLevelWiseReviewDetails;
        com.ellavia.domain.model.inbox.EmployeeInfo levelWiseReviewDetailsEmployeeInfo = null;
        java.lang.String ratingFormatFormat = null;
        java.lang.String levelWiseReviewDetailsEmployeeInfoEmployeeName = null;
        java.lang.String stringFormatLevelWiseReviewDetailsEmployeeInfoEmployeeEmployeeCodeEmployeeCodeViewAndroidStringEmpcodeFormat = null;
        java.lang.String levelWiseReviewDetailsEmployeeInfoEmployeeCode = null;
        java.lang.String levelWiseReviewDetailsEmployeeInfoEmployeeImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Employee info is read only when the details exist, and its fields only when the
                // info exists. If either is null, the name, image and code stay null.
                if (levelWiseReviewDetails != null) {
                    // read levelWiseReviewDetails.remarks
                    remarksFormat = levelWiseReviewDetails.getRemarks();
                    // read levelWiseReviewDetails.ratingFormat
                    ratingFormatFormat = levelWiseReviewDetails.getRatingFormat();
                    // read levelWiseReviewDetails.employeeInfo
                    levelWiseReviewDetailsEmployeeInfo = levelWiseReviewDetails.getEmployeeInfo();
                }


                if (levelWiseReviewDetailsEmployeeInfo != null) {
                    // read levelWiseReviewDetails.employeeInfo.employeeName
                    levelWiseReviewDetailsEmployeeInfoEmployeeName = levelWiseReviewDetailsEmployeeInfo.getEmployeeName();
                    // read levelWiseReviewDetails.employeeInfo.employeeImage
                    levelWiseReviewDetailsEmployeeInfoEmployeeImage = levelWiseReviewDetailsEmployeeInfo.getEmployeeImage();
                    // read levelWiseReviewDetails.employeeInfo.employeeCode
                    levelWiseReviewDetailsEmployeeInfoEmployeeCode = levelWiseReviewDetailsEmployeeInfo.getEmployeeCode();
                }


                // read String.format(@string/empcode_format, levelWiseReviewDetails.employeeInfo.employeeCode)
                stringFormatLevelWiseReviewDetailsEmployeeInfoEmployeeEmployeeCodeEmployeeCodeViewAndroidStringEmpcodeFormat = java.lang.String.format(((employeeCodeView.getResources()).getString(com.ellavia.domain.R.string.empcode_format)), levelWiseReviewDetailsEmployeeInfoEmployeeCode);
        }
        // The code view gets the empcode_format resource applied to the employee code, and this
        // happens even when the code is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameView, levelWiseReviewDetailsEmployeeInfoEmployeeName);
            // The image view receives both the image value and the employee name.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.employeeImageView, levelWiseReviewDetailsEmployeeInfoEmployeeImage, levelWiseReviewDetailsEmployeeInfoEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeCodeView, stringFormatLevelWiseReviewDetailsEmployeeInfoEmployeeEmployeeCodeEmployeeCodeViewAndroidStringEmpcodeFormat);
            // The remarks and rating format are copied as they are, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, remarksFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingFormatView, ratingFormatFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelWiseReviewDetails
        flag 1 (0x2L): null
    flag mapping end*/
    
}
