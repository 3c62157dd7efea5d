/*
 * Binds one OthersRatingItem to a rating row. The constructor finds the row's views by slot index,
 * then setRatingItem or setVariable stores the item and marks it dirty, and executeBindings later
 * copies the item's fields into the views. The long bit mask mDirtyFlags, read and written under
 * synchronized(this), is the state the setters share with the binding pass. Bit 0x1 means the item
 * changed and 0x2 means a full invalidation. Either bit makes executeBindings rewrite every bound
 * view, since the item is the only variable.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

public class ItemOthersRatingBindingImpl extends ItemOthersRatingBinding {

    /**
     * Maps view ids that carry no binding expression to slots 10 to 13 of the array mapBindings
     * fills, so the constructor can reach the header, message, details and attachment containers
     * by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.clHeader, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.msgView, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.llDetails, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.llAttachment, 13);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ItemOthersRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indexes 0 to 13: slot 0 is the root layout, 1 to 9 are the bound
        // views and 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemOthersRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // returns false. Each slot is cast to the type the base constructor expects in its
        // parameter order, so a change to the layout's view types or order must be matched here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.nameView.setTag(null);
        this.avatar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The four rating text views in slots 5 to 8 are held in fields of this class rather than
        // in the base class.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scoreView.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every view even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone already passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout. Any other id returns false so the caller
        // knows it was not applied, and an object of the wrong type under this id fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setRatingItem((com.ellavia.domain.model.performancereview.OthersRatingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRatingItem(com.ellavia.domain.model.performancereview.OthersRatingItem RatingItem) {
        // The field itself is written outside the lock; only the dirty bit is set under it.
        this.mRatingItem = RatingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed, then schedules a binding pass.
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
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratingItemEmployeeCode = null;
        java.lang.String ratingItemRating = null;
        java.lang.String ratingItemUomName = null;
        java.lang.String ratingItemEmployeeImage = null;
        java.lang.String ratingItemEmployeeName = null;
        java.lang.String ratingItemTargetAchievement = null;
        java.lang.String ratingItemKpiUploadedFileName = null;
        java.lang.String stringFormatRatingItemEmployeeCodeCommentViewAndroidStringEmpcodeFormat = null;
        int ratingItemRemarksLengthInt0 = 0;
        com.ellavia.domain.model.performancereview.OthersRatingItem ratingItem = mRatingItem;
        java.lang.String ratingItemRemarks = null;
        boolean ratingItemRemarksLengthInt0JavaLangObjectNull = false;
        java.lang.String ratingItemUomTitle = null;

        // Both bits lead to the same full read, because the item is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so each view is given null.
                if (ratingItem != null) {
                    // read ratingItem.employeeCode
                    ratingItemEmployeeCode = ratingItem.getEmployeeCode();
                    // read ratingItem.rating
                    ratingItemRating = ratingItem.getRating();
                    // read ratingItem.uomName
                    ratingItemUomName = ratingItem.getUomName();
                    // read ratingItem.employeeImage
                    ratingItemEmployeeImage = ratingItem.getEmployeeImage();
                    // read ratingItem.employeeName
                    ratingItemEmployeeName = ratingItem.getEmployeeName();
                    // read ratingItem.targetAchievement
                    ratingItemTargetAchievement = ratingItem.getTargetAchievement();
                    // read ratingItem.kpiUploadedFileName
                    ratingItemKpiUploadedFileName = ratingItem.getKpiUploadedFileName();
                    // read ratingItem.remarks
                    ratingItemRemarks = ratingItem.getRemarks();
                    // read ratingItem.uomTitle
                    ratingItemUomTitle = ratingItem.getUomTitle();
                }


                // read String.format(@string/empcode_format, ratingItem.employeeCode)
                stringFormatRatingItemEmployeeCodeCommentViewAndroidStringEmpcodeFormat = java.lang.String.format(((commentView.getResources()).getString(com.ellavia.domain.R.string.empcode_format)), ratingItemEmployeeCode);
                // read ratingItem.remarks.length(), 0 when there are no remarks
                ratingItemRemarksLengthInt0 = ratingItemRemarks != null ? ratingItemRemarks.length() : 0;
                // read ratingItem.remarks.length() > 0
                ratingItemRemarksLengthInt0JavaLangObjectNull = (ratingItemRemarksLengthInt0) > (0);
        }
        // scoreView is passed true for setVisibleGone only when the remarks are non-empty. For
        // example, "Good" has length 4, giving true, while null or "" gives length 0 and false.
        // commentView gets the employee code run through the empcode_format resource, and that
        // format call runs even when the code is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ratingItemEmployeeName);
            // The avatar receives both the image value and the employee name.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, ratingItemEmployeeImage, ratingItemEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ratingItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ratingItemTargetAchievement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ratingItemUomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ratingItemUomName);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.scoreView, ratingItemRemarksLengthInt0JavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, ratingItemRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, stringFormatRatingItemEmployeeCodeCommentViewAndroidStringEmpcodeFormat);
            // dateView shows the uploaded KPI file name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, ratingItemKpiUploadedFileName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingItem
        flag 1 (0x2L): null
    flag mapping end*/
    
}
