/*
 * Binds a ScaleRatingDetail to a three-text row. setScaleRatingDetail or setVariable stores the
 * detail and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings copies the description, scale name and scale average into their views.
 * mDirtyFlags, accessed under synchronized(this), is the state the setters share with the binding
 * pass.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

public class ItemRatingScaleBindingImpl extends ItemRatingScaleBinding {

    public ItemRatingScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3. No id map is passed
        // because every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemRatingScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the description, 2 the scale name and 1 the average, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.scaleNameView.setTag(null);
        this.scaleAverageView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass binds all three views even with no detail
        // set.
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
        // Any id other than item returns false and leaves the binding unchanged. A
        // non-ScaleRatingDetail object under item fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setScaleRatingDetail((com.ellavia.domain.model.performancereview.ScaleRatingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setScaleRatingDetail(com.ellavia.domain.model.performancereview.ScaleRatingDetail ScaleRatingDetail) {
        // The field is stored first, then marked dirty under the lock, then listeners are notified
        // and a pass is requested.
        this.mScaleRatingDetail = ScaleRatingDetail;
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
        synchronized(this) {
            // Taking and zeroing the flags together lets a concurrent setter schedule another pass
            // instead of being lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scaleRatingDetailDescription = null;
        java.lang.String scaleRatingDetailScaleName = null;
        com.ellavia.domain.model.performancereview.ScaleRatingDetail scaleRatingDetail = mScaleRatingDetail;
        java.lang.String scaleRatingDetailScaleAverage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves all three strings null, so each view is given null text.
                if (scaleRatingDetail != null) {
                    // read scaleRatingDetail.description
                    scaleRatingDetailDescription = scaleRatingDetail.getDescription();
                    // read scaleRatingDetail.scaleName
                    scaleRatingDetailScaleName = scaleRatingDetail.getScaleName();
                    // read scaleRatingDetail.scaleAverage
                    scaleRatingDetailScaleAverage = scaleRatingDetail.getScaleAverage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, scaleRatingDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleNameView, scaleRatingDetailScaleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleAverageView, scaleRatingDetailScaleAverage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scaleRatingDetail
        flag 1 (0x2L): null
    flag mapping end*/
    
}
