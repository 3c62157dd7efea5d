/*
 * Fills a rating row from a CustomRatingFormulaDetail. The scale text shows the formatted from and
 * to values through the rating_scale_formatted string, and the rating text shows the display value
 * through rating_formatted. setFormulaDetail stores the detail and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and rebuilds
 * both texts when either bit is set. No LiveData is registered, so later changes inside the same
 * detail object are not picked up until it is set again or invalidated.
 */
package com.ellavia.goals.databinding;

import android.view.View;

public class ItemCustomRatingBindingImpl extends ItemCustomRatingBinding {

    /**
     * Three views that have ids but no expressions go to slots 3, 4 and 5 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cl_rating_from_to, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_achievement, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 5);
    }

    public ItemCustomRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots. Slots 0 to 2 hold the root and the two text views that
        // carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCustomRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slots are passed in the order 0, 3, 5, 4,
        // 2, 1, so slot 2 becomes scaleText and slot 1 becomes ratingText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.ratingText.setTag(null);
        this.scaleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It lies inside mask 0x3, so the first pass
                // writes both texts.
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
        // The detail is accepted under BR.item, not under an id named after formulaDetail, so
        // callers must set it with BR.item.
        if (com.ellavia.domain.BR.item == variableId) {
            setFormulaDetail((com.ellavia.domain.model.goals.CustomRatingFormulaDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormulaDetail(com.ellavia.domain.model.goals.CustomRatingFormulaDetail FormulaDetail) {
        this.mFormulaDetail = FormulaDetail;
        synchronized(this) {
            // The field is written before the bit is set, so the scheduled pass reads the new
            // detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFormulaDetail call during this pass
            // schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.goals.CustomRatingFormulaDetail formulaDetail = mFormulaDetail;
        java.lang.String formulaDetailGetDisplayRatingScaleFormatted = null;
        java.lang.String formulaDetailGetToRatingScaleFormatted = null;
        java.lang.String formulaDetailGetFromRatingScaleFormatted = null;
        java.lang.String ratingTextAndroidStringRatingFormattedFormulaDetailGetDisplayRatingScaleFormatted = null;
        java.lang.String scaleTextAndroidStringRatingScaleFormattedFormulaDetailGetFromRatingScaleFormattedFormulaDetailGetToRatingScaleFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The from value is passed to String.format before the to value, so the scale
                // format's first placeholder gets the from value and the second gets the to value.
                if (formulaDetail != null) {
                    // read formulaDetail.getFromRatingScaleFormatted()
                    formulaDetailGetFromRatingScaleFormatted = formulaDetail.getFromRatingScaleFormatted();
                    // read formulaDetail.getToRatingScaleFormatted()
                    formulaDetailGetToRatingScaleFormatted = formulaDetail.getToRatingScaleFormatted();
                    // read formulaDetail.getDisplayRatingScaleFormatted()
                    formulaDetailGetDisplayRatingScaleFormatted = formulaDetail.getDisplayRatingScaleFormatted();
                }


                // read string rating_scale_formatted
                scaleTextAndroidStringRatingScaleFormattedFormulaDetailGetFromRatingScaleFormattedFormulaDetailGetToRatingScaleFormatted = java.lang.String.format(scaleText.getResources().getString(com.ellavia.domain.R.string.rating_scale_formatted), formulaDetailGetFromRatingScaleFormatted, formulaDetailGetToRatingScaleFormatted);
                // read string rating_formatted
                ratingTextAndroidStringRatingFormattedFormulaDetailGetDisplayRatingScaleFormatted = java.lang.String.format(ratingText.getResources().getString(com.ellavia.domain.R.string.rating_formatted), formulaDetailGetDisplayRatingScaleFormatted);
        }
        // Both texts are written together under the mask they were computed with, so neither view
        // is set from a stale value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingTextAndroidStringRatingFormattedFormulaDetailGetDisplayRatingScaleFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleText, scaleTextAndroidStringRatingScaleFormattedFormulaDetailGetFromRatingScaleFormattedFormulaDetailGetToRatingScaleFormatted);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
