/*
 * Declares the bindable LevelWiseReviewDetails variable and the five views a review row fills:
 * employee name, image and code, remarks and rating format. The subclass implements the setter and
 * executeBindings, and the getter returns the stored field.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.LevelWiseReviewDetails;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemReviewRatingBinding extends ViewDataBinding {

    @Bindable
    public LevelWiseReviewDetails mLevelWiseReviewDetails;

    public final AppCompatTextView employeeNameView;
    public final EllaViaImageView employeeImageView;
    public final AppCompatTextView employeeCodeView;
    public final AppCompatTextView remarksView;
    public final AppCompatTextView ratingFormatView;

    /**
     * The views come in already resolved from the subclass's binding array. Fields are kept for
     * the five views that the subclass's executeBindings writes.
     */
    public ItemReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView employeeNameView, EllaViaImageView employeeImageView, AppCompatImageView downloadView, ConstraintLayout messageLayout, AppCompatTextView employeeCodeView, AppCompatTextView remarksView, AppCompatTextView ratingFormatView, AppCompatTextView titleView) {
        super( _bindingComponent,_root, _localFieldCount);
        this.employeeNameView = employeeNameView;
        this.employeeImageView = employeeImageView;
        this.employeeCodeView = employeeCodeView;
        this.remarksView = remarksView;
        this.ratingFormatView = ratingFormatView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setLevelWiseReviewDetails(LevelWiseReviewDetails levelWiseReviewDetails);
    public LevelWiseReviewDetails getLevelWiseReviewDetails() { return mLevelWiseReviewDetails; }
}
