/*
 * Declares the bindable ScaleRatingDetail variable and the three text views of a rating-scale row.
 * The concrete subclass implements setScaleRatingDetail and does the binding, while
 * getScaleRatingDetail returns the stored field.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performancereview.ScaleRatingDetail;

public abstract class ItemRatingScaleBinding extends ViewDataBinding {

    @Bindable
    public ScaleRatingDetail mScaleRatingDetail;

    public final AppCompatTextView descriptionView;
    public final AppCompatTextView scaleNameView;
    public final AppCompatTextView scaleAverageView;

    /**
     * The views arrive already looked up by the subclass, and the local field count goes straight
     * to ViewDataBinding.
     */
    public ItemRatingScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descriptionView, AppCompatTextView scaleNameView, AppCompatTextView scaleAverageView) {
        super( _bindingComponent,_root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.scaleNameView = scaleNameView;
        this.scaleAverageView = scaleAverageView;
    }

    public abstract void setScaleRatingDetail(ScaleRatingDetail scaleRatingDetail);
    public ScaleRatingDetail getScaleRatingDetail() { return mScaleRatingDetail; }
}
