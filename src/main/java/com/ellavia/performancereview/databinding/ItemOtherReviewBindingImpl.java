/*
 * Implements the other-review binding: it maps the row's views into a 19-slot array, stores one
 * OtherReviewItem, and on each bind pass walks the item's nested objects with a null check at
 * every level before writing nine views. Dirty state is a long bitmask shared under the object
 * lock, where bit 0x1 means the item changed and 0x2 means invalidate everything. The setter ORs
 * bit 0x1 in and requests a rebind; executeBindings copies and clears the mask, then rebinds every
 * view if either bit is set.
 */
package com.ellavia.performancereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemOtherReviewBindingImpl extends ItemOtherReviewBinding  {

    /**
     * Slots 9 to 18 are found by layout id; lower slots are resolved from view tags during
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.msgView, 10);
        sViewsWithIds.put(R.id.ivDownload, 11);
        sViewsWithIds.put(R.id.recognition, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.promotion_details, 14);
        sViewsWithIds.put(R.id.tv_promotion, 15);
        sViewsWithIds.put(R.id.tv_promotion_value, 16);
        sViewsWithIds.put(R.id.tv_designation, 17);
        sViewsWithIds.put(R.id.tv_promotion_remarks, 18);
    }

    /**
     * Fills a 19-element array from the root view before the private constructor casts each slot
     * to the view type expected at that position.
     */
    public ItemOtherReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * The cast order mirrors the base constructor's parameters; a mismatch would fail with
     * ClassCastException or wire the wrong view.
     */
    private ItemOtherReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears tags on the bound views once they are resolved, so later code using view tags
        // does not see the binder's markers.
        this.nameView.setTag(null);
        this.employeeImage.setTag(null);
        this.card.setTag(null);
        this.trainingRecycler.setTag(null);
        this.remarksView.setTag(null);
        this.designationView.setTag(null);
        this.promotionRemarksView.setTag(null);
        this.ratingView.setTag(null);
        this.finalRatingScaleView.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first scheduled pass can safely touch
        // all of them.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (com.ellavia.domain.BR.item == variableId) {
                setOtherReviewItem((com.ellavia.domain.model.performancereview.OtherReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOtherReviewItem(com.ellavia.domain.model.performancereview.OtherReviewItem OtherReviewItem) {
        this.mOtherReviewItem = OtherReviewItem;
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
        // Taking and zeroing the mask under the lock means a setter call during this pass is left
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.LevelWiseReviewDetails otherReviewItemLevelWiseReviewDetails = null;
        double levelWiseReviewDetailsFinalRatingDouble0 = 0.0;
        com.ellavia.domain.model.inbox.EmployeeInfo levelWiseReviewDetailsEmployeeInfo = null;
        java.util.List<com.ellavia.domain.model.performancereview.TrainingDetails> otherReviewItemTrainingDetailsItems = null;
        java.lang.String employeeInfoEmployeeImage = null;
        java.lang.Double javalangDoubleLevelWiseReviewDetailsFinalRating = null;
        java.lang.String promotionDetailsPromotionRemarks = null;
        java.lang.String promotionDetailsDesignation = null;
        com.ellavia.domain.model.performance.PromotionDetails otherReviewItemPromotionDetails = null;
        java.lang.String finalRatingScaleNameLengthStringFormatViewRatingViewResourcesGetStringRStringRatingPercentageFormattedJavalangDoubleLevelWiseReviewDetailsFinalRating = null;
        com.ellavia.domain.model.performancereview.OtherReviewItem otherReviewItem = mOtherReviewItem;
        int levelWiseReviewDetailsFinalRatingScaleNameLength = 0;
        java.lang.String levelWiseReviewDetailsRemarks = null;
        java.lang.String levelWiseReviewDetailsFinalRatingScaleName = null;
        java.lang.String employeeInfoEmployeeName = null;
        boolean levelWiseReviewDetailsFinalRatingScaleNameLengthBooleanFalse = false;

        // 0x3 is the item bit plus invalidate; every view below depends on the item, so one test
        // covers them all.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the level-wise details, promotion details and training list
                // null.
                if (otherReviewItem != null) {
                    // read otherReviewItem.levelWiseReviewDetails
                    otherReviewItemLevelWiseReviewDetails = otherReviewItem.getLevelWiseReviewDetails();
                    // read otherReviewItem.promotionDetails
                    otherReviewItemPromotionDetails = otherReviewItem.getPromotionDetails();
                    // read otherReviewItem.trainingDetailsItems
                    otherReviewItemTrainingDetailsItems = otherReviewItem.getTrainingDetailsItems();
                }


                // If levelWiseReviewDetails is null, the rating stays 0.0 while the scale name,
                // employee info and remarks stay null.
                if (otherReviewItemLevelWiseReviewDetails != null) {
                    // read otherReviewItem.levelWiseReviewDetails.finalRating
                    levelWiseReviewDetailsFinalRatingDouble0 = otherReviewItemLevelWiseReviewDetails.getFinalRating();
                    // read otherReviewItem.levelWiseReviewDetails.employeeInfo
                    levelWiseReviewDetailsEmployeeInfo = otherReviewItemLevelWiseReviewDetails.getEmployeeInfo();
                    // read otherReviewItem.levelWiseReviewDetails.finalRatingScaleName
                    levelWiseReviewDetailsFinalRatingScaleName = otherReviewItemLevelWiseReviewDetails.getFinalRatingScaleName();
                    // read otherReviewItem.levelWiseReviewDetails.remarks
                    levelWiseReviewDetailsRemarks = otherReviewItemLevelWiseReviewDetails.getRemarks();
                }


                // read Double.valueOf(otherReviewItem.levelWiseReviewDetails.finalRating)
                javalangDoubleLevelWiseReviewDetailsFinalRating = Double.valueOf(levelWiseReviewDetailsFinalRatingDouble0);

                // Designation and promotion remarks come only from promotionDetails; if it is null
                // both views get null text.
                if (otherReviewItemPromotionDetails != null) {
                    // read otherReviewItem.promotionDetails.promotionRemarks
                    promotionDetailsPromotionRemarks = otherReviewItemPromotionDetails.getPromotionRemarks();
                    // read otherReviewItem.promotionDetails.designation
                    promotionDetailsDesignation = otherReviewItemPromotionDetails.getDesignation();
                }


                // read String.format(ratingView.getResources().getString(R.string.rating_percentage_formatted), Double.valueOf(otherReviewItem.levelWiseReviewDetails.finalRating))
                finalRatingScaleNameLengthStringFormatViewRatingViewResourcesGetStringRStringRatingPercentageFormattedJavalangDoubleLevelWiseReviewDetailsFinalRating = String.format(ratingView.getResources().getString(com.ellavia.domain.R.string.rating_percentage_formatted), javalangDoubleLevelWiseReviewDetailsFinalRating);

                // A null scale name keeps the length at 0, which hides the scale view below.
                if (levelWiseReviewDetailsFinalRatingScaleName != null) {
                    // read otherReviewItem.levelWiseReviewDetails.finalRatingScaleName.length()
                    levelWiseReviewDetailsFinalRatingScaleNameLength = levelWiseReviewDetailsFinalRatingScaleName.length();
                }


                // The name and image URL are read only when employeeInfo exists; otherwise both
                // stay null.
                if (levelWiseReviewDetailsEmployeeInfo != null) {
                    // read otherReviewItem.levelWiseReviewDetails.employeeInfo.employeeName
                    employeeInfoEmployeeName = levelWiseReviewDetailsEmployeeInfo.getEmployeeName();
                    // read otherReviewItem.levelWiseReviewDetails.employeeInfo.employeeImage
                    employeeInfoEmployeeImage = levelWiseReviewDetailsEmployeeInfo.getEmployeeImage();
                }



            // read (otherReviewItem.levelWiseReviewDetails.finalRatingScaleName.length()) > 0
            levelWiseReviewDetailsFinalRatingScaleNameLengthBooleanFalse = levelWiseReviewDetailsFinalRatingScaleNameLength > 0;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same employee name feeds both the name text and the image binding below.
            TextViewBindingAdapter.setText(this.nameView, employeeInfoEmployeeName);
            // Passes both the image URL and the name to the image view's binding method.
            TextBindingAdapter.bindImageUrlAndName(this.employeeImage, employeeInfoEmployeeImage, employeeInfoEmployeeName);
            PerformanceReviewBindingAdapterKt.setTrainingDetailItems(this.trainingRecycler, otherReviewItemTrainingDetailsItems);
            TextViewBindingAdapter.setText(this.remarksView, levelWiseReviewDetailsRemarks);
            TextViewBindingAdapter.setText(this.designationView, promotionDetailsDesignation);
            TextViewBindingAdapter.setText(this.promotionRemarksView, promotionDetailsPromotionRemarks);
            TextViewBindingAdapter.setText(this.ratingView, finalRatingScaleNameLengthStringFormatViewRatingViewResourcesGetStringRStringRatingPercentageFormattedJavalangDoubleLevelWiseReviewDetailsFinalRating);
            // Visibility is set from the length check, and the scale text is written in the next
            // call even when that text is null or empty.
            BaseAdapter.setVisibleGone(this.finalRatingScaleView, levelWiseReviewDetailsFinalRatingScaleNameLengthBooleanFalse);
            TextViewBindingAdapter.setText(this.finalRatingScaleView, levelWiseReviewDetailsFinalRatingScaleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherReviewItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
